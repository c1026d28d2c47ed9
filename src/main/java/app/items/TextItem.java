package app.items;

/**
 * A row item with a text.
 */
public interface TextItem {
    String getText();
}
