/*
 * Supplier that returns the instance given at construction on every get, with equality, hash and
 * text all based on that instance.
 */
package app.measurement.engine;

import java.io.Serializable;
import java.util.Arrays;

/** A supplier that always returns the same instance. */
public final class InstanceSupplier<T> implements Supplier<T>, Serializable {
  public final T instance;

  public InstanceSupplier(T instance) {
    this.instance = instance;
  }

  @Override
  public T get() {
    return instance;
  }

  @Override
  public boolean equals(Object other) {
    if (other instanceof InstanceSupplier) {
      InstanceSupplier<?> that = (InstanceSupplier<?>) other;
      // Identity is tested first, then equals is called on this instance.
      return this.instance == that.instance || this.instance.equals(that.instance);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(new Object[] {instance});
  }

  @Override
  public String toString() {
    String explanation = instance.toString();
    // The capacity of 22 is the 21 characters of the prefix plus the closing parenthesis.
    return new StringBuilder(explanation.length() + 22)
        .append("Suppliers.ofInstance(")
        .append(explanation)
        .append(")")
        .toString();
  }

}
