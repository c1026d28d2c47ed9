/*
 * Binds a contact card to a ContactUsViewModel by attaching five click listeners that send an
 * email, dial a phone, or open the Facebook, LinkedIn or YouTube link from the model's
 * contactInfo. No observable fields are tracked, so the only binding work is wiring the listeners
 * on a full refresh. The model is read when a view is clicked, not when binding runs. Each
 * listener carries a source id from 1 to 5, and onClick switches on it to pick the action.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickListener;
import app.contactus.ContactUsViewModel;

import com.selmeza.tazcara.R;


public class SocialContactBinding extends CardBaseBinding implements ClickListener.ClickHandler {
  /**
   * Gives the eleven id-only views slots 7 to 17 of the 18-slot array filled by mapBindings; slots
   * 0 to 6 hold the root content layout plus three layouts and three icons.
   */
  public static final SparseIntArray VIEW_IDS;
  static {
    VIEW_IDS = new SparseIntArray();
    VIEW_IDS.put(R.id.emailIm, 7);
    VIEW_IDS.put(R.id.emailTv, 8);
    VIEW_IDS.put(R.id.addressLo, 9);
    VIEW_IDS.put(R.id.addressIm, 10);
    VIEW_IDS.put(R.id.addressTv, 11);
    VIEW_IDS.put(R.id.phoneIm, 12);
    VIEW_IDS.put(R.id.phoneTv, 13);
    VIEW_IDS.put(R.id.follow, 14);
    VIEW_IDS.put(R.id.footerG, 15);
    VIEW_IDS.put(R.id.endGl, 16);
    VIEW_IDS.put(R.id.startGl, 17);
  }

  /**
   * Bit 0x1 marks a new tripModel and 0x2 a full refresh; executeBindings acts only on 0x2.
   */
  public long dirtyFlags = -1;

  public SocialContactBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, VIEW_IDS));
  }

  private SocialContactBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero observable slots, matching onFieldChange, which never requests a rebind.
    super(bindingComponent, root, 0
        , (ImageView) bindings[10]
        , (ConstraintLayout) bindings[9]
        , (TextView) bindings[11]
        , (ImageView) bindings[7]
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[8]
        , (Guideline) bindings[16]
        , (ImageView) bindings[6]
        , (TextView) bindings[14]
        , (Guideline) bindings[15]
        , (ConstraintLayout) bindings[1]
        , (ImageView) bindings[4]
        , (ImageView) bindings[12]
        , (ConstraintLayout) bindings[3]
        , (TextView) bindings[13]
        , (Guideline) bindings[17]
        , (ImageView) bindings[5]
        );
    this.firstLayout.setTag(null);
    this.firstIcon.setTag(null);
    this.secondLayout.setTag(null);
    this.secondIcon.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.thirdLayout.setTag(null);
    this.thirdIcon.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Source ids: 1 email, 2 phone, 3 LinkedIn, 4 YouTube, 5 Facebook, matching the cases in
    // onClick.
    this.onYoutubeClick = new ClickListener(this, 4);
    this.onFacebookClick = new ClickListener(this, 5);
    this.onPhoneClick = new ClickListener(this, 2);
    this.onLinkedinClick = new ClickListener(this, 3);
    this.onEmailClick = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (8 == variableId) {
      this.tripModel = (ContactUsViewModel) variable;
      // Setting the model marks 0x1, which executeBindings does not test, so this rebind changes
      // no views; the listeners pick up the new model on their next click.
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(8);
      requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }

    // Listeners are attached only on a full refresh, such as the one the constructor starts, and
    // never change afterwards.
    if ((dirtyFlags & 0x2L) != 0) {

        // The first layout sends email and the first icon opens Facebook; the second icon opens
        // LinkedIn, the third layout dials and the third icon opens YouTube.
        this.firstLayout.setOnClickListener(this.onEmailClick);
        this.firstIcon.setOnClickListener(this.onFacebookClick);
        this.secondIcon.setOnClickListener(this.onLinkedinClick);
        this.thirdLayout.setOnClickListener(this.onPhoneClick);
        this.thirdIcon.setOnClickListener(this.onYoutubeClick);
    }
  }

  @Override
  public final void onClick(int sourceId, View view) {
    // Copies the field once so every branch sees the same model; when it is null, no case does
    // anything.
    ContactUsViewModel tripModel = this.tripModel;
    // tripModel != null
    boolean tripModelJavaLangObjectNull = false;


    switch(sourceId) {
      case 1: {

        tripModelJavaLangObjectNull = (tripModel) != (null);
        if (tripModelJavaLangObjectNull) {
            tripModel.getNavigator().sendEmail(tripModel.contactInfo.getEmail());
        }
        break;
      }
      case 5: {

        tripModelJavaLangObjectNull = (tripModel) != (null);
        if (tripModelJavaLangObjectNull) {
            // TextUtils.isEmpty is true for both null and an empty string, so a missing link is
            // skipped rather than passed to openLink.
            if(!TextUtils.isEmpty(tripModel.contactInfo.getFacebookURL())) {
                tripModel.getNavigator().openLink(tripModel.contactInfo.getFacebookURL());
            }
        }
        break;
      }
      case 3: {

        tripModelJavaLangObjectNull = (tripModel) != (null);
        if (tripModelJavaLangObjectNull) {
            if(!TextUtils.isEmpty(tripModel.contactInfo.getLinkedin())) {
                tripModel.getNavigator().openLink(tripModel.contactInfo.getLinkedin());
            }
        }
        break;
      }
      case 2: {

        tripModelJavaLangObjectNull = (tripModel) != (null);
        if (tripModelJavaLangObjectNull) {
            tripModel.getNavigator().dialPhone(tripModel.contactInfo.getPhone());
        }
        break;
      }
      case 4: {

        tripModelJavaLangObjectNull = (tripModel) != (null);
        if (tripModelJavaLangObjectNull) {
            if(!TextUtils.isEmpty(tripModel.contactInfo.getYoutube())) {
                tripModel.getNavigator().openLink(tripModel.contactInfo.getYoutube());
            }
        }
        break;
      }
    }
  }
  // Instance Fields
  public final View.OnClickListener onYoutubeClick;
  public final View.OnClickListener onFacebookClick;
  public final View.OnClickListener onPhoneClick;
  public final View.OnClickListener onLinkedinClick;
  public final View.OnClickListener onEmailClick;
}
