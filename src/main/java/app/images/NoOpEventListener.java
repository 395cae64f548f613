/*
 * Event listener with no overrides, so every callback keeps EventListener's default behavior.
 */
package app.images;

import coil.EventListener;

public final class NoOpEventListener implements EventListener {
}
