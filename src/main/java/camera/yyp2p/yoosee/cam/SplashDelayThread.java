/*
 * Waits three seconds on a background thread, then starts MainActivity, using the given
 * Splashcontent as the context.
 */
package camera.yyp2p.yoosee.cam;

import android.content.Intent;

class SplashDelayThread extends Thread {
    final Splashcontent splashContent;

    SplashDelayThread(Splashcontent splashcontent) {
        splashContent = splashcontent;
    }

    @Override
    public void run() {
        try {
            // Pauses for 3000 ms.
            sleep(3000L);
        } catch (InterruptedException interruptedexception) {
            interruptedexception.printStackTrace();
        } finally {
            Intent i = new Intent(splashContent, MainActivity.class);
            splashContent.startActivity(i);
        }
    }
}
