/*
 * Four constants, SUCCESS, ERROR, LOADING and CANCEL, in ordinal order.
 */
package payment;

public enum ResultStatus {
  SUCCESS,
  ERROR,
  LOADING,
  CANCEL
}
