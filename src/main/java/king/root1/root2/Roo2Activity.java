/*
 * Shows the device model name above a banner ad, and moves on to Roo3Activity when goo is called.
 */
package king.root1.root2;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Roo2Activity extends AppCompatActivity {

TextView modelText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.roo2);

        modelText = findViewById(R.id.mod1);
        // Reads the model name once at creation and never refreshes it.
        modelText.setText(Build.MODEL);
        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());
    }


    /**
     * Takes a View so it fits the click-handler signature; the view itself is never read.
     */
    public void goo(View view){


        startActivity(new Intent(this,Roo3Activity.class));
    }
}
