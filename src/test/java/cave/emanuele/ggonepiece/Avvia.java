/*
 * Resolves the launcher activity through the package manager instead of naming it, builds it, and
 * then builds the screen whose intent it started. It then walks the visible views of that second
 * screen. For each text view it prints the view's class, its id name, its text and its hint.
 */
package cave.emanuele.ggonepiece;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric, its host here: it launches the activity that the manifest
 * marks MAIN/LAUNCHER, follows it to the screen that it opens and prints what that screen shows.
 * Run it with: mvn -q test -Dtest=Avvia
 */
@RunWith(RobolectricTestRunner.class)
public class Avvia {

    @Test
    public void avvia() throws Exception {
        // Limiting the query to the app's own package keeps queryIntentActivities from matching
        // launchers of other packages. get(0) takes the first match and throws if the manifest
        // declares none.
        Intent lancio = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityInfo launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .queryIntentActivities(lancio, 0).get(0).activityInfo;
        // setup() runs create, start and resume. By the time get() returns, Avvio's onCreate has
        // already started its next screen and called finish.
        Activity avvio = Robolectric.buildActivity(Class.forName(launcher.name).asSubclass(Activity.class), lancio).setup().get();
        // getNextStartedActivity consumes the recorded intent, so a second call would return a
        // later one or null.
        Intent aperta = shadowOf(avvio).getNextStartedActivity();
        Activity schermata = Robolectric.buildActivity(Class.forName(aperta.getComponent().getClassName()).asSubclass(Activity.class), aperta).setup().get();
        System.out.println("Avvio: " + avvio.getLocalClassName() + " -> " + schermata.getLocalClassName());
        // The cast throws ClassCastException if the opened screen is not an AppCompatActivity.
        // Without a support action bar, the printed title falls back to the activity title.
        ActionBar barra = ((AppCompatActivity) schermata).getSupportActionBar();
        System.out.println("Titolo: " + (barra != null ? barra.getTitle() : schermata.getTitle()));
        stampa(schermata.findViewById(android.R.id.content));
    }

    private static void stampa(View v) {
        // Returning before the child loop skips an invisible or gone view together with its whole
        // subtree.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // Views without an id print an empty name, because getResourceEntryName needs a real
            // resource id.
            String nome = v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId());
            System.out.println("  " + v.getClass().getSimpleName() + " " + nome + ": \"" + t.getText() + "\""
                    + (t.getHint() != null ? " (" + t.getHint() + ")" : ""));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) stampa(((ViewGroup) v).getChildAt(i));
        }
    }
}
