/*
 * Fills a rating row from a RatingItem: photo, date, star rating, status text and body text.
 * setVariable with id 1 stores the item in mRatingItem, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the flags under the lock and reads all five values from the
 * item. When no item is set it uses null text and a rating of 0, then writes all five views in one
 * pass. The constructor tags the root with this binding and queues a full first bind.
 */
package app.binding2;

import androidx.databinding.adapters.RatingBarBindingAdapter;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingComponent;

import app.items.RatingItem;
import app.resources.ResourceIds;
import carbon.widget.ImageView;
import carbon.widget.RelativeLayout;
import carbon.widget.TextMarker;
import carbon.widget.TextView;

/**
 * Binding for an item view.
 */
public class RatingBinding extends BaseRatingBinding 
{

    /**
     * The sub views IDs.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The three markers go to slots 6, 7 and 8. mapBindings fills slots 0 to 5 from tagged
        // views.
        sViewsWithIds.put(ResourceIds.carbon_marker, 6);
        sViewsWithIds.put(ResourceIds.carbon_marker2, 7);
        sViewsWithIds.put(ResourceIds.carbon_marker3, 8);
    }

    /**
     * Bit 0x1 means the item changed and 0x2 means rebind everything. The starting value -1L is
     * replaced with 0x2 by invalidateAll.
     */
    public long mDirtyFlags = -1L;


    public RatingBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Requests 9 slots: 0 root, 1 photo, 2 text, 3 rating bar, 4 date, 5 status, 6 to 8
        // markers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private RatingBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Reorders the slots into BaseRatingBinding's parameter order: photo 1, date 4, markers 6
        // to 8, rating bar 3, status 5, text 2.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[4], (TextMarker) bindings[6]
            , (TextMarker) bindings[7]
            , (TextMarker) bindings[8]
            , (AppCompatRatingBar) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
        );
        
        this.mPhoto.setTag(null);
        this.mDateView.setTag(null);
        this.mRatingBar.setTag(null);
        this.mStatusView.setTag(null);
        this.mTextView.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the library's dataBinding tag id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Queues a first full bind, so every view starts blank and the rating starts at 0.
        invalidateAll();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object field, int fieldId) {
        // No local fields are observed (count 0), so every id reports no change.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id 1 is the bound item
        if (1 == variableId) {
            // The cast throws ClassCastException for a non-null value that is not a RatingItem.
            this.mRatingItem = (RatingItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(1);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock setVariable uses, so a change made during the bind
            // triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final RatingItem ratingItem = mRatingItem;
        Drawable itemIcon = null;
        String statusText;
        String date;
        int itemGetRating;
        String itemTextGetText;
        // Both conditions are checked together. With flags 0x2 and a null item, the else branch
        // supplies null text and rating 0, and the write block below still runs and blanks the
        // row. With flags 0 the else branch also runs, but its values are discarded because the
        // write block is skipped.
        if ((dirtyFlags & 0x3L) != 0 && ratingItem != null) {
            // read ratingItem.getStatus()
            statusText = ratingItem.getStatus();
            // read ratingItem.date
            date = ratingItem.getDate();
            // read ratingItem.rating
            itemGetRating = ratingItem.getRating();
            // read ratingItem.text
            itemTextGetText = ratingItem.getText();
            // read ratingItem.getIcon()
            itemIcon = ratingItem.getIcon();
        } else {
            // itemIcon needs no reset here because it was already initialised to null.
            date = null;
            statusText = null;
            itemGetRating = 0;
            itemTextGetText = null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mPhoto.setImageDrawable(itemIcon);
            TextViewBindingAdapter.setText(this.mDateView, date);
            // The int rating is widened to the float the adapter takes, so a rating of 4 becomes
            // 4.0 stars.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.mRatingBar, itemGetRating);
            TextViewBindingAdapter.setText(this.mStatusView, statusText);
            TextViewBindingAdapter.setText(this.mTextView, itemTextGetText);
        }
    }
    


}
