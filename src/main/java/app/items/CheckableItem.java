package app.items;

/**
 * A row item with a text and a checked state.
 */
public interface CheckableItem {
    String getText();

    boolean isChecked();
}
