/*
 * Holds a trip search: from and to cities, a date defaulting to now via DateUtils, and a set of
 * user-selectable filters. The filters keep checkable lists of companies, boarding points, trip
 * classes, boarding times and payment methods plus a rating. Each list's checked entries are
 * turned into a single string of their names. Only setRating notifies observers; the list setters
 * do not.
 */
package com.selmeza.tazcara.model.request;

import com.selmeza.tazcara.model.Checkable;
import com.selmeza.tazcara.model.City;
import com.selmeza.tazcara.model.Date;
import com.selmeza.tazcara.model.Trip;

import androidx.databinding.BaseObservable;

import app.support.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class Search implements Serializable {
    public Date date = new Date(DateUtils.currentTimeMillis());
    public City from;
    public City to;
    /**
     * Created with the search, so getFilterModel returns null only after setFilterModel is given
     * null.
     */
    public FilterModel filterModel = new FilterModel();



    public City getFromCity() {
        return from;
    }

    public void setFromCity(City from) {
        this.from = from;
    }

    public City getToCity() {
        return to;
    }

    public void setToCity(City to) {
        this.to = to;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public FilterModel getFilterModel() {
        return filterModel;
    }

    public void setFilterModel(FilterModel filterModel) {
        this.filterModel = filterModel;
    }

    /**
     * Inner (non-static) class, so each filter set belongs to an enclosing Search. Each list holds
     * Checkable wrappers whose checked flag marks a selection, and the names come from the wrapped
     * model.
     */
    public class FilterModel extends BaseObservable implements Serializable {
        /**
         * -1 stands for no rating filter; any value of 0 or less gives an empty rating string.
         */
        public int rating = -1;
        public List<Checkable<Trip.Company>> companies = new ArrayList<>();
        public List<Checkable<Trip.Boarding.BoardingPoint>> boardingPoints = new ArrayList<>();
        public List<Checkable<Trip.Details.TripClass>> tripClasses = new ArrayList<>();
        public List<Checkable<Trip.Boarding.TimeModel>> boardingTimes = new ArrayList<>();
        public List<Checkable<Trip.PaymentMethod>> paymentMethods = new ArrayList<>();


        public int getRating() {
            return rating;
        }

        public void setRating(int rating) {
            this.rating = rating;
            // notifyChange refreshes every bound property of this observable, not only the rating.
            notifyChange();
        }

        public List<Checkable<Trip.Company>> getCompanies() {
            return companies;
        }

        public void setCompanies(List<Checkable<Trip.Company>> companies) {
            this.companies = companies;
        }

        public List<Checkable<Trip.Boarding.BoardingPoint>> getBoardingPoints() {
            return boardingPoints;
        }

        public void setBoardingPoints(List<Checkable<Trip.Boarding.BoardingPoint>> boardingPoints) {
            this.boardingPoints = boardingPoints;
        }

        public List<Checkable<Trip.Details.TripClass>> getTripClasses() {
            return tripClasses;
        }

        public void setTripClasses(List<Checkable<Trip.Details.TripClass>> tripClasses) {
            this.tripClasses = tripClasses;
        }

        public List<Checkable<Trip.Boarding.TimeModel>> getBoardingTimes() {
            return boardingTimes;
        }

        public void setBoardingTimes(List<Checkable<Trip.Boarding.TimeModel>> boardingTimes) {
            this.boardingTimes = boardingTimes;
        }

        public List<Checkable<Trip.PaymentMethod>> getPaymentMethods() {
            return paymentMethods;
        }

        public void setPaymentMethods(List<Checkable<Trip.PaymentMethod>> paymentMethods) {
            this.paymentMethods = paymentMethods;
        }

        /**
         * Keeps only checked entries and concatenates their names with no separator, e.g. "A" and
         * "B" give "AB"; an empty or fully unchecked list gives "". Collectors.joining keeps list
         * order despite the parallel stream.
         */
        public String getSelectedBoardingPointsString() {
            return boardingPoints.stream()
                    .parallel()
                    .filter(Checkable::isChecked)
                    .map(this::boardingPointName)
                    .collect(Collectors.joining(""));
        }

        /**
         * Returns the number as text only for 3 and above; 1 and 2 hit cases that break without
         * appending, so they give "" just like 0 and -1. E.g. rating 4 gives "4".
         */
        public String getSelectedRatingString() {
            String string = "";
            if (rating <= 0)
                return string;
            switch (rating) {
                case 1:
                    break;
                case 2:
                    break;
                default:
                    string += rating;

            }
            return string;
        }

        /**
         * Same checked-then-concatenate pattern as the boarding points, using company names; the
         * trip class, boarding time and payment method strings below follow it too.
         */
        public String getSelectedCompaniesString() {
            return companies.stream()
                    .parallel()
                    .filter(Checkable::isChecked)
                    .map(this::companyName)
                    .collect(Collectors.joining(""));
        }

        public String getSelectedTripClassesString() {
            return tripClasses.stream()
                    .parallel()
                    .filter(Checkable::isChecked)
                    .map(this::tripClassName)
                    .collect(Collectors.joining(""));
        }

        public String getSelectedBoardingTimesString() {
            return boardingTimes.stream()
                    .parallel()
                    .filter(Checkable::isChecked)
                    .map(this::boardingTimeName)
                    .collect(Collectors.joining(""));
        }

        public String getSelectedPaymentMethodsString() {
            return paymentMethods.stream()
                    .parallel()
                    .filter(Checkable::isChecked)
                    .map(this::paymentMethodName)
                    .collect(Collectors.joining(""));
        }

        /**
         * Each *Name method only forwards to its matching *Label method, which unwraps the
         * Checkable's model and returns its getName(); a null model would throw there.
         */
        private String companyName(Checkable<Trip.Company> item) {
            return companyLabel(item);
        }

        private String tripClassName(Checkable<Trip.Details.TripClass> item) {
            return tripClassLabel(item);
        }

        private String boardingPointName(Checkable<Trip.Boarding.BoardingPoint> item) {
            return boardingPointLabel(item);
        }

        private String companyLabel(Checkable<Trip.Company> item) {
            Trip.Company company = item.getModel();
            return company.getName();
        }

        private String tripClassLabel(Checkable<Trip.Details.TripClass> item) {
            Trip.Details.TripClass tripClass = item.getModel();
            return tripClass.getName();
        }

        private String boardingPointLabel(Checkable<Trip.Boarding.BoardingPoint> item) {
            Trip.Boarding.BoardingPoint boardingPoint = item.getModel();
            return boardingPoint.getName();
        }

        private String boardingTimeLabel(Checkable<Trip.Boarding.TimeModel> item) {
            Trip.Boarding.TimeModel timeModel = item.getModel();
            return timeModel.getName();
        }

        private String paymentMethodLabel(Checkable<Trip.PaymentMethod> item) {
            Trip.PaymentMethod paymentMethod = item.getModel();
            return paymentMethod.getName();
        }

        private String paymentMethodName(Checkable<Trip.PaymentMethod> paymentMethodCheckable) {
            return paymentMethodLabel(paymentMethodCheckable);
        }

        private String boardingTimeName(Checkable<Trip.Boarding.TimeModel> item) {
            return boardingTimeLabel(item);
        }
    }

}
