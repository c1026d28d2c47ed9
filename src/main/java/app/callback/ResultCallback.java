package app.callback;

import java.util.List;

import app.common.ErrorDetail;

/**
 * Result of one backend call as the screens receive it: the unwrapped data, or the errors of the
 * call.
 */
public interface ResultCallback<T> {
    void onResult(T data);

    void onError(List<ErrorDetail> errors);
}
