/*
 * Listener type for INFO values; it declares no methods.
 */
package app.listeners;

public interface Listener<INFO> {
}
