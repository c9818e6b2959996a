/*
 * Checks the home screen. It shows the quiz count, score, name and avatar read from preferences,
 * and reads them again on resume. The test also covers the default name, the image for each Avatar
 * value, and the one-time hint. It then checks the avatar button, each side-menu entry, the social
 * buttons and the double back press needed to exit.
 */
package cave.emanuele.ggonepiece;

import static cave.emanuele.ggonepiece.Schermi.apri;
import static cave.emanuele.ggonepiece.Schermi.aperta;
import static cave.emanuele.ggonepiece.Schermi.attendi;
import static cave.emanuele.ggonepiece.Schermi.clic;
import static cave.emanuele.ggonepiece.Schermi.disegna;
import static cave.emanuele.ggonepiece.Schermi.immagine;
import static cave.emanuele.ggonepiece.Schermi.prefs;
import static cave.emanuele.ggonepiece.Schermi.segui;
import static cave.emanuele.ggonepiece.Schermi.snackbar;
import static cave.emanuele.ggonepiece.Schermi.testo;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaginaInizialeTest {

    @Test
    public void mostraQuizPunteggioNomeEAvatarAdOgniRitorno() {
        // PrimaVolta is set to false with the other values, and the screen is built directly
        // rather than through Avvio.
        prefs().edit().putBoolean("PrimaVolta", false).putInt("NumeroQuiz", 3)
                .putInt("PunteggioTotale", 42).putString("Username", "Rufy").putInt("Avatar", 5).commit();
        ActivityController<PaginaIniziale> controller = Robolectric.buildActivity(PaginaIniziale.class).setup();
        PaginaIniziale home = controller.get();
        assertEquals("Quiz completati: 3", testo(home, R.id.quizCompletati));
        assertEquals("Punteggio: 42", testo(home, R.id.punteggio));
        assertEquals("Rufy", testo(home, R.id.nome));
        assertEquals(R.mipmap.a005, immagine((ImageView) home.findViewById(R.id.avatar_main)));

        prefs().edit().putInt("NumeroQuiz", 4).putInt("PunteggioTotale", 50).putString("Username", "Zoro")
                .putInt("Avatar", -1).commit();
        // Pausing and resuming the same controller makes the screen read every value again without
        // being recreated.
        controller.pause().resume();
        assertEquals("Quiz completati: 4", testo(home, R.id.quizCompletati));
        assertEquals("Punteggio: 50", testo(home, R.id.punteggio));
        assertEquals("Zoro", testo(home, R.id.nome));
        // Avatar -1 selects the special s001 image, the value the Speciali slot stores.
        assertEquals(R.mipmap.s001, immagine((ImageView) home.findViewById(R.id.avatar_main)));
    }

    @Test
    public void senzaNomeMostraGiocatore() {
        // A missing Username falls back to Giocatore, while an empty one stays empty, as
        // CambiaNomeTest shows.
        assertEquals("Giocatore", testo(apri(PaginaIniziale.class), R.id.nome));
    }

    @Test
    public void ogniValoreDiAvatarHaLaSuaImmagine() {
        // Each row holds Avatar, Avatar1 and the expected image. Avatar1 is 1 in every row but
        // one: Avatar 1 with Avatar1 2 shows the a001_2 variant.
        int[][] casi = {{1, 1, R.mipmap.a001}, {1, 2, R.mipmap.a001_2}, {2, 1, R.mipmap.a002},
                {3, 1, R.mipmap.a003}, {4, 1, R.mipmap.a004}, {5, 1, R.mipmap.a005},
                {6, 1, R.mipmap.a006}, {7, 1, R.mipmap.a007}, {-1, 1, R.mipmap.s001}};
        for (int[] caso : casi) {
            prefs().edit().putInt("Avatar", caso[0]).putInt("Avatar1", caso[1]).commit();
            PaginaIniziale home = apri(PaginaIniziale.class);
            // The message names the Avatar value, so a failing row can be told apart.
            assertEquals("Avatar " + caso[0], caso[2], immagine((ImageView) home.findViewById(R.id.avatar_main)));
        }
    }

    @Test
    public void ilSuggerimentoAppareSoloLaPrimaVolta() {
        assertEquals("Trovi tutte le modalità nel menù laterale, nella barra in alto", snackbar(apri(PaginaIniziale.class)));
        assertNull(snackbar(apri(PaginaIniziale.class)));
    }

    @Test
    public void toccareLAvatarApreLaPaginaAvatar() {
        PaginaIniziale home = apri(PaginaIniziale.class);
        clic(home, R.id.avatar_main);
        segui(home, PaginaAvatar.class);
    }

    @Test
    public void ogniVoceDelMenuLateraleApreLaSuaSchermataEChiudeIlMenu() {
        // Each entry pairs a menu id with the screen it must open. null marks the entry that opens
        // nothing and shows a toast instead.
        Object[][] voci = {{R.id.quiz, SceltaGioco.class}, {R.id.avatar, PaginaAvatar.class},
                {R.id.impostazioni, Impostazioni.class}, {R.id.cambionome, CambiaNome.class},
                {R.id.riscattacodici, InserimentoCodici.class}, {R.id.suggerimenti, null}};
        PaginaIniziale home = apri(PaginaIniziale.class);
        DrawerLayout drawer = (DrawerLayout) home.findViewById(R.id.drawer_layout);
        NavigationView nav = (NavigationView) home.findViewById(R.id.nav_view);
        for (Object[] voce : voci) {
            // The drawer is opened without animation before each entry, so its closing can be
            // checked every time.
            drawer.openDrawer(GravityCompat.START, false);
            nav.getMenu().performIdentifierAction((Integer) voce[0], 0);
            disegna(home);
            assertFalse(drawer.isDrawerOpen(GravityCompat.START));
            // aperta gives the intent started by the entry, or null when none was started.
            Intent aperta = aperta(home);
            if (voce[1] == null) {
                assertNull(aperta);
                assertEquals("La sezione verrà aggiunta in futuro", ShadowToast.getTextOfLatestToast());
            } else {
                assertEquals(((Class<?>) voce[1]).getName(), aperta.getComponent().getClassName());
            }
        }
    }

    @Test
    public void iBottoniSocialApronoIlorIndirizzi() {
        PaginaIniziale home = apri(PaginaIniziale.class);
        // Each button must fire an ACTION_VIEW intent for its own fixed web address, matched by
        // index with the id array below.
        String[][] bottoni = {{"https://www.facebook.com/examplepage"}, {"http://blog.example/"},
                {"https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"}};
        int[] id = {R.id.facebook, R.id.blog, R.id.youtube};
        for (int i = 0; i < id.length; i++) {
            clic(home, id[i]);
            Intent aperta = aperta(home);
            assertEquals(Intent.ACTION_VIEW, aperta.getAction());
            assertEquals(bottoni[i][0], aperta.getDataString());
        }

        // Once a package with the Facebook app's name is installed in the shadow package manager,
        // the same button opens the app's own link instead of the web page.
        PackageInfo facebook = new PackageInfo();
        facebook.packageName = "com.facebook.katana";
        shadowOf(home.getPackageManager()).installPackage(facebook);
        clic(home, R.id.facebook);
        assertEquals("fb://page/000000000000000", aperta(home).getDataString());
    }

    @Test
    public void indietroChiudeIlMenuPoiEsceSoloAlSecondoTocco() {
        PaginaIniziale home = apri(PaginaIniziale.class);
        DrawerLayout drawer = (DrawerLayout) home.findViewById(R.id.drawer_layout);
        drawer.openDrawer(GravityCompat.START, false);
        // The first back press with the drawer open only closes the drawer.
        home.onBackPressed();
        disegna(home);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(home.isFinishing());

        home.onBackPressed();
        // The next press shows a toast and arms the exit without finishing.
        assertEquals("Premi ancora per uscire", ShadowToast.getTextOfLatestToast());
        assertFalse(home.isFinishing());
        // After 2000 ms the exit is no longer armed. The next press arms it again instead of
        // closing, and only the press right after that finishes the screen.
        attendi(2000);
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }
}
