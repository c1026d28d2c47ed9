/*
 * Wraps a supplier so its result is computed once, on the first get, and then served from a cached
 * field. toString shows the cached result or, before that, the wrapped supplier.
 */
package app.measurement.engine;

import java.io.Serializable;
import java.util.Objects;

public final class MemoizingSupplier<T> implements Serializable, Supplier<T> {
    public transient T value;
    public final Supplier<T> delegate;
    public transient volatile boolean initialized;

    @Override
    public final T get() {
        // Double-checked locking: the volatile flag is written after value, so a thread that sees
        // it true also sees the stored value. A null result is cached as well.
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    T result = this.delegate.get();
                    this.value = result;
                    this.initialized = true;
                    return result;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj;
        if (this.initialized) {
            String valueOf = String.valueOf(this.value);
            // Capacity 25 covers the 24-character prefix plus the closing bracket.
            StringBuilder sb = new StringBuilder(valueOf.length() + 25);
            sb.append("<supplier that returned ");
            sb.append(valueOf);
            sb.append(">");
            obj = sb.toString();
        } else {
            obj = this.delegate;
        }
        String valueOf2 = String.valueOf(obj);
        StringBuilder sb2 = new StringBuilder(valueOf2.length() + 19);
        sb2.append("Suppliers.memoize(");
        sb2.append(valueOf2);
        sb2.append(")");
        return sb2.toString();
    }

    public MemoizingSupplier(Supplier<T> supplier) {
        Objects.requireNonNull(supplier);
        this.delegate = supplier;
    }
}
