package callback;

/**
 * What a picker dialog reports its choice to; the listener casts it to the concrete callback it
 * expects.
 */
public interface SelectionCallback {
}
