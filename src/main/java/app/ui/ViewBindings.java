/*
 * Static helpers that push data into views. They attach adapters and refill their lists, load URL
 * images with Glide, draw QR codes, animate a progress bar and view fades, set bottom-sheet state
 * after a short delay, and switch password masking. The class keeps no state; each method acts
 * only on its arguments.
 */
package app.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.text.method.SingleLineTransformationMethod;
import android.text.method.TransformationMethod;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.selmeza.tazcara.model.BaseModel;
import com.selmeza.tazcara.model.Checkable;
import com.selmeza.tazcara.model.response.Ticket;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.util.Util;

import app.support.QrCodeHelper;

import app.booking.TicketQrAdapter;


import util.DensityUtils;

import java.util.List;

public class ViewBindings {

    /**
     * The adapter is attached before the null check, so a null list still installs it but leaves
     * its items as they were.
     */
    public static <T extends BaseModel> void bindCheckableList(RecyclerView recyclerView, CheckableAdapter<T> adapter, List<Checkable<T>> categories) {
        recyclerView.setAdapter(adapter);

        if (categories != null) {
            // Clears and refills adapter.items in place. If categories is the same list object as
            // adapter.items, clear empties both and nothing is added back.
            adapter.items.clear();
            adapter.items.addAll(categories);
            // notifies the adapter's observers that the data set changed
            adapter.notifyDataSetChanged();
        }
    }

    public static void bindTicketList(RecyclerView recyclerView, TicketQrAdapter adapter, List<Ticket> tickets) {
        // Unlike bindCheckableList, a null ticket list returns before the adapter is attached.
        if (tickets == null){
            return;
        }
        recyclerView.setAdapter(adapter);
        adapter.tickets.clear();
        adapter.tickets.addAll(tickets);

        // notifies the adapter's observers that the data set changed
        adapter.notifyDataSetChanged();
    }

    /**
     * A null or empty URL does nothing and leaves whatever the view already shows.
     */
    public static void loadImage(final ImageView imageView, String imageUrl) {
        final Context context = imageView.getContext();

        if (!TextUtils.isEmpty(imageUrl)) {
            RequestManager requestManager = Glide.with(context);
            // DiskCacheStrategy.ALL lets Glide keep both the fetched source and the transformed
            // result on disk.
            RequestBuilder<Drawable> requestBuilder = requestManager.asDrawable()
                    .load(imageUrl)
                    .apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.ALL));
            // Glide's check throws off the main thread, so this must be called on the UI thread.
            Util.assertMainThread();

            // derives the transformation from the view's scale type unless one was set explicitly
            BaseRequestOptions<?> requestOptions = requestBuilder;
            // Works on a clone so requestBuilder itself is unchanged, and skips this step if a
            // transformation is already set. CENTER_CROP gets optionalCenterCrop, CENTER_INSIDE
            // and FIT_XY get optionalCenterInside, and the three FIT scale types get
            // optionalFitCenter. CENTER and MATRIX add nothing.
            if (!requestBuilder.isTransformationSet() && requestBuilder.isTransformationAllowed() && imageView.getScaleType() != null) {
                switch (imageView.getScaleType()) {
                    case CENTER_CROP:
                        requestOptions = requestBuilder.clone().optionalCenterCrop();
                        break;
                    case CENTER_INSIDE:
                    case FIT_XY:
                        requestOptions = requestBuilder.clone().optionalCenterInside();
                        break;
                    case FIT_CENTER:
                    case FIT_START:
                    case FIT_END:
                        requestOptions = requestBuilder.clone().optionalFitCenter();
                        break;
                    default:
                        break;
                }
            }

            Class transcodeClass = Drawable.class;
            // The target class follows transcodeClass: a Bitmap class gets a
            // BitmapImageViewTarget, and any Drawable type gets a DrawableImageViewTarget.
            ViewTarget<ImageView, ?> target;
            if (Bitmap.class.equals(transcodeClass)) {
                target = new BitmapImageViewTarget(imageView);
            } else {
                if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                    throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                            + ", try .as*(Class).transcode(ResourceTranscoder)");
                }
                target = new DrawableImageViewTarget(imageView);
            }
            ((RequestBuilder) requestOptions).into(target);

        }
    }

    /**
     * A null id draws nothing. qrSize is given in dp and converted to pixels before
     * QrCodeHelper.showQrCode receives it.
     */
    public static void loadImageWithPlaceholder(ImageView imageView, String imageId, int qrSize) {
        if (imageId == null){
            return;
        }

        QrCodeHelper.showQrCode(imageId, imageView,
                DensityUtils.dpToPx(qrSize));
    }

    /**
     * progress is the animation length in ms, not a progress value. The bar's max is set before
     * the animation starts, and progress moves linearly from 'from' to 'to'. For example, from 0
     * to 50 with max 100 and progress 1000 fills half the bar over one second.
     */
    public static void animateProgress(ProgressBar progressBar, int progress, int from, int max, int to){
        // The property name "progress" makes ObjectAnimator call ProgressBar's setProgress on each
        // frame.
        ObjectAnimator animation = ObjectAnimator.ofInt(progressBar, "progress", from, to);
        progressBar.setMax(max);
        animation.setDuration(progress);
        animation.setInterpolator(new LinearInterpolator());
        animation.start();
    }

    /**
     * Showing fades alpha to 1 over 600 ms; hiding sets alpha to 0 with zero duration. In both
     * cases translationY returns to 0. Visibility changes only in onAnimationEnd, to VISIBLE or
     * GONE, so a hidden view becomes VISIBLE only once the 600 ms fade has finished.
     */
    public static void fadeView(final View view, final boolean visible) {
        if (visible){
            view.animate().translationY(0).alpha(1.0f)
                    .setDuration(600).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // visible is final and captured, so the end callback uses the value passed to
                    // this call.
                    view.setVisibility(visible ? View.VISIBLE : View.GONE);
                }
            });
        } else {
            view.animate().translationY(0).alpha(0.0f)
                    .setDuration(0).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    view.setVisibility(visible ? View.VISIBLE : View.GONE);
                }
            });
        }
    }

    /**
     * The view must carry a BottomSheetBehavior in its layout params, or BottomSheetBehavior.from
     * throws. The Handler posts to the calling thread's Looper.
     */
    public static void setSheetExpanded(final LinearLayout myBottomSheet, boolean expand){
        final BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(myBottomSheet);
        // The sheet is collapsed at once, so with expand=true it stays collapsed for 300 ms and
        // then expands. With expand=false it is collapsed again after the same delay.
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        if (expand) {
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {

                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }, 300);
        } else {
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {

                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }, 300);
        }
    }

    /**
     * Same sequence as setSheetExpanded, for a NestedScrollView sheet: collapse now, then expand
     * or collapse 300 ms later.
     */
    public static void setScrollSheetExpanded(final NestedScrollView myBottomSheet, boolean expand){
        final BottomSheetBehavior sheetBehavior = BottomSheetBehavior.from(myBottomSheet);
        sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);

        if (expand) {
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {

                    sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }, 300);
        } else {
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {

                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }, 300);
        }
    }

    public static void togglePasswordVisibility(final EditText editText, boolean visible) {
        // A field with no transformation method is left unchanged.
        if (editText.getTransformationMethod() == null){
            return;
        }

        // The default is single-line, unmasked text. Trace: if the field is masked and visible is
        // false, it becomes unmasked. If the field is unmasked, or visible is true, it becomes
        // masked.
        TransformationMethod method = new SingleLineTransformationMethod();

        // Compares the simple class name, so a subclass of PasswordTransformationMethod does not
        // count as masked here.
        if (!editText.getTransformationMethod().getClass().getSimpleName()
                .equals("PasswordTransformationMethod") || visible){
            method = new PasswordTransformationMethod();
        }

        editText.setTransformationMethod(method);
        // After the switch, the cursor is placed at the end of the current text.
        editText.setSelection(editText.getText().length());
    }
}
