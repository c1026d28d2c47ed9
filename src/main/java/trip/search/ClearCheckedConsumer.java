/*
 * Sets the checked flag of each accepted Checkable to false, through one stateless shared
 * INSTANCE.
 */
package trip.search;

import com.selmeza.tazcara.model.Checkable;

import java.util.function.Consumer;

public final class ClearCheckedConsumer implements Consumer {
    public static final ClearCheckedConsumer INSTANCE = new ClearCheckedConsumer();

    /**
     * Passing anything other than a Checkable throws ClassCastException.
     */
    @Override
    public final void accept(Object checkable) {
        ((Checkable) checkable).setChecked(false);
    }
}
