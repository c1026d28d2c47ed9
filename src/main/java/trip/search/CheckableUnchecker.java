/*
 * Marks each Checkable it accepts as unchecked; INSTANCE is a shared instance with no state.
 */
package trip.search;

import com.selmeza.tazcara.model.Checkable;

import java.util.function.Consumer;

public final class CheckableUnchecker implements Consumer {
    public static final CheckableUnchecker INSTANCE = new CheckableUnchecker();

    /**
     * An element that is not a Checkable throws ClassCastException.
     */
    @Override
    public final void accept(Object checkable) {
        ((Checkable) checkable).setChecked(false);
    }
}
