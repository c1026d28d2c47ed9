/*
 * Function object named internal.platform whose only member is getVersion; calling the object
 * itself returns undefined.
 */
package app.measurement.engine;

import java.util.List;
import script.EvaluationContext;

/** The {@code internal.platform} object, exposing {@code getVersion}. */
public final class InternalPlatformFunction extends FunctionObject {

  public InternalPlatformFunction() {
    super("internal.platform");

    functions.put("getVersion", new GetVersionFunction());
  }

  @Override
  public final JsValue execute(EvaluationContext context, List<JsValue> arguments) {
    // Both the context and the arguments are ignored.
    return JsValue.UNDEFINED;
  }
}
