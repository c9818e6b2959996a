/*
 * Checks the quiz screen: the fast game of four questions, then four true-false ones and a
 * summary, and the ten-question game. It also covers where the right answer lands, redrawing of a
 * repeated question, scores by difficulty, the timer running out, leaving early, recreation and
 * the back key. Estrazioni replaces the screen's random source through the field r, so draws are
 * fixed. giusta and sbagliata pick the right button and a wrong one, and attendi moves time on for
 * pauses and countdowns.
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

import java.util.Arrays;
import java.util.HashSet;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
public class QuattroOpzioniTest {

    /** Draws the given questions (1 to 50) in turn and puts the right answer at the given place. */
    static class Estrazioni extends Random {
        /**
         * Value returned for every nextInt(4): the button position for the right answer.
         */
        int posizione;
        /**
         * Question numbers counted from 1, handed out one by one as zero-based indices.
         */
        final int[] domande;
        /**
         * Index of the next entry of domande; a draw past the end throws
         * ArrayIndexOutOfBoundsException.
         */
        int prossima;

        Estrazioni(int... domande) {
            this.domande = domande;
        }

        @Override
        public int nextInt(int limite) {
            // Any bound other than 4 counts as a question draw and the bound is ignored. For
            // domande {7}, nextInt(50) returns 6.
            return limite == 4 ? posizione : domande[prossima++] - 1;
        }
    }

    private static QuattroOpzioni partita(int tipo) {
        // The Partita extra is passed straight through, and the screen is built without going
        // through SceltaGioco.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuattroOpzioni.class).putExtra("Partita", tipo);
        return Robolectric.buildActivity(QuattroOpzioni.class, intent).setup().get();
    }

    @Test
    public void partitaVeloceQuattroDomandePoiQuattroVeroFalsoPoiIlRiepilogo() {
        SceltaGioco scelta = apri(SceltaGioco.class);
        clic(scelta, R.id.partitaVeloce);
        QuattroOpzioni q = segui(scelta, QuattroOpzioni.class);
        assertEquals("1", testo(q, R.id.textView));
        giusta(q).performClick();
        attendi(1500);
        assertEquals("2", testo(q, R.id.textView));
        sbagliata(q).performClick();
        attendi(1500);
        // The third question is left to run out. After 30 s the quiz moves on to the fourth
        // without points.
        attendi(30000);
        assertEquals("4", testo(q, R.id.textView));
        giusta(q).performClick();
        attendi(1500);
        // After the fourth question the quiz finishes and hands over to Vero_falso, which
        // continues the numbering from 5.
        assertTrue(q.isFinishing());

        Vero_falso v = segui(q, Vero_falso.class);
        assertEquals("5", testo(v, R.id.textView2));
        giusta(v).performClick();
        attendi(1500);
        giusta(v).performClick();
        attendi(1500);
        sbagliata(v).performClick();
        attendi(1500);
        assertEquals("8", testo(v, R.id.textView2));
        // The eighth true-false question is left to its 20 s timer, which leads to the summary.
        attendi(20000);

        // 3 - 1 + 3 in the first part, 1 + 1 - 1 in the second
        RiepilogoQuiz riepilogo = segui(v, RiepilogoQuiz.class);
        assertEquals("6", testo(riepilogo, R.id.punteggioQuiz2));
        assertEquals("4 su 8", testo(riepilogo, R.id.risposteGiuste2));
        // A total of 6 gives Ranking C. The unanswered questions still count in the 8 of the
        // right-answer line.
        assertEquals("Ranking C", testo(riepilogo, R.id.ranking));
    }

    @Test
    public void domandeMultipleDieciDomandePoiIlRiepilogo() {
        SceltaGioco scelta = apri(SceltaGioco.class);
        clic(scelta, R.id.domandemultiple);
        QuattroOpzioni q = segui(scelta, QuattroOpzioni.class);
        HashSet<String> domande = new HashSet<>();
        for (int i = 1; i <= 10; i++) {
            assertEquals(Integer.toString(i), testo(q, R.id.textView));
            domande.add(testo(q, R.id.textView2));
            // The tenth question times out, so only questions 1 to 9 are answered, with 3, 6 and 9
            // wrong.
            if (i == 10) attendi(30000);
            else {
                (i % 3 == 0 ? sbagliata(q) : giusta(q)).performClick();
                attendi(1500);
            }
        }
        // Ten distinct texts show that no question repeats within one game.
        assertEquals(10, domande.size());

        // 6 right (+3) and 3 wrong (-1)
        RiepilogoQuiz riepilogo = segui(q, RiepilogoQuiz.class);
        assertEquals("15", testo(riepilogo, R.id.punteggioQuiz2));
        assertEquals("6 su 10", testo(riepilogo, R.id.risposteGiuste2));
    }

    @Test
    public void laRispostaGiustaFinisceSulBottoneEstrattoEIlBloccoRestaIntero() {
        QuattroOpzioni q = partita(2);
        // Buttons in the order of the drawn position 0 to 3, so position 0 must land on button4.
        int[] bottoni = {R.id.button4, R.id.button3, R.id.button2, R.id.button};
        for (int posizione = 0; posizione < 4; posizione++) {
            // The smallest question number not yet in domandeFatte2 is chosen, so the draw is not
            // rejected as a repeat.
            int nuova = 1;
            while (Arrays.stream(q.domandeFatte2).anyMatch(Integer.valueOf(nuova)::equals)) nuova++;
            Estrazioni estrazioni = new Estrazioni(nuova);
            estrazioni.posizione = posizione;
            // Setting r before next makes both the question and the answer position come from
            // Estrazioni.
            q.r = estrazioni;
            clic(q, R.id.next);
            // The right answer is the last of the question's four entries in risposte.
            assertEquals(q.risposte[q.num * 4], testo(q, bottoni[posizione]));
            HashSet<String> mostrate = new HashSet<>();
            for (int id : bottoni) mostrate.add(testo(q, id));
            // The shown texts must equal the question's whole block of four answers, none lost or
            // duplicated. For num 7, subList(25, 29) spans indices 25 to 28.
            assertEquals(new HashSet<>(Arrays.asList(q.risposte).subList(q.num * 4 - 3, q.num * 4 + 1)), mostrate);
        }
    }

    @Test
    public void unaDomandaGiaUscitaVieneEstrattaDiNuovo() {
        QuattroOpzioni q = partita(2);
        int prima = q.num;
        // Question numbers run from 1 to 50, so the neighbour of 50 is taken as 49 to stay in
        // range.
        int altra = prima == 50 ? 49 : prima + 1;
        // The first two draws return the current question, which is already done, and the third
        // gives a new one. The screen must retry past both repeats.
        q.r = new Estrazioni(prima, prima, altra);
        clic(q, R.id.next);
        assertEquals(altra, q.num);
        assertEquals(q.domande[altra], testo(q, R.id.textView2));
    }

    @Test
    public void domandeEPunteggiSeguonoLaDifficolta() {
        // Points for a right answer and for a wrong one at levels 1 to 4.
        int[][] punti = {{3, -1}, {5, -1}, {8, -2}, {10, -4}};
        for (int livello = 1; livello <= 4; livello++) {
            prefs().edit().putInt("Difficolta", livello).commit();
            QuattroOpzioni q = partita(2);
            // Each level reads its own question and answer lists, both indexed by num.
            String[] lista = new String[][]{q.domande1, q.domande2, q.domande3, q.domande4}[livello - 1];
            String[] risposte = new String[][]{q.risposte1, q.risposte2, q.risposte3, q.risposte4}[livello - 1];
            assertEquals(lista[q.num], testo(q, R.id.textView2));

            Button giusta = giusta(q);
            assertEquals(risposte[q.num * 4], giusta.getText());
            giusta.performClick();
            // A right answer turns the pressed button plain green; a wrong one turns it red.
            assertEquals(Color.GREEN, ((ColorDrawable) giusta.getBackground()).getColor());
            assertEquals(punti[livello - 1][0], q.punteggio);
            attendi(1500);

            Button sbagliata = sbagliata(q);
            sbagliata.performClick();
            assertEquals(Color.RED, ((ColorDrawable) sbagliata.getBackground()).getColor());
            // The wrong answer's penalty is added to the reward; at level 4 that is 10 - 4,
            // leaving 6.
            assertEquals(punti[livello - 1][0] + punti[livello - 1][1], q.punteggio);
            // The wrong answer leaves the count of right answers at 1.
            assertEquals(1, q.risposteGiuste);
        }
    }

    @Test
    public void iltempoScadutoPassaOltreSenzaPuntiESbloccaUnaVoltaSola() {
        QuattroOpzioni q = partita(2);
        // At 29 s the first question is still shown; one more second moves the quiz on.
        attendi(29000);
        assertEquals("1", testo(q, R.id.textView));
        attendi(1000);
        assertEquals("2", testo(q, R.id.textView));
        assertEquals(0, q.punteggio);
        // Running out of time sets TempoScaduto and offers a snackbar whose action opens the
        // avatar picker.
        assertTrue(prefs().getBoolean("TempoScaduto", false));
        assertEquals("Hai sbloccato un avatar. AH!", snackbar(q));
        clic(q, android.support.design.R.id.snackbar_action);
        segui(q, PaginaAvatar.class);

        // With the flag already set, a second timeout moves on without showing the snackbar again.
        QuattroOpzioni ancora = partita(2);
        attendi(30000);
        assertEquals("2", testo(ancora, R.id.textView));
        assertNull(snackbar(ancora));
    }

    @Test
    public void esciTornaAllaSceltaSoloPrimaDellaSecondaDomanda() {
        QuattroOpzioni q = partita(2);
        clic(q, R.id.esci);
        assertEquals(SceltaGioco.class.getName(), aperta(q).getComponent().getClassName());
        assertTrue(q.isFinishing());
        // The countdown of the question left, and the pause after an answer, end with the screen
        attendi(31000);
        // No timeout fired after leaving, so TempoScaduto was never written and the question
        // number stayed at 1.
        assertFalse(prefs().contains("TempoScaduto"));
        assertEquals("1", testo(q, R.id.textView));
        q = partita(2);
        // Here the quiz is left right after an answer, while the pause before the next question is
        // still pending.
        giusta(q).performClick();
        clic(q, R.id.esci);
        // Reading the SceltaGioco intent here leaves the later null check with only what the
        // pending pause might start.
        aperta(q);
        attendi(2000);
        assertEquals("1", testo(q, R.id.textView));
        assertNull(aperta(q));

        q = partita(2);
        // From the second question on, the exit button is hidden and disabled.
        clic(q, R.id.next);
        assertEquals(View.INVISIBLE, q.findViewById(R.id.esci).getVisibility());
        assertFalse(q.findViewById(R.id.esci).isEnabled());
    }

    @Test
    public void loSchermoRicreatoDaUnaRotazioneNonVaAvantiDaSolo() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuattroOpzioni.class).putExtra("Partita", 2);
        ActivityController<QuattroOpzioni> c = Robolectric.buildActivity(QuattroOpzioni.class, intent).setup();
        QuattroOpzioni vecchia = c.get();
        giusta(vecchia).performClick();
        // recreate destroys the old instance, and the pending move from the answer must not
        // advance it afterwards.
        c.recreate();
        attendi(2000);
        assertEquals("1", testo(vecchia, R.id.textView));

        vecchia = c.get();
        // The destroyed instance's timer text must stay unchanged through a full countdown.
        String tempo = testo(vecchia, R.id.timer);
        c.recreate();
        attendi(31000);
        assertEquals(tempo, testo(vecchia, R.id.timer));
        assertEquals("1", testo(vecchia, R.id.textView));
    }

    @Test
    public void ilTastoIndietroNonFaNulla() {
        QuattroOpzioni q = partita(1);
        // A full down-and-up pair of back key events is sent, so a handler on either event is
        // reached.
        q.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        q.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(q.isFinishing());
    }
}
