package app.resources;

import com.selmeza.tazcara.R;

/**
 * View ids of the Carbon rows that the bindings in app/binding2 look up by id.
 */
public final class ResourceIds {
    public static final int carbon_checkBox = R.id.carbon_checkBox;
    public static final int carbon_itemIcon = R.id.carbon_itemIcon;
    public static final int carbon_marker = R.id.carbon_marker;
    public static final int carbon_marker2 = R.id.carbon_marker2;
    public static final int carbon_marker3 = R.id.carbon_marker3;
    public static final int carbon_radioButton = R.id.carbon_radioButton;
}
