/*
 * Holds the user account both as an observable model for Android data binding and as a record that
 * Gson maps. Form setters store a value, clear the matching error on the UserValidation holder and
 * then call notifyChange, so a bound field loses its error message as soon as the user edits it;
 * UserExtraData does the same for extra profile fields. Cards from the server are split by company
 * id: id 3 is the wallet, any other company marks a subscription card, and the balance methods sum
 * over those splits. The birth date is kept both as millis and as a dob string, and getDob chooses
 * between them.
 */
package com.selmeza.tazcara.model;

import androidx.databinding.BaseObservable;

import com.selmeza.tazcara.model.response.Favorite;

import app.support.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import com.google.gson.annotations.SerializedName;

public class UserData extends BaseObservable implements Serializable {

    /**
     * Extra profile inputs with their own error holder. Each setter clears its field's error,
     * which notifies views bound to the holder, but this object itself never calls notifyChange.
     */
    public static class UserExtraData extends BaseObservable implements Serializable {
        public String nationalId;
        public String jobTitle;
        public String Address;
        public String workAddress;
        public UserExtraDataValidation userExtraDataValidation = new UserExtraDataValidation();

        public String getAddress() {
            return Address;
        }

        public String getJobTitle() {
            return jobTitle;
        }

        public String getNationalId() {
            return nationalId;
        }

        public UserExtraData.UserExtraDataValidation getUserExtraDataValidation() {
            return userExtraDataValidation;
        }

        public String getWorkAddress() {
            return workAddress;
        }

        public void setAddress(String address) {
            Address = address;
            getUserExtraDataValidation().setErrorAddress(null);
        }

        public void setJobTitle(String jobTitle) {
            this.jobTitle = jobTitle;
            getUserExtraDataValidation().setErrorJobTitle(null);
        }

        public void setNationalId(String nationalId) {
            this.nationalId = nationalId;
            getUserExtraDataValidation().setErrorNationalId(null);
        }

        public void setUserExtraDataValidation(UserExtraData.UserExtraDataValidation userExtraDataValidation) {
            this.userExtraDataValidation = userExtraDataValidation;
        }

        public void setWorkAddress(String workAddress) {
            this.workAddress = workAddress;
            getUserExtraDataValidation().setErrorWorkAddress(null);
        }

        /**
         * Error text for each extra field, where null means no error; every setter calls
         * notifyChange, so resetErrors notifies four times.
         */
        public static class UserExtraDataValidation extends BaseObservable implements
                Serializable {
            private String errorNationalId = null;

            private String errorJobTitle = null;

            private String errorAddress = null;

            private String errorWorkAddress = null;

            public String getErrorAddress() {
                return errorAddress;
            }

            public String getErrorJobTitle() {
                return errorJobTitle;
            }

            public String getErrorNationalId() {
                return errorNationalId;
            }

            public String getErrorWorkAddress() {
                return errorWorkAddress;
            }

            public void resetErrors() {
                setErrorNationalId(null);
                setErrorJobTitle(null);
                setErrorAddress(null);
                setErrorWorkAddress(null);
            }

            public void setErrorAddress(String errorAddress) {
                this.errorAddress = errorAddress;
                notifyChange();
            }

            public void setErrorJobTitle(String errorJobTitle) {
                this.errorJobTitle = errorJobTitle;
                notifyChange();
            }

            public void setErrorNationalId(String errorNationalId) {
                this.errorNationalId = errorNationalId;
                notifyChange();
            }

            public void setErrorWorkAddress(String errorWorkAddress) {
                this.errorWorkAddress = errorWorkAddress;
                notifyChange();
            }
        }
    }

    /**
     * Error text for each account form field, where null means no error. Each setter calls
     * notifyChange, so resetErrors notifies six times, once per field.
     */
    public static class UserValidation extends BaseObservable implements Serializable {
        private String errorName = null;

        private String errorPhone = null;

        private String errorEmail = null;

        private String errorPassword = null;

        private String errorRePassword = null;

        private String errorTerms = null;

        public void resetErrors() {
            setErrorName(null);
            setErrorPhone(null);
            setErrorEmail(null);
            setErrorPassword(null);
            setErrorRePassword(null);
            setErrorTerms(null);
        }

        public void resetExtraErrors() {

        }

        public String getErrorEmail() {
            return errorEmail;
        }

        public String getErrorName() {
            return errorName;
        }

        public String getErrorPassword() {
            return errorPassword;
        }

        public String getErrorPhone() {
            return errorPhone;
        }

        public String getErrorRePassword() {
            return errorRePassword;
        }

        public String getErrorTerms() {
            return errorTerms;
        }

        public void setErrorEmail(String errorEmail) {
            this.errorEmail = errorEmail;
            notifyChange();
        }

        public void setErrorName(String errorName) {
            this.errorName = errorName;
            notifyChange();
        }

        public void setErrorPassword(String errorPassword) {
            this.errorPassword = errorPassword;
            notifyChange();
        }

        public void setErrorPhone(String errorPhone) {
            this.errorPhone = errorPhone;
            notifyChange();
        }

        public void setErrorRePassword(String errorRePassword) {
            this.errorRePassword = errorRePassword;
            notifyChange();
        }

        public void setErrorTerms(String errorTerms) {
            this.errorTerms = errorTerms;
            notifyChange();
        }
    }

    public enum Gender {
        male, female
    }

    public static final String GENDER_MALE = "male";
    public static final String GENDER_FEMALE = "female";

    public static final String TYPE_LOGIN_GOOGLE = "google";
    public static final String TYPE_LOGIN_FACEBOOK = "facebook";

    /**
     * UI state only; setEditMode notifies observers when it changes.
     */
    private boolean isEditMode = false;

    @SerializedName(value = "id")
    private int id;
    @SerializedName(value = "fcm_token")
    private String fcm_token = "empty";
    @SerializedName(value = "access_token")
    private String accessToken;

    private String countryCode = "002";

    public String publicId;
    private String tokenSecret;

    /**
     * -1 marks a missing birth date. getBirthDateString, getBirthDateStringForward and getDob treat
     * any value at or below 0 as unset.
     */
    private long birthDate = -1;

    private String name = "";

    /**
     * Splits name on single spaces: "Ab Cd Ef" gives "Ab". An empty name splits into one empty
     * token, and a leading space makes the first token empty, so both give "".
     */
    public String firstName() {
        String[] fullName = name.split(" ");
        String firstName = fullName.length > 0 ? fullName[0] : "";
        return firstName;
    }

    /**
     * Returns the second token of the same split, or "" when there is none: "Ab Cd Ef" gives "Cd",
     * and "Ab  Ef" with two spaces gives "" because the split yields an empty middle token.
     */
    public String middleName() {
        String[] fullName = name.split(" ");
        String middleName = fullName.length > 1 ? fullName[1] : "";
        return middleName;
    }

    /**
     * A card counts as a subscription card when it has a company whose id is not 3; a card with no
     * company is neither wallet nor subscription.
     */
    public static boolean hasOtherCompany(Card card) {
        BaseModel company = card.getCompany();
        return company != null && company.getId() != 3;
    }

    // Company id 3 marks the wallet card
    private static boolean hasWalletCompany(Card card) {
        BaseModel company = card.getCompany();
        return company != null && company.getId() == 3;
    }

    /**
     * A card fits a trip only when its company and both cities match the trip's by id. A card for
     * company 7 from city 1 to city 2 fits only company 7 trips boarding in city 1 and alighting
     * in city 2, not the reverse direction. The card's nulls are guarded, but the trip's company,
     * boardings and cities must be non-null.
     */
    public static boolean matchesTripSubscriptionCard(Trip singleTrip, Card card) {
        BaseModel company = card.getCompany();
        City fromCity = card.getFromCity();
        City toCity = card.getToCity();

        return company != null && fromCity != null && toCity != null
                && company.getId() != 3 // NOT WALLET
                && company.getId() == singleTrip.getCompany().getId()
                && fromCity.getId() == singleTrip.getFromBoarding().getCity().getId()
                && toCity.getId() == singleTrip.getToBoarding().getCity().getId();
    }

    public String loginType = "";

    @SerializedName(value = "phone")
    private String phoneNo = "";
    private String email;

    private String rePassword;
    private String password = "";

    @SerializedName(value = "FBprofile")
    public String avatar = null;

    @SerializedName(value = "dob")
    public String dob;

    @SerializedName(value = "gender")
    public Gender gender = Gender.male;
    private boolean termsChecked;

    private UserValidation userValidation = new UserValidation();

    @SerializedName(value = "favoriets")
    public List<Favorite> favorites = new ArrayList<>();

    /**
     * Typed as Object, so Gson stores a JSON array as an ArrayList and a JSON object as a
     * LinkedTreeMap; isBlocked relies on those runtime types.
     */
    @SerializedName(value = "blockDetails")
    public Object blockDetails;

    /**
     * Stays null when the response has no cards key; the find methods return an empty list or null
     * for it instead of failing.
     */
    @SerializedName(value = "cards")
    public List<Card> cards = null;

    /**
     * Cache that findWallet fills with the first wallet card; replacing cards does not clear it.
     */
    public Card wallet;

    public UserData() {
        userValidation = new UserValidation();
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getAvatar() {
        return avatar;
    }

    public long getBirthDate() {
        return birthDate;
    }

    /**
     * Any value at or below 0 (the -1 default included) is unset and gives null.
     */
    public String getBirthDateString() {
        if (birthDate <= 0)
            return null;
        return DateUtils.formatIsoDate(birthDate);
    }

    public String getBirthDateStringForward() {
        if (birthDate <= 0)
            return null;
        return DateUtils.formatDate(birthDate);
    }

    public Object getBlockDetails() {
        return blockDetails;
    }

    public List<Card> getCards() {
        return cards;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Prefers birthDate when it is positive and formats it with getBirthDateStringForward.
     * Otherwise it returns dob unless dob is null or holds "1970-", which is treated as unset and
     * gives "". With birthDate -1, dob "1970-01-01" gives "" and dob "1995-04-02" is returned as
     * is.
     */
    public String getDob() {
        if ((dob != null && !dob.toLowerCase().contains("1970-")) || birthDate > 0) {
            if (birthDate > 0)
                return getBirthDateStringForward();
            else
                return dob;
        } else {
            return "";
        }

    }

    public String getEmail() {
        return email;
    }

    public List<Favorite> getFavorites() {
        return favorites;
    }

    public String getFcm_token() {
        return fcm_token;
    }

    public Gender getGender() {
        // Falls back to male when a response sets gender to null, or to a value Gson cannot match
        // to a Gender constant, which Gson also turns into null.
        return gender == null ? Gender.male : gender;
    }

    public int getId() {
        return id;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getPhoneNo() {
        return phoneNo;
    }

    public String getPublicId() {
        return publicId;
    }

    public String getRePassword() {
        return rePassword;
    }

    public String getTokenSecret() {
        return tokenSecret;
    }

    /**
     * Sums getCardBalance over findSubscriptionCards: balances 50 and 25 give 75.0, and no cards
     * or a null cards list give 0.0. The wallet is left out because its company id is 3.
     */
    public double getTotalSubscriptionBalance() {
        List<Card> subscriptionCards = findSubscriptionCards();
        if(subscriptionCards.isEmpty())
            return 0.0;

        double sum = 0.0;
        for(Card card : subscriptionCards) {
            sum += card.getCardBalance();
        }

        return sum;
    }

    public UserValidation getUserValidation() {
        return userValidation;
    }

    /**
     * Gives 0.0 when findWallet finds no wallet, otherwise that card's balance.
     */
    public double getWalletBalance() {
        Card wallet = findWallet();
        if(wallet == null)
            return 0.0;

        return wallet.getCardBalance();
    }

    /**
     * A non-empty JSON array or any JSON object, even an empty one, means blocked. Null, an empty
     * array, or a string, number or boolean value means not blocked.
     */
    public boolean isBlocked() {
        if(blockDetails != null){
            if(blockDetails instanceof ArrayList)
                return !((ArrayList)blockDetails).isEmpty();
            else
                return blockDetails instanceof com.google.gson.internal.LinkedTreeMap;
        }
        return false;
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    public boolean isTermsChecked() {
        return termsChecked;
    }

    /**
     * Builds the 13-character mask "xxxx xxx xxxx", with spaces at positions 4 and 8, then copies
     * the phone's last three characters over the mask's last three: "01012345678" gives "xxxx xxx
     * x678". phoneNo must hold at least three characters, or charAt throws.
     */
    public String muskedPhoneNumber() {
        StringBuilder initNumber = new StringBuilder("");

        for (int i = 0; i < 13; i++) {
            boolean addSpace = (i == 4 || i == 8);
            initNumber.append(addSpace ? " " : "x");
        }

        initNumber.setCharAt(initNumber.length() - 1, phoneNo.charAt(phoneNo.length() - 1));
        initNumber.setCharAt(initNumber.length() - 2, phoneNo.charAt(phoneNo.length() - 2));
        initNumber.setCharAt(initNumber.length() - 3, phoneNo.charAt(phoneNo.length() - 3));

        return initNumber.toString();
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        notifyChange();
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    /**
     * Does not call notifyChange, so views bound to the formatted birth date are not refreshed by
     * this call alone.
     */
    public void setBirthDate(long birthDate) {
        this.birthDate = birthDate;
    }

    public void setBlockDetails(Object blockDetails) {
        this.blockDetails = blockDetails;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
        notifyChange();
    }

    /**
     * Clearing the error notifies observers of UserValidation, and notifyChange then refreshes
     * views bound to this object; setName, setPassword, setPhoneNo and setRePassword follow the
     * same order.
     */
    public void setEmail(String email) {
        this.email = email;
        getUserValidation().setErrorEmail(null);
        notifyChange();
    }

    public void setFavorites(List<Favorite> favorites) {
        this.favorites = favorites;
    }

    public void setFcm_token(String fcm_token) {
        this.fcm_token = fcm_token;
    }

    public void setGender(Gender gender) {
        this.gender = gender;
        notifyChange();
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
        notifyChange();
    }

    public void setName(String name) {
        this.name = name;
        getUserValidation().setErrorName(null);
        notifyChange();
    }

    public void setPassword(String password) {
        this.password = password;
        getUserValidation().setErrorPassword(null);
        notifyChange();
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
        getUserValidation().setErrorPhone(null);
        notifyChange();
    }

    public void setPublicId(String publicId) {
        this.publicId = publicId;
    }

    public void setRePassword(String rePassword) {
        this.rePassword = rePassword;
        getUserValidation().setErrorRePassword(null);
        notifyChange();
    }

    /**
     * Unlike the other form setters, it neither clears errorTerms nor calls notifyChange.
     */
    public void setTermsChecked(boolean termsChecked) {
        this.termsChecked = termsChecked;
    }

    public void setTokenSecret(String tokenSecret) {
        this.tokenSecret = tokenSecret;
    }

    public void setUserValidation(UserValidation userValidation) {
        this.userValidation = userValidation;
        notifyChange();
    }

    /**
     * Returns a new list on each call, empty when cards is null or no card qualifies. distinct
     * drops cards that are equal under Card.equals, and collecting a parallel stream that comes
     * from a list still keeps the list's order.
     */
    public List<Card> findSubscriptionCards() {
        if(cards == null)
            return new ArrayList<>();

        //noinspection SimplifyStreamApiCallChains
        List<Card> temp = cards.stream().parallel()
                .filter(UserData::hasOtherCompany)
                .distinct()
                .collect(Collectors.toList());

        return temp.isEmpty() ? new ArrayList<>() : temp;
    }

    /**
     * Narrows the cards to those matching the given trip by company and both cities. The trip's
     * company, boardings and cities must be non-null whenever a card has its company and both
     * cities set, or the predicate throws.
     */
    public List<Card> findSubscriptionCards(Trip singleTrip) {
        if(cards == null)
            return new ArrayList<>();

        //noinspection SimplifyStreamApiCallChains
        List<Card> temp = cards.stream()
                .parallel()
                .filter(card -> matchesTripSubscriptionCard(singleTrip, card))
                .distinct()
                .collect(Collectors.toList());

        return temp.isEmpty() ? new ArrayList<>() : temp;
    }


    /**
     * Returns null when cards is null, even if a wallet was cached before. Otherwise it returns
     * the cached wallet, or takes the first card with company id 3 in list order and caches it.
     * When there is none, nothing is cached and each later call searches again.
     */
    public Card findWallet() {
        if(cards == null)
            return null;

        if(wallet!=null)
            return wallet;

        List<Card> temp = cards.stream()
                .parallel()
                .filter(UserData::hasWalletCompany)
                .distinct()
                .collect(Collectors.toList());

        Card card = temp.isEmpty() ? null : temp.get(0);

        if (null!=card){
            wallet = card;
        }

        return card;
    }
}
