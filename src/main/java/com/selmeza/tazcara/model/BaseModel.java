package com.selmeza.tazcara.model;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * An item the backend names by id and name: a city, company, boarding point, trip class...
 */
public class BaseModel extends BaseObservable implements Serializable {
    @SerializedName("id")
    public int id;
    @SerializedName("name")
    public String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * What a list row shows for the item: its name as the subclass gives it.
     */
    public String getNameForDisplay() {
        return getName();
    }

    /**
     * Items are the same when they are of the same kind and have the same id, as the backend names
     * them: the search filters rely on it to list a company met on several trips once and to match
     * every trip of a picked option.
     */
    @Override
    public boolean equals(Object other) {
        return other != null && other.getClass() == getClass() && ((BaseModel) other).id == id;
    }

    @Override
    public int hashCode() {
        return 31 * getClass().hashCode() + id;
    }

}
