package app.measurement.engine;

import com.google.protobuf.Internal;

/**
 * Accepts the platform type numbers that {@link PlatformTypeMapper} knows.
 */
public final class PlatformTypeVerifier implements Internal.EnumVerifier {
    public static final PlatformTypeVerifier INSTANCE = new PlatformTypeVerifier();

    @Override
    public boolean isInRange(int number) {
        return PlatformTypeMapper.fromNumber(number) != 0;
    }
}
