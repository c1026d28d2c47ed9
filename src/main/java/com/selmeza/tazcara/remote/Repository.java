/*
 * Sends the app's server requests through the ApiHelper interface. The constructor builds one
 * Retrofit proxy per endpoint group, and each ApiHelper method unpacks its model objects into the
 * flat arguments of one proxy call and returns that call's Observable directly. Booking, change,
 * search and trip lookups first build a HashModel and pass its access code, access id and
 * timestamp along with the request fields. Registration and profile updates build a multipart form
 * in which optional parts are added when their values are present. Payment calls wrap a raw JSON
 * payload in a request body.
 */
package com.selmeza.tazcara.remote;

import android.text.TextUtils;

import com.mastercard.gateway.android.sdk.GatewayMap;
import com.selmeza.tazcara.model.Address;
import com.selmeza.tazcara.model.BaseModel;
import com.selmeza.tazcara.model.BaseResponse;
import com.selmeza.tazcara.model.City;
import com.selmeza.tazcara.model.HashModel;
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

import com.google.gson.Gson;

import java.util.List;

import retrofit2.Retrofit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Entry point for the application data. This corresponds to every user story or interaction
 * with the server.
 */
public class Repository implements ApiHelper {


    /**
     * Proxies for the endpoint groups, assigned in the constructor; the methods below send each
     * request through the group that matches it.
     */
    public ProjectApi.StaticContentApi staticContentApi;
    public ProjectApi.UserApi userApi;
    public ProjectApi.NotificationsApi notificationsApi;
    public ProjectApi.AddressesApi addressesApi;
    public ProjectApi.OrderApi orderApi;
    public ProjectApi.SearchingApi searchingApi;
    public ProjectApi.TripApi tripApi;
    public ProjectApi.BookingsApi bookingApi;
    public ProjectApi.PaymentApi paymentApi;
    public ProjectApi.RechargeApi rechargingApi;
    public ProjectApi.SubscriptionsApi subscriptionsApi;

    /**
     * Every proxy comes from the same Retrofit instance, so all requests share its base URL,
     * converters and HTTP client.
     */
    public Repository(Retrofit retrofit) {

        staticContentApi = retrofit.create(ProjectApi.StaticContentApi.class);
        userApi = retrofit.create(ProjectApi.UserApi.class);
        notificationsApi = retrofit.create(ProjectApi.NotificationsApi.class);
        addressesApi = retrofit.create(ProjectApi.AddressesApi.class);

        orderApi = retrofit.create(ProjectApi.OrderApi.class);
        searchingApi = retrofit.create(ProjectApi.SearchingApi.class);
        tripApi = retrofit.create(ProjectApi.TripApi.class);
        bookingApi = retrofit.create(ProjectApi.BookingsApi.class);
        paymentApi = retrofit.create(ProjectApi.PaymentApi.class);
        rechargingApi = retrofit.create(ProjectApi.RechargeApi.class);
        subscriptionsApi = retrofit.create(ProjectApi.SubscriptionsApi.class);

    }

    @Override
    public Observable<BaseResponse<Book.PromoCode>> checkPromo(String promo) {
        return bookingApi.checkPromo(promo);
    }

    @Override
    public Observable<BaseResponse<List<Address>>> deleteAddress(int address) {
        return addressesApi.deleteAddress(address);
    }

    @Override
    public Observable<BaseResponse<List<RechargePackage>>> getRechargePackages() {
        return rechargingApi.getRechargePackages();
    }

    /**
     * Auth values come from the book, and the trip details are sent through generateRequestData().
     * The user's name, phone and email are sent as separate fields.
     */
    @Override
    public Observable<BaseResponse<ZaltevexResponse>> bookTicket(Book book) {

        // The access code, access id and timestamp come from the book and a fixed code string, and
        // are computed before the payment method can be rewritten below.
        HashModel md = new HashModel(book, "000");

        // These chained getters throw NullPointerException if the trip, its departure boarding,
        // the date or the user is null, so the book must be fully populated before booking.
        book.getFromCity();
        book.getTrip().getFromBoarding().getBoardingPoint();
        book.getToCity();
        book.getDate().getDayDate();
        String name = book.getUser().getName();
        String phoneNo = book.getUser().getPhoneNo();
        String email = book.getUser().getEmail();
        String cardNumber = null;

        // A card number is attached when a card is present and the method is either wallet
        // variant. In that case the subscriptions variant is rewritten to plain TazcaraWallet on
        // the caller's Book object itself, so the server and any later reader of that book both
        // see TazcaraWallet.
        if (book.getCard() != null && (book.getPaymentMethod().equals(Trip.PaymentMethod.PAYMENT_METHOD.TazcaraWallet)
                || book.getPaymentMethod().equals(Trip.PaymentMethod.PAYMENT_METHOD.TazcaraWalletSubscriptions))) {
            cardNumber = book.getCard().getCardNumber();
            book.setPaymentMethod(Trip.PaymentMethod.PAYMENT_METHOD.TazcaraWallet);
        }


        // An invalid promo code is sent as null rather than as its text; getPromoCode() itself
        // must not return null.
        String promoCode = book.getPromoCode().isValid() ? book.getPromoCode().getPromoText() : null;
        // The round-trip flag is sent as an integer: true becomes 1 and false becomes 0.
        int roundTrip = book.getRoundTrip() ? 1 : 0;


        // The payment method is sent through toString(), after the wallet rewrite above has been
        // applied.
        return bookingApi.bookTickets(md.getAccessCode(), md.getAccessId(), md.getTimeStamp(),
                book.getPaymentMethod().toString(), book.generateRequestData(),
                name, phoneNo, email, promoCode,
                cardNumber, roundTrip);
    }

    /**
     * The transfer supplies every request field: the new boarding point id, the new day string,
     * and the selected and new ticket objects from its filter model. The auth values come from a
     * HashModel built from the fixed code alone.
     */
    @Override
    public Observable<BaseResponse<Booking>> changeBooking(Transfer transfer, Booking booking) {
        HashModel md = new HashModel("000");
        return bookingApi.changeBooking(md.getAccessCode(), md.getAccessId(), md.getTimeStamp(),
                transfer.getBoarding().getBoardingPoint().getId(),
                transfer.getDate().getDayDate(),
                transfer.getFilterModel().getSelectedTicketsObject(),
                transfer.getFilterModel().getNewTicketsObject());

    }

    /**
     * The API call takes id before bookingId, the reverse of this method's parameters. For
     * example, reasons [2, 5] are sent as the string "[2,5]".
     */
    @Override
    public Observable<BaseResponse> rateTrip(int bookingId, String id, List<Integer> trip_reason, String trip_rating) {

        // Reason ids are sent as a single string produced by Gson, not as a list.
        String trip_reason_string = new Gson().toJson(trip_reason);
        return bookingApi.rateTrip(id, bookingId, trip_reason_string, trip_rating);
    }

    @Override
    public Observable<BaseResponse<List<BaseModel>>> getRatingReasons() {
        return staticContentApi.getReasons();

    }

    /**
     * The query is the search's from and to city ids plus its day string, with auth values from a
     * HashModel of the search itself.
     */
    @Override
    public Observable<BaseResponse<SearchResponse>> startSearching(Search search, int page, int size, String orderBy) {

        HashModel md = new HashModel(search);

        return searchingApi.startSearching(md.getAccessCode(), md.getAccessId(),
                md.getTimeStamp(), search.getFromCity().getId(),
                search.getToCity().getId(), search.getDate().getDayDate());
    }

    @Override
    public Observable<BaseResponse<StaticContent>> getStaticContent() {
        return staticContentApi.getStaticContent();
    }

    /**
     * Wraps a string as a multipart form-data body and returns null for null input rather than an
     * empty part.
     */
    public static RequestBody partFromString(String value) {
        if (value != null)
            return RequestBody.create(MultipartBody.FORM, value);
        return null;
    }

    /**
     * Saved addresses are read through the user endpoints, while adding, updating and deleting go
     * through the address endpoints.
     */
    @Override
    public Observable<BaseResponse<List<Address>>> getSavedAddress() {

        return userApi.getSavedAddress();
    }

    /**
     * Sends the address as its city id plus its free-text fields, so the address's city must be
     * non-null.
     */
    @Override
    public Observable<BaseResponse<UserData>> addNewAddress(Address address) {
        return addressesApi.addNewAddress(address.getCity().getId(), address.getArea(), address.getStreet(),
                address.getBuildingNumber(), address.getFloor(), address.getApartmentNumber(), address.getAdditionalNotes());
    }

    /**
     * Sends the same fields as addNewAddress, led by the address id and followed by a trailing
     * "patch" string for the API method.
     */
    @Override
    public Observable<BaseResponse<UserData>> updateAddress(Address address) {
        return addressesApi.updateAddress(address.getId(), address.getCity().getId(), address.getArea(), address.getStreet(),
                address.getBuildingNumber(), address.getFloor(), address.getApartmentNumber(), address.getAdditionalNotes(), "patch");
    }

    @Override
    public Observable<BaseResponse<List<Trip.Company>>> getSubscriptionList() {
        return subscriptionsApi.getSubscriptionList();
    }

    @Override
    public Observable<BaseResponse<UserData>> getFavorites() {
        return userApi.getUser();
    }

    /**
     * The payment method is sent as its enum constant name through name(), unlike bookTicket,
     * which uses toString().
     */
    @Override
    public Observable<BaseResponse<RechargeResponse>> addRecharge(Recharge recharge) {
        return rechargingApi.addRecharge(recharge.getCard().getCard()
                , recharge.getRechargePackage().getGross(),
                recharge.getPaymentMethod().name());
    }

    /**
     * Sends the card id, both route city ids, the year and month, the user's national id, job
     * title, work address and home address, and the payment method's enum name. The card, both
     * cities and the user must be non-null.
     */
    @Override
    public Observable<BaseResponse<RechargeResponse>> addSubscription(SmartSubscriptionRequest recharge) {
        return rechargingApi.addSubscription(recharge.getCard().getId(), recharge.getFromCity().getId(),
                recharge.getToCity().getId(),
                recharge.getYear(),
                recharge.getMonth(),
                recharge.getUser().getNationalId(),
                recharge.getUser().getJobTitle(),
                recharge.getUser().getWorkAddress(),
                recharge.getUser().getAddress(),

                recharge.getPaymentMethod().name());
    }

    /**
     * A favourite is keyed by the departure boarding point id and described by the company name,
     * both city names and ids, the trip class name and the departure time name. Every link in
     * these getter chains must be non-null.
     */
    @Override
    public Observable<BaseResponse> addTripToFav(Trip trip) {
        return userApi.addTripToFav(trip.getFromBoarding().getBoardingPoint().getId(),
                trip.getCompany().getName(), trip.getFromBoarding().getCity().getName()
                , trip.getToBoarding().getCity().getName()
                , trip.getFromBoarding().getCity().getId(), trip.getToBoarding().getCity().getId(),
                trip.getDetails().getTripClass().getName(),
                trip.getFromBoarding().getTimeModel().getName());
    }

    /**
     * Sends the same request as the Trip overload, but reads the trip class directly from the
     * booking instead of from trip details.
     */
    @Override
    public Observable<BaseResponse> addTripToFav(Booking booking) {
        return userApi.addTripToFav(booking.getFromBoarding().getBoardingPoint().getId(),
                booking.getCompany().getName(), booking.getFromBoarding().getCity().getName()
                , booking.getToBoarding().getCity().getName()
                , booking.getFromBoarding().getCity().getId(), booking.getToBoarding().getCity().getId(),
                booking.getTripClass().getName(),
                booking.getFromBoarding().getTimeModel().getName());
    }

    /**
     * Queries by the transfer's day string and every ticket held in its filter model.
     */
    @Override
    public Observable<BaseResponse<List<AvailableTrip>>> getAvailableTrips(Transfer transfer, Booking booking) {
        return bookingApi.getAvailableTrips(
                transfer.getDate().getDayDate(),
                transfer.getFilterModel().getAllTicketsObject());
    }

    /**
     * Both getBookings overloads reach the same endpoint with the string argument s.
     */
    @Override
    public Observable<BaseResponse<List<Booking>>> getBookings(int status, int page, String s) {
        return bookingApi.getBookings(s);
    }

    @Override
    public Observable<BaseResponse<List<Booking>>> getBookings(String s) {
        return bookingApi.getBookings(s);
    }

    @Override
    public Observable<BaseResponse<List<CardRechargeHistory>>> getCardRechargeHistory() {
        return rechargingApi.getCardRechargeHistory();
    }

    @Override
    public Observable<BaseResponse<List<Booking>>> getHistory() {
        return bookingApi.getHistory();
    }

    @Override
    public Observable<BaseResponse<List<City>>> getCities() {
        return staticContentApi.getCities();
    }

    @Override
    public Observable<BaseResponse<StaticInfo>> getStaticInfo(int id) {
        return staticContentApi.getStaticInfo(id);
    }

    /**
     * Looks up one trip by the departure boarding point id, the destination city id and the day
     * string, with auth values from a HashModel of the book. The boarding point is read from the
     * trip's departure, not from the book's from-city.
     */
    @Override
    public Observable<BaseResponse<TripResponse>> getTrip(Book book) {

        HashModel md = new HashModel(book);
        book.getFromCity();
        BaseModel boardingPoint = book.getTrip().getFromBoarding().getBoardingPoint();
        City ToCity = book.getToCity();
        String day = book.getDate().getDayDate();
        return tripApi.getTrip(md.getAccessCode(), md.getAccessId(), md.getTimeStamp(),
                boardingPoint.getId(), ToCity.getId(), day);

    }

    /**
     * Cancellation is keyed by the booking's merchant reference; cancelPendingBooking uses the
     * same key on a separate endpoint.
     */
    @Override
    public Observable<BaseResponse> cancelBooking(Booking booking) {
        return bookingApi.cancelBooking(booking.getMerchantReference());
    }

    @Override
    public Observable<BaseResponse> cancelPendingBooking(Booking booking) {
        return bookingApi.cancelPendingBooking(booking.getMerchantReference());
    }

    @Override
    public Observable<BaseResponse<UserData>> getUser() {
        return userApi.getUser();
    }

    @Override
    public Observable<BaseResponse<UserData>> getUserById(int id) {
        return userApi.getUserById(id);
    }

    /**
     * Sends the email, password and FCM token as plain fields.
     */
    @Override
    public Observable<BaseResponse<UserData>> login(UserData data) {
        UserData user = data;
        String email = user.getEmail();
        String pass = user.getPassword();

        return userApi.login(email, pass, user.getFcm_token());
    }

    @Override
    public Observable<BaseResponse<UserData>> loginBySocial(UserData data) {

        UserData user = data;
        user.getPublicId();
        user.getName();
        String email = user.getEmail();
        String accessToken = user.getAccessToken();
        // Any login type other than exactly "facebook", including a different letter case, goes to
        // the Google endpoint. A null login type throws NullPointerException here.
        if (data.getLoginType().equals("facebook")) {
            return userApi.loginFacebook(email, accessToken, user.getFcm_token());
        } else {
            return userApi.loginGoogle(email, accessToken, user.getFcm_token());
        }
    }

    /**
     * Name, phone, email, password and gender are added unconditionally, with gender sent as its
     * enum name. Dob, FBprofile, provider, token and token_secret are added when non-null, and
     * fcm_token when non-empty.
     */
    @Override
    public Observable<BaseResponse<UserData>> register(UserData data) {

        MultipartBody.Builder partsBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        UserData user = data;
        new Gson().toJson(user);
        partsBuilder.addFormDataPart("name", user.getName());
        partsBuilder.addFormDataPart("phone", user.getPhoneNo());
        partsBuilder.addFormDataPart("email", user.getEmail());
        partsBuilder.addFormDataPart("password", user.getPassword());
        partsBuilder.addFormDataPart("gender", user.getGender().name());
        if (user.getBirthDateString() != null) {
            partsBuilder.addFormDataPart("dob", user.getBirthDateString());
        }
        if (user.getAvatar() != null)
            partsBuilder.addFormDataPart("FBprofile", user.getAvatar());

        String loginType = user.getLoginType();
        if (loginType != null)
            partsBuilder.addFormDataPart("provider", loginType);
        // public_id needs a non-empty provider as well as a non-null value. For example, a
        // provider of "" is still sent as provider, but it suppresses public_id.
        if (!TextUtils.isEmpty(loginType)) {
            if (user.getPublicId() != null)
                partsBuilder.addFormDataPart("public_id", user.getPublicId());


        }
        String accessToken = user.getAccessToken();

        if (accessToken != null) {
            partsBuilder.addFormDataPart("token", accessToken);
        }
        String tokenSecret = user.getTokenSecret();

        if (tokenSecret != null)
            partsBuilder.addFormDataPart("token_secret", tokenSecret);

        // getFcm_token() must not return null, because isEmpty() is called on it directly; an
        // empty token leaves the part out.
        if (!user.getFcm_token().isEmpty())
            partsBuilder.addFormDataPart("fcm_token", user.getFcm_token());


        MultipartBody partsList = partsBuilder.build();
        RequestBody.create(MediaType.parse("multipart/form-data"), "hello, this is description speaking");


        return userApi.register(partsList);
    }

    @Override
    public Observable<BaseResponse> resetEmail(String email) {
        return userApi.resetEmail(email);
    }

    /**
     * Builds the same form as register, minus the password, public_id and token parts. Provider
     * and token_secret are still added when present.
     */
    @Override
    public Observable<BaseResponse<UserData>> updateUser(UserData data) {
        MultipartBody.Builder partsBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        UserData user = data;
        new Gson().toJson(user);
        partsBuilder.addFormDataPart("name", user.getName());
        partsBuilder.addFormDataPart("phone", user.getPhoneNo());
        partsBuilder.addFormDataPart("email", user.getEmail());
        partsBuilder.addFormDataPart("gender", user.getGender().name());
        if (user.getBirthDateString() != null) {
            partsBuilder.addFormDataPart("dob", user.getBirthDateString());
        }
        if (user.getAvatar() != null)
            partsBuilder.addFormDataPart("FBprofile", user.getAvatar());

        String loginType = user.getLoginType();
        if (loginType != null)
            partsBuilder.addFormDataPart("provider", loginType);
        user.getAccessToken();

        String tokenSecret = user.getTokenSecret();

        if (tokenSecret != null)
            partsBuilder.addFormDataPart("token_secret", tokenSecret);

        // As in register, the FCM token must be non-null, and an empty one is left out.
        if (!user.getFcm_token().isEmpty())
            partsBuilder.addFormDataPart("fcm_token", user.getFcm_token());


        MultipartBody partsList = partsBuilder.build();
        RequestBody.create(MediaType.parse("multipart/form-data"), "hello, this is description speaking");


        return userApi.updateUser(partsList);


    }

    @Override
    public Observable<BaseResponse<Ticket.RefundResponse>> refundTicket(String id) {
        return bookingApi.refundTicket(id);
    }

    @Override
    public Observable<BaseResponse> saveRemoveItem(Integer genericItemId, boolean isSaved) {
        return userApi.saveRemoveItem(genericItemId, isSaved);
    }

    /**
     * The payload string is sent unchanged as a UTF-8 JSON body, and the transaction id goes as a
     * separate argument.
     */
    @Override
    public Observable<BaseResponse<GatewayMap>> check3DSEnrollment(String transactionId, String payload) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), payload);
        return paymentApi.check3DSEnrollment(transactionId, body);
    }

    @Override
    public Observable<BaseResponse> makeAAIBTransaction(String orderId, String payload) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), payload);


        // orderId fills both of the API method's first two parameters.
        return paymentApi.makeAAIBTransaction(orderId,orderId, body);
    }

    @Override
    public Observable<BaseResponse<OfflineTokenResponce>> registerDeviceId(String id) {
       return userApi.registerDeviceId(id);
    }

    /**
     * Page, page id and type are passed straight through, and the notification list arrives
     * wrapped in a PaginationModel.
     */
    @Override
    public Observable<BaseResponse<PaginationModel<List<Notification>>>> getNotifications(int page, int pageId, String type) {
        return notificationsApi.getNotifications(page, pageId, type);
    }

    @Override
    public Observable<BaseResponse<OfflineTokenResponce>> generateAccessToken(String id) {
        return userApi.generateAccessToken(id);
    }

    @Override
    public Observable<BaseResponse<Book.PromoCode>> createPromo() {
        return userApi.createPromo();
    }
}
