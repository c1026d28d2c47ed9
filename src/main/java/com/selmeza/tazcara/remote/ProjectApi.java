/*
 * Declares the HTTP endpoints the app calls, grouped into nested Retrofit interfaces by feature:
 * trip search, bookings, addresses, user accounts, notifications, static content, subscriptions,
 * recharges and payments. Each method's annotations give the verb and relative path. @Path values
 * fill the braces in that path, @Query values become query-string pairs, and @Body values become
 * the request body. Every call returns an RxJava Observable of a BaseResponse wrapper, typed with
 * the payload model where one is parsed. Nothing here holds state; callers get implementations
 * from a Retrofit instance and must supply any access code, id and timestamp themselves.
 */
package com.selmeza.tazcara.remote;

import com.mastercard.gateway.android.sdk.GatewayMap;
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

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Query;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Acts only as a namespace with no members of its own, so the interfaces are reached as
 * ProjectApi.TripApi and so on.
 */
public class ProjectApi {

    public interface TripApi{
        @GET("{accessCode}/{accessId}/search/trip/{boardingId}/{date}/{toCityId}/{timeStamp}")
        Observable<BaseResponse<TripResponse>> getTrip(@Path("accessCode") String accessCode, @Path("accessId") int accessId, @Path("timeStamp")long MILLIS, @Path("boardingId") int boardID, @Path("toCityId") int toId, @Path("date") String date);
    }

    public interface SearchingApi{
        /**
         * The segments 002 and All/1/1/0 are literal, so callers cannot change them. Only the
         * access pair, the two city ids, the date and the timestamp vary per call.
         */
        @GET("{accessCode}/{accessId}/002/search/{fromCityId}/{toCityId}/{date}/All/1/1/0/{timeStamp}")
        Observable<BaseResponse<SearchResponse>> startSearching(@Path("accessCode") String accessCode, @Path("accessId") int accessId, @Path("timeStamp") long MILLIS, @Path("fromCityId") int fromCityId, @Path("toCityId") int toCityId, @Path("date") String date);
    }

    public interface OrderApi{}

    public interface BookingsApi{
        @POST("{accessCode}/{accessId}/book/{timeStamp}")
        Observable<BaseResponse<ZaltevexResponse>> bookTickets(@Path("accessCode") String accessCode, @Path("accessId") int accessId, @Path("timeStamp") long MILLIS, @Query("paymentMethods") String paymentMethods, @Query("tickets") String tickets,@Query("travelerName") String travelerName,@Query("travelerPhone") String travelerPhone,@Query("travelerEmail") String travelerEmail,@Query("promoCode") String promoCode,@Query("cardNumber") String cardNumber,@Query("round_trip") int isOneWay);

        /**
         * The type argument fills the last path segment; getHistory below requests the same books/
         * prefix with history fixed in place.
         */
        @GET("books/{type}")
        Observable<BaseResponse<List<Booking>>> getBookings(@Path("type") String type);

        @GET("books/history")
        Observable<BaseResponse<List<Booking>>> getHistory();

        /**
         * Unlike the booking POST, this call sends accessCode, accessId and timeStamp in the query
         * string instead of the path. The value sent as boarding_point_id comes from hashId, and
         * new_seats comes from returnTrip.
         */
        @GET("books/transfer/confirm")
        Observable<BaseResponse<Booking>> changeBooking(@Query("accessCode") String accessCode, @Query("accessId") int accessId, @Query("timeStamp") long MILLIS, @Query("boarding_point_id")  int hashId,@Query("new_travel_date")  String travelDate,@Query("tickets_id")  String ticketId,@Query("new_seats") String returnTrip);

        @GET("promoCode/check")
        Observable<BaseResponse<Book.PromoCode>> checkPromo(@Query("promocode")String promo);

        @GET("books/transfer/availability")
        Observable<BaseResponse<List<AvailableTrip>>> getAvailableTrips(@Query("new_travel_date")  String travelDate,@Query("tickets_id")  String ticketId);

        /**
         * Uses the raw BaseResponse type because no payload is parsed, as do the two cancel calls
         * below.
         */
        @GET("books/rate")
        Observable<BaseResponse> rateTrip(@Query("merchant_reference")  String ticketIds,@Query("rate")  int rate,@Query("reason_ids")  String reasonId,@Query("comment")  String comment);

        @GET("book/cancel")
        Observable<BaseResponse> cancelBooking(@Query("merchant_reference") String merchantReference);


        @GET("callback/cancel")
        Observable<BaseResponse> cancelPendingBooking(@Query("merchant_reference") String merchantReference);

        /**
         * The argument named merchantReference is sent under the query key ticket_id.
         */
        @GET("book/refund")
        Observable<BaseResponse<Ticket.RefundResponse>> refundTicket(@Query("ticket_id") String merchantReference);
    }

    public interface AddressesApi{
        @POST("addresses")
        Observable<BaseResponse<UserData>> addNewAddress(@Query("city_id") int cityId, @Query("area")String area, @Query("street")String street, @Query("building_number")String building, @Query("floor")String floor, @Query("apartment_number")String number, @Query("additional_notes")String note);

        @DELETE("addresses/{id}")
        Observable<BaseResponse<List<Address>>> deleteAddress(@Path("id") int id);

        /**
         * This update is sent as POST. The string in put is appended as _method, and that pair is
         * omitted if put is null. The id fills the path, and the other fields match addNewAddress.
         */
        @POST("addresses/{id}")
        Observable<BaseResponse<UserData>> updateAddress(@Path("id") int addressId, @Query("city_id") int cityId, @Query("area")String area, @Query("street")String street, @Query("building_number")String building, @Query("floor")String floor, @Query("apartment_number")String number, @Query("additional_notes")String note,@Query("_method") String put);
    }

    public interface UserApi{

        /**
         * Both token calls send only device_token and return OfflineTokenResponce; they differ
         * only in path.
         */
        @POST("token_login")
        Observable<BaseResponse<OfflineTokenResponce>> generateAccessToken(@Query("device_token") String deviceToken);

        @POST("token_account")
        Observable<BaseResponse<OfflineTokenResponce>> registerDeviceId(@Query("device_token") String deviceToken);

        @POST("agent/login")
        Observable<BaseResponse<UserData>> login(@Query("email") String email, @Query("password") String pass, @Query("fcm_token") String fcmToken);

        @GET("addresses")
        Observable<BaseResponse<List<Address>>> getSavedAddress();

        @GET("agent/check")
        Observable<BaseResponse<UserData>> getUser();

        @GET("users/{id}")
        Observable<BaseResponse<UserData>> getUserById(@Path("id") int id);

        /**
         * Profile fields go in a caller-built RequestBody instead of query parameters, as in
         * register below, so the caller chooses the content type and encoding.
         */
        @POST("agent/profile/update")
        Observable<BaseResponse<UserData>> updateUser(@Body RequestBody user);

        /**
         * item_id takes a boxed Integer, so a null itemHash omits that pair. The boolean is sent
         * as the text true or false.
         */
        @POST("favorites/add_remove")
        Observable<BaseResponse> saveRemoveItem(@Query("item_id") Integer itemHash, @Query("add_favorite") boolean Fav);

        @POST("agent/password/reset")
        Observable<BaseResponse> resetEmail(@Query("email") String email);

        @POST("promoCode/create")
        Observable<BaseResponse<Book.PromoCode>> createPromo();

        @POST("agent/register")
        Observable<BaseResponse<UserData>> register(@Body RequestBody user);

        @POST("agent/favorite/add")
        Observable<BaseResponse> addTripToFav(@Query("boardingId") int boarding,@Query("org") String org, @Query("travelFrom") String travelFrom, @Query("travelTo") String travelTo,  @Query("city_from") int locationIdFrom, @Query("city_to") int locationIdTo, @Query("tripClass") String travelClass, @Query("travelTime") String travelTime);


        /**
         * The value of id is sent as access_token alongside email and fcm_token. The Google
         * variant below has the same shape on its own path.
         */
        @POST("agent/login/facebook")
        Observable<BaseResponse<UserData>> loginFacebook(@Query("email") String email, @Query("access_token") String id, @Query("fcm_token") String fcmToken);

        @POST("agent/login/google")
        Observable<BaseResponse<UserData>> loginGoogle(@Query("email") String email, @Query("access_token") String id, @Query("fcm_token") String fcmToken);
    }


    public interface NotificationsApi{
        /**
         * Paging is left to the caller: page and per_page are sent exactly as given, and q is
         * dropped when null.
         */
        @GET("notifications")
        Observable<BaseResponse<PaginationModel<List<Notification>>>> getNotifications(@Query("page") int page, @Query("per_page") int perPage, @Query("q") String query);
    }

    public interface StaticContentApi{

        @GET("static_contents")
        Observable<BaseResponse<StaticContent>> getStaticContent();

        @GET("page/{id}")
        Observable<BaseResponse<StaticInfo>> getStaticInfo(@Path("id") int id);

        @GET("search/data")
        Observable<BaseResponse<List<City>>> getCities();

        @GET("books/rate/reason")
        Observable<BaseResponse<List<BaseModel>>> getReasons();

    }

    public interface SubscriptionsApi{

        @GET("subscription/list")
        Observable<BaseResponse<List<Trip.Company>>> getSubscriptionList();

    }

    public interface RechargeApi{

        @GET("charges/list")
        Observable<BaseResponse<List<RechargePackage>>> getRechargePackages();

        /**
         * All inputs, including the card number and the integer amount, travel in the query string
         * of a GET.
         */
        @GET("charges/add")
        Observable<BaseResponse<RechargeResponse>> addRecharge(@Query("card") String cardNumber, @Query("amount") int amount, @Query("paymentMethods") String paymentMethods);

        @GET("subscription/transactions")
        Observable<BaseResponse<List<CardRechargeHistory>>> getCardRechargeHistory();

        /**
         * Sends ten query parameters and no body. The values in subscriptionFrom and
         * subscriptionTo are sent as subscription_year and subscription_month.
         */
        @POST("subscription/add")
        Observable<BaseResponse<RechargeResponse>> addSubscription(@Query("card_id") int cardId, @Query("city_from") int cityFrom, @Query("city_to") int cityTo, @Query("subscription_year") String subscriptionFrom, @Query("subscription_month") String subscriptionTo, @Query("nationalID") String nationalId, @Query("job_title") String jobTitle, @Query("work_address") String workAddress, @Query("home_address") String homeAddress, @Query("paymentMethod") String paymentMethod);
    }

    public interface PaymentApi{

        /**
         * Both calls in this group that use a .php path PUT a caller-built body and add an id in
         * the query string. Only this one parses its result into a GatewayMap.
         */
        @PUT("AAIB_SDK/3DSecure.php")
        Observable<BaseResponse<GatewayMap>> check3DSEnrollment(@Query("3DSecureId") String num, @Body RequestBody requestBody);

        @PUT("AAIB_SDK/transaction.php")
        Observable<BaseResponse> makeAAIBTransaction(@Query("transaction") String transaction,@Query("order") String order,@Body RequestBody requestBody);

        /**
         * Uses the same path as BookingsApi.bookTickets but sends only the payment method, tickets
         * and three traveler fields, with no promoCode, cardNumber or round_trip.
         */
        @POST("{accessCode}/{accessId}/book/{timeStamp}")
        Observable<BaseResponse<ZaltevexResponse>> bookTickets(@Path("accessCode") String accessCode, @Path("accessId") int accessId, @Path("timeStamp") long MILLIS, @Query("paymentMethods") String paymentMethods, @Query("tickets") String tickets,@Query("travelerName") String travelerName,@Query("travelerPhone") String travelerPhone,@Query("travelerEmail") String travelerEmail);
    }
}
