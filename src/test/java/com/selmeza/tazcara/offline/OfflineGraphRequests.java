package com.selmeza.tazcara.offline;

import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphRequestBatch;
import com.facebook.GraphResponse;

import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the sign-in SDK's network under Robolectric: every Graph API batch (app settings,
 * gatekeepers, app events) fails as it would offline, so the SDK runs without reaching its host.
 */
@Implements(className = "com.facebook.GraphRequest$Companion", isInAndroidSdk = false)
public class OfflineGraphRequests {

    @Implementation
    protected List<GraphResponse> executeBatchAndWait(GraphRequestBatch requests) {
        return GraphResponse.Companion.constructErrorResponses(requests.getRequests(), null,
                new FacebookException("offline: the sign-in service is not reachable here"));
    }
}
