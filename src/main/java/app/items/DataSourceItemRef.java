/*
 * Reads an item from a data source by a fixed index each time getItem is called. After close drops
 * the source reference, any later getItem throws IllegalStateException.
 */
package app.items;

import app.sources.DataSource;

import kotlin.jvm.internal.Intrinsics;

public final class DataSourceItemRef<IT> implements ItemRef<IT> {
    public final int index;
    public DataSource<?> dataSource;

    public DataSourceItemRef(DataSource<?> dataSource, int index) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        this.index = index;
        this.dataSource = dataSource;
    }

    @Override
    public void close() {
        this.dataSource = null;
    }

    @Override
    public IT getItem() {
        // A null source means close has run; the index alone cannot recover the item.
        if (this.dataSource == null) {
            throw new IllegalStateException("Already disposed.");
        }
        return (IT) dataSource.get(this.index);
    }
}
