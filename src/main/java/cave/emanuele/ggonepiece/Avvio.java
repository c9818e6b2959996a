package cave.emanuele.ggonepiece;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Launcher with no layout: on the first run ("PrimaVolta" missing) it opens CambiaNome, which
 * clears the flag, and PaginaIniziale after that.
 */
public class Avvio extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing "PrimaVolta" reads as true, so a fresh install always opens CambiaNome first.
        boolean primavolta = getSharedPreferences("File", MODE_PRIVATE).getBoolean("PrimaVolta", true);
        if (primavolta) startActivity(new Intent(this, CambiaNome.class));
        else startActivity(new Intent(this, PaginaIniziale.class));
        // Finishing takes the launcher off the back stack, so Back from the opened screen does not
        // come back here; AvvioTest asserts it.
        finish();
    }
}
