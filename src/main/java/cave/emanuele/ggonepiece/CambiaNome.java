/*
 * Lets the user type a display name and saves it as "Username" in the private "File" preferences,
 * which the main screen reads whenever it resumes. On the first save only, while "PrimaVolta" is
 * still unset, it also opens PaginaIniziale and clears that flag. The screen closes after every
 * save.
 */
package cave.emanuele.ggonepiece;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

public class CambiaNome extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.cambianome);

        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FF4F4F")));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor("#D21430"));
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        final TextView inserisci =(TextView)findViewById(R.id.textView7);
        final TextView username =(TextView)findViewById(R.id.username);
        final TextView fatto =(TextView)findViewById(R.id.fatto);

        // The same asset font is used on the main screen; createFromAsset throws if the asset file
        // is absent, so the name must match a file in assets.
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "LondrinaSolid-Regular.otf");

        inserisci.setTypeface(myTypeface);
        inserisci.refreshDrawableState();
        username.setTypeface(myTypeface);
        username.refreshDrawableState();
        fatto.setTypeface(myTypeface);
        fatto.refreshDrawableState();

        fatto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read at click time, so whatever is typed when the button is pressed
                // gets saved, an empty string included.
                TextView username = (TextView)findViewById(R.id.username);
                final SharedPreferences prefs = getSharedPreferences("File", MODE_PRIVATE);
                final SharedPreferences.Editor editor = prefs.edit();
                editor.putString("Username",String.valueOf(username.getText()));
                // commit writes synchronously, so the name is stored before finish and before the
                // main screen resumes and reads it.
                editor.commit();

                // A missing key counts as true, so on a fresh install the first save launches the
                // main screen; once the flag is false, later renames just close this screen.
                boolean primavolta = prefs.getBoolean("PrimaVolta",true);
                if(primavolta) {
                    Intent open = new Intent(CambiaNome.this, PaginaIniziale.class);
                    startActivity(open);
                    editor.putBoolean("PrimaVolta",false);
                    editor.commit();
                }

                finish();
            }
        });

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("Cambia nome");

    }
}
