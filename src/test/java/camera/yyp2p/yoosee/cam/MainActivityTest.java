/*
 * Drives MainActivity under Robolectric with a fresh, fully set-up activity before each test, and
 * checks its screen through the views and dialogs it leaves behind. The helpers find the fragment
 * in the page frame, run the drawer's animation, and click drawer rows. The interstitial is seen
 * as an AlertDialog, because InterstitialAd.show opens one whose message carries the ad unit id.
 * InterstitialAd.loadAd posts onAdLoaded to the main looper, so a listener only shows its ad once
 * that looper is idled. Later tests cover web page loading, the exit prompt, rotation toasts and
 * the drawer toggle.
 */
package camera.yyp2p.yoosee.cam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.InterstitialAd;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Indexed by drawer row: PAGES[i] is the fragment class that row i should put in the frame.
     */
    private static final Class<?>[] PAGES = {WebPageFragmentOne.class, WebPageFragmentTwo.class,
            WebPageFragmentThree.class, WebPageFragmentFour.class, WebPageFragmentFive.class};

    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private DrawerLayout drawer;
    private ListView list;

    @Before
    public void setUp() {
        // setup() takes the activity through creation to a resumed, visible state, so the toolbar,
        // drawer list and first page exist before any test runs.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        drawer = activity.findViewById(R.id.navigation_drawer);
        list = activity.findViewById(R.id.listviewid);
    }

    /**
     * Returns whatever fragment currently fills the frame, or null if there is none.
     */
    private Fragment page() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.framelayout);
    }

    /** Lets the drawer's animation run: it advances only as the screen is drawn. */
    private void settle() {
        View decor = activity.getWindow().getDecorView();
        // Bitmap.createBitmap needs a width and height above zero, so this relies on setUp having
        // laid out the window.
        Canvas canvas = new Canvas(Bitmap.createBitmap(decor.getWidth(), decor.getHeight(),
                Bitmap.Config.ARGB_8888));
        // Sixty steps of 20 ms move the main looper's clock 1200 ms in all, with a draw after each
        // step.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            decor.draw(canvas);
        }
    }

    private void choose(int position) {
        // Passes no row view and uses the position as the id. The idle then runs posted work, such
        // as the ad's onAdLoaded.
        list.performItemClick(null, position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void mainScreenSetsUpToolbarPageBannerAndFirstInterstitial() {
        ActionBar bar = activity.getSupportActionBar();
        assertNotNull(bar);
        // Tests just the DISPLAY_HOME_AS_UP bit, whatever other display options are set.
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertFalse(drawer.isDrawerOpen(Gravity.START));
        assertTrue(page() instanceof WebPageFragmentOne);
        // AdView.loadAd sets a solid background colour, so a ColorDrawable here shows that the
        // banner was given a request.
        assertTrue(activity.findViewById(R.id.aadView).getBackground() instanceof ColorDrawable);
        // StartAdListener shows the interstitial once the stand-in reports it loaded
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void drawerListShowsFiveTitledRowsWithImage() {
        assertEquals(5, list.getAdapter().getCount());
        for (int i = 0; i < 5; i++) {
            View row = list.getAdapter().getView(i, null, list);
            assertEquals(activity.titles[i], ((TextView) row.findViewById(R.id.mediumtextid)).getText());
            assertEquals("Click More", ((TextView) row.findViewById(R.id.smalltextid)).getText());
            assertNotNull(((ImageView) row.findViewById(R.id.featureimageid)).getDrawable());
        }
    }

    @Test
    public void choosingRowOpensItsPageTitleAndAdThenClosesDrawer() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < 5; i++) {
            // Opens with no animation so each row is chosen from a drawer that is already fully
            // open.
            drawer.openDrawer(Gravity.START, false);
            // Kept so the assertNotSame below proves that this row opened a dialog of its own, not
            // the one from before.
            Dialog before = ShadowDialog.getLatestDialog();
            choose(i);
            assertSame(PAGES[i], page().getClass());
            assertEquals(activity.titles[i], toolbar.getTitle());
            // the row's own ad listener shows the new interstitial once it has loaded
            assertNotSame(before, ShadowDialog.getLatestDialog());
            assertTrue(ShadowDialog.getLatestDialog().isShowing());
            // Closing the drawer is animated, so it must run before isDrawerOpen can turn false.
            settle();
            assertFalse(drawer.isDrawerOpen(Gravity.START));
        }

        Fragment shown = page();
        drawer.openDrawer(Gravity.START, false);
        // Position 7 is past the five rows. The page and the toolbar title stay as row 4 left
        // them, yet the drawer still closes.
        choose(7);
        assertSame(shown, page());
        assertEquals(activity.titles[4], toolbar.getTitle());
        settle();
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }

    @Test
    public void adListenerShowsTheActivitysCurrentInterstitial() {
        // Puts in a new interstitial with a known unit id. Because show() writes that id into the
        // dialog message, finding "current-unit" there shows which ad object the listener showed.
        activity.interstitialAd = new InterstitialAd(activity);
        activity.interstitialAd.setAdUnitId("current-unit");
        new StartAdListener(activity).onAdLoaded();
        AlertDialog shown = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(shadowOf(shown).getMessage().toString().contains("current-unit"));
    }

    @Test
    public void eachGuidePageLoadsItsAssetWithProgressAndKeepsLinksInside() throws Exception {
        for (int i = 0; i < 5; i++) {
            choose(i);
            WebView webView = (WebView) page().getView();
            // For i = 0 this is framewebview1.html, and for i = 4 it is framewebview5.html.
            String url = "file:///android_asset/framewebview" + (i + 1) + ".html";
            assertEquals(url, shadowOf(webView).getLastLoadedUrl());
            assertTrue(webView.getSettings().getJavaScriptEnabled());
            assertEquals(WebSettings.LOAD_CACHE_ELSE_NETWORK, webView.getSettings().getCacheMode());
            // Opening the asset throws IOException if it is not packaged, so this fails the test
            // instead of loading a missing page.
            activity.getAssets().open("framewebview" + (i + 1) + ".html").close();

            WebViewClient client = shadowOf(webView).getWebViewClient();
            // Calls the client's callbacks directly, the way a WebView would call them during a
            // load.
            client.onPageStarted(webView, url, null);
            ProgressDialog first = (ProgressDialog) ShadowDialog.getLatestDialog();
            // a redirect starts the load again before it has finished
            client.onPageStarted(webView, url, null);
            ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
            assertTrue(progress.isShowing());
            assertEquals("Please wait ...", shadowOf(progress).getMessage().toString());
            assertFalse(shadowOf(progress).isCancelable());
            client.onPageFinished(webView, url);
            assertFalse(progress.isShowing());
            // Checks the dialog from the first start too, so a repeated start must not leave an
            // earlier dialog showing after the page finishes.
            assertFalse(first.isShowing());

            // Points to the next page and wraps around: i = 0 gives page 2, and i = 4 gives (5 %
            // 5) + 1 = page 1.
            String link = "file:///android_asset/framewebview" + ((i + 1) % 5 + 1) + ".html";
            // A true result means the WebView does not handle the link itself. The client loads it
            // into the same view, so it becomes the last loaded URL.
            assertTrue(client.shouldOverrideUrlLoading(webView, link));
            assertEquals(link, shadowOf(webView).getLastLoadedUrl());
        }
    }

    @Test
    public void backAsksBeforeExit() {
        activity.onBackPressed();
        androidx.appcompat.app.AlertDialog dialog =
                (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog's message is read from its android.R.id.message text view.
        assertEquals("Are you sure you want to exit?",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(shadowOf(dialog).isCancelable());

        // Pressing No and idling to run the click must close the prompt and leave the activity
        // running.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(activity.isFinishing());

        // A second back press makes a new prompt, so its positive button is looked up again.
        activity.onBackPressed();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rotationShowsToastWithoutRecreating() {
        // The qualifier switches the configuration to landscape. Because controller.get() is still
        // the same instance at the end, the activity handled both changes itself and was not
        // recreated.
        RuntimeEnvironment.setQualifiers("+land");
        controller.configurationChange();
        assertEquals("landscape", ShadowToast.getTextOfLatestToast());
        RuntimeEnvironment.setQualifiers("+port");
        controller.configurationChange();
        assertEquals("portrait", ShadowToast.getTextOfLatestToast());
        assertSame(activity, controller.get());
    }

    @Test
    public void toolbarToggleOpensDrawerAndResumeClosesIt() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The toolbar's navigation button, which opens the drawer, is an ImageButton child, so
        // every ImageButton child is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        settle();
        assertTrue(drawer.isDrawerOpen(Gravity.START));

        // Pausing and then resuming must close the drawer that the click opened.
        controller.pause().resume();
        settle();
        assertFalse(drawer.isDrawerOpen(Gravity.START));
    }
}
