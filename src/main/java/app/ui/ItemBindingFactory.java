/*
 * Builds a progress-row binding with an inflater taken from parent's context. The caller chooses a
 * separate container and whether to attach the view to it.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.binding.LayoutProgressBinding;

public final class ItemBindingFactory {

    public static LayoutProgressBinding inflate(ViewGroup parent, ViewGroup container, boolean attachToRoot) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return LayoutProgressBinding.inflate(inflater, container, attachToRoot);
    }
}
