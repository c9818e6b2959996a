/*
 * Checks both branches of Avvio's first-run flag. With empty preferences it must open CambiaNome,
 * and with PrimaVolta stored as false it must open PaginaIniziale; it finishes itself in both
 * cases.
 */
package cave.emanuele.ggonepiece;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AvvioTest {

    private Intent avvia() {
        ActivityController<Avvio> avvio = Robolectric.buildActivity(Avvio.class).setup();
        // Avvio has no layout, so isFinishing confirms that onCreate handed over before the
        // started intent is read.
        assertTrue(avvio.get().isFinishing());
        return shadowOf(avvio.get()).getNextStartedActivity();
    }

    @Test
    public void primaVoltaApreCambiaNome() {
        assertEquals(CambiaNome.class.getName(), avvia().getComponent().getClassName());
    }

    @Test
    public void dopoLaPrimaVoltaApreLaPaginaIniziale() {
        // The test relies on prefs() being the same store that Avvio reads the flag from.
        Schermi.prefs().edit().putBoolean("PrimaVolta", false).commit();
        assertEquals(PaginaIniziale.class.getName(), avvia().getComponent().getClassName());
    }
}
