/*
 * Builds each activity through its full setup lifecycle and idles the main looper before printing,
 * so posted work such as the stub interstitial's load has already run. print walks the view tree,
 * and ShadowLog is cleared after each screen. Earlier screens are never paused or destroyed, so
 * they stay alive while later ones run.
 */
package king.root1.root2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app as its host would; a start, not a test: it asserts nothing and clicks nothing.
 * It starts the launcher activity, then each activity the app asks for next, waiting up to 20 s
 * for a request, and prints each screen and the app's log lines.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This is null when the manifest names no launcher activity, and then the loop never runs.
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        while (next != null) {
            Class<? extends Activity> screen =
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(screen, next).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("== " + screen.getSimpleName() + ": " + activity.getTitle());
            print(activity.getWindow().getDecorView());
            for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
                System.out.println("log " + item.tag + ": " + item.msg);
            }
            // Cleared so that the next screen prints only the log lines written after this point.
            ShadowLog.clear();
            next = null;
            // getNextStartedActivity pops the oldest recorded start, so if a screen starts two
            // activities, the second is left for the following pass.
            for (long end = System.currentTimeMillis() + 20_000; next == null && System.currentTimeMillis() < end; ) {
                Thread.sleep(100);
                next = shadowOf(app).getNextStartedActivity();
            }
        }
    }

    /**
     * Walks the tree depth-first. A TextView, Buttons included, prints its text, a group prints
     * nothing of its own, and any other view prints only its class.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println("  " + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        } else {
            System.out.println("  " + view.getClass().getSimpleName());
        }
    }
}
