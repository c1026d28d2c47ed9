package app.view;

/**
 * A view that hosts a ViewHelper; implementations are Views.
 */
public interface HostView {
}
