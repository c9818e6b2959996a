/*
 * Builds an avatar picker from progress saved in the "File" preferences. On create it enables and
 * pictures only the slots whose conditions hold, then wires a tap-or-hold gesture on slots 1 to 7.
 * Two tab labels switch the same twelve buttons between the normal set and the special set and
 * record the mode in spec_norm, which the touch timers read when they fire. A press starts a
 * one-second timer: a release seen by a tick stores the choice under the Avatar key (plus
 * TipoAvatar for slots 2 to 7), while a press that outlasts the timer opens a description dialog
 * instead. Every slot listener writes the same ultimoTocco field, so each timer reacts to the most
 * recent touch on the page.
 */
package cave.emanuele.ggonepiece;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AppCompatActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * All picker state lives in three int fields; the twelve buttons are final locals of onCreate that
 * the anonymous listeners capture, so the whole page is wired in one onCreate pass.
 */
public class PaginaAvatar extends AppCompatActivity{

    /**
     * This field is separate from the num parameter of setSpec_norm and is never assigned.
     */
    int num;
    /**
     * Current tab: 1 for the normal set, 2 for the special set. It starts at 1 to match the normal
     * grid that onCreate builds. Timers read it when they tick or finish, not when the press
     * began.
     */
    int spec_norm=1;
    /**
     * The action of the latest touch on a slot. The press timers read it, as the event that
     * started them is recycled once it has been dispatched.
     */
    int ultimoTocco;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById below; without it every lookup would
        // return null.
        setContentView(R.layout.pagina_avatar);
        // Every read and write on this page uses these private preferences. A key that was never
        // written yields the default passed at each read, which leaves its slot locked.
        final SharedPreferences prefs = getSharedPreferences("File", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // First-visit flag: the default false means the hint is shown when the key has never been
        // stored.
        boolean g=prefs.getBoolean("PrimaVoltaPaginaAvatar",false);
        if(!g) {
            View v= findViewById(R.id.root);
            // LENGTH_INDEFINITE keeps the hint up until OK is pressed. The action listener can be
            // empty because a Snackbar dismisses itself when its action is clicked.
            Snackbar.make(v,"Tieni premuto per leggere la descrizione",Snackbar.LENGTH_INDEFINITE).setAction("OK", new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                }
            }).setActionTextColor(Color.WHITE).show();
            // The flag is saved right after showing the hint, not when OK is pressed, so the hint
            // appears only once even if the user leaves without reading it. commit writes
            // synchronously and its boolean result is ignored.
            editor.putBoolean("PrimaVoltaPaginaAvatar",true);
            editor.commit();
        }
        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#002160")));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor exists only from API 21, hence the version check; older devices
            // keep the theme's status bar color.
            getWindow().setStatusBarColor(Color.parseColor("#003EB3"));
        }

        // These calls assume the theme supplies a support action bar; getSupportActionBar returns
        // null when it does not.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("Avatar by Ink&Quill");

        // The two labels act as tabs: normali restores the normal grid, speciali switches to the
        // special one.
        final TextView normali=(TextView)findViewById(R.id.normali);
        TextView speciali=(TextView)findViewById(R.id.speciali);

        // The font is loaded from assets here, and loaded again from the same file for every
        // dialog opened below.
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "LondrinaSolid-Regular.otf");
        normali.setTypeface(myTypeface);
        normali.refreshDrawableState();

        speciali.setTypeface(myTypeface);
        speciali.refreshDrawableState();

        // Slots 8 to 12 get no touch listener anywhere, and in the normal tab they stay disabled.
        final ImageButton imm1 = (ImageButton)findViewById(R.id.imageButton);
        final ImageButton imm2= (ImageButton)findViewById(R.id.imageButton2);
        final ImageButton imm3= (ImageButton)findViewById(R.id.imageButton3);
        final ImageButton imm4= (ImageButton)findViewById(R.id.imageButton4);
        final ImageButton imm5= (ImageButton)findViewById(R.id.imageButton5);
        final ImageButton imm6= (ImageButton)findViewById(R.id.imageButton6);
        final ImageButton imm7= (ImageButton)findViewById(R.id.imageButton7);
        final ImageButton imm8= (ImageButton)findViewById(R.id.imageButton8);
        final ImageButton imm9= (ImageButton)findViewById(R.id.imageButton9);
        final ImageButton imm10= (ImageButton)findViewById(R.id.imageButton10);
        final ImageButton imm11= (ImageButton)findViewById(R.id.imageButton11);
        final ImageButton imm12= (ImageButton)findViewById(R.id.imageButton12);


        //Imposta Normali come Predefinito
        imm2.setEnabled(false);
        // All slots except the first start disabled. A disabled view does not call its
        // OnTouchListener, so a locked slot can be neither chosen nor described. The checks below
        // re-enable each slot whose condition holds.
        imm3.setEnabled(false);
        imm4.setEnabled(false);
        imm5.setEnabled(false);
        imm6.setEnabled(false);
        imm7.setEnabled(false);
        imm8.setEnabled(false);
        imm9.setEnabled(false);
        imm10.setEnabled(false);
        imm11.setEnabled(false);
        imm12.setEnabled(false);


        // Slot 1 is never disabled. Avatar1 picks its picture: 1, which is also the default when
        // the key is missing, shows a001, and any other value shows a001_2.
        if(prefs.getInt("Avatar1",1)==1) {
            imm1.setImageResource(R.mipmap.a001);
        }else{
            imm1.setImageResource(R.mipmap.a001_2);

        }

        // Slot 2 unlocks on a stored boolean flag. Only unlocked slots get a picture here; the
        // others keep the image the layout gives them.
        if(prefs.getBoolean("RankingToei",false)){
            imm2.setEnabled(true);
            imm2.setImageResource(R.mipmap.a002);
        }

        // Score checks are strict: a PunteggioTotale of 244 leaves slot 3 locked and 245 unlocks
        // it; likewise 551 and 3001 are the first totals for slots 6 and 5. A total of 600 unlocks
        // slots 3 and 6 but not 5.
        if(prefs.getInt("PunteggioTotale",0)>244) {
            imm3.setEnabled(true);
            imm3.setImageResource(R.mipmap.a003);
        }

        // Slots 4 and 7 unlock on boolean flags, independent of the score.
        if(prefs.getBoolean("PunteggioNegativo",false)) {
            imm4.setEnabled(true);
            imm4.setImageResource(R.mipmap.a004);
        }

        if(prefs.getInt("PunteggioTotale",0)>3000) {
            imm5.setEnabled(true);
            imm5.setImageResource(R.mipmap.a005);
        }

        if(prefs.getInt("PunteggioTotale",0)>550) {
            imm6.setEnabled(true);
            imm6.setImageResource(R.mipmap.a006);
        }

        if(prefs.getBoolean("TempoScaduto",false)) {
            imm7.setEnabled(true);
            imm7.setImageResource(R.mipmap.a007);
        }

        // Normal tab: rebuilds the grid from scratch. Every slot is made visible and given the
        // lock image, slots 2 to 12 are disabled, and then the same checks as in onCreate unlock
        // slots 1 to 7 again. Reading the preferences afresh picks up anything stored since the
        // page opened.
        normali.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local shadows the outer prefs; both name the same "File" preferences.
                SharedPreferences prefs = getSharedPreferences("File", Context.MODE_PRIVATE);
                // The mode is set before the buttons change, so a timer already running from an
                // earlier press sees the normal tab when it fires.
                setSpec_norm(1);
                imm1.setVisibility(View.VISIBLE);
                imm2.setVisibility(View.VISIBLE);
                imm3.setVisibility(View.VISIBLE);
                imm4.setVisibility(View.VISIBLE);
                imm5.setVisibility(View.VISIBLE);
                imm6.setVisibility(View.VISIBLE);
                imm7.setVisibility(View.VISIBLE);
                imm8.setVisibility(View.VISIBLE);
                imm9.setVisibility(View.VISIBLE);
                imm10.setVisibility(View.VISIBLE);
                imm11.setVisibility(View.VISIBLE);
                imm12.setVisibility(View.VISIBLE);
                // Slot 1's lock image is replaced just below, because its picture depends only on
                // Avatar1; slots 8 to 12 keep the lock.
                imm1.setImageResource(R.mipmap.lock);
                imm2.setImageResource(R.mipmap.lock);
                imm3.setImageResource(R.mipmap.lock);
                imm4.setImageResource(R.mipmap.lock);
                imm5.setImageResource(R.mipmap.lock);
                imm6.setImageResource(R.mipmap.lock);
                imm7.setImageResource(R.mipmap.lock);
                imm8.setImageResource(R.mipmap.lock);
                imm9.setImageResource(R.mipmap.lock);
                imm10.setImageResource(R.mipmap.lock);
                imm11.setImageResource(R.mipmap.lock);
                imm12.setImageResource(R.mipmap.lock);

                // imm1 is left out here as everywhere else, so slot 1 stays enabled in the normal
                // tab whatever the special tab did.
                imm2.setEnabled(false);
                imm3.setEnabled(false);
                imm4.setEnabled(false);
                imm5.setEnabled(false);
                imm6.setEnabled(false);
                imm7.setEnabled(false);
                imm8.setEnabled(false);
                imm9.setEnabled(false);
                imm10.setEnabled(false);
                imm11.setEnabled(false);
                imm12.setEnabled(false);

                // Same Avatar1 rule as in onCreate: 1 or missing gives a001, anything else a001_2.
                if(prefs.getInt("Avatar1",1)==1) {
                    imm1.setImageResource(R.mipmap.a001);
                }else{
                    imm1.setImageResource(R.mipmap.a001_2);

                }

                if(prefs.getBoolean("RankingToei",false)){
                    imm2.setEnabled(true);
                    imm2.setImageResource(R.mipmap.a002);
                }

                // Same strict thresholds as above: 245, 3001 and 551 are the lowest totals that
                // unlock slots 3, 5 and 6.
                if(prefs.getInt("PunteggioTotale",0)>244) {
                    imm3.setEnabled(true);
                    imm3.setImageResource(R.mipmap.a003);
                }

                if(prefs.getBoolean("PunteggioNegativo",false)) {
                    imm4.setEnabled(true);
                    imm4.setImageResource(R.mipmap.a004);
                }

                if(prefs.getInt("PunteggioTotale",0)>3000) {
                    imm5.setEnabled(true);
                    imm5.setImageResource(R.mipmap.a005);
                }

                if(prefs.getInt("PunteggioTotale",0)>550) {
                    imm6.setEnabled(true);
                    imm6.setImageResource(R.mipmap.a006);
                }

                if(prefs.getBoolean("TempoScaduto",false)) {
                    imm7.setEnabled(true);
                    imm7.setImageResource(R.mipmap.a007);
                }
            }
        });

        // Special tab: every slot is hidden, and slot 1 returns only when CodiceS001 is set, now
        // standing for the special avatar. A ViewGroup does not deliver touches to invisible
        // children, so in this tab only a visible slot 1 can start a timer.
        speciali.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferences prefs = getSharedPreferences("File", Context.MODE_PRIVATE);
                // Mode 2 makes slot 1's timer store Avatar -1 and show the special description.
                setSpec_norm(2);
                imm1.setVisibility(View.INVISIBLE);
                imm2.setVisibility(View.INVISIBLE);
                imm3.setVisibility(View.INVISIBLE);
                imm4.setVisibility(View.INVISIBLE);
                imm5.setVisibility(View.INVISIBLE);
                imm6.setVisibility(View.INVISIBLE);
                imm7.setVisibility(View.INVISIBLE);
                imm8.setVisibility(View.INVISIBLE);
                imm9.setVisibility(View.INVISIBLE);
                imm10.setVisibility(View.INVISIBLE);
                imm11.setVisibility(View.INVISIBLE);
                imm12.setVisibility(View.INVISIBLE);


                // Only slots 2 to 9 are disabled here; 10 to 12 keep their state, but like all
                // slots they are hidden. Slot 1 keeps its enabled state.
                imm2.setEnabled(false);
                imm3.setEnabled(false);
                imm4.setEnabled(false);
                imm5.setEnabled(false);
                imm6.setEnabled(false);
                imm7.setEnabled(false);
                imm8.setEnabled(false);
                imm9.setEnabled(false);

                // When the flag is missing, slot 1 keeps its normal picture but stays hidden, so
                // the special tab shows no slot at all.
                if(prefs.getBoolean("CodiceS001",false)){
                    imm1.setEnabled(true);
                    imm1.setImageResource(R.mipmap.s001);
                    imm1.setVisibility(View.VISIBLE);
                }

            }
        });


        //AVATAR DI DEFAULT
        imm1.setOnTouchListener(new View.OnTouchListener() {
            // Slot 1 serves both tabs: what it stores and which description it shows depend on
            // spec_norm at the moment the timer acts.
            @Override
            public boolean onTouch(View v, final MotionEvent event) {
                // Every action is stored, including MOVE and CANCEL, so a finger that moves keeps
                // the value off ACTION_UP until release, and a cancelled gesture never counts as a
                // tap, so its timer ends in the dialog.
                ultimoTocco = event.getAction();
                // Only DOWN starts a timer, one per press. For example, a release at 450 ms is
                // saved at the next tick, about 600 ms; a press held for the whole second stores
                // nothing and shows the dialog. onFinish does not look at ultimoTocco, so a
                // release after the last tick still ends in the dialog.
                if (event.getAction() == MotionEvent.ACTION_DOWN) {

                    // Long-press detection: the timer runs for 1000 ms and ticks about every 300
                    // ms, with the first tick at the start. If a tick sees the latest touch
                    // report ACTION_UP, the tap counts as a selection, the choice is saved and the
                    // timer is cancelled, so onFinish never runs. Otherwise onFinish shows the
                    // description dialog.
                    new CountDownTimer(1000,300) {
                        public void onTick(long millisecond){
                            // The check reads the action of the latest touch, not the event
                            // caught at ACTION_DOWN, which may already be recycled.
                            if(ultimoTocco==MotionEvent.ACTION_UP){
                                SharedPreferences prefs = getSharedPreferences("File", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = prefs.edit();
                                // Slot 1 stores Avatar 1 in the normal tab and -1 in the special
                                // tab. Unlike slots 2 to 7 it leaves TipoAvatar alone, so only the
                                // sign of Avatar separates the two.
                                if(spec_norm==1) {
                                    editor.putInt("Avatar", 1);
                                }else{
                                    editor.putInt("Avatar", -1);
                                }
                                // commit is synchronous, so the choice is stored before the toast
                                // shows.
                                editor.commit();
                                Toast.makeText(PaginaAvatar.this, "Avatar aggiornato", Toast.LENGTH_SHORT).show();
                                // Cancelling stops later ticks and skips onFinish, so a tap never
                                // also opens the dialog.
                                cancel();
                            }
                        }

                        @Override
                        public void onFinish() {
                            // The dialog follows the tab that is active when the second runs out,
                            // not the one in which the press began.
                            if(spec_norm==2) {
                                final Dialog d = new Dialog(PaginaAvatar.this);
                                // requestWindowFeature must come before setContentView, or the
                                // framework throws; removing the title leaves only the layout's
                                // content.
                                d.requestWindowFeature(Window.FEATURE_NO_TITLE);

                                // A cancelable dialog closes with the back key, so no close button
                                // is needed.
                                d.setCancelable(true);
                                d.setContentView(R.layout.descrizione);
                                // These four views belong to the descrizione layout set just
                                // above; looking them up before setContentView would find nothing.
                                ImageView image = (ImageView) d.findViewById(R.id.avatar_descrizione);
                                TextView nome = (TextView) d.findViewById(R.id.nome);
                                TextView descrizione = (TextView) d.findViewById(R.id.descrizione);
                                TextView motivoSblocco = (TextView) d.findViewById(R.id.motivosblocco);

                                // Only the name and the unlock reason get the custom font; the
                                // description keeps the layout's font.
                                Typeface myTypeface = Typeface.createFromAsset(getAssets(), "LondrinaSolid-Regular.otf");
                                nome.setTypeface(myTypeface);
                                nome.refreshDrawableState();

                                motivoSblocco.setTypeface(myTypeface);
                                motivoSblocco.refreshDrawableState();

                                // The special variant has fixed picture and texts, with no
                                // preference read.
                                image.setImageResource(R.mipmap.s001);
                                nome.setText("Trebol: Beta Beta tester");
                                descrizione.setText("VECCHIO CUORE, vero uomo merda e VERO capitano dei pirati Donquixote. Così pago di sé da mangiare i propri escrementi e spacciarsi per il miglior cuoco del North Blue.");
                                motivoSblocco.setText("Hai scaricato la versione beta");
                                d.show();
                            }else{
                                // The normal variant reads Avatar1 when the timer finishes, so the
                                // picture and name match what the grid shows for that value.
                                SharedPreferences prefs = getSharedPreferences("File", Context.MODE_PRIVATE);
                                final Dialog d = new Dialog(PaginaAvatar.this);
                                d.requestWindowFeature(Window.FEATURE_NO_TITLE);

                                d.setCancelable(true);
                                d.setContentView(R.layout.descrizione);
                                ImageView image = (ImageView) d.findViewById(R.id.avatar_descrizione);
                                TextView nome = (TextView) d.findViewById(R.id.nome);
                                TextView descrizione = (TextView) d.findViewById(R.id.descrizione);
                                TextView motivoSblocco = (TextView) d.findViewById(R.id.motivosblocco);

                                Typeface myTypeface = Typeface.createFromAsset(getAssets(), "LondrinaSolid-Regular.otf");
                                nome.setTypeface(myTypeface);
                                nome.refreshDrawableState();

                                motivoSblocco.setTypeface(myTypeface);
                                motivoSblocco.refreshDrawableState();

                                // These two texts are shared by both normal variants; only the
                                // picture and the name depend on Avatar1.
                                descrizione.setText("Un avatar che hai scelto tu con tanto amore");
                                motivoSblocco.setText("Avatar base");

                                // Same rule as the grid: 1 or missing gives the first picture and
                                // name, any other value the second.
                                if(prefs.getInt("Avatar1",1)==1) {
                                    image.setImageResource(R.mipmap.a001);
                                    nome.setText("Splash");
                                }else{
                                    image.setImageResource(R.mipmap.a001_2);
                                    nome.setText("Splatter");
                                }

                                d.show();
                            }
                        }
                    }.start();
                }
                // Returning false leaves the event to ImageButton's own handling, which consumes
                // DOWN because the button is clickable; that keeps MOVE and UP for the same
                // gesture coming to this listener.
                return false;
            }
        });

        //AVATAR 002
        imm2.setOnTouchListener(new View.OnTouchListener() {
            // Slots 2 to 7 share one pattern and differ only in the number stored and the dialog
            // content. Their dialogs ignore spec_norm, since in the special tab these slots are
            // hidden and disabled.
            @Override
            public boolean onTouch(View v, final MotionEvent event) {
                // This write feeds the shared ultimoTocco, so a touch here also changes what a
                // timer started on another slot will see.
                ultimoTocco = event.getAction();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    new CountDownTimer(1000,300) {
                        public void onTick(long millisecond){
                            if(ultimoTocco==MotionEvent.ACTION_UP){
                                SharedPreferences prefs = getSharedPreferences("File", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = prefs.edit();
                                // Avatar holds the slot number, here 2, and TipoAvatar records the
                                // tab. These slots are enabled only while spec_norm is 1, so 2 is
                                // written only when the special tab was opened while this slot's
                                // timer was still running.
                                editor.putInt("Avatar",2);
                                if(spec_norm==1) {
                                    editor.putInt("TipoAvatar", 1);
                                }else{
                                    editor.putInt("TipoAvatar", 2);
                                }
                                editor.commit();
                                Toast.makeText(PaginaAvatar.this, "Avatar aggiornato", Toast.LENGTH_SHORT).show();
                                // As for slot 1, cancelling here prevents onFinish, so the dialog
                                // never follows a saved tap.
                                cancel();
                            }

                        }
                        @Override
                        public void onFinish() {
                            // The dialog is built fresh on each long press; nothing keeps a
                            // reference to it after it is shown.
                            final Dialog d = new Dialog(PaginaAvatar.this);
                            d.requestWindowFeature(Window.FEATURE_NO_TITLE);

                            d.setCancelable(true);
                            d.setContentView(R.layout.descrizione);
                            ImageView image=(ImageView)d.findViewById(R.id.avatar_descrizione);
                            TextView nome=(TextView)d.findViewById(R.id.nome);
                            TextView descrizione=(TextView)d.findViewById(R.id.descrizione);
                            TextView motivoSblocco=(TextView)d.findViewById(R.id.motivosblocco);

                            Typeface myTypeface = Typeface.createFromAsset(getAssets(), "LondrinaSolid-Regular.otf");
                            nome.setTypeface(myTypeface);
                            nome.refreshDrawableState();

                            motivoSblocco.setTypeface(myTypeface);
                            motivoSblocco.refreshDrawableState();

                            // The picture is the same resource the grid shows for this slot once
                            // it is unlocked.
                            image.setImageResource(R.mipmap.a002);
                            nome.setText("Ocram il cappone");
                            descrizione.setText("Il fratello intelligente di Marco, conosciuto come Ocram il Cappone. Si vocifera abbia sostituito il fratello nell\u2019episodio 151 poiché la Fenice aveva delle emorroidi grosse come noci di cocco e faticava a sedersi");
                            // The unlock reason is fixed text shown for the flag that enables this
                            // slot.
                            motivoSblocco.setText("Ranking TOEI raggiunto!");
                            d.show();
                        }
                    }.start();
                }
                return false;
            }

        });

        //AVATAR 003
        imm3.setOnTouchListener(new View.OnTouchListener() {
            // Slot 3 follows the slot 2 pattern, storing 3; it can only be pressed once
            // PunteggioTotale exceeds 244.
            @Override
            public boolean onTouch(View v, final MotionEvent event) {
                ultimoTocco = event.getAction();
                if(event.getAction() == MotionEvent.ACTION_DOWN) {
                    new CountDownTimer(1000,300) {
                        public void onTick(long millisecond){
                            if (ultimoTocco == MotionEvent.ACTION_UP){
                                SharedPreferences prefs = getSharedPreferences("File", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = prefs.edit();
                                // Avatar 3 with TipoAvatar from the current tab, written together
                                // in one commit.
                                editor.putInt("Avatar",3);
                                if(spec_norm==1) {
                                    editor.putInt("TipoAvatar", 1);
                                }else{
                                    editor.putInt("TipoAvatar", 2);
                                }
                                editor.commit();
                                Toast.makeText(PaginaAvatar.this, "Avatar aggiornato", Toast.LENGTH_SHORT).show();
                                // Stops the timer so the description is not shown after a saved
                                // tap.
                                cancel();
                            }
                        }
                        @Override
                        public void onFinish() {
                            final Dialog d = new Dialog(PaginaAvatar.this);
                            d.requestWindowFeature(Window.FEATURE_NO_TITLE);

                            d.setCancelable(true);
                            d.setContentView(R.layout.descrizione);
                            ImageView image=(ImageView)d.findViewById(R.id.avatar_descrizione);
                            TextView nome=(TextView)d.findViewById(R.id.nome);
                            TextView descrizione=(TextView)d.findViewById(R.id.descrizione);
                            TextView motivoSblocco=(TextView)d.findViewById(R.id.motivosblocco);

                            Typeface myTypeface = Typeface.createFromAsset(getAssets(), "LondrinaSolid-Regular.otf");
                            nome.setTypeface(myTypeface);
                            nome.refreshDrawableState();

                            motivoSblocco.setTypeface(myTypeface);
                            motivoSblocco.refreshDrawableState();

                            // The dialog content is fixed; only the grid check depends on the
                            // score.
                            image.setImageResource(R.mipmap.a003);
                            nome.setText("Pedogenzo");
                            descrizione.setText("Il baffo non mente: VERO seguace della via di Barbabianca. Non continuiamo per non ferire le menti più sensibili.");
                            motivoSblocco.setText("Hai raggiunto 244 punti");
                            d.show();
                        }
                    }.start();
                }
                // false keeps the rest of the gesture coming, so a later UP can update
                // ultimoTocco.
                return false;
            }
        });

        //AVATAR 004
        imm4.setOnTouchListener(new View.OnTouchListener() {
            // Slot 4 follows the same pattern, storing 4; it is enabled only while the
            // PunteggioNegativo flag is set.
            @Override
            public boolean onTouch(View v, final MotionEvent event) {
                ultimoTocco = event.getAction();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    new CountDownTimer(1000,300) {
                        public void onTick(long millisecond){
                            if (ultimoTocco == MotionEvent.ACTION_UP){
                                SharedPreferences prefs = getSharedPreferences("File", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = prefs.edit();
                                // Stores slot number 4, with the tab recorded in TipoAvatar as for
                                // the other slots.
                                editor.putInt("Avatar", 4);
                                if(spec_norm==1) {
                                    editor.putInt("TipoAvatar", 1);
                                }else{
                                    editor.putInt("TipoAvatar", 2);
                                }
                                editor.commit();
                                Toast.makeText(PaginaAvatar.this, "Avatar aggiornato", Toast.LENGTH_SHORT).show();
                                // Cancelling ends the timer here, before onFinish can open the
                                // dialog.
                                cancel();
                            }
                        }
                        @Override
                        public void onFinish() {
                            final Dialog d = new Dialog(PaginaAvatar.this);
                            d.requestWindowFeature(Window.FEATURE_NO_TITLE);

                            d.setCancelable(true);
                            d.setContentView(R.layout.descrizione);
                            ImageView image=(ImageView)d.findViewById(R.id.avatar_descrizione);
                            TextView nome=(TextView)d.findViewById(R.id.nome);
                            TextView descrizione=(TextView)d.findViewById(R.id.descrizione);
                            TextView motivoSblocco=(TextView)d.findViewById(R.id.motivosblocco);

                            Typeface myTypeface = Typeface.createFromAsset(getAssets(), "LondrinaSolid-Regular.otf");
                            nome.setTypeface(myTypeface);
                            nome.refreshDrawableState();

                            motivoSblocco.setTypeface(myTypeface);
                            motivoSblocco.refreshDrawableState();

                            // The picture matches the grid image this slot gets when unlocked.
                            image.setImageResource(R.mipmap.a004);
                            nome.setText("Cunnlilingus Rakyuba");
                            descrizione.setText("Prima dei fatti di Sabaody era conosciuto come “cunnilingus”, tant\u2019è che era il vero piatto forte dell\u2019asta di quel fatidico giorno. Ma poi arrivò Kaime e passò in secondo piano. Non resse l\u2019affronto e\u2026 beh, sappiamo cos\u2019è successo. ");
                            motivoSblocco.setText("Sei andato sotto zero");
                            d.show();
                        }
                    }.start();
                }
                // Same reason as the other slots: false keeps the gesture's later events arriving.
                return false;
            }
        });

        //AVATAR 005
        imm5.setOnTouchListener(new View.OnTouchListener() {
            // Slot 5 follows the same pattern, storing 5; it needs a PunteggioTotale above 3000,
            // the highest of the three score thresholds.
            @Override
            public boolean onTouch(View v, final MotionEvent event) {
                ultimoTocco = event.getAction();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    new CountDownTimer(1000,300) {
                        public void onTick(long millisecond){
                            if (ultimoTocco == MotionEvent.ACTION_UP){
                                SharedPreferences prefs = getSharedPreferences("File", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = prefs.edit();
                                // Stores slot number 5 together with the current tab.
                                editor.putInt("Avatar",5);
                                if(spec_norm==1) {
                                    editor.putInt("TipoAvatar", 1);
                                }else{
                                    editor.putInt("TipoAvatar", 2);
                                }
                                editor.commit();
                                Toast.makeText(PaginaAvatar.this, "Avatar aggiornato", Toast.LENGTH_SHORT).show();
                                // Cancelling ends the timer so a tap saves without opening the
                                // description.
                                cancel();
                            }
                        }
                        @Override
                        public void onFinish() {
                            final Dialog d = new Dialog(PaginaAvatar.this);
                            d.requestWindowFeature(Window.FEATURE_NO_TITLE);

                            d.setCancelable(true);
                            d.setContentView(R.layout.descrizione);
                            ImageView image=(ImageView)d.findViewById(R.id.avatar_descrizione);
                            TextView nome=(TextView)d.findViewById(R.id.nome);
                            TextView descrizione=(TextView)d.findViewById(R.id.descrizione);
                            TextView motivoSblocco=(TextView)d.findViewById(R.id.motivosblocco);

                            Typeface myTypeface = Typeface.createFromAsset(getAssets(), "LondrinaSolid-Regular.otf");
                            nome.setTypeface(myTypeface);
                            nome.refreshDrawableState();

                            motivoSblocco.setTypeface(myTypeface);
                            motivoSblocco.refreshDrawableState();

                            // Only the picture and texts differ from the other slots' dialogs.
                            image.setImageResource(R.mipmap.a005);
                            nome.setText("Grab: le palle di Franky");
                            descrizione.setText("Si sa che Robin è troia e che fa di tutto per far ingelosire Vasco Shot. Ed anche in questo caso, prese due coglioni con una fava, facendo perfino innamorare Franky di lei. ");
                            motivoSblocco.setText("Hai raggiunto 3000 punti");
                            d.show();
                        }
                    }.start();
                }
                // Returning false keeps the gesture flowing to this listener until release.
                return false;
            }
        });

        //AVATAR 006
        imm6.setOnTouchListener(new View.OnTouchListener() {
            // Slot 6 follows the same pattern, storing 6; it unlocks at a PunteggioTotale above
            // 550, so for example 551 is enough.
            @Override
            public boolean onTouch(View v, final MotionEvent event) {
                ultimoTocco = event.getAction();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    new CountDownTimer(1000,300) {
                        public void onTick(long millisecond){
                            if (ultimoTocco == MotionEvent.ACTION_UP){
                                SharedPreferences prefs = getSharedPreferences("File", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = prefs.edit();
                                // Stores slot number 6 and the tab value in the same commit.
                                editor.putInt("Avatar",6);
                                if(spec_norm==1) {
                                    editor.putInt("TipoAvatar", 1);
                                }else{
                                    editor.putInt("TipoAvatar", 2);
                                }
                                editor.commit();
                                Toast.makeText(PaginaAvatar.this, "Avatar aggiornato", Toast.LENGTH_SHORT).show();
                                // Cancelling here ends the timer, so no dialog follows the saved
                                // choice.
                                cancel();
                            }
                        }
                        @Override
                        public void onFinish() {
                            final Dialog d = new Dialog(PaginaAvatar.this);
                            d.requestWindowFeature(Window.FEATURE_NO_TITLE);

                            d.setCancelable(true);
                            d.setContentView(R.layout.descrizione);
                            ImageView image=(ImageView)d.findViewById(R.id.avatar_descrizione);
                            TextView nome=(TextView)d.findViewById(R.id.nome);
                            TextView descrizione=(TextView)d.findViewById(R.id.descrizione);
                            TextView motivoSblocco=(TextView)d.findViewById(R.id.motivosblocco);

                            Typeface myTypeface = Typeface.createFromAsset(getAssets(), "LondrinaSolid-Regular.otf");
                            nome.setTypeface(myTypeface);
                            nome.refreshDrawableState();

                            motivoSblocco.setTypeface(myTypeface);
                            motivoSblocco.refreshDrawableState();

                            // Same picture resource as the unlocked grid image for this slot.
                            image.setImageResource(R.mipmap.a006);
                            nome.setText("Portgas D. Onut");
                            descrizione.setText("Il prodotto dolciario più apprezzato tra le mura di Marineford, direttamente dai forni infernali del mastro pasticcere Sakazuki.");
                            motivoSblocco.setText("Hai raggiunto 550 punti");
                            d.show();
                        }
                    }.start();
                }
                // false lets the button's own handling keep the gesture alive.
                return false;
            }
        });

        //AVATAR 007
        imm7.setOnTouchListener(new View.OnTouchListener() {
            // Slot 7 follows the same pattern, storing 7; it is enabled only while the
            // TempoScaduto flag is set.
            @Override
            public boolean onTouch(View v, final MotionEvent event) {
                ultimoTocco = event.getAction();
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    new CountDownTimer(1000,300) {
                        public void onTick(long millisecond){
                            if (ultimoTocco == MotionEvent.ACTION_UP){
                                SharedPreferences prefs = getSharedPreferences("File", Context.MODE_PRIVATE);
                                SharedPreferences.Editor editor = prefs.edit();
                                // Stores slot number 7, the highest value any slot writes to
                                // Avatar.
                                editor.putInt("Avatar",7);
                                if(spec_norm==1) {
                                    editor.putInt("TipoAvatar", 1);
                                }else{
                                    editor.putInt("TipoAvatar", 2);
                                }
                                editor.commit();
                                Toast.makeText(PaginaAvatar.this, "Avatar aggiornato", Toast.LENGTH_SHORT).show();
                                // Cancelling stops the timer before onFinish can open the
                                // description.
                                cancel();
                            }
                        }
                        @Override
                        public void onFinish() {
                            final Dialog d = new Dialog(PaginaAvatar.this);
                            d.requestWindowFeature(Window.FEATURE_NO_TITLE);

                            d.setCancelable(true);
                            d.setContentView(R.layout.descrizione);
                            ImageView image=(ImageView)d.findViewById(R.id.avatar_descrizione);
                            TextView nome=(TextView)d.findViewById(R.id.nome);
                            TextView descrizione=(TextView)d.findViewById(R.id.descrizione);
                            TextView motivoSblocco=(TextView)d.findViewById(R.id.motivosblocco);

                            Typeface myTypeface = Typeface.createFromAsset(getAssets(), "LondrinaSolid-Regular.otf");
                            nome.setTypeface(myTypeface);
                            nome.refreshDrawableState();

                            motivoSblocco.setTypeface(myTypeface);
                            motivoSblocco.refreshDrawableState();

                            // The picture matches the grid image this slot gets when unlocked.
                            image.setImageResource(R.mipmap.a007);
                            nome.setText("Jack: vero treno");
                            descrizione.setText("Vecchio cuore vero treno. Altro che quei coglioni di Trenitalia. Quando c'era Jack non c'erano tutti sti mink di ritardi. Garanzia di qualità e imbruttenza.");
                            motivoSblocco.setText("Sei in ritardo come Trenitalia");
                            d.show();
                        }
                    }.start();
                }
                // Returning false keeps the later MOVE and UP events coming to this listener.
                return false;
            }
        });

    }

    /**
     * The only writer of spec_norm. It returns the stored value, though its callers ignore it.
     */
    private int setSpec_norm(int num) {
        // Both tab listeners call this first, before changing any button, so timers that tick
        // afterwards already see the new mode.
        this.spec_norm = num;
        return spec_norm;
    }
}
