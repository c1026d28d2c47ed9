// Stand-in for the Mastercard Gateway Android SDK (com.mastercard.gateway.android.sdk): GatewayMap only.
package com.mastercard.gateway.android.sdk;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A map of gateway request or response fields whose keys may be dotted paths
 * ("gatewayResponse.3DSecure.summaryStatus"): a path reads or writes through nested maps.
 */
public class GatewayMap extends LinkedHashMap<String, Object> {

    public GatewayMap() {
        super();
    }

    @Override
    public Object put(String key, Object value) {
        int dot = key.indexOf('.');
        if (dot < 0) {
            return super.put(key, value);
        }
        String head = key.substring(0, dot);
        Object child = super.get(head);
        if (!(child instanceof GatewayMap)) {
            GatewayMap nested = new GatewayMap();
            if (child instanceof Map) {
                for (Map.Entry<?, ?> e : ((Map<?, ?>) child).entrySet()) {
                    nested.put(String.valueOf(e.getKey()), e.getValue());
                }
            }
            super.put(head, nested);
            child = nested;
        }
        return ((GatewayMap) child).put(key.substring(dot + 1), value);
    }

    @Override
    public Object get(Object key) {
        String path = String.valueOf(key);
        if (super.containsKey(path)) {
            return super.get(path);
        }
        Object node = this;
        for (String part : path.split("\\.")) {
            if (!(node instanceof Map) || !local((Map<?, ?>) node, part)) {
                return null;
            }
            node = node instanceof GatewayMap ? ((GatewayMap) node).localGet(part) : ((Map<?, ?>) node).get(part);
        }
        return node;
    }

    @Override
    public boolean containsKey(Object key) {
        String path = String.valueOf(key);
        if (super.containsKey(path)) {
            return true;
        }
        Object node = this;
        for (String part : path.split("\\.")) {
            if (!(node instanceof Map) || !local((Map<?, ?>) node, part)) {
                return false;
            }
            node = node instanceof GatewayMap ? ((GatewayMap) node).localGet(part) : ((Map<?, ?>) node).get(part);
        }
        return true;
    }

    /** One level only: a nested GatewayMap is asked without its dotted-path lookup, which would come back here. */
    private static boolean local(Map<?, ?> map, String key) {
        return map instanceof GatewayMap ? ((GatewayMap) map).localContains(key) : map.containsKey(key);
    }

    private boolean localContains(String key) {
        return super.containsKey(key);
    }

    private Object localGet(String key) {
        return super.get(key);
    }
}
