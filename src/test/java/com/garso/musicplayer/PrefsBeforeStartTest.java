/*
 * No Application runs outside Robolectric, so getPrefs must throw Kotlin's
 * UninitializedPropertyAccessException.
 */
package com.garso.musicplayer;

import app.session.PrefsProvider;

import kotlin.UninitializedPropertyAccessException;

import org.junit.Test;

public class PrefsBeforeStartTest {
    @Test(expected = UninitializedPropertyAccessException.class)
    public void getPrefsThrowsBeforeTheAppStarts() {
        PrefsProvider.getPrefs();
    }
}
