/*
 * Gives access to Prefs through a Lazy whose initializer reads GoApp.prefs; getPrefs returns that
 * Lazy's value.
 */
package app.session;

import app.util.KotlinUtils;

import kotlin.Lazy;

public final class PrefsProvider {
    public static final Lazy prefsLazy = KotlinUtils.lazy(PrefsProvider$PrefsInitializer.INSTANCE);

    public static final Prefs getPrefs() {
        return (Prefs) prefsLazy.getValue();
    }
}
