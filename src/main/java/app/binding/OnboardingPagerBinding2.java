/*
 * Binds the onboarding layout to an IntroPresenter. The presenter's currentPage observable drives
 * the navigation layout's visibility and the skip text's label, and a click on that text asks the
 * presenter's view to finish the intro. currentPage is registered in slot 0, so page changes set
 * bit 0x1 and rebind; setting the presenter sets 0x2, and the constructor's invalidateAll sets
 * 0x4. executeBindings takes and clears the bits under a lock, then recomputes both derived values
 * together whenever any bit is set.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.viewpager2.widget.ViewPager2;

import app.ui2.BaseViewModel;

import com.selmeza.tazcara.R;

import me.relex.circleindicator.CircleIndicator3;

public class OnboardingPagerBinding2 extends OnboardingBinding implements callback.ClickListener.ClickHandler {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.pagerIndicator, 4);
        sViewsWithIds.put(R.id.logoIm, 5);
    }
    // listeners
    public final View.OnClickListener mCallback7;

    // bit 0: viewModel.position, bit 1: viewModel, bit 2: initial bind
    public long mDirtyFlags = -1L;

    public OnboardingPagerBinding2(DataBindingComponent bindingComponent, View root) {
        // Six view slots; indices 3, 4 and 5 come from sViewsWithIds, and index 0 is the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // the views are mapped once and handed over here
    private OnboardingPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, for currentPage.
        super(bindingComponent, root, 1
                , (ConstraintLayout) bindings[2]
                , (ImageView) bindings[5]
                , (CircleIndicator3) bindings[4]
                , (TextView) bindings[1]
                , (ViewPager2) bindings[3]
        );
        this.navigationLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.skipTv.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Created after super so this can be passed in, and before invalidateAll so the first pass
        // has a listener to attach.
        mCallback7 = new callback.ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            // Stores the presenter, marks bit 0x2 and schedules a rebind; 8 is the only variable
            // id accepted.
            this.viewModel = (app.ui.intro.IntroPresenter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
    public final void onClick(int sourceId , View callbackArg_0) {
        // viewModel
        BaseViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // viewModel is read once into a local, so a click with no presenter does nothing. sourceId
        // is not consulted, since this binding creates just one callback. The presenter's
        // getView() must return an intro.IntroView or the cast throws.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            ((intro.IntroView) viewModel.getView()).finishIntro();
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPosition((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPosition(ObservableInt ViewModelPosition, int fieldId) {
        // Only the whole-value change id 0, which ObservableInt sends on set, marks the page
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelPositionValue = 0;
        java.lang.String skipTvAndroidStringSkipSkipTvGetResources = null;
        boolean ViewModelPositionValueValue = false;
        ObservableInt viewModelPosition = null;
        boolean viewModelPositionValueValue1 = false;
        int viewModelPositionValueValueVISIBLEVISIBLEINVISIBLE1 = 0;
        app.ui.intro.IntroPresenter viewModel = this.viewModel;


        // 0x7 is every bit, so any change recomputes both the label and the visibility.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.position
                        viewModelPosition = viewModel.currentPage;
                    }
                    // A null presenter passes null here, which drops slot 0's listener.
                    updateRegistration(0, viewModelPosition);


                    if (viewModelPosition != null) {
                        // read the value of viewModel.position
                        ViewModelPositionValue = viewModelPosition.get();
                    }


                    // read viewModel.position != 4
                    ViewModelPositionValueValue = (ViewModelPositionValue) != (4);
                // The label follows the page: page 4 gives R.string.next, and any other page, such
                // as 2, gives R.string.skip.
                if((dirtyFlags & 0x7L) != 0) {
                    if(ViewModelPositionValueValue) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read viewModel.position != 4 ? @string/skip : @string/next
                    skipTvAndroidStringSkipSkipTvGetResources = ViewModelPositionValueValue
                            ? skipTv.getResources().getString(R.string.skip)
                            : skipTv.getResources().getString(R.string.next);

                    // read viewModel.position > 0
                    viewModelPositionValueValue1 = (ViewModelPositionValue) > (0);
                // Page 0 leaves navigationLayout INVISIBLE, still holding its space; page 1 or
                // higher makes it VISIBLE.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelPositionValueValue1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.position > 0 ? View.VISIBLE : View.INVISIBLE
                    viewModelPositionValueValueVISIBLEVISIBLEINVISIBLE1 = ((viewModelPositionValueValue1) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Attached only on the initial-bind bit; a later presenter needs no re-attach because
            // onClick reads viewModel at click time.
            this.skipTv.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.navigationLayout.setVisibility(viewModelPositionValueValueVISIBLEVISIBLEINVISIBLE1);
            // TextViewBindingAdapter.setText skips the update when the label text has not changed.
            TextViewBindingAdapter.setText(this.skipTv, skipTvAndroidStringSkipSkipTvGetResources);
        }
    }
}
