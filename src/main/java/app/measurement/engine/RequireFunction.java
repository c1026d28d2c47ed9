/*
 * Resolves a script require call by key. It reuses a cached function, or else runs the matching
 * factory from the supplied map and caches the result when that result is a function.
 */
package app.measurement.engine;

import interpreter.EvaluationContext;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * Implements "require": creates API implementations by name and caches the ones that are functions.
 */
public final class RequireFunction extends FunctionObject {
    public final Map<String, FunctionObject> moduleCache;
    public final androidx.appcompat.app.n_2 factories;

    public RequireFunction(androidx.appcompat.app.n_2 factories) {
        super("require");
        this.moduleCache = new HashMap<>();
        this.factories = factories;
    }

    @Override
    public final JsValue evaluate(EvaluationContext c, List<JsValue> values) {
        com.google.android.play.core.assetpacks.x0_2.c0("require", 1, values);
        // The first argument is evaluated and then converted to a string to form the key.
        String key = c.evaluate(values.get(0)).asString();
        if (moduleCache.containsKey(key)) {
            return this.moduleCache.get(key);
        }
        androidx.appcompat.app.n_2 factory = this.factories;
        // An unknown key returns UNDEFINED and caches nothing; a factory that throws surfaces as
        // an IllegalStateException naming the key.
        JsValue result = JsValue.UNDEFINED;
        if (((Map) factory.p).containsKey(key)) {
            try {
                result = (JsValue) ((Callable) ((Map) factory.p).get(key)).call();
            } catch (Exception e) {
                throw new IllegalStateException(String.valueOf(key).length() != 0 ? "Failed to create API implementation: ".concat(String.valueOf(key)) : new String("Failed to create API implementation: "));
            }
        }
        // Results that are not functions are not cached, so their factory runs again on every
        // require.
        if (result instanceof FunctionObject) {
            moduleCache.put(key, (FunctionObject) result);
        }
        return result;
    }
}
