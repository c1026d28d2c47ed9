package network;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The card plugin's service: every operation is a JSON request POSTed to the service path the
 * client was built for (ApiClient.initRetrofit).
 */
public interface ApiService {
    @POST(".")
    Call<ResponseBody> send(@Body Object request);
}
