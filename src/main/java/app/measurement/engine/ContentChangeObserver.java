package app.measurement.engine;

import android.database.ContentObserver;

/**
 * A {@link ContentObserver} that records any change in {@link EngagementState#changed}.
 */
public final class ContentChangeObserver extends ContentObserver {

  /**
   * Creates a new {@link ContentObserver} with a null {@link android.os.Handler}.
   */
  public ContentChangeObserver() {
    super(null);
  }

  @Override
  public void onChange(boolean selfChange) {
    EngagementState.changed.set(true);
  }
  
}
