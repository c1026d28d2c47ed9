/*
 * Base for a header item binding. It holds a title, an icon, a subtitle and a divider view, plus a
 * BoardingPointItem view model. Subclasses set the view model and a position through the two
 * abstract setters.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import trip.boarding.BoardingPointItem;

public abstract class HeaderBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_POSITION = 0;

    public BoardingPointItem mViewModel;
    public final TextView mTitleTv;
    public final ImageView mIconIv;
    public final TextView mSubtitleTv;
    public final View mDividerV;

    public HeaderBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView title, ImageView icon, TextView subtitleTv, View divider) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
        // fields from it.
        super(bindingComponent, root, localFieldCount);
        mTitleTv = title;
        mIconIv = icon;
        mSubtitleTv = subtitleTv;
        mDividerV = divider;
    }

    public abstract void setViewModel(BoardingPointItem viewModel);

    public abstract void setPosition(Integer position);
}
