/*
 * Registers an activity-result contract with a caller and forwards each result to the callback
 * field; launch starts the contract with an input. The lambda reads the field when the result
 * arrives, so callback can be replaced after construction.
 */
package app.ui2;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

public class ResultLauncher<Input,Result> {

    public ResultCallback<Result> callback;

    private final ActivityResultLauncher<Input> launcher;

    public ResultLauncher(ActivityResultCaller fragment, ActivityResultContract<Input, Result> contractType, ResultCallback<Result> callback) {
        this.callback=callback;
        launcher = fragment.registerForActivityResult(contractType, result -> this.callback.onResult(result));

    }

    public void launch(Input input) {
        launcher.launch(input);
    }

    public interface ResultCallback<O>{
        void onResult(O result);
    }
}
