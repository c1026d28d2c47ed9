/*
 * Base for a profile-style item binding that holds a TripBoardingHolder view model, a name string
 * and 22 final view fields, all assigned in the constructor. Subclasses apply data through the
 * abstract setViewModel and setName. Callers use the fields to reach views directly.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;
import trip.search.TripBoardingHolder;

public abstract class ProfileBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public TripBoardingHolder mViewModel;
    public String mName;
    public final TextView mTitleTv;
    public final TextView mLabelTv;
    public final TextView mSubtitleTv;
    public final ImageView mArrowIv;
    public final TextView mDateTv;
    public final ImageView mAvatarIv;
    public final TextView mTimeTv;
    public final TextView mNameTv;
    public final TextView mStatusTv;
    public final ImageView mBadgeIv;
    public final LinearLayout mContainerLl;
    public final RecyclerView mListRv;
    public final TextView mFooterTv;
    public final TextView mHintTv;
    public final ImageView mIconIv;
    public final TextView mValueTv;
    public final TextView mPhoneTv;
    public final TextView mEmailTv;
    public final CircleImageView mPhotoCiv;
    public final TextView mActionTv;
    public final TextView mCountTv;
    public final TextView mDescriptionTv;

    public ProfileBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView title, TextView subtitleTv, TextView label, ImageView avatar,
                              TextView name, ImageView badge, TextView tv, CircleImageView photo, TextView phone, LinearLayout innerSpaceEnd,
                              ImageView space, ConstraintLayout adLayout, TextView value2, ImageView textView9, ImageView label2, ImageView subtitle,
                              TextView label3, ImageView value, TextView startIconIv, TextView hintTv, TextView iconIv, TextView endIconIv,
                              ImageView valueIv, TextView phoneTv, RecyclerView listRv, TextView endTitleTv, TextView emailTv, TextView foo,
                              ImageView endIv, View endIconCiv) {
        super(bindingComponent, root, localFieldCount);
        // Fields take their parameters by position, not by name. label fills mTitleTv, tv fills
        // mEmailTv, label3 fills mLabelTv, the ImageView subtitle fills mIconIv, value2 fills
        // mValueTv, value fills mArrowIv, startIconIv fills mDateTv, hintTv fills mTimeTv, iconIv
        // fills mStatusTv, endIconIv fills mCountTv, emailTv fills mDescriptionTv, phoneTv fills
        // mFooterTv, endTitleTv fills mHintTv and foo fills mActionTv. Any change to the order of
        // parameters must keep this mapping.
        mTitleTv = label;
        mSubtitleTv = subtitleTv;
        mAvatarIv = avatar;
        mNameTv = name;
        mBadgeIv = badge;
        mEmailTv = tv;
        mPhotoCiv = photo;
        mPhoneTv = phone;
        mContainerLl = innerSpaceEnd;
        mLabelTv = label3;
        mIconIv = subtitle;
        mValueTv = value2;
        mArrowIv = value;
        mDateTv = startIconIv;
        mTimeTv = hintTv;
        mStatusTv = iconIv;
        mCountTv = endIconIv;
        mDescriptionTv = emailTv;
        mListRv = listRv;
        mFooterTv = phoneTv;
        mHintTv = endTitleTv;
        mActionTv = foo;
    }

    public abstract void setViewModel(TripBoardingHolder viewModel);

    public abstract void setName(String name);
}
