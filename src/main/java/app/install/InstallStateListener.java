/*
 * Fixes StateUpdatedListener to InstallState, so install listeners need no type argument.
 */
package app.install;

import com.google.android.play.core.install.InstallState;

import com.google.android.play.core.listener.StateUpdatedListener;

public interface InstallStateListener extends StateUpdatedListener<InstallState> {
}
