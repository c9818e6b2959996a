/*
 * Checks the avatar picker's seven slots, which unlock through preference flags and score
 * thresholds. A tap stores the slot number as Avatar and shows a toast, and a long press opens a
 * description dialog without choosing. The Speciali tab shows one slot, only when CodiceS001 is
 * set, and that slot stores -1. Touches are sent as raw down and up events, so each slot's own
 * touch handling tells a tap from a hold by the time that passes.
 */
package cave.emanuele.ggonepiece;

import static cave.emanuele.ggonepiece.Schermi.apri;
import static cave.emanuele.ggonepiece.Schermi.attendi;
import static cave.emanuele.ggonepiece.Schermi.clic;
import static cave.emanuele.ggonepiece.Schermi.immagine;
import static cave.emanuele.ggonepiece.Schermi.prefs;
import static cave.emanuele.ggonepiece.Schermi.segui;
import static cave.emanuele.ggonepiece.Schermi.snackbar;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaginaAvatarTest {

    /**
     * Slot view ids in order; index i is the slot whose tap stores i + 1.
     */
    private static final int[] SLOT = {R.id.imageButton, R.id.imageButton2, R.id.imageButton3, R.id.imageButton4,
            R.id.imageButton5, R.id.imageButton6, R.id.imageButton7};
    /**
     * Unlocked image for each slot, at the same index as its id in SLOT.
     */
    private static final int[] AVATAR = {R.mipmap.a001, R.mipmap.a002, R.mipmap.a003, R.mipmap.a004,
            R.mipmap.a005, R.mipmap.a006, R.mipmap.a007};

    /** Presses the slot and, for a tap, lifts the finger with an event of its own. */
    private static void premi(PaginaAvatar pagina, int slot, boolean tieni) {
        View v = pagina.findViewById(slot);
        // MotionEvent.obtain takes down time, event time, action, x, y and meta state. The up
        // event is stamped 100 ms after the down.
        v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        if (!tieni) v.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, 10, 10, 0));
        // A hold sends no up event and waits 1000 ms, longer than the platform's default
        // long-press timeout. A tap needs no wait.
        attendi(tieni ? 1000 : 0);
    }

    private static void sblocca() {
        // These four values meet every threshold the slot test checks: 3001 is over 3000, and
        // therefore over 550 and 244.
        prefs().edit().putBoolean("RankingToei", true).putInt("PunteggioTotale", 3001)
                .putBoolean("PunteggioNegativo", true).putBoolean("TempoScaduto", true).commit();
    }

    @Test
    public void toccareUnAvatarSbloccatoLoSceglieELaPaginaInizialeLoMostra() {
        sblocca();
        ActivityController<PaginaIniziale> home = Robolectric.buildActivity(PaginaIniziale.class).setup();
        // Opening the picker from the home avatar keeps the PaginaIniziale controller at hand, so
        // its refresh on resume can be checked after the choice.
        clic(home.get(), R.id.avatar_main);
        PaginaAvatar pagina = segui(home.get(), PaginaAvatar.class);
        premi(pagina, R.id.imageButton6, false);

        assertEquals(6, prefs().getInt("Avatar", 0));
        // A tap on a normal slot also stores TipoAvatar as 1.
        assertEquals(1, prefs().getInt("TipoAvatar", 0));
        assertEquals("Avatar aggiornato", ShadowToast.getTextOfLatestToast());
        // No dialog shows that the short press was not taken as a long press.
        assertNull(ShadowDialog.getLatestDialog());
        // Pausing and resuming reruns PaginaIniziale's resume step, which reads Avatar again and
        // shows the sixth image.
        home.pause().resume();
        assertEquals(R.mipmap.a006, immagine((ImageView) home.get().findViewById(R.id.avatar_main)));
    }

    @Test
    public void ogniSlotSiSbloccaColSuoTraguardo() {
        PaginaAvatar pagina = apri(PaginaAvatar.class);
        // With empty preferences only the first slot is open, showing the base image; the loop
        // below checks that the other six are locked and disabled.
        assertEquals(R.mipmap.a001, immagine((ImageView) pagina.findViewById(R.id.imageButton)));
        for (int i = 1; i < SLOT.length; i++) {
            ImageButton slot = (ImageButton) pagina.findViewById(SLOT[i]);
            assertEquals(R.mipmap.lock, immagine(slot));
            assertFalse(slot.isEnabled());
        }

        // Over 244 and over 550, not over 3000
        prefs().edit().putBoolean("RankingToei", true).putInt("PunteggioTotale", 551)
                .putBoolean("PunteggioNegativo", true).putBoolean("TempoScaduto", true).commit();
        // Clicking the normali tab makes the picker read the preferences again, without opening
        // the screen anew.
        clic(pagina, R.id.normali);
        for (int i = 1; i < SLOT.length; i++) {
            ImageButton slot = (ImageButton) pagina.findViewById(SLOT[i]);
            // Index 4 is the fifth slot, the one tied to 3000 points, so at 551 it alone stays
            // locked.
            boolean aperto = i != 4;
            assertEquals(aperto ? AVATAR[i] : R.mipmap.lock, immagine(slot));
            assertEquals(aperto, slot.isEnabled());
        }
        sblocca();
        // A new screen with every flag set shows all seven images in slot order.
        pagina = apri(PaginaAvatar.class);
        for (int i = 0; i < SLOT.length; i++) {
            assertEquals(AVATAR[i], immagine((ImageView) pagina.findViewById(SLOT[i])));
        }
    }

    @Test
    public void ogniSlotSalvaIlSuoNumero() {
        sblocca();
        PaginaAvatar pagina = apri(PaginaAvatar.class);
        // Going from the last slot down makes each stored value differ from the one before, so a
        // slot that saved nothing would fail.
        for (int i = SLOT.length - 1; i >= 0; i--) {
            premi(pagina, SLOT[i], false);
            assertEquals(i + 1, prefs().getInt("Avatar", 0));
        }
    }

    @Test
    public void laSchedaSpecialiMostraS001SoloColCodice() {
        PaginaAvatar pagina = apri(PaginaAvatar.class);
        clic(pagina, R.id.speciali);
        // Without the code, the Speciali tab hides every slot, including the first.
        for (int slot : SLOT) assertEquals(View.INVISIBLE, pagina.findViewById(slot).getVisibility());

        prefs().edit().putBoolean("CodiceS001", true).commit();
        clic(pagina, R.id.speciali);
        ImageButton primo = (ImageButton) pagina.findViewById(R.id.imageButton);
        assertEquals(View.VISIBLE, primo.getVisibility());
        assertEquals(R.mipmap.s001, immagine(primo));
        premi(pagina, R.id.imageButton, false);
        // The special avatar is stored as -1, which PaginaIniziale maps to the s001 image.
        assertEquals(-1, prefs().getInt("Avatar", 0));

        clic(pagina, R.id.normali);
        // Switching back to normali restores the base image in the first slot and shows every slot
        // again. A tap there then stores 1 instead of -1.
        assertEquals(R.mipmap.a001, immagine(primo));
        for (int slot : SLOT) assertEquals(View.VISIBLE, pagina.findViewById(slot).getVisibility());
        premi(pagina, R.id.imageButton, false);
        assertEquals(1, prefs().getInt("Avatar", 0));
    }

    @Test
    public void tenerePremutoMostraLaDescrizione() {
        sblocca();
        prefs().edit().putBoolean("CodiceS001", true).commit();
        PaginaAvatar pagina = apri(PaginaAvatar.class);
        // Each row holds the view to hold, the dialog image, the name and the unlock reason. The
        // last row uses the Speciali tab id to mean the first slot after switching to that tab.
        Object[][] casi = {{R.id.imageButton, R.mipmap.a001, "Splash", "Avatar base"},
                {R.id.imageButton2, R.mipmap.a002, "Ocram il cappone", "Ranking TOEI raggiunto!"},
                {R.id.imageButton3, R.mipmap.a003, "Pedogenzo", "Hai raggiunto 244 punti"},
                {R.id.imageButton4, R.mipmap.a004, "Cunnlilingus Rakyuba", "Sei andato sotto zero"},
                {R.id.imageButton5, R.mipmap.a005, "Grab: le palle di Franky", "Hai raggiunto 3000 punti"},
                {R.id.imageButton6, R.mipmap.a006, "Portgas D. Onut", "Hai raggiunto 550 punti"},
                {R.id.imageButton7, R.mipmap.a007, "Jack: vero treno", "Sei in ritardo come Trenitalia"},
                {R.id.speciali, R.mipmap.s001, "Trebol: Beta Beta tester", "Hai scaricato la versione beta"}};
        for (Object[] caso : casi) {
            int slot = (Integer) caso[0];
            if (slot == R.id.speciali) {
                clic(pagina, R.id.speciali);
                slot = R.id.imageButton;
            }
            // getLatestDialog returns the last dialog shown, so each case dismisses its dialog
            // before the next hold.
            premi(pagina, slot, true);
            Dialog d = ShadowDialog.getLatestDialog();
            assertTrue(d.isShowing());
            assertEquals(caso[1], immagine((ImageView) d.findViewById(R.id.avatar_descrizione)));
            assertEquals(caso[2], ((TextView) d.findViewById(R.id.nome)).getText().toString());
            assertEquals(caso[3], ((TextView) d.findViewById(R.id.motivosblocco)).getText().toString());
            // The description is only checked to be non-empty.
            assertFalse(((TextView) d.findViewById(R.id.descrizione)).getText().toString().isEmpty());
            d.dismiss();
        }
        // None of the eight holds chose anything, so Avatar is still unwritten.
        assertFalse(prefs().contains("Avatar"));
    }

    @Test
    public void ilSuggerimentoAppareSoloLaPrimaVolta() {
        // The hint snackbar shows on the first opening and not on the second, so the second screen
        // sees a mark left by the first.
        assertEquals("Tieni premuto per leggere la descrizione", snackbar(apri(PaginaAvatar.class)));
        assertNull(snackbar(apri(PaginaAvatar.class)));
    }
}
