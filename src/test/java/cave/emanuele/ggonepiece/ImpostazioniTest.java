/*
 * Checks the difficulty screen. Tapping a level button stores it as Difficolta and moves the
 * yellow background to that button, while level 5 shows a refusal toast and keeps the previous
 * choice. A stored level carries over to the next four-option quiz, where level 3 reads domande3
 * and scores 8 per right answer.
 */
package cave.emanuele.ggonepiece;

import static cave.emanuele.ggonepiece.Schermi.apri;
import static cave.emanuele.ggonepiece.Schermi.attendi;
import static cave.emanuele.ggonepiece.Schermi.clic;
import static cave.emanuele.ggonepiece.Schermi.giusta;
import static cave.emanuele.ggonepiece.Schermi.prefs;
import static cave.emanuele.ggonepiece.Schermi.segui;
import static cave.emanuele.ggonepiece.Schermi.testo;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.design.widget.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ImpostazioniTest {

    /**
     * Level buttons in order, so index i belongs to level i + 1.
     */
    private static final int[] LIVELLI = {R.id.livello1, R.id.livello2, R.id.livello3, R.id.livello4, R.id.livello5};

    /** The level with the yellow background, 0 for none; the others are grey. */
    private static int evidenziato(Activity a) {
        int giallo = 0;
        for (int i = 0; i < LIVELLI.length; i++) {
            // getCreatedFromResId reports which drawable resource built the background. Every
            // level button must be one of the two gradients, or the assert inside the loop fails.
            int sfondo = shadowOf(a.findViewById(LIVELLI[i]).getBackground()).getCreatedFromResId();
            // Levels count from 1, so for the third button i is 2 and the returned value is 3.
            if (sfondo == R.drawable.sfumatogiallo) giallo = i + 1;
            else assertEquals(R.drawable.sfumatogrigi, sfondo);
        }
        return giallo;
    }

    @Test
    public void ilLivelloSceltoValeAncheNelQuizSeguente() {
        PaginaIniziale home = apri(PaginaIniziale.class);
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.impostazioni, 0);
        Impostazioni impostazioni = segui(home, Impostazioni.class);
        // With no Difficolta saved yet, level 1 is highlighted on opening.
        assertEquals(1, evidenziato(impostazioni));

        clic(impostazioni, R.id.livello3);
        // Difficolta is read with default 0, so a tap that stored nothing would fail here.
        assertEquals(3, prefs().getInt("Difficolta", 0));
        assertEquals(3, evidenziato(impostazioni));

        SceltaGioco scelta = apri(SceltaGioco.class);
        clic(scelta, R.id.domandemultiple);
        QuattroOpzioni q = segui(scelta, QuattroOpzioni.class);
        // At level 3 the quiz shows the question from domande3 at the drawn index num.
        assertEquals(q.domande3[q.num], testo(q, R.id.textView2));
        giusta(q).performClick();
        // 8 is the level-3 reward for a right answer, the same value as in the points table of
        // QuattroOpzioniTest.
        assertEquals(8, q.punteggio);
        // Letting the 1500 ms pause after the answer elapse keeps its pending step inside this
        // test.
        attendi(1500);
    }

    @Test
    public void ogniLivelloDaUnoAQuattroSiSalvaEIlCinqueRestaBloccato() {
        // Starting from 4 makes the first tap, on level 1, a real change, and leaves 4 as the last
        // stored value before level 5 is tried.
        prefs().edit().putInt("Difficolta", 4).commit();
        Impostazioni impostazioni = apri(Impostazioni.class);
        assertEquals(4, evidenziato(impostazioni));
        for (int livello = 1; livello <= 4; livello++) {
            clic(impostazioni, LIVELLI[livello - 1]);
            assertEquals(livello, prefs().getInt("Difficolta", 0));
            assertEquals(livello, evidenziato(impostazioni));
        }

        clic(impostazioni, R.id.livello5);
        // The toast text has two spaces between its words and must match exactly.
        assertEquals("Livello  bloccato", ShadowToast.getTextOfLatestToast());
        assertEquals(4, prefs().getInt("Difficolta", 0));
        assertEquals(4, evidenziato(impostazioni));
    }
}
