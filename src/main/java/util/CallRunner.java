package util;

/**
 * Runs a call and hands back its result.
 */
public final class CallRunner {

    /**
     * A call that returns a value.
     */
    public interface Call<T> {
        T call();
    }

    public static <T> T run(Call<T> call) {
        return call.call();
    }
}
