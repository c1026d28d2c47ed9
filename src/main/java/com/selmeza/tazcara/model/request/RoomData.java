/*
 * Pairs a trip with the seats chosen on it, and defines a flat record of one change to a single
 * unit: editor id, position, unit id and number, level, time and status type.
 */
package com.selmeza.tazcara.model.request;

import com.selmeza.tazcara.model.BusUnit;
import com.selmeza.tazcara.model.Trip;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RoomData extends BaseObservable implements Serializable {
    public Trip trip;
    /**
     * Starts as an empty list; setSeats replaces the reference rather than copying into it, so
     * later changes to the passed list show here.
     */
    public List<BusUnit> seats = new ArrayList<>();

    public List<BusUnit> getSeats() {
        return seats;
    }

    public void setSeats(List<BusUnit> seats) {
        this.seats = seats;
    }

    public Trip getTrip() {
        return trip;
    }

    public void setTrip(Trip trip) {
        this.trip = trip;
    }

    /**
     * Static nested, so it can be created without a RoomData instance; every field except level is
     * public and can be set directly or through the setters.
     */
    public static class UpdateSocketModel {
        public String editorId;
        public int position;
        public int unitId;
        public int unitNumber;
        /**
         * level defaults to 0; the other numeric fields take Java's zero defaults and the
         * reference fields start null.
         */
        private int level = 0;
        public long timestamp;
        public BusUnit.UnitType statusClass;

        public String getEditorId() {
            return editorId;
        }

        public void setEditorId(String editorId) {
            this.editorId = editorId;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public long getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public int getUnitId() {
            return unitId;
        }

        public void setUnitId(int unitId) {
            this.unitId = unitId;
        }

        public int getUnitNumber() {
            return unitNumber;
        }

        public void setUnitNumber(int unitNumber) {
            this.unitNumber = unitNumber;
        }

        public BusUnit.UnitType getStatusClass() {
            return statusClass;
        }

        public void setStatusClass(BusUnit.UnitType statusClass) {
            this.statusClass = statusClass;
        }
    }


}
