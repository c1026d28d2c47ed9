/*
 * Supplies Firebase component factories whose create method picks one of three builds by the
 * integer kind fixed at construction. The shared instances TRANSPORT, CONTEXT_DEPENDENT and
 * REGISTRAR_DEPENDENT carry kinds 0, 1 and 2, and each build reads its dependencies from the
 * container passed to create.
 */
package app.injection;

import android.content.Context;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

import com.google.firebase.datatransport.TransportRegistrar;


import java.util.Set;

import app.heartbeat.HeartbeatController;
import app.heartbeat.HeartbeatInfoProvider;

public final class ComponentFactory implements com.google.firebase.components.ComponentFactory {
    public static final ComponentFactory TRANSPORT = new ComponentFactory(0);
    public static final ComponentFactory CONTEXT_DEPENDENT = new ComponentFactory(1);
    public static final ComponentFactory REGISTRAR_DEPENDENT = new ComponentFactory(2);
    public final int kind;

    public ComponentFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object create(ComponentContainer componentContainer) {
        // Kind 0 reuses the factory of the first component that TransportRegistrar lists. Kind 1
        // resolves a Context and the set of HeartbeatInfoProvider instances from the container.
        // Any other kind, not only 2, falls to the default branch.
        switch (kind) {
            case 0:
                return new TransportRegistrar().getComponents().get(0).getFactory().create(componentContainer);
            case 1:
                ComponentContainer dependencyContainer = componentContainer;
                return new HeartbeatController(dependencyContainer.get(Context.class), dependencyContainer.setOf(HeartbeatInfoProvider.class));
            default:
                // The library-version set and the shared registrar are package-private in firebase-common:
                // its own factory builds the publisher from them.
                return DefaultUserAgentPublisher.component().getFactory().create(componentContainer);
        }
    }
}
