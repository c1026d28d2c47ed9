/*
 * Binds a balance-and-points layout to the view fields of ItemTripBinding without putting any data
 * into them. The constructor builds a view array through idViewMap and passes the views to the
 * superclass. It then marks the binding dirty. After that, executeBindings only clears the dirty
 * flags, so hasPendingBindings becomes false after the first pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.selmeza.tazcara.R;

import discount.DiscountState;


public class BalanceInfoBinding extends ItemTripBinding {
  /**
   * Gives each layout view id its slot in the array that mapBindings builds; slots 1 to 8 are the
   * indices the private constructor reads.
   */
  public static final SparseIntArray idViewMap = new SparseIntArray();

  /**
   * Starts at -1, with every bit set, so the binding counts as pending until executeBindings first
   * clears it.
   */
  public long dirtyFlags = -1;

  static {
    idViewMap.put(R.id.balanceLabel_Tv, 1);
    idViewMap.put(R.id.balance_Tv, 2);
    idViewMap.put(R.id.verticalSeparatorV_, 3);
    idViewMap.put(R.id.pointsLabelTv_, 4);
    idViewMap.put(R.id.pointsTv_, 5);
    idViewMap.put(R.id.qrIm_, 6);
    idViewMap.put(R.id.textView5_, 7);
    idViewMap.put(R.id.descTv_, 8);
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0;
    }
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
      dirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch(variableId) {
      // Accepts variable id 8 as a DiscountState but keeps nothing from it, so the true result
      // only tells the caller the id is known.
      case 8 : {
        DiscountState data = (DiscountState) variable;
        return true;
      }
    }
    return false;
  }

  @Override
  public void setData(DiscountState data) {
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  public BalanceInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // An array length of 9 covers slot 0, which the constructor passes as the ConstraintLayout,
    // plus the eight ids in idViewMap.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, idViewMap));
  }

  // The views are mapped before the superclass constructor runs.
  private BalanceInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[8],
        (ConstraintLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[6],
        (TextView) bindings[7], (View) bindings[3]);
    rootLayout.setTag(null);
    // Tagging the root with this instance lets data binding find the existing binding for this
    // view instead of creating another.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

}
