/*
 * Read access to elements by integer position; MusicAdapter implements it over its list.
 */
package app.sources;

public interface DataSource<T> {
    T get(int index);
}
