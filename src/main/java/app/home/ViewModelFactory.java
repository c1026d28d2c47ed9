/*
 * Subclass of ApiCaller that passes its context, API helper and resource provider straight to the
 * superclass and adds nothing.
 */
package app.home;

import android.content.Context;

import app.ui2.ApiCaller;
import app.ui2.ResourceProvider;

import com.selmeza.tazcara.remote.ApiHelper;

public class ViewModelFactory extends ApiCaller {

  public ViewModelFactory(Context context, ApiHelper apiHelper, ResourceProvider repoCache) {
    super(context, apiHelper, repoCache);
  }

}
