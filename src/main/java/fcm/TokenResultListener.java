package fcm;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.InstallationTokenResult;

/**
 * Stores the installation token once the token request succeeds; a failed request keeps the
 * token stored before.
 */
public class TokenResultListener implements OnCompleteListener<InstallationTokenResult> {
    public final FcmTokenProvider tokenProvider;

    public TokenResultListener(FcmTokenProvider tokenProvider) {
        this.tokenProvider = tokenProvider;
    }

    @Override
    public void onComplete(@NonNull Task<InstallationTokenResult> task) {
        if (task.isSuccessful()) {
            tokenProvider.saveToken(task.getResult().getToken());
        }
    }
}
