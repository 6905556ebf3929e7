package com.Lanveza.Islamia;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens the maker's page on the store. It only keeps the activity, so it may be built before
 * the activity's onCreate.
 */
public class Sharing {
    private final Activity activity;

    public Sharing(Activity activity) {
        this.activity = activity;
    }

    public void morApp() {
        // A market: link needs an app that handles it; without one startActivity throws and the
        // web page is opened instead.
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://search?q=pub:Lanveza")));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/developer?id=Lanveza")));
        }
    }
}
