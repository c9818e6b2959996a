/*
 * Robolectric tests for the quiz summary screen, which is built from an intent carrying the game
 * type ("Partita"), the quiz score and the number of right answers. The "File" preferences from
 * Schermi are the shared state: tests seed totals or unlock flags there before the screen opens
 * and read them back afterwards, expecting the summary to add the quiz into the saved totals when
 * it is created. They cover the shown totals and ranking, leaving through SceltaGioco to the home
 * screen, recreation not counting the quiz twice, and avatar unlocks that fire only once with
 * their snackbar.
 */
package cave.emanuele.ggonepiece;

import static cave.emanuele.ggonepiece.Schermi.aperta;
import static cave.emanuele.ggonepiece.Schermi.clic;
import static cave.emanuele.ggonepiece.Schermi.prefs;
import static cave.emanuele.ggonepiece.Schermi.segui;
import static cave.emanuele.ggonepiece.Schermi.snackbar;
import static cave.emanuele.ggonepiece.Schermi.testo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RiepilogoQuizTest {

    /**
     * Builds and fully sets up a summary from the three extras; in the ranking test Partita 1 is
     * read as an eight-question game and 2 as a ten-question one.
     */
    private static RiepilogoQuiz riepilogo(int partita, int punteggio, int risposteGiuste) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RiepilogoQuiz.class)
                .putExtra("Partita", partita).putExtra("punteggio", punteggio).putExtra("risposteGiuste", risposteGiuste);
        return Robolectric.buildActivity(RiepilogoQuiz.class, intent).setup().get();
    }

    @Test
    public void sommaIlQuizAiTotaliEEsciTornaAllaScelta() {
        // Seeds two finished quizzes worth 30 points, so 30 + 12 gives the 42 checked next and 2 +
        // 1 gives the three completed quizzes on the home screen.
        prefs().edit().putBoolean("PrimaVolta", false).putInt("NumeroQuiz", 2).putInt("PunteggioTotale", 30).commit();
        RiepilogoQuiz r = riepilogo(1, 12, 5);
        assertEquals("12", testo(r, R.id.punteggioQuiz2));
        assertEquals("42", testo(r, R.id.punteggioTotale2));
        // Partita 1 counts out of 8, and 5 right lands on B in the eight-question table below.
        assertEquals("5 su 8", testo(r, R.id.risposteGiuste2));
        assertEquals("Ranking B", testo(r, R.id.ranking));
        // A total of 42 with a positive score and 5 right crosses none of the unlock thresholds
        // tested below, so no snackbar is expected.
        assertNull(snackbar(r));

        clic(r, R.id.esci);
        assertTrue(r.isFinishing());
        segui(r, SceltaGioco.class);
        // The home screen is reached through Avvio, as at app start, so the totals it shows come
        // from the saved preferences and not from the summary's intent.
        PaginaIniziale home = segui(Robolectric.buildActivity(Avvio.class).setup().get(), PaginaIniziale.class);
        assertEquals("Quiz completati: 3", testo(home, R.id.quizCompletati));
        assertEquals("Punteggio: 42", testo(home, R.id.punteggio));
    }

    @Test
    public void ricreareLoSchermoNonContaDueVolteIlQuiz() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RiepilogoQuiz.class)
                .putExtra("Partita", 2).putExtra("punteggio", 12).putExtra("risposteGiuste", 5);
        // Starts with no saved totals, then recreates the activity as a rotation would; the count
        // stays at 1 and the total at 12 only if the second creation does not add the quiz again.
        ActivityController<RiepilogoQuiz> r = Robolectric.buildActivity(RiepilogoQuiz.class, intent).setup();
        r.recreate();
        assertEquals(1, prefs().getInt("NumeroQuiz", 0));
        assertEquals("12", testo(r.get(), R.id.punteggioTotale2));
    }

    @Test
    public void ilRankingSegueLeTabelleDaOttoEDaDieci() {
        // The index is the number of right answers: out of 8, 0 gives Toei Animation, 5 gives B
        // and only 8 gives GG; out of 10, both 8 and 9 give A and only 10 gives GG.
        String[] otto = {"Toei Animation", "D", "D", "C", "C", "B", "B", "A", "GG"};
        String[] dieci = {"Toei Animation", "D", "D", "D", "C", "C", "B", "B", "A", "A", "GG"};
        for (int giuste = 0; giuste <= 8; giuste++) {
            RiepilogoQuiz r = riepilogo(1, 0, giuste);
            assertEquals(giuste + " su 8", testo(r, R.id.risposteGiuste2));
            assertEquals("Ranking " + otto[giuste], testo(r, R.id.ranking));
        }
        for (int giuste = 0; giuste <= 10; giuste++) {
            RiepilogoQuiz r = riepilogo(2, 0, giuste);
            assertEquals(giuste + " su 10", testo(r, R.id.risposteGiuste2));
            assertEquals("Ranking " + dieci[giuste], testo(r, R.id.ranking));
        }
    }

    @Test
    public void ogniTraguardoSiSbloccaUnaVoltaSolaEVaiApreGliAvatar() {
        // Each row is quiz score, right answers, starting total and the flag it must set; the
        // starting total is 0 in every row, so the quiz score alone becomes the new total, for
        // example 551.
        Object[][] traguardi = {{-1, 5, 0, "PunteggioNegativo"}, {245, 5, 0, "Punteggio244"},
                {551, 5, 0, "Punteggio550"}, {3001, 5, 0, "Punteggio3000"}, {0, 0, 0, "RankingToei"}};
        for (Object[] t : traguardi) {
            // Clearing isolates each row, and the 244 and 550 flags are preset true except the one
            // under test, so a total like 3001 cannot raise the snackbar through a lower
            // milestone.
            prefs().edit().clear().putInt("PunteggioTotale", (Integer) t[2])
                    .putBoolean("Punteggio244", !t[3].equals("Punteggio244"))
                    .putBoolean("Punteggio550", !t[3].equals("Punteggio550")).commit();
            // Partita 2 means ten questions, so 5 right misses the Toei Animation grade except in
            // the last row, where 0 right is exactly that grade.
            RiepilogoQuiz r = riepilogo(2, (Integer) t[0], (Integer) t[1]);
            assertTrue((String) t[3], prefs().getBoolean((String) t[3], false));
            assertEquals("Hai sbloccato un avatar. AH!", snackbar(r));
            clic(r, android.support.design.R.id.snackbar_action);
            assertEquals(PaginaAvatar.class.getName(), aperta(r).getComponent().getClassName());

            // Resetting the total replays the same quiz; with the flag now saved, the second
            // summary must show no snackbar.
            prefs().edit().putInt("PunteggioTotale", (Integer) t[2]).commit();
            assertNull((String) t[3], snackbar(riepilogo(2, (Integer) t[0], (Integer) t[1])));
        }
    }

    @Test
    public void unTotaleDi244NonSbloccaNulla() {
        // 240 + 4 is exactly 244, and the milestone needs more than that, as the 245 row above
        // shows.
        prefs().edit().putInt("PunteggioTotale", 240).commit();
        riepilogo(2, 4, 5);
        assertFalse(prefs().getBoolean("Punteggio244", false));
    }
}
