package model;

/**
 * A row item with a text and an enabled state.
 */
public class IconTextItem {
    public CharSequence text;
    public boolean enabled;
}
