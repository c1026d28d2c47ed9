/*
 * Holds another table of named int constants in the same two forms as the id table. Most fields
 * take a literal at declaration, and javac copies those values into the classes that read them.
 * Eighteen blank finals get their values once in the static block and are read from this class at
 * run time. No two fields here share a value, and every number lies between 2131886082 and
 * 2131886759. That range is apart from the id table's 2131361845 to 2131363144, so a value from
 * one table never equals a value from the other.
 */
package app.resources4;

/**
 * Final with no instance fields, like the id table; new names can be added only by declaring them
 * here.
 */
public final class StringResources {
    /**
     * Each literal from here through your_card_has_been_added_successfully is larger than the one
     * before it. The abc names hold the unbroken run 2131886082 to 2131886108, but gaps appear
     * elsewhere, so no field should be derived from another by an offset.
     */
    public static final int abc_action_bar_home_description = 2131886082;
    public static final int abc_action_bar_up_description = 2131886083;
    public static final int abc_action_menu_overflow_description = 2131886084;
    public static final int abc_action_mode_done = 2131886085;
    public static final int abc_activity_chooser_view_see_all = 2131886086;
    public static final int abc_activitychooserview_choose_application = 2131886087;
    public static final int abc_capital_off = 2131886088;
    public static final int abc_capital_on = 2131886089;
    public static final int abc_menu_alt_shortcut_label = 2131886090;
    public static final int abc_menu_ctrl_shortcut_label = 2131886091;
    public static final int abc_menu_delete_shortcut_label = 2131886092;
    public static final int abc_menu_enter_shortcut_label = 2131886093;
    public static final int abc_menu_function_shortcut_label = 2131886094;
    public static final int abc_menu_meta_shortcut_label = 2131886095;
    public static final int abc_menu_shift_shortcut_label = 2131886096;
    public static final int abc_menu_space_shortcut_label = 2131886097;
    public static final int abc_menu_sym_shortcut_label = 2131886098;
    public static final int abc_prepend_shortcut_label = 2131886099;
    public static final int abc_search_hint = 2131886100;
    public static final int abc_searchview_description_clear = 2131886101;
    public static final int abc_searchview_description_query = 2131886102;
    public static final int abc_searchview_description_search = 2131886103;
    public static final int abc_searchview_description_submit = 2131886104;
    public static final int abc_searchview_description_voice = 2131886105;
    public static final int abc_shareactionprovider_share_with = 2131886106;
    public static final int abc_shareactionprovider_share_with_application = 2131886107;
    public static final int abc_toolbar_collapse_description = 2131886108;
    public static final int add_your_card_title = 2131886121;
    public static final int address__validation_error_message = 2131886124;
    public static final int appbar_scrolling_view_behavior = 2131886137;
    public static final int area_shipping = 2131886145;
    public static final int area_spinner_title = 2131886146;
    public static final int area_validation_error_message = 2131886147;
    public static final int bottom_sheet_behavior = 2131886170;
    public static final int card_details_card_view_header = 2131886179;
    public static final int card_number = 2131886184;
    public static final int character_counter_content_description = 2131886186;
    public static final int character_counter_pattern = 2131886188;
    public static final int city__validation_error_message = 2131886208;
    public static final int city_shipping = 2131886209;
    public static final int city_spinner_title = 2131886210;
    public static final int confirmation_address = 2131886270;
    public static final int confirmation_courier = 2131886271;
    public static final int confirmation_payment_method = 2131886272;
    public static final int confirmation_receiver = 2131886273;
    public static final int courier_spinner = 2131886284;
    public static final int courier_spinner_title = 2131886285;
    public static final int courier_validation_error_message = 2131886286;
    public static final int customer_CIF_validation_error_message = 2131886289;
    public static final int customer_data_email = 2131886290;
    public static final int customer_data_mobile_number = 2131886291;
    public static final int customer_data_stepper_header = 2131886292;
    public static final int cvv_code = 2131886293;
    public static final int delivery_type_spinner = 2131886301;
    public static final int delivery_type_spinner_title = 2131886302;
    public static final int delivery_type_validation_error_message = 2131886303;
    public static final int expiry_date = 2131886353;
    public static final int fab_transformation_scrim_behavior = 2131886355;
    public static final int fab_transformation_sheet_behavior = 2131886356;
    public static final int governorate_spinner_title = 2131886409;
    public static final int governorate_validation_error_message = 2131886410;
    public static final int hello_blank_fragment = 2131886412;
    public static final int hide_bottom_view_on_scroll_behavior = 2131886413;
    /**
     * mobile_number_validation_message_hint is 2131886499, one above
     * mobile_number_validation_error_message at 2131886498, which the static block assigns; the
     * two similar names map to different numbers.
     */
    public static final int mobile_number_validation_message_hint = 2131886499;
    public static final int mtrl_chip_close_icon_content_description = 2131886502;
    public static final int password_toggle_content_description = 2131886568;
    public static final int path_password_eye = 2131886569;
    public static final int path_password_eye_mask_strike_through = 2131886570;
    public static final int path_password_eye_mask_visible = 2131886571;
    public static final int path_password_strike_through = 2131886572;
    public static final int pay_at_delivery_hint = 2131886574;
    public static final int pay_at_delivery_receipt_message = 2131886575;
    public static final int pay_at_zaltevex_hint = 2131886576;
    public static final int pay_using_cc_receipt_message = 2131886585;
    public static final int pay_using_credit_card_hint = 2131886586;
    public static final int pay_with_zaltevex_receipt_message = 2131886587;
    public static final int payment_method_card_view_h = 2131886591;
    public static final int payment_method_spinner = 2131886592;
    public static final int payment_method_spinner_title = 2131886593;
    public static final int payment_stepper_title = 2131886595;
    public static final int popups_title = 2131886612;
    public static final int receipt_zaltevex_order_number = 2131886628;
    public static final int receipt_fixed_fees = 2131886629;
    public static final int receipt_header = 2131886630;
    public static final int receipt_order_amount = 2131886631;
    public static final int receipt_pay_at_delivery = 2131886632;
    public static final int receipt_shipping_cost = 2131886633;
    public static final int receipt_total = 2131886634;
    public static final int receiver_address = 2131886635;
    public static final int receiver_edit_text_hint = 2131886636;
    public static final int receiver_name_validation_error_message = 2131886637;
    public static final int saving_card_button = 2131886656;
    public static final int search_menu_title = 2131886662;
    public static final int select_payment_method = 2131886667;
    public static final int shipping_governorate = 2131886676;
    public static final int shipping_info_card_view_header = 2131886677;
    public static final int shipping_stepper_header = 2131886678;
    public static final int shipping_type = 2131886679;
    public static final int status_bar_notification_info_overflow = 2131886687;
    public static final int str_confirm_button = 2131886689;
    public static final int str_continue_button = 2131886690;
    public static final int thank_you_for_choosing_zaltevex = 2131886699;
    public static final int this_phone_number_will_be_used_to_send_you_notifications = 2131886708;
    public static final int title_activity_base = 2131886716;
    public static final int you_have_requested_to_make_a_payment_confirmation_header = 2131886757;
    public static final int your_card_has_been_added_successfully = 2131886759;
    /**
     * These fields have no initializer, so the static block must assign each one exactly once or
     * compilation fails. Because they are not constant, they cannot be switch case labels or
     * annotation values, and a change to them takes effect without recompiling the classes that
     * read them.
     */
    public static final int app_bar_cancel_button;
    public static final int app_bar_close_button;
    public static final int close_dilog_button;
    public static final int exit_button;
    public static final int cancel_button;
    public static final int alert_loading_contents;
    public static final int invalid_value_card_number;
    public static final int invalid_value_card_cvc;
    public static final int invalid_value_card_exp_date;
    /**
     * The four cost values rise in the alphabetical order of the names: cost_cod is 2131886280,
     * cost_fixed_fees 2131886281, cost_order_amount 2131886282 and cost_shipping 2131886283. Two
     * of them are literals below and two are assigned in the static block.
     */
    public static final int cost_order_amount;
    public static final int cost_fixed_fees;
    public static final int confirmation_screen_title;
    public static final int total_cost;
    public static final int are_you_sure_you_want_to_exit;
    public static final int mobile_number_validation_error_message;
    public static final int mail_validation_error_message;
    public static final int zaltevex_plugin_error_title;
    public static final int sdk_name;
    /**
     * These two literals come after the blank finals but are still constant variables, copied into
     * callers at compile time. They break the rising order of the literals above: cost_shipping is
     * 2131886283, smaller than your_card_has_been_added_successfully at 2131886759.
     */
    public static final int cost_shipping = 2131886283;
    public static final int cost_cod = 2131886280;

    static {
        // Runs once when the class is first initialized, for example on the first read of a blank
        // final; reading a literal field does not trigger it. The assignments read no other field,
        // so their order is free.
        app_bar_cancel_button = 2131886132;
        app_bar_close_button = 2131886133;
        close_dilog_button = 2131886214;
        exit_button = 2131886352;
        cancel_button = 2131886176;
        alert_loading_contents = 2131886126;
        // The three invalid_value_card fields use 2131886436 to 2131886438 in the order cvc,
        // exp_date, number, which is the alphabetical order of their names rather than the order
        // written here.
        invalid_value_card_number = 2131886438;
        invalid_value_card_cvc = 2131886436;
        invalid_value_card_exp_date = 2131886437;
        cost_order_amount = 2131886282;
        cost_fixed_fees = 2131886281;
        confirmation_screen_title = 2131886274;
        total_cost = 2131886724;
        are_you_sure_you_want_to_exit = 2131886144;
        mobile_number_validation_error_message = 2131886498;
        mail_validation_error_message = 2131886463;
        // zaltevex_plugin_error_title gets 2131886364, between fab_transformation_sheet_behavior
        // at 2131886356 and governorate_spinner_title at 2131886409, so the number does not show
        // where the name sorts.
        zaltevex_plugin_error_title = 2131886364;
        sdk_name = 2131886657;
    }


    /**
     * Sets nothing; all values are read through the class name.
     */
    public StringResources() {
    }
}
