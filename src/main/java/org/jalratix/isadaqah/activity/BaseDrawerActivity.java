/*
 * Builds the drawer frame shared by the app's main screens. onCreate inflates the drawer layout
 * and menu, retitles each entry from the application's app data, and sends each tap through
 * screenFor to an activity class. Subclasses call super.onCreate first and then add their own
 * layout into mDrawer, so both fields are set before they are used. The app data on
 * BaseApplication has to be loaded before any of these screens starts, because the titles are read
 * from it without a null check.
 */
package org.jalratix.isadaqah.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;

import androidx.appcompat.app.AppCompatActivity;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import org.jalratix.isadaqah.BaseApplication;
import org.jalratix.isadaqah.R;
import org.jalratix.isadaqah.models.AppData;

/**
 * Base for the screens behind the navigation drawer. onCreate sets up mDrawer and navView; each
 * subclass then adds its own content to mDrawer at index 0. Entry titles come from the app data.
 */
public class BaseDrawerActivity extends AppCompatActivity {
    /**
     * Subclasses add their content at index 0, so it is drawn before the drawer panel and sits
     * beneath it.
     */
    protected DrawerLayout mDrawer;
    protected NavigationView navView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_drawer);
        mDrawer = findViewById(R.id.drawer_layout);
        navView = findViewById(R.id.nav_view);
        // The menu has to be inflated before the findItem calls below; without it they return null
        // and setTitle throws.
        navView.inflateMenu(R.menu.drawer_menu);

        // A null appData on the application throws here, before the drawer is usable.
        AppData.Data data = ((BaseApplication) getApplication()).appData.data;
        Menu menu = navView.getMenu();
        menu.findItem(R.id.nav_home).setTitle(data.menuhome);
        menu.findItem(R.id.nav_my_donation).setTitle(data.menumydonation);
        menu.findItem(R.id.nav_country_language).setTitle(data.menucountrylanguage);
        menu.findItem(R.id.nav_gift_aid).setTitle(data.menugiftaid);
        menu.findItem(R.id.nav_contact_us).setTitle(data.menucontactus);
        menu.findItem(R.id.nav_settings).setTitle(data.menusettings);
        menu.findItem(R.id.nav_about).setTitle(data.menuAboutApp);
        menu.findItem(R.id.nav_learn_usage).setTitle(data.titlelearnusage);

        // Every tap closes the drawer first, then starts the matching screen if it differs from
        // the current one.
        navView.setNavigationItemSelectedListener(item -> {
            mDrawer.closeDrawer(navView);
            Class<?> screen = screenFor(item.getItemId());
            // The entry of the screen already open only closes the drawer.
            if (screen != getClass()) {
                Intent intent = new Intent(this, screen);
                if (screen == GiftAidMyDonation.class) {
                    intent.putExtra("from", "menuDrawer");
                }
                startActivity(intent);
                // Passing zero for both animations makes the screens swap in place, without a
                // transition.
                overridePendingTransition(0, 0);
            }
            // Returning true marks the tap as handled.
            return true;
        });
    }

    /**
     * Any id not listed, nav_home included, falls through to MainActivity; on the home screen that
     * makes the Home entry only close the drawer.
     */
    private static Class<?> screenFor(int itemId) {
        if (itemId == R.id.nav_my_donation) return MyDonationActivity.class;
        if (itemId == R.id.nav_country_language) return ChangeCountryActivity.class;
        if (itemId == R.id.nav_gift_aid) return GiftAidMyDonation.class;
        if (itemId == R.id.nav_contact_us) return ContactUs.class;
        if (itemId == R.id.nav_settings) return SettingsActivity.class;
        if (itemId == R.id.nav_about) return AboutAppActivity.class;
        if (itemId == R.id.nav_learn_usage) return WebviewActivity.class;
        return MainActivity.class;
    }
}
