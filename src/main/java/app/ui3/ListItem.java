/*
 * Carries one row's text and position together with the listener that receives both when the row
 * is clicked; ItemListAdapter's text holders pass themselves as that listener.
 */
package app.ui3;

public class ListItem {
    public String text;
    public OnItemClickListener listener;
    public final int position;

    public ListItem(String text, int position, OnItemClickListener listener) {
        this.listener = listener;
        this.text = text;
        this.position = position;
    }

    public interface OnItemClickListener {
        void onItemClick(String el, int position);
    }
}
