package org.jalratix.isadaqah;

import android.app.Application;

import org.jalratix.isadaqah.models.AppData;
import org.jalratix.isadaqah.utils.SharePreferenceClass;

/**
 * The application: holds the app data loaded from the server for every screen, and binds the
 * shared preferences before any screen reads them.
 */
public class BaseApplication extends Application {
    public AppData appData;

    @Override
    public void onCreate() {
        super.onCreate();
        SharePreferenceClass.initialize(this);
    }
}
