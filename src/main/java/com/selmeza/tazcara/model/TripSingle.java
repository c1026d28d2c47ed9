/*
 * Holds one trip offer as Gson maps it from JSON through the SerializedName keys. The offer covers
 * departure and arrival boardings, current and previous price, seat lists, the operating company,
 * facilities, payment methods and the bus chart. A few methods derive display facts from these
 * fields: whether a discount or offer applies, whether a payment method is present by a substring
 * of its name, and the travel time between the two boardings. Times come from each Boarding's
 * TimeModel, whose timestamp string DateUtils parses again on every call. Company adds
 * per-operator rules on how long a ticket is held and how close to departure a transfer is still
 * allowed.
 */
package com.selmeza.tazcara.model;

import com.selmeza.tazcara.R;

import app.support.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class TripSingle implements Serializable {
    @SerializedName(value = "from")
    private Boarding fromBoarding;
    @SerializedName(value = "to")
    private Boarding toBoarding;
    @SerializedName(value = "price")
    private double price;
    /**
     * Compared with price by discountIncluded; a response without old_price leaves it at 0, which
     * reads as no discount.
     */
    @SerializedName(value = "old_price")
    public double oldPrice;
    /**
     * Has no SerializedName, so Gson matches it by the field name itself; offerIncluded treats any
     * positive value as an active offer and 0 or below as none.
     */
    public int offer = 0;
    @SerializedName(value = "discountPercentage")
    public int discountPercentage;
    @SerializedName(value = "discountAmount")
    public double discountAmount;
    @SerializedName(value = "specialSeats")
    public List<Integer> specialSeats = new ArrayList<>();
    @SerializedName(value = "specialSeatsPrice")
    public double specialSeatsPrice;
    @SerializedName(value = "details")
    private Details details;
    @SerializedName(value = "company")
    private Company company;
    @SerializedName(value = "facilities")
    private List<Facility> facilities = new ArrayList<>();
    @SerializedName(value = "paymentMethods")
    private List<PaymentMethod> paymentMethods = new ArrayList<>();
    @SerializedName(value = "chart")
    public BusChart chart;
    /**
     * Starts empty for the same reason as specialSeats, so callers can iterate it when bookedSeats
     * is absent.
     */
    @SerializedName(value = "bookedSeats")
    public List<Integer> bookedSeats = new ArrayList<>();

    /**
     * True only when oldPrice is strictly above price: price 80 with oldPrice 100 gives true,
     * equal prices give false, and an oldPrice of 0 from a missing key gives false against any
     * positive price.
     */
    public boolean discountIncluded() {
        if (price == oldPrice)
            return false;
        else return oldPrice > price;
    }

    public boolean offerIncluded() {
        return offer > 0;
    }

    public List<Integer> getBookedSeats() {
        return bookedSeats;
    }

    public BusChart getChart() {
        return chart;
    }

    public Company getCompany() {
        return company;
    }

    public Details getDetails() {
        return details;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public int getDiscountPercentage() {
        return discountPercentage;
    }

    public List<Facility> getFacilities() {
        return facilities;
    }

    public Boarding getFromBoarding() {
        return fromBoarding;
    }

    public int getOffer() {
        return offer;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    public double getPrice() {
        return price;
    }

    public boolean isFavorite;

    public List<Integer> getSpecialSeats() {
        return specialSeats;
    }

    public double getSpecialSeatsPrice() {
        return specialSeatsPrice;
    }

    public Boarding getToBoarding() {
        return toBoarding;
    }

    /**
     * Scans payment methods in list order and stops at the first whose lowercased name holds the
     * matched substring; an empty list gives false. Each method's getName must be non-null, since
     * toLowerCase is called on it directly.
     */
    public boolean isCreditCardEnabled() {
        boolean aaibAdded = false;

        for (int i = 0; i < paymentMethods.size(); i++) {
            PaymentMethod paymentMethod = paymentMethods.get(i);
            if (paymentMethod.getName().toLowerCase().contains("aaib") || paymentMethod.getName().toLowerCase().contains("AAIB")) {
                aaibAdded = true;
                break;
            }
        }

        return aaibAdded;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    /**
     * Uses the same lowercased substring test as isCreditCardEnabled for another method name and
     * returns on the first match; every scanned name must be non-null here too.
     */
    public boolean isZaltevexEnabled() {
        for (int i = 0; i < paymentMethods.size(); i++) {
            PaymentMethod paymentMethod = paymentMethods.get(i);
            if (paymentMethod.getName().toLowerCase().contains("zaltevex")) {
                return true;
            }
        }
        return false;
    }

    public void setBookedSeats(List<Integer> bookedSeats) {
        this.bookedSeats = bookedSeats;
    }

    public void setChart(BusChart chart) {
        this.chart = chart;
    }

    public void setCompany(Company company) {
        this.company = company;
    }

    public void setDetails(Details details) {
        this.details = details;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountPercentage(int discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public void setFacilities(List<Facility> facilities) {
        this.facilities = facilities;
    }

    public void setFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public void setFromBoarding(Boarding fromBoarding) {
        this.fromBoarding = fromBoarding;
    }

    public void setOffer(int offer) {
        this.offer = offer;
    }

    public void setOldPrice(double oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setPaymentMethods(List<PaymentMethod> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSpecialSeats(List<Integer> specialSeats) {
        this.specialSeats = specialSeats;
    }

    public void setSpecialSeatsPrice(double specialSeatsPrice) {
        this.specialSeatsPrice = specialSeatsPrice;
    }

    public void setToBoarding(Boarding toBoarding) {
        this.toBoarding = toBoarding;
    }

    /**
     * Returns the gap between departure and arrival formatted as a clock time, so a 3 h 30 min
     * trip is passed to DateUtils.formatTime as a 03:30 time of day. Both boardings and their
     * TimeModels must be non-null.
     */
    public String travelHours() {
        long result = toBoarding.getTimeModel().getTimeMilli() - fromBoarding.getTimeModel().getTimeMilli();

        // A negative gap means arrival is earlier in the day than departure, so one day is added:
        // departure 22:00 and arrival 01:30 give −20.5 h, and adding 24 h gives 3.5 h, which is
        // 210 minutes.
        long gapMinutes = (result < 0 ? result + 24L * 60 * 60 * 1000 : result) / (60 * 1000);
        // 210 minutes gives 3 whole hours here and 30 minutes on the next step.
        int wholeHours = (int) (gapMinutes / 60);

        // Minutes are truncated, not rounded; 3 h 30 min 40 s gives 30.
        int minutes = (int) (gapMinutes % 60);

        // Only hour and minute are overwritten; date, second and millisecond keep the current
        // moment's values. Calendar is lenient by default, so an hour of 24 or more rolls into the
        // next day, for example 25 becomes hour 1.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, wholeHours);
        calendar.set(Calendar.MINUTE, minutes);

        return DateUtils.formatTime(calendar);
    }


    public static class Company extends BaseModel {
        @SerializedName(value = "email")
        private String email;
        @SerializedName(value = "rate")
        private float rating;
        @SerializedName(value = "website")
        private String website;
        @SerializedName(value = "phone")
        private String phone;
        @SerializedName(value = "profile_image")
        private String profileImage;
        @SerializedName(value = "official_name")
        private String officialName;

        /**
         * The initializer gives 120 when the response omits ticketHoldSeconds, because Gson
         * overwrites only the keys that are present.
         */
        @SerializedName(value = "ticketHoldSeconds")
        private int pendingAllowedTime = 2 * 60; // Seconds

        /**
         * Read by isTransferAllowed; stays 5 when the key is absent, for the same reason as the
         * hold time.
         */
        @SerializedName(value = "transferDeadlineHours")
        private int transferDeadlineHours = 5; // Hours

        @SerializedName(value = "star_rate")
        private float starRate;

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

        public int getTransferDeadlineHours() {
            return transferDeadlineHours;
        }

        public String getWebsite() {
            return website;
        }

        /**
         * Allows a transfer only when departure is strictly more than transferDeadlineHours from
         * now. With 5 hours, a departure 5 h 1 min away passes and one exactly 5 h away does not;
         * a past departure gives a negative gap and fails. The deadline is multiplied out in int
         * before it is compared with the long gap, so it stays exact only up to 596 hours.
         */
        public boolean isTransferAllowed(Boarding.TimeModel timeModel) {
            long departureTime = DateUtils.parseToMillis(timeModel.getTimestamp());
            return (departureTime - DateUtils.currentTimeMillis()) > ((transferDeadlineHours * (60 * 60)) * 1000);
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public void setOfficialName(String officialName) {
            this.officialName = officialName;
        }

        public void setPendingSeconds(int timeInSeconds) {
            this.pendingAllowedTime = timeInSeconds;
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

        public void setStarRate(int starRate) {
            this.starRate = starRate;
        }

        public void setTransferDeadlineHours(int hours) {
            this.transferDeadlineHours = hours;
        }

        public void setWebsite(String website) {
            this.website = website;
        }
    }

    /**
     * Plain facility record that Gson fills through its field names, since none of them carries
     * SerializedName.
     */
    public static class Facility implements Serializable {
        public int id;

        public String name;

        public String color;

        public String icon;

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

        /**
         * Ten drawable ids in the order of the numbers in their resource names, 1 through 10. The
         * array is static, so all facilities share it and neither Gson nor Java serialization
         * writes it out with an instance.
         */
        public static int[] facilitiesIconSets = {R.drawable.ic_fac_1_drinks, R.drawable.ic_fac_2_video,
        R.drawable.ic_fac_3_wc, R.drawable.ic_fac_4_ac, R.drawable.ic_fac_5_wifi, R.drawable.ic_fac_6_food,
        R.drawable.ic_fac_7_sleep, R.drawable.ic_fac_8_sat, R.drawable.ic_fac_9_seat_tablet,
        R.drawable.ic_fac_10_service};
    }

    /**
     * Name and id come from BaseModel; the enum lists three method kinds, but the availability
     * checks above match on names, not on these constants.
     */
    public static class PaymentMethod extends BaseModel {
        public enum PAYMENT_METHOD {
            ZaltevexPay, CreditCard, AAIB
        }
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing TripSingle; location
     * starts as an empty Location so getLocation is non-null when the key is absent.
     */
    public class Boarding implements Serializable {
        @SerializedName(value = "location")
        private Location location = new Location();

        @SerializedName(value = "city")
        private City city;

        @SerializedName(value = "date")
        private TimeModel timeModel;

        @SerializedName(value = "boarding_point")
        private BoardingPoint boardingPoint;

        public BoardingPoint getBoardingPoint() {
            return boardingPoint;
        }

        public City getCity() {
            return city;
        }

        public Location getLocation() {
            return location;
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

        public void setTimeModel(TimeModel timeModel) {
            this.timeModel = timeModel;
        }

        public class BoardingPoint extends BaseModel {
        }

        public class TimeModel extends BaseModel {
            @SerializedName(value = "timestamp")
            public String timestamp;

            public String getTimestamp() {
                return timestamp;
            }

            public void setTimestamp(String timestamp) {
                this.timestamp = timestamp;
            }

            /**
             * isToday and isTomorrow both hand the day test to DateUtils on the parsed instant,
             * re-parsing timestamp on each call, as getTimeMilli does.
             */
            public boolean isToday() {
                return DateUtils.isToday(DateUtils.parseToMillis(timestamp));
            }

            public boolean isTomorrow() {
                return DateUtils.isNextDayStart(DateUtils.parseToMillis(timestamp));
            }

            public long getTimeMilli() {
                return DateUtils.parseToMillis(timestamp);
            }

            public String getTimeString() {
                return DateUtils.formatParsedTime(timestamp);
            }

            public String getTimeWithDay() {
                return DateUtils.formatDateWithDay(DateUtils.parseToMillis(timestamp));
            }

            /**
             * Works on the inherited name, not on timestamp, and shortens a morning or noon word
             * to its one-letter abbreviation. Only one branch runs. The morning test looks for a
             * shorter stem than the word it replaces, so a name holding the stem without the full
             * word is returned unchanged. name must be non-null.
             */
            public String getTime() {
                String name = this.name;
                if (name.contains("صباح")) {
                    name = name.replace("صباحا", "ص");
                } else if (name.contains("ظهرا")) {
                    name = name.replace("ظهرا", "م");
                }
                return name;
            }
        }
    }

    /**
     * Class and trip info are bare BaseModel types; this facilities list is separate from
     * TripSingle.facilities and is filled from the details object's own facilities key.
     */
    public class Details implements Serializable {
        @SerializedName(value = "class")
        public TripClass tripClass;

        @SerializedName(value = "trip")
        public TripInfo tripInfo;

        @SerializedName(value = "facilities")
        private List<Facility> facilities = new ArrayList<>();

        public List<Facility> getFacilities() {
            return facilities;
        }

        public TripClass getTripClass() {
            return tripClass;
        }

        public TripInfo getTripInfo() {
            return tripInfo;
        }

        public void setFacilities(List<Facility> facilities) {
            this.facilities = facilities;
        }

        public void setTripClass(TripClass tripClass) {
            this.tripClass = tripClass;
        }

        public void setTripInfo(TripInfo tripInfo) {
            this.tripInfo = tripInfo;
        }

        public class TripClass extends BaseModel {
        }

        public class TripInfo extends BaseModel {
        }
    }
}
