package app.ui3;

/**
 * What the component hands out as the static-content data source; ApiViewModel is the one
 * implementation, and the screens cast to it for its calls.
 */
public interface InfoRepository {
}
