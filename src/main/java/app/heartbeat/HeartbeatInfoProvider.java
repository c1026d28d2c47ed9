package app.heartbeat;

/**
 * Marks a component that takes part in heartbeats; HeartbeatController is given the set of them.
 */
public interface HeartbeatInfoProvider {
}
