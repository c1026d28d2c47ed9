package callback;

import android.view.View;

/**
 * Click listener of the binding classes: passes the click on to the binding with the source id
 * it was created with.
 */
public class ClickListener implements View.OnClickListener {
    public final ClickHandler handler;
    public final int sourceId;

    public interface ClickHandler {
        void onClick(int sourceId, View view);
    }

    public ClickListener(ClickHandler handler, int sourceId) {
        this.handler = handler;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        handler.onClick(sourceId, view);
    }
}
