package com.selmeza.tazcara.model;

import java.io.Serializable;
import java.util.List;

import jb.b_2;

/**
 * chartArray is null until it is set. setColumns(null) throws on unboxing.
 */
public class BusChart implements Serializable {

    @b_2("columns")
    private int columns;
    @b_2("chart_array")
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

    public void setColumns(Integer columns) {
        this.columns = columns;
    }

}
