package app.ui2;

import android.content.Context;
import android.widget.Toast;

import androidx.appcompat.app.n_2;

import app.common.ErrorDetail;
import app.common.Logger2;
import app.utils.AppConstants;

import com.selmeza.tazcara.R;
import com.selmeza.tazcara.model.BaseResponse;
import com.selmeza.tazcara.model.EmptyResponse;
import com.selmeza.tazcara.remote.ApiHelper;

import df.h_2;
import df.i_2;

import ib.k_2;
import ib.y_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import oh.l_2;

import okhttp3.ResponseBody;

/**
 * Runs API calls and turns every outcome into onSuccess or a list of ErrorDetail for onError.
 */
public class ApiCaller<T> {
    public Context context;
    public ApiHelper apiHelper;
    public List<ErrorDetail> errorList = new ArrayList<>();

    public interface ResponseCallback {
        void onSuccess(BaseResponse apiResponse);

        void onError(List<ErrorDetail> errorDetail);
    }

    /**
     * This constructor leaves apiHelper null.
     */
    public ApiCaller(Context context) {
        new ErrorDetail();
        this.context = context;
    }


    public ApiCaller(Context context, ApiHelper apiHelper, n_2 appCompatDialogHelper) {
        new ErrorDetail();
        this.context = context;
        this.apiHelper = apiHelper;
    }

    public ef.b_2 subscribe(h_2<BaseResponse<T>> source, ResponseCallback responseCallback) {
        // A one-element array, because the anonymous observer can only capture effectively final
        // locals; c stores the disposable into it.
        final ef.b_2[] d = new ef.b_2[1];
        // The source is subscribed on subscribeScheduler and results are delivered on
        // observeScheduler.
        df.g subscribeScheduler = pf.a.a_4;
        Objects.requireNonNull(source);
        Objects.requireNonNull(subscribeScheduler, "scheduler is null");
        df.g observeScheduler = cf.b_2.a_4;
        Objects.requireNonNull(observeScheduler, "scheduler == null");

        i_2 observer = new i_2() {
            @Override
            public void c(ef.b_2 disposable) {
                d[0] = disposable;
            }

            @Override
            public void a(Throwable t) {
                Logger2.log("Api Failed");
                List<ErrorDetail> errors = new ArrayList<>();
                if (t instanceof l_2) {
                    // HTTP 404 maps to a fixed not-found message without reading the body.
                    if (((l_2) t).o==404){
                        ErrorDetail errorDetail = new ErrorDetail();
                        errorDetail.title = context.getString(R.string.error_not_found);
                        errors.add(errorDetail);
                    }else {
                        // Other HTTP errors are parsed as an EmptyResponse JSON body; if reading
                        // or parsing fails, the message comes from the throwable.
                        ResponseBody error = ((l_2) t).p.c;
                        try {
                            String error1 = error.string();
                            errors.add(Logger2.errorFromResponse(context, new k_2().b(error1, EmptyResponse.class)));
                        } catch (IOException | y_2 e) {
                            e.printStackTrace();
                            errors.add(Logger2.errorFromThrowable(context, t));
                        }
                    }
                } else {
                    errors.add(Logger2.errorFromThrowable(context, t));
                }
                // Only connection errors raise a toast; all errors still reach onError.
                for (ErrorDetail er : errors) {
                    if (er.title.contains(context.getString(R.string.error_in_internet_connection))) {
                        Toast.makeText(context, er.title, Toast.LENGTH_SHORT).show();
                    }
                }
                responseCallback.onError(errors);
            }

            @Override
            public void b(Object value) {
                BaseResponse response = (BaseResponse) value;
                Logger2.log("" + response.getCode());
                // Codes 200, SIGNUP_ID_NOT_CREATED and NEW_USER count as success; a null code goes
                // to the error handler.
                if (response.getCode() != null && (response.getCode().equals(200) || (response.getCode().equals(AppConstants.SIGNUP_ID_NOT_CREATED)) || (response.getCode().equals(AppConstants.NEW_USER)))) {
                    Logger2.log("Success");
                    responseCallback.onSuccess(response);
                } else {
                    handleErrorResponse(ApiCaller.this, response, responseCallback);
                }
            }
        };

        // subscribe the observer through both schedulers
        try {
            lf.a observeOnObserver = new lf.a<>(observer, observeScheduler);
            try {
                lf.b_2 subscribeOnObserver = new lf.b_2<>(observeOnObserver, source);
                observeOnObserver.c(subscribeOnObserver);
                ef.b_2 scheduled = subscribeScheduler.b(subscribeOnObserver);
                hf.a.k(subscribeOnObserver.p, scheduled);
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

    public static void handleErrorResponse(ApiCaller<?> apiCaller, BaseResponse response, ResponseCallback responseCallback) {
        Logger2.log("Project Error");
        // The same list instance is reused and cleared on every error response, so callers receive
        // that shared list.
        apiCaller.errorList.clear();
        String[] errors = response.getErrors();
        // When errors is null or empty, neither callback runs.
        if (errors != null && errors.length > 0) {
            for (String error : errors) {
                ErrorDetail i = new ErrorDetail();
                i.title = error;
                apiCaller.errorList.add(i);
            }
            for (ErrorDetail p : apiCaller.errorList) {
            }
            responseCallback.onError(apiCaller.errorList);
        }
    }
}
