package elevation;

/**
 * A view whose elevation is animated through its translationZ.
 */
public interface ElevatedView {
    void setTranslationZ(float translationZ);
}
