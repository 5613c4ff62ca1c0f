/*
 * Builds the shared Prefs in onCreate from the private, package-named preferences file, before any
 * activity starts.
 */
package com.garso.musicplayer;

import android.app.Application;

import app.session.Prefs;

public final class GoApp extends Application {
    public static Prefs prefs;

    @Override
    public void onCreate() {
        super.onCreate();
        prefs = new Prefs(getSharedPreferences(getPackageName(), MODE_PRIVATE));
    }
}
