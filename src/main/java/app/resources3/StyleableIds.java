/*
 * Holds styleable attribute tables for FontFamily, FontFamilyFont, RecyclerView and
 * SlidingUpPanelLayout. Each table is an int array of attribute ids. Each Name_attr constant is
 * the index of that attribute within its table, so the index constants and the array order must be
 * kept in step. The values in each array rise in numeric order, and the indices follow that order
 * rather than the declaration order.
 */
package app.resources3;

public final class StyleableIds {
    /**
     * FontFamilyFont has ten entries. The android_ attributes take 0 to 4 (font 0, fontWeight 1,
     * fontStyle 2, ttcIndex 3, fontVariationSettings 4), and the unprefixed font, fontStyle,
     * fontVariationSettings, fontWeight and ttcIndex take 5 to 9.
     */
    public static final int FontFamilyFont_android_font = 0;
    public static final int FontFamilyFont_android_fontStyle = 2;
    public static final int FontFamilyFont_android_fontVariationSettings = 4;
    public static final int FontFamilyFont_android_fontWeight = 1;
    public static final int FontFamilyFont_android_ttcIndex = 3;
    public static final int FontFamilyFont_font = 5;
    public static final int FontFamilyFont_fontStyle = 6;
    public static final int FontFamilyFont_fontVariationSettings = 7;
    public static final int FontFamilyFont_fontWeight = 8;
    public static final int FontFamilyFont_ttcIndex = 9;
    /**
     * FontFamily has seven entries, and its indices 0 to 6 follow declaration order.
     */
    public static final int FontFamily_fontProviderAuthority = 0;
    public static final int FontFamily_fontProviderCerts = 1;
    public static final int FontFamily_fontProviderFetchStrategy = 2;
    public static final int FontFamily_fontProviderFetchTimeout = 3;
    public static final int FontFamily_fontProviderPackage = 4;
    public static final int FontFamily_fontProviderQuery = 5;
    public static final int FontFamily_fontProviderSystemFontFamily = 6;
    /**
     * RecyclerView has 46 entries, indices 0 to 45. android_orientation is 0 although it is
     * declared after the other android_ attributes, and the five android_ entries fill 0 to 4
     * before the carbon_ ones begin.
     */
    public static final int RecyclerView_android_clipToPadding = 1;
    public static final int RecyclerView_android_descendantFocusability = 2;
    public static final int RecyclerView_android_divider = 3;
    public static final int RecyclerView_android_dividerHeight = 4;
    public static final int RecyclerView_android_orientation = 0;
    /**
     * The carbon_ attributes take indices 5 to 34 in declaration order; the edge effect, fast
     * scroll and layout attributes follow at 35 to 45.
     */
    public static final int RecyclerView_carbon_animateColorChanges = 5;
    public static final int RecyclerView_carbon_backgroundTint = 6;
    public static final int RecyclerView_carbon_backgroundTintMode = 7;
    public static final int RecyclerView_carbon_cornerCut = 8;
    public static final int RecyclerView_carbon_cornerCutBottomEnd = 9;
    public static final int RecyclerView_carbon_cornerCutBottomStart = 10;
    public static final int RecyclerView_carbon_cornerCutTopEnd = 11;
    public static final int RecyclerView_carbon_cornerCutTopStart = 12;
    public static final int RecyclerView_carbon_cornerRadius = 13;
    public static final int RecyclerView_carbon_cornerRadiusBottomEnd = 14;
    public static final int RecyclerView_carbon_cornerRadiusBottomStart = 15;
    public static final int RecyclerView_carbon_cornerRadiusTopEnd = 16;
    public static final int RecyclerView_carbon_cornerRadiusTopStart = 17;
    public static final int RecyclerView_carbon_elevation = 18;
    public static final int RecyclerView_carbon_elevationAmbientShadowColor = 19;
    public static final int RecyclerView_carbon_elevationShadowColor = 20;
    public static final int RecyclerView_carbon_elevationSpotShadowColor = 21;
    public static final int RecyclerView_carbon_headerMinHeight = 22;
    public static final int RecyclerView_carbon_headerParallax = 23;
    public static final int RecyclerView_carbon_headerTint = 24;
    public static final int RecyclerView_carbon_inAnimation = 25;
    public static final int RecyclerView_carbon_maxHeight = 26;
    public static final int RecyclerView_carbon_maxWidth = 27;
    public static final int RecyclerView_carbon_outAnimation = 28;
    public static final int RecyclerView_carbon_overScroll = 29;
    public static final int RecyclerView_carbon_stroke = 30;
    public static final int RecyclerView_carbon_strokeWidth = 31;
    public static final int RecyclerView_carbon_theme = 32;
    public static final int RecyclerView_carbon_tint = 33;
    public static final int RecyclerView_carbon_tintMode = 34;
    public static final int RecyclerView_edgeEffectOffsetBottom = 35;
    public static final int RecyclerView_edgeEffectOffsetTop = 36;
    public static final int RecyclerView_fastScrollEnabled = 37;
    public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 38;
    public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 39;
    public static final int RecyclerView_fastScrollVerticalThumbDrawable = 40;
    public static final int RecyclerView_fastScrollVerticalTrackDrawable = 41;
    public static final int RecyclerView_layoutManager = 42;
    public static final int RecyclerView_reverseLayout = 43;
    /**
     * For example, RecyclerView_spanCount is 44, so it selects the 45th value in RecyclerView,
     * 2130969773.
     */
    public static final int RecyclerView_spanCount = 44;
    public static final int RecyclerView_stackFromEnd = 45;
    /**
     * These indices are declared without a value and set in the static block, so unlike the inline
     * ones they are not compile-time constants and cannot be case labels.
     */
    public static final int SlidingUpPanelLayout_umanoAnchorPoint;
    public static final int SlidingUpPanelLayout_umanoClipPanel;
    public static final int SlidingUpPanelLayout_umanoDragView;
    public static final int SlidingUpPanelLayout_umanoFadeColor;
    public static final int SlidingUpPanelLayout_umanoFlingVelocity;
    public static final int SlidingUpPanelLayout_umanoInitialState;
    public static final int SlidingUpPanelLayout_umanoOverlay;
    public static final int SlidingUpPanelLayout_umanoPanelHeight;
    public static final int SlidingUpPanelLayout_umanoParallaxOffset;
    public static final int SlidingUpPanelLayout_umanoScrollInterpolator;
    public static final int SlidingUpPanelLayout_umanoScrollableView;
    public static final int SlidingUpPanelLayout_umanoShadowHeight;
    /**
     * The four tables are built in the static block. final fixes only the array reference, so a
     * write to an element is seen by every reader.
     */
    public static final int[] FontFamily;
    public static final int[] FontFamilyFont;
    public static final int[] RecyclerView;
    public static final int[] SlidingUpPanelLayout;
    static {
        // SlidingUpPanelLayout indices run from 0 to 11 in declaration order, matching the twelve
        // entries of its table.
        SlidingUpPanelLayout_umanoAnchorPoint = 0;
        SlidingUpPanelLayout_umanoClipPanel = 1;
        SlidingUpPanelLayout_umanoDragView = 2;
        SlidingUpPanelLayout_umanoFadeColor = 3;
        SlidingUpPanelLayout_umanoFlingVelocity = 4;
        SlidingUpPanelLayout_umanoInitialState = 5;
        SlidingUpPanelLayout_umanoOverlay = 6;
        SlidingUpPanelLayout_umanoPanelHeight = 7;
        SlidingUpPanelLayout_umanoParallaxOffset = 8;
        SlidingUpPanelLayout_umanoScrollInterpolator = 9;
        SlidingUpPanelLayout_umanoScrollableView = 10;
        SlidingUpPanelLayout_umanoShadowHeight = 11;
        // Seven ids, matching the FontFamily_ indices 0 to 6.
        FontFamily = new int[]{2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239};
        // The first five ids belong to the android_ indices 0 to 4, and the rest to the unprefixed
        // indices 5 to 9.
        FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969230, 2130969240, 2130969241, 2130969242, 2130969961};
        // Forty-six ids, the last read through RecyclerView_stackFromEnd at 45. Inserting an
        // attribute at its sorted place means shifting every index after it.
        RecyclerView = new int[]{16842948, 16842987, 16842993, 16843049, 16843050, 2130968732, 2130968740, 2130968741, 2130968757, 2130968758, 2130968759, 2130968760, 2130968761, 2130968762, 2130968763, 2130968764, 2130968765, 2130968766, 2130968777, 2130968778, 2130968779, 2130968780, 2130968794, 2130968795, 2130968796, 2130968805, 2130968836, 2130968837, 2130968843, 2130968844, 2130968866, 2130968867, 2130968888, 2130968892, 2130968893, 2130969143, 2130969144, 2130969203, 2130969204, 2130969205, 2130969206, 2130969207, 2130969353, 2130969666, 2130969773, 2130969784};
        SlidingUpPanelLayout = new int[]{2130969971, 2130969972, 2130969973, 2130969974, 2130969975, 2130969976, 2130969977, 2130969978, 2130969979, 2130969980, 2130969981, 2130969982};
    }
}
