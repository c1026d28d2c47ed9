/*
 * Gson-mapped bus layout holding a column count and the list of units read from chart_array.
 */
package com.selmeza.tazcara.model;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BusChart implements Serializable {

    @SerializedName("columns")
    private int columns;
    /**
     * Stays null when the response has no chart_array key.
     */
    @SerializedName("chart_array")
    private List<BusUnit> chartArray = null;

    public List<BusUnit> getChartArray() {
        return chartArray;
    }

    public Integer getColumns() {
        return columns;
    }

    public void setChartArray(List<BusUnit> chartArray) {
        this.chartArray = chartArray;
    }

    /**
     * Unboxes the argument, so null throws NullPointerException.
     */
    public void setColumns(Integer columns) {
        this.columns = columns;
    }

}
