/*
 * Wraps the app's SharedPreferences and reads named settings from it, each with a fixed default.
 */
package app.session;

import android.content.SharedPreferences;

public final class Prefs {
    public final SharedPreferences sharedPreferences;

    public Prefs(SharedPreferences sharedPreferences) {
        this.sharedPreferences = sharedPreferences;
    }

    // Whether only every other indicator shows.
    public boolean getUseAlternatingPattern() {
        // A missing key reads as false, so the pattern stays off until true is stored.
        return sharedPreferences.getBoolean("useAlternatingPattern", false);
    }
}
