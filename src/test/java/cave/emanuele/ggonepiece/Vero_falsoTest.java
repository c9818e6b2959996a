/*
 * Robolectric tests for the true/false game, which takes its game type from the Partita extra and
 * its level from the Difficolta preference. They advance the main looper through Schermi.attendi
 * so the 20-second countdown per question and the 1.5-second pause after an answer actually run,
 * and they pick the right or wrong button from the activity's own risposte and num fields. They
 * cover a ten-question run to the summary, redrawing a repeated question, per-level scoring and
 * colours, time-outs, when the exit button works, recreation and the back key.
 */
package cave.emanuele.ggonepiece;

import static cave.emanuele.ggonepiece.Schermi.apri;
import static cave.emanuele.ggonepiece.Schermi.aperta;
import static cave.emanuele.ggonepiece.Schermi.attendi;
import static cave.emanuele.ggonepiece.Schermi.clic;
import static cave.emanuele.ggonepiece.Schermi.giusta;
import static cave.emanuele.ggonepiece.Schermi.prefs;
import static cave.emanuele.ggonepiece.Schermi.sbagliata;
import static cave.emanuele.ggonepiece.Schermi.segui;
import static cave.emanuele.ggonepiece.Schermi.snackbar;
import static cave.emanuele.ggonepiece.Schermi.testo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class Vero_falsoTest {

    /**
     * Opens the game directly with a Partita code; 3 is what the choice screen passes for
     * true/false and 1 is the quick game.
     */
    private static Vero_falso partita(int tipo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Vero_falso.class).putExtra("Partita", tipo);
        return Robolectric.buildActivity(Vero_falso.class, intent).setup().get();
    }

    @Test
    public void veroFalsoDieciDomandePoiIlRiepilogo() {
        SceltaGioco scelta = apri(SceltaGioco.class);
        clic(scelta, R.id.verofalso);
        Vero_falso v = segui(scelta, Vero_falso.class);
        HashSet<String> domande = new HashSet<>();
        // textView2 shows the question number and textView the question text; collecting the texts
        // in a set proves all ten differ.
        for (int i = 1; i <= 10; i++) {
            assertEquals(Integer.toString(i), testo(v, R.id.textView2));
            domande.add(testo(v, R.id.textView));
            // The fifth question is left to time out after 20 s; questions 4 and 8 are answered
            // wrong and the rest right, each followed by 1.5 s so the screen moves on.
            if (i == 5) attendi(20000);
            else {
                (i % 4 == 0 ? sbagliata(v) : giusta(v)).performClick();
                attendi(1500);
            }
        }
        assertEquals(10, domande.size());

        // 7 right (+1) and 2 wrong (-1); the summary is told Partita 2
        RiepilogoQuiz riepilogo = segui(v, RiepilogoQuiz.class);
        // The choice screen passed 3, but the summary receives 2, the ten-question table of the
        // ranking.
        assertEquals(2, riepilogo.getIntent().getIntExtra("Partita", 0));
        assertEquals("5", testo(riepilogo, R.id.punteggioQuiz2));
        assertEquals("7 su 10", testo(riepilogo, R.id.risposteGiuste2));
    }

    @Test
    public void unaDomandaGiaUscitaVieneEstrattaDiNuovo() {
        Vero_falso v = partita(3);
        int prima = v.num;
        // A neighbour of the current index, stepping down to 49 at 50, so it always differs from
        // prima.
        int altra = prima == 50 ? 49 : prima + 1;
        // v.r is replaced by an Estrazioni built with prima, prima, altra; the test expects next
        // to pass over the repeated prima and land on altra.
        v.r = new QuattroOpzioniTest.Estrazioni(prima, prima, altra);
        clic(v, R.id.next);
        assertEquals(altra, v.num);
        assertEquals(v.domande[altra], testo(v, R.id.textView));
    }

    @Test
    public void domandeEPunteggiSeguonoLaDifficolta() {
        // Per level, the points for a right answer and the change for a wrong one; level 3 gives 5
        // then 5 - 2 = 3.
        int[][] punti = {{1, -1}, {3, -1}, {5, -2}, {7, -3}};
        for (int livello = 1; livello <= 4; livello++) {
            prefs().edit().putInt("Difficolta", livello).commit();
            Vero_falso v = partita(3);
            // Each level has its own question and answer arrays, level 1 mapping to domande1 and
            // so on up to 4.
            String[] lista = new String[][]{v.domande1, v.domande2, v.domande3, v.domande4}[livello - 1];
            String[] risposte = new String[][]{v.risposte1, v.risposte2, v.risposte3, v.risposte4}[livello - 1];
            assertEquals(lista[v.num], testo(v, R.id.textView));

            Button giusta = giusta(v);
            assertEquals(risposte[v.num], giusta.getText());
            giusta.performClick();
            // Right answers turn the button green and wrong ones red, read back from its
            // ColorDrawable background.
            assertEquals(Color.GREEN, ((ColorDrawable) giusta.getBackground()).getColor());
            assertEquals(punti[livello - 1][0], v.punteggio);
            // The 1.5 s pause moves on to the next question before the wrong answer is tried.
            attendi(1500);

            Button sbagliata = sbagliata(v);
            sbagliata.performClick();
            assertEquals(Color.RED, ((ColorDrawable) sbagliata.getBackground()).getColor());
            assertEquals(punti[livello - 1][0] + punti[livello - 1][1], v.punteggio);
            // Only the first of the two answers counts as right.
            assertEquals(1, v.risposteGiuste);
        }
    }

    @Test
    public void ilTempoScadutoDopoVentiSecondiPassaOltreSenzaPunti() {
        Vero_falso v = partita(3);
        // At 19 s the first question is still shown; the 20th second moves to question 2 with no
        // points and sets TempoScaduto, whose unlock shows the snackbar.
        attendi(19000);
        assertEquals("1", testo(v, R.id.textView2));
        attendi(1000);
        assertEquals("2", testo(v, R.id.textView2));
        assertEquals(0, v.punteggio);
        assertTrue(prefs().getBoolean("TempoScaduto", false));
        assertEquals("Hai sbloccato un avatar. AH!", snackbar(v));
    }

    @Test
    public void esciSoloAllaPrimaDomandaDelVeroFalso() {
        Vero_falso v = partita(3);
        // On the first question, exit returns to SceltaGioco and finishes the game.
        clic(v, R.id.esci);
        assertEquals(SceltaGioco.class.getName(), aperta(v).getComponent().getClassName());
        assertTrue(v.isFinishing());
        // The countdown of the question left, and the pause after an answer, end with the screen
        attendi(21000);
        // A countdown still running would have timed out, set TempoScaduto and moved to question
        // 2.
        assertFalse(prefs().contains("TempoScaduto"));
        assertEquals("1", testo(v, R.id.textView2));
        v = partita(3);
        // Answering starts the 1.5 s pause, and exiting during it must cancel the move to question
        // 2.
        giusta(v).performClick();
        clic(v, R.id.esci);
        // Consumes the intent that exit started, so the null check below sees only what the pause
        // might start.
        aperta(v);
        attendi(2000);
        assertEquals("1", testo(v, R.id.textView2));
        assertNull(aperta(v));

        v = partita(3);
        clic(v, R.id.next);
        // Once past the first question, exit is disabled.
        assertFalse(v.findViewById(R.id.esci).isEnabled());

        // In the quick game the first advance was in the four-option part
        v = partita(1);
        // In the quick game the exit button is hidden and disabled from the start.
        assertEquals(View.INVISIBLE, v.findViewById(R.id.esci).getVisibility());
        assertFalse(v.findViewById(R.id.esci).isEnabled());
    }

    @Test
    public void loSchermoRicreatoDaUnaRotazioneNonVaAvantiDaSolo() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Vero_falso.class).putExtra("Partita", 3);
        // The controller lets the test keep the old activity while recreate builds a new one, so
        // it can check that the old screen's pending work is gone.
        ActivityController<Vero_falso> c = Robolectric.buildActivity(Vero_falso.class, intent).setup();
        Vero_falso vecchia = c.get();
        // The pending 1.5 s advance from this answer must not move the recreated-away screen on.
        giusta(vecchia).performClick();
        c.recreate();
        attendi(2000);
        assertEquals("1", testo(vecchia, R.id.textView2));

        vecchia = c.get();
        // The timer text is captured to prove the old countdown stops too, over more than the 20 s
        // it would take to expire.
        String tempo = testo(vecchia, R.id.timer2);
        c.recreate();
        attendi(21000);
        assertEquals(tempo, testo(vecchia, R.id.timer2));
        assertEquals("1", testo(vecchia, R.id.textView2));
    }

    @Test
    public void ilTastoIndietroNonFaNulla() {
        Vero_falso v = partita(3);
        // A full back press, down then up, must leave the game open.
        v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        v.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(v.isFinishing());
    }
}
