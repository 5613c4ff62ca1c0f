/*
 * Reads the item from an IndexedSource at a fixed index on each getItem call, and close clears the
 * source so that any later getItem throws IllegalStateException.
 */
package app.items;

import app.sources.IndexedSource;

// Refers to an item held in a source by its index.
public final class ListItemRef<IT> implements ItemRef<IT> {
    public IndexedSource<?> source;

    public final int index;

    @Override
    public void close() {
        this.source = null;
    }

    public ListItemRef(IndexedSource<?> source, int index) {
        this.source = source;
        this.index = index;
    }

    @Override
    public IT getItem() {
        if (this.source == null) {
            throw new IllegalStateException("Already disposed");
        }
        // The index is not range-checked here; the source's get decides what happens out of range.
        return (IT) source.get(this.index);
    }

}
