package app.data;

import android.content.Context;

import com.selmeza.tazcara.remote.ApiHelper;

/**
 * Pairs the remote source (the API) with the local one (the application context) for one kind of
 * data.
 */
public class DataRepository {
    public final ApiHelper remoteSource;
    public final Context localSource;
    public final int kind;

    public DataRepository(ApiHelper remoteSource, Context localSource, int kind) {
        this.remoteSource = remoteSource;
        this.localSource = localSource;
        this.kind = kind;
    }
}
