/*
 * Declares the app's remote calls as RxJava Observables. Each yields a BaseResponse wrapper whose
 * type argument is the decoded payload: bookings, cities, trips, tickets, recharges, users,
 * addresses, notifications, promo codes or access tokens. Methods returning a raw BaseResponse
 * carry no typed payload. Implementations decide how each call maps to a request.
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
import com.selmeza.tazcara.model.request.Recharge;
import com.selmeza.tazcara.model.request.Search;
import com.selmeza.tazcara.model.request.SmartSubscriptionRequest;
import com.selmeza.tazcara.model.request.Transfer;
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

public interface ApiHelper {

    /**
     * Overloaded, with one form taking a Trip and the other a Booking, and both give an untyped
     * BaseResponse.
     */
    Observable<BaseResponse> addTripToFav(Trip trip);

    Observable<BaseResponse> addTripToFav(Booking booking);

    Observable<BaseResponse<List<Booking>>> getHistory();

    Observable<BaseResponse<List<City>>> getCities();

    Observable<BaseResponse<StaticContent>> getStaticContent();

    /**
     * Two overloads: this one filters by a status string, and the next pages with limit, page and
     * direction.
     */
    Observable<BaseResponse<List<Booking>>> getBookings(String status);

    Observable<BaseResponse<List<Booking>>> getBookings(
            int limit, int page, String direction);

    Observable<BaseResponse<List<RechargePackage>>> getRechargePackages();

    Observable<BaseResponse<List<CardRechargeHistory>>> getCardRechargeHistory();

    /**
     * Returns a GatewayMap from the Mastercard Gateway SDK for the given order and transaction
     * ids.
     */
    Observable<BaseResponse<GatewayMap>> check3DSEnrollment(String orderId, String transactionId);

    /**
     * Recharge and subscription requests share RechargeResponse as their payload.
     */
    Observable<BaseResponse<RechargeResponse>> addRecharge(Recharge recharge);

    Observable<BaseResponse<RechargeResponse>> addSubscription(SmartSubscriptionRequest smartSubscriptionRequest);

    Observable<BaseResponse<TripResponse>> getTrip(Book book);

    Observable<BaseResponse<List<BaseModel>>> getRatingReasons();

    Observable<BaseResponse<StaticInfo>> getStaticInfo(int id);

    Observable<BaseResponse> saveRemoveItem(Integer bookingId, boolean saved);

    Observable<BaseResponse> rateTrip(int rate, String message, List<Integer> reasons, String tripId);

    /**
     * Sends the same Book request type as getTrip but yields a ZaltevexResponse instead of a
     * TripResponse.
     */
    Observable<BaseResponse<ZaltevexResponse>> bookTicket(Book book);

    /**
     * Wraps the notification list in PaginationModel, unlike getBookings, which yields a bare
     * list.
     */
    Observable<BaseResponse<PaginationModel<List<Notification>>>> getNotifications(
            int limit, int page, String transactionId);

    Observable<BaseResponse<UserData>> getUserById(int id);

    Observable<BaseResponse<UserData>> addNewAddress(Address address);

    Observable<BaseResponse<UserData>> updateAddress(Address address);

    /**
     * Yields a list of Address, while addNewAddress and updateAddress yield UserData.
     */
    Observable<BaseResponse<List<Address>>> deleteAddress(int id);

    Observable<BaseResponse> cancelBooking(Booking booking);

    Observable<BaseResponse> cancelPendingBooking(Booking booking);

    /**
     * checkPromo and createPromo both yield Book.PromoCode, the request-side type, not
     * Ticket.PromoCode.
     */
    Observable<BaseResponse<Book.PromoCode>> checkPromo(String code);

    Observable<BaseResponse<Book.PromoCode>> createPromo();

    Observable<BaseResponse<UserData>> login(UserData userData);

    /**
     * changeBooking and getAvailableTrips both take a Transfer together with the booking being
     * changed.
     */
    Observable<BaseResponse<Booking>> changeBooking(Transfer transfer, Booking oldBooking);
    Observable<BaseResponse<List<AvailableTrip>>> getAvailableTrips(Transfer transfer, Booking oldBooking);
    /**
     * The page and countPerPage arguments control paging and orderBy the sort, and the result
     * carries max_tickets_per_request.
     */
    Observable<BaseResponse<SearchResponse>> startSearching(Search search, int page, int countPerPage, String orderBy);
    /**
     * Yields Ticket.RefundResponse, an inner class of Ticket holding the refund amount.
     */
    Observable<BaseResponse<Ticket.RefundResponse>> refundTicket(String ticketNumber);
    Observable<BaseResponse> makeAAIBTransaction(String cardNumber, String cardHolderName);
    Observable<BaseResponse<UserData>> loginBySocial(UserData userData);

    Observable<BaseResponse<UserData>> register(UserData userData);

    Observable<BaseResponse<UserData>> updateUser(UserData userData);

    Observable<BaseResponse<UserData>> getFavorites();

    Observable<BaseResponse<UserData>> getUser();
    Observable<BaseResponse<List<Address>>> getSavedAddress();

    Observable<BaseResponse> resetEmail(String email);

    /**
     * registerDeviceId and generateAccessToken share OfflineTokenResponce as their payload.
     */
    Observable<BaseResponse<OfflineTokenResponce>> registerDeviceId(String deviceId);

    /**
     * Yields Trip.Company entries, a nested type of Trip.
     */
    Observable<BaseResponse<List<Trip.Company>>> getSubscriptionList();

    Observable<BaseResponse<OfflineTokenResponce>> generateAccessToken(String authCode);
}
