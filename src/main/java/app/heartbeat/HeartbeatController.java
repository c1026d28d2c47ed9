/*
 * Derives a heartbeat code from two due-checks against the same HeartbeatStorage: one for the
 * caller's tag and one for the fixed tag "fire-global". The storage is a PreferenceStore wrapped
 * in Lazy, so get() resolves it on first use and both checks share that instance. getHeartbeatCode
 * reads the clock once and passes that time to both checks.
 */
package app.heartbeat;

import android.content.Context;

import com.google.firebase.inject.Provider;
import com.google.firebase.components.Lazy;
import app.storage.PreferenceStore;

import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Computes heartbeat codes from the stored heartbeat state.
 */
public class HeartbeatController implements HeartbeatProvider {
  public Provider<HeartbeatStorage> heartBeatInfoStorage;

  public HeartbeatController(Context context, Set<HeartbeatInfoProvider> heartbeatInfoProviders) {
    Lazy<HeartbeatStorage> storage = new Lazy<>(new PreferenceStore(context));
    // The executor is built but not retained.
    new ThreadPoolExecutor(
        0, 1, 30L, TimeUnit.SECONDS, new LinkedBlockingQueue<>(), HeartbeatThreadFactory.INSTANCE);
    this.heartBeatInfoStorage = storage;
  }

  @Override
  public int getHeartbeatCode(String heartbeatTag) {
    long currentTimeMs = System.currentTimeMillis();

    boolean sdkShouldBePinged =
        heartBeatInfoStorage.get().shouldSendHeartbeat(heartbeatTag, currentTimeMs);
    boolean globalShouldBePinged = shouldSendGlobalHeartbeat(currentTimeMs);

    // 4: tag and global due, 3: global only, 2: tag only, 1: none
    if (sdkShouldBePinged && globalShouldBePinged) {
      return 4;
    }
    if (globalShouldBePinged) {
      return 3;
    }
    if (sdkShouldBePinged) {
      return 2;
    }
    return 1;
  }

  private boolean shouldSendGlobalHeartbeat(long currentTime) {
    HeartbeatStorage storage = heartBeatInfoStorage.get();
    // Only the global check locks the storage instance; the tag check in getHeartbeatCode calls
    // the storage without this lock.
    synchronized (storage) {
      boolean shouldSendHeartbeat =
          storage.shouldSendHeartbeat("fire-global", currentTime);
      return shouldSendHeartbeat;
    }
  }
}
