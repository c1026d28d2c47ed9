/*
 * Passes native crash-session calls to a bridge that the Deferred provider may supply later.
 * openSession is always queued on the provider as an OpenSessionTask, so it does not need the
 * bridge yet. getSession, hasCrashSession and isEnabled instead read sessionRef. While sessionRef
 * is null they return NO_OP or false.
 */
package app.crashlytics;

import android.util.Log;

import app.callbacks.BridgeReadyCallback;
import app.crashlytics.model.StaticSessionData;
import com.google.firebase.inject.Deferred;
import app.tasks.OpenSessionTask;
import strings.StringUtils;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Delegates to a bridge that may be set later; until then the queries answer as if nothing exists.
 */
public final class NativeSessionController implements NativeSessionBridge {

  public static final NativeSession NO_OP = new NoOpSession();

  public final Deferred<NativeSessionBridge> bridgeProvider;
  public final AtomicReference<NativeSessionBridge> sessionRef = new AtomicReference<>(null);

  public NativeSessionController(Deferred<NativeSessionBridge> bridgeProvider) {
    this.bridgeProvider = bridgeProvider;

    // Registers a BridgeReadyCallback given this controller, so the provider can reach it once a
    // bridge exists.
    bridgeProvider
        .whenAvailable(
            new BridgeReadyCallback(this));
  }

  public static final class NoOpSession implements NativeSession {}

  @Override
  public void openSession(
      String sessionId,
      String sessionDirectory,
      long timestampSeconds,
      StaticSessionData staticSessionData) {

    String message = StringUtils.concat("Deferring native open session: ", sessionId);

    // Level 2 is Log.VERBOSE, so the message is written only when verbose logging is enabled for
    // the tag.
    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
      Log.v("FirebaseCrashlytics", message, null);
    }
    bridgeProvider
        .whenAvailable(
            new OpenSessionTask(sessionId, sessionDirectory, timestampSeconds, staticSessionData));
  }

  @Override
  public NativeSession getSession(String sessionId) {
    // sessionRef is read once into a local, so the null check and the call use the same bridge
    // even if another thread sets it in between.
    NativeSessionBridge bridge = sessionRef.get();
    return bridge == null ? NO_OP : bridge.getSession(sessionId);
  }

  @Override
  public boolean hasCrashSession(String sessionId) {
    NativeSessionBridge bridge = sessionRef.get();
    return bridge != null && bridge.hasCrashSession(sessionId);
  }

  @Override
  public boolean isEnabled() {
    NativeSessionBridge bridge = sessionRef.get();
    return bridge != null && bridge.isEnabled();
  }
}
