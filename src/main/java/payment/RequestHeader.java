/*
 * Gson-mapped pair of merchantId and publicKey with value equality. The fields are public and not
 * final, so equals and hashCode reflect whatever values they hold when called.
 */
package payment;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class RequestHeader {
  @SerializedName("merchantId")
  public String merchantId;
  @SerializedName("publicKey")
  public String publicKey;


  public RequestHeader() {
    // Passes two empty strings through the null checks. "".hashCode() is 0, so a default header
    // hashes to 0.
    this("", "");
  }

  public RequestHeader(String merchantId, String publicKey) {
    Intrinsics.checkNotNullParameter(merchantId, "merchantId");
    Intrinsics.checkNotNullParameter(publicKey, "publicKey");
    this.merchantId = merchantId;
    this.publicKey = publicKey;
  }

  public boolean equals(Object other) {
    if (this==other) return true;
    if (!(other instanceof RequestHeader)) return false;
    RequestHeader that = (RequestHeader) other;
    if (!Intrinsics.areEqual(merchantId, that.merchantId)) return false;
    if (!Intrinsics.areEqual(publicKey, that.publicKey)) return false;
    return true;
  }
  
  public int hashCode() {
    // Example: merchantId "A" and publicKey "B" give 65*31+66 = 2081.
    return merchantId.hashCode()*31 + publicKey.hashCode();
  }
  
  public String toString() {
    StringBuilder result = new StringBuilder("RequestHeader(merchantId=");
    result.append(merchantId).append(", publicKey=").append(publicKey).append(")");
    return result.toString();
  }
}
