/*
 * Game selection screen. Each of three text labels starts a game screen with a "Partita" extra
 * naming the game type and then finishes itself: 1 (quick) and 2 (multiple choice) both go to
 * QuattroOpzioni, and 3 goes to Vero_falso. The settings button opens Impostazioni without
 * finishing. RiepilogoQuiz, given these values, treats 1 as an 8-question game and any other value
 * as 10 questions.
 */
package cave.emanuele.ggonepiece;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

public class SceltaGioco extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.sceltagioco);

        //MODIFICO COLORE BARRA IN ALTO
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#3333CC")));
        // The status bar color can only be set from Lollipop on; older devices keep their default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor("#6600CC"));
        }

        //ABILITO BOTTONE HOME
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        //CAMBIO TITOLO
        getSupportActionBar().setTitle("Scegli partita");

        //ELEMENTI DA MODIFICARE
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "LondrinaSolid-Regular.otf");

        TextView partitaVeloce = (TextView)findViewById(R.id.partitaVeloce);
        TextView domandeMultiple = (TextView)findViewById(R.id.domandemultiple);
        TextView VeroFalso = (TextView)findViewById(R.id.verofalso);

        //APPLICO TYPEFACE
        partitaVeloce
                .setTypeface(myTypeface);
        partitaVeloce.refreshDrawableState();

        domandeMultiple
                .setTypeface(myTypeface);
        domandeMultiple.refreshDrawableState();

        VeroFalso
                .setTypeface(myTypeface);
        VeroFalso.refreshDrawableState();

        partitaVeloce.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                //PASSO IL TIPO DI PARTITA NELL'INTENT

                Intent open = new Intent(SceltaGioco.this, QuattroOpzioni.class);
                // QuattroOpzioni serves both the quick and the multiple-choice game, and only this
                // Partita value tells them apart.
                open.putExtra("Partita", 1);
                startActivity(open);

                // Finishing removes the selection screen from the back stack; the summary screen
                // later starts a fresh SceltaGioco rather than returning to this one.
                finish();


            }

        });

        domandeMultiple.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent open = new Intent(SceltaGioco.this, QuattroOpzioni.class);
                open.putExtra("Partita", 2);
                startActivity(open);

                finish();



            }

        });

        VeroFalso.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent open = new Intent(SceltaGioco.this, Vero_falso.class);
                // Vero_falso receives 3, a value the summary screen scores out of 10 like any game
                // type other than 1.
                open.putExtra("Partita", 3);
                startActivity(open);
                finish();

            }

        });

        //VAI ALLE IMPOSTAZIONI DAL BOTTONE
        ImageButton setting = (ImageButton)findViewById(R.id.setting);
        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent open = new Intent(SceltaGioco.this, Impostazioni.class);
                // This screen is not finished here, so Back from settings returns to it.
                startActivity(open);

            }

        });

    }

}
