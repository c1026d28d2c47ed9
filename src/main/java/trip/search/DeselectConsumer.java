/*
 * Clears the checked flag of every Checkable handed to accept; INSTANCE holds no state.
 */
package trip.search;

import com.selmeza.tazcara.model.Checkable;

import java.util.function.Consumer;

public final class DeselectConsumer implements Consumer {
    public static final DeselectConsumer INSTANCE = new DeselectConsumer();

    /**
     * A non-Checkable element throws ClassCastException.
     */
    @Override
    public final void accept(Object checkable) {
        ((Checkable) checkable).setChecked(false);
    }
}
