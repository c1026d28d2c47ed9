// Stand-in for Carbon (carbon.animation, not served): a ColorStateList whose current colour an animator sets.
package carbon.animation;

import android.content.res.ColorStateList;

import java.lang.reflect.Field;

public class AnimatedColorStateList extends ColorStateList {
    /** ColorStateList's hidden state table; this stand-in does not look it up. */
    public static Field mStateSpecsField;
    public int animatedColor;

    public AnimatedColorStateList(int[][] states, int[] colors) {
        super(states, colors);
    }
}
