/*
 * Implementations that the tests exercise throw IllegalStateException from getItem once close has
 * run.
 */
package app.items;

// Refers to one item of a source; getItem reads it until close.
public interface ItemRef<IT> {
    IT getItem();

    void close();
}
