package camera.yyp2p.yoosee.cam;

import android.app.Activity;
import android.os.Bundle;

/**
 * Launcher: shows the splash layout while SplashDelayThread waits, then MainActivity opens.
 */
public class Splashcontent extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        // Started after setContentView so the splash layout is already in place during the wait.
        new SplashDelayThread(this).start();
    }
}
