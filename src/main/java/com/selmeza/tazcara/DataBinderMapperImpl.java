/*
 * Picks the ViewDataBinding class to build for a view inflated from one of this module's layouts,
 * keyed first by the layout resource id and then by the tag string on the root view. The static
 * table layoutIds turns each R.layout id into a small index from 1 to 98. getDataBinder switches
 * on that index and, inside each case, compares the root tag with the exact tag strings that
 * layout accepts. getLayoutId runs the other way, parsing a tag back into an R.layout id and
 * keeping it only if the table holds it. Layouts missing from the table give null or 0 here, and
 * collectDependencies names the further mappers the data binding library consults for them.
 */
package com.selmeza.tazcara;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import v1.Strings;

/**
 * Holds no instance state: every method reads only the static layoutIds table, and that table is
 * written only in the static block below, during class initialisation. Creating several instances
 * therefore changes nothing about the results they return.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Indices, not resource ids: each layout gets a fixed small number so the switches in
   * getDataBinder can use constant cases. Numbering starts at 1 because SparseIntArray.get returns
   * 0 for an absent key, and both getDataBinder and getLayoutId read 0 as "not a layout of this
   * mapper"; a layout given index 0 could never be bound.
   */
  private static final int LAYOUT_ACTIVITY3DSECURE = 1;
  private static final int LAYOUT_ACTIVITYABOUTUS = 2;
  private static final int LAYOUT_ACTIVITYADDSMARTCARD = 3;
  /**
   * The numbers follow the layout names in sorted order, so activity_app_settings is 4 and
   * activity_booking is 5. Inserting a new layout in that order shifts every later number; the
   * switch cases refer to these constants by name, but the split at 50 in getDataBinder depends on
   * the numbers themselves.
   */
  private static final int LAYOUT_ACTIVITYAPPSETTINGS = 4;
  private static final int LAYOUT_ACTIVITYBOOKING = 5;
  private static final int LAYOUT_ACTIVITYBOOKINGSUCCESS = 6;
  private static final int LAYOUT_ACTIVITYBOOKINGSUMMARY = 7;
  private static final int LAYOUT_ACTIVITYCARDRECHARGE = 8;
  private static final int LAYOUT_ACTIVITYCARDRECHARGEHISTORY = 9;
  private static final int LAYOUT_ACTIVITYCHOOSEPAYMENT = 10;
  private static final int LAYOUT_ACTIVITYCHOOSESEAT = 11;
  private static final int LAYOUT_ACTIVITYCOLLECTCARDINFO = 12;
  private static final int LAYOUT_ACTIVITYCOMPLETEUSERINFO = 13;
  private static final int LAYOUT_ACTIVITYCONTACTUS = 14;
  private static final int LAYOUT_ACTIVITYFAVORITES = 15;
  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 16;
  private static final int LAYOUT_ACTIVITYFREETRIPS = 17;
  private static final int LAYOUT_ACTIVITYHISTORY = 18;
  private static final int LAYOUT_ACTIVITYINTRO = 19;
  private static final int LAYOUT_ACTIVITYLANGUAGE = 20;
  private static final int LAYOUT_ACTIVITYLOGIN = 21;
  private static final int LAYOUT_ACTIVITYMAIN = 22;
  private static final int LAYOUT_ACTIVITYPROFILE = 23;
  private static final int LAYOUT_ACTIVITYREGISTER = 24;
  private static final int LAYOUT_ACTIVITYSEARCHRESULT = 25;
  private static final int LAYOUT_ACTIVITYSMARTCARDS = 26;
  private static final int LAYOUT_ACTIVITYSPLASH = 27;
  private static final int LAYOUT_ACTIVITYTERMS = 28;
  private static final int LAYOUT_ACTIVITYTRIPDETAILS = 29;
  private static final int LAYOUT_ACTIVITYWALLET = 30;
  /**
   * add_smart_card is a separate layout from activity_add_smart_card at index 3, with its own
   * resource id, tag and binding class, so the two must not be merged when editing either one.
   */
  private static final int LAYOUT_ADDSMARTCARD = 31;
  private static final int LAYOUT_BOARDINGBOTTOMSHEET = 32;
  private static final int LAYOUT_BOARDINGLISTITEM = 33;
  private static final int LAYOUT_BOARDINGSTATIONSFILTERBOTTOMSHEET = 34;
  private static final int LAYOUT_BOARDINGSTATIONSLISTITEM = 35;
  private static final int LAYOUT_BOARDINGSTATIONSSELECTEDLISTITEM = 36;
  private static final int LAYOUT_BOARDINGTIMESFILTERBOTTOMSHEET = 37;
  private static final int LAYOUT_BOOKINGSITEMCONFIRMED = 38;
  private static final int LAYOUT_BOOKINGSITEMPENDING = 39;
  private static final int LAYOUT_BOOKINGSITEMSTATION = 40;
  private static final int LAYOUT_BOOKINGSRESULTPLACEHOLDER = 41;
  private static final int LAYOUT_BOOKINGSUNRATEDHOME = 42;
  private static final int LAYOUT_BOOKINGSUNRATEDHOMEPLACEHOLDER = 43;
  private static final int LAYOUT_BOOKINGSUPCOMINGITEM = 44;
  private static final int LAYOUT_BUSPLACEHOLDER = 45;
  private static final int LAYOUT_CARDRECHARGEHISTORYITEM = 46;
  private static final int LAYOUT_CARDRECHARGEITEM = 47;
  private static final int LAYOUT_CARDFORMLAYOUT = 48;
  private static final int LAYOUT_CHARTUNITGRIDITEM = 49;
  /**
   * Index 50 is the last case of the first switch in getDataBinder. Indices 51 to 98 live in the
   * second switch, which is entered only when the index exceeds 50, so a layout whose number
   * crosses this boundary must also have its case moved to the other switch.
   */
  private static final int LAYOUT_CHECKABLELISTITEM = 50;
  /**
   * First index handled by the second switch in getDataBinder; from here on, a case placed in the
   * first switch would still work, but a case for 1 to 50 placed in the second switch would never
   * be reached.
   */
  private static final int LAYOUT_CITIESBOTTOMSHEET = 51;
  private static final int LAYOUT_CITYLISTITEM = 52;
  private static final int LAYOUT_COMPANYFILTERBOTTOMSHEET = 53;
  private static final int LAYOUT_COMPANYLISTITEM = 54;
  private static final int LAYOUT_DATEBOOKINGBOTTOMSHEET = 55;
  private static final int LAYOUT_DATEBOTTOMSHEET = 56;
  private static final int LAYOUT_EXPANDABLEPOLICYCONFIRMED = 57;
  private static final int LAYOUT_EXPANDABLEPOLICYPENDING = 58;
  private static final int LAYOUT_FACILITIESITEM = 59;
  private static final int LAYOUT_FAVORITELISTITEM = 60;
  private static final int LAYOUT_FILTERBOTTOMSHEET = 61;
  private static final int LAYOUT_FRAGMENTBOOKINGS = 62;
  private static final int LAYOUT_FRAGMENTFIFTHINTRO = 63;
  private static final int LAYOUT_FRAGMENTFIRSTINTRO = 64;
  private static final int LAYOUT_FRAGMENTFORTHINTRO = 65;
  private static final int LAYOUT_FRAGMENTHOME = 66;
  private static final int LAYOUT_FRAGMENTSECONDINTRO = 67;
  private static final int LAYOUT_FRAGMENTSETTINGS = 68;
  private static final int LAYOUT_FRAGMENTTHIRDINTRO = 69;
  private static final int LAYOUT_HISTORYLISTITEM = 70;
  private static final int LAYOUT_HOMEFAVITEM = 71;
  private static final int LAYOUT_HOMERATINGBOTTOMSHEET = 72;
  private static final int LAYOUT_HOWITWORKSITEM = 73;
  private static final int LAYOUT_LAYOUTPROGRESS = 74;
  private static final int LAYOUT_NEWTICKETSBOTTOMSHEET = 75;
  private static final int LAYOUT_NODATALAYOUT = 76;
  private static final int LAYOUT_NUMBERPICKER = 77;
  private static final int LAYOUT_PAYMENTMETHODSFILTERBOTTOMSHEET = 78;
  private static final int LAYOUT_PENDINGTRIPSBOTTOMSHEET = 79;
  private static final int LAYOUT_RATETRIPBOTTOMSHEET = 80;
  private static final int LAYOUT_RATINGBOTTOMSHEET = 81;
  private static final int LAYOUT_SEARCHRESULTPLACEHOLDER = 82;
  private static final int LAYOUT_SMARTCARDDIMMED = 83;
  private static final int LAYOUT_SMARTCARDSLISTITEM = 84;
  private static final int LAYOUT_STATIONSITEM = 85;
  private static final int LAYOUT_SUBSCRIPTIONCARDLISTITEM = 86;
  private static final int LAYOUT_SUBSCRIPTIONCARDSBOTTOMSHEET = 87;
  private static final int LAYOUT_SUBSCRIPTIONCITIESBOTTOMSHEET = 88;
  private static final int LAYOUT_SUBSCRIPTIONCOMPANYBOTTOMSHEET = 89;
  private static final int LAYOUT_SUBSCRIPTIONLISTITEM = 90;
  private static final int LAYOUT_TEXTBOTTOMSHEET = 91;
  private static final int LAYOUT_TEXTLISTITEM = 92;
  private static final int LAYOUT_TICKETQRITEM = 93;
  private static final int LAYOUT_TICKETSBOTTOMSHEET = 94;
  private static final int LAYOUT_TICKETSCHECKABLELISTITEM = 95;
  private static final int LAYOUT_TOGGLESWITCH = 96;
  private static final int LAYOUT_TRIPCLASSESFILTERBOTTOMSHEET = 97;
  /**
   * Highest index, which also sets the capacity passed to layoutIds. The second switch is entered
   * only for indices below 99, so a layout numbered 99 or above would pass the table lookup, match
   * no case, and make getDataBinder return null instead of a binding or an exception.
   */
  private static final int LAYOUT_TRIPLISTITEM = 98;

  // Maps layout resource ids to the internal layout indices used below
  public static final SparseIntArray layoutIds = new SparseIntArray(98);

  static {
    // Runs once when the class is initialised, so the table is complete before any method can read
    // it. Each put pairs a resource id with its index; with 98 distinct ids the table holds
    // exactly 98 entries, matching the capacity given above, and a second put for the same id
    // would replace the first.
    layoutIds.put(R.layout.activity_3dsecure, LAYOUT_ACTIVITY3DSECURE);
    layoutIds.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    layoutIds.put(R.layout.activity_add_smart_card, LAYOUT_ACTIVITYADDSMARTCARD);
    layoutIds.put(R.layout.activity_app_settings, LAYOUT_ACTIVITYAPPSETTINGS);
    layoutIds.put(R.layout.activity_booking, LAYOUT_ACTIVITYBOOKING);
    layoutIds.put(R.layout.activity_booking_success, LAYOUT_ACTIVITYBOOKINGSUCCESS);
    layoutIds.put(R.layout.activity_booking_summary, LAYOUT_ACTIVITYBOOKINGSUMMARY);
    layoutIds.put(R.layout.activity_card_recharge, LAYOUT_ACTIVITYCARDRECHARGE);
    layoutIds.put(R.layout.activity_card_recharge_history, LAYOUT_ACTIVITYCARDRECHARGEHISTORY);
    layoutIds.put(R.layout.activity_choose_payment, LAYOUT_ACTIVITYCHOOSEPAYMENT);
    layoutIds.put(R.layout.activity_choose_seat, LAYOUT_ACTIVITYCHOOSESEAT);
    layoutIds.put(R.layout.activity_collect_card_info, LAYOUT_ACTIVITYCOLLECTCARDINFO);
    layoutIds.put(R.layout.activity_complete_user_info, LAYOUT_ACTIVITYCOMPLETEUSERINFO);
    layoutIds.put(R.layout.activity_contact_us, LAYOUT_ACTIVITYCONTACTUS);
    layoutIds.put(R.layout.activity_favorites, LAYOUT_ACTIVITYFAVORITES);
    layoutIds.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    layoutIds.put(R.layout.activity_free_trips, LAYOUT_ACTIVITYFREETRIPS);
    layoutIds.put(R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    // activity_intro exists in a plain and a layout-ar variant. Android gives both files the same
    // R.layout id, so this one entry and index 19 cover both, and getDataBinder tells the variants
    // apart only by the tag on the root view.
    layoutIds.put(R.layout.activity_intro, LAYOUT_ACTIVITYINTRO);
    layoutIds.put(R.layout.activity_language, LAYOUT_ACTIVITYLANGUAGE);
    layoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    layoutIds.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    layoutIds.put(R.layout.activity_search_result, LAYOUT_ACTIVITYSEARCHRESULT);
    layoutIds.put(R.layout.activity_smart_cards, LAYOUT_ACTIVITYSMARTCARDS);
    layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIds.put(R.layout.activity_terms, LAYOUT_ACTIVITYTERMS);
    layoutIds.put(R.layout.activity_trip_details, LAYOUT_ACTIVITYTRIPDETAILS);
    layoutIds.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    layoutIds.put(R.layout.add_smart_card, LAYOUT_ADDSMARTCARD);
    layoutIds.put(R.layout.boarding_bottom_sheet, LAYOUT_BOARDINGBOTTOMSHEET);
    layoutIds.put(R.layout.boarding_list_item, LAYOUT_BOARDINGLISTITEM);
    layoutIds.put(R.layout.boarding_stations_filter_bottom_sheet, LAYOUT_BOARDINGSTATIONSFILTERBOTTOMSHEET);
    layoutIds.put(R.layout.boarding_stations_list_item, LAYOUT_BOARDINGSTATIONSLISTITEM);
    layoutIds.put(R.layout.boarding_stations_selected_list_item, LAYOUT_BOARDINGSTATIONSSELECTEDLISTITEM);
    layoutIds.put(R.layout.boarding_times_filter_bottom_sheet, LAYOUT_BOARDINGTIMESFILTERBOTTOMSHEET);
    layoutIds.put(R.layout.bookings_item_confirmed, LAYOUT_BOOKINGSITEMCONFIRMED);
    layoutIds.put(R.layout.bookings_item_pending, LAYOUT_BOOKINGSITEMPENDING);
    layoutIds.put(R.layout.bookings_item_station, LAYOUT_BOOKINGSITEMSTATION);
    layoutIds.put(R.layout.bookings_result_placeholder, LAYOUT_BOOKINGSRESULTPLACEHOLDER);
    layoutIds.put(R.layout.bookings_unrated_home, LAYOUT_BOOKINGSUNRATEDHOME);
    layoutIds.put(R.layout.bookings_unrated_home_placeholder, LAYOUT_BOOKINGSUNRATEDHOMEPLACEHOLDER);
    layoutIds.put(R.layout.bookings_upcoming_item, LAYOUT_BOOKINGSUPCOMINGITEM);
    layoutIds.put(R.layout.bus_placeholder, LAYOUT_BUSPLACEHOLDER);
    layoutIds.put(R.layout.card_recharge_history_item, LAYOUT_CARDRECHARGEHISTORYITEM);
    layoutIds.put(R.layout.card_recharge_item, LAYOUT_CARDRECHARGEITEM);
    // cardformlayout has no underscores in its name, so its tag is "layout/cardformlayout_0" and
    // getLayoutId cuts it back to "cardformlayout", which must match the R.layout field name
    // exactly.
    layoutIds.put(R.layout.cardformlayout, LAYOUT_CARDFORMLAYOUT);
    layoutIds.put(R.layout.chart_unit_grid_item, LAYOUT_CHARTUNITGRIDITEM);
    layoutIds.put(R.layout.checkable_list_item, LAYOUT_CHECKABLELISTITEM);
    layoutIds.put(R.layout.cities_bottom_sheet, LAYOUT_CITIESBOTTOMSHEET);
    layoutIds.put(R.layout.city_list_item, LAYOUT_CITYLISTITEM);
    layoutIds.put(R.layout.company_filter_bottom_sheet, LAYOUT_COMPANYFILTERBOTTOMSHEET);
    layoutIds.put(R.layout.company_list_item, LAYOUT_COMPANYLISTITEM);
    layoutIds.put(R.layout.date_booking_bottom_sheet, LAYOUT_DATEBOOKINGBOTTOMSHEET);
    layoutIds.put(R.layout.date_bottom_sheet, LAYOUT_DATEBOTTOMSHEET);
    layoutIds.put(R.layout.expandable_policy_confirmed, LAYOUT_EXPANDABLEPOLICYCONFIRMED);
    layoutIds.put(R.layout.expandable_policy_pending, LAYOUT_EXPANDABLEPOLICYPENDING);
    layoutIds.put(R.layout.facilities_item, LAYOUT_FACILITIESITEM);
    layoutIds.put(R.layout.favorite_list_item, LAYOUT_FAVORITELISTITEM);
    layoutIds.put(R.layout.filter_bottom_sheet, LAYOUT_FILTERBOTTOMSHEET);
    layoutIds.put(R.layout.fragment_bookings, LAYOUT_FRAGMENTBOOKINGS);
    // The four numbered intro fragments take indices 63 to 69 in name order, not in the order
    // fifth, first, forth, second, third would suggest on screen; each still has its own constant,
    // so only the numbers differ from any display order.
    layoutIds.put(R.layout.fragment_fifth_intro, LAYOUT_FRAGMENTFIFTHINTRO);
    layoutIds.put(R.layout.fragment_first_intro, LAYOUT_FRAGMENTFIRSTINTRO);
    layoutIds.put(R.layout.fragment_forth_intro, LAYOUT_FRAGMENTFORTHINTRO);
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.fragment_second_intro, LAYOUT_FRAGMENTSECONDINTRO);
    layoutIds.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    layoutIds.put(R.layout.fragment_third_intro, LAYOUT_FRAGMENTTHIRDINTRO);
    layoutIds.put(R.layout.history_list_item, LAYOUT_HISTORYLISTITEM);
    layoutIds.put(R.layout.home_fav_item, LAYOUT_HOMEFAVITEM);
    layoutIds.put(R.layout.home_rating_bottom_sheet, LAYOUT_HOMERATINGBOTTOMSHEET);
    layoutIds.put(R.layout.how_it_works_item, LAYOUT_HOWITWORKSITEM);
    layoutIds.put(R.layout.layout_progress, LAYOUT_LAYOUTPROGRESS);
    layoutIds.put(R.layout.new_tickets_bottom_sheet, LAYOUT_NEWTICKETSBOTTOMSHEET);
    layoutIds.put(R.layout.no_data_layout, LAYOUT_NODATALAYOUT);
    layoutIds.put(R.layout.number_picker, LAYOUT_NUMBERPICKER);
    layoutIds.put(R.layout.payment_methods_filter_bottom_sheet, LAYOUT_PAYMENTMETHODSFILTERBOTTOMSHEET);
    layoutIds.put(R.layout.pending_trips_bottom_sheet, LAYOUT_PENDINGTRIPSBOTTOMSHEET);
    layoutIds.put(R.layout.rate_trip_bottom_sheet, LAYOUT_RATETRIPBOTTOMSHEET);
    layoutIds.put(R.layout.rating_bottom_sheet, LAYOUT_RATINGBOTTOMSHEET);
    layoutIds.put(R.layout.search_result_placeholder, LAYOUT_SEARCHRESULTPLACEHOLDER);
    layoutIds.put(R.layout.smart_card_dimmed, LAYOUT_SMARTCARDDIMMED);
    layoutIds.put(R.layout.smart_cards_list_item, LAYOUT_SMARTCARDSLISTITEM);
    layoutIds.put(R.layout.stations_item, LAYOUT_STATIONSITEM);
    layoutIds.put(R.layout.subscription_card_list_item, LAYOUT_SUBSCRIPTIONCARDLISTITEM);
    layoutIds.put(R.layout.subscription_cards_bottom_sheet, LAYOUT_SUBSCRIPTIONCARDSBOTTOMSHEET);
    layoutIds.put(R.layout.subscription_cities_bottom_sheet, LAYOUT_SUBSCRIPTIONCITIESBOTTOMSHEET);
    layoutIds.put(R.layout.subscription_company_bottom_sheet, LAYOUT_SUBSCRIPTIONCOMPANYBOTTOMSHEET);
    layoutIds.put(R.layout.subscription_list_item, LAYOUT_SUBSCRIPTIONLISTITEM);
    layoutIds.put(R.layout.text_bottom_sheet, LAYOUT_TEXTBOTTOMSHEET);
    layoutIds.put(R.layout.text_list_item, LAYOUT_TEXTLISTITEM);
    layoutIds.put(R.layout.ticket_qr_item, LAYOUT_TICKETQRITEM);
    layoutIds.put(R.layout.tickets_bottom_sheet, LAYOUT_TICKETSBOTTOMSHEET);
    layoutIds.put(R.layout.tickets_checkable_list_item, LAYOUT_TICKETSCHECKABLELISTITEM);
    // toggle_switch is the second layout with a layout-ar variant; as with activity_intro, one
    // resource id and index 96 serve both files, and the tag selects the binding class.
    layoutIds.put(R.layout.toggle_switch, LAYOUT_TOGGLESWITCH);
    layoutIds.put(R.layout.trip_classes_filter_bottom_sheet, LAYOUT_TRIPCLASSESFILTERBOTTOMSHEET);
    layoutIds.put(R.layout.trip_list_item, LAYOUT_TRIPLISTITEM);
  }

  /**
   * Builds the binding for a view inflated from layoutId. A layout missing from the table gives
   * null so another mapper can try; an owned layout must carry a tag, and the tag must equal one
   * of the strings its case accepts. Example: R.layout.activity_login maps to 21, the tag must be
   * exactly "layout/activity_login_0", and the result is a new LoginFragmentBinding built from
   * component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, and no index is 0, so a result of 0
    // always means the layout belongs to some other module.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the table lookup succeeds, so views of layouts this mapper does
      // not own are never required to carry a tag and never cause an exception here.
      final Object tag = view.getTag();
      if(tag == null) {
        // An untagged root on an owned layout is not passed on as null; it stops with an unchecked
        // exception, so the caller cannot mistake it for a foreign layout and silently go without
        // a binding.
        throw new RuntimeException("view must have a tag");
      }
      // Cases 1 to 50. Every case either returns a new binding or throws, so control leaves this
      // switch without a result only for indices 51 and above, which the range checks after it
      // pick up.
      switch(localizedLayoutId) {
        // Each case accepts one literal tag per layout file and builds exactly one binding class
        // for it; the component and view are handed to the constructor unchanged.
        case  LAYOUT_ACTIVITY3DSECURE: {
          // equals is called on the literal, not on the tag, so a tag that is not a String simply
          // compares false and ends in the IllegalArgumentException below rather than a
          // ClassCastException or a null dereference.
          if ("layout/activity_3dsecure_0".equals(tag)) {
            return new app.binding.WebViewBinding(component, view);
          }
          // The message carries the layout name and the tag actually received, so a view whose tag
          // belongs to another layout can be traced from the log; this path is taken for any tag
          // other than the accepted literal.
          throw new IllegalArgumentException(Strings.concat("The tag for activity_3dsecure is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            return new app.binding.FooterBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_about_us is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYADDSMARTCARD: {
          if ("layout/activity_add_smart_card_0".equals(tag)) {
            return new app.binding.SubscriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_add_smart_card is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYAPPSETTINGS: {
          if ("layout/activity_app_settings_0".equals(tag)) {
            return new app.binding.SettingsBinding2(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_app_settings is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYBOOKING: {
          if ("layout/activity_booking_0".equals(tag)) {
            return new app.binding.BookingDetailsBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_booking is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYBOOKINGSUCCESS: {
          if ("layout/activity_booking_success_0".equals(tag)) {
            return new app.binding.VisibilityBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_booking_success is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYBOOKINGSUMMARY: {
          if ("layout/activity_booking_summary_0".equals(tag)) {
            return new app.binding.TicketDetailsBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_booking_summary is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCARDRECHARGE: {
          if ("layout/activity_card_recharge_0".equals(tag)) {
            return new app.binding.RechargePaymentBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_card_recharge is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCARDRECHARGEHISTORY: {
          if ("layout/activity_card_recharge_history_0".equals(tag)) {
            return new app.binding.RefreshListBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_card_recharge_history is invalid. Received: ", tag));
        }
        // activity_choose_payment is index 10; its binding class, PaymentMethodsBindingImpl, is
        // the only thing this case decides, so swapping the class for this screen means changing
        // just this return.
        case  LAYOUT_ACTIVITYCHOOSEPAYMENT: {
          if ("layout/activity_choose_payment_0".equals(tag)) {
            return new app.binding.PaymentMethodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_choose_payment is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCHOOSESEAT: {
          if ("layout/activity_choose_seat_0".equals(tag)) {
            return new app.binding.TripSeatsBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_choose_seat is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCOLLECTCARDINFO: {
          if ("layout/activity_collect_card_info_0".equals(tag)) {
            return new app.binding.CardFormBinding2(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_collect_card_info is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCOMPLETEUSERINFO: {
          if ("layout/activity_complete_user_info_0".equals(tag)) {
            return new app.binding.UserDetailsBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_complete_user_info is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYCONTACTUS: {
          if ("layout/activity_contact_us_0".equals(tag)) {
            return new app.binding.SocialContactBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_contact_us is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFAVORITES: {
          if ("layout/activity_favorites_0".equals(tag)) {
            return new app.binding.TripListBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_favorites is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new app.binding.ForgotPasswordBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_forget_password is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYFREETRIPS: {
          if ("layout/activity_free_trips_0".equals(tag)) {
            return new app.binding.PromoCodeBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_free_trips is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYHISTORY: {
          if ("layout/activity_history_0".equals(tag)) {
            return new app.binding.BookingListBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_history is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYINTRO: {
          // The plain layout file of activity_intro is tagged with the "layout/" prefix and builds
          // OnboardingPagerBinding2; the variant from the layout-ar folder, for the Arabic locale,
          // is tagged "layout-ar/" and builds OnboardingPagerBinding below.
          if ("layout/activity_intro_0".equals(tag)) {
            return new app.binding.OnboardingPagerBinding2(component, view);
          }
          // Checked only after the plain tag failed; a tag from any other resource folder, for
          // example another qualifier, matches neither literal and reaches the exception.
          if ("layout-ar/activity_intro_0".equals(tag)) {
            return new app.binding.OnboardingPagerBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_intro is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLANGUAGE: {
          if ("layout/activity_language_0".equals(tag)) {
            return new app.binding.LanguageSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_language is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new app.binding.LoginFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_login is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new app.binding.MainNavBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_main is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new app.binding.ProfileEditBinding2(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_profile is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYREGISTER: {
          if ("layout/activity_register_0".equals(tag)) {
            return new app.binding.AccountEditBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_register is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSEARCHRESULT: {
          if ("layout/activity_search_result_0".equals(tag)) {
            return new app.binding.SearchFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_search_result is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSMARTCARDS: {
          if ("layout/activity_smart_cards_0".equals(tag)) {
            // Binding class names here do not follow the layout names, for instance
            // activity_smart_cards builds TripDetailBinding while activity_trip_details builds
            // TripDetailBinding3, so to change the binding of a screen find its layout's case here
            // rather than searching by class name.
            return new app.binding.TripDetailBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_smart_cards is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new app.binding.ZaltevexBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_splash is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYTERMS: {
          if ("layout/activity_terms_0".equals(tag)) {
            return new app.binding.ServiceActBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_terms is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYTRIPDETAILS: {
          if ("layout/activity_trip_details_0".equals(tag)) {
            return new app.binding.TripDetailBinding3(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_trip_details is invalid. Received: ", tag));
        }
        case  LAYOUT_ACTIVITYWALLET: {
          if ("layout/activity_wallet_0".equals(tag)) {
            return new app.binding.WalletCardBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for activity_wallet is invalid. Received: ", tag));
        }
        // Index 31 accepts only "layout/add_smart_card_0"; a view inflated from
        // activity_add_smart_card reaches case 3 instead, because the two layouts have different
        // resource ids.
        case  LAYOUT_ADDSMARTCARD: {
          if ("layout/add_smart_card_0".equals(tag)) {
            return new app.binding.BalanceInfoBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for add_smart_card is invalid. Received: ", tag));
        }
        case  LAYOUT_BOARDINGBOTTOMSHEET: {
          if ("layout/boarding_bottom_sheet_0".equals(tag)) {
            return new app.binding.TransferFilterBinding2(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for boarding_bottom_sheet is invalid. Received: ", tag));
        }
        case  LAYOUT_BOARDINGLISTITEM: {
          if ("layout/boarding_list_item_0".equals(tag)) {
            return new app.binding.AvailableTripBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for boarding_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_BOARDINGSTATIONSFILTERBOTTOMSHEET: {
          if ("layout/boarding_stations_filter_bottom_sheet_0".equals(tag)) {
            return new app.binding.SearchFilterBinding2(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for boarding_stations_filter_bottom_sheet is invalid. Received: ", tag));
        }
        case  LAYOUT_BOARDINGSTATIONSLISTITEM: {
          if ("layout/boarding_stations_list_item_0".equals(tag)) {
            return new app.binding.BoardingItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for boarding_stations_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_BOARDINGSTATIONSSELECTEDLISTITEM: {
          if ("layout/boarding_stations_selected_list_item_0".equals(tag)) {
            return new app.binding.BoardingSummaryBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for boarding_stations_selected_list_item is invalid. Received: ", tag));
        }
        case  LAYOUT_BOARDINGTIMESFILTERBOTTOMSHEET: {
          if ("layout/boarding_times_filter_bottom_sheet_0".equals(tag)) {
            return new app.binding.FilterBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for boarding_times_filter_bottom_sheet is invalid. Received: ", tag));
        }
        case  LAYOUT_BOOKINGSITEMCONFIRMED: {
          if ("layout/bookings_item_confirmed_0".equals(tag)) {
            return new app.binding.TripCardBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for bookings_item_confirmed is invalid. Received: ", tag));
        }
        case  LAYOUT_BOOKINGSITEMPENDING: {
          if ("layout/bookings_item_pending_0".equals(tag)) {
            return new app.binding.BookingCardBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for bookings_item_pending is invalid. Received: ", tag));
        }
        case  LAYOUT_BOOKINGSITEMSTATION: {
          if ("layout/bookings_item_station_0".equals(tag)) {
            return new app.binding.BookingItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for bookings_item_station is invalid. Received: ", tag));
        }
        case  LAYOUT_BOOKINGSRESULTPLACEHOLDER: {
          if ("layout/bookings_result_placeholder_0".equals(tag)) {
            return new app.binding.SimpleLinearBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for bookings_result_placeholder is invalid. Received: ", tag));
        }
        case  LAYOUT_BOOKINGSUNRATEDHOME: {
          if ("layout/bookings_unrated_home_0".equals(tag)) {
            return new app.binding.BookingItemBinding2(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for bookings_unrated_home is invalid. Received: ", tag));
        }
        case  LAYOUT_BOOKINGSUNRATEDHOMEPLACEHOLDER: {
          if ("layout/bookings_unrated_home_placeholder_0".equals(tag)) {
            return new app.binding.TripItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for bookings_unrated_home_placeholder is invalid. Received: ", tag));
        }
        case  LAYOUT_BOOKINGSUPCOMINGITEM: {
          if ("layout/bookings_upcoming_item_0".equals(tag)) {
            return new app.binding.ItemBookingSummaryBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for bookings_upcoming_item is invalid. Received: ", tag));
        }
        case  LAYOUT_BUSPLACEHOLDER: {
          if ("layout/bus_placeholder_0".equals(tag)) {
            return new app.binding.SimpleLayoutBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for bus_placeholder is invalid. Received: ", tag));
        }
        case  LAYOUT_CARDRECHARGEHISTORYITEM: {
          if ("layout/card_recharge_history_item_0".equals(tag)) {
            return new app.binding.RechargeHistoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for card_recharge_history_item is invalid. Received: ", tag));
        }
        case  LAYOUT_CARDRECHARGEITEM: {
          if ("layout/card_recharge_item_0".equals(tag)) {
            return new app.binding.RechargePackageItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for card_recharge_item is invalid. Received: ", tag));
        }
        case  LAYOUT_CARDFORMLAYOUT: {
          if ("layout/cardformlayout_0".equals(tag)) {
            return new app.binding.PaymentFormBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for cardformlayout is invalid. Received: ", tag));
        }
        case  LAYOUT_CHARTUNITGRIDITEM: {
          if ("layout/chart_unit_grid_item_0".equals(tag)) {
            return new app.binding.SeatItemBinding(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for chart_unit_grid_item is invalid. Received: ", tag));
        }
        // Last case of the first switch, index 50. Its tag check and exception work the same way
        // as every case before it, so after this point no index from 1 to 50 can fall through.
        case  LAYOUT_CHECKABLELISTITEM: {
          if ("layout/checkable_list_item_0".equals(tag)) {
            return new app.binding.CheckableItemBinding2(component, view);
          }
          throw new IllegalArgumentException(Strings.concat("The tag for checkable_list_item is invalid. Received: ", tag));
        }
      }
      // Reached only with an index from 51 upward, since every index from 1 to 50 has already
      // returned or thrown. Together with the next check this limits the second switch to 51 to
      // 98; any other positive index skips it and the method ends with null.
      if(localizedLayoutId > 50) {
        // Upper bound of the second range. 98 is the highest index in the table, so every index
        // that passes the lookup and reaches here also passes this check.
        if(localizedLayoutId < 99) {
          // Cases 51 to 98, written the same way as the first switch: one accepted tag per layout
          // file, a new binding on a match, an IllegalArgumentException naming the layout and the
          // received tag otherwise.
          switch(localizedLayoutId) {
            case  LAYOUT_CITIESBOTTOMSHEET: {
              if ("layout/cities_bottom_sheet_0".equals(tag)) {
                return new app.binding.SearchListBinding(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for cities_bottom_sheet is invalid. Received: ", tag));
            }
            case  LAYOUT_CITYLISTITEM: {
              if ("layout/city_list_item_0".equals(tag)) {
                return new app.binding.CityItemBinding(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for city_list_item is invalid. Received: ", tag));
            }
            case  LAYOUT_COMPANYFILTERBOTTOMSHEET: {
              if ("layout/company_filter_bottom_sheet_0".equals(tag)) {
                return new app.binding.SearchFilterBinding(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for company_filter_bottom_sheet is invalid. Received: ", tag));
            }
            case  LAYOUT_COMPANYLISTITEM: {
              if ("layout/company_list_item_0".equals(tag)) {
                return new app.binding.CompanyItemBinding(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for company_list_item is invalid. Received: ", tag));
            }
            case  LAYOUT_DATEBOOKINGBOTTOMSHEET: {
              if ("layout/date_booking_bottom_sheet_0".equals(tag)) {
                return new app.binding.CalendarFragmentBinding(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for date_booking_bottom_sheet is invalid. Received: ", tag));
            }
            case  LAYOUT_DATEBOTTOMSHEET: {
              if ("layout/date_bottom_sheet_0".equals(tag)) {
                return new app.binding.CalendarBinding2(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for date_bottom_sheet is invalid. Received: ", tag));
            }
            case  LAYOUT_EXPANDABLEPOLICYCONFIRMED: {
              if ("layout/expandable_policy_confirmed_0".equals(tag)) {
                return new app.binding.PolicyExpandBinding(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for expandable_policy_confirmed is invalid. Received: ", tag));
            }
            case  LAYOUT_EXPANDABLEPOLICYPENDING: {
              if ("layout/expandable_policy_pending_0".equals(tag)) {
                return new app.binding.ExpandableTextBinding2(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for expandable_policy_pending is invalid. Received: ", tag));
            }
            case  LAYOUT_FACILITIESITEM: {
              if ("layout/facilities_item_0".equals(tag)) {
                return new app.binding.FacilityItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for facilities_item is invalid. Received: ", tag));
            }
            case  LAYOUT_FAVORITELISTITEM: {
              if ("layout/favorite_list_item_0".equals(tag)) {
                return new app.binding.TripItemBinding4(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for favorite_list_item is invalid. Received: ", tag));
            }
            case  LAYOUT_FILTERBOTTOMSHEET: {
              if ("layout/filter_bottom_sheet_0".equals(tag)) {
                return new app.binding.FilterFormBinding(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for filter_bottom_sheet is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTBOOKINGS: {
              if ("layout/fragment_bookings_0".equals(tag)) {
                return new app.binding.HomeBookingsBinding(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for fragment_bookings is invalid. Received: ", tag));
            }
            // fragment_fifth_intro is index 63 and builds HomeHeaderBinding2; the numbered intro
            // fragments each map to a different binding class, so none of these cases can share
            // one return.
            case  LAYOUT_FRAGMENTFIFTHINTRO: {
              if ("layout/fragment_fifth_intro_0".equals(tag)) {
                return new app.binding.HomeHeaderBinding2(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for fragment_fifth_intro is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTFIRSTINTRO: {
              if ("layout/fragment_first_intro_0".equals(tag)) {
                return new app.binding.HomeGuidelinesBinding(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for fragment_first_intro is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTFORTHINTRO: {
              if ("layout/fragment_forth_intro_0".equals(tag)) {
                return new app.binding.HomeHeaderBinding3(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for fragment_forth_intro is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTHOME: {
              if ("layout/fragment_home_0".equals(tag)) {
                return new app.binding.HomeFragmentBinding(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for fragment_home is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTSECONDINTRO: {
              if ("layout/fragment_second_intro_0".equals(tag)) {
                return new app.binding.HomeHeaderBinding4(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for fragment_second_intro is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTSETTINGS: {
              if ("layout/fragment_settings_0".equals(tag)) {
                return new app.binding.SettingsBinding(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for fragment_settings is invalid. Received: ", tag));
            }
            case  LAYOUT_FRAGMENTTHIRDINTRO: {
              if ("layout/fragment_third_intro_0".equals(tag)) {
                return new app.binding.HomeHeaderBinding(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for fragment_third_intro is invalid. Received: ", tag));
            }
            case  LAYOUT_HISTORYLISTITEM: {
              if ("layout/history_list_item_0".equals(tag)) {
                return new app.binding.TripItemBindingImpl(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for history_list_item is invalid. Received: ", tag));
            }
            case  LAYOUT_HOMEFAVITEM: {
              if ("layout/home_fav_item_0".equals(tag)) {
                return new app.binding.FavoriteItemBinding(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for home_fav_item is invalid. Received: ", tag));
            }
            case  LAYOUT_HOMERATINGBOTTOMSHEET: {
              if ("layout/home_rating_bottom_sheet_0".equals(tag)) {
                return new app.binding.TripRatingBinding(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for home_rating_bottom_sheet is invalid. Received: ", tag));
            }
            case  LAYOUT_HOWITWORKSITEM: {
              if ("layout/how_it_works_item_0".equals(tag)) {
                return new app.binding.TripItemBinding3(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for how_it_works_item is invalid. Received: ", tag));
            }
            // layout_progress, index 74, is tagged "layout/layout_progress_0"; getLayoutId would
            // cut this tag back to "layout_progress", the R.layout field name.
            case  LAYOUT_LAYOUTPROGRESS: {
              if ("layout/layout_progress_0".equals(tag)) {
                return new app.binding.LayoutProgressBindingImpl(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for layout_progress is invalid. Received: ", tag));
            }
            case  LAYOUT_NEWTICKETSBOTTOMSHEET: {
              if ("layout/new_tickets_bottom_sheet_0".equals(tag)) {
                return new app.binding.TicketChangeBinding(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for new_tickets_bottom_sheet is invalid. Received: ", tag));
            }
            case  LAYOUT_NODATALAYOUT: {
              if ("layout/no_data_layout_0".equals(tag)) {
                return new app.binding.ToggleViewBinding(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for no_data_layout is invalid. Received: ", tag));
            }
            case  LAYOUT_NUMBERPICKER: {
              if ("layout/number_picker_0".equals(tag)) {
                return new app.binding.NumberPickerBinding(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for number_picker is invalid. Received: ", tag));
            }
            case  LAYOUT_PAYMENTMETHODSFILTERBOTTOMSHEET: {
              if ("layout/payment_methods_filter_bottom_sheet_0".equals(tag)) {
                return new app.binding.SearchFilterBinding3(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for payment_methods_filter_bottom_sheet is invalid. Received: ", tag));
            }
            case  LAYOUT_PENDINGTRIPSBOTTOMSHEET: {
              if ("layout/pending_trips_bottom_sheet_0".equals(tag)) {
                return new app.binding.PendingTripBinding(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for pending_trips_bottom_sheet is invalid. Received: ", tag));
            }
            case  LAYOUT_RATETRIPBOTTOMSHEET: {
              if ("layout/rate_trip_bottom_sheet_0".equals(tag)) {
                return new app.binding.RatingFilterBinding(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for rate_trip_bottom_sheet is invalid. Received: ", tag));
            }
            case  LAYOUT_RATINGBOTTOMSHEET: {
              if ("layout/rating_bottom_sheet_0".equals(tag)) {
                return new app.binding.FilterRatingBinding(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for rating_bottom_sheet is invalid. Received: ", tag));
            }
            case  LAYOUT_SEARCHRESULTPLACEHOLDER: {
              if ("layout/search_result_placeholder_0".equals(tag)) {
                return new app.binding.LinearLayoutBinding(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for search_result_placeholder is invalid. Received: ", tag));
            }
            case  LAYOUT_SMARTCARDDIMMED: {
              if ("layout/smart_card_dimmed_0".equals(tag)) {
                return new app.binding.CardBalanceBindingImpl(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for smart_card_dimmed is invalid. Received: ", tag));
            }
            case  LAYOUT_SMARTCARDSLISTITEM: {
              if ("layout/smart_cards_list_item_0".equals(tag)) {
                return new app.binding.CardBalanceBinding(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for smart_cards_list_item is invalid. Received: ", tag));
            }
            case  LAYOUT_STATIONSITEM: {
              if ("layout/stations_item_0".equals(tag)) {
                return new app.binding.BoardingPointBinding(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for stations_item is invalid. Received: ", tag));
            }
            case  LAYOUT_SUBSCRIPTIONCARDLISTITEM: {
              if ("layout/subscription_card_list_item_0".equals(tag)) {
                return new app.binding.WalletCardBinding2(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for subscription_card_list_item is invalid. Received: ", tag));
            }
            case  LAYOUT_SUBSCRIPTIONCARDSBOTTOMSHEET: {
              if ("layout/subscription_cards_bottom_sheet_0".equals(tag)) {
                return new app.binding.CardListBindingImpl(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for subscription_cards_bottom_sheet is invalid. Received: ", tag));
            }
            case  LAYOUT_SUBSCRIPTIONCITIESBOTTOMSHEET: {
              if ("layout/subscription_cities_bottom_sheet_0".equals(tag)) {
                return new app.binding.SearchBinding(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for subscription_cities_bottom_sheet is invalid. Received: ", tag));
            }
            case  LAYOUT_SUBSCRIPTIONCOMPANYBOTTOMSHEET: {
              if ("layout/subscription_company_bottom_sheet_0".equals(tag)) {
                return new app.binding.SelectionListBinding(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for subscription_company_bottom_sheet is invalid. Received: ", tag));
            }
            case  LAYOUT_SUBSCRIPTIONLISTITEM: {
              if ("layout/subscription_list_item_0".equals(tag)) {
                return new app.binding.CardDiscountBinding(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for subscription_list_item is invalid. Received: ", tag));
            }
            case  LAYOUT_TEXTBOTTOMSHEET: {
              if ("layout/text_bottom_sheet_0".equals(tag)) {
                return new app.binding.BoardingTimesBinding(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for text_bottom_sheet is invalid. Received: ", tag));
            }
            case  LAYOUT_TEXTLISTITEM: {
              if ("layout/text_list_item_0".equals(tag)) {
                return new app.binding.TripActionBinding(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for text_list_item is invalid. Received: ", tag));
            }
            case  LAYOUT_TICKETQRITEM: {
              if ("layout/ticket_qr_item_0".equals(tag)) {
                return new app.binding.CancelTicketBinding(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for ticket_qr_item is invalid. Received: ", tag));
            }
            case  LAYOUT_TICKETSBOTTOMSHEET: {
              if ("layout/tickets_bottom_sheet_0".equals(tag)) {
                return new app.binding.TransferFilterBinding(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for tickets_bottom_sheet is invalid. Received: ", tag));
            }
            case  LAYOUT_TICKETSCHECKABLELISTITEM: {
              if ("layout/tickets_checkable_list_item_0".equals(tag)) {
                return new app.binding.CheckableItemBinding(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for tickets_checkable_list_item is invalid. Received: ", tag));
            }
            case  LAYOUT_TOGGLESWITCH: {
              if ("layout/toggle_switch_0".equals(tag)) {
                return new app.binding.SwitchBindingImpl(component, view);
              }
              // The layout-ar variant of toggle_switch builds SwitchRowBinding while the plain
              // file builds SwitchBindingImpl, so code that receives this binding cannot assume
              // one class for both locales.
              if ("layout-ar/toggle_switch_0".equals(tag)) {
                return new app.binding.SwitchRowBinding(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for toggle_switch is invalid. Received: ", tag));
            }
            case  LAYOUT_TRIPCLASSESFILTERBOTTOMSHEET: {
              if ("layout/trip_classes_filter_bottom_sheet_0".equals(tag)) {
                return new app.binding.FilterTripBinding(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for trip_classes_filter_bottom_sheet is invalid. Received: ", tag));
            }
            // Last case, index 98; after it no index in the table is left unhandled, which keeps
            // the closing null for layouts this mapper does not own.
            case  LAYOUT_TRIPLISTITEM: {
              if ("layout/trip_list_item_0".equals(tag)) {
                return new app.binding.TripItemBinding2(component, view);
              }
              throw new IllegalArgumentException(Strings.concat("The tag for trip_list_item is invalid. Received: ", tag));
            }
          }
        }
      }
    }
    // Reached only when layoutId is not in the table. The data binding library then asks the other
    // mappers it knows, including those named by collectDependencies, so returning null here is
    // how a foreign layout is handed on.
    return null;
  }

  /**
   * Overload for a layout whose inflation yields several root views, as with a merge root. Every
   * path returns null: for a null or empty array, for a layout missing from the table, and for an
   * owned layout whose first view has a tag. Its only other outcome is the exception for an owned
   * layout whose first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is touched, so a null or empty array returns null instead of raising
    // a NullPointerException or an index exception.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not inspected at all.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Lists the mappers consulted for layouts missing from this table: the androidx base adapters
   * mapper and carbon's mapper. A new ArrayList is built on every call, sized for these two
   * entries, so a caller may change the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new carbon.DataBinderMapperImpl());
    return result;
  }

  /**
   * The layout a root tag names: "layout/activity_main_0" (or "layout-ar/...") gives
   * R.layout.activity_main. Tags of layouts this mapper does not own give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Rejects any tag that cannot name a layout of the form "folder/name_0". Examples:
    // "layout/activity_main_0" passes, "layout_0" has no slash and gives 0, "layout/activity_main"
    // lacks the suffix and gives 0, and null gives 0 before any other check runs.
    if (tag == null || !tag.startsWith("layout") || !tag.endsWith("_0") || tag.indexOf('/') < 0) {
      return 0;
    }
    // Cuts the name out between the first slash and the final "_0". For "layout/activity_main_0"
    // the slash is at 6, so the name runs from 7 to length minus 2, giving "activity_main"; for
    // "layout-ar/toggle_switch_0" the slash is at 9, giving "toggle_switch". The suffix check
    // above keeps the end at or after the start.
    String name = tag.substring(tag.indexOf('/') + 1, tag.length() - 2);
    try {
      // Looks the name up as a static int field of R.layout by reflection, so getInt accepts null
      // as its receiver. The tag name must therefore equal the field name, which Android derives
      // from the layout file name; both variants of a layout resolve to the same id.
      int layoutId = R.layout.class.getField(name).getInt(null);
      // A name that R.layout knows but the table does not hold still gives 0, so getLayoutId
      // answers yes only for layouts that getDataBinder can actually bind here.
      return layoutIds.get(layoutId) > 0 ? layoutId : 0;
    } catch (NoSuchFieldException | IllegalAccessException e) {
      // Both reflection failures, an unknown name or an inaccessible field, end as 0; no exception
      // leaves this method, so callers only ever see a layout id or 0.
      return 0;
    }
  }

  /**
   * Name of a bindable property id. The bindings set their variables by number, so only _all has
   * a name here.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Compared by value: any id other than BR._all gives null, whatever variable it belongs to, so
    // callers of this method must be ready for a null name.
    return localId == BR._all ? "_all" : null;
  }
}
