/*
 * Maps names to int values through public static final fields and nothing else: no method reads,
 * combines or checks them. The fields come in two sets that behave differently in Java. Those
 * given a literal where they are declared are constant variables, so javac copies the number into
 * every class that names them, and a changed value reaches those classes only after they are
 * recompiled. The rest are blank finals that the static block fills in once; reading one goes
 * through this class at run time and first runs that block.
 */
package app.resources4;

/**
 * The class is final and has no instance fields, so every value lives in a static field and no
 * subclass can add names. A new name has to be declared here, either with a literal or as a blank
 * final assigned in the static block.
 */
public final class IdResources {
    /**
     * Each literal in this run is larger than the one declared before it, but the numbers are not
     * contiguous. For example, action0 is 2131361845 and action_bar is 2131361850, a gap of five,
     * while action_bar through action_bar_title run from 2131361850 to 2131361856 with no gap.
     * Never compute one field by adding an offset to another; read each name directly.
     */
    public static final int action0 = 2131361845;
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
    /**
     * The address fields show the gaps inside a group: address_edit_text is 2131361882,
     * address_label_text_view is 2131361883 and address_text_input_layout is 2131361885. The
     * skipped 2131361884 and 2131361886 belong to address_row and address_value_text_view, which
     * the static block assigns.
     */
    public static final int address_edit_text = 2131361882;
    public static final int address_label_text_view = 2131361883;
    public static final int address_text_input_layout = 2131361885;
    public static final int alertTitle = 2131361889;
    public static final int alignBounds = 2131361890;
    public static final int alignMargins = 2131361891;
    public static final int area_edit_text = 2131361911;
    public static final int area_text_input_layout = 2131361912;
    public static final int async = 2131361916;
    public static final int auto = 2131361917;
    public static final int blocking = 2131361942;
    public static final int bottom = 2131361967;
    public static final int buttonPanel = 2131361986;
    public static final int cancel_action = 2131361997;
    public static final int card_details_card_view = 2131362085;
    public static final int card_details_header_text_view = 2131362086;
    public static final int card_number_container = 2131362092;
    public static final int center = 2131362105;
    public static final int checkbox = 2131362118;
    public static final int chooser_recycler_view = 2131362125;
    public static final int chronometer = 2131362126;
    public static final int city_edit_text = 2131362132;
    public static final int city_text_input_layout = 2131362133;
    public static final int confirmation_card_view = 2131362172;
    public static final int confirmation_container = 2131362174;
    public static final int confirmation_header_text_view = 2131362175;
    public static final int container = 2131362182;
    public static final int content = 2131362183;
    public static final int contentPanel = 2131362184;
    public static final int content_layout = 2131362185;
    public static final int continue_button = 2131362187;
    public static final int coordinator = 2131362190;
    public static final int cost_label_text_view = 2131362194;
    public static final int cost_value_text_view = 2131362196;
    /**
     * courier_edit_text is 2131362199, courier_label_text_view is 2131362200 and
     * courier_text_input_layout is 2131362202. The static block fills 2131362201 with courier_row
     * and 2131362203 with courier_value_text_view.
     */
    public static final int courier_edit_text = 2131362199;
    public static final int courier_label_text_view = 2131362200;
    public static final int courier_text_input_layout = 2131362202;
    public static final int custom = 2131362212;
    public static final int customPanel = 2131362213;
    public static final int custom_dialog_body_linear_layout = 2131362214;
    public static final int customer_data_card_view = 2131362219;
    public static final int customer_data_hint = 2131362220;
    public static final int customer_data_screen_container = 2131362221;
    public static final int customer_mobile_number_hint_text_view = 2131362222;
    public static final int cvv_container = 2131362225;
    public static final int decor_content_parent = 2131362240;
    public static final int default_activity_button = 2131362241;
    public static final int delivery_type_edit_text = 2131362242;
    public static final int delivery_type_text_input_layout = 2131362243;
    public static final int design_bottom_sheet = 2131362248;
    public static final int design_menu_item_action_area = 2131362249;
    public static final int design_menu_item_action_area_stub = 2131362250;
    public static final int design_menu_item_text = 2131362251;
    public static final int design_navigation_view = 2131362252;
    public static final int dialog_header_layout = 2131362254;
    public static final int dialog_header_title = 2131362255;
    public static final int edit_query = 2131362286;
    public static final int email_edit_text = 2131362295;
    public static final int email_text_input_layout = 2131362296;
    public static final int end = 2131362298;
    public static final int end_padder = 2131362301;
    public static final int expand_activities_button = 2131362306;
    public static final int expanded_menu = 2131362312;
    public static final int failure_text_view = 2131362323;
    /**
     * These two values, 2131362340 and 2131362341, keep the rising order and fall between
     * failure_text_view at 2131362323 and fill at 2131362343, although their names would not sort
     * there. Position in this list follows the number, not the name.
     */
    public static final int zaltevex_order_number_card_view = 2131362340;
    public static final int zaltevex_sdk_image_view = 2131362341;
    public static final int fill = 2131362343;
    public static final int filled = 2131362346;
    public static final int fixed = 2131362359;
    public static final int fixed_fees_label_text_view = 2131362360;
    public static final int fixed_fees_row = 2131362361;
    public static final int fixed_fees_value_text_view = 2131362362;
    public static final int forever = 2131362371;
    public static final int ghost_view = 2131362389;
    public static final int governorate_edit_text = 2131362396;
    public static final int governorate_text_input_layout = 2131362397;
    public static final int group_divider = 2131362401;
    public static final int header_card_view = 2131362409;
    public static final int home = 2131362421;
    public static final int horizontal = 2131362435;
    public static final int icon = 2131362461;
    public static final int icon_group = 2131362462;
    public static final int image = 2131362470;
    public static final int info = 2131362486;
    public static final int italic = 2131362491;
    public static final int item_touch_helper_previous_elevation = 2131362496;
    public static final int labeled = 2131362499;
    public static final int left = 2131362504;
    public static final int line1 = 2131362509;
    public static final int line3 = 2131362510;
    public static final int listMode = 2131362519;
    public static final int list_item = 2131362520;
    public static final int list_item_icon = 2131362521;
    public static final int list_item_title = 2131362522;
    public static final int loading_text = 2131362523;
    public static final int masked = 2131362537;
    public static final int media_actions = 2131362560;
    public static final int message = 2131362562;
    public static final int mini = 2131362565;
    public static final int mtrl_child_content_container = 2131362589;
    public static final int mtrl_internal_children_alpha_tag = 2131362590;
    public static final int multiply = 2131362603;
    public static final int navigation_header_container = 2131362614;
    public static final int none = 2131362628;
    public static final int normal = 2131362629;
    public static final int notification_background = 2131362631;
    public static final int notification_main_column = 2131362632;
    public static final int notification_main_column_container = 2131362633;
    public static final int order_amount_label_text_view = 2131362652;
    public static final int order_amount_row = 2131362653;
    public static final int order_amount_value_text_view = 2131362654;
    public static final int order_number_label_text_view = 2131362655;
    public static final int order_number_row = 2131362656;
    public static final int order_number_value_text_view = 2131362657;
    public static final int outline = 2131362662;
    public static final int parallax = 2131362672;
    public static final int parentPanel = 2131362674;
    public static final int parent_matrix = 2131362676;
    public static final int pay_at_delivery_fees_row = 2131362681;
    public static final int pay_at_delivery_label_text_view = 2131362682;
    public static final int pay_at_delivery_value_text_view = 2131362683;
    public static final int payment_header_layout_id = 2131362693;
    public static final int payment_method_container = 2131362694;
    /**
     * The payment_method literals run from 2131362694 to 2131362700 and then jump to 2131362702.
     * The static block gives 2131362701 to payment_method_row and 2131362703 to
     * payment_method_value_text_view.
     */
    public static final int payment_method_edit_text = 2131362695;
    public static final int payment_method_header_label = 2131362696;
    public static final int payment_method_hint_container = 2131362697;
    public static final int payment_method_hint_icon = 2131362698;
    public static final int payment_method_hint_text_view = 2131362699;
    public static final int payment_method_label_text_view = 2131362700;
    public static final int payment_method_text_input_layout = 2131362702;
    public static final int phone_edit_text = 2131362716;
    public static final int phone_text_input_layout = 2131362717;
    public static final int pin = 2131362718;
    public static final int progress_circular = 2131362748;
    public static final int progress_horizontal = 2131362749;
    public static final int progress_wheel = 2131362750;
    public static final int radio = 2131362758;
    public static final int receipt_card_view = 2131362778;
    public static final int receipt_header_text_view = 2131362779;
    public static final int receipt_status_text_view = 2131362780;
    public static final int receipt_user_message_text_view = 2131362781;
    /**
     * receiver_edit_text is 2131362782, receiver_label_text_view is 2131362783 and
     * receiver_text_input_layout is 2131362785. The static block fills 2131362784 with
     * receiver_row and 2131362786 with receiver_value_text_view.
     */
    public static final int receiver_edit_text = 2131362782;
    public static final int receiver_label_text_view = 2131362783;
    public static final int receiver_text_input_layout = 2131362785;
    public static final int right = 2131362811;
    public static final int right_icon = 2131362813;
    public static final int right_side = 2131362814;
    public static final int save_non_transition_alpha = 2131362828;
    public static final int screen = 2131362833;
    public static final int scrollIndicatorDown = 2131362836;
    public static final int scrollIndicatorUp = 2131362837;
    public static final int scrollView = 2131362838;
    public static final int scroll_part = 2131362839;
    public static final int scrollable = 2131362840;
    public static final int search_badge = 2131362843;
    public static final int search_bar = 2131362844;
    public static final int search_button = 2131362845;
    public static final int search_close_btn = 2131362846;
    public static final int search_edit_frame = 2131362847;
    public static final int search_edit_text = 2131362848;
    public static final int search_go_btn = 2131362849;
    public static final int search_mag_icon = 2131362850;
    public static final int search_plate = 2131362851;
    public static final int search_src_text = 2131362852;
    public static final int search_voice_btn = 2131362853;
    public static final int select_dialog_listview = 2131362858;
    public static final int selected = 2131362859;
    public static final int selected_icon = 2131362860;
    /**
     * separator_one is 2131362863 and separator_two is 2131362865. The 2131362864 between them is
     * separator_three, set in the static block, so the three values follow the alphabetical order
     * of the names rather than the words one, two, three.
     */
    public static final int separator_one = 2131362863;
    public static final int separator_two = 2131362865;
    public static final int shipping_cost_label_text_view = 2131362873;
    public static final int shipping_cost_row = 2131362874;
    public static final int shipping_cost_value_text_view = 2131362875;
    public static final int shipping_header_label = 2131362876;
    public static final int shipping_info_layout_container = 2131362877;
    public static final int shipping_type_card_view = 2131362878;
    public static final int shipping_type_header_label = 2131362879;
    public static final int shipping_type_layout_id = 2131362880;
    public static final int shortcut = 2131362881;
    public static final int snackbar_action = 2131362895;
    public static final int snackbar_text = 2131362896;
    public static final int spacer = 2131362900;
    public static final int split_action_bar = 2131362904;
    public static final int src_atop = 2131362909;
    public static final int src_in = 2131362910;
    public static final int src_over = 2131362911;
    public static final int start = 2131362913;
    public static final int status_bar_latest_event_content = 2131362925;
    public static final int stepper_view = 2131362931;
    public static final int stepper_view_id = 2131362932;
    public static final int stretch = 2131362934;
    public static final int sub_total_amounts_container = 2131362935;
    public static final int submenuarrow = 2131362936;
    public static final int submit_area = 2131362939;
    public static final int tabMode = 2131362959;
    public static final int tag_transition_group = 2131362970;
    public static final int tag_unhandled_key_event_manager = 2131362971;
    public static final int tag_unhandled_key_listeners = 2131362972;
    public static final int target_icon = 2131362974;
    public static final int text = 2131362981;
    public static final int text2 = 2131362983;
    public static final int textSpacerNoButtons = 2131362985;
    public static final int textSpacerNoTitle = 2131362986;
    public static final int text_view = 2131363003;
    public static final int textinput_counter = 2131363004;
    public static final int textinput_error = 2131363005;
    public static final int textinput_helper_text = 2131363006;
    public static final int time = 2131363025;
    public static final int title = 2131363026;
    public static final int titleDividerNoCustom = 2131363027;
    public static final int title_template = 2131363029;
    public static final int top = 2131363048;
    public static final int topPanel = 2131363049;
    public static final int total_cost_header_card_view = 2131363053;
    public static final int total_cost_layout = 2131363054;
    public static final int total_cost_row = 2131363055;
    public static final int total_row_separator = 2131363057;
    public static final int total_view_container = 2131363058;
    public static final int touch_outside = 2131363059;
    public static final int transition_current_scene = 2131363062;
    public static final int transition_layout_save = 2131363063;
    public static final int transition_position = 2131363064;
    public static final int transition_scene_layoutid_cache = 2131363065;
    public static final int transition_transform = 2131363066;
    public static final int uniform = 2131363083;
    public static final int unlabeled = 2131363085;
    public static final int up = 2131363086;
    public static final int vertical = 2131363105;
    public static final int view_offset_helper = 2131363115;
    public static final int visible = 2131363123;
    public static final int wrap_content = 2131363144;
    /**
     * From here on the fields have no initializer, so Java requires the static block to assign
     * each one exactly once. Adding a field to this list without a matching assignment, or
     * assigning one twice, fails to compile. Because these are not constant variables, they cannot
     * be case labels in a switch or annotation values. Callers read the current number at run time
     * instead of keeping a copied one.
     */
    public static final int cvv_help_icon_image_view;
    public static final int cvv_help_image_view;
    public static final int payment_method_value_text_view;
    public static final int separator_three;
    /**
     * The four step fields are numbered by the alphabetical order of their names, not by step:
     * step_four_view is 2131362926, step_one_view 2131362927, step_three_view 2131362928 and
     * step_two_view 2131362929. So step_one_view plus one gives step_three_view, not
     * step_two_view; map steps to fields by name.
     */
    public static final int step_four_view;
    public static final int step_one_view;
    public static final int step_three_view;
    public static final int step_two_view;
    public static final int stepper_header_text_view;
    public static final int submit_button;
    public static final int cost_table_view;
    public static final int total_payments_card_view;
    public static final int address_row;
    public static final int address_value_text_view;
    public static final int courier_row;
    public static final int courier_value_text_view;
    public static final int payment_method_row;
    public static final int receiver_row;
    public static final int receiver_value_text_view;
    /**
     * The four custom_dialog fields take the consecutive values 2131362215 to 2131362218, directly
     * after custom_dialog_body_linear_layout at 2131362214 in the literal list.
     */
    public static final int custom_dialog_cancelBtn_id;
    public static final int custom_dialog_message_id;
    public static final int custom_dialog_okBtn_id;
    public static final int custom_dialog_title_id;
    /**
     * The card input fields interleave with the literal list. card_cvv_edit_text is 2131362083 and
     * card_cvv_text_input_layout is 2131362084. The literals card_details_card_view at 2131362085
     * and card_details_header_text_view at 2131362086 come next, followed by
     * card_expiry_date_edit_text at 2131362087 and its layout at 2131362088.
     */
    public static final int card_expiry_date_edit_text;
    public static final int card_cvv_edit_text;
    public static final int card_expiry_date_text_input_layout;
    public static final int card_cvv_text_input_layout;
    public static final int toolbar;
    public static final int card_number_edit_text;
    public static final int card_number_text_input_layout;
    /**
     * amount_label_text_view and amount_value_text_view take 2131361901 and 2131361902, which sit
     * between alignMargins at 2131361891 and area_edit_text at 2131361911.
     */
    public static final int amount_label_text_view;
    public static final int amount_value_text_view;
    public static final int base_activity_root_view;
    public static final int webView_migs;
    public static final int frame_layout_container;
    public static final int action_back_imageView;
    public static final int button_secondary_action;
    public static final int confirm_button;
    public static final int screen_title_text_view;

    static {
        // Runs once, when the class is initialized, for example on the first read of any blank
        // final. Reading a literal field does not trigger it, because that value was copied at
        // compile time. The assignments read no other field, so their order does not matter. Each
        // value here fits a gap in the literal list, and no two fields in the class share a value.
        // A new number must therefore be checked against both sets: 2131362226 here sits between
        // cvv_container at 2131362225 and decor_content_parent at 2131362240.
        cvv_help_icon_image_view = 2131362226;
        cvv_help_image_view = 2131362227;
        payment_method_value_text_view = 2131362703;
        separator_three = 2131362864;
        step_four_view = 2131362926;
        step_one_view = 2131362927;
        step_three_view = 2131362928;
        step_two_view = 2131362929;
        stepper_header_text_view = 2131362930;
        submit_button = 2131362940;
        // cost_table_view gets 2131362195, the only value between cost_label_text_view at
        // 2131362194 and cost_value_text_view at 2131362196.
        cost_table_view = 2131362195;
        total_payments_card_view = 2131363056;
        address_row = 2131361884;
        address_value_text_view = 2131361886;
        courier_row = 2131362201;
        courier_value_text_view = 2131362203;
        payment_method_row = 2131362701;
        receiver_row = 2131362784;
        receiver_value_text_view = 2131362786;
        custom_dialog_cancelBtn_id = 2131362215;
        custom_dialog_message_id = 2131362216;
        custom_dialog_okBtn_id = 2131362217;
        custom_dialog_title_id = 2131362218;
        card_expiry_date_edit_text = 2131362087;
        card_cvv_edit_text = 2131362083;
        card_expiry_date_text_input_layout = 2131362088;
        card_cvv_text_input_layout = 2131362084;
        // toolbar is 2131363045, which lands between title_template at 2131363029 and top at
        // 2131363048 in the literal list rather than after it.
        toolbar = 2131363045;
        card_number_edit_text = 2131362093;
        card_number_text_input_layout = 2131362094;
        amount_label_text_view = 2131361901;
        amount_value_text_view = 2131361902;
        base_activity_root_view = 2131361936;
        // webView_migs, at 2131363130, takes a number between visible at 2131363123 and
        // wrap_content at 2131363144.
        webView_migs = 2131363130;
        frame_layout_container = 2131362375;
        action_back_imageView = 2131361849;
        button_secondary_action = 2131361987;
        confirm_button = 2131362171;
        screen_title_text_view = 2131362834;
    }

    /**
     * The constructor sets nothing and an instance carries no state; every value is read through
     * the class name.
     */
    public IdResources() {
    }
}
