/*
 * Abstract data-binding holder that exposes the single CardForm view of its layout; a subclass
 * passes the root, the observable slot count and that form to the constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.selmeza.tazcara.ui.cardform.CardForm;

public abstract class CardFormBinding extends ViewDataBinding {

    public final CardForm cardForm;

    public CardFormBinding(Object object,
                           View root,
                           int localFieldCount,
                           CardForm cardForm) {
        super(object, root, localFieldCount);
        this.cardForm = cardForm;
    }

}
