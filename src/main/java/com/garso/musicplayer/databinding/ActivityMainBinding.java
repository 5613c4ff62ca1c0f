/*
 * Hand-written view binding: it inflates activity_main once and exposes the list, the fast
 * scroller and its thumb as final fields found by id. With a null parent the root comes back
 * unattached, so setContentView must attach it.
 */
package com.garso.musicplayer.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garso.musicplayer.R;
import com.reddit.indicatorfastscroll.FastScrollerThumbView;
import com.reddit.indicatorfastscroll.FastScrollerView;

public final class ActivityMainBinding {
    public final View root;
    public final RecyclerView list;
    public final FastScrollerView fastscroller;
    public final FastScrollerThumbView thumb;

    public ActivityMainBinding(LayoutInflater inflater) {
        root = inflater.inflate(R.layout.activity_main, null);
        // findViewById gives null when the id is absent from the inflated layout.
        list = root.findViewById(R.id.list);
        fastscroller = root.findViewById(R.id.fastscroller);
        thumb = root.findViewById(R.id.thumb);
    }
}
