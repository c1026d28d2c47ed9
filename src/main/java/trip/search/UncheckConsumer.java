/*
 * Clears the checked flag on each Checkable it receives; INSTANCE is stateless and shared.
 */
package trip.search;

import com.selmeza.tazcara.model.Checkable;

import java.util.function.Consumer;

public final class UncheckConsumer implements Consumer {
    public static final UncheckConsumer INSTANCE = new UncheckConsumer();

    /**
     * An element that is not a Checkable throws ClassCastException.
     */
    @Override
    public final void accept(Object checkable) {
        ((Checkable) checkable).setChecked(false);
    }
}
