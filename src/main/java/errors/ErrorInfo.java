package errors;

/**
 * The outcome of a card plugin service call as its service states it: a status code (200 when the
 * operation was done) and the service's description of it.
 */
public class ErrorInfo {
    public static final int SUCCESS = 200;

    public int errorCode;
    public String errorMessage;

    public ErrorInfo(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public boolean isSuccess() {
        return errorCode == SUCCESS;
    }
}
