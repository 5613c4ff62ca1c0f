/*
 * Zero-argument function that supplies GoApp.prefs for PrefsProvider's lazy value. If the field is
 * still null, it throws Kotlin's uninitialized-property exception, so the following throw is never
 * reached.
 */
package app.session;

import com.garso.musicplayer.GoApp;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrefsProvider$PrefsInitializer extends Lambda<Prefs> implements Function0<Prefs> {
    public static final PrefsProvider$PrefsInitializer INSTANCE = new PrefsProvider$PrefsInitializer();

    public PrefsProvider$PrefsInitializer() {
        super(0);
    }

    @Override
    public Prefs invoke() {
        Prefs prefs = GoApp.prefs;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefs");
            throw null;
        }
        return prefs;
    }
}
