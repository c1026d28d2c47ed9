// Stand-in for the app's backend (test and start-command use only): the seat-map socket.io room
// for ChooseSeatActivity / SeatSelectViewModel. A client connects with auth {roomID, accessCode,
// accessId, timeStamp, pendingTimeout}, joins its room and gets "room" {userID, events}; each seat
// "update" it emits is kept and relayed to the whole room as "update" {events}. "events" is a JSON
// string holding a list of the app's RoomData.UpdateSocketModel objects.
package backend;

import com.corundumstudio.socketio.AuthTokenResult;
import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.namespace.Namespace;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

final class SeatRooms {
    private SocketIOServer io;
    private int port;
    /** room id -> seat position -> latest event for that position. */
    private final Map<String, Map<Object, Map<String, Object>>> rooms = new ConcurrentHashMap<>();
    private final Map<String, Long> pendingMillis = new ConcurrentHashMap<>();
    private static final ScheduledExecutorService LATER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "seat-room-stand-in"); t.setDaemon(true); return t; });

    SeatRooms() {
        RuntimeException last = null;
        for (int attempt = 0; attempt < 5; attempt++) {
            int p = freePort();
            Configuration cfg = new Configuration();
            cfg.setHostname("127.0.0.1");
            cfg.setPort(p);
            cfg.setOrigin("*");
            SocketIOServer s = new SocketIOServer(cfg);
            s.getNamespace(Namespace.DEFAULT_NAME).addAuthTokenListener(this::onAuth);
            s.addDisconnectListener(this::onDisconnect);
            s.addEventListener("update", Map.class, (client, data, ack) -> onUpdate(client, data));
            try {
                s.start();
                io = s; port = p;
                return;
            } catch (RuntimeException e) {  // the free port was taken in between: try another
                last = e;
                s.stop();
            }
        }
        throw new IllegalStateException("seat-room stand-in did not start", last);
    }

    String url() { return "http://127.0.0.1:" + port + "/"; }
    void stop() { io.stop(); }

    private static int freePort() {
        try (ServerSocket s = new ServerSocket(0, 0, java.net.InetAddress.getByName("127.0.0.1"))) { return s.getLocalPort(); }
        catch (IOException e) { throw new IllegalStateException(e); }
    }

    private static String auth(Object a, String key) {
        return a instanceof Map && ((Map<?, ?>) a).get(key) != null ? String.valueOf(((Map<?, ?>) a).get(key)) : null;
    }
    private static String roomOf(SocketIOClient c) {
        for (String r : c.getAllRooms()) if (!r.isEmpty()) return r;
        return null;
    }

    /**
     * Socket.io v3+ clients send their auth with the namespace CONNECT; a refused one gets connect_error.
     * "room" goes out just after the CONNECT answer, so the client's connect listener runs first.
     */
    private AuthTokenResult onAuth(Object auth, SocketIOClient c) {
        String room = auth(auth, "roomID");
        if (room == null || room.isEmpty() || !"9".equals(auth(auth, "accessId")) || auth(auth, "accessCode") == null)
            return new AuthTokenResult(false, Store.obj("message", "A room id and an access code are required."));
        long timeout = 300;
        try { timeout = Long.parseLong(auth(auth, "pendingTimeout")); } catch (Exception ignored) { }
        pendingMillis.put(room, timeout * 1000);
        c.joinRoom(room);
        LATER.schedule(() -> c.sendEvent("room", Store.obj("userID", c.getSessionId().toString(),
                "events", BackendServer.GSON.toJson(current(room)))), 100, TimeUnit.MILLISECONDS);
        return AuthTokenResult.AuthTokenResultSuccess;
    }

    /** The room's kept events, leaving out seats held (pending) for longer than the room's pending timeout. */
    private List<Map<String, Object>> current(String room) {
        long now = System.currentTimeMillis(), hold = pendingMillis.getOrDefault(room, 300_000L);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> e : rooms.getOrDefault(room, Map.of()).values()) {
            boolean pending = "pending_seat".equals(e.get("statusClass"));
            long ts = e.get("timestamp") instanceof Number ? ((Number) e.get("timestamp")).longValue() : now;
            if (!pending || now - ts <= hold) out.add(e);
        }
        return out;
    }

    @SuppressWarnings("unchecked")
    private void onUpdate(SocketIOClient c, Map<?, ?> data) {
        String room = roomOf(c);
        if (room == null || data == null || !(data.get("position") instanceof Number) || data.get("statusClass") == null) return;
        Map<String, Object> e = new LinkedHashMap<>((Map<String, Object>) data);
        rooms.computeIfAbsent(room, k -> new ConcurrentHashMap<>()).put(((Number) e.get("position")).intValue(), e);
        io.getRoomOperations(room).sendEvent("update", Store.obj("events", BackendServer.GSON.toJson(List.of(e))));
    }

    /** A client that leaves releases the seats it was still holding. */
    private void onDisconnect(SocketIOClient c) {
        String id = c.getSessionId().toString();
        for (Map.Entry<String, Map<Object, Map<String, Object>>> r : rooms.entrySet()) {
            List<Map<String, Object>> freed = new ArrayList<>();
            for (Map<String, Object> e : r.getValue().values())
                if (id.equals(e.get("editorId")) && "pending_seat".equals(e.get("statusClass"))) {
                    Map<String, Object> f = new LinkedHashMap<>(e);
                    f.put("statusClass", "available_seat");
                    f.put("timestamp", System.currentTimeMillis());
                    freed.add(f);
                }
            for (Map<String, Object> f : freed) r.getValue().put(((Number) f.get("position")).intValue(), f);
            if (!freed.isEmpty()) io.getRoomOperations(r.getKey()).sendEvent("update", Store.obj("events", BackendServer.GSON.toJson(freed)));
        }
    }
}
