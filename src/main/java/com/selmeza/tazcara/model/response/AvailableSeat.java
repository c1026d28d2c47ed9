/*
 * Wraps one seat number as a BaseModel; getName returns a fixed label prefix followed by the
 * number, so seat 12 ends in "12".
 */
package com.selmeza.tazcara.model.response;

import com.selmeza.tazcara.model.BaseModel;

public class AvailableSeat extends BaseModel {

    public int seatNo;

    public AvailableSeat(int seatNo) {
        this.seatNo = seatNo;
    }

    @Override
    public String getName() {
        return "الكرسى رقم " + seatNo;
    }

    public int getSeatNo() {
        return seatNo;
    }

    public void setSeatNo(int seatNo) {
        this.seatNo = seatNo;
    }

}
