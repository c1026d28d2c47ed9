package app.payment;

/**
 * Stepper fragment that hides the app bar back button
 */
public class RootStepFragment extends StepperFragment {
}
