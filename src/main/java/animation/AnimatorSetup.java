package animation;

/**
 * Sets a TargetAnimator's values and duration from its view, just before it starts.
 */
public interface AnimatorSetup {
    void setup();
}
