package com.selmeza.tazcara.remote;

import com.mastercard.gateway.android.sdk.g;
import com.selmeza.tazcara.model.Address;
import com.selmeza.tazcara.model.BaseModel;
import com.selmeza.tazcara.model.BaseResponse;
import com.selmeza.tazcara.model.City;
import com.selmeza.tazcara.model.Notification;
import com.selmeza.tazcara.model.OfflineTokenResponce;
import com.selmeza.tazcara.model.PaginationModel;
import com.selmeza.tazcara.model.StaticContent;
import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.model.UserData;
import com.selmeza.tazcara.model.request.Book;
import com.selmeza.tazcara.model.response.AvailableTrip;
import com.selmeza.tazcara.model.response.Booking;
import com.selmeza.tazcara.model.response.CardRechargeHistory;
import com.selmeza.tazcara.model.response.ZaltevexResponse;
import com.selmeza.tazcara.model.response.RechargePackage;
import com.selmeza.tazcara.model.response.RechargeResponse;
import com.selmeza.tazcara.model.response.SearchResponse;
import com.selmeza.tazcara.model.response.StaticInfo;
import com.selmeza.tazcara.model.response.Ticket;
import com.selmeza.tazcara.model.response.TripResponse;

import df.h_2;

import java.util.List;

import okhttp3.RequestBody;

import qh.a;
import qh.b_2;
import qh.t_2;
import qh.f_2;
import qh.p_2;
import qh.o_2;
import qh.s_2;

/**
 * This holds no state and only groups the endpoint interfaces. Each endpoint returns an h_2
 * wrapping a BaseResponse. The raw BaseResponse is used where no typed payload is read.
 */
public class ProjectApi {

    public interface TripApi{
        /**
         * Each braced name must match the string on one parameter. The timestamp is a long
         * carrying the value named MILLIS.
         */
        @f_2("{accessCode}/{accessId}/search/trip/{boardingId}/{date}/{toCityId}/{timeStamp}")
        h_2<BaseResponse<TripResponse>> getTrip(@s_2("accessCode") String accessCode, @s_2("accessId") int accessId, @s_2("timeStamp")long MILLIS, @s_2("boardingId") int boardID, @s_2("toCityId") int toId, @s_2("date") String date);
    }

    public interface SearchingApi{
        /**
         * Only the braced segments vary. The segments 002 and All/1/1/0 are sent unchanged on
         * every search.
         */
        @f_2("{accessCode}/{accessId}/002/search/{fromCityId}/{toCityId}/{date}/All/1/1/0/{timeStamp}")
        h_2<BaseResponse<SearchResponse>> startSearching(@s_2("accessCode") String accessCode, @s_2("accessId") int accessId, @s_2("timeStamp") long MILLIS, @s_2("fromCityId") int fromCityId, @s_2("toCityId") int toCityId, @s_2("date") String date);
    }

    public interface OrderApi{}

    public interface BookingsApi{
        /**
         * The path is filled by name, not position: timeStamp is the third parameter but the last
         * segment. The last argument goes out as round_trip, whatever the Java name isOneWay
         * suggests.
         */
        @o_2("{accessCode}/{accessId}/book/{timeStamp}")
        h_2<BaseResponse<ZaltevexResponse>> bookTickets(@s_2("accessCode") String accessCode, @s_2("accessId") int accessId, @s_2("timeStamp") long MILLIS, @t_2("paymentMethods") String paymentMethods, @t_2("tickets") String tickets,@t_2("travelerName") String travelerName,@t_2("travelerPhone") String travelerPhone,@t_2("travelerEmail") String travelerEmail,@t_2("promoCode") String promoCode,@t_2("cardNumber") String cardNumber,@t_2("round_trip") int isOneWay);

        @f_2("books/{type}")
        h_2<BaseResponse<List<Booking>>> getBookings(@s_2("type") String type);

        @f_2("books/history")
        h_2<BaseResponse<List<Booking>>> getHistory();

        /**
         * The wire names, not the Java names, decide what the server reads. hashId goes out as
         * boarding_point_id and returnTrip as new_seats.
         */
        @f_2("books/transfer/confirm")
        h_2<BaseResponse<Booking>> changeBooking(@t_2("accessCode") String accessCode, @t_2("accessId") int accessId, @t_2("timeStamp") long MILLIS, @t_2("boarding_point_id")  int hashId,@t_2("new_travel_date")  String travelDate,@t_2("tickets_id")  String ticketId,@t_2("new_seats") String returnTrip);

        @f_2("promoCode/check")
        h_2<BaseResponse<Book.PromoCode>> checkPromo(@t_2("promocode")String promo);

        @f_2("books/transfer/availability")
        h_2<BaseResponse<List<AvailableTrip>>> getAvailableTrips(@t_2("new_travel_date")  String travelDate,@t_2("tickets_id")  String ticketId);

        /**
         * ticketIds is sent as merchant_reference, the same key cancelBooking uses.
         */
        @f_2("books/rate")
        h_2<BaseResponse> rateTrip(@t_2("merchant_reference")  String ticketIds,@t_2("rate")  int rate,@t_2("reason_ids")  String reasonId,@t_2("comment")  String comment);

        @f_2("book/cancel")
        h_2<BaseResponse> cancelBooking(@t_2("merchant_reference") String merchantReference);


        @f_2("callback/cancel")
        h_2<BaseResponse> cancelPendingBooking(@t_2("merchant_reference") String merchantReference);

        /**
         * The argument named merchantReference goes out as ticket_id.
         */
        @f_2("book/refund")
        h_2<BaseResponse<Ticket.RefundResponse>> refundTicket(@t_2("ticket_id") String merchantReference);
    }

    public interface AddressesApi{
        @o_2("addresses")
        h_2<BaseResponse<UserData>> addNewAddress(@t_2("city_id") int cityId, @t_2("area")String area, @t_2("street")String street, @t_2("building_number")String building, @t_2("floor")String floor, @t_2("apartment_number")String number, @t_2("additional_notes")String note);

        @b_2("addresses/{id}")
        h_2<BaseResponse<List<Address>>> deleteAddress(@s_2("id") int id);

        /**
         * This shares the addresses/{id} path with deleteAddress. The final argument is sent as
         * the _method field.
         */
        @o_2("addresses/{id}")
        h_2<BaseResponse<UserData>> updateAddress(@s_2("id") int addressId, @t_2("city_id") int cityId, @t_2("area")String area, @t_2("street")String street, @t_2("building_number")String building, @t_2("floor")String floor, @t_2("apartment_number")String number, @t_2("additional_notes")String note,@t_2("_method") String put);
    }

    public interface UserApi{

        @o_2("token_login")
        h_2<BaseResponse<OfflineTokenResponce>> generateAccessToken(@t_2("device_token") String deviceToken);

        @o_2("token_account")
        h_2<BaseResponse<OfflineTokenResponce>> registerDeviceId(@t_2("device_token") String deviceToken);

        @o_2("agent/login")
        h_2<BaseResponse<UserData>> login(@t_2("email") String email, @t_2("password") String pass, @t_2("fcm_token") String fcmToken);

        @f_2("addresses")
        h_2<BaseResponse<List<Address>>> getSavedAddress();

        @f_2("agent/check")
        h_2<BaseResponse<UserData>> getUser();

        @f_2("users/{id}")
        h_2<BaseResponse<UserData>> getUserById(@s_2("id") int id);

        @o_2("agent/profile/update")
        h_2<BaseResponse<UserData>> updateUser(@a RequestBody user);

        /**
         * itemHash is a boxed Integer, so callers can pass null here, unlike the int ids used
         * elsewhere.
         */
        @o_2("favorites/add_remove")
        h_2<BaseResponse> saveRemoveItem(@t_2("item_id") Integer itemHash, @t_2("add_favorite") boolean Fav);

        @o_2("agent/password/reset")
        h_2<BaseResponse> resetEmail(@t_2("email") String email);

        @o_2("promoCode/create")
        h_2<BaseResponse<Book.PromoCode>> createPromo();

        @o_2("agent/register")
        h_2<BaseResponse<UserData>> register(@a RequestBody user);

        @o_2("agent/favorite/add")
        h_2<BaseResponse> addTripToFav(@t_2("boardingId") int boarding,@t_2("org") String org, @t_2("travelFrom") String travelFrom, @t_2("travelTo") String travelTo,  @t_2("city_from") int locationIdFrom, @t_2("city_to") int locationIdTo, @t_2("tripClass") String travelClass, @t_2("travelTime") String travelTime);


        @o_2("agent/login/facebook")
        h_2<BaseResponse<UserData>> loginFacebook(@t_2("email") String email, @t_2("access_token") String id, @t_2("fcm_token") String fcmToken);

        @o_2("agent/login/google")
        h_2<BaseResponse<UserData>> loginGoogle(@t_2("email") String email, @t_2("access_token") String id, @t_2("fcm_token") String fcmToken);
    }


    public interface NotificationsApi{
        /**
         * page and perPage are sent as given, and this code checks no range for either.
         */
        @f_2("notifications")
        h_2<BaseResponse<PaginationModel<List<Notification>>>> getNotifications(@t_2("page") int page, @t_2("per_page") int perPage, @t_2("q") String query);
    }

    public interface StaticContentApi{

        @f_2("static_contents")
        h_2<BaseResponse<StaticContent>> getStaticContent();

        @f_2("page/{id}")
        h_2<BaseResponse<StaticInfo>> getStaticInfo(@s_2("id") int id);

        @f_2("search/data")
        h_2<BaseResponse<List<City>>> getCities();

        @f_2("books/rate/reason")
        h_2<BaseResponse<List<BaseModel>>> getReasons();

    }

    public interface SubscriptionsApi{

        @f_2("subscription/list")
        h_2<BaseResponse<List<Trip.Company>>> getSubscriptionList();

    }

    public interface RechargeApi{

        @f_2("charges/list")
        h_2<BaseResponse<List<RechargePackage>>> getRechargePackages();

        @f_2("charges/add")
        h_2<BaseResponse<RechargeResponse>> addRecharge(@t_2("card") String cardNumber, @t_2("amount") int amount, @t_2("paymentMethods") String paymentMethods);

        @f_2("subscription/transactions")
        h_2<BaseResponse<List<CardRechargeHistory>>> getCardRechargeHistory();

        /**
         * subscriptionFrom is sent as subscription_year and subscriptionTo as subscription_month.
         * Callers must pass values in that form.
         */
        @o_2("subscription/add")
        h_2<BaseResponse<RechargeResponse>> addSubscription(@t_2("card_id") int cardId, @t_2("city_from") int cityFrom, @t_2("city_to") int cityTo, @t_2("subscription_year") String subscriptionFrom, @t_2("subscription_month") String subscriptionTo, @t_2("nationalID") String nationalId, @t_2("job_title") String jobTitle, @t_2("work_address") String workAddress, @t_2("home_address") String homeAddress, @t_2("paymentMethod") String paymentMethod);
    }

    public interface PaymentApi{

        /**
         * The key 3DSecureId is sent exactly as written, so it must stay identical to the name the
         * payment endpoint expects.
         */
        @p_2("AAIB_SDK/3DSecure.php")
        h_2<BaseResponse<g>> check3DSEnrollment(@t_2("3DSecureId") String num, @a RequestBody requestBody);

        @p_2("AAIB_SDK/transaction.php")
        h_2<BaseResponse> makeAAIBTransaction(@t_2("transaction") String transaction,@t_2("order") String order,@a RequestBody requestBody);

        /**
         * This uses the same path template as BookingsApi.bookTickets but sends no promoCode,
         * cardNumber or round_trip. Changes to one path must be copied to the other.
         */
        @o_2("{accessCode}/{accessId}/book/{timeStamp}")
        h_2<BaseResponse<ZaltevexResponse>> bookTickets(@s_2("accessCode") String accessCode, @s_2("accessId") int accessId, @s_2("timeStamp") long MILLIS, @t_2("paymentMethods") String paymentMethods, @t_2("tickets") String tickets,@t_2("travelerName") String travelerName,@t_2("travelerPhone") String travelerPhone,@t_2("travelerEmail") String travelerEmail);
    }
}
