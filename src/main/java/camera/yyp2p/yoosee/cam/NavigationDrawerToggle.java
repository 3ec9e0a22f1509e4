/*
 * Supplies the toolbar's drawer toggle: it stores a MainActivity and otherwise keeps the behaviour
 * of the base ActionBarDrawerToggle.
 */
package camera.yyp2p.yoosee.cam;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

class NavigationDrawerToggle extends ActionBarDrawerToggle {
    final MainActivity activity;

    /**
     * mainactivity goes to the base constructor, while activity is only stored in the field.
     */
    NavigationDrawerToggle(MainActivity activity, Activity mainactivity, DrawerLayout mDrawerLayout, Toolbar toolbar, int openDrawerContentDescRes, int closeDrawerContentDescRes) {
        super(mainactivity, mDrawerLayout, toolbar, openDrawerContentDescRes, closeDrawerContentDescRes);
        this.activity = activity;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // Only the base handling runs when the drawer opens.
        super.onDrawerOpened(drawerView);

    }
}
