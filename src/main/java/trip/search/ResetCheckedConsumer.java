/*
 * Turns off the checked flag of each accepted Checkable, through one stateless shared INSTANCE.
 */
package trip.search;

import com.selmeza.tazcara.model.Checkable;

import java.util.function.Consumer;

public final class ResetCheckedConsumer implements Consumer {
    public static final ResetCheckedConsumer INSTANCE = new ResetCheckedConsumer();

    /**
     * Any element that is not a Checkable throws ClassCastException.
     */
    @Override
    public final void accept(Object checkable) {
        ((Checkable) checkable).setChecked(false);
    }
}
