/*
 * Checks a typed code against one fixed string. On an exact match it sets the boolean "CodiceS001"
 * in the shared "File" preferences and confirms with a toast. Any other input only shows a refusal
 * toast and writes nothing.
 */
package cave.emanuele.ggonepiece;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class InserimentoCodici extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.inserimentocodici);

        getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#000000")));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(Color.parseColor("#000000"));
        }

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setTitle("Riscatta codici");

        Button fatto = (Button)findViewById(R.id.fatto);
        fatto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is looked up and read on each tap, so the current text is what gets
                // checked.
                EditText codice = (EditText)findViewById(R.id.codice);
                final SharedPreferences prefs = getSharedPreferences("File", MODE_PRIVATE);
                final SharedPreferences.Editor editor = prefs.edit();
                // The match is exact and case-sensitive with no trimming, so extra spaces make it
                // fail. Entering the code again just rewrites true.
                if(String.valueOf(codice.getText()).equals("S5W125EF21")){
                    editor.putBoolean("CodiceS001",true);
                    editor.commit();
                    Toast.makeText(InserimentoCodici.this, "Avatar sbloccato", Toast.LENGTH_SHORT).show();
                }else{
                    Toast.makeText(InserimentoCodici.this, "Ci hai provato! E invece no!", Toast.LENGTH_SHORT).show();
                }

            }
        });
    }
}
