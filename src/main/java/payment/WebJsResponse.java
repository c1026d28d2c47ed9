package payment;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class WebJsResponse implements Serializable {
  @SerializedName("eventName") public final String eventName;
  @SerializedName("orderStatus") public final String orderStatus;
  @SerializedName("orderNo") public final String orderNo;
  @SerializedName("payNo") public final String payNo;
  @SerializedName("merchantId") public final String merchantId;
  @SerializedName("referenceCode") public final String referenceCode;

  /**
   * Each set bit of defaults (1 = eventName ... 0x20 = referenceCode) stores "" instead of the argument.
   * payNo and referenceCode follow the same rule as the other fields.
   */
  public WebJsResponse(String eventName, String orderStatus, String orderNo, String payNo, String merchantId, String referenceCode, int defaults) {
    this.eventName = (defaults & 1) != 0 ? "" : eventName;
    this.orderStatus = (defaults & 2) != 0 ? "" : orderStatus;
    this.orderNo = (defaults & 4) != 0 ? "" : orderNo;
    this.payNo = (defaults & 8) != 0 ? "" : payNo;
    this.merchantId = (defaults & 0x10) != 0 ? "" : merchantId;
    // The bit test is inverted relative to the lines above but has the same meaning: with bit 0x20
    // set the field is "", otherwise it is the argument.
    this.referenceCode = (defaults & 0x20) == 0 ? referenceCode : "";
  }

  public WebJsResponse() {
    // 63 is 1 + 2 + 4 + 8 + 0x10 + 0x20, so every bit is set and all six fields start as "".
    // Passing 0 instead keeps all six arguments.
    // Bits above 0x20 are ignored.
    this(null, null, null, null, null, null, 63);
  }


  public boolean equals(Object other) {
    if (this==other) return true;
    if (!(other instanceof WebJsResponse)) return false;
    WebJsResponse that = (WebJsResponse) other;
    if (!Intrinsics.areEqual(eventName, that.eventName)) return false;
    if (!Intrinsics.areEqual(orderStatus, that.orderStatus)) return false;
    if (!Intrinsics.areEqual(orderNo, that.orderNo)) return false;
    if (!Intrinsics.areEqual(payNo, that.payNo)) return false;
    if (!Intrinsics.areEqual(merchantId, that.merchantId)) return false;
    if (!Intrinsics.areEqual(referenceCode, that.referenceCode)) return false;
    return true;
  }

  public int hashCode() {
    // Null fields add 0. The order of the steps must follow the field order used in equals.
    int result = (eventName ==null ? 0 : eventName.hashCode())*31;
    result=(result+(orderStatus==null?0:orderStatus.hashCode()))*31;
    result=(result+(orderNo==null?0:orderNo.hashCode()))*31;
    result=(result+(payNo==null?0:payNo.hashCode()))*31;
    result=(result+(merchantId==null?0:merchantId.hashCode()))*31;
    return result+(referenceCode==null?0:referenceCode.hashCode());
  }

  public String toString() {
    StringBuilder result = new StringBuilder("WebJsResponse(eventName=");
    result.append(eventName).append(", orderStatus=").append(orderStatus).append(", orderNo=").append(orderNo).append(", payNo=").append(payNo).append(", merchantId=").append(merchantId).append(", referenceCode=").append(referenceCode).append(")");
    return result.toString();
  }
}
