/*
 * Shows the end-of-quiz summary. It reads the quiz score, the correct-answer count and the game
 * type from the launching intent's extras, adds the score to a running total and a quiz counter
 * kept in the "File" shared preferences, and displays the score, the total and a ranking label.
 * One-time avatar unlocks are stored as boolean flags in the same preferences, and each unlock
 * shows an indefinite Snackbar whose action opens PaginaAvatar. The two set methods must fill the
 * fields before onCreate uses them, and the exit button returns to SceltaGioco.
 */
package cave.emanuele.ggonepiece;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public class RiepilogoQuiz extends AppCompatActivity {

    /**
     * Score of the quiz just finished, filled by setPunteggio from the intent extra; it can be
     * negative, which triggers its own unlock below.
     */
    int punteggio;
    /**
     * Correct-answer count, filled by setRisposteGiuste; it picks the ranking label and is shown
     * against 8 or 10 depending on the game type.
     */
    int risposteGiuste;

    /**
     * Copies the "punteggio" extra into the field and returns it; the launching intent must carry
     * extras, and a missing key yields 0.
     */
    private int setPunteggio() {

        //LEGGO IL PUNTEGGIO ESEGUITO DALL'INTENT
        punteggio = getIntent().getExtras().getInt("punteggio");
        return punteggio;
    }

    /**
     * Same as setPunteggio for the "risposteGiuste" extra; a missing key yields 0, which gives the
     * Toei ranking below.
     */
    private int setRisposteGiuste() {

        //LEGGO LE RISPOSTE GIUSTE ESEGUITE DALL'INTENT
        risposteGiuste = getIntent().getExtras().getInt("risposteGiuste");
        return risposteGiuste;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.riepilogoquiz);

        //ASSEGNAZIONE FONT
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "LondrinaSolid-Regular.otf");

        //MODIFICO COLORE BARRA IN ALTO
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00B359")));
        // The status bar color can only be set from Lollipop on; older devices keep their default
        // bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor("#00FF99"));
        }

        // Both fields must be filled here, before the score is added to the stored total and
        // before the ranking switch reads the count; the returned values are ignored.
        setPunteggio();

        setRisposteGiuste();

        //EDITOR
        SharedPreferences prefs = getSharedPreferences("File", MODE_PRIVATE);
        // A single editor is reused for every write below, and each commit persists whatever has
        // been put on it so far.
        SharedPreferences.Editor editor = prefs.edit();

        //SALVO I DATI DEI QUIZ NELLE SHARED
        // Only on the first creation: a screen recreated after a rotation has already counted it.
        if (savedInstanceState == null) {
            editor.putInt("NumeroQuiz", prefs.getInt("NumeroQuiz", 0) + 1);
            // Example: a stored total of 200 and a quiz score of 60 store 260, which then passes
            // the 244 threshold below; a negative score lowers the total instead.
            editor.putInt("PunteggioTotale", prefs.getInt("PunteggioTotale", 0) + punteggio);
        }
        // The total read back further down includes this quiz's score, because it is written
        // before it is read.
        editor.commit();

        //RECUPERO GLI ELEMENTI DEL LAYOUT
        TextView Tpunteggio1 = (TextView) findViewById(R.id.punteggioQuiz);
        TextView Tpunteggio = (TextView) findViewById(R.id.punteggioQuiz2);
        TextView TrisposteGiuste1 = (TextView) findViewById(R.id.risposteGiuste);
        TextView TrisposteGiuste = (TextView) findViewById(R.id.risposteGiuste2);
        TextView ranking = (TextView) findViewById(R.id.ranking);
        TextView PunteggioTotale1 = (TextView) findViewById(R.id.punteggioTotale);
        TextView PunteggioTotale = (TextView) findViewById(R.id.punteggioTotale2);
        Button esci = (Button) findViewById(R.id.esci);

        //APPLICAZIONE FONT
        Tpunteggio1
                .setTypeface(myTypeface);
        Tpunteggio1.refreshDrawableState();
        Tpunteggio
                .setTypeface(myTypeface);
        Tpunteggio.refreshDrawableState();
        TrisposteGiuste1
                .setTypeface(myTypeface);
        TrisposteGiuste1.refreshDrawableState();
        TrisposteGiuste
                .setTypeface(myTypeface);
        TrisposteGiuste.refreshDrawableState();
        ranking
                .setTypeface(myTypeface);
        ranking.refreshDrawableState();
        PunteggioTotale1
                .setTypeface(myTypeface);
        PunteggioTotale1.refreshDrawableState();
        PunteggioTotale
                .setTypeface(myTypeface);
        PunteggioTotale.refreshDrawableState();
        esci
                .setTypeface(myTypeface);
        esci.refreshDrawableState();

        //STAMPO IL PUNTEGGIO DEL QUIZ
        Tpunteggio.setText(Integer.toString(punteggio));

        //LEGGO IL PUNTEGGIO TOTALE E LO STAMPO
        int punteggioTotale = prefs.getInt("PunteggioTotale", 0);
        PunteggioTotale.setText(Integer.toString(punteggioTotale));

        //IMPOSTO I RANKING (O ACHIEVEMENT)
        if (punteggio < 0 && !prefs.getBoolean("PunteggioNegativo", false)) {
            // This unlock depends on the single quiz score, not on the total, and the flag makes
            // it fire at most once across all quizzes, even when the screen is recreated.
            Snackbar.make(findViewById(R.id.root), "Hai sbloccato un avatar. AH!", Snackbar.LENGTH_INDEFINITE)
                    .setAction("VAI!", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent open = new Intent(RiepilogoQuiz.this, PaginaAvatar.class);
                            startActivity(open);
                        }
                    }).setActionTextColor(Color.RED).show();
            editor.putBoolean("PunteggioNegativo", true);
            editor.commit();
        }

        //ACHIEVEMENT PUNTI 244
        if (punteggioTotale > 244 && !prefs.getBoolean("Punteggio244", false)) {
            // The thresholds compare the updated total with a strict greater-than, so a total of
            // exactly 244 does not unlock. Each threshold has its own flag, so one total can
            // unlock several at once: going from 500 to 600 meets 550, and also 244 if that flag
            // is still unset.
            Snackbar.make(findViewById(R.id.root), "Hai sbloccato un avatar. AH!", Snackbar.LENGTH_INDEFINITE)
                    .setAction("VAI!", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent open = new Intent(RiepilogoQuiz.this, PaginaAvatar.class);
                            startActivity(open);
                        }
                    }).setActionTextColor(Color.RED).show();
            editor.putBoolean("Punteggio244", true);
            editor.commit();
        }

        //ACHIEVEMENT PUNTI 3000
        if (punteggioTotale > 3000 && !prefs.getBoolean("Punteggio3000", false)) {
            // Same pattern for a total above 3000, tracked by its own flag.
            Snackbar.make(findViewById(R.id.root), "Hai sbloccato un avatar. AH!", Snackbar.LENGTH_INDEFINITE)
                    .setAction("VAI!", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent open = new Intent(RiepilogoQuiz.this, PaginaAvatar.class);
                            startActivity(open);
                        }
                    }).setActionTextColor(Color.RED).show();
            editor.putBoolean("Punteggio3000", true);
            editor.commit();
        }

        //ACHIEVEMENT PUNTI 550
        if (punteggioTotale > 550 && !prefs.getBoolean("Punteggio550", false)) {
            Snackbar.make(findViewById(R.id.root), "Hai sbloccato un avatar. AH!", Snackbar.LENGTH_INDEFINITE)
                    .setAction("VAI!", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            Intent open = new Intent(RiepilogoQuiz.this, PaginaAvatar.class);
                            startActivity(open);
                        }
                    }).setActionTextColor(Color.RED).show();
            editor.putBoolean("Punteggio550", true);
            editor.commit();
        }

        //PARTITA VELOCE (8 DOMANDE) O ALTRE PARTITE (10 DOMANDE)
        if (getIntent().getExtras().getInt("Partita") == 1) {

            //STAMPO LE RISPOSTE GIUSTE
            TrisposteGiuste.setText(Integer.toString(risposteGiuste) + " su 8");

            //IMPOSTO I RANKING (O ACHIEVEMENT)
            switch (risposteGiuste) {

                // A quick game (Partita 1) has 8 questions. A count of 0 gives the Toei ranking
                // and its one-time unlock, 1–2 gives D, 3–4 C, 5–6 B, 7 A and 8 GG; a count
                // outside 0–8 leaves the ranking text as the layout defines it.
                case 0:
                    ranking.setText("Ranking Toei Animation");
                    if (!prefs.getBoolean("RankingToei", false)) {
                        Snackbar.make(findViewById(R.id.root), "Hai sbloccato un avatar. AH!", Snackbar.LENGTH_INDEFINITE)
                                .setAction("VAI!", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent open = new Intent(RiepilogoQuiz.this, PaginaAvatar.class);
                                        startActivity(open);
                                    }
                                }).setActionTextColor(Color.RED).show();
                        // RankingToei is the same flag in both game types, so a zero count unlocks
                        // it once, whichever game produced it.
                        editor.putBoolean("RankingToei", true);
                        editor.commit();
                    }
                    break;

                case 1:
                    ranking.setText("Ranking D");
                    break;

                case 2:
                    ranking.setText("Ranking D");
                    break;

                case 3:
                    ranking.setText("Ranking C");
                    break;

                case 4:
                    ranking.setText("Ranking C");
                    break;

                case 5:
                    ranking.setText("Ranking B");
                    break;

                case 6:
                    ranking.setText("Ranking B");
                    break;

                case 7:
                    ranking.setText("Ranking A");
                    break;

                case 8:
                    ranking.setText("Ranking GG");
                    break;

            }

        } else {

            //STAMPO LE RISPOSTE GIUSTE
            TrisposteGiuste.setText(Integer.toString(risposteGiuste) + " su 10");

            //IMPOSTO I RANKING (O ACHIEVEMENT)
            switch (risposteGiuste) {

                // Every other game type, including 2 and 3 as sent by SceltaGioco, is scored out
                // of 10: 0 gives Toei, 1–3 D, 4–5 C, 6–7 B, 8–9 A and 10 GG.
                case 0:
                    ranking.setText("Ranking Toei Animation");
                    if (!prefs.getBoolean("RankingToei", false)) {
                        Snackbar.make(findViewById(R.id.root), "Hai sbloccato un avatar. AH!", Snackbar.LENGTH_INDEFINITE)
                                .setAction("VAI!", new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent open = new Intent(RiepilogoQuiz.this, PaginaAvatar.class);
                                        startActivity(open);
                                    }
                                }).setActionTextColor(Color.RED).show();
                        editor.putBoolean("RankingToei", true);
                        editor.commit();
                    }
                    break;

                case 1:
                    ranking.setText("Ranking D");
                    break;

                case 2:
                    ranking.setText("Ranking D");
                    break;

                case 3:
                    ranking.setText("Ranking D");
                    break;

                case 4:
                    ranking.setText("Ranking C");
                    break;

                case 5:
                    ranking.setText("Ranking C");
                    break;

                case 6:
                    ranking.setText("Ranking B");
                    break;

                case 7:
                    ranking.setText("Ranking B");
                    break;

                case 8:
                    ranking.setText("Ranking A");
                    break;

                case 9:
                    ranking.setText("Ranking A");
                    break;

                case 10:
                    ranking.setText("Ranking GG");
                    break;

            }

        }

        //VAI ALLA SCELTA GIOCO
        esci.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Starts a fresh game-choice screen and finishes this one, so Back from there does
                // not return to this summary.
                Intent open = new Intent(RiepilogoQuiz.this, SceltaGioco.class);
                startActivity(open);
                finish();
            }
        });

    }
}
