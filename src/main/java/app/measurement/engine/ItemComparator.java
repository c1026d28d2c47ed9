/*
 * Orders JavaScript-style values for a sort, either by their string forms or by a caller-supplied
 * scoring function that runs in an evaluation context.
 */
package app.measurement.engine;

import java.util.Arrays;
import java.util.Comparator;
import script.EvaluationContext;

public final class ItemComparator implements Comparator {
    public final FunctionObject scorer;
    public final EvaluationContext weights;

    public ItemComparator(FunctionObject scorer, EvaluationContext weights) {
        this.scorer = scorer;
        this.weights = weights;
    }

    @Override
    public final int compare(Object a, Object b) {
        JsValue first = (JsValue) a;
        JsValue second = (JsValue) b;
        FunctionObject scorer = this.scorer;
        EvaluationContext weights = this.weights;
        // Undefined values always sort after every other value.
        if(first instanceof UndefinedValue) {
            if(second instanceof UndefinedValue) {
                return 0;
            }

            return 1;
        }

        if(second instanceof UndefinedValue) {
            return -1;
        }

        if(scorer == null) {
            // With no scorer, comparison is plain String.compareTo on each value's string form, so
            // "10" sorts before "9".
            return first.stringValue().compareTo(second.stringValue());
        }

        // The scorer is called with (first, second), and its numeric result is passed through
        // x0_2.D and cast to int.
        return (int) com.google.android.play.core.assetpacks.x0_2.D(scorer.call(weights, Arrays.asList(new JsValue[]{first, second})).numberValue().doubleValue());
    }
}
