/*
 * Builder that starts from the UpdateInfo default instance; its constructor argument is ignored.
 */
package app.measurement.engine;

import com.google.protobuf.GeneratedMessageLite;

/**
 * Builder for {@link UpdateInfo}.
 */
public final class UpdateInfoBuilder extends GeneratedMessageLite.Builder<UpdateInfo, UpdateInfoBuilder> {

  public UpdateInfoBuilder(Object value) {
    super(UpdateInfo.getDefaultInstance());
  }
}
