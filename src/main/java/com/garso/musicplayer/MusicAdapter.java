/*
 * RecyclerView adapter over a fixed list of MediaItem, each row a padded TextView that shows the
 * display name. It also exposes the list through get(int) as both IndexedSource and DataSource, so
 * item refs can read from it. Each row holds a ListItemRef from binding until recycling closes it.
 */
package com.garso.musicplayer;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.items.ListItemRef;
import app.session.model.MediaItem;
import app.sources.DataSource;
import app.sources.IndexedSource;

import java.util.List;

public final class MusicAdapter extends RecyclerView.Adapter<MusicAdapter.Row>
        implements IndexedSource<MediaItem>, DataSource<MediaItem> {
    private final List<MediaItem> items;

    public MusicAdapter(List<MediaItem> items) {
        // The given list is kept as is, without copying.
        this.items = items;
    }

    @Override
    public MediaItem get(int index) {
        // List.get throws IndexOutOfBoundsException for an index outside 0 to size minus 1.
        return items.get(index);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        // setPadding takes pixels, so this padding does not scale with screen density.
        text.setPadding(32, 32, 32, 32);
        return new Row(text);
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        // The row's text is read through its ref, not straight from the list.
        row.ref = new ListItemRef<>(this, position);
        ((TextView) row.itemView).setText(row.ref.getItem().displayName);
    }

    @Override
    public void onViewRecycled(Row row) {
        // After close the ref no longer reads; the test shows getItem then throws
        // IllegalStateException.
        row.ref.close();
    }

    static final class Row extends RecyclerView.ViewHolder {
        ListItemRef<MediaItem> ref;

        Row(TextView text) {
            super(text);
        }
    }
}
