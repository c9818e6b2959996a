package cave.emanuele.ggonepiece;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** What the tests share: the "File" preferences and moving from screen to screen as the app does. */
final class Schermi {

    private Schermi() {
    }

    /**
     * This is the same "File" preferences the app reads and writes.
     */
    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("File", Context.MODE_PRIVATE);
    }

    static <T extends Activity> T apri(Class<T> classe) {
        return Robolectric.buildActivity(classe).setup().get();
    }

    /** Opens the screen that the given one started last, with the intent it was given. */
    static <T extends Activity> T segui(Activity da, Class<T> classe) {
        Intent intent = aperta(da);
        // The class is checked first, so a wrong screen fails here rather than later.
        assertEquals(classe.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(classe, intent).setup().get();
    }

    /**
     * Each call takes the next started intent off the queue, and returns null once it is empty.
     */
    static Intent aperta(Activity da) {
        return shadowOf(da).getNextStartedActivity();
    }

    static void attendi(long millisecondi) {
        // This runs main-looper tasks due within the given time. A value of 0 runs only those
        // already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millisecondi));
    }

    /** Draws the screen after a second, so that what moves on as it draws (the drawer) ends. */
    static void disegna(Activity a) {
        attendi(1000);
        View decor = a.getWindow().getDecorView();
        // The bitmap takes the decor's size after layout.
        decor.draw(new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888)));
        attendi(0);
    }

    static String testo(Activity a, int id) {
        return String.valueOf(((TextView) a.findViewById(id)).getText());
    }

    static void clic(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    /** The button that holds the right answer of the question on screen. */
    static Button giusta(QuattroOpzioni q) {
        return risposta(q, true);
    }

    static Button sbagliata(QuattroOpzioni q) {
        return risposta(q, false);
    }

    private static Button risposta(QuattroOpzioni q, boolean giusta) {
        for (int id : new int[]{R.id.button, R.id.button2, R.id.button3, R.id.button4}) {
            Button b = (Button) q.findViewById(id);
            // The right answer is the first of the four kept for each question, so question 3
            // reads index 12. Fails if no button matches.
            if (b.getText().equals(q.risposte[q.num * 4]) == giusta) return b;
        }
        throw new AssertionError("no such button");
    }

    static Button giusta(Vero_falso v) {
        // Any answer other than "Vero" counts as false.
        return (Button) v.findViewById("Vero".equals(v.risposte[v.num]) ? R.id.vero : R.id.falso);
    }

    static Button sbagliata(Vero_falso v) {
        return (Button) v.findViewById("Vero".equals(v.risposte[v.num]) ? R.id.falso : R.id.vero);
    }

    /** The resource id that the image was made from. */
    static int immagine(ImageView v) {
        return shadowOf(v.getDrawable()).getCreatedFromResId();
    }

    /** The text of the snackbar on screen, or null. */
    static String snackbar(Activity a) {
        // Runs pending tasks first, so a snackbar that was posted but not yet shown is found.
        attendi(0);
        TextView t = (TextView) a.findViewById(android.support.design.R.id.snackbar_text);
        return t == null ? null : String.valueOf(t.getText());
    }
}
