/*
 * Runs a timed quiz round with four options per question. onCreate fills per-difficulty question
 * and answer tables, copies the set picked by the "Difficolta" preference into domande and
 * risposte, and shows a random question with its options shuffled over four buttons. A tap on an
 * answer scores it, locks the buttons and clicks next 1.5 seconds later. A 30-second expiry also
 * clicks next. The next listener draws an unused question or, after the last one (4 in single
 * play, 10 in multiplayer), passes punteggio and risposteGiuste to the following screen, while
 * num, punteggio and risposteGiuste are shared by every handler.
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
 * All of the round's state lives in instance fields that the anonymous listeners and timers
 * created in onCreate read and write. Nothing here is saved to the Bundle, so a recreated screen
 * starts a new round with zeroed score and counters.
 */
public class QuattroOpzioni extends AppCompatActivity {
    /**
     * Question table for the active difficulty, filled in onCreate by copying one of
     * domande1..domande5. Index 0 holds a placeholder that is never drawn, because numeriRandom
     * returns 1..50. Real questions therefore sit at 1..50, and num indexes this array directly.
     */
    String[] domande= new String [51];
    /**
     * Each per-difficulty table has 51 slots: a placeholder at 0 and 50 questions at 1..50. Its
     * length sets the range of numeriRandom for that difficulty, so adding a question means
     * growing this size and making room for four more entries in the matching answer table.
     */
    String [] domande1 = new String [51];
    String [] domande2 = new String [51];
    String [] domande3 = new String [51];
    String [] domande4 = new String [51];
    /**
     * Sized from domande so that the difficulty-5 copy loop in onCreate, which runs to
     * domande5.length, writes exactly as many slots as domande has.
     */
    String [] domande5 = new String [domande.length];
    /**
     * Answers for the active difficulty, four per question. Question n owns indices 4n-3 to 4n,
     * and the entry at 4n is the option the answer listeners accept as correct. With 51 question
     * slots the size is 51*4+1 = 205. Index 0 is a placeholder and question 50 ends at 200, so
     * 201..204 are never read.
     */
    String[] risposte = new String[(domande.length*4)+1];
    String [] risposte1 = new String [(domande1.length*4)+1];
    String [] risposte2 = new String [(domande2.length*4)+1];
    String [] risposte3 = new String [(domande3.length*4)+1];
    String [] risposte4 = new String [(domande4.length*4)+1];
    String [] risposte5 = new String[(domande5.length*4)+1];
    /**
     * Question numbers already shown in this round, one slot per question: 4 for single play and
     * 10 for multiplayer, matching nDomande in the next listener. Slots start at 0, which
     * numeriRandom never returns, so unfilled slots can never block a draw.
     */
    int [] domandeFatte = new int [4],domandeFatte2 = new int[10];
    /**
     * Current question number, 1..50. numeriRandom writes it as a side effect. The answer
     * listeners read it to find the correct option at risposte[num*4], so it must not change
     * between showing a question and checking its answer.
     */
    int num = 0;
    /**
     * Single source of randomness for both the question number and the button that receives the
     * correct option.
     */
    Random r = new Random();
    /**
     * Running score. The aumentaPunteggio/diminuisciPunteggio pair for the current difficulty
     * raises or lowers it, and nothing floors it, so a wrong first answer on difficulty 1 leaves
     * it at -1. It is passed on as the "punteggio" extra when the round ends.
     */
    int punteggio=0;
    /**
     * Count of correct answers in this round. Only setRisposteGiuste changes it, and it is passed
     * on as the "risposteGiuste" extra when the round ends.
     */
    int risposteGiuste =0;
    /** The countdown of the question on screen. */
    CountDownTimer cronom;
    /**
     * Builds the screen and the whole round, and the order of steps matters. The tables must be
     * filled before the difficulty switches copy them, numeriRandom must set num before the first
     * question is shown, and cronom must be created before any listener can cancel or restart it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before every findViewById below, since the views are looked up in this layout.
        setContentView(R.layout.quattroopzioni);

        //Carico il mio font personalizzato dagli assets
        final Typeface myTypeface = Typeface.createFromAsset(getAssets(), "LondrinaSolid-Regular.otf");

        //Inizializzo i miei bottoni ed i miei textviews
        final TextView waitingTimeView = (TextView) findViewById(R.id.timer);
        // The text of this view is the round's progress. The next listener parses it as an
        // integer, compares it with nDomande and rewrites it one higher, so it must always hold
        // plain digits or parseInt throws.
        final TextView contatore = (TextView) findViewById(R.id.textView);
        // Next is clicked in three ways: by the user, by the 1.5-second pause after each answer,
        // and by cronom when time runs out. Every way into the following question therefore passes
        // through its listener.
        final Button next = (Button) findViewById(R.id.next);
        final Button b1=(Button)findViewById(R.id.button);
        final Button b2=(Button)findViewById(R.id.button2);
        final Button b3=(Button)findViewById(R.id.button3);
        final Button b4=(Button)findViewById(R.id.button4);
        // Esci can be used only while the first question is on screen. The next listener hides and
        // disables it on its first run, and nothing in this class shows it again.
        final Button esci =(Button)findViewById(R.id.esci);
        TextView domanda=(TextView)findViewById(R.id.textView2);

        //Setto i miei bottoni ed i miei textviews con il mio font personalizzato
        domanda.setTypeface(myTypeface);
        // Each setTypeface is paired with refreshDrawableState on the same view, and the pair
        // repeats for every labelled view below.
        domanda.refreshDrawableState();
        contatore.setTypeface(myTypeface);
        contatore.refreshDrawableState();
        waitingTimeView.setTypeface(myTypeface);
        waitingTimeView.refreshDrawableState();
        next.setTypeface(myTypeface);
        next.refreshDrawableState();
        b1.setTypeface(myTypeface);
        b1.refreshDrawableState();
        b2.setTypeface(myTypeface);
        b2.refreshDrawableState();
        b3.setTypeface(myTypeface);
        b3.refreshDrawableState();
        b4.setTypeface(myTypeface);
        b4.refreshDrawableState();
        esci.setTypeface(myTypeface);
        esci.refreshDrawableState();

        //Cambio il colore delle parti a scomparsa
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00B359")));
        // setStatusBarColor exists only from API 21 (Lollipop), so older devices keep their
        // default status bar colour. The action bar colour above is applied on every version.
        if (Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP)getWindow().setStatusBarColor(Color.parseColor("#00FF99"));

        // Game type from the launching Intent: 1 means single play, and any other value takes the
        // multiplayer branch below. The Intent must carry extras for getExtras to return a Bundle,
        // and if "Partita" is absent getInt returns 0.
        int tipoGioco = getIntent().getExtras().getInt("Partita");

        //Inizializzo le domande/risposte della difficoltà NORMALE
        domande1[0] = "inizio";
        // Questions are 1-based, and question n pairs with risposte1 entries 4n-3..4n. Question 1
        // here pairs with risposte1[1..4], and its accepted answer is risposte1[4].
        domande1[1] = "In quale ristorante lavorava Sanji come Vice-Capo Cuoco?";
        domande1[2] = "Chi è il primo nemico affrontato da Rufy, che ha mangiato un frutto del diavolo?";
        domande1[3] = "Chi ha progettato la Going Merry?";
        domande1[4] = "Come si chiama il padre di Usopp?";
        domande1[5] = "Chi vive sull’isola degli “Animali Rari”?";
        domande1[6] = "Chi ha disegnato il Jolly Roger della ciurma di Cappello di Paglia?";
        domande1[7] = "Come stava Yosaku al primo incontro con la Ciurma?";
        domande1[8] = "Cosa pretendeva di avere Don Creek, al Baratie, oltre al ristorante stesso?";
        domande1[9] = "Cosa coltivava Bellmere?";
        domande1[10] = "Quale città è conosciuta come “dell’inizio e della fine”?";
        domande1[11] = "Con quale tecnica Rufy sconfigge Arlong?";
        domande1[12] = "A quanto ammontava la taglia di Gold Roger?";
        domande1[13] = "Perchè Rufy, ad Impel Down, decide di liberare Crocodile?";
        domande1[14] = "Chi sconfigge Senor Pink?";
        domande1[15] = "Chi sconfigge Gladius?";
        domande1[16] = "Che tipo di frutto ha ingerito Barbabianca?";
        domande1[17] = "Contro chi di questi personaggi, non ha mai combattuto Rufy?";
        domande1[18] = "Quale tipo di ambizione ha liberato Usopp?";
        domande1[19] = "Contri chi di questi personaggi, non si batte Mihawk a Marineford?";
        domande1[20] = "Da quanto tempo combattono i due giganti a Little Garden?";
        domande1[21] = "Cosa non farebbe mai Sanji?";
        domande1[22] = "Contro quale membro della ciurma non ha mai combattuto Rufy?";
        domande1[23] = "In quale mare si trova il villaggio Foosha?";
        domande1[24] = "Cosa sono le Rokushiki?";
        domande1[25] = "Quale frutto ha ingerito Chopper?";
        domande1[26] = "Chi sconfigge Fukuro?";
        domande1[27] = "Qual è il primo membro della Flotta dei 7 sconfitto da Rufy?";
        domande1[28] = "Marco è il comandante di quale flotta di Barbabianca?";
        domande1[29] = "Vista è il comandante di quale flotta di Barbabianca?";
        domande1[30] = "Cos’è “il liquore di Binks”?";
        domande1[31] = "Qual è il carburante di Franky?";
        domande1[32] = "Contro chi Rufy utilizza, per la prima volta, il Gear 3?";
        domande1[33] = "Con quale tecnica Zoro taglia Monet?";
        domande1[34] = "Chi viene chiamato “Demone Bamboo”?";
        domande1[35] = "Quanti minuti hanno effetto le Rumble Ball?";
        domande1[36] = "Qual è il sogno di Shanks?";
        domande1[37] = "Chi sconfigge Shura?";
        domande1[38] = "Con quale tecncia Rufy sconfigge Ener?";
        domande1[39] = "Da quanti anni si protraeva, a Skypiea, la guerra fra Shandia e abitanti del cielo?";
        domande1[40] = "Quanti cacciatori di taglie sconfigge Zoro a Whisky Peak?";
        domande1[41] = "Della ciurma, chi sono stati i primi a incontrare il gigante Brogi?";
        domande1[42] = "Quale di questi personaggi non appare a Whisky Peak?";
        domande1[43] = "Quale di questi personaggi non ha avvelenato Rufy?";
        domande1[44] = "Qual è il primo personaggio che vediamo scomparire grazie al potere di Orso?";
        domande1[45] = "Chi sconfigge Kumadori?";
        domande1[46] = "Chi incontra Sanji sul treno marino?";
        domande1[47] = "Come si chiama il Treno Marino?";
        domande1[48] = "Cosa gestiva Blueno a Water7"; //Un oste? un commesso?
        domande1[49] = "Come si chiama il piccione di Lucci?";
        // Last question of this table; its options are risposte1[197..200], and 200 is the
        // accepted one.
        domande1[50] = "In quale di queste isole non è presente un Poneglyph?";

        //Inizializzo le domande/risposte della difficoltà DIFFICILE
        domande2[0] = "inizio";
        // Same layout as the first table: 50 questions at 1..50, each tied to the four risposte2
        // entries 4n-3..4n.
        domande2[1] = "Quale comandante della Marina Happou fu Don Chinjao?";
        domande2[2] = "Su Fishaman Island, chi dei Mugiwara viene imprigionato nel palazzo reale da Hody e i suoi uomini?";
        domande2[3] = "Chi del “Quintetto” di Skypiea viene colpito, per primo, da Ener?";
        domande2[4] = "Perché Mashira e Shoujou (Orangutan) sono diventati amici di Montblank Cricket? ";
        domande2[5] = "Quante spade di Zoro si rompono durante lo scontro con Mihawk al Baratie?";
        domande2[6] = "Per quanto tempo Kuro si finge l’amorevole maggiordomo di Kaya?";
        domande2[7] = "Chi sono Buchi e Sham?";
        domande2[8] = "Contro chi stava combattendo Kid alla sua presentazione come supernova?";
        domande2[9] = "Cosa nascondeva Absalom sotto le braccia?";
        domande2[10] = "Come termina le frasi Heracles, il maestro di Usopp?";
        domande2[11] = "Da quante (finte) tonnellate era il martello di Usopp usato contro Perona?";
        domande2[12] = "Dopo quante ore sarebbe dovuto morire Luffy a causa del veleno di Magellan?";
        domande2[13] = "Quale di questi personaggi non abbiamo mai visto in un flashback?";
        domande2[14] = "Cosa è un Wotan?";
        domande2[15] = "La taglia di Donquixote Doflamingo, prima che venisse congelata?";
        domande2[16] = "La taglia di Bellamy, alla sua prima apparizione?";
        domande2[17] = "La taglia di X Drake, alla sua prima apparizione?";
        domande2[18] = "La taglia di Urouge, alla sua prima apparizione?";
        domande2[19] = "A Thriller Bark, cosa costruisce Franky con delle macerie?";
        domande2[20] = "A Thriller Bark, Bartholomew, contro chi della ciurma decide di iniziare a combattere?";
        domande2[21] = "Chi, fra questi personaggi, non è al corrente del sacrificio di Zoro a Thriller Bark?";
        domande2[22] = "Come si chiamava il capitano dei pirati Rumbar?";
        domande2[23] = "Cosa offre la Falsa Robin a Chopper per farlo avvicinare?";
        domande2[24] = "Chi sconfigge Ikaros?";
        domande2[25] = "Chi sconfigge Daruma?";
        domande2[26] = "Chi sconfigge Sbam?";
        domande2[27] = "Chi di questi personaggi non ha mai affrontato Trafalgar Law?";
        domande2[28] = "Chi è Jalmack?";
        domande2[29] = "Chi fra questi personaggi non è un guerriero Shandia?";
        domande2[30] = "Chi sconfigge Braham?";
        domande2[31] = "Con quanti milioni di volt, Ener finisce Kamakiri?";
        domande2[32] = "Quale fra questi dial non esiste?";
        domande2[33] = "Cos'è la “stanza dei biscotti”?";
        domande2[34] = "Su quale isola Rufy utilizza la tecnica \"Gom Gom Ufo\"?";
        domande2[35] = "Come si chiama il pinguino di Kuzan?";
        domande2[36] = "Quale fra queste non è una tecnica di Senor Pink?";
        domande2[37] = "Chi sconfigge Chessmarimo?";
        domande2[38] = "A Skypiea, cosa baratta Usopp per i dial?";
        domande2[39] = "Cosa stava mangiando Senor Pink alla Toy House?";
        domande2[40] = "Alla Toy House, con cosa Senor Pink si pulisce la bocca?";
        domande2[41] = "Come si chiama il commentatore del Corrida Colosseum?";
        domande2[42] = "Quale dei quattro Mari è considerato il più pacifico?";
        domande2[43] = "Quanti milioni ruba la Franky Family a Usopp?";
        domande2[44] = "La taglia di Eustass Kid, alla sua prima apparizione?";
        domande2[45] = "Chi sconfigge Zeo?";
        domande2[46] = "Quanti anni trascorre la CP9 in missione a Water7?";
        domande2[47] = "Chi è Tirannosauro?";
        domande2[48] = "Chi è conosciuto come la \"Donnola di Mare\"?";
        domande2[49] = "Come scopre Ener della campana d'oro?";
        domande2[50] = "Chi della ciurma non incontra Mr.3 a Little Garden?";

        //Inizializzo le domande/risposte della difficoltà DIFFICOLTA' ESTREMA
        domande3[0] = "inizio";
        // Third table, same 1-based layout; question n reads risposte3 at 4n-3..4n.
        domande3[1] = "Quanti Vice Ammiragli sconfigge Barbabianca a Marineford?";
        domande3[2] = "Quante volte Wiper usa il Reject Dial?";
        domande3[3] = "A quanto ammontava la taglia di Jango?";
        domande3[4] = "A che età Ace salpa dal Monte Corvo?";
        domande3[5] = "A quanto ammonta la taglia di Foxy?";
        domande3[6] = "A quanto ammonta la taglia di Mr. 2?";
        domande3[7] = "Fino a quanti gradi può inclinarsi Brook?";
        domande3[8] = "A quanto ammontava la prima taglia di Jinbe?";
        domande3[9] = "Che Dan ha raggiunto l’uomo-pesce Hack?";
        domande3[10] = "Chi ha leccato Nico Robin?";
        domande3[11] = "Quale gladiatrice aiuta Rebecca nel blocco D?";
        domande3[12] = "Con che tecnica Rufy sconfigge Coby a Marineford?";
        domande3[13] = "Sotto quale nome il Vice Ammiraglio Maynard partecipa al torneo di Dressrosa?";
        domande3[14] = "La mossa “Gom Gom Pistol Shoot” è stata utilizzata contro…";
        domande3[15] = "Quale pirata aveva una taglia da 80 milioni?";
        domande3[16] = "Che maschera aveva Kaku durante l’assalto alla Galley-la Company?";
        domande3[17] = "Qual è il sogno di Mr. 5?";
        domande3[18] = "Contro quale avversario Rufy utilizza il “Gom Gom Hook (Gancio)”?";
        domande3[19] = "Chi viene eliminato per ultimo, prima dello scadere delle tre ore, nel survival di Skypiea?";
        domande3[20] = "Come si chiamano le bestie del secondo livello di Impel Down col corpo da leoni e la faccia da umani?";
        domande3[21] = "Da che Mare proviene la nave/isola Thriller Bark?";
        domande3[22] = "Chi della ciurma non è mai stato colpito dai fantasmi di Perona?";
        domande3[23] = "Quali sono i due membri della ciurma che a Jaya hanno avuto paura dei ragni?";
        domande3[24] = "Chi sono i due membri della Flotta dei 7 originaria che non vediamo nel capitolo 0 (STRONG WORLD)?";
        domande3[25] = "Come viene rinominato il Regno di Drum dopo la sconfitta di Wapol?";
        domande3[26] = "Come si chiamano gli “Yeti Cool Brother”?";
        domande3[27] = "A quale grado di criminali McKinley classifica la ciurma dopo che Rufy sconfigge I White Berets?";
        domande3[28] = "Quale personaggio si è distinto nella battaglia navale di Diaz?";
        domande3[29] = "Elencare, in ordine di sconfitta, le 4 Supernove affrontate da Kizaru:";
        domande3[30] = "Chi utilizza la tecnica “Pasta Machine”?";
        domande3[31] = "Quanti doriki ha Lucci?";
        domande3[32] = "Quale percentuale trattiene il Governo sulle taglie se si consegna un ricercato morto?";
        domande3[33] = "Qual è il nome della gigantesca macchina utilizzata da Foxy durante il duello con Rufy?";
        domande3[34] = "Quale pirata del Nuovo Mondo è conosciuto come “Il cavaliere errante”?";
        domande3[35] = "Chi è la bestia fiammeggiante dell’omonima leggenda di Barjimoa?";
        domande3[36] = "In quale zombie è stata inserita l’ombra di Zoro?";
        domande3[37] = "A Sheltz Town, Zoro venne catturato dalla Marina perché…";
        domande3[38] = "Chi ha procurato le cicatrici a Genzo?";
        domande3[39] = "Perchè Shirahoshi non vuole sposare Decken?";
        domande3[40] = "Come si procura Kohza la cicatrice al volto?";
        domande3[41] = "Come si chiama il circuito che innesca la definitiva potenza dell'Arca Maxim?";
        domande3[42] = "Come si chiamava il figlio di Senor Pink?";
        domande3[43] = "Di quale fra questi personaggi non abbiamo visto una Vivre Card?";
        domande3[44] = "Come mai Pappagu parla?";
        domande3[45] = "Contro chi viene utilizzato, per la prima volta, il Cannone Gaon?";
        domande3[46] = "Per quanti milioni di berry, San Charloss intendeva comprare Kayme?";
        domande3[47] = "Chi dei seguenti non è (o è stata) una banda di sequestratori?";
        domande3[48] = "Come si chiama la pantera di Amazon Lily?";
        domande3[49] = "Chi è Hammond?";
        domande3[50] = "Per quanti berry la Marina voleva comprare il frutto Ope Ope?";

        //Inizializzo le domande/risposte della difficoltà ESTREMO
        domande4[0] = "inizio";
        // Fourth table, same layout; question n reads risposte4 at 4n-3..4n.
        domande4[1] = "In quante mini-avventure compare Gaimon?";
        domande4[2] = "Quante sono le isole collegate al treno marino?";
        domande4[3] = "A quanto ammonta la taglia di Coribou?";
        domande4[4] = "A quanto ammontava la taglia di Higuma?";
        domande4[5] = "Quanti doriki ha Califa?";
        domande4[6] = "Quanti doriki ha Fukuro?";
        domande4[7] = "Quanti doriki ha Blueno?";
        domande4[8] = "Quanti doriki ha Kaku?";
        domande4[9] = "In quale saga vediamo, per la prima volta, il manifesto di ricercata di Robin?";
        domande4[10] = "In quale saga compare l’arma “Sabagashira numero 1”?";
        domande4[11] = "Come si chiamano i subalterni degli Officer Agents?";
        domande4[12] = "Chi nomina, per la prima volta, il Capitano John?";
        domande4[13] = "Che carica ricopre Domino trascorsi i due anni?";
        domande4[14] = "In che veste rivediamo Chimney trascorsi i due anni?";
        domande4[15] = "Su Fishman Island, chi comanda il “Brachio Tank 5”?";
        domande4[16] = "Chi viene soprannominato “Bigknife”?";
        domande4[17] = "Qual è il sogno segreto di Mr.1?";
        domande4[18] = "Quando è stato utilizzato, per la prima volta, il “Gom Gom Cannon”?";
        domande4[19] = "In quale base della Marina finisce Ace durante le mini-avventure? ";
        domande4[20] = "Qual è la valuta presente ad Amazon Lily?";
        domande4[21] = "In che Groove si trova la casa d’aste d’umani di Disco?";
        domande4[22] = "Qual è il secondo personaggio della Flotta dei 7 a essere nominato?";
        domande4[23] = "Chi nomina, per la prima volta, il dottor Vegapunk?";
        domande4[24] = "In quale livello di Impel Down venne rinchiuso Inazuma prima di finire nel 5.5?";
        domande4[25] = "Qual è il nome del gas velenoso lanciato da Creek al Baratie?";
        domande4[26] = "Qual è la prima città visitata dalla ciurma, sbarcata ad Alabasta?";
        domande4[27] = "Chi è il fratello di Vista “Spada Fiorita”?";
        domande4[28] = "Per quale ragione Moria non si era recato alla riunione del Governo per decidere il successore di Crocodile?";
        domande4[29] = "Come si chiamano i due Draghi Celesti presenti a Sabaody insieme a San Charloss?";
        domande4[30] = "Qual è il nome della nave che precipita dal cielo, durante la navigazione della ciurma?";
        domande4[31] = "Chi prende un cartellino giallo durante il Groggy Ring?";
        domande4[32] = "Che grado ricopre Coby quando incontra Rufy a Water7?";
        domande4[33] = "Cosa fa Kaya, da quando Usopp è partito?";
        domande4[34] = "Nella Colors Trap di Miss Golden Week, a cosa corrisponde il verde?";
        domande4[35] = "Nella Colors Trap di Miss Golden Week, a cosa corrisponde il blu?";
        domande4[36] = "Contro chi utilizza Sanji, per la prima volta, la tecnica “Anti-Manner Kick Course”?";
        domande4[37] = "A chi della ciurma non piacciono i funghi?";
        domande4[38] = "Chi definisce, per la prima volta, la Grand Line un “Paradiso”?";
        domande4[39] = "Chi sono Splash e Splatter?";
        domande4[40] = "Per quanti giorni Sanji e Zef restano sugli scogli?";
        domande4[41] = "Quale membro del CP7 è apparso nella storia?";
        domande4[42] = "Trascorsi i due anni, in che veste rivediamo Kohza?";
        domande4[43] = "Chi è Maria Orsedano?";
        domande4[44] = "Chi è Pierluigi Twist?";
        domande4[45] = "Chi di questi personaggi non ha mai visto Nami nuda?";
        domande4[46] = "Dopo quanti anni di navigazione, i pirati Rumbar vengono sterminati?";
        domande4[47] = "Cosa vende Antonio nel suo negozio?";
        domande4[48] = "Chi sono i “Cofeee Monkeys”?";
        domande4[49] = "Chi sono gli “Hound Pets”?";
        domande4[50] = "Al termine della saga di Fishman Island, chi non stringe la promessa con Shirahoshi?";

        //Inizializzo le risposte della difficoltà NORMALE

        risposte1[0] = "inizio";
        // Options come in groups of four per question. The fourth entry of each group is the one
        // the listeners accept. The buttons receive the group in a random arrangement, so the
        // accepted option is not always shown in the same place.
        risposte1[1] = "Orbit";
        risposte1[2] = "Testa di Melanzana";
        risposte1[3] = "Sorella Rana Pescatrice";
        risposte1[4] = "Baratie";
        risposte1[5] = "Ace";
        risposte1[6] = "Alvida";
        risposte1[7] = "Morgan";
        risposte1[8] = "Buggy";
        risposte1[9] = "Kaya";
        risposte1[10] = "Usopp";
        risposte1[11] = "Franky";
        risposte1[12] = "Merry";
        risposte1[13] = "Klahadore";
        risposte1[14] = "Mornin";
        risposte1[15] = "Non lo sappiamo";
        risposte1[16] = "Yasopp";
        risposte1[17] = "Il Pollo";
        risposte1[18] = "Pandaman";
        risposte1[19] = "Genzo";
        risposte1[20] = "Gaimon";
        risposte1[21] = "Merry";
        risposte1[22] = "Nami";
        risposte1[23] = "Rufy";
        risposte1[24] = "Usopp";
        risposte1[25] = "Aveva perso la memoria";
        risposte1[26] = "Aveva un braccio fratturato";
        risposte1[27] = "Era in perfetta forma";
        risposte1[28] = "Aveva lo scorbuto";
        risposte1[29] = "Null’altro";
        risposte1[30] = "Sanji come suo cuoco";
        risposte1[31] = "Le vite dei presenti";
        risposte1[32] = "Il diario di bordo di Zef";
        risposte1[33] = "Pomodori";
        risposte1[34] = "Pesche";
        risposte1[35] = "Mele";
        risposte1[36] = "Mandarini";
        risposte1[37] = "Merveille";
        risposte1[38] = "Mock Town";
        risposte1[39] = "Orange Town";
        risposte1[40] = "Loguetown";
        risposte1[41] = "Gom Gom Rete";
        risposte1[42] = "Gom Gom Martello";
        risposte1[43] = "Gom Gom Gatling";
        risposte1[44] = "Gom Gom Ascia";
        // Group 12 starts here: 12*4-3 = 45, so question 12 uses entries 45..48, and 48 is the one
        // accepted as correct.
        risposte1[45] = "1.500.000.000";
        risposte1[46] = "5.000.000.000";
        risposte1[47] = "1.000.000.000";
        risposte1[48] = "Non lo sappiamo";
        risposte1[49] = "Perchè a Crocodile non interessa più Alabasta";
        risposte1[50] = "Perchè avevano bisogno di prigionieri";
        risposte1[51] = "Perchè lo ha perdonato";
        risposte1[52] = "Perchè è convinto da Ivankov";
        risposte1[53] = "Leo";
        risposte1[54] = "Kanjuro";
        risposte1[55] = "Hajrudin";
        risposte1[56] = "Franky";
        risposte1[57] = "Rebecca";
        risposte1[58] = "Nico Robin";
        risposte1[59] = "Cavendish";
        risposte1[60] = "Bartolomeo";
        risposte1[61] = "Nessuno";
        risposte1[62] = "Zoo Zoo";
        risposte1[63] = "Rogia";
        risposte1[64] = "Paramisha";
        risposte1[65] = "Hina";
        risposte1[66] = "Hannyabal";
        risposte1[67] = "Sentomaru";
        risposte1[68] = "Vergo";
        risposte1[69] = "Nessuna";
        risposte1[70] = "Re Conquistatore";
        risposte1[71] = "Armatura";
        risposte1[72] = "Osservazione";
        risposte1[73] = "Mr.1";
        risposte1[74] = "Rufy";
        risposte1[75] = "Crocodile";
        risposte1[76] = "Marco";
        risposte1[77] = "Non viene rivelato";
        risposte1[78] = "300 anni";
        risposte1[79] = "200 anni";
        risposte1[80] = "100 anni";
        risposte1[81] = "Fumarsi una sigaretta durante un duello";
        risposte1[82] = "Difendere Zoro";
        risposte1[83] = "Mangiare carne senza insalata";
        risposte1[84] = "Picchiare una donna";
        risposte1[85] = "Franky";
        risposte1[86] = "Usopp";
        risposte1[87] = "Zoro";
        risposte1[88] = "Brook";
        risposte1[89] = "Meridionale";
        risposte1[90] = "Settentrionale";
        risposte1[91] = "Occidentale";
        risposte1[92] = "Orientale";
        risposte1[93] = "Delle isole nel cielo";
        risposte1[94] = "Dei passi di danza";
        risposte1[95] = "Delle ricette culinarie";
        risposte1[96] = "Delle tecniche di combattimento";
        risposte1[97] = "Cow Cow modello Renna";
        risposte1[98] = "Cow Cow modello Alce";
        risposte1[99] = "Orsetto lavatore";
        risposte1[100] = "Homo Homo";
        risposte1[101] = "Rufy";
        risposte1[102] = "Nami";
        risposte1[103] = "Chopper";
        risposte1[104] = "Franky";
        risposte1[105] = "Orso Bartholomew";
        risposte1[106] = "Doflamingo";
        risposte1[107] = "Moria";
        risposte1[108] = "Crocodile";
        risposte1[109] = "La quarta";
        risposte1[110] = "La terza";
        risposte1[111] = "La seconda";
        risposte1[112] = "La prima";
        risposte1[113] = "La sesta";
        risposte1[114] = "La quarta";
        risposte1[115] = "La terza";
        risposte1[116] = "La quinta";
        risposte1[117] = "Una nave";
        risposte1[118] = "Un'osteria";
        risposte1[119] = "Una tecnica";
        risposte1[120] = "Una canzone";
        risposte1[121] = "Il Whisky";
        risposte1[122] = "Il succo di pomodoro";
        risposte1[123] = "Il Rum";
        risposte1[124] = "La cola";
        risposte1[125] = "Kaku";
        risposte1[126] = "Blueno";
        risposte1[127] = "Rob Lucci";
        risposte1[128] = "Un portone di metallo";
        risposte1[129] = "Demone Yasha";
        risposte1[130] = "Bagliore del Lampo";
        risposte1[131] = "Canto del Leone";
        risposte1[132] = "Gran Drago del Terrore";
        risposte1[133] = "Coribou";
        risposte1[134] = "Mr.4";
        risposte1[135] = "Pandaman";
        risposte1[136] = "Vergo";
        risposte1[137] = "5";
        risposte1[138] = "2";
        risposte1[139] = "1";
        risposte1[140] = "3";
        risposte1[141] = "Diventare il Re dei Pirati";
        risposte1[142] = "Abbattere il Governo Mondiale";
        risposte1[143] = "Edificare un Nuovo Ordine";
        risposte1[144] = "Non lo sappiamo";
        risposte1[145] = "Rufy";
        risposte1[146] = "Chopper";
        risposte1[147] = "Gan Fall";
        risposte1[148] = "Wiper";
        risposte1[149] = "Gom Gom Golden Gatling";
        risposte1[150] = "Gom Gom Golden Bazooka";
        risposte1[151] = "Gom Gom Golden Bullet";
        risposte1[152] = "Gom Gom Golden Rifle";
        risposte1[153] = "100 anni";
        risposte1[154] = "200 anni";
        risposte1[155] = "500 anni";
        risposte1[156] = "400 anni";
        risposte1[157] = "Nessuno";
        risposte1[158] = "50";
        risposte1[159] = "500";
        risposte1[160] = "100";
        risposte1[161] = "Rufy e Usopp";
        risposte1[162] = "Rufy e Bibi";
        risposte1[163] = "Zoro e Sanji";
        risposte1[164] = "Nami e Usopp";
        risposte1[165] = "Miss Valentine";
        risposte1[166] = "Bibi";
        risposte1[167] = "Nico Robin";
        risposte1[168] = "Mr.3";
        risposte1[169] = "Hyozo";
        risposte1[170] = "Crocodile";
        risposte1[171] = "Magellan";
        risposte1[172] = "Moria";
        risposte1[173] = "Rufy";
        risposte1[174] = "Doflamingo";
        risposte1[175] = "Zoro";
        risposte1[176] = "Perona";
        risposte1[177] = "Franky";
        risposte1[178] = "Nami";
        risposte1[179] = "Rufy";
        risposte1[180] = "Chopper";
        risposte1[181] = "Franky e Zoro";
        risposte1[182] = "Usopp e Chopper";
        risposte1[183] = "Zoro e Franky";
        risposte1[184] = "Franky e Usopp";
        risposte1[185] = "Treno di Water7";
        risposte1[186] = "Link Tom";
        risposte1[187] = "Train Tom";
        risposte1[188] = "Puffing Tom";
        risposte1[189] = "Un negozio di legname";
        risposte1[190] = "Un peschereccio";
        risposte1[191] = "Un negozio di armi";
        risposte1[192] = "Un'osteria";
        risposte1[193] = "Pama";
        risposte1[194] = "Livio";
        risposte1[195] = "Melin";
        risposte1[196] = "Hattori";
        risposte1[197] = "Alabasta";
        risposte1[198] = "Fishman Island";
        risposte1[199] = "Skypiea";
        // Index 200 = 50*4 closes the last group and holds the accepted option of question 50.
        // Array slots 201..204 are left unset.
        risposte1[200] = "Water7";

        //Inizializzo le risposte della difficoltà DIFFICILE
        risposte2[0] = "inizio";
        // Same grouping as risposte1, read against domande2: entries 1..4 belong to question 1,
        // and entry 4 is accepted.
        risposte2[1] = "13°";
        risposte2[2] = "11°";
        risposte2[3] = "10°";
        risposte2[4] = "12°";
        risposte2[5] = "Sanji e Zoro";
        risposte2[6] = "Nami-Usopp-Zoro";
        risposte2[7] = "Brook-Chopper-Nami";
        risposte2[8] = "Brook-Usopp-Zoro";
        risposte2[9] = "Wiper";
        risposte2[10] = "Gan Fall";
        risposte2[11] = "Zoro";
        risposte2[12] = "Nico Robin";
        risposte2[13] = "Cricket li ha allevati fin da piccoli";
        risposte2[14] = "Cricket li ha salvati dalla Knock Up Stream";
        risposte2[15] = "Cricket è stato l’unico a prendere le loro difese durante una lite a Mock Town";
        risposte2[16] = "Erano fan del libro di Noland";
        risposte2[17] = "Nessuna";
        risposte2[18] = "1";
        risposte2[19] = "3";
        risposte2[20] = "2";
        risposte2[21] = "Un anno";
        risposte2[22] = "Due anni";
        risposte2[23] = "Quattro anni";
        risposte2[24] = "Tre anni";
        risposte2[25] = "Due cacciatori di taglie";
        risposte2[26] = "I principi di una nazione del Mare Occidentale";
        risposte2[27] = "Due assassini del Regno di Mogaro";
        risposte2[28] = "Due pirati Kuroneko (Gatto nero)";
        risposte2[29] = "Hawkins";
        risposte2[30] = "Urouge";
        risposte2[31] = "X Drake";
        risposte2[32] = "Apoo";
        risposte2[33] = "Del sale";
        risposte2[34] = "Riviste zozze";
        risposte2[35] = "Il manifesto di Nami";
        risposte2[36] = "Dei bazooka";
        risposte2[37] = "-ya";
        risposte2[38] = "-yoi";
        risposte2[39] = "-chan";
        risposte2[40] = "-un";
        risposte2[41] = "5";
        risposte2[42] = "100";
        risposte2[43] = "50";
        risposte2[44] = "10";
        risposte2[45] = "12";
        risposte2[46] = "48";
        risposte2[47] = "72";
        risposte2[48] = "24";
        risposte2[49] = "Magellan";
        risposte2[50] = "Kuroobi";
        risposte2[51] = "Monet";
        risposte2[52] = "Jabra";
        risposte2[53] = "Una specie di ippopotamo che vive a Drum";
        risposte2[54] = "Un pesce dell’isola nel cielo";
        risposte2[55] = "Un pesce degli abissi";
        risposte2[56] = "Un incrocio tra un uomo-pesce e un gigante";
        risposte2[57] = "350 milioni";
        risposte2[58] = "330 milioni";
        risposte2[59] = "320 milioni";
        risposte2[60] = "340 milioni";
        risposte2[61] = "60 milioni";
        risposte2[62] = "48 milioni";
        risposte2[63] = "50 milioni";
        risposte2[64] = "55 milioni";
        risposte2[65] = "250 milioni";
        risposte2[66] = "280 milioni";
        risposte2[67] = "198 milioni";
        risposte2[68] = "222 milioni";
        risposte2[69] = "116 milioni";
        risposte2[70] = "132 milioni";
        risposte2[71] = "120 milioni";
        risposte2[72] = "108 milioni";
        risposte2[73] = "Un'armatura";
        risposte2[74] = "Una nave";
        risposte2[75] = "Un robot";
        risposte2[76] = "Un ponte";
        risposte2[77] = "Sanji";
        risposte2[78] = "Rufy";
        risposte2[79] = "Franky";
        risposte2[80] = "Zoro";
        risposte2[81] = "Brook";
        risposte2[82] = "Nico Robin";
        risposte2[83] = "Sanji";
        risposte2[84] = "Nami";
        risposte2[85] = "Demaro Black";
        risposte2[86] = "Lamba";
        risposte2[87] = "Karma";
        risposte2[88] = "Calico Yorki";
        risposte2[89] = "Dello zucchero filato";
        risposte2[90] = "Un cappello nuovo";
        risposte2[91] = "Delle mutandine";
        risposte2[92] = "Un cetriolo";
        risposte2[93] = "Chopper";
        risposte2[94] = "Brook";
        risposte2[95] = "Usopp";
        risposte2[96] = "Franky";
        risposte2[97] = "Brook";
        risposte2[98] = "Franky";
        risposte2[99] = "Chopper";
        risposte2[100] = "Usopp";
        risposte2[101] = "Brook";
        risposte2[102] = "Franky";
        risposte2[103] = "Usopp";
        risposte2[104] = "Chopper";
        risposte2[105] = "Pacifista";
        risposte2[106] = "Scotch";
        risposte2[107] = "Kin'emon";
        risposte2[108] = "Zoro";
        risposte2[109] = "Un pirata";
        risposte2[110] = "Un cacciatore di taglie";
        risposte2[111] = "Uno Shandia";
        risposte2[112] = "Un Drago Celeste";
        risposte2[113] = "Kamakiri";
        risposte2[114] = "Braham";
        risposte2[115] = "Genbo";
        risposte2[116] = "Cancer";
        risposte2[117] = "Franky";
        risposte2[118] = "Usopp";
        risposte2[119] = "Sanji";
        risposte2[120] = "Zoro";
        risposte2[121] = "Cento";
        risposte2[122] = "Dieci";
        risposte2[123] = "Cinque";
        risposte2[124] = "Uno";
        risposte2[125] = "Ball Dial";
        risposte2[126] = "Breath Dial";
        risposte2[127] = "Lamp Dial";
        risposte2[128] = "Franzy Dial";
        risposte2[129] = "La cucina di Wanze";
        risposte2[130] = "La sala da pranzo di Perona";
        risposte2[131] = "Una stanza della Sexy Foxy";
        risposte2[132] = "Il luogo in cui giocavano i bambini a Punk Hazard";
        risposte2[133] = "Dressrosa";
        risposte2[134] = "Impel Down";
        risposte2[135] = "Enies Lobby";
        risposte2[136] = "Punk Hazard";
        risposte2[137] = "Izune";
        risposte2[138] = "Polar";
        risposte2[139] = "Geletto";
        risposte2[140] = "Camel";
        risposte2[141] = "Pugno orecchie di gatto";
        risposte2[142] = "Miao Miao Supplex";
        risposte2[143] = "Bombe del pannolino";
        risposte2[144] = "Biberon venefico";
        risposte2[145] = "Zoro";
        risposte2[146] = "Usopp";
        risposte2[147] = "Rufy";
        risposte2[148] = "Chopper";
        risposte2[149] = "Delle palline di gomma";
        risposte2[150] = "Delle lastre di metallo";
        risposte2[151] = "Delle fionde";
        risposte2[152] = "Degli elastici";
        risposte2[153] = "Mele";
        risposte2[154] = "Uva";
        risposte2[155] = "Banane";
        risposte2[156] = "Pomodori";
        risposte2[157] = "Non la pulisce";
        risposte2[158] = "Una tenda";
        risposte2[159] = "Un bavaglino";
        risposte2[160] = "Un reggiseno";
        risposte2[161] = "Hera";
        risposte2[162] = "Jean";
        risposte2[163] = "Koma";
        risposte2[164] = "Gatz";
        risposte2[165] = "South Blue";
        risposte2[166] = "West Blue";
        risposte2[167] = "North Blue";
        risposte2[168] = "East Blue";
        risposte2[169] = "100";
        risposte2[170] = "300";
        risposte2[171] = "400";
        risposte2[172] = "200";
        risposte2[173] = "350 milioni";
        risposte2[174] = "330 milioni";
        risposte2[175] = "320 milioni";
        risposte2[176] = "315 milioni";
        risposte2[177] = "Usopp";
        risposte2[178] = "Franky";
        risposte2[179] = "Chopper";
        risposte2[180] = "Brook";
        risposte2[181] = "10";
        risposte2[182] = "2";
        risposte2[183] = "3";
        risposte2[184] = "5";
        risposte2[185] = "Una creatura di Punk Hazard";
        risposte2[186] = "Un peluche di Perona";
        risposte2[187] = "Un Tirannosauro";
        risposte2[188] = "Il criceto di Iceburg";
        risposte2[189] = "Brew";
        risposte2[190] = "Whisky";
        risposte2[191] = "Lamba";
        risposte2[192] = "Nero";
        risposte2[193] = "Tramite il suo mantra";
        risposte2[194] = "Per caso";
        risposte2[195] = "Studiando le rovine di Shandora";
        risposte2[196] = "Grazie a Nico Robin";
        risposte2[197] = "Nami";
        risposte2[198] = "Zoro";
        risposte2[199] = "Usopp";
        risposte2[200] = "Sanji";

        //Inizializzo le risposte della difficoltà DIFFICOLTA' ESTREMA
        risposte3[0] = "inizio";
        // Same grouping, read against domande3.
        risposte3[1] = "4°";
        risposte3[2] = "3";
        risposte3[3] = "1°";
        risposte3[4] = "2";
        risposte3[5] = "4";
        risposte3[6] = "2";
        risposte3[7] = "1";
        risposte3[8] = "3";
        risposte3[9] = "7 Milioni";
        risposte3[10] = "8 Milioni";
        risposte3[11] = "10 Milioni";
        risposte3[12] = "9 Milioni";
        risposte3[13] = "16";
        risposte3[14] = "19";
        risposte3[15] = "18";
        risposte3[16] = "17";
        risposte3[17] = "70 Milioni";
        risposte3[18] = "48 Milioni";
        risposte3[19] = "35 Milioni";
        risposte3[20] = "24 Milioni";
        risposte3[21] = "26 Milioni";
        risposte3[22] = "55 Milioni";
        risposte3[23] = "47 Milioni";
        risposte3[24] = "32 Milioni";
        risposte3[25] = "37°";
        risposte3[26] = "42°";
        risposte3[27] = "90°";
        risposte3[28] = "45°";
        risposte3[29] = "58 Milioni";
        risposte3[30] = "63 Milioni";
        risposte3[31] = "89 Milioni";
        risposte3[32] = "76 Milioni";
        risposte3[33] = "5°";
        risposte3[34] = "50°";
        risposte3[35] = "101°";
        risposte3[36] = "100°";
        risposte3[37] = "Spandam";
        risposte3[38] = "Crocodile";
        risposte3[39] = "Sanji";
        risposte3[40] = "Absalom";
        risposte3[41] = "Privilla";
        risposte3[42] = "Kyuin";
        risposte3[43] = "Gardoa";
        risposte3[44] = "Acilia";
        risposte3[45] = "Bazooka";
        risposte3[46] = "Pistol";
        risposte3[47] = "Rifle";
        risposte3[48] = "Bullet";
        risposte3[49] = "Taikon";
        risposte3[50] = "Komaking";
        risposte3[51] = "Hera";
        risposte3[52] = "Capman";
        risposte3[53] = "Satori";
        risposte3[54] = "Foxy";
        risposte3[55] = "Ener";
        risposte3[56] = "Crocodile";
        risposte3[57] = "Lip Doughty";
        risposte3[58] = "Zef";
        risposte3[59] = "Crocodile";
        risposte3[60] = "Boa Hancock";
        risposte3[61] = "Da Sciacallo";
        risposte3[62] = "Da Orso";
        risposte3[63] = "Da Monaco";
        risposte3[64] = "Da Scheletro";
        risposte3[65] = "Diventare un capitano stimato della Marina";
        risposte3[66] = "Fare il falegname";
        risposte3[67] = "Sposare Miss Valentine";
        risposte3[68] = "Fare il pompiere";
        risposte3[69] = "Satori";
        risposte3[70] = "Mr. 3";
        risposte3[71] = "Wapol";
        risposte3[72] = "Foxy";
        risposte3[73] = "Wiper";
        risposte3[74] = "Nico Robin";
        risposte3[75] = "Ohm";
        risposte3[76] = "Gan Foll";
        risposte3[77] = "Achemidi";
        risposte3[78] = "Sfingeppi";
        risposte3[79] = "Super Leoni da Battaglia della Fortezza Inespugnabile";
        risposte3[80] = "Manticore";
        risposte3[81] = "Mare Meridionale";
        risposte3[82] = "Mare Settentrionale";
        risposte3[83] = "Mare Orientale";
        risposte3[84] = "Mare Occidentale";
        risposte3[85] = "Chopper-Franky-Robin";
        risposte3[86] = "Franky-Nami-Robin";
        risposte3[87] = "Solo Robin";
        risposte3[88] = "Chopper-Nami-Robin";
        risposte3[89] = "Chopper e Usopp";
        risposte3[90] = "Nami e Robin";
        risposte3[91] = "Sanji e Zoro";
        risposte3[92] = "Nami e Sanji";
        risposte3[93] = "Boa Hancock e Jinbe";
        risposte3[94] = "Boa Hancock e Mihawk";
        risposte3[95] = "Mihawk e Orso Bartholomew";
        risposte3[96] = "Jinbe e Orso Bartholomew";
        risposte3[97] = "Regno dei Medici";
        risposte3[98] = "Regno di Torino";
        risposte3[99] = "Regno di Shikkearu";
        risposte3[100] = "Regno di Sakura";
        risposte3[101] = "Bock e Run";
        risposte3[102] = "Rock e Roll";
        risposte3[103] = "Freezer e Cooler";
        risposte3[104] = "Rock e Scotch";
        risposte3[105] = "Prima Classe";
        risposte3[106] = "Terza Classe";
        risposte3[107] = "Quarta Classe";
        risposte3[108] = "Seconda Classe";
        risposte3[109] = "Damask";
        risposte3[110] = "Orlumbus";
        risposte3[111] = "Trafalgar Law";
        risposte3[112] = "Suleiman";
        risposte3[113] = "X Drake-UIrouge-Apoo-Hawkins";
        risposte3[114] = "Hawkins-Urouge-Apoo-X Drake";
        risposte3[115] = "Apoo-X Drake-Hawkins-Urouge ";
        risposte3[116] = "Urouge-Apoo-X Drake-Hawkins";
        risposte3[117] = "Decken";
        risposte3[118] = "Kamakiri";
        risposte3[119] = "Kaku";
        risposte3[120] = "Wanze";
        risposte3[121] = "10000";
        risposte3[122] = "5000";
        risposte3[123] = "3000";
        risposte3[124] = "4000";
        risposte3[125] = "Nessuna";
        risposte3[126] = "Il 10%";
        risposte3[127] = "Il 50%";
        risposte3[128] = "Il 30%";
        risposte3[129] = "Brachio Tank V";
        risposte3[130] = "Nonosama Boam";
        risposte3[131] = "Foxy Fighter";
        risposte3[132] = "Gorilla Puncher #13";
        risposte3[133] = "Karma";
        risposte3[134] = "Amadob";
        risposte3[135] = "Andr\u00E9";
        risposte3[136] = "Doma";
        risposte3[137] = "Il soldatino toneggiante";
        risposte3[138] = "La tigre Tospar";
        risposte3[139] = "Pearl";
        risposte3[140] = "Franky";
        risposte3[141] = "Spoil";
        risposte3[142] = "Rostromy delle cento cicatrici";
        risposte3[143] = "Inuppe";
        risposte3[144] = "Jigoro del vento";
        risposte3[145] = "Insultò il capitano Morgan";
        risposte3[146] = "Aggredì Hermeppo";
        risposte3[147] = "Difese un pirata";
        risposte3[148] = "Uccise un lupo";
        risposte3[149] = "Choo";
        risposte3[150] = "Arlong";
        risposte3[151] = "Hatchan";
        risposte3[152] = "Kuroobi";
        risposte3[153] = "Perchè è brutto";
        risposte3[154] = "Perchè è  vecchio";
        risposte3[155] = "Perchè è malvagio";
        risposte3[156] = "Perchè non è il suo tipo";
        risposte3[157] = "Affrontando Crocodile";
        risposte3[158] = "Durante la ribellione a Kathorea";
        risposte3[159] = "Non lo sappiamo";
        risposte3[160] = "Difendendo Bibi";
        risposte3[161] = "Amaru";
        risposte3[162] = "Kari/Kali";
        risposte3[163] = "Distruction";
        risposte3[164] = "Despair";
        risposte3[165] = "Gin";
        risposte3[166] = "Soolo";
        risposte3[167] = "Junior Pink";
        risposte3[168] = "Gimlet";
        risposte3[169] = "Rayleigh";
        risposte3[170] = "Rufy";
        risposte3[171] = "Ace";
        risposte3[172] = "Barbabianca";
        risposte3[173] = "In One Piece ogni stella marina sa parlare";
        risposte3[174] = "Glielo ha insegnato Kayme";
        risposte3[175] = "Perché ha ingerito un frutto del diavolo";
        risposte3[176] = "Perché da piccolo credeva di essere una persona";
        risposte3[177] = "Contro una nave della Marina";
        risposte3[178] = "Contro un mostro marino";
        risposte3[179] = "Contro la Nuova Ciurma degli uomini-pesce";
        risposte3[180] = "Contro i Tobiu Raiders";
        risposte3[181] = "300";
        risposte3[182] = "800";
        risposte3[183] = "700";
        risposte3[184] = "500";
        risposte3[185] = "Tobiu Raiders";
        risposte3[186] = "Cofee Monkeys";
        risposte3[187] = "Hound Pets";
        risposte3[188] = "Isshi-100";
        risposte3[189] = "Kujano";
        risposte3[190] = "Frost";
        risposte3[191] = "Camaleonte";
        risposte3[192] = "Bacura";
        risposte3[193] = "Un cittadino di Alabasta";
        risposte3[194] = "Un membro dell'Esercito Rivoluzionario";
        risposte3[195] = "Un capitano della Marina";
        risposte3[196] = "Un pirata uomo-pesce";
        risposte3[197] = "10 miliardi";
        risposte3[198] = "500 milioni";
        risposte3[199] = "1 miliardo";
        risposte3[200] = "5 miliardi";

        //Inizializzo le risposte della difficoltà ESTREMO
        risposte4[0] = "inizio";
        // Same grouping, read against domande4.
        risposte4[1] = "0";
        risposte4[2] = "1";
        risposte4[3] = "3";
        risposte4[4] = "2";
        risposte4[5] = "2";
        risposte4[6] = "3";
        risposte4[7] = "7";
        risposte4[8] = "5";
        risposte4[9] = "210 milioni";
        risposte4[10] = "205 milioni";
        risposte4[11] = "195 milioni";
        risposte4[12] = "190 milioni";
        risposte4[13] = "5 Milioni";
        risposte4[14] = "10 Milioni";
        risposte4[15] = "6 Milioni";
        risposte4[16] = "8 Milioni";
        risposte4[17] = "500";
        risposte4[18] = "800";
        risposte4[19] = "1000";
        risposte4[20] = "630";
        risposte4[21] = "820";
        risposte4[22] = "850";
        risposte4[23] = "900";
        risposte4[24] = "800";
        risposte4[25] = "999";
        risposte4[26] = "850";
        risposte4[27] = "800";
        risposte4[28] = "820";
        risposte4[29] = "2150";
        risposte4[30] = "2800";
        risposte4[31] = "3000";
        risposte4[32] = "2200";
        risposte4[33] = "Whisky Peak";
        risposte4[34] = "Jaya";
        risposte4[35] = "Water7";
        risposte4[36] = "Alabasta";
        risposte4[37] = "Arcipelago Sabaody";
        risposte4[38] = "Drum";
        risposte4[39] = "Longring Longland";
        risposte4[40] = "Baratie";
        risposte4[41] = "All B.Q.F.";
        risposte4[42] = "Millions";
        risposte4[43] = "Unluckies";
        risposte4[44] = "Billions";
        risposte4[45] = "Ace";
        risposte4[46] = "Creek";
        risposte4[47] = "Lucky Lou";
        risposte4[48] = "Buggy";
        risposte4[49] = "Direttrice del 2° livello";
        risposte4[50] = "Non lo sappiamo";
        risposte4[51] = "Sempre la stessa";
        risposte4[52] = "Capo Carceriere";
        risposte4[53] = "Co-proprietaria con Gonbe di un negozio di animali";
        risposte4[54] = "Spazzacamino";
        risposte4[55] = "Segretaria di Iceburg";
        risposte4[56] = "Capostazione";
        risposte4[57] = "Franky";
        risposte4[58] = "Nami";
        risposte4[59] = "Usopp";
        risposte4[60] = "Chopper";
        risposte4[61] = "A.O.";
        risposte4[62] = "Karma";
        risposte4[63] = "Kingdew";
        risposte4[64] = "Cirkeys";
        risposte4[65] = "Avere una famiglia";
        risposte4[66] = "Farsi prete";
        risposte4[67] = "Sposare Crocodile";
        risposte4[68] = "Diventare un supereroe";
        risposte4[69] = "Durante lo scontro con Zoro a Whisky Peak";
        risposte4[70] = "Contro Don Creek per scalfire l’armatura";
        risposte4[71] = "Contro Wiper nell’Upper Yard";
        risposte4[72] = "Durante l’assalto alla Franky House";
        risposte4[73] = "G3";
        risposte4[74] = "G4";
        risposte4[75] = "G6";
        risposte4[76] = "G2";
        risposte4[77] = "Berry";
        risposte4[78] = "Extol";
        risposte4[79] = "Zeni";
        risposte4[80] = "Gol";
        risposte4[81] = "Groove 2";
        risposte4[82] = "Groove 24";
        risposte4[83] = "Groove 13";
        risposte4[84] = "Groove 1";
        risposte4[85] = "Crocodile";
        risposte4[86] = "Mihawk";
        risposte4[87] = "Doflamingo";
        risposte4[88] = "Jinbe";
        risposte4[89] = "Sentomaru";
        risposte4[90] = "Bartholomew Kuma";
        risposte4[91] = "Smoker";
        risposte4[92] = "Coby";
        risposte4[93] = "3";
        risposte4[94] = "4";
        risposte4[95] = "6";
        risposte4[96] = "5";
        risposte4[97] = "KYP";
        risposte4[98] = "Chloro Ball";
        risposte4[99] = "Creek Poison";
        risposte4[100] = "MH5";
        risposte4[101] = "Elumalu";
        risposte4[102] = "Katorea";
        risposte4[103] = "Yuba";
        risposte4[104] = "Nanohana";
        risposte4[105] = "Curiel";
        risposte4[106] = "Fossa";
        risposte4[107] = "McGuy";
        risposte4[108] = "Non esiste";
        risposte4[109] = "Non gli era giunta la lettera di convocazione";
        risposte4[110] = "Era impegnato nella cattura di una ciurma pirata";
        risposte4[111] = "L’imbarcazione secondaria era diventata invisibile";
        risposte4[112] = "Non lo sappiamo";
        risposte4[113] = "Jalmack e Shalulia";
        risposte4[114] = "Myosgard e Jalmack";
        risposte4[115] = "Homing e Myosgard";
        risposte4[116] = "Roswald e Shalulia";
        risposte4[117] = "New Witch Bleah";
        risposte4[118] = "Bezan Back";
        risposte4[119] = "Bliking";
        risposte4[120] = "Saint Bliss";
        risposte4[121] = "Rufy";
        risposte4[122] = "Tonjit";
        risposte4[123] = "Zoro";
        risposte4[124] = "Sanji";
        risposte4[125] = "Primo Ufficiale";
        risposte4[126] = "Caporale";
        risposte4[127] = "Capitano di Corvetta";
        risposte4[128] = "Sergente Maggiore";
        risposte4[129] = "Scrive un romanzo intitolato “USODREAM”";
        risposte4[130] = "Finanzia l’orfanotrofio di Shirop";
        risposte4[131] = "La battona";
        risposte4[132] = "Studia medicina";
        risposte4[133] = "Felicità";
        risposte4[134] = "Nostalgia";
        risposte4[135] = "Speranza";
        risposte4[136] = "Tranquillità";
        risposte4[137] = "Malvagità";
        risposte4[138] = "Nostalgia";
        risposte4[139] = "Paura";
        risposte4[140] = "Tristezza";
        risposte4[141] = "Big Pan";
        risposte4[142] = "Un mostro marino";
        risposte4[143] = "Satori";
        risposte4[144] = "Un coccobanana";
        risposte4[145] = "Brook";
        risposte4[146] = "Nami";
        risposte4[147] = "Zoro";
        risposte4[148] = "Usopp";
        risposte4[149] = "Coby";
        risposte4[150] = "Kid";
        risposte4[151] = "Moria";
        risposte4[152] = "Zef";
        risposte4[153] = "Pirati del Sole";
        risposte4[154] = "Cittadini dell’Arcipelago Sabaody";
        risposte4[155] = "Capitani pirata del Nuovo Mondo";
        risposte4[156] = "Okama";
        risposte4[157] = "40";
        risposte4[158] = "100";
        risposte4[159] = "33";
        risposte4[160] = "85";
        risposte4[161] = "Nero";
        risposte4[162] = "Jerry";
        risposte4[163] = "Lusky";
        risposte4[164] = "Wanze";
        risposte4[165] = "Vice-Comandante dell’esercito di Alabasta";
        risposte4[166] = "Consigliere di Re Cobra";
        risposte4[167] = "Primo Ministro di Alabasta";
        risposte4[168] = "Ministro dell’ambiente di Alabasta";
        risposte4[169] = "Una Sottotenente della Marina";
        risposte4[170] = "Un orso escursionista ";
        risposte4[171] = "Non esiste";
        risposte4[172] = "Un'abitante di Drum";
        risposte4[173] = "Un pirata del Mare Meridionale";
        risposte4[174] = "Un abitante di Alabasta";
        risposte4[175] = "Un sergente della Marina. ";
        risposte4[176] = "Non esiste";
        risposte4[177] = "Sanji";
        risposte4[178] = "Chopper";
        risposte4[179] = "Cillione";
        risposte4[180] = "Zoro";
        risposte4[181] = "3";
        risposte4[182] = "4";
        risposte4[183] = "1";
        risposte4[184] = "2";
        risposte4[185] = "Pasticcini";
        risposte4[186] = "Carne Mizu Mizu";
        risposte4[187] = "Groobii";
        risposte4[188] = "Graman";
        risposte4[189] = "Una squadra d'élite del G-8";
        risposte4[190] = "Una ciurma di pirati";
        risposte4[191] = "Dei cacciatori di taglie";
        risposte4[192] = "Una banda di sequestratori";
        risposte4[193] = "Dei cacciatori di taglie";
        risposte4[194] = "Una ciurma di pirati";
        risposte4[195] = "Non esistono";
        risposte4[196] = "Una banda di sequestratori";
        risposte4[197] = "Zoro e Brook";
        risposte4[198] = "Brook e Franky";
        risposte4[199] = "La stringono tutti quanti";
        risposte4[200] = "Franky e Zoro";

        // Opens the same "File" preferences that numeriRandom, the answer listeners and cronom's
        // expiry read. "Difficolta" defaults to 1 when unset, so without a stored choice the first
        // tables are loaded.
        final SharedPreferences prefs = getSharedPreferences("File",MODE_PRIVATE);


        //In base a quale difficoltà si è scelta, carichiamo le domande
        switch (prefs.getInt("Difficolta",1)){
            // Copies the chosen table into domande one element at a time. A stored value outside
            // 1..5 matches no case and leaves every slot of domande null.
            case 1:
                for(int i=0;i<domande1.length;++i) //Sto caricando le domande di difficoltà NORMALE
                    domande[i]=domande1[i];

                break;
            case 2:
                for(int i=0;i<domande2.length;++i) //Sto caricando le domande di difficoltà DIFFICILE
                    domande[i]=domande2[i];

                break;
            case 3:
                for(int i=0;i<domande3.length;++i) //Sto caricando le domande di difficoltà DIFFICOLTA' ESTREMA
                    domande[i]=domande3[i];

                break;
            case 4:
                for(int i=0;i<domande4.length;++i) //Sto caricando le domande di difficoltà ESTREMO
                    domande[i]=domande4[i];

                break;
            case 5:
                for(int i=0;i<domande5.length;++i) //Sto caricando le domande della difficoltà 5
                    domande[i]=domande5[i];

                break;
        }
        //In base a quale difficoltà si è scelta, carichiamo le risposte
        switch (prefs.getInt("Difficolta",1)) {
            // This switch must pick the same difficulty as the one above, or numbers drawn for one
            // question table would index the options of another. Both switches read the same key
            // in the same call to onCreate.
            case 1:
                for (int i = 0; i < risposte1.length; ++i) //Sto caricando le risposte di difficoltà NORMALE
                    risposte[i] = risposte1[i];

                break;
            case 2:
                for (int i = 0; i < risposte2.length; ++i) //Sto caricando le risposte di difficoltà DIFFICILE
                    risposte[i] = risposte2[i];

                break;
            case 3:
                for (int i = 0; i < risposte3.length; ++i) //Sto caricando le risposte di difficoltà DIFFICOLTA' ESTREMA
                    risposte[i] = risposte3[i];

                break;
            case 4:
                for (int i = 0; i < risposte4.length; ++i) //Sto caricando le risposte di difficoltà ESTREMO
                    risposte[i] = risposte4[i];

                break;
            case 5:
                for (int i = 0; i < risposte5.length; ++i) //Sto caricando le risposte della difficoltà 5
                    risposte[i] = risposte5[i];

                break;
       }
        // The return value is ignored here. numeriRandom stores its draw in num, and the next line
        // reads num.
        numeriRandom();
        domanda.setText(domande[num]);
        // The first question fills slot 0 of the used-numbers array that matches the game type.
        // The next listener writes later questions at the counter's value.
        if (tipoGioco == 1)domandeFatte[0]=num; //Se ci troviamo in partita singola
        else domandeFatte2[0]=num; //Se ci troviamo in partita multiplayer

        // num2 in 0..3 picks one of four arrangements of the group 4n-3..4n. The accepted option
        // at 4n lands on b4, b3, b2 or b1 for cases 0, 1, 2 and 3. For num = 3 in case 2, b3 gets
        // risposte[9], b4 gets [10], b1 gets [11], and b2 gets [12], the accepted one.
        int num2 = r.nextInt(4);
        switch (num2) {
            case 0:
                // For num = 1 these four lines read risposte[1], [2], [3] and [4].
                b1.setText(risposte[(num*4)-3]);
                b2.setText(risposte[(num*4)-2]);
                b3.setText(risposte[(num*4)-1]);
                b4.setText(risposte[(num*4)]); //risposta corretta
                break;
            case 1:
                b4.setText(risposte[(num*4)-3]);
                b1.setText(risposte[(num*4)-2]);
                b2.setText(risposte[(num*4)-1]);
                b3.setText(risposte[(num*4)]); //risposta corretta
                break;
            case 2:
                b3.setText(risposte[(num*4)-3]);
                b4.setText(risposte[(num*4)-2]);
                b1.setText(risposte[(num*4)-1]);
                b2.setText(risposte[(num*4)]); //risposta corretta
                break;
            case 3:
                b4.setText(risposte[(num*4)-3]);
                b3.setText(risposte[(num*4)-2]);
                b2.setText(risposte[(num*4)-1]);
                b1.setText(risposte[(num*4)]); //risposta corretta
                break;
        }
        //Conto alla rovescia da 30 secondi
        final TextView timer = (TextView) findViewById(R.id.timer);
        // One 30-second timer that ticks every second serves the whole round. Each answer and exit
        // cancels it, and next restarts it with start(), which counts a fresh 30 seconds from the
        // moment it is called.
        cronom = new CountDownTimer(30000, 1000) {
            public void onTick(long millisUntilFinished) {
                // Integer division floors the value, so 29,400 ms left shows as 29 and the display
                // counts down in whole seconds.
                timer.setText("Countdown: " + millisUntilFinished / 1000);
            }

            // Runs only if nothing cancelled cronom within 30 seconds. An unanswered question
            // leaves the score and risposteGiuste unchanged, because only the answer buttons call
            // the scoring methods.
            public void onFinish() {
                final SharedPreferences prefs = getSharedPreferences("File",MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                // TempoScaduto is stored in the preferences, so the unlock message appears only
                // while the stored flag is false. Once it is set below, later expiries in this or
                // any later round skip the message.
                if(prefs.getBoolean("TempoScaduto",false)==false){ //Controllo se è la prima volta che scade il tempo
                    //Se è la prima volta sblocco un avatar
                    final Snackbar sblocca = Snackbar.make(findViewById(R.id.root), "Hai sbloccato un avatar. AH!", Snackbar.LENGTH_INDEFINITE).setAction("VAI!", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The action opens PaginaAvatar on top of this screen without
                            // finishing it.
                            Intent open = new Intent(QuattroOpzioni.this, PaginaAvatar.class);
                            startActivity(open);
                        }
                    }).setActionTextColor(Color.RED);
                    // LENGTH_INDEFINITE keeps the message up until it is dismissed or its action
                    // is tapped. make needs the layout to contain the R.id.root view it is
                    // attached to.
                    sblocca.show();
                    editor.putBoolean("TempoScaduto",true); //Imposto a true la variabile TempoScaduto
                    // commit writes the flag synchronously, so the next expiry that reads these
                    // preferences already sees true.
                    editor.commit();
                }
                // Advances exactly as a user tap on next would, and the score is untouched for the
                // missed question.
                next.performClick(); //Simulo la pressione del bottone next
            }
        }.start();

        //Bottone esci riporta alla scelta del gioco (stiamo uscendo dal gioco)
        esci.setOnClickListener(new View.OnClickListener() { //BOTTONE ESCI RIPORTA ALLA SCELTA DEL GIOCO
            @Override
            public void onClick(View v) {
                cronom.cancel(); // The countdown must not run on after leaving
                // Returns to the game choice and finishes this screen, discarding the round's
                // score. onDestroy then cancels cronom again, and that second cancel has no
                // effect.
                Intent open = new Intent(QuattroOpzioni.this,SceltaGioco.class);
                startActivity(open);
                finish();
            }
        });
        //Prossima domanda
        next.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // The pause after an answer may end after esci, or a rotation, has closed the screen
                if (isFinishing() || isChangingConfigurations()) return;
                esci.setVisibility(View.INVISIBLE); // Rendo invisibile il bottone esci
                esci.setEnabled(false); //Disabilito il bottone esci
                // Restores next, which every answer listener disables during the 1.5-second pause.
                next.setEnabled(true); //Riabilito il bottone next
                // Round length by game type. A tipoGioco other than 1 or 2 leaves nDomande at 0.
                int nDomande=0;
                // The listener reads the game type again from the Intent into its own local
                // variable, and the value matches the one read in onCreate.
                int tipoGioco = getIntent().getExtras().getInt("Partita"); //Prendo il tipo di partita (singola o multiplayer)
                switch (tipoGioco)
                {
                    case 1:
                        nDomande = 4; //Se siamo in singola, le domande saranno 4
                        break;
                    case 2:
                        nDomande = 10; //Se siamo in multiplayer, le domande saranno 10
                        break;
                }
                TextView contatore = (TextView) findViewById(R.id.textView);
                // Stops the clock before either branch. The continuing branch restarts it once the
                // new question is on screen, and the final branch leaves it stopped while the
                // screen closes.
                cronom.cancel();
                // When the counter text equals nDomande the round ends; any other value loads one
                // more question. In single play, with nDomande = 4, a counter of "3" loads a
                // question and becomes "4", and the following run finishes the round.
                if(Integer.parseInt(String.valueOf(contatore.getText())) != nDomande) { //Se non si è ancora arrivati all'ultima domanda
                    final TextView domanda = (TextView) findViewById(R.id.textView2);
                    // Unlocks the answer buttons that the last answer locked. After an expiry they
                    // were never locked, and enabling them again does no harm.
                    b1.setEnabled(true); //Rendo di nuovo cliccabili i bottoni delle risposte
                    b2.setEnabled(true);
                    b3.setEnabled(true);
                    b4.setEnabled(true);
                    // Clears the green or red colour that an answer listener painted, putting back
                    // the normal button background.
                    b1.setBackgroundResource(R.drawable.bottonidomande); //Ripristino lo sfondo dei bottoni delle risposte
                    b2.setBackgroundResource(R.drawable.bottonidomande);
                    b3.setBackgroundResource(R.drawable.bottonidomande);
                    b4.setBackgroundResource(R.drawable.bottonidomande);
                    int i=0;
                    // Draws a candidate number. The loops below redraw until the number matches no
                    // recorded slot.
                    num = numeriRandom();

                    //Si cerca di generare un numero random che non sia uguale alle domande già utilizzate
                    if (tipoGioco == 1)
                    {
                        // Scans every slot and restarts from 0 on each hit, so it exits only when
                        // num differs from every recorded number. With 50 questions and at most 4
                        // recorded, each draw collides with a chance of at most 4 in 50.
                        while (i < domandeFatte.length) {
                            if (domandeFatte[i] == num) {
                                num = numeriRandom();
                                i = 0;

                            } else i++;
                        }
                        // Records the new number at the slot named by the counter's value before
                        // the counter is incremented. This branch runs only while the counter
                        // differs from nDomande, so a counter climbing from below writes at most
                        // slot nDomande - 1, which is index 3 and the last slot of this 4-element
                        // array.
                        domandeFatte[Integer.parseInt((String) contatore.getText())] = num;
                        // Bumps the counter after recording, so the same text sets both the next
                        // slot index and the next end-of-round check.
                        contatore.setText(Integer.toString(Integer.parseInt((String) contatore.getText()) + 1));
                    }
                    else
                    {
                        // Same search over the 10 multiplayer slots, excluding at most 10 of the
                        // 50 numbers.
                        while (i < domandeFatte2.length) {
                            if (domandeFatte2[i] == num) {
                                num = numeriRandom();
                                i = 0;

                            } else i++;
                        }
                        // The slot follows the counter as in single play. With nDomande = 10, the
                        // highest slot written is 9, the last index of domandeFatte2.
                        domandeFatte2[Integer.parseInt((String) contatore.getText())] = num;
                        contatore.setText(Integer.toString(Integer.parseInt((String) contatore.getText()) + 1));
                    }

                    // Set after the search, so the text shown matches the num that the answer
                    // listeners will check.
                    domanda.setText(domande[num]);

                    //Si determina a caso dove piazzare la risposta corretta
                    int num2 = r.nextInt(4);
                    // Same four arrangements as in onCreate. Between cases only the positions
                    // change, and each case puts risposte[num*4] on exactly one button, which the
                    // answer check depends on.
                    switch (num2) {
                        case 0:
                            b1.setText(risposte[(num * 4) - 3]);
                            b2.setText(risposte[(num * 4) - 2]);
                            b3.setText(risposte[(num * 4) - 1]);
                            b4.setText(risposte[(num * 4)]); //risposta corretta
                            break;
                        case 1:
                            b4.setText(risposte[(num * 4) - 3]);
                            b1.setText(risposte[(num * 4) - 2]);
                            b2.setText(risposte[(num * 4) - 1]);
                            b3.setText(risposte[(num * 4)]); //risposta corretta
                            break;
                        case 2:
                            b3.setText(risposte[(num * 4) - 3]);
                            b4.setText(risposte[(num * 4) - 2]);
                            b1.setText(risposte[(num * 4) - 1]);
                            b2.setText(risposte[(num * 4)]); //risposta corretta
                            break;
                        case 3:
                            b4.setText(risposte[(num * 4) - 3]);
                            b3.setText(risposte[(num * 4) - 2]);
                            b2.setText(risposte[(num * 4) - 1]);
                            b1.setText(risposte[(num * 4)]); //risposta corretta
                            break;
                    }
                    cronom.start(); //Si riparte il cronometro per la domanda successiva
                }
                else{ //Se siamo all'ultima domanda
                    // Single play goes on to Vero_falso with the score so far, and multiplayer
                    // goes to RiepilogoQuiz. Both pass the game type as "Partita" and finish this
                    // screen, so going back does not return to a spent round.
                    if(tipoGioco == 1)
                    {
                        Intent open = new Intent(QuattroOpzioni.this, Vero_falso.class);
                        open.putExtra("punteggio", punteggio);
                        open.putExtra("risposteGiuste", risposteGiuste);
                        open.putExtra("Partita",1);
                        startActivity(open);
                        finish();
                    }
                    else{
                        Intent open = new Intent(QuattroOpzioni.this, RiepilogoQuiz.class);
                        open.putExtra("punteggio", punteggio);
                        open.putExtra("risposteGiuste", risposteGiuste);
                        open.putExtra("Partita",2);
                        startActivity(open);
                        finish();
                    }

                }
            }
        });

        //Click di primo bottone
        b1.setOnClickListener(new View.OnClickListener(){ //CASO DI CLICK NEL PRIMO TASTO DELLE OPZIONI (b1)
            @Override
            public void onClick(View v) { //FACCIAMO COSA IN CASO DI CLICK SU 1.
                // Locking all four answers and next first keeps a second tap from scoring twice,
                // and keeps a manual next from skipping ahead during the 1.5-second reveal.
                b1.setEnabled(false);
                b2.setEnabled(false);
                b3.setEnabled(false);
                b4.setEnabled(false); //"DISABILITIAMO" I BOTTONI DELLE RISPOSTE IN MODO DA NON APPORTARE ULTERIORI CAMBIAMENTI
                next.setEnabled(false);
                // Cancelling cronom stops a 30-second expiry from clicking next on top of the
                // pause started below.
                cronom.cancel();
                // Compares the button's text with ==, by reference, against risposte[num*4], the
                // accepted option of the current question.
                if(b1.getText() == risposte[(num*4)]){ //CASO DI CLICK CORRETTO (VERO)
                    b1.setBackgroundColor(Color.GREEN);
                    // The correct-answer count and the score change together. The difficulty is
                    // read from preferences at tap time and selects the scoring pair; on
                    // difficulty 3, for example, a right answer adds 8.
                    setRisposteGiuste();
                    switch (prefs.getInt("Difficolta",1))
                    {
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

                else{ //CASO DI CLICK SBAGLIATO (FALSO)
                    // A wrong answer colours only the tapped button, and the accepted option is
                    // not highlighted. The penalty comes from the same difficulty switch: 1 point
                    // on difficulty 1 or 2, 4 on difficulty 4.
                    b1.setBackgroundColor(Color.RED);
                    switch (prefs.getInt("Difficolta",1))
                    {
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
                // A one-shot 1.5-second pause shows the colour and then advances through next.
                // onTick is empty, so the tick interval has no effect. This timer is not kept in a
                // field, so onDestroy cannot cancel it, and the next listener checks isFinishing
                // and isChangingConfigurations instead.
                new CountDownTimer(1500, 1000) {
                    public void onTick(long millisUntilFinished) {}
                    public void onFinish() {
                        // performClick calls next's listener even though next was disabled above,
                        // and that listener enables next again.
                        next.performClick();
                    }}.start();
            }});

        //Click di secondo bottone
        b2.setOnClickListener(new View.OnClickListener(){//CASO DI CLICK NEL SECONDO TASTO DELLE OPZIONI (b2)
            // Same flow as b1, applied to the second button. The four answer listeners differ only
            // in which button they test and colour.
            @Override
            public void onClick(View v) {//FACCIAMO COSA IN CASO DI CLICK SU 2.
                b1.setEnabled(false);
                b2.setEnabled(false);
                b3.setEnabled(false);
                b4.setEnabled(false); //"DISABILITIAMO" I BOTTONI DELLE RISPOSTE IN MODO DA NON APPORTARE ULTERIORI CAMBIAMENTI
                next.setEnabled(false);
                cronom.cancel();
                // Same reference comparison against the accepted option risposte[num*4] as for b1.
                if(b2.getText() == risposte[(num*4)]){ //CASO DI CLICK CORRETTO (VERO)
                    b2.setBackgroundColor(Color.GREEN);
                    setRisposteGiuste();
                    switch (prefs.getInt("Difficolta",1))
                    {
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

                else{ //CASO DI CLICK SBAGLIATO (FALSO)
                    b2.setBackgroundColor(Color.RED);
                    switch (prefs.getInt("Difficolta",1))
                    {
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
                // Same unstored 1.5-second pause as for b1. It relies on the guard at the top of
                // next's listener if the screen closes first.
                new CountDownTimer(1500, 1000) {
                    public void onTick(long millisUntilFinished) {}
                    public void onFinish() {
                        next.performClick();
                    }}.start();
            }
        });

        //Click di terzo bottone
        b3.setOnClickListener(new View.OnClickListener(){//CASO DI CLICK NEL TERZO TASTO DELLE OPZIONI (b3)
            // Third button, same lock, check, score and pause sequence as the first two.
            @Override
            public void onClick(View v) {//FACCIAMO COSA IN CASO DI CLICK SU 3.
                b1.setEnabled(false);
                b2.setEnabled(false);
                b3.setEnabled(false);
                b4.setEnabled(false); //"DISABILITIAMO" I BOTTONI DELLE RISPOSTE IN MODO DA NON APPORTARE ULTERIORI CAMBIAMENTI
                next.setEnabled(false);
                cronom.cancel();
                // Matches only when b3 holds the accepted option, which happens when num2 was 1.
                if(b3.getText() == risposte[(num*4)]){ //CASO DI CLICK CORRETTO (VERO)
                    b3.setBackgroundColor(Color.GREEN);
                    setRisposteGiuste();
                    switch (prefs.getInt("Difficolta",1))
                    {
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

                else{ //CASO DI CLICK SBAGLIATO (FALSO)
                    b3.setBackgroundColor(Color.RED);
                    switch (prefs.getInt("Difficolta",1))
                    {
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
                new CountDownTimer(1500, 1000) {
                    public void onTick(long millisUntilFinished) {}
                    public void onFinish() {
                        next.performClick();
                    }}.start();
            }
        });

        //Click del quarto bottone
        b4.setOnClickListener(new View.OnClickListener(){//CASO DI CLICK NEL QUARTO TASTO DELLE OPZIONI (b4)
            // Fourth button, same sequence. b4 holds the accepted option when num2 was 0.
            @Override
            public void onClick(View v) {//FACCIAMO COSA IN CASO DI CLICK SU 4.
                b1.setEnabled(false);
                b2.setEnabled(false);
                b3.setEnabled(false);
                b4.setEnabled(false); //"DISABILITIAMO" I BOTTONI DELLE RISPOSTE IN MODO DA NON APPORTARE ULTERIORI CAMBIAMENTI
                next.setEnabled(false);
                cronom.cancel();
                if(b4.getText() == risposte[(num*4)]){ //CASO DI CLICK CORRETTO (VERO)
                    b4.setBackgroundColor(Color.GREEN);
                    setRisposteGiuste();
                    switch (prefs.getInt("Difficolta",1))
                    {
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

                else{ //CASO DI CLICK SBAGLIATO (FALSO)
                    b4.setBackgroundColor(Color.RED);
                    switch (prefs.getInt("Difficolta",1))
                    {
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
                // Last of the four pauses. Each answer starts exactly one, because the buttons are
                // locked until next runs.
                new CountDownTimer(1500, 1000) {
                    public void onTick(long millisUntilFinished) {}
                    public void onFinish() {
                        next.performClick();
                    }}.start();
            }
        });
    }
    /**
     * Returns a question number from 1 to length-1 of the table for the stored difficulty, which
     * is 1..50 here, skipping the placeholder at 0. nextInt(50) gives 0..49 and the +1 shifts the
     * range to 1..50. It also writes num, which onCreate relies on. For a stored value outside
     * 1..5 no case runs, and the previous num is returned unchanged.
     */
    private int numeriRandom(){
        switch (getSharedPreferences("File",MODE_PRIVATE).getInt("Difficolta",1))
        {
            case 1:
                num = r.nextInt(domande1.length-1) +1; //COME NUM PUO ESSERE SUA LA LIMITAZIONE
                break;
            case 2:
                num = r.nextInt(domande2.length-1) +1; //COME NUM PUO ESSERE SUA LA LIMITAZIONE
                break;
            case 3:
                num = r.nextInt(domande3.length-1) +1; //COME NUM PUO ESSERE SUA LA LIMITAZIONE
                break;
            case 4:
                num = r.nextInt(domande4.length-1) +1; //COME NUM PUO ESSERE SUA LA LIMITAZIONE
                break;
            case 5:
                num = r.nextInt(domande5.length-1) +1; //COME NUM PUO ESSERE SUA LA LIMITAZIONE
                break;
        }
        return num;
    }

    /**
     * Increments and returns the correct-answer count. Every caller ignores the return value.
     */
    private int setRisposteGiuste(){
        risposteGiuste++;
        return risposteGiuste;
    }

    /**
     * Aumenta il punteggio del giocatore sulla base della difficoltà NORMALE
     * @return punteggio aggiornato
     */
    private int aumentaPunteggio1(){
        // Difficulty 1 gains 3 per right answer and loses 1 per wrong one. In single play, 3 right
        // and 1 wrong give 3*3 - 1 = 8.
        punteggio=punteggio+3;
        return punteggio;
    }

    /**
     * Diminuisce il punteggio del giocatore sulla base della difficoltà NORMALE
     * @return punteggio aggiornato
     */
    private int diminuisciPunteggio1(){
        // Same 1-point penalty as difficulty 2. Nothing stops the score from going below zero.
        punteggio--;
        return punteggio;
    }

    /**
     * Aumenta il punteggio del giocatore sulla base della difficoltà DIFFICILE
     * @return punteggio aggiornato
     */
    private int aumentaPunteggio2(){
        // Difficulty 2 trades +5 against -1, so 3 right and 1 wrong give 15 - 1 = 14.
        punteggio=punteggio+5;
        return punteggio;
    }

    /**
     * Diminuisce il punteggio del giocatore sulla base della difficoltà DIFFICILE
     * @return punteggio aggiornato
     */
    private int diminuisciPunteggio2(){
        punteggio--;
        return punteggio;
    }

    /**
     * Aumenta il punteggio del giocatore sulla base della difficoltà DIFFICOLTA' ESTREMA
     * @return punteggio aggiornato
     */
    private int aumentaPunteggio3(){
        // Difficulty 3 trades +8 against -2, so 3 right and 1 wrong give 24 - 2 = 22.
        punteggio=punteggio+8;
        return punteggio;
    }

    /**
     * Diminuisce il punteggio del giocatore sulla base della difficoltà DIFFICOLTA ESTREMA
     * @return punteggio aggiornato
     */
    private int diminuisciPunteggio3(){
        // A quarter of the reward on this difficulty.
        punteggio=punteggio-2;
        return punteggio;
    }

    /**
     * Aumenta il punteggio del giocatore sulla base della difficoltà ESTREMO
     * @return punteggio aggiornato
     */
    private int aumentaPunteggio4(){
        // Difficulty 4 trades +10 against -4, so 3 right and 1 wrong give 30 - 4 = 26.
        punteggio=punteggio+10;
        return punteggio;
    }

    /**
     * Diminuisce il punteggio del giocatore sulla base della difficoltà ESTREMO
     * @return punteggio aggiornato
     */
    private int diminuisciPunteggio4(){
        // The penalty here is 40% of the reward, more than on lower difficulties.
        punteggio=punteggio-4;
        return punteggio;
    }

    /**
     * Aumenta il punteggio del giocatore sulla base della difficoltà 5
     * @return punteggio aggiornato
     */
    private int aumentaPunteggio5(){
        // Difficulty 5 trades +15 against -10, so 3 right and 1 wrong give 45 - 10 = 35.
        punteggio=punteggio+15;
        return punteggio;
    }

    /**
     * Diminuisce il punteggio del giocatore sulla base della difficoltà 5
     * @return punteggio aggiornato
     */
    private int diminuisciPunteggio5(){
        // The largest penalty. Two wrong answers outweigh one right answer: 15 - 20 = -5.
        punteggio=punteggio-10;
        return punteggio;
    }
    /**
     * A screen destroyed in the middle of a round, as on a rotation, must not go on by itself.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only cronom. The per-answer pause timers are local and may still fire, and the
        // guard at the top of next's listener absorbs them.
        cronom.cancel();
    }
    /**
     * Disabilita il tasto back
     * @param keyCode
     * @param event
     * @return se il tasto è quello indietro ritorna falso, altrimenti il super
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key, returning false without calling super means the activity's default
        // back handling is never started. Every other key goes to super unchanged.
        return (keyCode == KeyEvent.KEYCODE_BACK) ? false : super.onKeyDown(keyCode, event);
    }
}
