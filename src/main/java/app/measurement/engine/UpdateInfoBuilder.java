package app.measurement.engine;

/**
 * Builder for {@link UpdateInfo}.
 */
public final class UpdateInfoBuilder extends BuilderBase<UpdateInfo, UpdateInfoBuilder> {

  public UpdateInfoBuilder(com.google.android.play.core.appupdate.d value) {
    super(UpdateInfo.getDefaultInstance());
  }
}
