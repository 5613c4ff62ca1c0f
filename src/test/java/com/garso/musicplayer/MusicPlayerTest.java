/*
 * Robolectric tests of the music screen. They create empty files in the Music folder, start
 * MainActivity and wait for loading to end, then check the list order, the fast-scroll indicators,
 * jumps and the thumb text. Other tests cover the Prefs set at app start, AppViewModel lookup and
 * cancellation, item refs after close, and storage in an unknown state.
 */
package com.garso.musicplayer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.items.DataSourceItemRef;
import app.items.ItemRef;
import app.items.ListItemRef;
import app.session.AppViewModel;
import app.session.PrefsProvider;
import app.session.model.MediaItem;

import com.garso.musicplayer.databinding.ActivityMainBinding;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MusicPlayerTest {
    // Puts "<letter>b" and "<LETTER>a" in the Music folder for each letter, starts the screen and
    // waits until loading ends.
    private static ActivityMainBinding launch(String letters) throws Exception {
        File music = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC);
        for (char letter : letters.toCharArray()) {
            new File(music, letter + "b").createNewFile();
            new File(music, Character.toUpperCase(letter) + "a").createNewFile();
        }
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Polls at most 500 times at 10 ms, about five seconds, idling the main looper each time
        // so posted results and layouts run.
        for (int i = 0; activity.isLoading() && i < 500; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // VISIBLE here shows that showContent ran once loading finished.
        assertEquals(View.VISIBLE, activity.getBinding().list.getVisibility());
        return activity.getBinding();
    }

    @Test
    public void appStartSetsThePrefs() {
        assertNotNull(GoApp.prefs);
        assertNotNull(PrefsProvider.getPrefs());
    }

    @Test
    public void findItemByDisplayNameAndOnCleared() {
        AppViewModel viewModel = new AppViewModel(RuntimeEnvironment.getApplication());
        MediaItem first = new MediaItem("b");
        // There are two items named b; the assert wants the first one, and c, which only items
        // holds, gives null.
        viewModel.pendingItems = List.of(new MediaItem("a"), first, new MediaItem("b"));
        viewModel.items = List.of(new MediaItem("c"));
        assertSame(first, viewModel.findItemByDisplayName("b"));
        assertNull(viewModel.findItemByDisplayName("c"));
        viewModel.onCleared();
        assertTrue(viewModel.viewModelJob.isCancelled());
    }

    @Test
    public void listsMusicByNameAndJumpsToTheSelectedIndicatorsFirstItem() throws Exception {
        // Ten letters make 20 files; sorted without regard to case, position 0 is Aa and 1 is ab,
        // and each letter starts one indicator, A to J.
        ActivityMainBinding binding = launch("dcbaefghij");
        assertEquals("ab", ((TextView) binding.list.getChildAt(1)).getText().toString());
        assertEquals(10, binding.fastscroller.getChildCount());
        // Indicator 6 is G; each earlier letter has two files, so G's first item is at position 6
        // times 2 = 12.
        binding.fastscroller.getChildAt(6).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(12, ((LinearLayoutManager) binding.list.getLayoutManager()).findFirstVisibleItemPosition());
        assertEquals("G", binding.thumb.getText().toString());
        MainActivity activity = (MainActivity) binding.root.getContext();
        // An empty title at position 0 no longer matches position 1's letter, so A splits into two
        // runs and 10 indicators become 11.
        activity.getIndicatorTitles().set(0, "");
        // A new listener is run by hand so the indicators are rebuilt from the changed titles.
        new fastscroll.music.FastScrollLayoutListener(binding.list, activity).onGlobalLayout();
        assertEquals(11, binding.fastscroller.getChildCount());
    }

    @Test
    public void everyOtherIndicatorFromThirtyOnOrWithTheAlternatingSetting() throws Exception {
        SharedPreferences settings = PrefsProvider.getPrefs().sharedPreferences;
        // commit writes at once, so the setting is stored before the activity starts.
        settings.edit().putBoolean("useAlternatingPattern", true).commit();
        try {
            // With the setting on, 10 letter runs show every other one: 5.
            assertEquals(5, launch("abcdefghij").fastscroller.getChildCount());
        } finally {
            // Clearing in finally restores the default even when the assert fails.
            settings.edit().clear().commit();
        }
        // Without the setting, 40 files over 20 distinct first characters still show only 15
        // indicators.
        assertEquals(15, launch("0123klmnopqrstuvwxyz").fastscroller.getChildCount());
    }

    @Test
    public void aShortListHasNoIndicatorsAndItsItemRefsReadUntilClosed() throws Exception {
        ActivityMainBinding binding = launch("a");
        // Two files give no indicators at all.
        assertEquals(0, binding.fastscroller.getChildCount());
        MusicAdapter adapter = (MusicAdapter) binding.list.getAdapter();
        // Both kinds of ref read position 1, which is ab after Aa, and must throw
        // IllegalStateException once closed.
        for (ItemRef<MediaItem> ref : List.<ItemRef<MediaItem>>of(new ListItemRef<>(adapter, 1), new DataSourceItemRef<>(adapter, 1))) {
            assertEquals("ab", ref.getItem().displayName);
            ref.close();
            assertThrows(IllegalStateException.class, ref::getItem);
        }
    }

    @Test
    public void aMissingMusicFolderShowsAnEmptyList() throws Exception {
        // With storage in an unknown state, loading yields an empty list, yet it must still end
        // and show the list.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNKNOWN);
        assertEquals(0, launch("").list.getAdapter().getItemCount());
    }
}
