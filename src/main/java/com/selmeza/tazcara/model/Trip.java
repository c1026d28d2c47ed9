/*
 * Describes one bookable trip as Gson reads it from JSON: the operating company, current and
 * previous price, discount and voucher amounts, seat lists, departure and arrival boardings, bus
 * and route details, facilities and accepted payment methods. Several nested types reuse BaseModel
 * for their name. The no-argument constructor resets the lists and the favorite flag. Derived
 * answers such as travel time, discount presence, transfer eligibility and payment availability
 * are recomputed on each call from these fields through DateUtils.
 */
package com.selmeza.tazcara.model;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;

import app.util.StringEscaper;

import com.google.gson.annotations.SerializedName;
import com.selmeza.tazcara.R;

import app.support.DateUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Trip extends BaseObservable implements Serializable {

    @SerializedName("company")
    private Company company;
    @SerializedName("price")
    private double price;
    @SerializedName("old_price")
    public double oldPrice;
    /**
     * Has no SerializedName, so Gson matches the JSON key offer by field name; any value above 0
     * makes offerIncluded true.
     */
    public int offer = 0;
    @SerializedName("discountPercentage")
    public int discountPercentage;
    @SerializedName("discountAmount")
    public double discountAmount;

    @SerializedName("round_trip_voucher")
    public double roundTripVoucher;
    @SerializedName("chart")
    public BusChart chart;
    /**
     * The constructor starts both seat lists empty; their setters store the given reference, so
     * passing null replaces that default.
     */
    @SerializedName("bookedSeats")
    public List<Integer> bookedSeats;
    @SerializedName("specialSeatsPrice")
    public double specialSeatsPrice;
    @SerializedName("specialSeats")
    public List<Integer> specialSeats;

    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(List<PaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public List<Integer> getSpecialSeats() {
        return specialSeats;
    }

    public double getSpecialSeatsPrice() {
        return specialSeatsPrice;
    }

    public void setBookedSeats(List<Integer> bookedSeats) {
        this.bookedSeats = bookedSeats;
    }

    public void setSpecialSeats(List<Integer> specialSeats) {
        this.specialSeats = specialSeats;
    }

    public void setSpecialSeatsPrice(double specialSeatsPrice) {
        this.specialSeatsPrice = specialSeatsPrice;
    }

    public List<Integer> getBookedSeats() {
        return bookedSeats;
    }

    /**
     * These are the departure and arrival points; travelHours reads the timestamps of both, so
     * both need a time model before it is called.
     */
    @SerializedName("from")
    private Boarding fromBoarding;
    @SerializedName("to")
    private Boarding toBoarding;
    @SerializedName("details")
    private Details details = new Details();
    /**
     * Separate from the facilities list inside Details; each one is filled from its own facilities
     * key.
     */
    @SerializedName("facilities")
    private List<Facility> facilities = new ArrayList<>();
    /**
     * The constructor does not reset this one, so it stays null when the JSON omits boarding_list.
     */
    @SerializedName("boarding_list")
    private List<Boarding> boardingStations;
    @SerializedName("paymentMethods")
    private List<PaymentMethod> paymentMethods = new ArrayList<>();
    public class Route extends BaseObservable implements Serializable {

    }
    public BusChart getChart() {
        return chart;
    }

    public void setChart(BusChart chart) {
        this.chart = chart;
    }

    public static class Facility implements Serializable {
        /**
         * Ten drawable resource ids in a fixed order; nothing in this class indexes the array.
         */
        public static int[] facilitiesIconSets = new int[]{
                R.drawable.ic_fac_1_drinks,
                R.drawable.ic_fac_2_video,
                R.drawable.ic_fac_3_wc,
                R.drawable.ic_fac_4_ac,
                R.drawable.ic_fac_5_wifi,
                R.drawable.ic_fac_6_food,
                R.drawable.ic_fac_7_sleep,
                R.drawable.ic_fac_8_sat,
                R.drawable.ic_fac_9_seat_tablet,
                R.drawable.ic_fac_10_service
        };

        public String color;
        public String icon;
        public int id;
        public String name;

        public Facility() {

        }

        public String getColor() {
            return color;
        }

        public String getIcon() {
            return icon;
        }

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * One stop of the trip: boarding point, city, location and time. Location starts as a fresh
     * Location, so it is non-null until replaced, and selected starts false; only setSelected
     * notifies bound views.
     */
    public static class Boarding extends BaseObservable implements Serializable {

        @SerializedName("boarding_point")
        private BoardingPoint boardingPoint;
        @SerializedName("city")
        private City city;
        @SerializedName("location")
        private Location location;
        @SerializedName("date")
        private TimeModel timeModel;
        private boolean selected;

        public Boarding() {
            location = new Location();
            selected = false;
        }

        public BoardingPoint getBoardingPoint() {
            return boardingPoint;
        }

        public City getCity() {
            return city;
        }

        public Location getLocation() {
            return location;
        }

        public boolean getSelected() {
            return selected;
        }

        public TimeModel getTimeModel() {
            return timeModel;
        }

        public void setBoardingPoint(BoardingPoint boardingPoint) {
            this.boardingPoint = boardingPoint;
        }

        public void setCity(City city) {
            this.city = city;
        }

        public void setLocation(Location location) {
            this.location = location;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
            notifyChange();
        }

        public void setTimeModel(TimeModel timeModel) {
            this.timeModel = timeModel;
        }

        /**
         * Inner rather than static, so each instance belongs to a Boarding. For every method below
         * except getTime, the timestamp string is the only source and is parsed again on each
         * call.
         */
        public class TimeModel extends BaseModel {

            @SerializedName("timestamp")
            public String timestamp;

            /**
             * Parses the timestamp as yyyy-MM-dd HH:mm:ss in English and passes the millis through
             * DateUtils.normalizeToMillis. It then formats them as the full weekday name, a comma,
             * dd/MM/yyyy and a 12-hour time with its AM/PM marker.
             */
            public String formalDateWithTime() {


                String depatureDate = timestamp;

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                        Locale.ENGLISH);
                // Starting at the current time means a timestamp that fails to parse falls back to
                // now instead of leaving the date null; the exception is only printed.
                Date theDate=new Date();
                try {
                     theDate = simpleDateFormat.parse(depatureDate);
                } catch (ParseException e) {
                    e.printStackTrace();
                }


                long dv = DateUtils.normalizeToMillis(theDate.getTime());
                Calendar cal = Calendar.getInstance();
                // The Calendar round trip leaves theDate holding the same normalized millis.
                cal.setTime(new Date(dv));
                theDate.setTime(cal.getTimeInMillis());

                SimpleDateFormat simpleDateFormat1 = new SimpleDateFormat("EEEE, dd/MM/yyyy hh:mm aaa", Locale.ENGLISH);
                return simpleDateFormat1.format(theDate);

            }

            /**
             * The value passed on is the parseToMillis result cast to long, whatever the local
             * name suggests.
             */
            public String getTimeWithDay() {
                long unixSeconds = (long) DateUtils.parseToMillis(timestamp);
                return DateUtils.formatDateWithDay(unixSeconds);
            }
            public String getTimestamp() {
                return timestamp;
            }

            /**
             * Parses the timestamp and hands the millis to DateUtils; isTomorrow below uses its
             * isNextDayStart test instead.
             */
            public boolean isToday() {
                return DateUtils.isToday(DateUtils.parseToMillis(timestamp));
            }

            public boolean isTomorrow() {
                return DateUtils.isNextDayStart(DateUtils.parseToMillis(timestamp));

            }

            public String getTimeString() {

                return DateUtils.formatParsedTime(timestamp);

            }
            public long getTimeMilli() {
                return DateUtils.parseToMillis(timestamp);
            }

            /**
             * Works on the inherited name, not the timestamp, and replaces one of three Arabic
             * words with a shorter Arabic marker. Branches are tried in order and only the first
             * one that matches is applied; a name with none of them comes back unchanged.
             */
            public String getTime() {
                String timeStr = name;
                if (name.contains("صباح")) {
                    timeStr = name.replace("صباحا", "ص");
                } else if (name.contains("ظهرا")) {
                    timeStr = name.replace("ظهرا", "م");
                } else if (name.contains("مساءا")) {
                    timeStr = name.replace("مساءا", "م");
                }
                return timeStr;

            }

            public String getYearMonthDay() {
                long unixSeconds = (long) DateUtils.parseToMillis(timestamp);
                return DateUtils.formatIsoDate(unixSeconds);
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }

            /**
             * Follows the same normalize-then-format path as formalDateWithTime, but starts from
             * parseToMillis and uses the zero-padded pattern dd-MM-yyyy, so the 5th of March
             * becomes 05-03 followed by the year.
             */
            public String getDayMonthYear() {
                long dv = DateUtils.normalizeToMillis((long) DateUtils.parseToMillis(timestamp));
                Calendar cal = Calendar.getInstance();
                cal.setTime(new Date(dv));
                Date date = new Date();
                date.setTime(cal.getTimeInMillis());

                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH);
                return simpleDateFormat.format(date);


            }



        }

        public static class BoardingPoint extends BaseModel {
            /**
             * Splits the inherited name on single spaces. With more than two pieces it keeps only
             * the first two, joined by a space: "North Bus Station" gives "North Bus", while a
             * one- or two-word name is returned whole.
             */
            public String shortName() {
                String name = this.name;
                String[] labels = name.split(" ");
                if (labels.length > 2) {
                    String displayText = labels[0]+" "+labels[1];
                    return displayText;
                } else {
                    return name;
                }
            }
        }
    }

    public class Bus extends BaseObservable implements Serializable {
        public int seats;

        public Bus() {
            seats = 0;
        }

        public int getSeats() {
            return seats;
        }

        /**
         * More than 18 seats counts as a bus: 19 gives true, while 18 and the default of 0 give
         * false.
         */
        public boolean isBus() {
            if (seats > 18) {
                return true;
            } else {
                return false;
            }
        }

        public void setSeats(int seats) {
            this.seats = seats;
        }
    }

    /**
     * Nested trip details from the details key. Inner, so each instance belongs to a Trip. Route
     * and facilities start as empty lists, while bus, tripInfo and tripClass stay null until JSON
     * or a setter fills them.
     */
    public class Details implements Serializable {
        @SerializedName("bus")
        public Bus bus;
        @SerializedName("facilities")
        private List<Facility> facilities = new ArrayList<>();
        @SerializedName("trip")
        public TripInfo tripInfo;
        @SerializedName("route")
        public List<Boarding> route = new ArrayList<>();
        @SerializedName("class")
        public TripClass tripClass;

        public Details() {
        }

        public Bus getBus() {
            return bus;
        }

        public List<Facility> getFacilities() {
            return facilities;
        }

        public List<Boarding> getRoute() {
            return route;
        }

        public TripClass getTripClass() {
            return tripClass;
        }

        public TripInfo getTripInfo() {
            return tripInfo;
        }

        public void setBus(Bus bus) {
            this.bus = bus;
        }

        public void setFacilities(List<Facility> facilities) {
            this.facilities = facilities;
        }

        public void setRoute(List<Boarding> route) {
            this.route = route;
        }

        public void setTripClass(TripClass tripClass) {
            this.tripClass = tripClass;
        }

        public void setTripInfo(TripInfo tripInfo) {
            this.tripInfo = tripInfo;
        }

        public class TripInfo extends BaseModel {
            @SerializedName("availability")
            public TripAvailability availability = TripAvailability.Online;

            public boolean isOffline() {
                return availability.equals(TripAvailability.Offline);
            }

        }

        public class TripClass extends BaseModel {

        }

    }

    public enum TripAvailability {
        Offline,
        Online
    }

    /**
     * Gson runs this no-argument constructor before filling fields, so keys missing from the JSON
     * keep these defaults, while an explicit null in the JSON still overwrites them.
     */
    public Trip() {
        details = new Details();
        facilities = new ArrayList<>();
        paymentMethods = new ArrayList<>();
        bookedSeats = new ArrayList<>();
        specialSeats = new ArrayList<>();
        roundTripVoucher  = 0;
        isFavorite = new ObservableBoolean(false);

    }

    /**
     * Sets the flag only when the value differs, but always calls notifyChange, so bound views
     * refresh on every call, even one that passes the current value.
     */
    public void setFavorite(boolean val) {
        if (val != isFavorite.get()) {
            isFavorite.set(val);
        }
        notifyChange();
    }

    /**
     * The operating company. The constructor sets a 120-second hold, a 5-hour transfer deadline,
     * empty terms and an empty card list; these stand whenever the JSON omits those keys.
     */
    public static class Company extends BaseModel {

        @SerializedName("email")
        private String email;
        @SerializedName("phone")
        private String phone;
        @SerializedName("profile_image")
        private String profileImage;
        @SerializedName("official_name")
        private String officialName;
        @SerializedName("website")
        private String website;
        @SerializedName("star_rate")
        private float starRate;
        @SerializedName("rate")
        private float rating;
        /**
         * Read from ticketHoldSeconds and exposed through getPendingSeconds and setPendingSeconds.
         */
        @SerializedName("ticketHoldSeconds")
        private int pendingAllowedTime;
        @SerializedName("transferDeadlineHours")
        private int transferDeadlineHours;
        @SerializedName("terms")
        private String terms;
        @SerializedName("destinations")
        private List<City> cities = new ArrayList<>();
        public List<Card> cards;

        public Company() {
            pendingAllowedTime = 120;
            transferDeadlineHours = 5;
            terms = "";
            cards = new ArrayList<>();
        }

        public List<Card> getCards() {
            return cards;
        }

        public List<City> getCities() {
            return cities;
        }

        public String getEmail() {
            return email;
        }

        public String getOfficialName() {
            return officialName;
        }

        public int getPendingSeconds() {
            return pendingAllowedTime;
        }

        public String getPhone() {
            return phone;
        }

        public String getProfileImage() {
            return profileImage;
        }

        public float getRating() {
            return rating;
        }

        public float getStarRate() {
            return starRate;
        }

        public String getTerms() {
            return terms;
        }

        public int getTransferDeadlineHours() {
            return transferDeadlineHours;
        }

        public String getWebsite() {
            return website;
        }

        /**
         * Subtracts the current time from the parsed departure timestamp and allows a transfer
         * only when more than transferDeadlineHours remain. With the default 5 hours the limit is
         * 18,000,000 ms, so a trip 5 hours and 1 minute away gives true, and one exactly 5 hours
         * away gives false.
         */
        public boolean isTransferAllowed(Boarding.TimeModel timeModel) {
            long milliSecondsDiff = (long) DateUtils.parseToMillis(timeModel.getTimestamp()) - DateUtils.currentTimeMillis();
            if (milliSecondsDiff > transferDeadlineHours * 60 * 60 * 1000) {
                return true;
            }
            return false;
        }

        public void setCards(List<Card> cards) {
            this.cards = cards;
        }

        public void setCities(List<City> cities) {
            this.cities = cities;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setOfficialName(String officialName) {
            this.officialName = officialName;
        }

        public void setPendingSeconds(int pendingAllowedTime) {
            this.pendingAllowedTime = pendingAllowedTime;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setProfileImage(String profileImage) {
            this.profileImage = profileImage;
        }

        public void setRating(float rating) {
            this.rating = rating;
        }

        /**
         * Takes an int widened to the float field, so fractional star rates can only arrive
         * through JSON.
         */
        public void setStarRate(int starRate) {
            this.starRate = starRate;
        }

        public void setTerms(String terms) {
            this.terms = terms;
        }

        public void setTransferDeadlineHours(int transferDeadlineHours) {
            this.transferDeadlineHours = transferDeadlineHours;
        }

        public void setWebsite(String website) {
            this.website = website;
        }
    }

    /**
     * Payment method model. Its two enums list method kinds and payment sub-types, and nothing in
     * this class reads them; the enabled checks on Trip match by name instead.
     */
    public static class PaymentMethod extends BaseModel {
        public enum PAYMENT_METHOD {ZaltevexPay, CreditCard, AAIB,TazcaraWallet,TazcaraWalletSubscriptions,Zaltevex,OPay}


        public enum OPayType {
            BankCard, MWALLET, BankInstallmet, VALU, ReferenceCode , ALL;
        }

    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public int getDiscountPercentage() {
        return discountPercentage;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountPercentage(int discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public List<Facility> getFacilities() {
        return facilities;
    }

    public void setFacilities(List<Facility> facilities) {
        this.facilities = facilities;
    }

    public double getRoundTripVoucher() {
        return roundTripVoucher;
    }

    public void setRoundTripVoucher(double roundTripVoucher) {
        this.roundTripVoucher = roundTripVoucher;
    }

    public Company getCompany() {
        return company;
    }

    public Details getDetails() {
        return details;
    }

    public Boarding getFromBoarding() {
        return fromBoarding;
    }

    public double getPrice() {
        return price;
    }

    /**
     * Appends the double to an empty string, so 150 becomes "150.0", and then passes that through
     * StringEscaper.escape.
     */
    public String getPriceString() {
        return StringEscaper.escape(getPrice() + "");
    }

    public Boarding getToBoarding() {
        return toBoarding;
    }

    /**
     * Walks paymentMethods in order, lowercases each name and stops at the first one that contains
     * the token. An empty list gives false, and because the match is by substring, any longer name
     * holding the token also counts.
     */
    public boolean isCreditCardEnabled() {
        boolean res = false;
        for (int i = 0; i < paymentMethods.size(); i++) {
            if (paymentMethods.get(i).getName().toLowerCase().contains("aaib")
                    || paymentMethods.get(i).getName().toLowerCase().contains("AAIB")) {
                res = true;
                break;
            }
        }
        return res;
    }

    public ObservableBoolean isFavorite() {
        return isFavorite;
    }

    /**
     * A substring match, so any name containing "zaltevex", for example both ZaltevexPay and Zaltevex,
     * enables it.
     */
    public boolean isZaltevexEnabled() {
        boolean res = false;
        for (int i = 0; i < paymentMethods.size(); i++) {
            if (paymentMethods.get(i).getName().toLowerCase().contains("zaltevex")
            ) {
                res = true;
                break;
            }
        }
        return res;
    }
    /**
     * The same substring scan as the other checks, looking for opay in the lowercased name; the
     * result is false when no method matches or the list is empty.
     */
    public boolean isOPayEnabled() {
        boolean res = false;
        for (int i = 0; i < paymentMethods.size(); i++) {
            if (paymentMethods.get(i).getName().toLowerCase().contains("opay")
            ) {
                res = true;
                break;
            }
        }
        return res;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setBoardingStations(List<Boarding> boardingStations) {
        this.boardingStations = boardingStations;
    }



    public void setCompany(Company company) {
        this.company = company;
    }

    public void setDetails(Details details) {
        this.details = details;
    }

    public void setFromBoarding(Boarding fromBoarding) {
        this.fromBoarding = fromBoarding;
        notifyChange();
    }

    public void setToBoarding(Boarding toBoarding) {
        this.toBoarding = toBoarding;
    }

    /**
     * Public and also returned by isFavorite(); replacing the object directly skips the
     * notification that setFavorite sends.
     */
    public ObservableBoolean isFavorite;

    public double getOldPrice() {
        return oldPrice;
    }

    public int getOffer() {
        return offer;
    }

    public List<Boarding> getBoardingStations() {
        return boardingStations;
    }

    /**
     * True only when the previous price is strictly above the current one: an old price of 120
     * with a price of 100 gives true, while equal prices or an old price of 0 give false.
     */
    public boolean discountIncluded() {
        return price != oldPrice && oldPrice > price;

    }

    public boolean offerIncluded() {
        return offer > 0;
    }

    public void setOffer(int offer) {
        this.offer = offer;
    }

    public void setOldPrice(double oldPrice) {
        this.oldPrice = oldPrice;
    }

    /**
     * Subtracts departure millis from arrival millis and formats the gap as a clock time through
     * DateUtils.formatTime. A negative gap, as when arrival 01:30 and departure 22:00 parse to the
     * same day, counts as overnight, so 24 hours are added and -20.5 h becomes 3.5 h. Minutes come
     * from floorMod of the gap by one hour, which stays non-negative, here 30.
     */
    public String travelHours() {
        float numberOfHours = (toBoarding.getTimeModel().getTimeMilli() - fromBoarding.getTimeModel().getTimeMilli()) / (1000 * 60 * 60f);
        if (toBoarding.getTimeModel().getTimeMilli() - fromBoarding.getTimeModel().getTimeMilli() < 0) {
            numberOfHours = 24 + numberOfHours;
        }
        int numberOfMinutes = (int) (Math.floorMod(toBoarding.getTimeModel().getTimeMilli() - fromBoarding.getTimeModel().getTimeMilli(), 60 * 60 * 1000L) / (60 * 1000));
        Calendar cal = Calendar.getInstance();
        // The cast drops the fraction, so 3.5 h sets hour 3; the half hour arrives through the
        // minute field.
        cal.set(Calendar.HOUR_OF_DAY, (int) numberOfHours);
        cal.set(Calendar.MINUTE, numberOfMinutes);

        return DateUtils.formatTime(cal);
    }
}
