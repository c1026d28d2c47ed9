/*
 * Collects the inputs of a transfer flow: from and to cities, a travel date that defaults to the
 * construction time, the chosen boarding point, and the trips and seat numbers offered. The inner
 * FilterModel holds two checkable lists, existing tickets and newly offered seats, and renders
 * them as JSON text: either ticket id mapped to ticket number, or an array of chosen seat numbers.
 * Setters store the given list references as they are, so the caller and this object share one
 * list.
 */
package com.selmeza.tazcara.model.request;

import androidx.databinding.BaseObservable;

import com.selmeza.tazcara.model.Checkable;
import com.selmeza.tazcara.model.City;
import com.selmeza.tazcara.model.Date;
import com.selmeza.tazcara.model.Trip;
import com.selmeza.tazcara.model.response.AvailableSeat;
import com.selmeza.tazcara.model.response.AvailableTrip;
import com.selmeza.tazcara.model.response.Ticket;

import app.support.DateUtils;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class Transfer implements Serializable {

    public List<Integer> availableSeats = new ArrayList<>();
    public List<AvailableTrip> availableTrips = new ArrayList<>();
    private Trip.Boarding boarding;
    /**
     * Read once from DateUtils.currentTimeMillis() when the Transfer is built, and kept until
     * setDate replaces it.
     */
    public Date date = new Date(DateUtils.currentTimeMillis());
    public City from, to;
    public FilterModel filterModel = new FilterModel();

    public List<Integer> getAvailableSeats() {
        return availableSeats;
    }

    public List<AvailableTrip> getAvailableTrips() {
        return availableTrips;
    }

    public Trip.Boarding getBoarding() {
        return boarding;
    }

    public Date getDate() {
        return date;
    }

    public FilterModel getFilterModel() {
        return filterModel;
    }

    public City getFromCity() {
        return from;
    }

    public City getToCity() {
        return to;
    }

    public void setAvailableSeats(List<Integer> availableSeats) {
        this.availableSeats = availableSeats;
    }

    public void setAvailableTrips(List<AvailableTrip> availableTrips) {
        this.availableTrips = availableTrips;
    }

    public void setBoarding(Trip.Boarding boarding) {
        this.boarding = boarding;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public void setFilterModel(FilterModel filterModel) {
        this.filterModel = filterModel;
    }

    public void setFromCity(City from) {
        this.from = from;
    }

    public void setToCity(City to) {
        this.to = to;
    }

    /**
     * Non-static inner class, so every FilterModel is bound to the Transfer that created it, and
     * serializing a FilterModel also writes out that Transfer.
     */
    public class FilterModel extends BaseObservable implements Serializable {
        public List<Checkable<Ticket>> tickets = new ArrayList<>();
        public List<Checkable<AvailableSeat>> newTickets = new ArrayList<>();

        /**
         * Takes every ticket, checked or not, and writes the id as key and the number as a quoted
         * value. For example, ids 5 and 7 with numbers 101 and 102 give {"5":"101","7":"102"}, and
         * an empty list gives {}. The parallel stream still yields list order, because collecting
         * to a list keeps encounter order.
         */
        public String getAllTicketsObject() {
            List<Ticket> selected = tickets.stream().parallel().map(Checkable::getModel).collect(Collectors.toList());
            String content = "{";
            for (int i = 0; i < selected.size(); i++) {
                content += "\"" + selected.get(i).getId() + "\":";
                content += ("\"" + selected.get(i).getNo() + "\"");
                // The comma goes only between entries, never after the last one.
                if (i != selected.size() - 1) {
                    content += ",";
                }
            }
            content += "}";

            return content;
        }

        public List<Checkable<AvailableSeat>> getNewTickets() {
            return newTickets;
        }

        // JSON array of the selected seat numbers
        public String getNewTicketsObject(){
            // Order follows newTickets; checked seats 3 and 8 give [3,8], and none checked gives
            // [].
            List<Integer> selected = newTickets.stream().parallel().filter(Checkable::isChecked).map(checkable -> checkable.getModel().getSeatNo()).collect(Collectors.toList());
            Gson jsonMapper = new Gson();
            return jsonMapper.toJson(selected);
        }

        /**
         * Same output as getAllTicketsObject but only for checked tickets; if only id 7 with
         * number 102 is checked, the result is {"7":"102"}.
         */
        public String getSelectedTicketsObject() {
            List<Ticket> selected = tickets.stream().parallel().filter(Checkable::isChecked).map(Checkable::getModel).collect(Collectors.toList());
            String content = "{";
            for (int i = 0; i < selected.size(); i++) {
                content += "\"" + selected.get(i).getId() + "\":";
                content += ("\"" + selected.get(i).getNo() + "\"");
                if (i != selected.size() - 1) {
                    content += ",";
                }
            }
            content += "}";

            return content;
        }

        public List<Checkable<Ticket>> getTickets() {
            return tickets;
        }

        public void setNewTickets(List<Checkable<AvailableSeat>> availableSeats) {
            this.newTickets = availableSeats;
        }

        public void setTickets(List<Checkable<Ticket>> tickets) {
            this.tickets = tickets;
        }

    }
}
