/*
 * Holds a recharge package's integer gross and double net amounts in a bindable, Serializable
 * bean.
 */
package com.selmeza.tazcara.model.response;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class RechargePackage extends BaseObservable implements Serializable {

    public int gross;
    public double net;

    public int getGross() {
        return gross;
    }

    public double getNet() {
        return net;
    }

    public void setGross(int gross) {
        this.gross = gross;
    }

    public void setNet(double net) {
        this.net = net;
    }

    /**
     * Only a strictly positive net counts, so a net of 0 or a negative net yields false.
     */
    public boolean hasNetValue() {
        return net > 0;
    }
}
