/*
 * Runs one netty-socketio server on the loopback address with a "/chat" namespace and one
 * namespace per sport. In "/chat", reg moves a client into a single room and stores its roomId and
 * uid on the client, and message reads them back later. Under a lock on the backend, message
 * checks the user and any ban, then stores the line and broadcasts it to the room. The other
 * methods push gift, red-packet, ban and score events into rooms. score finds the sport's
 * namespace by id (1 football, 2 basketball, 3 esports) and sends to that match's room and to the
 * "all" room.
 */
package stubs.backend;

import com.corundumstudio.socketio.Configuration;
import com.corundumstudio.socketio.SocketIOClient;
import com.corundumstudio.socketio.SocketIONamespace;
import com.corundumstudio.socketio.SocketIOServer;
import com.corundumstudio.socketio.Transport;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static stubs.backend.Backend.*;

/**
 * Stands in for the socket.io servers SocketHelper connects to (Socket.IO v2 / Engine.IO v3, as
 * io.socket:socket.io-client 1.0.2 speaks): "/chat" for the room chat (reg, message, joinRoom,
 * back, unback) and a namespace a sport for score pushes, named as the app's sport configs name them ("football",
 * "basketball", "esports"; "football?matchId=N" for one match, plain "football" for all).
 */
final class Sockets {
    private static final ObjectMapper JSON = new ObjectMapper();
    final int port;
    private final Backend b;
    private final SocketIOServer server;
    private final SocketIONamespace chat;
    private final Map<Long, SocketIONamespace> scores = new java.util.HashMap<>();

    Sockets(Backend b, int port) {
        this.b = b;
        this.port = port;
        Configuration c = new Configuration();
        c.setHostname("127.0.0.1");
        c.setPort(port);
        c.setTransports(Transport.WEBSOCKET, Transport.POLLING);
        server = new SocketIOServer(c);
        chat = server.addNamespace("/chat");
        chat.addEventListener("reg", Map.class, (client, data, ack) -> reg(client, data));
        chat.addEventListener("message", Map.class, (client, data, ack) -> message(client, data));
        String[] sports = {"football", "basketball", "esports"};
        for (int i = 0; i < sports.length; i++) {
            SocketIONamespace score = server.addNamespace("/" + sports[i]);
            score.addConnectListener(client -> {
                String match = client.getHandshakeData().getSingleUrlParam("matchId");
                client.joinRoom(match == null || match.isEmpty() ? "all" : match);
            });
            scores.put(i + 1L, score);
        }
        server.start();
    }

    void stop() { server.stop(); }

    private static Object json(JsonObject o) {
        try {
            return JSON.readValue(o.toString(), Map.class);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private void reg(SocketIOClient client, Map<?, ?> data) {
        String roomId = String.valueOf(data.get("roomId"));
        Map<?, ?> user = data.get("user") instanceof Map<?, ?> m ? m : Map.of();
        Object uid = user.get("uid");
        client.getAllRooms().forEach(client::leaveRoom);
        client.set("roomId", roomId);
        client.set("uid", uid == null ? null : String.valueOf(uid));
        client.joinRoom(roomId);
        JsonObject msg;
        synchronized (b) {
            JsonObject u = uid == null ? null : b.find("users", "uid", uid);
            msg = obj("roomId", roomId, "userId", uid == null ? "" : String.valueOf(uid), "uid", uid == null ? "" : String.valueOf(uid),
                    "username", u != null ? str(u, "userNickname") : String.valueOf(user.get("username")),
                    "headImg", u != null ? str(u, "headImage") : "", "level", u == null ? 0 : lng(u, "level"),
                    "userNobilityLevel", u == null ? 0 : lng(u, "nobilityLevel"), "horseName", u == null ? "" : str(u, "horseName"),
                    "presentImageUrl", u == null ? "" : str(u, "presentImageUrl"), "presentCartoonUrl", u == null ? "" : str(u, "presentCartoonUrl"),
                    "messageType", 1, "message", "进入直播间");
        }
        chat.getRoomOperations(roomId).sendEvent("joinRoom", json(msg));
    }

    private void message(SocketIOClient client, Map<?, ?> data) {
        String roomId = client.get("roomId"), uid = client.get("uid");
        if (roomId == null) return;
        JsonObject msg;
        synchronized (b) {
            JsonObject u = uid == null ? null : b.find("users", "uid", uid);
            if (u == null) {
                client.sendEvent("message", json(obj("roomId", roomId, "err", "登录后才能发言")));
                return;
            }
            JsonObject ban = LiveRoutes.ban(b, roomId, uid);
            if (ban != null) {
                client.sendEvent("message", json(obj("roomId", roomId, "err", lng(ban, "type") == 2 ? "您已被踢出该直播间" : "您已被禁言")));
                return;
            }
            String text = String.valueOf(data.get("message"));
            if (text.isBlank()) return;
            msg = obj("roomId", roomId, "userId", uid, "uid", uid, "username", str(u, "userNickname"), "headImg", str(u, "headImage"),
                    "level", lng(u, "level"), "userNobilityLevel", lng(u, "nobilityLevel"), "message", text,
                    "messageId", String.valueOf(data.get("messageId")), "messageType", data.get("messageType") == null ? 1 : data.get("messageType"),
                    "ext", data.get("ext") == null ? obj() : GSON.toJsonTree(data.get("ext")));
            b.add("chatMessages", msg.deepCopy());
            UserRoutes.progress(b, u, "SEND_BARRAGE");
        }
        chat.getRoomOperations(roomId).sendEvent("message", json(msg));
    }

    List<String> usersIn(String roomId) {
        List<String> list = new ArrayList<>();
        for (SocketIOClient c : chat.getRoomOperations(roomId).getClients()) {
            String uid = c.get("uid");
            if (uid != null && !list.contains(uid)) list.add(uid);
        }
        return list;
    }

    void gift(String roomId, JsonObject u, JsonObject gift, int n) {
        chat.getRoomOperations(roomId).sendEvent("message", json(obj("roomId", roomId, "messageType", 2, "userId", str(u, "uid"),
                "uid", str(u, "uid"), "username", str(u, "userNickname"), "headImg", str(u, "headImage"), "level", lng(u, "level"),
                "message", "送出" + str(gift, "giftName"), "giftNumber", n, "giftUrl", str(gift, "giftIcon"),
                "presentImageUrl", str(gift, "giftIcon"), "presentCartoonUrl", str(gift, "giftAnimation"),
                "ext", obj("giftId", lng(gift, "id"), "giftName", str(gift, "giftName"), "giftType", lng(gift, "giftType"), "roomId", Long.parseLong(roomId),
                        "giftQuantity", n, "userNickName", str(u, "userNickname"), "userHead", str(u, "headImage"),
                        "userNobilityLevel", String.valueOf(lng(u, "nobilityLevel"))))));
    }

    /** messageType 12 announces a new red packet, 13 that someone opened one. */
    void redPacket(String roomId, JsonObject u, String sender, long packetId, int type, long amount) {
        chat.getRoomOperations(roomId).sendEvent("message", json(obj("roomId", roomId, "messageType", type, "userId", str(u, "uid"),
                "username", str(u, "userNickname"), "headImg", str(u, "headImage"), "redPacketId", packetId,
                "ext", obj("redPacketId", packetId, "uid", str(u, "uid"), "nickName", str(u, "userNickname"), "sendNickName", sender,
                        "nobilityLevel", lng(u, "nobilityLevel"), "amount", amount, "roomId", Long.parseLong(roomId),
                        "anchorNickName", LiveRoutes.nick(b, str(b.find("rooms", "room_id", roomId), "anchorUid"))))));
    }

    void ban(String roomId, String uid, String name, int type, long until, String reason) {
        chat.getRoomOperations(roomId).sendEvent("back", json(obj("roomId", roomId, "userId", uid,
                "ext", obj("optType", type, "userName", name, "reason", reason, "timeOut", until,
                        "forbidType", fmt(until, "MM-dd HH:mm") + "前"))));
    }

    void unban(String roomId, String uid) {
        chat.getRoomOperations(roomId).sendEvent("unback", json(obj("roomId", roomId, "userId", uid)));
    }

    void score(long sportId, JsonObject push) {
        Object msg = json(push);
        SocketIONamespace score = scores.get(sportId);
        if (score == null) return;
        score.getRoomOperations(str(push, "matchId")).sendEvent("message", msg);
        score.getRoomOperations("all").sendEvent("message", msg);
    }
}
