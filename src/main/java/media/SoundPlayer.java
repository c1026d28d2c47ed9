/*
 * Plays one asset sound without blocking the caller. The player frees itself when playback ends or
 * when setup fails, and any read or setup error is only logged.
 */
package media;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import app.common.Logger2;

import java.io.IOException;

/**
 * Plays a short sound shipped in the app's assets; a missing or unreadable file is only logged.
 */
public final class SoundPlayer {
    private SoundPlayer() {
    }

    public static void play(Context context, String assetName) {
        try (AssetFileDescriptor descriptor = context.getAssets().openFd(assetName)) {
            MediaPlayer player = new MediaPlayer();
            try {
                player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(), descriptor.getLength());
                // The release listener is set before start, so a finished sound frees its player
                // without the caller keeping a reference to it.
                player.setOnCompletionListener(MediaPlayer::release);
                player.prepare();
            } catch (IOException e) {
                // The player is freed here because the rethrown error skips start and the
                // completion listener. The outer catch then logs the error.
                player.release();
                throw e;
            }
            player.start();
        } catch (IOException e) {
            Logger2.log(e);
        }
    }
}
