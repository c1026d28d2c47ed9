/*
 * Binds a user-details form of three text inputs, a title, a subtitle and a submit button to an
 * AuthViewModel's title and book fields, in both directions. Observable changes and setVariable
 * raise bits in mDirtyFlags, and requestRebind schedules executeBindings, which takes and clears
 * those bits and refreshes only the views whose mask matches. Text watchers attached on a full
 * invalidation copy edits back into the book's UserData. The submit click checks the name, phone
 * and email, writes any error messages into the user's validation object and, when all three pass,
 * hands the book to the navigator.
 */
package app.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import app.completeuserinfo.AuthViewModel;
import callback.ClickListener;
import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.BusUnit;
import com.selmeza.tazcara.model.UserData;
import com.selmeza.tazcara.model.request.Book;
import app.ui3.UserViewModel;
import validation.StringValidator;

import java.util.List;

public class UserDetailsBinding extends AuthFormBinding implements ClickListener.ClickHandler {

    /**
     * Maps the ids of views that carry no binding tag to their slots in the 14-entry bindings
     * array; the super call casts slots 8, 12 and 13 to Guideline and slots 9 to 11 to ImageView.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.headerG, 8);
        viewIdMap.put(R.id.ic_profileIm, 9);
        viewIdMap.put(R.id.ic_paymentIm, 10);
        viewIdMap.put(R.id.ic_doneIm, 11);
        viewIdMap.put(R.id.homeAct_endGl, 12);
        viewIdMap.put(R.id.homeAct_startGl, 13);
    }

    /**
     * Routes submit-button clicks through ClickListener into this class's onClick; it is attached
     * to the button only in a pass with bit 32 set.
     */
    public final View.OnClickListener clickListener;
    /**
     * The three inverse listeners are installed as text watchers in executeBindings, and each
     * copies one input's text into the current book's user.
     */
    public InverseBindingListener emailListener;
    public InverseBindingListener nameListener;
    public InverseBindingListener phoneListener;
    /**
     * Bits: 1 title field, 2 book field, 4 user validation, 8 user, 16 viewModel variable, 32 full
     * invalidation; every read and write happens under synchronized(this).
     */
    public long mDirtyFlags;

    public UserDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects 14 views from root: tagged views in slots 0 to 7 and the viewIdMap
        // views in slots 8 to 13.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIdMap));
    }

    private UserDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed as local-field count matches the four slots used by updateRegistration and
        // handled in onFieldChange.
        super(bindingComponent, root, 4, (EditText) bindings[4], (ConstraintLayout) bindings[1], (Guideline) bindings[8], (Guideline) bindings[12], (Guideline) bindings[13], (ImageView) bindings[11], (ImageView) bindings[10], (ImageView) bindings[9], (EditText) bindings[2], (EditText) bindings[3], (TextView) bindings[6], (TextView) bindings[7],
                (AppCompatButton) bindings[5]);
        this.emailListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean flag;
                // The text of phoneEt is what ends up in the user's email below.
                String emailEtEmail = TextViewBindingAdapter.getTextString(phoneEt);
                flag = true;
                String emailEtEmail2 = emailEtEmail;
                AuthViewModel authViewModel = viewModel;
                // Each null check clears flag, so the write is skipped whenever any link of
                // viewModel, book field, Book or UserData is null.
                if (!((authViewModel != null ? 1 : 0) != 0)) {
                    flag = false;
                }
                if (flag) {
                    androidx.databinding.ObservableField editableBook = authViewModel.book;
                    if (!((editableBook != null ? 1 : 0) != 0)) {
                        flag = false;
                    }

                    if (flag) {
                        Book book = (Book) editableBook.get();

                        if (!((book != null ? 1 : 0) != 0)) {
                            flag = false;
                        }

                        if (flag) {
                            UserData user = book.getUser();
                            if (!((user != null ? 1 : 0) != 0)) {
                                flag = false;
                            }
                            if (flag) {
                                user.setEmail(emailEtEmail2);
                            }
                        }
                    }
                }
            }
        };
        this.nameListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean flag;

                // The text of otpEt is what ends up in the user's name below.
                String otpEtOtpCode = TextViewBindingAdapter.getTextString(otpEt);
                flag = true;
                String otpEtOtpCode2 = otpEtOtpCode;
                AuthViewModel authViewModel = viewModel;
                if (!((authViewModel != null ? 1 : 0) != 0)) {
                    flag = false;
                }
                if (flag) {
                    androidx.databinding.ObservableField editableBook = authViewModel.book;
                    if (!((editableBook != null ? 1 : 0) != 0)) {
                        flag = false;
                    }

                    if (flag) {
                        Book book = (Book) editableBook.get();

                        if (!((book != null ? 1 : 0) != 0)) {
                            flag = false;
                        }

                        if (flag) {
                            UserData user = book.getUser();
                            if (!((user != null ? 1 : 0) != 0)) {
                                flag = false;
                            }
                            if (flag) {
                                user.setName(otpEtOtpCode2);
                            }
                        }
                    }
                }
            }
        };
        this.phoneListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                boolean flag;
                // The text of emailEt is what ends up in the user's phone number below.
                String phoneEtPhoneNumber = TextViewBindingAdapter.getTextString(emailEt);
                flag = true;
                String phoneEtPhoneNumber2 = phoneEtPhoneNumber;
                AuthViewModel authViewModel = viewModel;
                if (!((authViewModel != null ? 1 : 0) != 0)) {
                    flag = false;
                }
                if (flag) {
                    androidx.databinding.ObservableField editableBook = authViewModel.book;
                    if (!((editableBook != null ? 1 : 0) != 0)) {
                        flag = false;
                    }

                    if (flag) {
                        Book book = (Book) editableBook.get();

                        if (!((book != null ? 1 : 0) != 0)) {
                            flag = false;
                        }

                        if (flag) {
                            UserData user = book.getUser();
                            if (!((user != null ? 1 : 0) != 0)) {
                                flag = false;
                            }
                            if (flag) {
                                user.setPhoneNo(phoneEtPhoneNumber2);
                            }
                        }
                    }
                }
            }
        };
        this.mDirtyFlags = -1;
        // Clears the tags that mapBindings used to locate these views.
        this.phoneEt.setTag(null);
        this.formLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.otpEt.setTag(null);
        this.emailEt.setTag(null);
        this.titleTv.setTag(null);
        this.subtitleTv.setTag(null);
        this.submitBt.setTag(null);
        // Storing the binding under the dataBinding tag lets DataBindingUtil.getBinding(root)
        // return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);
        // invalidateAll overwrites the -1 with bit 32 alone and schedules the first pass; every
        // mask in executeBindings includes 32, so that pass fills all views.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = true;
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1;
                    }
                    return result;
                }
                return false;
            case 1:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return result;
                }
                return false;
            case 2:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4;
                    }
                    return result;
                }
                return false;
            case 3:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8;
                    }
                    return result;
                }
                return false;
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            this.viewModel = (AuthViewModel) variable;
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            notifyPropertyChanged(8);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits for the next one instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AuthViewModel authViewModel = this.viewModel;
        int titleVisibility = 0;
        String subtitleText = null;
        String email = null;
        String name = null;
        String phoneNo = null;
        String errorEmail = null;
        String errorName = null;
        String errorPhone = null;
        // 63 covers bits 1 to 32; 49 is title, viewModel and full invalidation.
        if ((63 & dirtyFlags) != 0) {
            if ((49 & dirtyFlags) != 0) {
                androidx.databinding.ObservableField authTitle;

                if (authViewModel != null) {
                    authTitle = authViewModel.title;
                } else {
                    authTitle = null;
                }
                // Moves the slot-0 observer onto the current title field, or drops it when that
                // field is null, so later title changes reach onFieldChange.
                updateRegistration(0, authTitle);

                if (authTitle != null) {
                    subtitleText = (String) authTitle.get();
                }
            }
            // 62 is every bit except the title's, so a change anywhere on the book chain re-reads
            // book, user and validation.
            if ((62 & dirtyFlags) != 0) {
                androidx.databinding.ObservableField editableBook;

                if (authViewModel != null) {
                    editableBook = authViewModel.book;
                } else {
                    editableBook = null;
                }

                updateRegistration(1, editableBook);

                Book book = null;
                if (editableBook != null) {
                    book = (Book) editableBook.get();
                }

                List<BusUnit> paymentSeats;

                // 50 is book field, viewModel and full invalidation. For example a book change
                // (bit 2) gives 50 & 2 = 2 and recomputes visibility, while a validation change
                // (bit 4) gives 50 & 4 = 0 and leaves it.
                if ((50 & dirtyFlags) != 0) {
                    if (book != null) {
                        paymentSeats = book.getSeats();
                    } else {
                        paymentSeats = null;
                    }

                    boolean seatsEmpty = false;

                    // A null seat list counts as not empty, so titleVisibility stays 0, which is
                    // View.VISIBLE.
                    if (paymentSeats != null) {
                        seatsEmpty = paymentSeats.isEmpty();
                    }
                    if ((50 & dirtyFlags) != 0) {
                        if (seatsEmpty) {
                            dirtyFlags |= 128L;
                        } else {
                            dirtyFlags |= 64L;
                        }
                    }

                    // The titles are hidden while no seats are selected
                    if (seatsEmpty) {
                        titleVisibility = View.GONE;
                    }
                }

                UserData user;
                if (book != null) {
                    user = book.getUser();
                } else {
                    user = null;
                }

                // Registering the user in slot 3 makes changes to that object set bit 8, which
                // refreshes the three input texts through mask 58.
                updateRegistration(3, user);

                // 58 is book field, user, viewModel and full invalidation; a validation-only
                // change (bit 4) leaves the typed texts alone.
                if ((58 & dirtyFlags) != 0 && user != null) {
                    phoneNo = user.getPhoneNo();
                    email = user.getEmail();
                    name = user.getName();
                }

                UserData.UserValidation validation;
                if (user != null) {
                    validation = user.getUserValidation();
                } else {
                    validation = null;
                }
                // Registering the validation object in slot 2 makes its changes set bit 4, which
                // redraws the error messages through mask 62.
                updateRegistration(2, validation);

                if (validation != null) {
                    errorName = validation.getErrorName();
                    errorEmail = validation.getErrorEmail();
                    errorPhone = validation.getErrorPhone();
                }
            }
        }

        if ((62 & dirtyFlags) != 0) {
            // Each input shows the error for the same property its text is copied into: phoneEt
            // the email error, otpEt the name error, emailEt the phone error.
            this.phoneEt.setError(errorEmail);
            this.otpEt.setError(errorName);
            this.emailEt.setError(errorPhone);
        }

        if ((58 & dirtyFlags) != 0) {
            // TextViewBindingAdapter.setText leaves a view alone when its text already matches, so
            // values echoed back by the watchers do not loop.
            TextViewBindingAdapter.setText(this.phoneEt, email);
            TextViewBindingAdapter.setText(this.otpEt, name);
            TextViewBindingAdapter.setText(this.emailEt, phoneNo);
        }

        if ((32 & dirtyFlags) != 0) {
            // Bit 32 is set only by invalidateAll, so the watchers and the click listener are
            // attached on a full invalidation and not again when only the viewModel changes.
            TextViewBindingAdapter.setTextWatcher(this.phoneEt, null, null, null, this.emailListener);
            TextViewBindingAdapter.setTextWatcher(this.otpEt, null, null, null, this.nameListener);
            TextViewBindingAdapter.setTextWatcher(this.emailEt, null, null, null, this.phoneListener);
            this.submitBt.setOnClickListener(this.clickListener);
        }

        if ((50 & dirtyFlags) != 0) {
            // Both titles share one value: View.GONE when the book has an empty seat list,
            // otherwise visible.
            this.titleTv.setVisibility(titleVisibility);
            this.subtitleTv.setVisibility(titleVisibility);
        }
        if ((49 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.subtitleTv, subtitleText);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 32 alone already matches every mask in executeBindings.
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means executeBindings has work pending.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void onClick(int position, View v) {
        AuthViewModel authViewModel = this.viewModel;
        boolean valid = (authViewModel != null) ? true : false;

        if (valid) {
            boolean isNameValid;
            boolean allValid = false;
            UserViewModel userViewModel = authViewModel.userViewModel;

            // Reads the book straight from the field with no null checks on the book or its user.
            UserData user = ((Book) authViewModel.book.get()).getUser();

            // resetValidation is called before any check, so the messages set below reflect only
            // this click.
            userViewModel.resetValidation(user);

            // isNameValid also collects the phone result: with name "Ann" and an empty phone it
            // ends false.
            if (TextUtils.isEmpty((CharSequence) user.getName())) {
                user.getUserValidation().setErrorName(userViewModel.activity.getString(R.string.error_signup_name));
                isNameValid = false;
            } else {
                isNameValid = true;
            }

            String mobile = (String) user.getPhoneNo();


            // An empty phone gets the missing-number message; a non-empty phone that
            // StringValidator.isValidPhone rejects for context2 gets the correction message.
            if (TextUtils.isEmpty((CharSequence) mobile)) {
                user.getUserValidation().setErrorPhone(userViewModel.activity.getString(R.string.error_signup_mobile));
                isNameValid = false;
            }else if (!StringValidator.isValidPhone(mobile, userViewModel.context2)) {
                user.getUserValidation().setErrorPhone(userViewModel.activity.getString(R.string.error_signup_mobile_correction));
                isNameValid = false;
            }

            // allValid starts false and is set only in the valid-email branch, copying
            // isNameValid. For example a valid name, phone and email give true, while an empty
            // email gives false whatever the other fields hold.
            if (TextUtils.isEmpty((CharSequence) user.getEmail())) {
                user.getUserValidation().setErrorEmail(userViewModel.activity.getString(R.string.error_signup_email));
            } else if (StringValidator.isValidEmail(user.getEmail())) {
                allValid = isNameValid;
            } else {
                user.getUserValidation().setErrorEmail(userViewModel.activity.getString(R.string.error_signup_email_correction));
            }
            if (allValid) {
                // Only a fully valid form reaches the navigator, which receives the current book.
                authViewModel.getNavigator().onBookChanged((Book) authViewModel.book.get());
            }
        }
    }
}
