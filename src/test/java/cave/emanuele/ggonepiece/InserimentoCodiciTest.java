/*
 * Checks the code screen. The exact code string sets CodiceS001 and shows an unlock toast. An
 * empty field, or the same code with a leading space, gets a refusal toast and leaves the key
 * unwritten.
 */
package cave.emanuele.ggonepiece;

import static cave.emanuele.ggonepiece.Schermi.apri;
import static cave.emanuele.ggonepiece.Schermi.clic;
import static cave.emanuele.ggonepiece.Schermi.prefs;
import static cave.emanuele.ggonepiece.Schermi.segui;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.NavigationView;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InserimentoCodiciTest {

    @Test
    public void ilCodiceGiustoSbloccaLAvatarSpeciale() {
        // The screen is reached through the riscattacodici side-menu entry, the same path a player
        // takes.
        PaginaIniziale home = apri(PaginaIniziale.class);
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.riscattacodici, 0);
        InserimentoCodici codici = segui(home, InserimentoCodici.class);
        ((EditText) codici.findViewById(R.id.codice)).setText("S5W125EF21");
        clic(codici, R.id.fatto);

        assertTrue(prefs().getBoolean("CodiceS001", false));
        assertEquals("Avatar sbloccato", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unAltroTestoOVuotoNonSbloccaNulla() {
        InserimentoCodici codici = apri(InserimentoCodici.class);
        // The leading space shows the input is compared without trimming. The empty string checks
        // that a blank field is refused rather than matched.
        for (String codice : new String[]{"", " S5W125EF21"}) {
            ((EditText) codici.findViewById(R.id.codice)).setText(codice);
            // Both inputs go through the same screen instance, so a refusal must leave fatto
            // usable for the next try.
            clic(codici, R.id.fatto);
            assertEquals("Ci hai provato! E invece no!", ShadowToast.getTextOfLatestToast());
            // contains is used so that even a stored false would fail; a refused code must not
            // write the key at all.
            assertFalse(prefs().contains("CodiceS001"));
        }
    }
}
