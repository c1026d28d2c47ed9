/*
 * Holds named int constants and has no behaviour. Other code refers to them by name.
 */
package app.resources2;

public final class ViewIds {

    /**
     * Fields set inline like this are compile-time constants, so javac copies their values into
     * the classes that use them. A changed value only takes effect in classes that are recompiled.
     */
    public static final int action_bar = 2131361850;
    public static final int action_bar_activity_content = 2131361851;
    public static final int action_bar_container = 2131361852;
    public static final int action_bar_root = 2131361853;
    public static final int action_bar_spinner = 2131361854;
    public static final int action_bar_subtitle = 2131361855;
    public static final int action_bar_title = 2131361856;
    public static final int action_container = 2131361858;
    public static final int action_context_bar = 2131361859;
    public static final int action_divider = 2131361860;
    public static final int action_image = 2131361862;
    public static final int action_menu_divider = 2131361863;
    public static final int action_menu_presenter = 2131361864;
    public static final int action_mode_bar = 2131361865;
    public static final int action_mode_bar_stub = 2131361866;
    public static final int action_mode_close_button = 2131361867;
    public static final int action_text = 2131361870;
    public static final int actions = 2131361871;
    public static final int activity_chooser_view_content = 2131361872;
    public static final int add = 2131361873;
    public static final int alertTitle = 2131361889;
    public static final int async = 2131361916;
    public static final int auto = 2131361917;
    public static final int back_and_forth = 2131361925;
    public static final int blocking = 2131361942;
    public static final int bottom = 2131361967;
    public static final int buttonPanel = 2131361986;
    public static final int checkbox = 2131362118;
    public static final int chronometer = 2131362126;
    public static final int color = 2131362149;
    public static final int content = 2131362183;
    public static final int contentPanel = 2131362184;
    public static final int custom = 2131362212;
    public static final int customPanel = 2131362213;
    public static final int decor_content_parent = 2131362240;
    public static final int default_activity_button = 2131362241;
    public static final int drop = 2131362279;
    public static final int edit_query = 2131362286;
    public static final int end = 2131362298;
    public static final int expand_activities_button = 2131362306;
    public static final int expanded_menu = 2131362312;
    public static final int fill = 2131362343;
    public static final int forever = 2131362371;
    public static final int group_divider = 2131362401;
    public static final int home = 2131362421;
    public static final int horizontal = 2131362435;
    public static final int icon = 2131362461;
    public static final int icon_group = 2131362462;
    public static final int image = 2131362470;
    public static final int info = 2131362486;
    public static final int italic = 2131362491;
    public static final int left = 2131362504;
    public static final int line1 = 2131362509;
    public static final int line3 = 2131362510;
    public static final int listMode = 2131362519;
    public static final int list_item = 2131362520;
    public static final int message = 2131362562;
    public static final int multiply = 2131362603;
    public static final int none = 2131362628;
    public static final int normal = 2131362629;
    public static final int notification_background = 2131362631;
    public static final int notification_main_column = 2131362632;
    public static final int notification_main_column_container = 2131362633;
    public static final int off = 2131362636;
    public static final int on = 2131362641;
    /**
     * This is a blank final, set in the static block below rather than inline, so it is not a
     * compile-time constant. Callers read it from this class at run time, after class
     * initialization, instead of compiling the value in. It also cannot be used as a switch case
     * label.
     */
    public static final int pager_indicator;
    public static final int parentPanel = 2131362674;
    public static final int progress_circular = 2131362748;
    public static final int progress_horizontal = 2131362749;
    public static final int radio = 2131362758;
    public static final int right = 2131362811;
    public static final int right_icon = 2131362813;
    public static final int right_side = 2131362814;
    public static final int scale = 2131362831;
    public static final int scale_down = 2131362832;
    public static final int screen = 2131362833;
    public static final int scrollIndicatorDown = 2131362836;
    public static final int scrollIndicatorUp = 2131362837;
    public static final int scrollView = 2131362838;
    public static final int search_badge = 2131362843;
    public static final int search_bar = 2131362844;
    public static final int search_button = 2131362845;
    public static final int search_close_btn = 2131362846;
    public static final int search_edit_frame = 2131362847;
    public static final int search_go_btn = 2131362849;
    public static final int search_mag_icon = 2131362850;
    public static final int search_plate = 2131362851;
    public static final int search_src_text = 2131362852;
    public static final int search_voice_btn = 2131362853;
    public static final int select_dialog_listview = 2131362858;
    public static final int shortcut = 2131362881;
    public static final int slide = 2131362891;
    public static final int spacer = 2131362900;
    public static final int split_action_bar = 2131362904;
    public static final int src_atop = 2131362909;
    public static final int src_in = 2131362910;
    public static final int src_over = 2131362911;
    public static final int start = 2131362913;
    public static final int submenuarrow = 2131362936;
    public static final int submit_area = 2131362939;
    public static final int swap = 2131362951;
    public static final int tabMode = 2131362959;
    public static final int tag_transition_group = 2131362970;
    public static final int tag_unhandled_key_event_manager = 2131362971;
    public static final int tag_unhandled_key_listeners = 2131362972;
    public static final int text = 2131362981;
    public static final int text2 = 2131362983;
    public static final int textSpacerNoButtons = 2131362985;
    public static final int textSpacerNoTitle = 2131362986;
    public static final int thinWorm = 2131363010;
    public static final int time = 2131363025;
    public static final int title = 2131363026;
    public static final int titleDividerNoCustom = 2131363027;
    public static final int title_template = 2131363029;
    public static final int top = 2131363048;
    public static final int topPanel = 2131363049;
    public static final int uniform = 2131363083;
    public static final int up = 2131363086;
    public static final int vertical = 2131363105;
    /**
     * Like pager_indicator, this is a blank final set in the static initializer, so it is read at
     * run time rather than inlined.
     */
    public static final int vp_slider_layout;
    public static final int worm = 2131363142;
    public static final int wrap_content = 2131363144;

    static {
        // Java requires each blank final to be assigned exactly once in a static initializer.
        // Dropping or repeating an assignment here fails to compile.
        pager_indicator = 2131362671;
        vp_slider_layout = 2131363127;
    }
}
