/*
 * Holds three of the reset-password form's views for subclasses, plus a slot for a
 * ResetPasswordViewModel.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.resetpassword.ResetPasswordViewModel;

public abstract class InputFormBinding extends ViewDataBinding {
  public final AppCompatButton resetButton;

  public final EditText emailInput;

  public final ConstraintLayout layoutGroup;

  public ResetPasswordViewModel mViewModel;

  /**
   * The constructor renames the views as it stores them: submitButton goes to resetButton,
   * inputField to emailInput and container to layoutGroup.
   */
  public InputFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText inputField, Guideline startGl, TextView formHeaderTv, ConstraintLayout container,
      Guideline endGl, AppCompatButton submitButton, TextView descTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resetButton = submitButton;
    this.emailInput = inputField;
    this.layoutGroup = container;
  }
}
