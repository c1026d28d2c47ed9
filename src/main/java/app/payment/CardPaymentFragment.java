/*
 * Collects card number, expiry and CVV on the card step and hands submission to
 * SubmitClickListener, which reads the edit fields held here and stores the token request's
 * outcome in paymentResult. onViewCreated fills every view field that the listeners and watchers
 * later read, so it must run before they can act. The fragment passes itself to the text watchers
 * as their callback target, and they move focus to the expiry field, the CVV field or the submit
 * button. Back and close both end the activity as cancelled, with an error built from whatever
 * paymentResult holds at that moment.
 */
package app.payment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import app.core.Debug;
import app.resources4.IdResources;
import com.selmeza.tazcara.R;
import app.resources4.StringResources;

import app.util.CardNumberWatcher;
import app.util.CardUtils;
import app.util.CvvWatcher;
import app.util.ExpiryWatcher;

import com.selvetor.android.fawryplugin.models.ZaltevexError;
import com.selvetor.android.fawryplugin.views.cutomviews.ZaltevexPluginCustomButton;
import com.selvetor.android.fawryplugin.views.cutomviews.ZaltevexPluginCustomEditText;
import com.selvetor.android.fawryplugin.views.cutomviews.ZaltevexPluginCustomTextInputLayout;
import com.selvetor.android.fawryplugin.views.cutomviews.ZaltevexPluginCustomTextView;

import app.listeners.CardNumberValidityListener;
import app.listeners.CardTypeListener;
import app.listeners.CvvFocusListener;
import app.listeners.CvvValidityListener;
import app.listeners.ExpiryFocusListener;
import app.listeners.SubmitFocusListener;

import java.util.Objects;

import utils.FlagUtils;

import sdk.SdkConfig;

import app.results.PaymentResult;

/**
 *  Goal: collect the card number, expiry date and CVV and request a card token
 */
public class CardPaymentFragment  extends StepperFragment
        implements SubmitFocusListener, ExpiryFocusListener, CardNumberValidityListener,
                     CardTypeListener, CvvFocusListener , CvvValidityListener {

        /**
         * Root view saved in onViewCreated; every field lookup below goes through it.
         */
        public View contentView;

        public ZaltevexPluginCustomButton submitButton;
        public ZaltevexPluginCustomTextInputLayout cardNumberLayout;
        public ZaltevexPluginCustomEditText cardNumberEdit;
        public ZaltevexPluginCustomTextInputLayout expiryLayout;
        public ZaltevexPluginCustomEditText expiryEdit;
        public ZaltevexPluginCustomTextInputLayout cvvLayout;
        public ZaltevexPluginCustomEditText cvvEdit;

        public ImageView cvvHelpIcon;
        /**
         * Help image that CvvHelpClickListener sets visible when the help icon is clicked.
         */
        public ImageView cvvHelpImage;

        /**
         * Outcome of the last card token request, written by SubmitClickListener's callback; it
         * stays null until a response arrives, and closeWithError wraps it as it is.
         */
        public PaymentResult paymentResult = null;


        /**
         * Returns RESULT_CANCELED with a ZaltevexError built from paymentResult under "error_object",
         * then finishes the activity. paymentResult may still be null here.
         */
        public static void closeWithError(CardPaymentFragment fragment){

                Objects.requireNonNull(fragment);
                // Error occurred, send error object back
                Intent returnIntent = new Intent();
                // The error is built from the stored result, so a close before any token response
                // carries an error made from null.
                ZaltevexError error = new ZaltevexError(fragment.paymentResult);
                returnIntent.putExtra("error_object", error);
                // getActivity() must be non-null, so this works only while the fragment is
                // attached; the caller of this activity receives RESULT_CANCELED and the extra
                // once finish() runs.
                fragment.getActivity().setResult(Activity.RESULT_CANCELED, returnIntent);
                fragment.getActivity().finish();
        }

        @Override
        public View onCreateView(
                        LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

                // attachToRoot is false because the fragment framework adds the returned view to
                // the container itself.
                View view = inflater.inflate(R.layout.fragment_saving_card, container, false);
                return view;
        }

        @Override
        public void onViewCreated(final View view, final Bundle savedInstanceState) {
                super.onViewCreated(view, savedInstanceState);

                // Stored before bindStepper and the lookups below, which all search inside it.
                contentView = view;

                // Shows the header title or, when the layout has no stepper header, wires the
                // activity's app bar buttons through this class's getCancelButtonText and
                // backAction.
                bindStepper(view);

                submitButton = contentView.findViewById(IdResources.submit_button);
                // Validation and the token request happen in SubmitClickListener, which reads the
                // edit fields assigned below.
                submitButton.setOnClickListener(new SubmitClickListener(this));

                ZaltevexPluginCustomTextView screenTitleTextView = (ZaltevexPluginCustomTextView) contentView.findViewById(IdResources.screen_title_text_view);
                cardNumberLayout = (ZaltevexPluginCustomTextInputLayout) contentView.findViewById(IdResources.card_number_text_input_layout);
                cardNumberEdit = (ZaltevexPluginCustomEditText) contentView.findViewById(IdResources.card_number_edit_text);
                expiryLayout = (ZaltevexPluginCustomTextInputLayout) contentView.findViewById(IdResources.card_expiry_date_text_input_layout);
                expiryEdit = (ZaltevexPluginCustomEditText) contentView.findViewById(IdResources.card_expiry_date_edit_text);
                cvvLayout = (ZaltevexPluginCustomTextInputLayout) contentView.findViewById(IdResources.card_cvv_text_input_layout);
                cvvEdit = (ZaltevexPluginCustomEditText) contentView.findViewById(IdResources.card_cvv_edit_text);

                cvvHelpIcon = (ImageView)contentView.findViewById(IdResources.cvv_help_icon_image_view);
                cvvHelpImage = (ImageView)contentView.findViewById(IdResources.cvv_help_image_view);

                /**
                 * Mirror the cvv help icon for Arabic
                 * */
                String languageCode = FlagUtils.getLanguage(SdkConfig.language);
                // Rotating 180 degrees about the Y axis draws the icon horizontally flipped; any
                // other language code leaves it as laid out.
                if(languageCode.equals("ar")) {
                        cvvHelpIcon.setRotationY(180.0F);
                }

                cvvHelpIcon.setOnClickListener(new CvvHelpClickListener(this));

                //attach the card formatter to the editor fields
                CardUtils.attachFormatter(cardNumberEdit);
                CardUtils.attachFormatter(expiryEdit);
                CardUtils.attachFormatter(cvvEdit);

                //attach the card watcher to the card number edit field
                cardNumberEdit.addTextChangedListener(new CardNumberWatcher(this, this, this));

                //attach the expiry watcher to the card expiry date edit field
                expiryEdit.addTextChangedListener(new ExpiryWatcher(this));

                //attach the cvv watcher to the cvv field
                cvvEdit.addTextChangedListener(new CvvWatcher(this, this));
        }

        /**
         * Replaces the base behaviour, the activity's back press, so that going back from this
         * step ends the activity as cancelled; BackClickListener posts this runnable 100 ms after
         * the click.
         */
        @Override
        public Runnable backAction() {
                return new Runnable() {
                        @Override
                        public void run() {
                                closeWithError(CardPaymentFragment.this);
                        }
                };
        }

        /**
         * Label for the app bar cancel button when bindStepper falls back to the activity's
         * buttons; it shows the close label instead of the base cancel label.
         */
        @Override
        public String getCancelButtonText() {
                return getString(StringResources.app_bar_close_button);
        }


        /**
         * Run by the exit dialog that ExitClickListener opens; like backAction, it returns an
         * error result, where the base version only finishes the activity.
         */
        @Override
        public Runnable closeAction() {
                return new Runnable() {
                        @Override
                        public void run() {
                                closeWithError(CardPaymentFragment.this);
                        }
                };
        }

        /**
         * Callback for the watchers built in onViewCreated, which receive this fragment as their
         * listener; submitButton must already be bound.
         */
        @Override
        public void requestSubmitFocus() {
                boolean debug = Debug.DEBUG;

                submitButton.requestFocus();
        }

        /**
         * Focus callback for the watchers; expiryEdit must already be bound by onViewCreated.
         */
        @Override
        public void requestExpiryFocus() {
                boolean debug = Debug.DEBUG;

                expiryEdit.requestFocus();
        }

        @Override
        public void onCardNumberValid() {
                boolean debug = Debug.DEBUG;
        }

        @Override
        public void onCardTypeChanged(CardUtils.CardType cardType) {

                if (cardType == CardUtils.CardType.UNDEFINED
                        || cardType == CardUtils.CardType.MASTER_CARD
                        || cardType == CardUtils.CardType.VISA) {
                        boolean debug = Debug.DEBUG;
                }
        }

        /**
         * Focus callback for the watchers; cvvEdit must already be bound by onViewCreated.
         */
        @Override
        public void requestCvvFocus() {
                boolean debug = Debug.DEBUG;

                cvvEdit.requestFocus();
        }

        @Override
        public void onCvvValid() {
                boolean debug = Debug.DEBUG;
        }

        @Override
        public void onDestroy() {
                super.onDestroy();
        }
}
