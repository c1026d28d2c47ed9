package app.storage;

import android.content.Context;

import com.google.firebase.inject.Provider;

import app.heartbeat.HeartbeatStorage;

/**
 * Opens the heartbeat storage on the app's private heartbeat preferences when first asked.
 */
public final class PreferenceStore implements Provider<HeartbeatStorage> {
    public final Context context;

    public PreferenceStore(Context context) {
        this.context = context;
    }

    @Override
    public HeartbeatStorage get() {
        return new HeartbeatStorage(context.getSharedPreferences("heartbeat_info", Context.MODE_PRIVATE));
    }
}
