package app.payment;

import android.view.View;
import android.widget.ImageView;

/**
 * Runs the fragment's back action shortly after the back button is clicked
 */
public class BackClickListener implements View.OnClickListener {
    public final StepperFragment fragment;
    public final ImageView backImage;


    public BackClickListener(StepperFragment fragment, ImageView backImage) {
        this.fragment = fragment;
        this.backImage = backImage;
    }

    @Override
    public void onClick(View view) {
        // The back action runs 100 ms after the click, posted on the back image's queue rather
        // than run inside the click.
        backImage.postDelayed(fragment.backAction(), 100L);
    }
}
