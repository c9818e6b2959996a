/*
 * Checks the game-choice screen: each of the three mode buttons must start its game activity with
 * the matching Partita code and finish the choice screen, while the settings button opens
 * Impostazioni and leaves the choice screen open underneath.
 */
package cave.emanuele.ggonepiece;

import static cave.emanuele.ggonepiece.Schermi.apri;
import static cave.emanuele.ggonepiece.Schermi.aperta;
import static cave.emanuele.ggonepiece.Schermi.clic;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SceltaGiocoTest {

    @Test
    public void ogniModalitaAvviaIlSuoGiocoEImpostazioniLasciaLaScelta() {
        // Rows are button, expected activity and Partita code: quick game and multiple questions
        // both open QuattroOpzioni, told apart only by 1 and 2, while true/false opens Vero_falso
        // with 3.
        Object[][] modi = {{R.id.partitaVeloce, QuattroOpzioni.class, 1},
                {R.id.domandemultiple, QuattroOpzioni.class, 2}, {R.id.verofalso, Vero_falso.class, 3}};
        for (Object[] modo : modi) {
            // A fresh screen for each row, because the previous one has finished.
            SceltaGioco scelta = apri(SceltaGioco.class);
            clic(scelta, (Integer) modo[0]);
            Intent gioco = aperta(scelta);
            assertEquals(((Class<?>) modo[1]).getName(), gioco.getComponent().getClassName());
            assertEquals(modo[2], gioco.getIntExtra("Partita", 0));
            assertTrue(scelta.isFinishing());
        }

        SceltaGioco scelta = apri(SceltaGioco.class);
        clic(scelta, R.id.setting);
        assertEquals(Impostazioni.class.getName(), aperta(scelta).getComponent().getClassName());
        assertFalse(scelta.isFinishing());
    }
}
