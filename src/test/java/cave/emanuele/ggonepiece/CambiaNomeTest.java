/*
 * Drives CambiaNome through both of its entries. From Avvio on a first run, pressing fatto stores
 * the name, clears PrimaVolta and hands over to PaginaIniziale. From the side menu later, it
 * stores even an empty name and only closes, leaving the home screen to pick the name up on
 * resume. The up arrow is checked to leave without writing Username.
 */
package cave.emanuele.ggonepiece;

import static cave.emanuele.ggonepiece.Schermi.aperta;
import static cave.emanuele.ggonepiece.Schermi.clic;
import static cave.emanuele.ggonepiece.Schermi.prefs;
import static cave.emanuele.ggonepiece.Schermi.segui;
import static cave.emanuele.ggonepiece.Schermi.testo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.NavigationView;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CambiaNomeTest {

    private CambiaNome primaVolta() {
        // Going through Avvio with empty preferences reproduces a first run, because PrimaVolta
        // defaults to true there.
        return segui(Robolectric.buildActivity(Avvio.class).setup().get(), CambiaNome.class);
    }

    @Test
    public void alPrimoAvvioSalvaIlNomeEApreLaPaginaIniziale() {
        CambiaNome cambia = primaVolta();
        ((EditText) cambia.findViewById(R.id.username)).setText("Rufy");
        clic(cambia, R.id.fatto);

        assertEquals("Rufy", prefs().getString("Username", null));
        assertFalse(prefs().getBoolean("PrimaVolta", true));
        assertTrue(cambia.isFinishing());
        // The new PaginaIniziale already shows the saved name, so the write happens before the
        // handover.
        PaginaIniziale home = segui(cambia, PaginaIniziale.class);
        assertEquals("Rufy", testo(home, R.id.nome));
    }

    @Test
    public void dopoIlPrimoAvvioSalvaAncheUnNomeVuotoEChiudeSoltanto() {
        // With PrimaVolta false, pressing fatto must not open another screen, as the null check on
        // the next started intent below confirms.
        prefs().edit().putBoolean("PrimaVolta", false).commit();
        PaginaIniziale home = segui(Robolectric.buildActivity(Avvio.class).setup().get(), PaginaIniziale.class);
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.cambionome, 0);
        CambiaNome cambia = segui(home, CambiaNome.class);
        clic(cambia, R.id.fatto);

        assertEquals("", prefs().getString("Username", null));
        assertTrue(cambia.isFinishing());
        assertNull(aperta(cambia));
        // onResume is called by hand because the home screen reads Username again there. A stored
        // empty name shows as empty, while a missing one is replaced by Giocatore.
        home.onResume();
        assertEquals("", testo(home, R.id.nome));
    }

    @Test
    public void laFrecciaSuEsceSenzaSalvare() {
        CambiaNome cambia = primaVolta();
        ((EditText) cambia.findViewById(R.id.username)).setText("Nami");
        // Robolectric's host does not carry out navigateUpTo; the up press is taken and leads home
        assertTrue(shadowOf(cambia).clickMenuItem(android.R.id.home));

        // contains is used rather than getString, so any value written on the up press, even an
        // empty one, would fail the check.
        assertFalse(prefs().contains("Username"));
        assertEquals(PaginaIniziale.class.getName(),
                cambia.getSupportParentActivityIntent().getComponent().getClassName());
    }
}
