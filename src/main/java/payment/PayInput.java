/*
 * Serializable, Gson-mapped payment request. It carries merchant credentials, an order reference,
 * payAmount with its currency, product text, a callback URL, a payment type, an expiry and the
 * client IP. The constructor requires reference, productName and productDescription to be
 * non-null. equals and hashCode cover all thirteen fields in declaration order, treating payAmount
 * and expireAt as primitives.
 */
package payment;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PayInput implements Serializable {
  /**
   * The JSON key is "publickey" with a lowercase k, unlike the field name; toString uses the same
   * spelling.
   */
  @SerializedName("publickey") public final String publicKey;
  @SerializedName("merchantId") public final String merchantId;
  @SerializedName("merchantName") public final String merchantName;
  @SerializedName("reference") public final String reference;
  @SerializedName("countryCode") public final String countryCode;
  @SerializedName("payAmount") public final long payAmount;
  @SerializedName("currency") public final String currency;
  @SerializedName("productName") public final String productName;
  @SerializedName("productDescription") public final String productDescription;
  @SerializedName("callbackUrl") public final String callbackUrl;
  @SerializedName("paymentType") public final String paymentType;
  /**
   * expireAt and userClientIP are not final, so changing them after construction changes equals
   * and hashCode. Do not change an instance while it is a key in a hash-based set or map.
   */
  @SerializedName("expireAt") public int expireAt;
  @SerializedName("userClientIP") public String userClientIP;


  public PayInput(String publicKey, String merchantId, String merchantName, String reference, String countryCode, long payAmount, String currency, String productName,
                  String productDescription, String callbackUrl, String paymentType, int expireAt, String userClientIP) {
    // Only these three are checked. The checks run before any field is assigned, so a null among
    // them throws and nothing is stored.
    Intrinsics.checkNotNullParameter(reference, "reference");
    Intrinsics.checkNotNullParameter(productName, "productName");
    Intrinsics.checkNotNullParameter(productDescription, "productDescription");
    this.publicKey = publicKey;
    this.merchantId = merchantId;
    this.merchantName = merchantName;
    this.reference = reference;
    this.countryCode = countryCode;
    this.payAmount = payAmount;
    this.currency = currency;
    this.productName = productName;
    this.productDescription = productDescription;
    this.callbackUrl = callbackUrl;
    this.paymentType = paymentType;
    this.expireAt = expireAt;
    this.userClientIP = userClientIP;
  }

  public boolean equals(Object other) {
    if (this==other) return true;
    if (!(other instanceof PayInput)) return false;
    PayInput that = (PayInput) other;
    if (!Intrinsics.areEqual(publicKey, that.publicKey)) return false;
    if (!Intrinsics.areEqual(merchantId, that.merchantId)) return false;
    if (!Intrinsics.areEqual(merchantName, that.merchantName)) return false;
    if (!Intrinsics.areEqual(reference, that.reference)) return false;
    if (!Intrinsics.areEqual(countryCode, that.countryCode)) return false;
    // payAmount is a primitive long, so it is compared by value with no null case.
    if (payAmount!=that.payAmount) return false;
    if (!Intrinsics.areEqual(currency, that.currency)) return false;
    if (!Intrinsics.areEqual(productName, that.productName)) return false;
    if (!Intrinsics.areEqual(productDescription, that.productDescription)) return false;
    if (!Intrinsics.areEqual(callbackUrl, that.callbackUrl)) return false;
    if (!Intrinsics.areEqual(paymentType, that.paymentType)) return false;
    if (expireAt!=that.expireAt) return false;
    if (!Intrinsics.areEqual(userClientIP, that.userClientIP)) return false;
    return true;
  }

  public int hashCode() {
    int result = publicKey.hashCode();
    result*=31;
    result=result+merchantId.hashCode();
    result*=31;
    result=result+merchantName.hashCode();
    result*=31;
    result=result+reference.hashCode();
    result*=31;
    result=result+countryCode.hashCode();
    result*=31;
    // Long.hashCode XORs the high and low 32 bits. 10000 hashes to 10000, while 5000000000 (high
    // word 1, low word 705032704) hashes to 705032705.
    result=result+Long.hashCode(payAmount);
    result*=31;
    result=result+currency.hashCode();
    result*=31;
    result=result+productName.hashCode();
    result*=31;
    result=result+productDescription.hashCode();
    result*=31;
    result=result+callbackUrl.hashCode();
    result*=31;
    result=result+(paymentType==null?0:paymentType.hashCode());
    result*=31;
    // An int is its own hash, so expireAt 1800 adds 1800 here.
    result=result+(expireAt);
    result*=31;
    result=result+userClientIP.hashCode();
    return result;
  }

  public String toString() {
    StringBuilder result = new StringBuilder("PayInput(publickey=");
    result.append(publicKey).append(", merchantId=").append(merchantId).append(", merchantName=").append(merchantName)
            .append(", reference=").append(reference).append(", countryCode=").append(countryCode).append(", payAmount=").append(payAmount).append(", currency=").append(currency)
            .append(", productName=").append(productName).append(", productDescription=").append(productDescription).append(", callbackUrl=").append(callbackUrl).append(", paymentType=").append(paymentType).append(", expireAt=")
            .append(expireAt).append(", userClientIP=").append(userClientIP).append(")");
    return result.toString();
  }
}
