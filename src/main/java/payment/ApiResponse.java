/*
 * Holds a Gson-mapped response envelope of data, code and message, compared by value. equals
 * applies Kotlin's null-safe areEqual to all three fields. hashCode folds the three in the same
 * order with 31, counting null as 0.
 */
package payment;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ApiResponse<T> implements Serializable {
  @SerializedName("data")
  public final T data;
  @SerializedName("code")
  public final String code;
  @SerializedName("message")
  public final String message;


  public ApiResponse(T data, String code, String message) {
    this.data = data;
    this.code = code;
    this.message = message;
  }

  @Override
  public boolean equals(Object other) {
    if (this==other) return true;
    if (!(other instanceof ApiResponse)) return false;
    ApiResponse that = (ApiResponse) other;
    if (!Intrinsics.areEqual(data, that.data)) return false;
    if (!Intrinsics.areEqual(code, that.code)) return false;
    if (!Intrinsics.areEqual(message, that.message)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Example: data null, code "A" (hash 65) and message null give ((0*31)+65)*31+0 = 2015.
    int data = this.data==null ? 0 : this.data.hashCode();
    data = data * 31;
    data = (data + (code==null?0:code.hashCode()))*31;
    data = data + (message==null?0:message.hashCode());
    return data;
  }

  @Override
  public String toString() {
    StringBuilder result = new StringBuilder("{\"code\": \"");
    // The output only resembles JSON. code and message are quoted without escaping, a null prints
    // as null, and data is appended through its own toString.
    result.append(code).append("\",\"message\":\"").append(message).append("\",\"data\":").append(data).append("}");
    return result.toString();
  }
}
