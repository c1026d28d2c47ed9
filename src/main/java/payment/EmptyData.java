/*
 * Serializable type with no fields or methods of its own.
 */
package payment;

import java.io.Serializable;

public final class EmptyData implements Serializable {
}
