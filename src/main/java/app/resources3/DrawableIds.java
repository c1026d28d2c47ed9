/*
 * Holds integer drawable resource ids as public static finals. The notification_ ids are
 * consecutive, from 2131231190 to 2131231201 in declaration order.
 */
package app.resources3;

public final class DrawableIds {
    /**
     * These two get their values in the static block. Unlike the ids initialised inline, they are
     * not compile-time constants: other classes read them at run time instead of copying the
     * value, and they cannot be case labels.
     */
    public static final int above_shadow;
    public static final int below_shadow;
    public static final int notification_action_background = 2131231190;
    public static final int notification_bg = 2131231191;
    public static final int notification_bg_low = 2131231192;
    public static final int notification_bg_low_normal = 2131231193;
    public static final int notification_bg_low_pressed = 2131231194;
    public static final int notification_bg_normal = 2131231195;
    public static final int notification_bg_normal_pressed = 2131231196;
    public static final int notification_icon_background = 2131231197;
    public static final int notification_template_icon_bg = 2131231198;
    public static final int notification_template_icon_low_bg = 2131231199;
    public static final int notification_tile_bg = 2131231200;
    public static final int notify_panel_notification_icon_bg = 2131231201;
    static {
        above_shadow = 2131230805;
        below_shadow = 2131230816;
    }
}
