/*
 * Gives every thread it creates the name "heartbeat-information-executor". The single shared
 * INSTANCE is what HeartbeatController passes to its executor.
 */
package app.heartbeat;

import java.util.concurrent.ThreadFactory;

/** Thread factory for the heartbeat information executor. */
public final class HeartbeatThreadFactory implements ThreadFactory {
  public static final HeartbeatThreadFactory INSTANCE = new HeartbeatThreadFactory();

  @Override
  public final Thread newThread(Runnable runnable) {
    return new Thread(runnable, "heartbeat-information-executor");
  }
}
