/*
 * Gson-mapped request body for creating an order; all of its fields are final. merchantName,
 * reference, callbackUrl and userClientIP must be non-null. The other seven arguments, including
 * the nested PaymentAmount and Product, are stored as given. equals compares all eleven fields
 * with null-safe areEqual. hashCode folds them in the same order with 31, and toString prints them
 * in that order.
 */
package payment;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class OrderInput {
  @SerializedName("merchantName") public final String merchantName;
  @SerializedName("country") public final String country;
  @SerializedName("reference") public final String reference;
  @SerializedName("amount") public final PaymentAmount amount;
  @SerializedName("product") public final Product product;
  @SerializedName("returnUrl") public final String returnUrl;
  @SerializedName("callbackUrl") public final String callbackUrl;
  @SerializedName("cancelUrl") public final String cancelUrl;
  @SerializedName("userClientIP") public final String userClientIP;
  @SerializedName("expireAt") public final Integer expireAt;
  @SerializedName("payMethod") public final String payMethod;

  public OrderInput(String merchantName, String country, String reference, PaymentAmount amount, Product product, String returnUrl, String callbackUrl, String cancelUrl, String userClientIP, Integer expireAt, String payMethod) {
    // All four checks run before any assignment, so a null among them throws and no field is set.
    Intrinsics.checkNotNullParameter(merchantName, "merchantName");
    Intrinsics.checkNotNullParameter(reference, "reference");
    Intrinsics.checkNotNullParameter(callbackUrl, "callbackUrl");
    Intrinsics.checkNotNullParameter(userClientIP, "userClientIP");
    this.merchantName = merchantName;
    this.country = country;
    this.reference = reference;
    this.amount = amount;
    this.product = product;
    this.returnUrl = returnUrl;
    this.callbackUrl = callbackUrl;
    this.cancelUrl = cancelUrl;
    this.userClientIP = userClientIP;
    this.expireAt = expireAt;
    this.payMethod = payMethod;
  }

  public boolean equals(Object other) {
    if (this==other) return true;
    if (!(other instanceof OrderInput)) return false;
    OrderInput that = (OrderInput) other;
    if (!Intrinsics.areEqual(merchantName, that.merchantName)) return false;
    if (!Intrinsics.areEqual(country, that.country)) return false;
    if (!Intrinsics.areEqual(reference, that.reference)) return false;
    // Delegates to PaymentAmount.equals, so two separate amount objects with the same total and
    // currency match.
    if (!Intrinsics.areEqual(amount, that.amount)) return false;
    if (!Intrinsics.areEqual(product, that.product)) return false;
    if (!Intrinsics.areEqual(returnUrl, that.returnUrl)) return false;
    if (!Intrinsics.areEqual(callbackUrl, that.callbackUrl)) return false;
    if (!Intrinsics.areEqual(cancelUrl, that.cancelUrl)) return false;
    if (!Intrinsics.areEqual(userClientIP, that.userClientIP)) return false;
    if (!Intrinsics.areEqual(expireAt, that.expireAt)) return false;
    if (!Intrinsics.areEqual(payMethod, that.payMethod)) return false;
    return true;
  }

  public int hashCode() {
    // Fields are hashed in equals order. returnUrl, cancelUrl, expireAt and payMethod are
    // null-guarded and count as 0 when null.
    int result = merchantName.hashCode();
    result*=31;
    result=result+country.hashCode();
    result*=31;
    result=result+reference.hashCode();
    result*=31;
    result=result+amount.hashCode();
    result*=31;
    result=result+product.hashCode();
    result*=31;
    result=result+(returnUrl==null?0:returnUrl.hashCode());
    result*=31;
    result=result+callbackUrl.hashCode();
    result*=31;
    result=result+(cancelUrl==null?0:cancelUrl.hashCode());
    result*=31;
    result=result+userClientIP.hashCode();
    result*=31;
    // An Integer hashes to its own value. With expireAt 600 and payMethod null, the last steps add
    // 600, multiply by 31 and add 0, so this pair contributes 18600.
    result=result+(expireAt==null?0:expireAt.hashCode());
    result*=31; 
    result=result+(payMethod==null?0:payMethod.hashCode());
    return result;
  }

  public String toString() {
    StringBuilder result = new StringBuilder("OrderInput(merchantName=");
    result.append(merchantName).append(", country=").append(country).append(", reference=").append(reference).append(", amount=").append(amount).append(", product=").append(product).append(", returnUrl=").append(returnUrl).append(", callbackUrl=").append(callbackUrl).append(", cancelUrl=").append(cancelUrl).append(", userClientIP=").append(userClientIP).append(", expireAt=").append(expireAt).append(", payMethod=").append(payMethod).append(")");
    return result.toString();
  }
}
