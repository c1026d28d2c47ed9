package app.injection;

import android.content.Context;

import ba.e_2;
import ba.g;
import ba.w_2;

import com.google.firebase.datatransport.TransportRegistrar;

import hb.d;

import java.util.Set;

import app.heartbeat.b_2;
import app.heartbeat.c_2;

public final class ComponentFactory implements g {
    /**
     * The three shared instances cover kinds 0 to 2; any other kind falls through to the default
     * branch, like kind 2.
     */
    public static final ComponentFactory TRANSPORT = new ComponentFactory(0);
    public static final ComponentFactory CONTEXT_DEPENDENT = new ComponentFactory(1);
    public static final ComponentFactory REGISTRAR_DEPENDENT = new ComponentFactory(2);
    public final int kind;

    public ComponentFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object a(e_2 componentContainer) {
        // The kind fixed at construction picks which component this factory builds.
        switch (kind) {
            case 0:
                return TransportRegistrar.a(componentContainer);
            case 1:
                w_2 dependencyContainer = (w_2) componentContainer;
                return new b_2(dependencyContainer.a(Context.class), dependencyContainer.b(c_2.class));
            default:
                Set dependencies = ((w_2) componentContainer).b(d.class);
                // lazily create the shared registrar instance
                hb.c_2 registrar = hb.c_2.p;
                if (registrar == null) {
                    synchronized (hb.c_2.class) {
                        // Re-read under the lock, so a thread that waited does not replace an
                        // instance another thread already stored.
                        registrar = hb.c_2.p;
                        if (registrar == null) {
                            registrar = new hb.c_2(0, null);
                            hb.c_2.p = registrar;
                        }
                    }
                }
                return new hb.b_2(dependencies, registrar);
        }
    }
}
