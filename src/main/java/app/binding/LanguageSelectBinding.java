/*
 * Abstract binding for the language selection screen: it exposes the Arabic and English buttons
 * and holds a LanguageViewModel, which the subclass reads when a button is tapped.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.language.LanguageViewModel;

public abstract class LanguageSelectBinding extends ViewDataBinding {


    @NonNull
    public final AppCompatButton arabicButton;


    @NonNull
    public final AppCompatButton englishButton;

    public LanguageViewModel viewModel;


    /**
     * The guideline, image and title views are accepted but not kept; only the two buttons become
     * fields.
     */
    public LanguageSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatButton arabicButton, AppCompatButton englishButton,
                                 Guideline hGl, ImageView imageView4,
                                 TextView titleTv

    ) {


        super(_bindingComponent, _root, _localFieldCount);

        this.arabicButton = arabicButton;
        this.englishButton = englishButton;
    }


}
