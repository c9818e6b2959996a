/*
 * Runs one timed true/false quiz round. onCreate copies one of several fixed 50-statement lists
 * and its answers into domande and risposte, chosen by the stored difficulty. It then shows a
 * random statement and starts a 20-second countdown. The vero and falso listeners score the answer
 * by difficulty, lock the buttons and, after a 1.5 second pause, press next; the countdown also
 * presses next when it runs out. next draws a statement not yet asked in this mode and advances
 * the on-screen counter. On the last question it hands punteggio and risposteGiuste, taken from
 * the launching Intent and changed here, to RiepilogoQuiz.
 */
package cave.emanuele.ggonepiece;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import java.util.Random;

/**
 * All round state lives in these fields and none of it is written to the saved-state Bundle, so a
 * recreated screen starts again from the Intent extras and draws a new first question.
 */
public class Vero_falso extends AppCompatActivity{
    /**
     * Working copy of the chosen question list. Index 0 holds a placeholder that numeriRandom
     * never picks, and indices 1 to 50 hold the statements. Its fixed size of 51 bounds every copy
     * loop in onCreate, so no source list may be longer.
     */
    String[] domande = new String [51];
    /**
     * Question lists for difficulties 1 to 4, each with a placeholder at 0. Each one must stay
     * aligned index by index with the risposte list of the same number, because an answer is
     * looked up by the same num that picked the question.
     */
    String[] domande1 = new String [51];
    String[] domande2 = new String [51];
    String[] domande3 = new String [51];
    String[] domande4 = new String [51];
    /**
     * Sized from domande, so copying it into domande can never overflow.
     */
    String[] domande5 = new String [domande.length];
    /**
     * Answer for domande[k] is risposte[k], either "Vero" or "Falso". The answer buttons compare
     * against these exact literals.
     */
    String[] risposte = new String [domande.length];
    String[] risposte1 = new String [domande1.length];
    String[] risposte2 = new String [domande2.length];
    String[] risposte3 = new String [domande3.length];
    String[] risposte4 = new String [domande4.length];
    String[] risposte5 = new String [domande5.length];
    /**
     * Questions already asked in game mode 1. Slots not yet written hold 0, which never matches a
     * draw because draws run from 1 to 50.
     */
    int[] domandeFatte = new int[4];
    /**
     * Same record for the other mode. It has one slot per question of a 10-question round and is
     * indexed directly by the counter's value.
     */
    int[] domandeFatte2 = new int [10];
    /**
     * Index of the question on screen. numeriRandom overwrites it as a side effect, and the answer
     * listeners read it to look up risposte, so it must not change between showing a question and
     * answering it.
     */
    int num = 0;
    Random r = new Random();
    /**
     * Score carried in from the Intent. It is raised or lowered by the aumentaPunteggio and
     * diminuisciPunteggio methods and passed on to RiepilogoQuiz unchanged in meaning.
     */
    int punteggio;
    /**
     * Count of correct answers, carried in from the Intent and out to RiepilogoQuiz the same way
     * as punteggio.
     */
    int risposteGiuste;
    /** The countdown of the question on screen. */
    CountDownTimer cronometro;

    /**
     * Loads the incoming score. getExtras() must be non-null here, and a missing "punteggio" key
     * gives 0 from Bundle.getInt.
     */
    private int setPunteggio() {
        punteggio = getIntent().getExtras().getInt("punteggio");
        return punteggio;
    }

    /**
     * Loads the incoming correct-answer count the same way, giving 0 when the key is absent.
     */
    private int setRisposteGiust() {
        risposteGiuste = getIntent().getExtras().getInt("risposteGiuste");
        return risposteGiuste;
    }

    /**
     * Builds the round in a fixed order: views and fonts, incoming totals, question lists, the
     * difficulty copy, the first draw, the countdown, then the listeners. The lists must be copied
     * before the first draw, because domande[num] is read right after it.
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or those lookups return
        // null.
        setContentView(R.layout.vero_falso);

        //CAMBIO IL COLORE DELLA TOOLBAR E DELLA STATUSBAR
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00B359")));
        // Window.setStatusBarColor exists only from API 21, so older devices keep their default
        // status bar colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            getWindow().setStatusBarColor(Color.parseColor("#00FF99"));
        }
        //CARICO IL FONT
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "LondrinaSolid-Regular.otf");
        // BOTTONI E LABEL
        final Button next = (Button) findViewById(R.id.next);
        // The views are final so the anonymous listeners below can capture them. next is shared by
        // the answer listeners, both kinds of timer and its own listener.
        final Button vero = (Button) findViewById(R.id.vero);
        final Button falso = (Button) findViewById(R.id.falso);
        final TextView contatore= (TextView)findViewById(R.id.textView2);
        final TextView timer = (TextView) findViewById(R.id.timer2);
        final TextView domanda = (TextView) findViewById(R.id.textView);
        final Button esci = (Button) findViewById(R.id.esci);

        //CAMBIO IL FONT DI OGNI TEMPLATE
        domanda.setTypeface(myTypeface);
        domanda.refreshDrawableState();

        timer.setTypeface(myTypeface);
        timer.refreshDrawableState();

        contatore.setTypeface(myTypeface);
        contatore.refreshDrawableState();

        falso.setTypeface(myTypeface);
        falso.refreshDrawableState();

        vero.setTypeface(myTypeface);
        vero.refreshDrawableState();

        next.setTypeface(myTypeface);
        next.refreshDrawableState();

        esci.setTypeface(myTypeface);
        esci.refreshDrawableState();

        //PRENDO LA MODALITà DI GIOCO PER NON RIPRENDERE LE STESSE DOMANDE
        final int tipoGioco = getIntent().getExtras().getInt("Partita");

        //PRENDO IL PUNTEGGIO FATTO E LE RISPOSTE GIUSTE
        setPunteggio();
        // Together with setPunteggio, this writes straight into the fields, so the return values
        // are unused. Both must run before any answer adds to or takes from the totals.
        setRisposteGiust();

        //creo le quattro liste di domande
        domande1[0]="inizio";
        domande1[1]="Kuina muore cadendo dalle scale";
        domande1[2]="Nami è il primo membro della ciurma incontrato da Rufy";
        domande1[3]="Buggy e Shanks facevano parte della ciurma di Gol D. Roger";
        domande1[4]="Zoro sconfigge Mohji a Orange Town";
        domande1[5]="Zoro viene colpito alla schiena durante lo scontro con Mihawk";
        domande1[6]="Le “tre grandi forze” sono la Marina, la Flotta dei 7 e i Quattro Imperatori";
        domande1[7]="Arlong propone a Nami di venderle il suo villaggio per 100 miliardi di berry";
        domande1[8]="Bartolomeo era presente a Loguetown durante “l’esecuzione di Rufy”";
        domande1[9]="Le “Kitetsu” sono spade maledette";
        domande1[10]="Igaram agiva come Mr.8 all’interno della Baroque Works";
        domande1[11]="Chopper viene da Zou";
        domande1[12]="Gli abitanti di Coco hanno sempre saputo che Nami era entrata nella ciurma di Arlong per comprare il villaggio";
        domande1[13]="Rufy inventa il Gom Gom Girandola (Vortice), ispirandosi alla girandola di Genzo";
        domande1[14]="Usopp sconfigge Kuroobi durante la saga di Arlong Park";
        domande1[15]="Tashigi arresta Alvida a Loguetown";
        domande1[16]="Karoo (Karl) è il capitano della squadra delle anatre dal becco corazzato";
        domande1[17]="Usopp fa deprimere i Negative Hollows di Perona";
        domande1[18]="Shanks era andato da Barbabianca per chiedergli di fermare la caccia di Ace a Barbanera";
        domande1[19]="Luffy, al Baratie, infila una caccola nel bicchiere di Zoro.";
        domande1[20]="Il “Davy Back Fight” è una saga filler";
        domande1[21]="Ace viene sconfitto da Barbanera, sull’isola di Banaro";
        domande1[22]="Brook, alla sua prima apparizione, ha 50 anni";
        domande1[23]="Kaya combatte usando una fionda";
        domande1[24]="Kuro voleva smettere di fare il pirata";
        domande1[25]="Blueno è il nuovo ammiraglio “Toro Verde”";
        domande1[26]="Jabra (Jabura) è il fratello di Nico Robin";
        domande1[27]="Moria è stato sconfitto da Kaido nel Nuovo Mondo";
        domande1[28]="Dellinger ha ingerito un frutto del diavolo";
        domande1[29]="Crocodile è l’unico flottaro originario ad avere un frutto Rogia";
        domande1[30]="Mihawk è l’unico flottaro originario a non aver ingerito un frutto del diavolo";
        domande1[31]="Brook sa correre sul pelo dell’acqua";
        domande1[32]="Cindry-zombie ama i piatti";
        domande1[33]="Sulla Thousand Sunny, è stato montato un grosso acquario";
        domande1[34]="Sulla Thousand Sunny, c’è una stanza per l’infermeria";
        domande1[35]="Odr è lo special zombie numero 1000";
        domande1[36]="L'haki dell'osservazione viene chiamato Mantra sulle isole nel cielo";
        domande1[37]="Hody Jones è il figlio di Arlong";
        domande1[38]="Koala era una schiava";
        domande1[39]="Arlong fu arrestato da Kizaru";
        domande1[40]="Sull'isola degli uomini-pesce, Rufy sconfigge 50.000 nemici servendosi solo dell'ambizione del Re ";
        domande1[41]="Il padre di Trafalgar Law era un medico";
        domande1[42]="Aisa è l'unica Shandia a padroneggiare il Mantra";
        domande1[43]="Wiper è un discendente di Calgara";
        domande1[44]="I dial sono speciali conchiglie delle isole nel cielo";
        domande1[45]="Magellan possiede un frutto di tipo Rogia";
        domande1[46]="Punk Hazard è l'isola in cui si sono affrontati Akainu e Aokiji";
        domande1[47]="A Punk Hazard, Nami entra nel corpo di Sanji";
        domande1[48]="A Punk Hazard, Franky entra nel corpo di Usopp";
        domande1[49]="Il \"Kung Fu Point\" è una nuova trasformazione che Chopper sviluppa dopo i due anni";
        domande1[50]="Le caccole di Mr. 5 sono esplosive";

        // Difficulty 2 list, with the same layout: a placeholder at 0 and 50 statements.
        domande2[0]="inizio";
        domande2[1]="Il lumacofono di Mr. 3 a Little Garden mostra, per la prima volta, entrambe le sopracciglia di Sanji";
        domande2[2]="Cricket soffre di embolia gassosa";
        domande2[3]="Ben Beckman è il vice-capitano dei Pirati del Rosso";
        domande2[4]="Zoro impara la tecnica a tre spade dal suo maestro";
        domande2[5]="Kuro aveva una taglia di 18 Milioni";
        domande2[6]="I Pirati Kuroneko lasciano Jango al villaggio Sirup";
        domande2[7]="Mihawk è il primo membro della Flotta dei 7 a essere presentato";
        domande2[8]="Le mani di Don Creek sono rivestite da una corazza di diamanti";
        domande2[9]="Don Creek spezza la gamba di legno di Zef, durante l’assalto al Baratie";
        domande2[10]="Kuroobi è l’unico membro della ciurma di Arlong che riesce a fuggire, oltre ad Hatchan";
        domande2[11]="La mucca di mare Momu la rivediamo dopo il timeskip di due anni";
        domande2[12]="Fujitora è cieco dalla nascita";
        domande2[13]="Nezumi è un capitano della Marina";
        domande2[14]="Crocodile è il primo fruttato Rogia a essere introdotto";
        domande2[15]="La ciurma di Cappello di Paglia non è mai finita nella Calm Belt";
        domande2[16]="All’inizio della Grand Line si può scegliere fra sette diverse rotte da seguire";
        domande2[17]="All’inizio della Grand Line si può scegliere fra cinque diverse rotte da seguire";
        domande2[18]="Chopper ha il naso blu a causa del frutto del diavolo";
        domande2[19]="Sanji acquista un tonnoelefante a Loguetown";
        domande2[20]="A Loguetown assistiamo a un flashback di Smoker da bambino";
        domande2[21]="Rufy incontra Genzo vicino la tomba di Bellmere, mentre stava cercando del melone con prosciutto";
        domande2[22]="Ace ha le lentiggini";
        domande2[23]="Thriller Bark viene nominata, per la prima volta, da Kokoro";
        domande2[24]="Il log pose impiega due anni a registrare Little Garden";
        domande2[25]="Risky Red è una delle tre isole iniziali del Nuovo Mondo";
        domande2[26]="Punk Hazard è una delle tre isole iniziali del Nuovo Mondo ";
        domande2[27]="Perona è la figlia di Moria";
        domande2[28]="Lassoo è un cane che ha ingerito un frutto del diavolo";
        domande2[29]="Pucci è una città collegata al Treno Marino";
        domande2[30]="Foolshout è una città collegata al Treno Marino";
        domande2[31]="Brook, nonostante sia uno scheletro, sa fare la cacca";
        domande2[32]="Rufy è l’unico della ciurma a non avere libri sulla Thousand Sunny";
        domande2[33]="Il capitano John lo incontriamo come zombie a Thriller Bark";
        domande2[34]="Nami esigeva 5 miliardi di berry per aiutare Bibi";
        domande2[35]="I Pirati Rumbar provenivano dal Mare Meridionale";
        domande2[36]="Sentomaru possiede l'ambizione dell'armatura";
        domande2[37]="Caribou viene chiuso dentro un forziere";
        domande2[38]="Nella storia, non è ancora apparsa la leggendaria nave \"Olandese Volante\"";
        domande2[39]="Gli uomini-pesce possono ingerire frutti del diavolo, ma perdono la capacità di nuotare";
        domande2[40]="Boa Hancock possiede l'ambizione del Re Conquistatore";
        domande2[41]="Doflamingo è l'unico membro conosciuto della Flotta dei 7 ad avere l'ambizione del Re Conquistatore";
        domande2[42]="Jerry è il fratello di Tom";
        domande2[43]="I tentacoli di Hyozo sono velenosi";
        domande2[44]="Hyozo è lo spadaccino numero uno dell'isola degli uomini-pesce";
        domande2[45]="\"Franky Fire Ball\" è una tecnica del Generale Franky";
        domande2[46]="I draghi di Punk Hazard sono creature create da Caesar Clown";
        domande2[47]="Il Barone Tamago appartine alla stirpe dei Gamelunghe";
        domande2[48]="Burn Blade è l'arma che utilizza Wiper";
        domande2[49]="Genbo viene fulminato da Ener";
        domande2[50]="L'Axe Dial non esiste a Skypiea";

        // Difficulty 3 list, with the same layout: a placeholder at 0 and 50 statements.
        domande3[0]="inizio";
        domande3[1]="Gaimon vive dentro il forziere da più di venti anni";
        domande3[2]="Jinbe viene nominato durante la saga di Arlong Park";
        domande3[3]="La flotta di Don Creek era composta da 50 navi e 5000 uomini";
        domande3[4]="Gli occhi di Mihawk sono rossi, nel manga";
        domande3[5]="Sengoku ha impedito che il Governo nascondesse i nomi degli evasi dal livello sei";
        domande3[6]="La regina Otohime sapeva utilizzare l’haki dell’osservazione";
        domande3[7]="Hatchan afferma di essere il secondo spadaccino più forte di Fishaman Island";
        domande3[8]="Pudding-Pudding è il commodoro della 77° divisione della Marina";
        domande3[9]="Pudding-Pudding è il commodoro della 55° divisione della Marina";
        domande3[10]="La saga del Mare Orientale dura 100 capitoli";
        domande3[11]="Nami aveva proposto a Igaram di aiutare Bibi per un miliardo di berry";
        domande3[12]="Nami aveva proposto a Igaram di aiutare Bibi per 100 milioni di berry";
        domande3[13]="“Brag Men” è un libro che racconta delle isole della Grand Line";
        domande3[14]="Hermeppo aveva un lupo domestico";
        domande3[15]="Kureha, alla sua prima apparizione, ha 141 anni";
        domande3[16]="Kureha, alla sua prima apparizione, ha 139 anni";
        domande3[17]="Rufy e Usopp scambiano Maria Orsedano per un orso escursionista";
        domande3[18]="Maria Orsedano è un orso escursionista";
        domande3[19]="Lo Spider Café è il ritrovo degli ufficiali della Baroque Works";
        domande3[20]="Lo Spider Café è il ritrovo degli ufficiali della Donquixote Family";
        domande3[21]="Spider Miles è una città portuale";
        domande3[22]="L’Arcipelago Boin si trova nella Grand Line";
        domande3[23]="Il Regno di Torino si trova nella Grand Line";
        domande3[24]="Foddvalten è un’isola del Nuovo Mondo";
        domande3[25]="Foolshout è un’isola del Nuovo Mondo";
        domande3[26]="Bepo compare nel manifesto di ricercato di Law";
        domande3[27]="Absalom vuole diventare il re di tutti i cimiteri";
        domande3[28]="Perona sogna di trasformare Kumacy in un essere umano";
        domande3[29]="Sulla Thousand Sunny, esiste un laboratorio chiamato “Usopp Factory”";
        domande3[30]="La “Criminal” è una conosciuta marca di Fishman Island";
        domande3[31]="Le sirene sono le creature più veloci del mare";
        domande3[32]="Shakuyaku è una ex-pirata";
        domande3[33]="Sentomaru si definisce “l'uomo più taciturno al mondo”";
        domande3[34]="Dopo due anni, il G-1 della Marina si trova nel Nuovo Mondo";
        domande3[35]="Le canzoni di Brook sono state vendute per il mondo tramite Tone Dial";
        domande3[36]="Hody Jones è un uomo-pesce di tipo squalo balena";
        domande3[37]="Zeo è un uomo-pesce di tipo squalo tappeto giapponese";
        domande3[38]="Brook, se perde la testa, può riattaccarsela grazie all'anima";
        domande3[39]="Dopo i due anni, la base G-1 della Marina è stata trasferita a Marineford";
        domande3[40]="Della ciurma, Usopp è stato il primo a vedere Monet";
        domande3[41]="Barbabruna, grazie ai poteri di Law, diventa un centauro-elefante";
        domande3[42]="Izo è una femmina";
        domande3[43]="Onigumo era presente al Buster Call di Enies Lobby";
        domande3[44]="Smoker viene trasferito, malvolentieri, nella base G-5";
        domande3[45]="Rosinante voleva portare Law a Drum, per farlo visitare dai suoi famosi dottori";
        domande3[46]="Law e Rosinante, durante il loro viaggio, approdano nel regno di Lvneel";
        domande3[47]="“Miao Miamo Supplex! Baby Buster!” è la tecnica più forte di Senor Pink";
        domande3[48]="Strawberry è un contrammiraglio della Marina";
        domande3[49]="“Absa” è un reporter freelance";
        domande3[50]="Boo viene sconfitto da Machvise";

        // Difficulty 4 list, with the same layout: a placeholder at 0 and 50 statements.
        domande4[0]="inizio";
        domande4[1]="Set era il genero di Calgara";
        domande4[2]="Rakyuba muore dopo essersi morso la lingua a Sabaody";
        domande4[3]="Urouge pratica voto di castità";
        domande4[4]="Banchina è il nome della madre di Usopp";
        domande4[5]="Yosaku torna al Baratie tra le fauci di uno squalo";
        domande4[6]="Apoo è originario del Mare Settentrionale";
        domande4[7]="Water7 ha iniziato a sprofondare 300 anni fa (circa)";
        domande4[8]="Usopp si intravede nella prima taglia di Zoro";
        domande4[9]="La CP9 si reca a San Faldo durante le mini-avventure";
        domande4[10]="A Skypiea non ci sono i palloncini ma i nuvoloncini";
        domande4[11]="Oltre agli Uccelli del Sud, esistono anche gli Uccelli del Nord, dell’Est e dell’Ovest";
        domande4[12]="Gli occhi della Thousand Sunny possono accendersi e funzionare come fari";
        domande4[13]="Le “penne al gorgonzola con tranci di re del mare” sono la specialità di Amazon Lily";
        domande4[14]="“Elasticoland” è un parco di divertimenti";
        domande4[15]="Don Creek fuma sigari";
        domande4[16]="Primula è una città di Dressrosa";
        domande4[17]="Applenine è una città di Dressrosa";
        domande4[18]="Il log pose impiega quattro giorni a registrare Jaya";
        domande4[19]="Il log pose impiega sette giorni a registrare Jaya";
        domande4[20]="Lo Shark Submerge si trova nel canale 4 della Thousand Sunny";
        domande4[21]="Il Waver si trova nel canale 1 della Thousand Sunny";
        domande4[22]="Nella Grand Line, possono piovere caramelle";
        domande4[23]="Pappagu è uno stilista della marca “Doskoi Panda”";
        domande4[24]="Dalla Thousand Sunny, è possibile aprire una piscina sul mare";
        domande4[25]="L'arca Maxim è equipaggiata con 200 Jet Dial";
        domande4[26]="I soldati divini al servizio di Ener erano 50";
        domande4[27]="Ohm, Shura e Satori sono stati sottoposti alla pena capitale della nuvola vagante";
        domande4[28]="Kin'emon proviene da Kuri";
        domande4[29]="Vergo ha acquistato una macchina fotografica a Dressrosa";
        domande4[30]="Kaido viene nominato, per la prima volta, durante il discorso di Garp a Water7";
        domande4[31]="Big Mom viene nominata, per la prima volta, da Kid";
        domande4[32]="A Punk Hazard, Franky attacca Baby5 e Buffalo perché credeva volessero rubargli la cola";
        domande4[33]="Il covo dei Pirati Barrels si trovava sull'isola Swallow";
        domande4[34]="Minion è l'isola dove Rosinante ruba l'Ope Ope";
        domande4[35]="Nami strappa tutti i vestiti a Califa per trovarle la chiave";
        domande4[36]="Dellinger ha 16 anni";
        domande4[37]="Kanjuro e Kin'emon sanno utilizzare l'ambizione dell'armatura";
        domande4[38]="Spoil è un capitano della Marina";
        domande4[39]="Bobby Funk ha ingerito un frutto del diavolo";
        domande4[40]="Kelly Funk ha ingerito un frutto del diavolo";
        domande4[41]="Sulle manette di Zoro e Sogeking a Enies Lobby è riportato il numero due";
        domande4[42]="Sulle manette di Zoro e Sogeking a Enies Lobby è riportato il numero quattro";
        domande4[43]="Jonnhy e Yosaku partecipano alle riunioni del Governo";
        domande4[44]="Durante lo scontro con Franky, Senor Pink si lava i denti con una spazzola per lucidare le scarpe";
        domande4[45]="Il pesce guerriero che portava il frutto Foco-Foco era il numero 02";
        domande4[46]="Il mantello di Diamante è rivestito da uno strato di diamanti";
        domande4[47]="Kyros era un ricercato da due stelle, durante il “gioco” di Doflamingo";
        domande4[48]="Kyros era un ricercato da una stella, durante il “gioco” di Doflamingo";
        domande4[49]="“Bacio dell’ammiraglio” è una tecnica di Orlumbus";
        domande4[50]="Durante il gioco della “Gabbia per Uccelli”, Rufy si scontra con Fujitora";

        //risposte
        risposte1[0]="inizio";
        risposte1[1]="Vero";
        risposte1[2]="Falso";
        risposte1[3]="Vero";
        risposte1[4]="Falso";
        risposte1[5]="Falso";
        risposte1[6]="Vero";
        risposte1[7]="Falso";
        risposte1[8]="Vero";
        risposte1[9]="Vero";
        risposte1[10]="Vero";
        risposte1[11]="Falso";
        risposte1[12]="Vero";
        risposte1[13]="Vero";
        risposte1[14]="Falso";
        risposte1[15]="Falso";
        risposte1[16]="Vero";
        risposte1[17]="Vero";
        risposte1[18]="Vero";
        risposte1[19]="Vero";
        risposte1[20]="Falso";
        risposte1[21]="Vero";
        risposte1[22]="Falso";
        risposte1[23]="Falso";
        risposte1[24]="Vero";
        risposte1[25]="Falso";
        risposte1[26]="Falso";
        risposte1[27]="Vero";
        risposte1[28]="Falso";
        risposte1[29]="Vero";
        risposte1[30]="Falso";
        risposte1[31]="Vero";
        risposte1[32]="Falso";
        risposte1[33]="Vero";
        risposte1[34]="Vero";
        risposte1[35]="Falso";
        risposte1[36]="Vero";
        risposte1[37]="Falso";
        risposte1[38]="Vero";
        risposte1[39]="Vero";
        risposte1[40]="Vero";
        risposte1[41]="Vero";
        risposte1[42]="Vero";
        risposte1[43]="Vero";
        risposte1[44]="Vero";
        risposte1[45]="Falso";
        risposte1[46]="Vero";
        risposte1[47]="Vero";
        risposte1[48]="Falso";
        risposte1[49]="Vero";
        risposte1[50]="Vero";

        // Answers for domande2, aligned the same way.
        risposte2[0]="inizio";
        risposte2[1]="Vero";
        risposte2[2]="Vero";
        risposte2[3]="Vero";
        risposte2[4]="Falso";
        risposte2[5]="Falso";
        risposte2[6]="Vero";
        risposte2[7]="Vero";
        risposte2[8]="Vero";
        risposte2[9]="Falso";
        risposte2[10]="Falso";
        risposte2[11]="Vero";
        risposte2[12]="Falso";
        risposte2[13]="Vero";
        risposte2[14]="Falso";
        risposte2[15]="Falso";
        risposte2[16]="Vero";
        risposte2[17]="Falso";
        risposte2[18]="Falso";
        risposte2[19]="Vero";
        risposte2[20]="Falso";
        risposte2[21]="Vero";
        risposte2[22]="Vero";
        risposte2[23]="Falso";
        risposte2[24]="Falso";
        risposte2[25]="Vero";
        risposte2[26]="Falso";
        risposte2[27]="Falso";
        risposte2[28]="Falso";
        risposte2[29]="Vero";
        risposte2[30]="Falso";
        risposte2[31]="Vero";
        risposte2[32]="Vero";
        risposte2[33]="Vero";
        risposte2[34]="Falso";
        risposte2[35]="Falso";
        risposte2[36]="Vero";
        risposte2[37]="Falso";
        risposte2[38]="Falso";
        risposte2[39]="Vero";
        risposte2[40]="Vero";
        risposte2[41]="Falso";
        risposte2[42]="Falso";
        risposte2[43]="Vero";
        risposte2[44]="Vero";
        risposte2[45]="Falso";
        risposte2[46]="Falso";
        risposte2[47]="Vero";
        risposte2[48]="Falso";
        risposte2[49]="Falso";
        risposte2[50]="Vero";

        // Answers for domande3, aligned the same way.
        risposte3[0]="inizio";
        risposte3[1]="Vero";
        risposte3[2]="Vero";
        risposte3[3]="Vero";
        risposte3[4]="Vero";
        risposte3[5]="Falso";
        risposte3[6]="Vero";
        risposte3[7]="Vero";
        risposte3[8]="Vero";
        risposte3[9]="Falso";
        risposte3[10]="Vero";
        risposte3[11]="Vero";
        risposte3[12]="Falso";
        risposte3[13]="Vero";
        risposte3[14]="Vero";
        risposte3[15]="Falso";
        risposte3[16]="Vero";
        risposte3[17]="Vero";
        risposte3[18]="Falso";
        risposte3[19]="Vero";
        risposte3[20]="Falso";
        risposte3[21]="Vero";
        risposte3[22]="Vero";
        risposte3[23]="Falso";
        risposte3[24]="Vero";
        risposte3[25]="Falso";
        risposte3[26]="Vero";
        risposte3[27]="Vero";
        risposte3[28]="Falso";
        risposte3[29]="Vero";
        risposte3[30]="Vero";
        risposte3[31]="Vero";
        risposte3[32]="Vero";
        risposte3[33]="Vero";
        risposte3[34]="Falso";
        risposte3[35]="Vero";
        risposte3[36]="Falso";
        risposte3[37]="Vero";
        risposte3[38]="Vero";
        risposte3[39]="Vero";
        risposte3[40]="Vero";
        risposte3[41]="Falso";
        risposte3[42]="Falso";
        risposte3[43]="Vero";
        risposte3[44]="Falso";
        risposte3[45]="Falso";
        risposte3[46]="Vero";
        risposte3[47]="Vero";
        risposte3[48]="Falso";
        risposte3[49]="Vero";
        risposte3[50]="Vero";

        // Answers for domande4, aligned the same way.
        risposte4[0]="inizio";
        risposte4[1]="Vero";
        risposte4[2]="Falso";
        risposte4[3]="Falso";
        risposte4[4]="Vero";
        risposte4[5]="Vero";
        risposte4[6]="Falso";
        risposte4[7]="Falso";
        risposte4[8]="Vero";
        risposte4[9]="Falso";
        risposte4[10]="Vero";
        risposte4[11]="Vero";
        risposte4[12]="Vero";
        risposte4[13]="Vero";
        risposte4[14]="Vero";
        risposte4[15]="Falso";
        risposte4[16]="Vero";
        risposte4[17]="Falso";
        risposte4[18]="Vero";
        risposte4[19]="Falso";
        risposte4[20]="Falso";
        risposte4[21]="Vero";
        risposte4[22]="Vero";
        risposte4[23]="Falso";
        risposte4[24]="Vero";
        risposte4[25]="Vero";
        risposte4[26]="Vero";
        risposte4[27]="Vero";
        risposte4[28]="Vero";
        risposte4[29]="Falso";
        risposte4[30]="Falso";
        risposte4[31]="Vero";
        risposte4[32]="Vero";
        risposte4[33]="Falso";
        risposte4[34]="Vero";
        risposte4[35]="Vero";
        risposte4[36]="Vero";
        risposte4[37]="Vero";
        risposte4[38]="Falso";
        risposte4[39]="Falso";
        risposte4[40]="Vero";
        risposte4[41]="Vero";
        risposte4[42]="Falso";
        risposte4[43]="Vero";
        risposte4[44]="Vero";
        risposte4[45]="Falso";
        risposte4[46]="Falso";
        risposte4[47]="Vero";
        risposte4[48]="Falso";
        risposte4[49]="Falso";
        risposte4[50]="Falso";

        //PRENDO LA DIFFICOLTà E PRENDO LE DOMANDE DALLA LISTA
        SharedPreferences prefs = getSharedPreferences("File", MODE_PRIVATE);
        // Difficulty defaults to 1 when it was never stored. A value outside 1 to 5 matches no
        // case below, so domande and risposte keep their null entries.
        int Difficolta = prefs.getInt("Difficolta", 1);
        // Copies the chosen list into domande one element at a time. The two switches must use the
        // same value, or questions and answers would come from different lists.
        switch (Difficolta){
            case 1:
                for (int k=0; k<domande1.length; k++){
                    domande[k]=domande1[k];
                }

                break;
            case 2:
                for (int k=0; k<domande2.length; k++){
                    domande[k]=domande2[k];
                }

                break;
            case 3:
                for (int k=0; k<domande3.length; k++){
                    domande[k]=domande3[k];
                }

                break;
            case 4:
                for (int k=0; k<domande4.length; k++){
                    domande[k]=domande4[k];
                }

                break;
            case 5:
                for (int k=0; k<domande5.length; k++){
                    domande[k]=domande5[k];
                }

                break;
        }
        // The second switch on the same difficulty copies the matching answers, so domande[k] and
        // risposte[k] always come from the same level.
        switch (Difficolta){
            case 1:
                for (int k=0; k<risposte1.length; k++){
                    risposte[k]=risposte1[k];
                }

                break;
            case 2:
                for (int k=0; k<risposte2.length; k++){
                    risposte[k]=risposte2[k];
                }

                break;
            case 3:
                for (int k=0; k<risposte3.length; k++){
                    risposte[k]=risposte3[k];
                }

                break;
            case 4:
                for (int k=0; k<risposte4.length; k++){
                    risposte[k]=risposte4[k];
                }

                break;
            case 5:
                for (int k=0; k<risposte5.length; k++){
                    risposte[k]=risposte5[k];
                }

                break;
        }

        //prendo la domanda
        numeriRandom();
        // The numeriRandom call just above sets num itself, so its return value can be dropped
        // here.
        domanda.setText(domande[num]);

        // Records the first question in slot 0 of the mode's history. Only the non-1 branch sets
        // the counter to "1" here. In mode 1 the counter keeps whatever text the layout gave it,
        // which later code parses as a number.
        if (tipoGioco == 1){
            domandeFatte[0]=num;
        }
        else {
            domandeFatte2[0]=num;
            contatore.setText("1");
        }

        //CRONOMETRO PER OGNI DOMANDA
        cronometro = new CountDownTimer(20000, 1000) {
            // Ticks about once a second for 20 seconds and only updates the label. Scoring never
            // depends on this display.
            @Override
            public void onTick(long millisUntilFinished) {

                // Integer division drops the remainder, so 14600 ms left shows "Countdown: 14".
                timer.setText("Countdown: " + millisUntilFinished / 1000);
            }

            // On timeout no score is added or taken. The question simply counts as asked.
            @Override
            public void onFinish() {
                // The TempoScaduto flag lets the avatar message appear only on the first timeout
                // ever recorded in this preferences file. Later timeouts skip straight to next.
                SharedPreferences prefs = getSharedPreferences("File", MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                boolean time = prefs.getBoolean("TempoScaduto", false);
                if (time == false){
                    // The Snackbar's action opens PaginaAvatar on top of the quiz. Nothing here
                    // cancels timers when it does.
                    Snackbar.make(findViewById(R.id.root), "Hai sbloccato un avatar. AH!", Snackbar.LENGTH_LONG)
                            .setAction("VAI!", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    Intent open = new Intent(Vero_falso.this, PaginaAvatar.class);
                                    startActivity(open);
                                }
                            }).setActionTextColor(Color.RED).show();
                    editor.putBoolean("TempoScaduto", true);
                    // commit writes synchronously, so the flag is stored before next moves on or
                    // finishes the screen.
                    editor.commit();
                }

                // A timeout then advances the same way a manual next press would, including
                // reaching the summary after the last question.
                next.performClick();
            }

        }.start();

        //ESCI DAL QUIZ
        esci.setEnabled(false);
        esci.setVisibility(View.INVISIBLE);
        // Exit starts hidden and disabled and is offered only when the counter reads 1, which is
        // the round's first question in the non-1 mode. parseInt throws NumberFormatException if
        // the counter text is not a whole number.
        if (Integer.parseInt(String.valueOf(contatore.getText()))==1){
            esci.setEnabled(true);
            esci.setVisibility(View.VISIBLE);
        }

        esci.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Goes back to the game selection and finishes this screen, so the quiz is not
                // kept on the back stack. The countdown must not run on after leaving.
                cronometro.cancel();
                Intent open = new Intent(Vero_falso.this, SceltaGioco.class);
                startActivity(open);
                Vero_falso.this.finish();
            }
        });

        //DOMANDA SUCCESSIVA
        next.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // The pause after an answer may end after esci, or a rotation, has closed the screen
                if (isFinishing() || isChangingConfigurations()) return;
                // Hides and disables exit again. It stays available only until the first question
                // moves on.
                esci.setVisibility(View.INVISIBLE);
                esci.setEnabled(false);
                // Re-enables next, which an answer disabled during the 1.5 s pause. performClick
                // runs this listener even on a disabled button, so the pause timer still gets
                // here.
                next.setEnabled(true);
                // Reads the mode again from the Intent. It shadows the tipoGioco captured in
                // onCreate but holds the same value.
                int tipoGioco = getIntent().getExtras().getInt("Partita");
                // Round length by mode: 8 for mode 1 and 10 for mode 3, with 0 for any other mode.
                // For example, in mode 3 the counter reads 1 on the first question and rises by
                // one per press. The press that finds it at 10 opens the summary, so 10 questions
                // are shown.
                int nDomande = 0;
                //switch in base alla modalità di gioco
                switch (tipoGioco){
                    case 1:
                        nDomande = 8;
                        break;
                    case 3:
                        nDomande = 10;
                        break;
                }
                //PRENDO IL TEXT VIEW
                final TextView contatore= (TextView) findViewById(R.id.textView2);
                //fermo crono
                cronometro.cancel();

                //se non è l'ultima domanda
                if(Integer.parseInt(String.valueOf(contatore.getText())) != nDomande) {
                    //prendo il textview della domanda
                    final TextView domanda = (TextView) findViewById(R.id.textView);
                    //prendo la nuova domanda
                    num = numeriRandom();
                    //SCORRO FINO ALLA LUNGHEZZA DELL'ARRAY PER EVITARE LE DOMANDE GIÀ FATTE
                    if (tipoGioco == 1){
                        // Rejects draws already stored in domandeFatte. Unwritten slots hold 0 and
                        // draws run from 1 to 50, so empty slots never match. The loop ends once a
                        // draw misses every stored value.
                        for (int i=0; i<domandeFatte.length; i++){
                            //se c'è una domanda già udita ne assegno un'altra e ricomincio il controllo
                            if (domandeFatte[i]==num) {
                                // A match draws again. The accepted value is then stored at slot
                                // counter minus 4, so counter readings 4 to 7 fill slots 0 to 3.
                                // For example, a counter of 5 stores into slot 1 and then reads 6.
                                num = numeriRandom();
                                // i = -1 becomes 0 after the loop's i++, so the new draw is
                                // checked against every slot from the start, not only the slots
                                // after the match.
                                i = -1;
                            }

                        }
                        //salvo la domanda nella posizione indicata dal contatore
                        domandeFatte[(Integer.parseInt((String) contatore.getText()))-4]=num;
                        //aumento il numero delle domande fatte di uno
                        contatore.setText(Integer.toString(Integer.parseInt((String) contatore.getText()) + 1));
                    }
                    else {
                        //SCORRO FINO ALLA LUNGHEZZA DELL'ARRAY PER EVITARE LE DOMANDE GIÀ FATTE
                        for (int i=0; i<domandeFatte2.length; i++){
                            //se c'è una domanda già udita ne assegno un'altra e ricomincio il controllo
                            if (domandeFatte2[i]==num) {
                                // Same redraw for the other mode. Its accepted value goes to the
                                // slot named by the counter itself: a counter of 1 fills slot 1
                                // and then reads 2, and readings 1 to 9 cover slots 1 to 9 after
                                // slot 0 from onCreate.
                                num = numeriRandom();
                                // Restarts the scan from slot 0, as in mode 1.
                                i = -1;
                            }

                        }
                        //salvo la domanda nella posizione indicata dal contatore
                        domandeFatte2[(Integer.parseInt((String) contatore.getText()))]=num;
                        //aumento il numero delle domande fatte di uno
                        contatore.setText(Integer.toString(Integer.parseInt((String) contatore.getText()) + 1));
                    }

                    // Unlocks both answers and restores their drawable, replacing the green or red
                    // colour set by the last answer. The new question text and a fresh 20 s
                    // countdown follow.
                    vero.setEnabled(true);
                    falso.setEnabled(true);
                    vero.setBackgroundResource(R.drawable.bottonidomande);
                    falso.setBackgroundResource(R.drawable.bottonidomande);
                    //setto la nuova domanda
                    domanda.setText(domande[num]);
                    // e faccio partire il crono
                    cronometro.start();
                }
                else{
                    //PASSO AL RIEPILOGO
                    if(tipoGioco==1) {
                        // Last question reached. The summary receives the running totals, and mode
                        // 1 is passed on as Partita 1.
                        Intent open = new Intent(Vero_falso.this, RiepilogoQuiz.class);
                        open.putExtra("punteggio", punteggio);
                        open.putExtra("risposteGiuste", risposteGiuste);
                        open.putExtra("Partita", 1);
                        startActivity(open);
                        // finish closes the quiz right after starting the summary, so the quiz
                        // does not remain beneath it.
                        finish();
                    }
                    else{
                        // Every other mode is reported to the summary as Partita 2, so mode 3
                        // arrives there as 2.
                        Intent open = new Intent(Vero_falso.this, RiepilogoQuiz.class);
                        open.putExtra("punteggio", punteggio);
                        open.putExtra("risposteGiuste", risposteGiuste);
                        open.putExtra("Partita", 2);
                        startActivity(open);
                        finish();
                    }
                }
            }
        });
        //VERO
        vero.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //disattivo i bottoni
                vero.setEnabled(false);
                falso.setEnabled(false);
                next.setEnabled(false);
                //fermo il tempo
                cronometro.cancel();
                //passo a prendere la difficoltà dal file
                SharedPreferences prefs = getSharedPreferences("File", MODE_PRIVATE);
                //se è vera aggiungo il punteggio in base alla difficoltà
                if ("Vero" == risposte[num]) {
                    vero.setBackgroundColor(Color.GREEN);
                    // Counts the correct answer by incrementing the field. Unlike
                    // setRisposteGiust, it does not read the Intent.
                    setRisposteGiuste();
                    // The reward grows with difficulty: +1, +3, +5, +7 or +10 for levels 1 to 5.
                    // Difficulty is read from preferences again, so it matches the level used to
                    // choose the questions.
                    switch (prefs.getInt("Difficolta", 1)) {
                        case 1:
                            aumentaPunteggio1();
                            break;
                        case 2:
                            aumentaPunteggio2();
                            break;
                        case 3:
                            aumentaPunteggio3();
                            break;
                        case 4:
                            aumentaPunteggio4();
                            break;
                        case 5:
                            aumentaPunteggio5();
                            break;
                    }
                }
                else {
                    //altrimenti lo scalo in base alla difficoltà
                    vero.setBackgroundColor(Color.RED);
                    // The penalty is -1, -1, -2, -3 or -5 for levels 1 to 5. At level 4, two right
                    // answers and one wrong one add 7 + 7 - 3 = 11. A wrong answer leaves
                    // risposteGiuste unchanged.
                    switch (prefs.getInt("Difficolta", 1)) {
                        case 1:
                            diminuisciPunteggio1();
                            break;
                        case 2:
                            diminuisciPunteggio2();
                            break;
                        case 3:
                            diminuisciPunteggio3();
                            break;
                        case 4:
                            diminuisciPunteggio4();
                            break;
                        case 5:
                            diminuisciPunteggio5();
                            break;
                    }
                }
                //e aspetto tot. secondi per passare alla prossima domanda
                new CountDownTimer(1500, 1000) {
                    // With 1500 ms and a 1000 ms interval, the ticks do nothing. Only onFinish
                    // matters.
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {

                        // Goes through next's listener, which re-enables next, draws the following
                        // question and restarts cronometro, or opens the summary.
                        next.performClick();
                    }

                }.start();

            }
        });
        //FALSO
        falso.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick (View v){
                //stessa storia di quella prima del vero
                vero.setEnabled(false);
                falso.setEnabled(false);
                next.setEnabled(false);
                cronometro.cancel();
                SharedPreferences prefs = getSharedPreferences("File", MODE_PRIVATE);
                // Same reference comparison, which works for the same interned literals.
                if ("Falso" == risposte[num]) {
                    falso.setBackgroundColor(Color.GREEN);
                    setRisposteGiuste();
                    switch (prefs.getInt("Difficolta", 1)) {
                        case 1:
                            aumentaPunteggio1();
                            break;
                        case 2:
                            aumentaPunteggio2();
                            break;
                        case 3:
                            aumentaPunteggio3();
                            break;
                        case 4:
                            aumentaPunteggio4();
                            break;
                        case 5:
                            aumentaPunteggio5();
                            break;
                    }
                } else {
                    falso.setBackgroundColor(Color.RED);
                    switch (prefs.getInt("Difficolta", 1)) {
                        case 1:
                            diminuisciPunteggio1();
                            break;
                        case 2:
                            diminuisciPunteggio2();
                            break;
                        case 3:
                            diminuisciPunteggio3();
                            break;
                        case 4:
                            diminuisciPunteggio4();
                            break;
                        case 5:
                            diminuisciPunteggio5();
                            break;

                    }
                }
                // Same 1.5 s pause before pressing next.
                new CountDownTimer(1500, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {

                    }

                    @Override
                    public void onFinish() {

                        next.performClick();
                    }

                }.start();
                next.setEnabled(false);
                }
            }

        );

    }
    /**
     * Draws a question index and writes it to num as well as returning it. For 51 entries,
     * nextInt(50) gives 0 to 49, and adding 1 gives 1 to 50, so the placeholder at 0 is never
     * picked. With a difficulty outside 1 to 5 no case runs, and num keeps its previous value.
     */
    private int numeriRandom(){
        int Difficolta = 1;
        SharedPreferences prefs = getSharedPreferences("File", MODE_PRIVATE);
        Difficolta = prefs.getInt("Difficolta", 1);

        switch (Difficolta) {
            case 1:
                num = r.nextInt(domande1.length-1)+1;
                break;
            case 2:
                num = r.nextInt(domande2.length-1)+1;
                break;
            case 3:
                num = r.nextInt(domande3.length-1)+1;
                break;
            case 4:
                num = r.nextInt(domande4.length-1)+1;
                break;
            case 5:
                num = r.nextInt(domande5.length-1)+1;
                break;
        }


        return num;
    }
    /**
     * Adds one correct answer. It is distinct from setRisposteGiust, which reloads the count from
     * the Intent.
     */
    private int setRisposteGiuste(){
        risposteGiuste++;

        return risposteGiuste;
    }
    /**
     * Level 1 scoring: one point up for a right answer, and diminuisciPunteggio1 takes one off.
     * The listeners ignore the returned values and rely on the field.
     */
    private int aumentaPunteggio1(){
        punteggio++;
        return punteggio;
    }
    private int diminuisciPunteggio1(){
        punteggio--;
        return punteggio;
    }
    /**
     * Level 2 adds 3 but takes off only 1 for a mistake, like level 1.
     */
    private int aumentaPunteggio2(){
        punteggio+=3;
        return punteggio;
    }
    private int diminuisciPunteggio2(){
        punteggio--;
        return punteggio;
    }
    /**
     * Level 3 adds 5 and takes off 2.
     */
    private int aumentaPunteggio3(){
        punteggio+=5;
        return punteggio;
    }
    private int diminuisciPunteggio3(){
        punteggio-=2;
        return punteggio;
    }
    /**
     * Level 4 adds 7 and takes off 3.
     */
    private int aumentaPunteggio4(){
        punteggio+=7;
        return punteggio;
    }
    private int diminuisciPunteggio4(){
        punteggio-=3;
        return punteggio;
    }
    /**
     * Level 5 has the largest swing, +10 and -5. No step clamps the total, so the score can go
     * below zero.
     */
    private int aumentaPunteggio5(){
        punteggio+=10;
        return punteggio;
    }
    private int diminuisciPunteggio5(){
        punteggio-=5;
        return punteggio;
    }
    /**
     * A screen destroyed in the middle of a round, as on a rotation, must not go on by itself.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only the 20 s countdown held in cronometro. The 1.5 s pause timers are not kept
        // in fields.
        cronometro.cancel();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false for Back without calling super skips Activity's own Back handling in
        // onKeyDown, which would begin tracking the key for onKeyUp.
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
            return false;
        }
        else {
            // Every other key keeps its default handling.
            return super.onKeyDown(keyCode, event);
        }
    }
    }
