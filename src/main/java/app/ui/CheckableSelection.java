/*
 * Per-row view model that pairs a Checkable with its adapter position and the listener to call
 * back. CheckableAdapter's holder creates one on each bind and sets it on the row's binding.
 */
package app.ui;

import com.selmeza.tazcara.model.BaseModel;
import com.selmeza.tazcara.model.Checkable;

public class CheckableSelection<T extends BaseModel> {

    public SelectionListener listener;

    public Checkable<T> item;
    public int position;

    public CheckableSelection(Checkable<T> object, int adapterPosition, SelectionListener checkableItemViewHolder) {
        listener = checkableItemViewHolder;
        item = object;
        position = adapterPosition;
    }

    public interface SelectionListener{
        /**
         * Receives the position captured when the row was bound; CheckableAdapter's holder uses it
         * as an index into its items list.
         */
        void onItemChecked(Checkable<?> item, int position);
    }
}
