/*
 * Immutable value holding one entry's display name, which the list shows and indicator titles
 * copy.
 */
package app.session.model;

public final class MediaItem {
    public final String displayName;

    public MediaItem(String displayName) {
        this.displayName = displayName;
    }
}
