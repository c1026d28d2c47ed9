/*
 * Abstract data-binding base for a list item with an icon and a label; it keeps both views plus
 * the bound position and DataModel, whose setters subclasses implement.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.DataModel;

public abstract class ItemIconBinding extends ViewDataBinding {

    public ItemIconBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconImage
        , TextView labelText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.labelText = labelText;
    }

    public abstract void setPosition(Integer position);
    public abstract void setDataModel(DataModel dataModel);

    /**
     * Writing these public fields directly bypasses the setters and schedules no rebind.
     */
    public Integer position;
    public DataModel dataModel;
    // views
    public final ImageView iconImage;
    public final TextView labelText;
    public static final int DEFAULT_VALUE = 0;
}
