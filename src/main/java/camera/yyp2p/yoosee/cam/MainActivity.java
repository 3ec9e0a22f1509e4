/*
 * Hosts a navigation drawer whose five rows each swap a different bundled-page fragment into
 * R.id.framelayout, set the toolbar title and request a fresh interstitial ad. onCreate wires up
 * the banner ad, the first page, a launch interstitial, the drawer adapter and the toolbar toggle.
 * After that, onItemClick drives the screen from drawer taps. The interstitialAd field is shared
 * state: every ad listener reads it back when its ad loads and calls show on whatever instance it
 * holds at that moment. Back presses go through a confirmation dialog instead of closing the
 * activity directly.
 */
package camera.yyp2p.yoosee.cam;

import android.annotation.TargetApi;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends AppCompatActivity
        implements AdapterView.OnItemClickListener {

    /**
     * Replaced by onCreate and by every drawer tap. It is package-private because the listener
     * classes read it from their onAdLoaded callbacks.
     */
    InterstitialAd interstitialAd;
    /**
     * Assigned in onCreate, which the lifecycle runs before onResume reads it.
     */
    private DrawerLayout drawerLayout;

    ListView listView;
    /**
     * Row labels in drawer order. Index n here must match case n in onItemClick, which sets the
     * same text as the toolbar title.
     */
    String[] titles = new String[]{
            "INTRODUCTION", "reset my yyp2p camera", "add a camera to App",
            "set up a yyp2p camera", "install yyp2p Camera on Android",};

    /**
     * Read at the same indices as titles, so it needs at least as many entries.
     */
    String[] subtitles = new String[]{
            "Click More", "Click More", "Click More",
            "Click More", "Click More",};

    /**
     * Nine entries, but the adapter's row count comes from titles, so only indices 0 to 4 are
     * read.
     */
    Integer[] images = new Integer[]{
            R.drawable.featureimage, R.drawable.featureimage,
            R.drawable.featureimage, R.drawable.featureimage,
            R.drawable.featureimage, R.drawable.featureimage,
            R.drawable.featureimage, R.drawable.featureimage,
            R.drawable.featureimage,};


    @Override
    public void onBackPressed() {
        // Builds a fresh dialog on each back press. super.onBackPressed is not called, so the
        // activity closes only through the Yes button.
        AlertDialog.Builder exitDialog = new AlertDialog.Builder(
                this);
        exitDialog.setMessage("Are you sure you want to exit?");
        // Not cancelable, so the back key or an outside touch cannot dismiss it; one of the two
        // buttons must be pressed.
        exitDialog.setCancelable(false);
        exitDialog.setPositiveButton("Yes", new ConfirmExitClickListener(this));
        exitDialog.setNegativeButton("No", new CancelExitClickListener(this));
        exitDialog.create().show();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        // The framework requires this super call and throws SuperNotCalledException if it is
        // skipped.
        super.onConfigurationChanged(configuration);

        // Any orientation other than landscape or portrait shows no toast.
        switch (configuration.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                Toast.makeText(this, "landscape", Toast.LENGTH_SHORT).show();
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                Toast.makeText(this, "portrait", Toast.LENGTH_SHORT).show();
                break;
        }
    }


    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The banner is requested once here with a default request and is not reloaded on drawer
        // taps.
        AdView mAdView = findViewById(R.id.aadView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);


        // Shows the position 0 page at startup, before any drawer tap, so the frame is never
        // empty.
        Fragment fragment = new WebPageFragmentOne();
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.framelayout, fragment);
        fragmentTransaction.commit();

        // The ad unit ID comes from the string resource intads, and every interstitial in this
        // class uses that same ID.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.intads));

        AdRequest adRequest1 = new AdRequest.Builder()
                .build();

        // The listener is set before loadAd, so the load callback cannot be missed; when the ad
        // loads, it is shown at once.
        interstitialAd.setAdListener(new StartAdListener(this));
        interstitialAd.loadAd(adRequest1);


        // Titles fix the row count at five, and subtitles and images are read by row index.
        NavigationDrawerAdapter navigationDrawerAdapter = new NavigationDrawerAdapter(this, titles, subtitles, images);

        listView = findViewById(R.id.listviewid);
        listView.setAdapter(navigationDrawerAdapter);

        // The activity handles taps itself, which routes them to onItemClick.
        listView.setOnItemClickListener(this);
        final Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.navigation_drawer);
        // Starts with the drawer shut.
        drawerLayout.closeDrawers();
        // The activity is passed twice: once as the stored MainActivity and once as the Activity
        // that the base toggle needs.
        final ActionBarDrawerToggle actionBarDrawerToggle = new NavigationDrawerToggle(this, this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // Registering the toggle lets it follow drawer slides and switch its toolbar icon to
        // match.
        drawerLayout.setDrawerListener(actionBarDrawerToggle);
        // Both calls act on the toolbar installed as the action bar just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        // Runs last, after the toggle is registered and the home button is enabled, so the icon
        // matches the drawer's current closed state.
        actionBarDrawerToggle.syncState();
    }


    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // A tap on row 2, for example, loads WebPageFragmentThree, requests an ad with
        // AddCameraAdListener and sets the title to "add a camera to App". Positions outside 0 to
        // 4 match no case and only close the drawer.
        switch (position) {
            case 0:
                Fragment fragment_one = new WebPageFragmentOne();
                FragmentTransaction fragmentTransaction0 = getSupportFragmentManager().beginTransaction();
                fragmentTransaction0.replace(R.id.framelayout, fragment_one);
                fragmentTransaction0.commit();

                // A new InterstitialAd replaces the field on every tap, so a listener from an
                // earlier tap whose ad loads later shows whatever instance the field holds at that
                // time.
                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId(getResources().getString(R.string.intads));

                AdRequest adRequest0 = new AdRequest.Builder()
                        .build();

                interstitialAd.setAdListener(new IntroductionAdListener(this));
                interstitialAd.loadAd(adRequest0);

                getSupportActionBar().setTitle("INTRODUCTION");
                break;
            case 1:
                Fragment fragment_two = new WebPageFragmentTwo();
                FragmentTransaction fragmentTransaction1 = getSupportFragmentManager().beginTransaction();
                fragmentTransaction1.replace(R.id.framelayout, fragment_two);
                fragmentTransaction1.commit();

                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId(getResources().getString(R.string.intads));

                AdRequest adRequest1 = new AdRequest.Builder()
                        .build();

                interstitialAd.setAdListener(new ResetCameraAdListener(this));
                interstitialAd.loadAd(adRequest1);

                getSupportActionBar().setTitle("reset my yyp2p camera");
                break;
            case 2:
                Fragment fragment_three = new WebPageFragmentThree();
                FragmentTransaction fragmentTransaction2 = getSupportFragmentManager().beginTransaction();
                fragmentTransaction2.replace(R.id.framelayout, fragment_three);
                fragmentTransaction2.commit();

                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId(getResources().getString(R.string.intads));

                AdRequest adRequest2 = new AdRequest.Builder()
                        .build();

                interstitialAd.setAdListener(new AddCameraAdListener(this));
                interstitialAd.loadAd(adRequest2);

                getSupportActionBar().setTitle("add a camera to App");
                break;
            case 3:
                Fragment fragment_four = new WebPageFragmentFour();
                FragmentTransaction fragmentTransaction3 = getSupportFragmentManager().beginTransaction();
                fragmentTransaction3.replace(R.id.framelayout, fragment_four);
                fragmentTransaction3.commit();

                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId(getResources().getString(R.string.intads));

                AdRequest adRequest3 = new AdRequest.Builder()
                        .build();

                interstitialAd.setAdListener(new SetUpCameraAdListener(this));
                interstitialAd.loadAd(adRequest3);

                getSupportActionBar().setTitle("set up a yyp2p camera");
                break;
            case 4:
                Fragment fragment_five = new WebPageFragmentFive();
                FragmentTransaction fragmentTransaction4 = getSupportFragmentManager().beginTransaction();
                fragmentTransaction4.replace(R.id.framelayout, fragment_five);
                fragmentTransaction4.commit();

                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId(getResources().getString(R.string.intads));

                AdRequest adRequest4 = new AdRequest.Builder()
                        .build();

                interstitialAd.setAdListener(new InstallAppAdListener(this));
                interstitialAd.loadAd(adRequest4);

                getSupportActionBar().setTitle("install yyp2p Camera on Android");
                break;
        }

        // Looked up again by the same ID as drawerLayout. Closing it toward START hides the drawer
        // after every tap, including positions that match no case.
        DrawerLayout mDrawerLayout = findViewById(R.id.navigation_drawer);
        mDrawerLayout.closeDrawer(Gravity.START);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Coming back to the activity brings it up with the drawer shut.
        drawerLayout.closeDrawers();
    }
}
