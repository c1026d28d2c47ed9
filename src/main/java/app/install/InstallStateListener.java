package app.install;

import com.google.android.play.core.install.InstallState;

import app.listener.StateListener;

/**
 * Listener fixed to InstallState updates; adds nothing beyond StateListener.
 */
public interface InstallStateListener extends StateListener<InstallState> {
}
