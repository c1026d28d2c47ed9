/*
 * Adds nothing to ApiCaller: the constructor forwards the context, API helper and ResourceProvider
 * unchanged.
 */
package app.settings;

import android.content.Context;

import app.ui2.ResourceProvider;

import com.selmeza.tazcara.remote.ApiHelper;

import app.ui2.ApiCaller;

public class SettingsViewModelFactory extends ApiCaller {

    public SettingsViewModelFactory(Context context, ApiHelper apiHelper, ResourceProvider loaderProgressDialog) {
        super(context, apiHelper, loaderProgressDialog);
    }
}
