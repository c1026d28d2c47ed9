/*
 * An address bound to forms through data binding. Every setter except setId and
 * setAddressValidation calls notifyChange so bound views refresh, and a nested AddressValidation
 * holds one error message per field for display beside its input. Gson fills it by the serialized
 * names. toString and toStringAr build an English or an Arabic label with the notes on a second
 * line.
 */
package com.selmeza.tazcara.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class Address extends androidx.databinding.BaseObservable implements Serializable {
    public int id;
    @SerializedName("city")
    public City city = new City();
    public String area = "";
    @SerializedName("apartment_number")
    public String apartmentNumber;
    @SerializedName("building_number")
    public String buildingNumber;
    @SerializedName("street")
    public String street = "";
    public String floor;
    @SerializedName("additional_notes")
    public String additionalNotes = "";
    /**
     * UI-only state: neither toString nor toStringAr reads it.
     */
    private boolean isEditMode = false;
    /**
     * An inner-class instance, so it keeps a reference to the Address that created it; replacing
     * it through setAddressValidation does not notify bound views.
     */
    public AddressValidation addressValidation = new AddressValidation();

    /**
     * A null error means the field is valid; each setter notifies, so bound error text appears or
     * clears.
     */
    public class AddressValidation extends androidx.databinding.BaseObservable implements Serializable {
        private String errorCity = null;
        private String errorArea = null;
        private String errorStreet = null;
        private String errorBuilding = null;
        private String errorFloor = null;
        private String errorApartment = null;


        public String getErrorApartment() {
            return errorApartment;
        }

        public String getErrorArea() {
            return errorArea;
        }

        public String getErrorBuilding() {
            return errorBuilding;
        }

        public String getErrorCity() {
            return errorCity;
        }

        public String getErrorFloor() {
            return errorFloor;
        }

        public String getErrorStreet() {
            return errorStreet;
        }

        /**
         * Clears all six errors; each setter fires its own notifyChange, so listeners receive six
         * change events.
         */
        public void resetErrors() {
            setErrorCity(null);
            setErrorArea(null);
            setErrorStreet(null);
            setErrorBuilding(null);
            setErrorFloor(null);
            setErrorApartment(null);
        }

        public void setErrorApartment(String errorApartment) {
            notifyChange();
            this.errorApartment = errorApartment;
        }

        public void setErrorArea(String errorArea) {
            this.errorArea = errorArea;
            notifyChange();
        }

        public void setErrorBuilding(String errorBuilding) {
            this.errorBuilding = errorBuilding;
            notifyChange();
        }

        public void setErrorCity(String errorCity) {
            this.errorCity = errorCity;
            notifyChange();
        }

        public void setErrorFloor(String errorFloor) {
            this.errorFloor = errorFloor;
            notifyChange();
        }

        public void setErrorStreet(String errorStreet) {
            this.errorStreet = errorStreet;
            notifyChange();
        }
    }

    public String getAdditionalNotes() {
        return additionalNotes;
    }

    public AddressValidation getAddressValidation() {
        return addressValidation;
    }

    public String getApartmentNumber() {
        return apartmentNumber;
    }

    public String getArea() {
        return area;
    }

    public String getBuildingNumber() {
        return buildingNumber;
    }

    public City getCity() {
        return city;
    }

    public String getFloor() {
        return floor;
    }

    public int getId() {
        return id;
    }

    public String getStreet() {
        return street;
    }

    public boolean isEditMode() {
        return isEditMode;
    }

    public void setAdditionalNotes(String additionalNotes) {
        this.additionalNotes = additionalNotes;
        notifyChange();
    }

    public void setAddressValidation(AddressValidation addressValidation) {
        this.addressValidation = addressValidation;
    }

    public void setApartmentNumber(String apartmentNumber) {
        this.apartmentNumber = apartmentNumber;
        notifyChange();
    }

    public void setArea(String area) {
        this.area = area;
        notifyChange();
    }

    public void setBuildingNumber(String buildingNumber) {
        this.buildingNumber = buildingNumber;
        notifyChange();
    }

    public void setCity(City city) {
        this.city = city;
        notifyChange();
    }

    public void setEditMode(boolean editMode) {
        isEditMode = editMode;
        notifyChange();
    }

    public void setFloor(String floor) {
        this.floor = floor;
        notifyChange();
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStreet(String street) {
        this.street = street;
        notifyChange();
    }

    /**
     * English label, e.g. building 12, street Nile, area Dokki, floor 3 and apartment 5 in Cairo
     * give "12 Nile St. Dokki, 3 Fl, 5, Cairo, Egypt " followed by a newline and the notes.
     */
    @Override
    public String toString() {
        return buildingNumber + " "
                + street + " St. "+  area + ", "
                + floor + " Fl, "
                + apartmentNumber + ", " + city.getName() + ", Egypt \n"
                + additionalNotes;
    }

    /**
     * Arabic counterpart in the same field order, with the street word placed before the street
     * name, labels before floor and apartment, and the country name ending the first line.
     */
    public String toStringAr() {

        return buildingNumber + " شارع "
                + street + ", " + area + ", الدور "
                + floor + ", شقة " + apartmentNumber + ", "
                + city.getName() + ",  مصر\n"
                + additionalNotes;
    }
}
