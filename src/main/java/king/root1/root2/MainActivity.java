/*
 * Shows a start screen with a banner ad and an interstitial ad that appears as soon as it has
 * loaded, then opens Roo2Activity after a fixed delay using a background thread. onCreate creates
 * and starts that thread, and onDestroy interrupts it. The two lifecycle methods share the
 * background field, so onDestroy relies on onCreate having assigned it.
 */
package king.root1.root2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity {

    /**
     * Kept in a field so the anonymous listener can reach it when loading finishes.
     */
    private InterstitialAd interstitial;
    /**
     * Held so onDestroy can cut the pending delay short.
     */
    private Thread background;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        AdView mAdView = findViewById(R.id.adView);
        mAdView.loadAd(new AdRequest.Builder().build());

        interstitial = new InterstitialAd(this);
        interstitial.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitial.loadAd(new AdRequest.Builder().build());
        //implementing listener for interstitial ads
        interstitial.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Shows the interstitial the moment it is ready, with no user action needed.
                if (interstitial.isLoaded()) {
                    interstitial.show();
                }
            }
        });

        // The delay is 15*1000 = 15000 ms, measured from when onCreate starts the thread, not from
        // when the screen first draws.
        background = new Thread() {
            @Override
            public void run() {



                // onDestroy interrupts the sleep; the catch swallows it and Roo2Activity is never
                // opened.
                try {
                    // Thread will sleep for 15 seconds
                    sleep(15*1000);

                    // After 15 seconds redirect to another intent
                    startActivity(new Intent(getBaseContext(),Roo2Activity.class));

                } catch (Exception e) {

                }
            }
        };
        // start thread
        background.start();

    }

    @Override
    protected void onDestroy() {
        // The interrupt goes first so the sleeping thread leaves its wait before the activity
        // finishes tearing down.
        background.interrupt();
        super.onDestroy();
    }

}
