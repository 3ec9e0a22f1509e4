/*
 * Checks that the splash screen shows the app name, then polls on the wall clock until it starts
 * another activity. It asserts that this is MainActivity and that about three seconds passed
 * first. It also reads the manifest entry to confirm the splash keeps no history.
 */
package camera.yyp2p.yoosee.cam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SplashcontentTest {

    @Test
    public void splashOpensMainActivityAfterThreeSecondsAndKeepsNoHistory() throws Exception {
        // Taken before the activity is built, so the measured wait includes the splash's own
        // start-up.
        long start = System.currentTimeMillis();
        Splashcontent splash = Robolectric.buildActivity(Splashcontent.class).setup().get();
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertEquals(splash.getString(R.string.app_name),
                ((TextView) content.getChildAt(0)).getText().toString());

        Intent next = null;
        // The 10000 ms cap stops a hang. If nothing is started, next stays null and the class-name
        // check below throws NullPointerException.
        while (next == null && System.currentTimeMillis() - start < 10000) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
            Thread.sleep(50);
        }
        long waited = System.currentTimeMillis() - start;
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // 2900 ms leaves 100 ms of slack below three seconds for timing differences.
        assertTrue(waited >= 2900);

        ActivityInfo info = splash.getPackageManager()
                .getActivityInfo(new ComponentName(splash, Splashcontent.class), 0);
        // Any nonzero value means the FLAG_NO_HISTORY bit is set for this activity.
        assertNotEquals(0, info.flags & ActivityInfo.FLAG_NO_HISTORY);
    }
}
