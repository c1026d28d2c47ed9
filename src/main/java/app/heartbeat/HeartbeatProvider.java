package app.heartbeat;

/**
 * Supplies heartbeat codes for tags.
 */
public interface HeartbeatProvider {
  /**
   * Returns the heartbeat code for the given tag.
   */
  int getHeartbeatCode(String heartbeatTag);
}
