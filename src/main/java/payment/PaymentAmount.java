/*
 * Serializable amount pairing a long total with a currency, both final. The constructor requires
 * the currency to be non-null. Equality and hashing use both fields, total first.
 */
package payment;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentAmount implements Serializable {
  @SerializedName("total") public final long total;

  @SerializedName("currency") public final String currency;

  public PaymentAmount(long total, String currency) {
    Intrinsics.checkNotNullParameter(currency, "currency");
    this.total = total;
    this.currency = currency;
  }

  public boolean equals(Object other) {
    if (this==other) return true;
    if (!(other instanceof PaymentAmount)) return false;
    PaymentAmount that = (PaymentAmount) other;
    if (total!=that.total) return false;
    if (!Intrinsics.areEqual(currency, that.currency)) return false;
    return true;
  }

  public int hashCode() {
    // Example: total 100 and currency "A" (hash 65) give 100*31+65 = 3165. Totals beyond 32 bits
    // are folded by Long.hashCode.
    int result = Long.hashCode(total);
    result*=31;
    result = result + currency.hashCode();
    return result;
  }

  public String toString() {
    StringBuilder result = new StringBuilder("PaymentAmount(total=");
    result.append(total).append(", currency=").append(currency).append(")");
    return result.toString();
  }
}
