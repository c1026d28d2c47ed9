package com.selmeza.tazcara.offline;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.LinkedHashSet;
import java.util.Set;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

/**
 * Stand-in for the push service's topic subscriptions under Robolectric (the app carries no
 * Firebase project and the service is not reachable here): the device's subscribed topics, kept
 * here; each request succeeds at once.
 */
@Implements(value = FirebaseMessaging.class, isInAndroidSdk = false)
public class OfflineMessaging {
    /** The topics this device is subscribed to. */
    public static final Set<String> TOPICS = new LinkedHashSet<>();

    @Implementation
    protected static FirebaseMessaging getInstance() {
        return Shadow.newInstanceOf(FirebaseMessaging.class);
    }

    @Implementation
    protected Task<Void> subscribeToTopic(String topic) {
        TOPICS.add(topic);
        return Tasks.forResult(null);
    }

    @Implementation
    protected Task<Void> unsubscribeFromTopic(String topic) {
        TOPICS.remove(topic);
        return Tasks.forResult(null);
    }
}
