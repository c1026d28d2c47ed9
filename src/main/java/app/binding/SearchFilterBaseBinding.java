/*
 * Base for a search filter binding backed by a HomeViewModel. The constructor keeps eight of its
 * view parameters as fields: the root layout, query field, label, hint, search button, result
 * text, chip group and rating bar. Subclasses supply setViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.home.HomeViewModel;
import com.google.android.material.chip.ChipGroup;

public abstract class SearchFilterBaseBinding extends ViewDataBinding {

    public final LinearLayout mRootLl;
    public final EditText mQueryEt;
    public final TextView mLabelTv;
    public final TextView mHintTv;
    public final AppCompatButton mSearchBtn;
    public final TextView mResultTv;
    public final ChipGroup mChipGroup;
    public final RatingBar mRatingBar;

    public HomeViewModel mViewModel;

    public SearchFilterBaseBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout searchContainer, ChipGroup divider,
                                   EditText promo, TextView result, ImageView searchIm, TextView subtitle, ImageView icon, TextView title, ConstraintLayout priceContainer,
                                   TextView priceTv, RatingBar price, AppCompatButton board, ImageView close, ImageView place, TextView foo, ConstraintLayout header, TextView action) {
        super(bindingComponent, root, localFieldCount);
        // Parameters map to fields by position, not by name: promo becomes the query field,
        // subtitle the label, title the hint, board the search button, foo the result text,
        // divider the chip group and price the rating bar.
        mRootLl = searchContainer;
        mQueryEt = promo;
        mLabelTv = subtitle;
        mHintTv = title;
        mSearchBtn = board;
        mResultTv = foo;
        mChipGroup = divider;
        mRatingBar = price;
    }

    public abstract void setViewModel(HomeViewModel viewModel);
}
