/*
 * Main screen and navigation hub. It shows the quiz count, total score, username and avatar, all
 * read from the shared "File" preferences. onCreate sets up the toolbar, drawer toggle, navigation
 * listener and link buttons. onResume reads the preferences again each time the screen comes back,
 * so values saved by screens such as CambiaNome show up without recreating it. Drawer items start
 * the other screens. Back closes an open drawer first, and only a second press within two seconds
 * exits.
 */
package cave.emanuele.ggonepiece;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.design.widget.NavigationView;
import android.support.design.widget.Snackbar;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

public class PaginaIniziale extends AppCompatActivity
        implements NavigationView.OnNavigationItemSelectedListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pagina_iniziale);

        final SharedPreferences prefs = getSharedPreferences("File", MODE_PRIVATE);
        final SharedPreferences.Editor editor = prefs.edit();

        // The default false means the hint shows on the first launch only, since the flag is set
        // to true right after it appears.
        boolean primavoltaPG = prefs.getBoolean("PrimaVoltaPaginaIniziale", false);

        if(!primavoltaPG) {
            final View v = findViewById(R.id.root);
            // LENGTH_INDEFINITE keeps the bar up until its action is tapped; the empty listener
            // exists so the OK button is shown, and tapping it dismisses the bar.
            Snackbar.make(v, "Trovi tutte le modalità nel menù laterale, nella barra in alto", Snackbar.LENGTH_INDEFINITE)
                    .setAction("OK", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).setActionTextColor(Color.WHITE)
                    .show();
            editor.putBoolean("PrimaVoltaPaginaIniziale", true);
            editor.commit();
        }

        TextView quizSvolti =(TextView)findViewById(R.id.quizCompletati);
        TextView punteggio =(TextView)findViewById(R.id.punteggio);
        TextView username = (TextView)findViewById(R.id.nome);

        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "LondrinaSolid-Regular.otf");

        quizSvolti.setTypeface(myTypeface);
        quizSvolti.refreshDrawableState();
        punteggio.setTypeface(myTypeface);
        punteggio.refreshDrawableState();
        username.setTypeface(myTypeface);
        username.refreshDrawableState();

        // onResume always runs after onCreate, so these texts are replaced at once with the values
        // loaded there, including the stored username.
        quizSvolti.setText("Quiz completati "+prefs.getInt("NumeroQuiz",0));
        punteggio.setText("Punteggio: "+ prefs.getInt("PunteggioTotale",0));
        username.setText("Username");

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The toggle ties the toolbar's navigation icon to the drawer; syncState matches the icon
        // to the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawer.setDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = (NavigationView) findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        ImageView avatar =(ImageView)findViewById(R.id.avatar_main);
        // A stored "Avatar" of 1 to 7 picks image a001 to a007; 1 is further split by "Avatar1",
        // where 1 gives a001 and any other value gives a001_2. A value of -1 gives s001, and any
        // other value leaves the layout image. onResume repeats this switch, so the two must
        // change together.
        switch(prefs.getInt("Avatar",1)){
            case 1: int i = prefs.getInt("Avatar1",1);
                if(i == 1) avatar.setImageResource(R.mipmap.a001);
                else avatar.setImageResource(R.mipmap.a001_2);
                break;
            case 2: avatar.setImageResource(R.mipmap.a002);
                break;
            case 3: avatar.setImageResource(R.mipmap.a003);
                break;
            case 4: avatar.setImageResource(R.mipmap.a004);
                break;
            case 5: avatar.setImageResource(R.mipmap.a005);
                break;
            case 6: avatar.setImageResource(R.mipmap.a006);
                break;
            case 7: avatar.setImageResource(R.mipmap.a007);
                break;
            case -1 : avatar.setImageResource(R.mipmap.s001);
        }

        final ImageButton facebook = (ImageButton)findViewById(R.id.facebook);
        ImageButton blog = (ImageButton)findViewById(R.id.blog);
        ImageButton youTube = (ImageButton)findViewById(R.id.youtube);

        ImageView avatar_main = (ImageView)findViewById(R.id.avatar_main);
        // The avatar looked up just above is the same view; tapping it opens the avatar screen.
        avatar_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent open = new Intent(PaginaIniziale.this, PaginaAvatar.class);
                startActivity(open);
            }
        });

        facebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The helper below decides whether the page opens in the app or in a browser.
                Intent open = getOpenFacebookIntent(PaginaIniziale.this);
                startActivity(open);
            }
        });

        blog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse("http://blog.example/"));
                startActivity(open);
            }
        });

        youTube.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent open = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"));
                startActivity(open);
            }
        });


    }

    // Opens the page in the Facebook app if installed, otherwise in the browser
    public static Intent getOpenFacebookIntent(Context context) {

        Intent intent;
        try {
            // getPackageInfo throws when the package is not installed. The catch takes any
            // Exception, so any failure of this check falls back to the web address, and a
            // non-null intent is always returned.
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/000000000000000"));
        } catch (Exception e) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/examplepage"));
        }
        return intent;
    }

    @Override
    public void onResume() {
        // Runs after onCreate and again each time another screen closes back to this one, which is
        // what refreshes the stats, name and avatar.
        super.onResume();

        TextView quizSvolti = (TextView)findViewById(R.id.quizCompletati);
        TextView punteggio = (TextView)findViewById(R.id.punteggio);
        TextView username = (TextView)findViewById(R.id.nome);

        final SharedPreferences prefs = getSharedPreferences("File", MODE_PRIVATE);
        quizSvolti.setText("Quiz completati: "+prefs.getInt("NumeroQuiz",0));
        punteggio.setText("Punteggio: "+ prefs.getInt("PunteggioTotale",0));
        // "Giocatore" is shown until a name has been saved from CambiaNome.
        username.setText(prefs.getString("Username", "Giocatore"));

        ImageView avatar =(ImageView)findViewById(R.id.avatar_main);
        switch(prefs.getInt("Avatar",1)){
            case 1: int i = prefs.getInt("Avatar1",1);
                if(i == 1) avatar.setImageResource(R.mipmap.a001);
                else avatar.setImageResource(R.mipmap.a001_2);
                break;
            case 2: avatar.setImageResource(R.mipmap.a002);
                break;
            case 3: avatar.setImageResource(R.mipmap.a003);
                break;
            case 4: avatar.setImageResource(R.mipmap.a004);
                break;
            case 5: avatar.setImageResource(R.mipmap.a005);
                break;
            case 6: avatar.setImageResource(R.mipmap.a006);
                break;
            case 7: avatar.setImageResource(R.mipmap.a007);
                break;
            case -1 : avatar.setImageResource(R.mipmap.s001);
        }

        // Asks the framework to rebuild the options menu, which calls onCreateOptionsMenu again.
        invalidateOptionsMenu();

    }

    /**
     * Set by the first back press and cleared by a delayed task after 2000 ms; while it is true,
     * back exits the screen.
     */
    boolean doubleBackToExitPressedOnce=false;

    @Override
    public void onBackPressed() {
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            // Example: a press at 0 s sets the flag and shows the toast. A press at 1.5 s exits. A
            // press at 2.5 s finds the flag cleared and counts as a first press again.
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed();
            } else {
                // Exit only on a second back press within two seconds
                this.doubleBackToExitPressedOnce = true;
                Toast.makeText(this, "Premi ancora per uscire", Toast.LENGTH_SHORT).show();
                // A Handler created here is bound to the main thread, so the reset runs on the UI
                // thread, the same thread as onBackPressed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        doubleBackToExitPressedOnce = false;
                    }
                }, 2000);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        ImageView avatar = (ImageView)findViewById(R.id.immagineAvatar);
        // Returning true makes the toolbar show the inflated menu.
        getMenuInflater().inflate(R.menu.pagina_iniziale, menu);
        return true;
    }

    public void onDrawerOpened(View drawerView) {

    }

    public void onDrawerClosed(View view) {
        invalidateOptionsMenu();

    }

    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {

        // Ids are tested in order; the suggestions item only shows a toast, and an id with no
        // match starts nothing.
        int id = item.getItemId();

        if (id == R.id.quiz) {
            Intent open = new Intent(this, SceltaGioco.class);
            startActivity(open);
        } else if (id == R.id.avatar) {
            Intent open = new Intent(this, PaginaAvatar.class);
            startActivity(open);
        } else if (id == R.id.suggerimenti) {
            Toast.makeText(this, "La sezione verrà aggiunta in futuro", Toast.LENGTH_SHORT).show();
        } else if(id == R.id.impostazioni){
            Intent open = new Intent(this, Impostazioni.class);
            startActivity(open);
        } else if(id == R.id.cambionome){
            Intent open = new Intent(this, CambiaNome.class);
            startActivity(open);
        } else if (id == R.id.riscattacodici){
            Intent open = new Intent(this, InserimentoCodici.class);
            startActivity(open);
        }


        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The drawer is closed after every selection, and returning true marks the item as
        // handled.
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
