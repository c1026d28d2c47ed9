/*
 * Base for the rating row binding. It holds the five views that receive data: photo, date, rating
 * bar, status and text. It also holds the RatingItem they are filled from, which RatingBinding's
 * setVariable assigns and its executeBindings reads. The constructor takes views in a fixed order:
 * photo, date, three markers, rating bar, status, text. The subclass must pass its mapped views in
 * exactly that order.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.ViewDataBinding;

import app.items.RatingItem;
import carbon.widget.ImageView;
import carbon.widget.TextMarker;
import carbon.widget.TextView;

public abstract class BaseRatingBinding extends ViewDataBinding {
    /**
     * The date view.
     */
    @NonNull
    public final TextView mDateView;
    /**
     * The photo view.
     */
    @NonNull
    public final ImageView mPhoto;
    /**
     * The rating bar.
     */
    @NonNull
    public final AppCompatRatingBar mRatingBar;
    /**
     * The status view.
     */
    @NonNull
    public final TextView mStatusView;
    /**
     * The text view.
     */
    @NonNull
    public final TextView mTextView;
    /**
     * Null until setVariable supplies an item. RatingBinding then blanks every view and sets the
     * rating to 0.
     */
    @Nullable
    public RatingItem mRatingItem;
    /**
     * Only the five views listed as fields are kept. The fields are final, so they are fixed for
     * the lifetime of the binding.
     */
    public BaseRatingBinding(@NonNull final Object bindingComponent, @NonNull final View root,
    final int num, @NonNull final ImageView photo, @NonNull final TextView dateView,
    @NonNull final TextMarker marker,
    @NonNull final TextMarker marker2, @NonNull final TextMarker marker3,
    @NonNull final AppCompatRatingBar ratingBar,
    @NonNull final TextView statusView, @NonNull final TextView textView
    ) {
        super(bindingComponent, root, num);
        this.mPhoto = photo;
        this.mDateView = dateView;
        this.mRatingBar = ratingBar;
        this.mStatusView = statusView;
        this.mTextView = textView;
    }

}
