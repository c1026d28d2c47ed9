/*
 * Base for the payment step screens. Subclasses call bindStepper from onViewCreated after
 * inflating; it either fills a stepper header in the layout with getHeaderTitle() or, when the
 * layout has none, drives the host activity's app bar cancel and back buttons. getHeaderTitle,
 * getCancelButtonText, backAction and closeAction are the hooks that subclasses override to change
 * those texts and what back and exit do.
 */
package app.payment;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.zaltevex.MerchantInfoManager;
import com.selmeza.tazcara.R;
import app.resources4.IdResources;
import app.resources4.StringResources;

import com.selvetor.android.fawryplugin.views.activities.BaseActivity;
import com.selvetor.android.fawryplugin.views.cutomviews.ZaltevexPluginCustomButton;
import com.selvetor.android.fawryplugin.views.cutomviews.ZaltevexPluginCustomTextView;

public class StepperFragment extends Fragment {
    // Step One
    public final int step1SelectedId = R.drawable.step1_selected;
    // Step Two
    public final int step2SelectedId = R.drawable.step2_selected;

    public final int step3SelectedId = R.drawable.step3_selected;
    public final int step4SelectedId = R.drawable.step4_selected;

    /**
     * Host activity captured in onAttach.
     */
    public Activity activity;

    /** Step tracking thing 👀 **/
    public ImageView stepOneImage;
    public ImageView stepTwoImage;
    public ImageView stepThreeImage;
    public ImageView stepFourImage;

    public void bindStepper(View rootView) {
        ZaltevexPluginCustomTextView titleTextView = rootView.findViewById(IdResources.stepper_header_text_view);

        // Whether the header view exists picks the mode: with it, the step images are bound and
        // merchant info is loaded; without it, the activity's app bar is used.
        if (titleTextView != null) {
            titleTextView.setText(getHeaderTitle());

            titleTextView.setVisibility(View.VISIBLE);

            stepOneImage = rootView.findViewById(IdResources.step_one_view);
            stepTwoImage = rootView.findViewById(IdResources.step_two_view);
            stepThreeImage = rootView.findViewById(IdResources.step_three_view);
            stepFourImage = rootView.findViewById(IdResources.step_four_view);

            rootView.findViewById(IdResources.separator_three);

            MerchantInfoManager.getInstance().load();
        } else {

            // No stepper header in this layout: use the activity's app bar buttons instead
            BaseActivity baseActivity = (BaseActivity) getActivity();
            View rootView2 = baseActivity.rootView;

            ZaltevexPluginCustomButton cancelButton = rootView2.findViewById(IdResources.button_secondary_action);
            ImageView backButton = rootView2.findViewById(IdResources.action_back_imageView);

            cancelButton.setVisibility(View.VISIBLE);
            cancelButton.setText(getCancelButtonText());

            cancelButton.setOnClickListener(new ExitClickListener(this));

            // INVISIBLE hides the button on root steps but keeps its space in the app bar, unlike
            // GONE.
            if (this instanceof RootStepFragment) {
                backButton.setVisibility(View.INVISIBLE);
            } else {
                backButton.setVisibility(View.VISIBLE);
                backButton.setOnClickListener(new BackClickListener(this, backButton));
            }

        }
    }


    /**
     * Default back delegates to the activity's back handling; BackClickListener runs it in a post
     * delayed by 100 ms.
     */
    public Runnable backAction() {
        return new Runnable() {
            @Override
            public void run() {
                getActivity().onBackPressed();
            }
        };
    }

    public String getCancelButtonText() {
        return getString(StringResources.app_bar_cancel_button);
    }

    /**
     * Default exit finishes the activity without setting a result.
     */
    public Runnable closeAction() {
        return new Runnable() {
            @Override
            public void run() {
                getActivity().finish();
            }
        };
    }


    /**
     * Empty by default, so a subclass that does not override this shows a blank header.
     */
    public String getHeaderTitle() {
        return "";
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Through this overload only AppCompatActivity hosts are stored, while the Activity
        // overload above stores any host.
        if (context instanceof AppCompatActivity) {
            this.activity = (Activity) context;
        }
    }
}
