/*
 * Keeps the onboarding navigation bar in step with the presenter's current page. setVariable
 * stores the IntroPresenter and marks it dirty. executeBindings reads currentPage, registers it as
 * observable 0, and sets the skip label text and the bar's visibility. onFieldChange marks the
 * page bit dirty when currentPage changes, so the next pass recomputes both. A click on the skip
 * label goes through ClickListener to onClick, which asks the presenter's view to finish the
 * intro.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.selmeza.tazcara.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickListener;
import app.ui.intro.IntroPresenter;
import intro.IntroView;
import app.ui2.BaseViewModel;

import me.relex.circleindicator.CircleIndicator3;


public class OnboardingPagerBinding extends OnboardingBinding implements ClickListener.ClickHandler {

  /**
   * Only the ids of slots 3 to 5 are listed; the constructor reads slots 0 to 2 without an entry
   * here and clears their tags.
   */
  public static final SparseIntArray idViewMap = new SparseIntArray();

  /**
   * Bit 0x1 means currentPage changed, 0x2 means the presenter was replaced and 0x4 means a full
   * invalidate; the starting value -1 leaves everything pending.
   */
  public long dirtyFlags = -1;

  public final View.OnClickListener clickListener;

  static {
    idViewMap.put(R.id.viewPager, 3);
    idViewMap.put(R.id.pagerIndicator, 4);
    idViewMap.put(R.id.logoIm, 5);
  }

  public OnboardingPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, idViewMap));
  }

  // The views are mapped before the superclass constructor runs.
  private OnboardingPagerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1, (ConstraintLayout) bindings[2], (ImageView) bindings[5],
        (CircleIndicator3) bindings[4], (TextView) bindings[1], (ViewPager2) bindings[3]);
    this.navigationLayout.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.skipTv.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Callback id 1 routes clicks on the skip label into onClick below.
    clickListener = new ClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
      case 8 : {
        this.viewModel = (IntroPresenter) variable;
        synchronized(this) {
          dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        requestRebind();
        return true;
      }
    }
    return false;
  }

  @Override
  public final void onClick(int callbackId, View view) {
    // Acts only when a presenter is set; its view is cast to IntroView, so the presenter's view
    // must implement that interface.
    BaseViewModel viewModel = this.viewModel;
    boolean viewModelJavaLangObjectNull = (viewModel != null);
    if (viewModelJavaLangObjectNull) {
        ((IntroView) viewModel.getView()).finishIntro();
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    IntroPresenter viewModel = this.viewModel;
    // Bits 0x1, 0x2 and 0x4 all affect the page-dependent text and visibility, so any one of them
    // triggers the recomputation.
    long pageFlags = dirtyFlags & 7L;
    ObservableInt viewModelCurrentPage = null;
    String skipText = null;
    int navigationVisibility = 0;

    if (pageFlags != 0) {
        // read viewModel.currentPage
        if (viewModel != null) {
            viewModelCurrentPage = viewModel.currentPage;
        }
        // Re-registering slot 0 on each pass moves observation to the presenter's current
        // ObservableInt; passing null drops any earlier listener.
        updateRegistration(0, viewModelCurrentPage);
        int currentPage;
        if (viewModelCurrentPage != null) {
            currentPage = viewModelCurrentPage.get();
        } else {
            currentPage = 0;
        }
        int hasPreviousPage = 1;
        int notLastPage;
        // Page index 4 counts as the last page, where the label uses R.string.next; every other
        // value, including the 0 used when there is no presenter, gives R.string.skip.
        if (currentPage != 4) {
            notLastPage = 1;
        } else {
            notLastPage = 0;
        }
        // Example: page 0, or no presenter, leaves hasPreviousPage at 0 and hides the bar; page 1
        // and above keep navigationVisibility at 0, which is visible.
        if (currentPage <= 0) {
            hasPreviousPage = 0;
        }
        if (pageFlags != 0) {
            dirtyFlags |= notLastPage != 0 ? 0x10L : 0x8L;
        }
        if ((dirtyFlags & 7L) != 0) {
            dirtyFlags |= hasPreviousPage != 0 ? 0x40L : 0x20L;
        }
        skipText = skipTv.getResources().getString(notLastPage != 0 ? R.string.skip : R.string.next);
        if (hasPreviousPage == 0) {
            // View.INVISIBLE
            navigationVisibility = 4;
        }
    }
    if ((dirtyFlags & 7L) != 0) {
        this.navigationLayout.setVisibility(navigationVisibility);
        TextViewBindingAdapter.setText(this.skipTv, skipText);
    }
    // The click listener never changes, so it is attached only on a full invalidate.
    if ((dirtyFlags & 4L) != 0) {
        this.skipTv.setOnClickListener(this.clickListener);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCurrentPage((ObservableInt) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelCurrentPage(ObservableInt viewModelCurrentPage, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          // Marks only the page bit; data binding requests the rebind itself when this method
          // returns true.
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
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
  public void invalidateAll() {
    synchronized(this) {
      // Sets only bit 0x4, which executeBindings treats as covering both the page-dependent views
      // and the click listener.
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }

}
