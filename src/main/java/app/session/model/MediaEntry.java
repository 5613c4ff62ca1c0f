/*
 * Holds no fields or methods, so an instance carries no data.
 */
package app.session.model;

public final class MediaEntry {
}
