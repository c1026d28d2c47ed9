/*
 * Index constants paired with int arrays: each index names a position in the array of the same
 * prefix. For example, SignInButton_colorScheme, 1, selects the second entry of SignInButton.
 */
package app.resources;

public final class StyleableIds {
    public static final int LoadingImageView_circleCrop =
            0;
    public static final int LoadingImageView_imageAspectRatio =
            1;
    public static final int LoadingImageView_imageAspectRatioAdjust =
            2;
    public static final int SignInButton_buttonSize =
            0;
    public static final int SignInButton_colorScheme =
            1;
    public static final int SignInButton_scopeUris =
            2;
    /**
     * Reordering these entries would make the index constants point at other values.
     */
    public static final int[] LoadingImageView =
            {2130968969, 2130969295, 2130969296};
    public static final int[] SignInButton =
            {2130968716, 2130969026, 2130969697};

}
