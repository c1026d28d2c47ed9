/*
 * Base for a card item binding backed by a WalletViewModel. Its constructor takes many views and
 * keeps five of them as the title, subtitle, price, icon and container fields that subclasses
 * bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.wallet.WalletViewModel;

public abstract class ItemCardBaseBinding extends ViewDataBinding {
    public final TextView mTitleTv;
    public final TextView mPriceTv;
    public final ConstraintLayout mContainer;
    public final ImageView mIconIv;
    public final TextView mSubtitleTv;

    public ItemCardBaseBinding(Object bindingComponent, View root, int localFieldCount,
                               TextView titleTv, TextView subline, ConstraintLayout base, TextView startLabel, Guideline startIconGl, ConstraintLayout startLayout,
                               ConstraintLayout startCl, TextView subtitleTv,
                               TextView priceTv, TextView endLabel, TextView endTitle,
                               TextView endSubtitleTv, ImageView endSubline, ImageView endTitleIv,
                               ImageView iconIv, Guideline foo, View subtitle)
    {
        super(bindingComponent, root, localFieldCount);
        // Fields are filled from parameters by position, not by name: subline becomes the title,
        // endLabel the subtitle, startLayout the container, startLabel the price and endSubline
        // the icon.
        mTitleTv = subline;
        mSubtitleTv = endLabel;
        mContainer = startLayout;
        mPriceTv = startLabel;
        mIconIv = endSubline;
    }

    public WalletViewModel mViewModel;
}
