package app.home;

import android.content.Context;

import app.ui2.ApiCaller;

import com.selmeza.tazcara.remote.ApiHelper;

/**
 * Passes its three dependencies straight to ApiCaller and adds nothing else.
 */
public class ViewModelFactory extends ApiCaller {

  public ViewModelFactory(Context context, ApiHelper apiHelper, androidx.appcompat.app.n_2 repoCache) {
    super(context, apiHelper, repoCache);
  }

}
