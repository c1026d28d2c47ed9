/*
 * Models one booked seat as Gson decodes it, on top of BaseModel. It holds the seat number,
 * current and old price, cancel flag and cost, discount figures, promo code, payment method and a
 * transferred flag. The integer flags cancel and transfered_ticket are exposed as booleans that
 * hold only for the value 1. Nested types describe a refund amount, a single discount entry with
 * its kind, and promo code details.
 */
package com.selmeza.tazcara.model.response;

import androidx.databinding.BaseObservable;

import com.selmeza.tazcara.model.BaseModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Ticket extends BaseModel {
    @SerializedName("seat_no")
    public int no;
    @SerializedName("price")
    public double price;
    @SerializedName("old_price")
    public double oldPrice;
    @SerializedName("cancel")
    public int cancel;
    @SerializedName("promocode")
    public PromoCode promoCode;
    @SerializedName("discountPercentage")
    public float discountPercentage;
    @SerializedName("discountAmount")
    public double discountAmount;
    @SerializedName("cancel_cost")
    public double cancelCost;
    @SerializedName("paymentMethod")
    public BaseModel paymentMethod;
    @SerializedName("transfered_ticket")
    public int isTransferredTicket;

    public int getCancel() {
        return cancel;
    }

    public double getCancelCost() {
        return cancelCost;
    }

    public double getDiscountAmount() {
        return discountAmount;
    }

    public float getDiscountPercentage() {
        return discountPercentage;
    }

    public List<Discount> getDiscounts() {
        return discounts;
    }

    /**
     * Only exactly 1 counts as transferred, so 0, 2 or any other value gives false.
     */
    public boolean getIsTransferredTicket() {
        return isTransferredTicket == 1;
    }

    /**
     * Overrides BaseModel's name with a fixed Arabic prefix followed by the seat number, so seat
     * 12 gives the prefix then "12".
     */
    @Override
    public String getName() {
        return "الكرسى رقم " + no;
    }

    public int getNo() {
        return no;
    }

    public double getOldPrice() {
        return oldPrice;
    }

    public BaseModel getPaymentMethod() {
        return paymentMethod;
    }

    public double getPrice() {
        return price;
    }

    public PromoCode getPromoCode() {
        return promoCode;
    }

    /**
     * Cancel must equal 1, and any other code, including a missing key read as 0, means not
     * cancelable.
     */
    public boolean isCancelable() {
        return cancel == 1;
    }

    public void setCancel(int cancel) {
        this.cancel = cancel;
    }

    public void setCancelCost(double cancelCost) {
        this.cancelCost = cancelCost;
    }

    public void setDiscountAmount(double discountAmount) {
        this.discountAmount = discountAmount;
    }

    public void setDiscountPercentage(float discountPercentage) {
        this.discountPercentage = discountPercentage;
    }

    public void setDiscounts(List<Discount> discounts) {
        this.discounts = discounts;
    }

    public void setIsTransferredTicket(int isTransferredTicket) {
        this.isTransferredTicket = isTransferredTicket;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public void setOldPrice(double oldPrice) {
        this.oldPrice = oldPrice;
    }

    public void setPaymentMethod(BaseModel paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setPromoCode(PromoCode promoCode) {
        this.promoCode = promoCode;
    }

    /**
     * Declared as an inner class, so creating one in code needs an enclosing Ticket instance.
     */
    public class RefundResponse extends BaseObservable implements Serializable {
        @SerializedName("refund_amount")
        public double refundAmount;

        public double getRefundAmount() {
            return refundAmount;
        }

        public void setRefundAmount(double refundAmount) {
            this.refundAmount = refundAmount;
        }
    }

    /**
     * Static, so it stands alone, with name giving the kind of discount and amount its value.
     * Without SerializedName, Gson matches the JSON keys name and amount directly. The name string
     * must equal an enum constant exactly, or name is left null.
     */
    public static class Discount extends BaseObservable implements Serializable {

        public DiscountType name;
        public double amount;

        public double getAmount() {
            return amount;
        }

        public DiscountType getName() {
            return name;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public void setName(DiscountType name) {
            this.name = name;
        }

        /**
         * Constant names are the exact strings matched when parsing, so renaming one changes which
         * JSON values map to it.
         */
        public enum DiscountType {
            Organization_Offer,
            promocode,
            wallet_Offer
        }
    }

    /**
     * Inner like RefundResponse, and its id field has no SerializedName, so it reads the JSON key
     * id.
     */
    public class PromoCode {

        @SerializedName("discount_amount")
        public double discountAmount;

        @SerializedName("discount_percentage")
        public float discountPercentage;

        public int id;

        public double getDiscountAmount() {
            return discountAmount;
        }

        public float getDiscountPercentage() {
            return discountPercentage;
        }

        public int getId() {
            return id;
        }

        public void setDiscountAmount(double discountAmount) {
            this.discountAmount = discountAmount;
        }

        public void setDiscountPercentage(float discountPercentage) {
            this.discountPercentage = discountPercentage;
        }

        public void setId(int id) {
            this.id = id;
        }
    }

    /**
     * Read from the JSON key discount and starts empty, so getDiscounts returns an empty list
     * rather than null when the key is missing.
     */
    @SerializedName("discount")
    public List<Discount> discounts = new ArrayList<>();
}
