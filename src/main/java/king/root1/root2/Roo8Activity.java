/*
 * Loads the bundled asset k3.txt, the same file Roo6Activity reads, into textView4, then requests
 * a banner ad and an interstitial ad that shows itself on load. The file is read into memory in
 * full before display, and the ads are requested whether or not the read worked. The screen has no
 * navigation, and all of its work runs once in onCreate.
 */
package king.root1.root2;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class Roo8Activity extends AppCompatActivity {

    private InterstitialAd interstitialAd;

    TextView Text;
    String result;
    InputStream is;
    StringBuilder sb;
    BufferedReader reader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.roo8);

        // Any IOException skips the rest of this block, so textView4 is left unfilled while the ad
        // setup below continues.
        try{
            result = "";
            sb = new StringBuilder();
            is = getAssets().open("k3.txt");

            reader = new BufferedReader(
                    new InputStreamReader(is, "UTF8"));

            if (is != null){
                // readLine removes each line ending and "\n" puts it back, so text "m\r\nn"
                // displays as "m\nn\n".
                while ((result = reader.readLine()) != null) {
                    sb.append(result + "\n");
                }
            }

            Text = findViewById(R.id.textView4);
            Text.setText(sb);

            is.close();
        } catch (IOException e){
        }

        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(new AdRequest.Builder().build());
        //implementing listener for interstitial ads
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (interstitialAd.isLoaded()) {
                    // Displays the interstitial as soon as it is ready, without any user action.
                    interstitialAd.show();
                }
            }
        });

    }

}
