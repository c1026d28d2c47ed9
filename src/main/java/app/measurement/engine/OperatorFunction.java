/*
 * Evaluates the script engine's operator commands. The constructor fills the inherited commands
 * list according to kind. evaluate picks a branch from kind, then picks a case from the ordinal
 * that W returns for the command name. Unmatched commands go to throwUnsupported. Each handler
 * evaluates its arguments through the context with the first argument first, and numeric results
 * are wrapped in NumberValue.
 */
package app.measurement.engine;

import com.google.android.gms.internal.measurement.b_2;
import com.google.android.play.core.assetpacks.x0_2;
import java.util.List;
import script.EvaluationContext;

/**
 * Handlers for the operator commands. Kind 1 registers the arithmetic commands, any other kind
 * the bitwise ones; kind 0 evaluates bitwise, any other kind arithmetic.
 */
public final class OperatorFunction extends BaseFunction {
  public final int kind;

  public OperatorFunction(int kind) {
    this.kind = kind;
    // throwUnsupported checks this list to choose between UnsupportedOperationException and
    // IllegalArgumentException, so the list has to name the commands that the matching branch of
    // evaluate can receive.
    if (kind != 1) {
      commands.add(b_2.BITWISE_AND);
      commands.add(b_2.BITWISE_LEFT_SHIFT);
      commands.add(b_2.BITWISE_NOT);
      commands.add(b_2.BITWISE_OR);
      commands.add(b_2.BITWISE_RIGHT_SHIFT);
      commands.add(b_2.BITWISE_UNSIGNED_RIGHT_SHIFT);
      commands.add(b_2.BITWISE_XOR);
      return;
    }
    commands.add(b_2.ADD);
    commands.add(b_2.DIVIDE);
    commands.add(b_2.MODULUS);
    commands.add(b_2.MULTIPLY);
    commands.add(b_2.NEGATE);
    commands.add(b_2.POST_DECREMENT);
    commands.add(b_2.POST_INCREMENT);
    commands.add(b_2.PRE_DECREMENT);
    commands.add(b_2.PRE_INCREMENT);
    commands.add(b_2.SUBTRACT);
  }

  @Override
  public final JsValue evaluate(String command, EvaluationContext context, List<JsValue> args) {
    switch (kind) {
      case 0:
        // Bitwise commands, selected by the command's ordinal.
        switch (x0_2.W(command).ordinal()) {
          case 4:
            x0_2.c0("BITWISE_AND", 2, args);
            return new NumberValue(
                (double)
                    (x0_2.H(context.evaluate(args.get(0)).getDouble())
                        & x0_2.H(context.evaluate(args.get(1)).getDouble())));
          case 5:
            x0_2.c0("BITWISE_LEFT_SHIFT", 2, args);
            return new NumberValue(
                (double)
                    (x0_2.H(context.evaluate(args.get(0)).getDouble())
                        << (int) (x0_2.S(context.evaluate(args.get(1)).getDouble()) & 0x1fL)));
          case 6:
            x0_2.c0("BITWISE_NOT", 1, args);
            return new NumberValue(
                (double) ~x0_2.H(context.evaluate(args.get(0)).getDouble()));
          case 7:
            x0_2.c0("BITWISE_OR", 2, args);
            return new NumberValue(
                (double)
                    (x0_2.H(context.evaluate(args.get(0)).getDouble())
                        | x0_2.H(context.evaluate(args.get(1)).getDouble())));
          case 8:
            x0_2.c0("BITWISE_RIGHT_SHIFT", 2, args);
            return new NumberValue(
                (double)
                    (x0_2.H(context.evaluate(args.get(0)).getDouble())
                        >> (int) (x0_2.S(context.evaluate(args.get(1)).getDouble()) & 0x1fL)));
          case 9:
            x0_2.c0("BITWISE_UNSIGNED_RIGHT_SHIFT", 2, args);
            return new NumberValue(
                (double)
                    (x0_2.S(context.evaluate(args.get(0)).getDouble())
                        >>> (int) (x0_2.S(context.evaluate(args.get(1)).getDouble()) & 0x1fL)));
          case 10:
            x0_2.c0("BITWISE_XOR", 2, args);
            return new NumberValue(
                (double)
                    (x0_2.H(context.evaluate(args.get(0)).getDouble())
                        ^ x0_2.H(context.evaluate(args.get(1)).getDouble())));
          default:
            return throwUnsupported(command);
        }
      default:
        // Arithmetic commands, selected by the command's ordinal.
        switch (x0_2.W(command).ordinal()) {
          case 0:
            {
              x0_2.c0("ADD", 2, args);
              JsValue left = context.evaluate(args.get(0));
              JsValue right = context.evaluate(args.get(1));
              // Addition is numeric only when neither operand is an ObjectValue or StringValue, so
              // 2 and 3 give NumberValue 5. A StringValue or ObjectValue on either side makes the
              // result the two getString texts joined, so "a" and "b" give "ab".
              if (!(left instanceof ObjectValue)
                  && !(left instanceof StringValue)
                  && !(right instanceof ObjectValue)
                  && !(right instanceof StringValue)) {
                return new NumberValue(left.getDouble() + right.getDouble());
              }
              // Strings and objects concatenate as text.
              return new StringValue(
                  String.valueOf(left.getString()).concat(String.valueOf(right.getString())));
            }
          case 21:
            x0_2.c0("DIVIDE", 2, args);
            // Division follows Java double rules, so dividing by zero yields an infinity or NaN
            // instead of throwing.
            return new NumberValue(
                context.evaluate(args.get(0)).getDouble()
                    / context.evaluate(args.get(1)).getDouble());
          case 44:
            x0_2.c0("MODULUS", 2, args);
            // Java's double remainder keeps the sign of the dividend, so -7 and 3 give -1.
            return new NumberValue(
                context.evaluate(args.get(0)).getDouble()
                    % context.evaluate(args.get(1)).getDouble());
          case 45:
            x0_2.c0("MULTIPLY", 2, args);
            return new NumberValue(
                context.evaluate(args.get(0)).getDouble()
                    * context.evaluate(args.get(1)).getDouble());
          case 46:
            x0_2.c0("NEGATE", 1, args);
            return new NumberValue(-context.evaluate(args.get(0)).getDouble());
          case 52:
          case 53:
            {
              // Two operands; yields the first after evaluating both.
              x0_2.c0(command, 2, args);
              // The second argument is still evaluated even though its value is dropped, so its
              // side effects happen. The result is the first argument's evaluated value itself,
              // not a new number.
              JsValue first = context.evaluate(args.get(0));
              context.evaluate(args.get(1));
              return first;
            }
          case 55:
          case 56:
            // One operand; yields it.
            x0_2.c0(command, 1, args);
            return context.evaluate(args.get(0));
          case 59:
            {
              x0_2.c0("SUBTRACT", 2, args);
              JsValue left = context.evaluate(args.get(0));
              // Subtraction is computed as the negated right operand plus the left, with the left
              // evaluated first; 5 and 3 give -3 + 5 = 2.
              double negated = -context.evaluate(args.get(1)).getDouble();
              return new NumberValue(negated + left.getDouble());
            }
          default:
            // Commands with no case here reach throwUnsupported, which throws whichever exception
            // its check of the commands list picks.
            return throwUnsupported(command);
        }
    }
  }
}
