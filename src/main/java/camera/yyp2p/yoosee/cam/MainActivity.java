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

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Main screen: a drawer list of five guide pages, each shown as a web page fragment in the frame
 * layout, with banner and interstitial ads loaded alongside.
 */
public class MainActivity extends androidx.appcompat.app.AppCompatActivity
        implements AdapterView.OnItemClickListener {

    /**
     * Replaced on every drawer selection; the ad listener classes read this field only when they
     * fire, so they act on whichever instance is current at that moment.
     */
    InterstitialAd interstitialAd;
    private DrawerLayout drawerLayout;

    ListView listView;
    /**
     * The drawer row count comes from this array because the adapter is built over it, and
     * onItemClick handles positions 0 to 4 to match these five titles; the bar title strings there
     * repeat these entries.
     */
    String[] titles = new String[]{
            "INTRODUCTION", "reset my yyp2p camera", "add a camera to App",
            "set up a yyp2p camera", "install yyp2p Camera on Android",};

    /**
     * Must have at least as many entries as titles, since the adapter indexes both arrays with the
     * same position.
     */
    String[] subtitles = new String[]{
            "Click More", "Click More", "Click More",
            "Click More", "Click More",};

    /**
     * Holds nine entries while titles holds five; only the first five are ever read, because the
     * adapter sizes itself from titles.
     */
    Integer[] images = new Integer[]{
            R.drawable.featureimage, R.drawable.featureimage,
            R.drawable.featureimage, R.drawable.featureimage,
            R.drawable.featureimage, R.drawable.featureimage,
            R.drawable.featureimage, R.drawable.featureimage,
            R.drawable.featureimage,};


    /**
     * Back asks for confirmation instead of leaving at once; "Yes" finishes the activity and "No"
     * only cancels the dialog, so the dialog is the sole exit path.
     */
    @Override
    public void onBackPressed() {
        androidx.appcompat.app.AlertDialog.Builder scoreDialog = new androidx.appcompat.app.AlertDialog.Builder(
                this);
        scoreDialog.setMessage("Are you sure you want to exit?");
        scoreDialog.setCancelable(false);
        scoreDialog.setPositiveButton("Yes", new ConfirmExitClickListener(this));
        scoreDialog.setNegativeButton("No", new CancelExitClickListener(this));
        scoreDialog.create().show();
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);

        // Orientation is compared as raw numbers, 2 for landscape and 1 for portrait; any other
        // value shows no toast.
        switch (configuration.orientation) {
            case 2:
                Toast.makeText(this, "landscape", Toast.LENGTH_SHORT).show();
                break;
            case 1:
                Toast.makeText(this, "portrait", Toast.LENGTH_SHORT).show();
                break;
        }
    }


    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        AdView mAdView = (AdView) findViewById(R.id.aadView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);


        // Shows the introduction page on first launch, the same page drawer position 0 shows.
        androidx.fragment.app.Fragment fragment = new WebPageFragmentOne();
        androidx.fragment.app.FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
        fragmentManager.replace(R.id.framelayout, fragment);
        fragmentManager.commit();

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.intads));

        AdRequest adRequest1 = new AdRequest.Builder()
                .build();

        // The listener is attached before the request goes out, so it is in place however quickly
        // the request completes.
        interstitialAd.setAdListener(new StartAdListener(this));
        interstitialAd.loadAd(adRequest1);


        NavigationDrawerAdapter NavigationDrawerAdapter = new NavigationDrawerAdapter(this, titles, subtitles, images);

        listView = (ListView) findViewById(R.id.listviewid);
        listView.setAdapter(NavigationDrawerAdapter);

        listView.setOnItemClickListener(this);
        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        drawerLayout = (DrawerLayout) findViewById(R.id.navigation_drawer);
        drawerLayout.closeDrawers();
        // Passes this activity twice: once as the MainActivity the toggle keeps, once as the
        // Activity its superclass takes.
        final androidx.appcompat.app.ActionBarDrawerToggle actionBarDrawerToggle = new NavigationDrawerToggle(this, this, drawerLayout, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        drawerLayout.setDrawerListener(actionBarDrawerToggle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        actionBarDrawerToggle.syncState();
    }


    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Each case swaps the fragment, starts a new interstitial with its own listener and sets
        // the bar title; positions outside 0 to 4 skip all of this and reach only the drawer call
        // below.
        switch (position) {
            case 0:
                androidx.fragment.app.Fragment fragment_one = new WebPageFragmentOne();
                androidx.fragment.app.FragmentTransaction fragmentManager0 = getSupportFragmentManager().beginTransaction();
                fragmentManager0.replace(R.id.framelayout, fragment_one);
                fragmentManager0.commit();

                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId(getResources().getString(R.string.intads));

                AdRequest adRequest0 = new AdRequest.Builder()
                        .build();

                interstitialAd.setAdListener(new IntroductionAdListener(this));
                interstitialAd.loadAd(adRequest0);

                getSupportActionBar().setTitle("INTRODUCTION");
                break;
            case 1:
                androidx.fragment.app.Fragment fragment_two = new WebPageFragmentTwo();
                androidx.fragment.app.FragmentTransaction fragmentManager = getSupportFragmentManager().beginTransaction();
                fragmentManager.replace(R.id.framelayout, fragment_two);
                fragmentManager.commit();

                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId(getResources().getString(R.string.intads));

                AdRequest adRequest1 = new AdRequest.Builder()
                        .build();

                interstitialAd.setAdListener(new ResetCameraAdListener(this));
                interstitialAd.loadAd(adRequest1);

                getSupportActionBar().setTitle("reset my yyp2p camera");
                break;
            case 2:
                androidx.fragment.app.Fragment fragment_three = new WebPageFragmentThree();
                androidx.fragment.app.FragmentTransaction fragmentManager2 = getSupportFragmentManager().beginTransaction();
                fragmentManager2.replace(R.id.framelayout, fragment_three);
                fragmentManager2.commit();

                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId(getResources().getString(R.string.intads));

                AdRequest adRequest2 = new AdRequest.Builder()
                        .build();

                interstitialAd.setAdListener(new AddCameraAdListener(this));
                interstitialAd.loadAd(adRequest2);

                getSupportActionBar().setTitle("add a camera to App");
                break;
            case 3:
                androidx.fragment.app.Fragment fragment_four = new WebPageFragmentFour();
                androidx.fragment.app.FragmentTransaction fragmentManager3 = getSupportFragmentManager().beginTransaction();
                fragmentManager3.replace(R.id.framelayout, fragment_four);
                fragmentManager3.commit();

                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId(getResources().getString(R.string.intads));

                AdRequest adRequest3 = new AdRequest.Builder()
                        .build();

                interstitialAd.setAdListener(new SetUpCameraAdListener(this));
                interstitialAd.loadAd(adRequest3);

                getSupportActionBar().setTitle("set up a yyp2p camera");
                break;
            case 4:
                androidx.fragment.app.Fragment fragment_five = new WebPageFragmentFive();
                androidx.fragment.app.FragmentTransaction fragmentManager4 = getSupportFragmentManager().beginTransaction();
                fragmentManager4.replace(R.id.framelayout, fragment_five);
                fragmentManager4.commit();

                interstitialAd = new InterstitialAd(this);
                interstitialAd.setAdUnitId(getResources().getString(R.string.intads));

                AdRequest adRequest4 = new AdRequest.Builder()
                        .build();

                interstitialAd.setAdListener(new InstallAppAdListener(this));
                interstitialAd.loadAd(adRequest4);

                getSupportActionBar().setTitle("install yyp2p Camera on Android");
                break;
        }

        // Runs for every position, including ones no case handles.
        DrawerLayout mDrawerLayout = (DrawerLayout) findViewById(R.id.navigation_drawer);
        mDrawerLayout.closeDrawer(Gravity.START);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Repeats the drawer call made in onCreate each time the activity comes back to the
        // foreground.
        drawerLayout.closeDrawers();
    }
}
