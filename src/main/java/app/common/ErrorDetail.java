package app.common;

/**
 * One error of a failed call, shown to the user through its message.
 */
public class ErrorDetail {
    public String message;
}
