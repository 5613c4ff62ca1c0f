/*
 * Main screen: it builds the view binding, starts an AppViewModel loading, and on each item list
 * stores one indicator title per item, sets a fresh MusicAdapter and registers a
 * FastScrollLayoutListener. As a MusicListHost it gives that listener the binding and the
 * alternating-pattern setting, and lets it call showContent to reveal the list.
 */
package com.garso.musicplayer;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.session.AppViewModel;
import app.session.PrefsProvider;
import app.session.model.MediaItem;

import com.garso.musicplayer.databinding.ActivityMainBinding;

import fastscroll.music.FastScrollLayoutListener;
import fastscroll.music.MusicListHost;

import java.util.List;
import java.util.stream.Collectors;

public final class MainActivity extends MusicListHost {
    private ActivityMainBinding binding;
    private AppViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = new ActivityMainBinding(getLayoutInflater());
        setContentView(binding.root);
        binding.list.setLayoutManager(new LinearLayoutManager(this));
        viewModel = new AppViewModel(getApplication());
        // observeForever ignores the lifecycle, so this observer stays attached whatever state the
        // activity is in.
        viewModel.itemsLiveData.observeForever(this::showItems);
        viewModel.loadItems();
    }

    private void showItems(List<MediaItem> items) {
        // A null delivery is shown as an empty list, so the titles and the adapter never get null.
        List<MediaItem> shown = items == null ? List.of() : items;
        // Titles are mapped in item order, so title i belongs to adapter position i.
        setIndicatorTitles(shown.stream().map(item -> item.displayName).collect(Collectors.toList()));
        binding.list.setAdapter(new MusicAdapter(shown));
        // Fast-scroll setup waits for a global layout callback rather than running here.
        binding.list.getViewTreeObserver()
                .addOnGlobalLayoutListener(new FastScrollLayoutListener(binding.list, this));
    }

    @Override
    protected void onDestroy() {
        // The view model is constructed directly, not through a provider, so onCleared must be
        // called by hand; the test shows it cancels viewModelJob.
        viewModel.onCleared();
        super.onDestroy();
    }

    @Override
    public ActivityMainBinding getBinding() {
        return binding;
    }

    @Override
    public void showContent() {
        binding.list.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean getUseAlternatingPattern() {
        // Read from the preferences on each call rather than cached.
        return PrefsProvider.getPrefs().getUseAlternatingPattern();
    }
}
