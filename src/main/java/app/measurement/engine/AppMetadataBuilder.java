package app.measurement.engine;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for {@link AppMetadata}; the constructor's argument is unused.
 */
public final class AppMetadataBuilder extends GeneratedMessageLite.Builder<AppMetadata, AppMetadataBuilder> {

    public AppMetadataBuilder(Object unused) {
        super(AppMetadata.getDefaultInstance());
    }
}
