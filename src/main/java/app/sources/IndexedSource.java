/*
 * Same single-method shape as DataSource; MusicAdapter satisfies both with one get method.
 */
package app.sources;

public interface IndexedSource<T> {
    T get(int index);
}
