/*
 * Runs an observable of BaseResponse on the io scheduler and delivers its outcome on the Android
 * main thread to a ResponseCallback. subscribe wires the observer through both schedulers and
 * returns the subscription's Disposable. onNext passes certain codes to onSuccess and routes the
 * rest to handleErrorResponse. onError converts HTTP and other failures into a list of
 * ErrorDetail. Errors taken from a response body are stored in the shared errorList field, so each
 * error response replaces the previous contents.
 */
package app.ui2;

import android.content.Context;
import android.widget.Toast;

import io.reactivex.Observable;

import app.common.ErrorDetail;
import app.common.Logger2;
import app.utils.AppConstants;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.BaseResponse;
import com.selmeza.tazcara.model.EmptyResponse;
import com.selmeza.tazcara.remote.ApiHelper;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.HttpException;

import okhttp3.ResponseBody;

public class ApiCaller<T> {
    public Context context;
    public ApiHelper apiHelper;
    public List<ErrorDetail> errorList = new ArrayList<>();

    public interface ResponseCallback {
        void onSuccess(BaseResponse apiResponse);

        void onError(List<ErrorDetail> errorDetail);
    }

    public ApiCaller(Context context) {
        new ErrorDetail();
        this.context = context;
    }


    public ApiCaller(Context context, ApiHelper apiHelper, ResourceProvider appCompatDialogHelper) {
        new ErrorDetail();
        this.context = context;
        this.apiHelper = apiHelper;
    }

    public Disposable subscribe(Observable<BaseResponse<T>> source, ResponseCallback responseCallback) {
        // A one-slot array lets the anonymous observer hand back the Disposable it receives in
        // onSubscribe. RxJava calls onSubscribe during the subscribe call, so the slot is filled
        // by the time it is returned.
        final Disposable[] d = new Disposable[1];
        io.reactivex.Scheduler subscribeScheduler = io.reactivex.schedulers.Schedulers.io();
        Objects.requireNonNull(source);
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        io.reactivex.Scheduler observeScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
        Objects.requireNonNull(observeScheduler, "scheduler == null");

        Observer observer = new Observer() {
            @Override
            public void onSubscribe(Disposable disposable) {
                d[0] = disposable;
            }

            @Override
            public void onError(Throwable t) {
                Logger2.log("Api Failed");
                List<ErrorDetail> errors = new ArrayList<>();
                // A 404 becomes a single not-found message and its body is not read. Any other
                // HTTP status has its error body parsed as EmptyResponse JSON. If reading or
                // parsing fails, the throwable itself is converted instead.
                if (t instanceof HttpException) {
                    if (((HttpException) t).code()==404){
                        ErrorDetail errorDetail = new ErrorDetail();
                        errorDetail.message = context.getString(R.string.error_not_found);
                        errors.add(errorDetail);
                    }else {
                        ResponseBody error = ((HttpException) t).response().errorBody();
                        try {
                            String error1 = error.string();
                            errors.add(Logger2.errorFromResponse(context, new Gson().fromJson(error1, EmptyResponse.class)));
                        } catch (IOException | JsonSyntaxException e) {
                            e.printStackTrace();
                            errors.add(Logger2.errorFromThrowable(context, t));
                        }
                    }
                } else {
                    errors.add(Logger2.errorFromThrowable(context, t));
                }
                // Only messages that contain the internet-connection text are also shown as a
                // short toast. Every error still reaches the callback.
                for (ErrorDetail er : errors) {
                    if (er.message.contains(context.getString(R.string.error_in_internet_connection))) {
                        Toast.makeText(context, er.message, Toast.LENGTH_SHORT).show();
                    }
                }
                responseCallback.onError(errors);
            }

            @Override
            public void onNext(Object value) {
                BaseResponse response = (BaseResponse) value;
                Logger2.log("" + response.getCode());
                // Success means a non-null code equal to 200, SIGNUP_ID_NOT_CREATED or NEW_USER.
                // For example, a code of 401 or a null code goes to handleErrorResponse.
                if (response.getCode() != null && (response.getCode().equals(200) || (response.getCode().equals(AppConstants.SIGNUP_ID_NOT_CREATED)) || (response.getCode().equals(AppConstants.NEW_USER)))) {
                    Logger2.log("Success");
                    responseCallback.onSuccess(response);
                } else {
                    handleErrorResponse(ApiCaller.this, response, responseCallback);
                }
            }

            @Override
            public void onComplete() {
            }
        };

        // subscribe the observer through both schedulers
        try {
            // Work runs on the io scheduler and results come back on the main thread. A
            // NullPointerException passes through unchanged, while any other Throwable is reported
            // and rethrown as a NullPointerException with the original as its cause.
            Observable<BaseResponse<T>> subscribeOnSource = source.subscribeOn(subscribeScheduler);
            try {
                Observable<BaseResponse<T>> observeOnSource = subscribeOnSource.observeOn(observeScheduler);
                observeOnSource.subscribe(observer);
            } catch (NullPointerException e) {
                throw e;
            } catch (Throwable e) {
                Logger2.reportError(e);
                NullPointerException npe = new NullPointerException("subscribeActual failed");
                npe.initCause(e);
                throw npe;
            }
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Logger2.reportError(e);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(e);
            throw npe;
        }
        return d[0];
    }

    /**
     * Clears and refills the caller's errorList, then passes that same list object to the
     * callback, so a callback that keeps the list sees it change on the next error response. Each
     * string in getErrors becomes one ErrorDetail in order; for example, errors {"a","b"} give two
     * entries.
     */
    public static void handleErrorResponse(ApiCaller<?> apiCaller, BaseResponse response, ResponseCallback responseCallback) {
        Logger2.log("Project Error");
        apiCaller.errorList.clear();
        String[] errors = response.getErrors();
        // When errors is null or empty, the response's message (or its code) is the one error.
        if (errors != null && errors.length > 0) {
            for (String error : errors) {
                ErrorDetail i = new ErrorDetail();
                i.message = error;
                apiCaller.errorList.add(i);
            }
            for (ErrorDetail p : apiCaller.errorList) {
            }
        } else {
            ErrorDetail i = new ErrorDetail();
            i.message = response.getMessage() != null ? response.getMessage() : String.valueOf(response.getCode());
            apiCaller.errorList.add(i);
        }
        responseCallback.onError(apiCaller.errorList);
    }
}
