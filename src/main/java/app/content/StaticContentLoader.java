/*
 * View model whose constructor builds a StaticContent object and keeps no fields.
 */
package app.content;

import com.selmeza.tazcara.model.StaticContent;

import app.ui2.BaseViewModel;

public class StaticContentLoader extends BaseViewModel<Object> {
    public StaticContentLoader() {
        new StaticContent();
    }
}
