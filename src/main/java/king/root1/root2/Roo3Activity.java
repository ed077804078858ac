/*
 * Shows the roo3 layout and, from each go method, starts one screen by explicit intent:
 * Roo4Activity, Roo5Activity, Roo7Activity or Roo8Activity. None of them calls finish(), so this
 * screen stays beneath the one it opens.
 */
package king.root1.root2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Opens the text screens that nothing else starts, one button each.
 */
public class Roo3Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.roo3);
    }

    /**
     * ScreensTest expects a click on each of the layout root's children 0 to 3 to reach these four
     * targets, in this order.
     */
    public void go4(View view) {
        startActivity(new Intent(this, Roo4Activity.class));
    }

    public void go5(View view) {
        startActivity(new Intent(this, Roo5Activity.class));
    }

    public void go7(View view) {
        startActivity(new Intent(this, Roo7Activity.class));
    }

    public void go8(View view) {
        startActivity(new Intent(this, Roo8Activity.class));
    }
}
