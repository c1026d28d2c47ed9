package app.measurement.engine;

import java.util.ArrayList;
import java.util.List;
import script.EvaluationContext;

/** Base for a handler of a group of script commands. */
public abstract class BaseFunction {

  public final List<com.google.android.gms.internal.measurement.b_2> commands = new ArrayList<>();

  /** Runs {@code command} with the given arguments. */
  public abstract JsValue evaluate(
      String command, EvaluationContext ctx, List<JsValue> args);

  /**
   * Always throws: {@link UnsupportedOperationException} for a registered command, {@link
   * IllegalArgumentException} otherwise.
   */
  public final JsValue throwUnsupported(String command) {
    if (commands.contains(com.google.android.play.core.assetpacks.x0_2.W(command))) {
      throw new UnsupportedOperationException(
          String.valueOf(command).length() != 0
              ? "Command not implemented: ".concat(String.valueOf(command))
              : new String("Command not implemented: "));
    } else {
      throw new IllegalArgumentException("Command not supported");
    }
  }
}
