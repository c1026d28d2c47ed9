/*
 * Product name and description in final fields, both required non-null by the constructor, with
 * value equality over the two fields.
 */
package payment;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class Product {
  @SerializedName("name") public final String name;
  @SerializedName("description") public final String description;

  public Product(String name, String description) {
    Intrinsics.checkNotNullParameter(name, "name");
    Intrinsics.checkNotNullParameter(description, "description");
    this.name = name;
    this.description = description;
  }

  public boolean equals(Object other) {
    if (this==other) return true;
    if (!(other instanceof Product)) return false;
    Product that = (Product) other;
    if (!Intrinsics.areEqual(name, that.name)) return false;
    if (!Intrinsics.areEqual(description, that.description)) return false;
    return true;
  }

  public int hashCode() {
    // Both fields pass the non-null checks at construction, so they are hashed directly. Name "A"
    // and description "B" give 65*31+66 = 2081.
    int result = name.hashCode();
    result*=31;
    result=result + description.hashCode();
    return result;
  }

  public String toString() {
    StringBuilder result = new StringBuilder("Product(name=");
    result.append(name).append(", description=").append(description).append(")");
    return result.toString();
  }
}
