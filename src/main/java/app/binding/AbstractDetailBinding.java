/*
 * Abstract data-binding base for a detail row: it keeps a title and a subtitle TextView fixed at
 * construction and declares a BoardingSelectionItem variable whose setter each concrete subclass
 * must supply.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import trip.search.BoardingSelectionItem;

public abstract class AbstractDetailBinding extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public BoardingSelectionItem detail;
    public final TextView titleView;
    public final TextView subtitleView;

    public AbstractDetailBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView, TextView subtitleView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setDetail(BoardingSelectionItem detail);
}
