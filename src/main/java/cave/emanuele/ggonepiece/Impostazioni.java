/*
 * Shows five difficulty tiles and keeps the chosen level as the int "Difficolta" in the shared
 * "File" preferences. On open, the stored level's tile gets the yellow gradient. Each tap on tiles
 * 1 to 4 repaints all five so only the tapped one is yellow, then saves that level at once. Tile 5
 * only shows a toast, so level 5 cannot be picked from this screen.
 */
package cave.emanuele.ggonepiece;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

public class Impostazioni extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedIstanceState){
        super.onCreate(savedIstanceState);
        setContentView(R.layout.impostazioni);

        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#000000")));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor("#000000"));
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("Impostazioni");

        final ImageView livello1 = (ImageView)findViewById(R.id.livello1);
        final ImageView livello2 = (ImageView)findViewById(R.id.livello2);
        final ImageView livello3 = (ImageView)findViewById(R.id.livello3);
        final ImageView livello4 = (ImageView)findViewById(R.id.livello4);
        final ImageView livello5 = (ImageView)findViewById(R.id.livello5);

        // One editor is created here and captured by every tile listener; each listener puts a
        // single value and commits it straight away.
        final SharedPreferences prefs = getSharedPreferences("File", MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();

        // With nothing saved the level defaults to 1. Only the matching tile is painted; the other
        // tiles keep their layout background, and a value outside 1 to 5 paints none. For example,
        // a stored 3 makes only livello3 yellow.
        int livello = prefs.getInt("Difficolta",1);
        switch(livello){
            case 1: livello1.setBackgroundResource(R.drawable.sfumatogiallo);
                break;
            case 2: livello2.setBackgroundResource(R.drawable.sfumatogiallo);
                break;
            case 3: livello3.setBackgroundResource(R.drawable.sfumatogiallo);
                break;
            case 4: livello4.setBackgroundResource(R.drawable.sfumatogiallo);
                break;
            case 5: livello5.setBackgroundResource(R.drawable.sfumatogiallo);
                break;
        }

        // Every tile listener sets its own tile yellow and the other four grey, so one tile stays
        // highlighted. Adding a level means changing every listener as well as the switch above.
        livello1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                livello1.setBackgroundResource(R.drawable.sfumatogiallo);
                livello2.setBackgroundResource(R.drawable.sfumatogrigi);
                livello3.setBackgroundResource(R.drawable.sfumatogrigi);
                livello4.setBackgroundResource(R.drawable.sfumatogrigi);
                livello5.setBackgroundResource(R.drawable.sfumatogrigi);
                editor.putInt("Difficolta",1);
                // commit is synchronous, so a screen that reads "Difficolta" right after this one
                // closes sees the new level.
                editor.commit();
            }
        });

        livello2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                livello1.setBackgroundResource(R.drawable.sfumatogrigi);
                livello2.setBackgroundResource(R.drawable.sfumatogiallo);
                livello3.setBackgroundResource(R.drawable.sfumatogrigi);
                livello4.setBackgroundResource(R.drawable.sfumatogrigi);
                livello5.setBackgroundResource(R.drawable.sfumatogrigi);
                editor.putInt("Difficolta",2);
                editor.commit();
            }
        });

        livello3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                livello1.setBackgroundResource(R.drawable.sfumatogrigi);
                livello2.setBackgroundResource(R.drawable.sfumatogrigi);
                livello3.setBackgroundResource(R.drawable.sfumatogiallo);
                livello4.setBackgroundResource(R.drawable.sfumatogrigi);
                livello5.setBackgroundResource(R.drawable.sfumatogrigi);
                editor.putInt("Difficolta",3);
                editor.commit();
            }
        });

        livello4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                livello1.setBackgroundResource(R.drawable.sfumatogrigi);
                livello2.setBackgroundResource(R.drawable.sfumatogrigi);
                livello3.setBackgroundResource(R.drawable.sfumatogrigi);
                livello4.setBackgroundResource(R.drawable.sfumatogiallo);
                livello5.setBackgroundResource(R.drawable.sfumatogrigi);
                editor.putInt("Difficolta",4);
                editor.commit();
            }
        });

        livello5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This tap changes neither the backgrounds nor the stored level.
                Toast.makeText(Impostazioni.this, "Livello  bloccato", Toast.LENGTH_SHORT).show();
            }
        });


    }
}
