package com.selmeza.tazcara.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A city and the cities trips from it go to.
 */
public class City extends BaseModel {
    @SerializedName("cities")
    public List<City> cities = new ArrayList<>();

    public List<City> getCities() {
        return cities;
    }
}
