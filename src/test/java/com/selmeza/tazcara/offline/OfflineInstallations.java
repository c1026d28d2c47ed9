package com.selmeza.tazcara.offline;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.installations.InstallationTokenResult;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * Stand-in for the push service's installations under Robolectric (the app carries no Firebase
 * project and the service is not reachable here): one installation whose token request answers a
 * local token made once per run.
 */
@Implements(value = FirebaseInstallations.class, isInAndroidSdk = false)
public class OfflineInstallations {
    public static final String TOKEN = java.util.UUID.randomUUID().toString();

    @Implementation
    protected static FirebaseInstallations getInstance() {
        return Shadow.newInstanceOf(FirebaseInstallations.class);
    }

    @Implementation
    protected Task<InstallationTokenResult> getToken(boolean forceRefresh) {
        return Tasks.forResult(InstallationTokenResult.builder()
                .setToken(TOKEN)
                .setTokenCreationTimestamp(0)
                .setTokenExpirationTimestamp(Long.MAX_VALUE)
                .build());
    }
}
