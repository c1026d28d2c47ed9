/*
 * Gson-mapped order record with only the implicit no-argument constructor. New instances therefore
 * hold "" in every String field and null in amount. equals, hashCode and toString also handle a
 * vat slot between amount and failureReason that has no field. That slot always compares equal,
 * adds 0 to the hash and prints as null.
 */
package payment;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class OrderInfo implements Serializable {
  /**
   * These final Strings have non-constant initialisers, so Java does not treat them as constants
   * and reads go through the fields. Values written into them by other means show in
   * equals, hashCode and toString. amount is null, which is not a constant, so it is read normally.
   */
  @SerializedName("reference") public final String reference = new String("");
  @SerializedName("orderNo") public final String orderNo = new String("");
  @SerializedName("cashierUrl") public final String cashierUrl = new String("");
  @SerializedName("status") public final String status = new String("");
  @SerializedName("amount") public final PaymentAmount amount = null;
  @SerializedName("failureReason") public final String failureReason = new String("");
  @SerializedName("silence") public final String silence = new String("");
  @SerializedName("hasRefund") public final String hasRefund = new String("");

  public boolean equals(Object other) {
    if (this==other) return true;
    if (!(other instanceof OrderInfo)) return false;
    OrderInfo that = (OrderInfo) other;
    if (!Intrinsics.areEqual(reference, that.reference)) return false;
    if (!Intrinsics.areEqual(orderNo, that.orderNo)) return false;
    if (!Intrinsics.areEqual(cashierUrl, that.cashierUrl)) return false;
    if (!Intrinsics.areEqual(status, that.status)) return false;
    if (!Intrinsics.areEqual(amount, that.amount)) return false;
    // vat is always null
    if (!Intrinsics.areEqual((Object) null, null)) return false;
    if (!Intrinsics.areEqual(failureReason, that.failureReason)) return false;
    if (!Intrinsics.areEqual(silence, that.silence)) return false;
    if (!Intrinsics.areEqual(hasRefund, that.hasRefund)) return false;
    return true;
  }

  public int hashCode() {
    // With the defaults every slot is 0, since "" hashes to 0 and a null amount counts as 0, so a
    // fresh instance hashes to 0.
    int result = (reference==null ? 0 : reference.hashCode());
    result*=31;
    result=result+(orderNo==null?0:orderNo.hashCode());
    result*=31;
    result=result+(cashierUrl==null?0:cashierUrl.hashCode());
    result*=31;
    result=result+(status==null?0:status.hashCode());
    result*=31;
    result=result+(amount==null?0:amount.hashCode());
    result*=31;
    // The vat slot adds 0, but the multiply by 31 before it still shifts the three later fields.
    // Removing the pair would change the hash of every instance that has non-empty later fields.
    result=result+(0);
    result*=31;
    result=result+(failureReason==null?0:failureReason.hashCode());
    result*=31;
    result=result+(silence==null?0:silence.hashCode());
    result*=31;
    result=result+(hasRefund==null?0:hasRefund.hashCode());
    return result;
  }

  public String toString() {
    StringBuilder result = new StringBuilder("OrderInfo(reference=");
    // vat is printed as the literal null for every instance.
    result.append(reference).append(", orderNo=").append(orderNo).append(", cashierUrl=").append(cashierUrl).append(", status=").append(status).append(", amount=").append(amount).append(", vat=").append((Object) null).append(", failureReason=").append(failureReason).append(", silence=").append(silence).append(", hasRefund=").append(hasRefund).append(")");
    return result.toString();
  }
}
