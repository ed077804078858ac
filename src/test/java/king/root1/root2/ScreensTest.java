/*
 * Checks what each activity shows and which activity it starts, popping starts from Robolectric's
 * queue of started intents. Ad behaviour is read through the stubs: a non-null AdView background
 * means loadAd ran, and a log line under tag InterstitialAd means show() ran. The helpers rely on
 * ShadowLog being cleared first and on each start being popped before the next click.
 */
package king.root1.root2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

/** What each screen does, through the activities as the app joins them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void launcherShowsBannerAndInterstitialThenOpensRoo2AfterItsWaitUnlessLeft() throws Exception {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // A first instance is left with back and torn down. The test later asserts that only one
        // Roo2 start happens, so leaving must cancel this instance's pending start.
        ActivityController<MainActivity> left = Robolectric.buildActivity(MainActivity.class, launch).setup();
        left.get().onBackPressed();
        left.pause().stop().destroy();
        // Cleared so that the left instance's interstitial log line does not break the exactly-one
        // count.
        ShadowLog.clear();
        long start = System.currentTimeMillis();
        Activity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        showsBannerAndOneInterstitial(main);

        Intent next;
        while ((next = shadowOf(app).getNextStartedActivity()) == null && System.currentTimeMillis() < start + 20_000) {
            Thread.sleep(100);
        }
        // At least 15 s must pass between creating the second instance and its start; for example,
        // a start after 12 s fails this assertion.
        assertTrue(System.currentTimeMillis() - start >= 15_000);
        assertEquals(Roo2Activity.class.getName(), next.getComponent().getClassName());
        // A further second with no start shows that the left instance never starts a second Roo2.
        Thread.sleep(1000);
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void roo2ShowsTheModelAndItsButtonOpensRoo3() {
        ShadowBuild.setModel("Model X");
        Activity roo2 = Robolectric.setupActivity(Roo2Activity.class);
        assertEquals("Model X", ((TextView) roo2.findViewById(R.id.mod1)).getText().toString());
        // The stub AdView gets a background only from loadAd, so a non-null background shows that
        // the banner was loaded.
        assertNotNull(roo2.findViewById(R.id.adView).getBackground());
        clickOpens(roo2, 1, Roo3Activity.class);
    }

    @Test
    public void roo3ButtonsOpenTheTextScreens() {
        Activity roo3 = Robolectric.setupActivity(Roo3Activity.class);
        clickOpens(roo3, 0, Roo4Activity.class);
        clickOpens(roo3, 1, Roo5Activity.class);
        clickOpens(roo3, 2, Roo7Activity.class);
        clickOpens(roo3, 3, Roo8Activity.class);
    }

    @Test
    public void textScreensShowTheirAssetWithBannerAndInterstitial() throws Exception {
        showsAsset(Roo4Activity.class, "k1.txt");
        clickOpens(showsAsset(Roo5Activity.class, "k2.txt"), 1, Roo6Activity.class);
        showsAsset(Roo6Activity.class, "k3.txt");
        showsAsset(Roo7Activity.class, "k4.txt");
        showsAsset(Roo8Activity.class, "k3.txt");
    }

    private Activity showsAsset(Class<? extends Activity> screen, String asset) throws Exception {
        ShadowLog.clear();
        Activity activity = Robolectric.setupActivity(screen);
        StringBuilder expected = new StringBuilder();
        // readAllLines drops line ends and this loop appends '\n' to each line, so a file holding
        // a\r\nb expects the text a\nb\n. The path is relative, so the tests must run with the
        // module directory as working directory.
        for (String line : Files.readAllLines(Paths.get("src/main/assets", asset))) {
            expected.append(line).append('\n');
        }
        assertEquals(expected.toString(), ((TextView) activity.findViewById(R.id.textView4)).getText().toString());
        showsBannerAndOneInterstitial(activity);
        return activity;
    }

    private static void showsBannerAndOneInterstitial(Activity activity) {
        // Idling runs main-looper tasks, such as the stub interstitial's posted load callback,
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(activity.findViewById(R.id.adView).getBackground());
        // Exactly one line under this tag since the last ShadowLog.clear() means the stub's show()
        // ran once.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    private static void clickOpens(Activity activity, int button, Class<? extends Activity> opened) {
        // The content frame's first child is the inflated layout's root, which must be a
        // ViewGroup; button is a child index within it.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(button).performClick();
        // Each call pops the oldest start, so repeated clicks on one activity each see only their
        // own start; if nothing started, the chained call fails with a NullPointerException.
        assertEquals(opened.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
