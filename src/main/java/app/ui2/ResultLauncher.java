package app.ui2;

public class ResultLauncher<Input,Result> {

    public ResultCallback<Result> callback;

    public ResultLauncher(androidx.activity.result.b_2 fragment, c.a<Input, Result> contractType, ResultCallback<Result> callback) {
        this.callback=callback;
        // The lambda reads this.callback when a result arrives, so it must be non-null by then.
        fragment.U(contractType, result -> this.callback.onResult(result));
    }

    public interface ResultCallback<O>{
        void onResult(O result);
    }
}
