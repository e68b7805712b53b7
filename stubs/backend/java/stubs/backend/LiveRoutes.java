/*
 * Registers the live-room request handlers on a Backend: room lists and detail, follows, match
 * reservations, gifts and packages, red packets, rankings, fan badges, moderation, reports and
 * anchor applications. Each handler reads request parameters through Req, reads and changes the
 * Backend's tables (users, rooms, follows, giftRecords, redPackets, bans and others), and either
 * returns a value or throws ApiError with a code and message. Opening a paid room, sending a gift
 * with gold and creating a red packet check and lower the user's ugoldNum and log the spend
 * through UserRoutes.flow; grabbing a red packet raises ugoldNum and logs the gain. roomBean and
 * anchorBean build the JSON shapes that several endpoints reuse, working out fan counts and the
 * viewer's follow state on every call. Gift records feed contributions, badges and rankings, which
 * add up amounts per user, anchor or room, within a time window for contributions and rankings.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.backend.Backend.ApiError;
import stubs.backend.Backend.Req;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import static stubs.backend.Backend.*;

/** Live rooms, anchors, follows, reservations, gifts, rankings, badges and room moderation of the stand-in backend. */
final class LiveRoutes {
    private static final String L = "live-api/";

    static void register(Backend b) {
        b.on("GET", L + "v0.8/columnType", r -> b.db.get("columnTypes"));
        b.on("GET", L + "v1.0/banner/getBanners", r -> {
            String loc = r.s("locationId");
            return b.where("banners", x -> loc == null || loc.equals(str(x, "locationId")));
        });
        b.on("GET", "live-passport-api/bulletin/release/1", r -> {
            String type = r.s("type");
            return b.t("announcements").stream().filter(a -> type == null || type.equals(str(a, "type"))).findFirst().orElse(null);
        });
        b.on("GET", L + "v1.2/rooms/hot/app", r -> page(rooms(b, r, true), r.i(1, "page"), r.i(10, "size")));
        b.on("GET", L + "v1.2/rooms/app", r -> page(rooms(b, r, false), r.i(1, "page"), r.i(10, "size")));
        b.on("GET", L + "v3/rooms/matchRooms", r -> {
            String match = r.need("matchId"), ignore = r.s("ignoreRoomIds");
            return page(b.where("rooms", x -> match.equals(str(x, "match_id")) && !Objects.equals(ignore, str(x, "room_id")))
                    .stream().map(x -> roomBean(b, x, r.uid())).toList(), r.i(1, "page"), r.i(20, "size"));
        });
        b.on("GET", L + "v0.1/anchors/mostFans", r -> {
            List<JsonObject> anchors = sorted(b.where("users", u -> flag(u, "isAnchor")), Comparator.comparingLong(u -> -fans(b, str(u, "uid"))));
            return anchors.stream().limit(r.i(6, "fetchSize")).map(u -> anchorBean(b, u, r.uid())).toList();
        });
        b.on("GET", L + "v0.1/room/detail", r -> roomDetail(b, b.need("rooms", "room_id", r.need("roomId")), r.user()));
        b.on("GET", L + "v1.2/rooms/onlineUserAndPlan/*", r -> onlineAndPlan(b, b.need("rooms", "room_id", r.arg(0)), r.user()));
        b.on("POST", L + "v1/live/openRoom/*", r -> {
            JsonObject u = r.me(), room = b.need("rooms", "room_id", r.arg(0));
            if (isOpen(b, room, u)) return "已开通";
            long price = lng(room, "openPrice");
            if (lng(u, "ugoldNum") < price) throw new ApiError(90003, "金币不足，请充值");
            u.addProperty("ugoldNum", lng(u, "ugoldNum") - price);
            b.add("roomOpens", obj("uid", str(u, "uid"), "room_id", str(room, "room_id")));
            UserRoutes.flow(b, u, 1, 2, price, "开通房间", str(room, "title"), nick(b, str(room, "anchorUid")));
            return "开通成功";
        });

        // follows: live-api/v1.1/attentions and user-api/v1/attentions (PUT or POST follows, DELETE unfollows)
        for (String path : List.of(L + "v1.1/attentions", "user-api/v1/attentions")) {
            b.on("PUT|POST", path, r -> follow(b, r.me(), r.need("attention_uid", "anchorUserId", "uid"), true));
            b.on("DELETE", path, r -> follow(b, r.me(), r.need("attention_uid", "anchorUserId", "uid"), false));
        }
        b.on("POST|GET", L + "v1.1/attentions/hasFollow", r -> r.user() != null && follows(b, r.uid(), r.need("uid")));
        b.on("GET", L + "v1.1/myFlowAnchor", r -> {
            String uid = r.s("userId") != null && !r.s("userId").isEmpty() ? r.s("userId") : str(r.me(), "uid");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject f : b.where("follows", f -> uid.equals(str(f, "uid")))) {
                JsonObject a = b.find("users", "uid", str(f, "targetUid"));
                if (a != null) list.add(anchorBean(b, a, r.uid()));
            }
            // LiveApi reads this page at the top of the body (toClass<DataPage>), not under data
            JsonObject o = page(list, r.i(1, "page"), r.i(20, "size", "pageSize"));
            o.addProperty("code", 200);
            o.addProperty("msg", "success");
            return new Raw("application/json; charset=utf-8", GSON.toJson(o).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        });
        b.on("GET", L + "v0.9/myFans", r -> {
            String uid = r.s("userId") != null && !r.s("userId").isEmpty() ? r.s("userId") : str(r.me(), "uid");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject f : b.where("follows", f -> uid.equals(str(f, "targetUid")))) {
                JsonObject u = b.find("users", "uid", str(f, "uid"));
                if (u == null) continue;
                JsonObject fan = anchorBean(b, u, r.uid());
                fan.addProperty("isAnchor", flag(u, "isAnchor"));
                fan.addProperty("isExpert", lng(u, "expertId") > 0);
                fan.addProperty("isLiving", liveRoomOf(b, str(u, "uid")) != null);
                list.add(fan);
            }
            return page(list, r.i(1, "page"), r.i(20, "size"));
        });
        b.on("GET", "sports-api/v6/celebrity/shield/list", r -> {
            String uid = r.s("userId") != null && !r.s("userId").isEmpty() ? r.s("userId") : str(r.me(), "uid");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject s : b.where("shields", x -> uid.equals(str(x, "uid")))) {
                JsonObject u = b.find("users", "uid", str(s, "target"));
                if (u != null) list.add(obj("userId", str(u, "uid"), "nickname", str(u, "userNickname"), "headImage", str(u, "headImage"),
                        "expertId", lng(u, "expertId"), "isShield", true));
            }
            return page2(list, r.i(1, "pageNo"), r.i(20, "pageSize"));
        });

        // search
        b.on("GET", L + "v0.4/anchor/search", r -> {
            String key = r.s("searchKey");
            return page2(b.where("users", u -> flag(u, "isAnchor") && (contains(u, "userNickname", key) || Objects.equals(key, str(u, "uid"))))
                    .stream().map(u -> {
                        JsonObject o = anchorBean(b, u, r.uid());
                        o.addProperty("is_attention", flag(o, "is_attention") ? 1 : 0);
                        return o;
                    }).toList(), r.i(1, "current"), r.i(10, "size"));
        });
        b.on("GET", L + "v0.4/rooms/search", r -> {
            String key = r.s("searchKey");
            return page2(b.where("rooms", x -> contains(x, "title", key) || Objects.equals(key, str(x, "room_id"))
                    || contains(b.find("users", "uid", str(x, "anchorUid")), "userNickname", key))
                    .stream().map(x -> roomBean(b, x, r.uid())).toList(), r.i(1, "current"), r.i(10, "size"));
        });

        // reservations
        b.on("POST", L + "v2.0/reserves", r -> {
            JsonObject u = r.me();
            String match = r.need("matchId");
            b.need("matches", "id", match);
            if (b.where("reserves", x -> match.equals(str(x, "matchId")) && str(u, "uid").equals(str(x, "uid"))).isEmpty())
                b.add("reserves", obj("uid", str(u, "uid"), "matchId", match));
            return "预约成功";
        });
        b.on("DELETE", L + "v1.0/reserves", r -> {
            String uid = str(r.me(), "uid"), match = r.need("matchId");
            b.remove("reserves", x -> match.equals(str(x, "matchId")) && uid.equals(str(x, "uid")));
            return "已取消预约";
        });
        b.on("GET", L + "v0.9/reserves/getMyReserves", r -> {
            String uid = str(r.me(), "uid");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject x : b.where("reserves", x -> uid.equals(str(x, "uid")))) {
                JsonObject m = b.find("matches", "id", str(x, "matchId"));
                if (m == null) continue;
                JsonObject home = b.find("teams", "id", str(m, "homeTeamId")), away = b.find("teams", "id", str(m, "awayTeamId"));
                List<JsonObject> anchors = matchAnchors(b, str(m, "id"));
                list.add(obj("matchId", lng(m, "id"), "sportId", lng(m, "sportId"), "match_start_time", lng(m, "matchTime"),
                        "home_team_name", str(home, "name"), "home_logo", str(home, "logo"), "away_team_name", str(away, "name"),
                        "away_logo", str(away, "logo"), "match_type_name", str(b.find("leagues", "id", str(m, "leagueId")), "name"),
                        "reserves", true, "anchorNums", anchors.size(), "anchors", arr(anchors)));
            }
            list.sort(Comparator.comparingLong(x -> lng(x, "match_start_time")));
            return list;
        });
        b.on("GET", L + "v0.9/reserves/getMatchReserve", r -> matchAnchors(b, r.need("matchId")));
        b.on("GET", L + "v7/roomNextMatchList", r -> {
            JsonObject room = b.need("rooms", "room_id", r.need("roomId"));
            List<JsonObject> next = new ArrayList<>();
            for (JsonObject m : b.where("matches", m -> lng(m, "matchStatus") == 1)) {
                if (b.where("rooms", x -> str(room, "anchorUid").equals(str(x, "anchorUid")) && str(m, "id").equals(str(x, "match_id"))).isEmpty()
                        && !str(m, "id").equals(str(room, "nextMatchId"))) continue;
                next.add(MatchRoutes.saicheng(b, m, r.uid()));
            }
            return obj("list", arr(next));
        });

        // gifts
        b.on("GET", L + "gift/queryGiftList", r -> b.t("gifts"));
        b.on("GET", L + "gift/queryUserPackage", r -> {
            String uid = str(r.me(), "uid");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : b.where("packages", p -> uid.equals(str(p, "uid")) && lng(p, "renums") > 0)) {
                JsonObject g = b.need("gifts", "id", str(p, "giftId")).deepCopy();
                g.addProperty("renums", lng(p, "renums"));
                list.add(g);
            }
            return list;
        });
        b.on("GET", L + "gift/queryUserBalance", r -> {
            JsonObject u = r.me();
            return obj("ugoldNum", lng(u, "ugoldNum"), "ubeanNum", lng(u, "ubeanNum"));
        });
        b.on("POST", L + "gift/userGivesGifts", r -> sendGift(b, r));
        b.on("GET", L + "gift/queryAnchorGiftList", r -> contributions(b, r.need("anchorUserId"), r.s("type")));
        b.on("GET", L + "v0.1/anchorFans/level", r -> badges(b, r.me()));
        b.on("GET", L + "v0.1/anchorFans/wears", r -> {
            String uid = str(r.me(), "uid");
            b.remove("badgeWears", w -> uid.equals(str(w, "uid")));
            if (r.s("roomId") != null) b.add("badgeWears", obj("uid", uid, "roomId", r.s("roomId")));
            return r.s("roomId") != null ? "佩戴成功" : "已卸下";
        });
        b.on("GET", L + "v0.1/anchorFans/getFansBoardGift", r -> b.t("gifts").stream().filter(g -> flag(g, "fansBadge")).findFirst().orElse(null));
        b.on("GET", L + "v0.1/anchorRankingList", r -> ranking(b, r, true));
        b.on("GET", L + "v0.1/fansRankingList", r -> ranking(b, r, false));
        b.on("GET", L + "v1.0/getMyLevelByUserId", r -> {
            JsonObject a = b.need("users", "uid", r.need("anchorUid"));
            JsonObject next = b.find("levels", "id", lng(a, "level") + 1);
            long exp = lng(a, "experience"), nextExp = next == null ? exp : lng(next, "experience");
            return obj("currentLevelId", lng(a, "level"), "currentExperience", exp, "headImage", str(a, "headImage"),
                    "nextLevelId", next == null ? lng(a, "level") : lng(next, "id"), "nextLevelExperience", nextExp,
                    "completePre", nextExp == 0 ? 1.0 : Math.min(1.0, (double) exp / nextExp));
        });

        // red packets: live-passport-api/redPacket/* and the sports-api/v2/user copies
        String rp = "live-passport-api/redPacket/";
        b.on("POST", rp + "create", r -> {
            JsonObject u = r.me(), room = b.need("rooms", "room_id", r.need("roomId"));
            long amount = r.l(0, "amount"), total = r.l(0, "total");
            if (amount < total || total < 1) throw new ApiError(500, "每个红包至少1金币");
            if (lng(u, "ugoldNum") < amount) throw new ApiError(90003, "金币不足，请充值");
            u.addProperty("ugoldNum", lng(u, "ugoldNum") - amount);
            UserRoutes.flow(b, u, 1, 2, amount, "发红包", str(room, "title"), nick(b, str(room, "anchorUid")));
            JsonObject p = b.add("redPackets", obj("id", b.nextId(), "uid", str(u, "uid"), "roomId", lng(room, "room_id"), "amount", amount,
                    "num", total, "remain", total, "left", amount, "type", r.i(1, "type"), "underConditions", r.i(0, "underConditions"),
                    "openAt", System.currentTimeMillis() + r.l(0, "delayTimes") * 1000L));
            b.sockets.redPacket(str(room, "room_id"), u, str(u, "userNickname"), lng(p, "id"), 12, amount);
            return null;
        });
        Backend.Handler packets = r -> {
            String room = r.need("roomId"), uid = r.uid();
            JsonObject anchor = b.find("rooms", "room_id", room);
            if (anchor == null) return List.of(); // a match's chat room has no anchor and no red packets
            return b.where("redPackets", p -> room.equals(str(p, "roomId")) && lng(p, "remain") > 0).stream().map(p -> {
                JsonObject s = b.find("users", "uid", str(p, "uid"));
                boolean f = follows(b, uid, str(anchor, "anchorUid"));
                return obj("id", lng(p, "id"), "headIcon", str(s, "headImage"), "nickname", str(s, "userNickname"), "nobilityLevel", lng(s, "nobilityLevel"),
                        "levelId", lng(s, "level"), "remainingTime", Math.max(0, (lng(p, "openAt") - System.currentTimeMillis()) / 1000),
                        "underConditions", lng(p, "underConditions"), "attention", f ? 1 : 0, "isAttention_2", f);
            }).toList();
        };
        b.on("GET", rp + "redPacketList", packets);
        b.on("GET", "sports-api/v2/user/reward-list", packets);
        Backend.Handler info = r -> {
            JsonObject p = b.need("redPackets", "id", r.need("redPackId", "redPacketId"));
            return obj("id", lng(p, "id"), "amount", lng(p, "amount"), "num", lng(p, "num"), "remainingNum", lng(p, "remain"));
        };
        b.on("GET", rp + "getRedPacketInfo", info);
        b.on("GET", "sports-api/v2/user/details", info);
        b.on("POST", rp + "getRedPacket", r -> {
            JsonObject u = r.me(), p = b.need("redPackets", "id", r.need("redPacketId", "redPackId"));
            String uid = str(u, "uid"), id = str(p, "id");
            if (!b.where("redPacketGrabs", g -> id.equals(str(g, "packetId")) && uid.equals(str(g, "uid"))).isEmpty()) throw new ApiError(500, "您已领取过该红包");
            if (System.currentTimeMillis() < lng(p, "openAt")) throw new ApiError(500, "红包还未开启");
            if (lng(p, "remain") <= 0) throw new ApiError(500, "红包已抢完");
            JsonObject room = b.need("rooms", "room_id", str(p, "roomId"));
            if (lng(p, "underConditions") == 1 && !follows(b, uid, str(room, "anchorUid"))) throw new ApiError(500, "关注主播后才能领取");
            long got = lng(p, "remain") == 1 ? lng(p, "left") : lng(p, "left") / lng(p, "remain");
            p.addProperty("remain", lng(p, "remain") - 1);
            p.addProperty("left", lng(p, "left") - got);
            u.addProperty("ugoldNum", lng(u, "ugoldNum") + got);
            UserRoutes.flow(b, u, 1, 1, got, "抢红包", str(room, "title"), nick(b, str(room, "anchorUid")));
            b.add("redPacketGrabs", obj("packetId", id, "uid", uid, "amount", got, "createTime", fmt(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")));
            b.sockets.redPacket(str(room, "room_id"), u, nick(b, str(p, "uid")), lng(p, "id"), 13, got);
            return obj("amount", got);
        });
        b.on("GET", rp + "getListByRedPacketId", r -> {
            String id = r.need("redPackId", "redPacketId");
            return page(b.where("redPacketGrabs", g -> id.equals(str(g, "packetId"))).stream().map(g -> {
                JsonObject u = b.find("users", "uid", str(g, "uid"));
                return obj("nickname", str(u, "userNickname"), "headImg", str(u, "headImage"), "amount", lng(g, "amount"), "createTime", str(g, "createTime"));
            }).toList(), r.i(1, "page"), r.i(100, "size"));
        });

        // moderation and reports
        for (String prefix : List.of(L + "v0.1/anchors/", L + "v0.5/anchors/", "im-api/v1/im/")) {
            b.on("POST", prefix + "forbidSendMsg", r -> moderate(b, r, 1));
            b.on("POST", prefix + "kickOutUser", r -> moderate(b, r, 2));
            b.on("POST", prefix + "unforbidSendMsg", r -> moderate(b, r, 0));
        }
        b.on("GET", "live-passport-api/user/queryChatUserInfo", r -> {
            JsonObject u = b.need("users", "uid", r.need("userId"));
            String room = r.need("roomId");
            JsonObject ban = ban(b, room, str(u, "uid"));
            long left = ban == null ? 0 : Math.max(0, lng(ban, "until") - System.currentTimeMillis());
            return obj("userId", str(u, "uid"), "account", str(u, "account"), "nickname", str(u, "userNickname"), "headImage", str(u, "headImage"),
                    "isForbidIng", ban != null && left > 0, "forbidTimeDiff", left, "forbidTimeStamp", ban == null ? 0 : lng(ban, "until"),
                    "userIsAnthor", str(u, "uid").equals(str(b.find("rooms", "room_id", room), "anchorUid")));
        });
        b.on("POST", L + "v0.5/anchors/anchorReport", r -> report(b, r, "anchor"));
        b.on("POST", L + "v0.1/rooms/report/add", r -> report(b, r, "room"));
        b.on("POST", L + "v0.5/anchor/apply", r -> {
            JsonObject u = r.me();
            b.remove("anchorApplies", a -> str(u, "uid").equals(str(a, "uid")));
            JsonObject a = obj("uid", str(u, "uid"), "status", 1, "time", System.currentTimeMillis());
            r.p.entrySet().forEach(e -> a.add(e.getKey(), e.getValue()));
            b.add("anchorApplies", a);
            return "已提交审核";
        });
        Backend.Handler verifyResult = r -> {
            JsonObject u = r.me();
            if (flag(u, "isAnchor")) return obj("status", 2);
            JsonObject a = b.find("anchorApplies", "uid", str(u, "uid"));
            return obj("status", a == null ? 0 : lng(a, "status"), "applyDateNext", a == null ? null : fmt(lng(a, "time") + 30L * 86400000L, "yyyy-MM-dd"));
        };
        b.on("GET", L + "v0.5/anchor/queryAnchorApply", verifyResult);
        b.on("GET", "anchorverification-api/v1/anchor/verify/result", verifyResult);
    }

    // ---- projections

    static long fans(Backend b, String uid) { return b.where("follows", f -> uid.equals(str(f, "targetUid"))).size(); }

    static boolean follows(Backend b, String uid, String target) {
        return uid != null && !b.where("follows", f -> uid.equals(str(f, "uid")) && target.equals(str(f, "targetUid"))).isEmpty();
    }

    static String nick(Backend b, String uid) { return str(b.find("users", "uid", uid), "userNickname"); }

    static JsonObject liveRoomOf(Backend b, String anchorUid) {
        return b.t("rooms").stream().filter(x -> anchorUid.equals(str(x, "anchorUid")) && lng(x, "status") == 1).findFirst().orElse(null);
    }

    /** One shape for RoomDataBean and LiveBean. */
    static JsonObject roomBean(Backend b, JsonObject room, String viewer) {
        JsonObject a = b.find("users", "uid", str(room, "anchorUid"));
        JsonObject o = pick(room, "room_id", "title", "cover", "heat", "status", "isShowTag", "tagImg", "liveTypeId", "live_type_id", "match_id");
        o.add("id", room.get("room_id"));
        o.addProperty("uid", str(a, "uid"));
        o.addProperty("userId", str(a, "uid"));
        o.addProperty("nickname", str(a, "userNickname"));
        o.addProperty("head_image", str(a, "headImage"));
        o.addProperty("avatar", str(a, "headImage"));
        o.addProperty("fans", fans(b, str(a, "uid")));
        o.addProperty("isAttention", follows(b, viewer, str(a, "uid")));
        o.addProperty("redPacket", b.where("redPackets", p -> str(room, "room_id").equals(str(p, "roomId")) && lng(p, "remain") > 0).isEmpty() ? 0 : 1);
        return o;
    }

    /** One shape for AnchorUserBean, CmsFlowAnchor, SearchAnchorResult and FansBean. */
    static JsonObject anchorBean(Backend b, JsonObject u, String viewer) {
        String uid = str(u, "uid");
        JsonObject room = liveRoomOf(b, uid);
        JsonObject any = room != null ? room : b.find("rooms", "anchorUid", uid);
        boolean f = follows(b, viewer, uid);
        return obj("id", uid, "uid", uid, "nickname", str(u, "userNickname"), "user_img", str(u, "headImage"), "avatar", str(u, "headImage"),
                "fans", fans(b, uid), "isOnline", room != null, "isAttention", f, "is_attention", f,
                "room_id", any == null ? null : lng(any, "room_id"), "roomId", any == null ? 0 : lng(any, "room_id"), "level", lng(u, "level"));
    }

    private static List<JsonObject> rooms(Backend b, Req r, boolean hot) {
        String type = r.s("liveTypeId");
        List<JsonObject> list = b.where("rooms", x -> (type == null || type.isEmpty() || "0".equals(type) || type.equals(str(x, "liveTypeId")))
                && (!hot || lng(x, "status") == 1));
        list.sort(Comparator.comparingLong((JsonObject x) -> -lng(x, "status")).thenComparingLong(x -> -lng(x, "heat")));
        return list.stream().map(x -> roomBean(b, x, r.uid())).toList();
    }

    private static boolean isOpen(Backend b, JsonObject room, JsonObject u) {
        return lng(room, "openPrice") <= 0 || u != null && (str(u, "uid").equals(str(room, "anchorUid"))
                || !b.where("roomOpens", o -> str(u, "uid").equals(str(o, "uid")) && str(room, "room_id").equals(str(o, "room_id"))).isEmpty());
    }

    private static JsonObject roomDetail(Backend b, JsonObject room, JsonObject viewer) {
        String roomId = str(room, "room_id"), anchorUid = str(room, "anchorUid"), vid = str(viewer, "uid");
        JsonObject a = b.need("users", "uid", anchorUid);
        JsonObject o = roomBean(b, room, vid);
        o.add("anchor", obj("uid", lng(a, "uid"), "nickname", str(a, "userNickname"), "user_img", str(a, "headImage"),
                "fans", fans(b, anchorUid), "level", lng(a, "level"), "room_id", lng(room, "room_id"), "badgeName", str(room, "badgeName")));
        o.addProperty("fansNum", fans(b, anchorUid));
        o.addProperty("is_attention", follows(b, vid, anchorUid));
        o.add("announcement", room.get("announcement"));
        o.add("noticeContent", room.get("noticeContent"));
        boolean live = lng(room, "status") == 1;
        o.add("playAddr", live ? arr(List.of(obj("name", "高清", "playUrl", str(room, "playUrl")))) : arr(List.of()));
        o.addProperty("isOffLine", !live);
        o.addProperty("isOnLine", live);
        List<JsonObject> plans = b.where("plans", p -> anchorUid.equals(str(b.find("experts", "expertId", str(p, "expertId")), "uid")) && lng(p, "hitStatus") == 0);
        o.addProperty("planNum", plans.size());
        o.addProperty("lastPlanId", plans.stream().mapToLong(p -> lng(p, "planId")).max().orElse(-1));
        JsonObject ban = vid == null ? null : ban(b, roomId, vid);
        long left = ban == null ? 0 : lng(ban, "until") - System.currentTimeMillis();
        o.addProperty("forbidStatus", ban != null && lng(ban, "type") == 1 && left > 0);
        o.addProperty("forbidTimeDiff", Math.max(0, left));
        o.addProperty("isKickOutIng", ban != null && lng(ban, "type") == 2 && left > 0);
        o.addProperty("isLiveManger", viewer != null && (anchorUid.equals(vid) || in(b.db.getAsJsonObject("appConfig"), "adminUserIds", vid)));
        return o;
    }

    private static JsonObject onlineAndPlan(Backend b, JsonObject room, JsonObject viewer) {
        String anchorUid = str(room, "anchorUid");
        JsonObject a = b.need("users", "uid", anchorUid);
        List<JsonObject> online = new ArrayList<>();
        for (String uid : b.sockets.usersIn(str(room, "room_id"))) {
            JsonObject u = b.find("users", "uid", uid);
            if (u != null) online.add(obj("uid", uid, "username", str(u, "userNickname"), "headImg", str(u, "headImage"), "isVip", flag(u, "isVip")));
        }
        JsonObject expert = b.find("experts", "uid", anchorUid);
        JsonObject plan = expert == null ? null : b.where("plans", p -> str(expert, "expertId").equals(str(p, "expertId")) && lng(p, "hitStatus") == 0)
                .stream().max(Comparator.comparingLong(p -> lng(p, "publishTime"))).map(p -> ContentRoutes.planBean(b, p, str(viewer, "uid"))).orElse(null);
        if (plan != null) {
            plan.add("summary", plan.get("title"));
            plan.add("planItems", arr(plan.getAsJsonArray("expertTeams").asList().stream().map(t -> (JsonElement) obj("matchTime", String.valueOf(lng(t.getAsJsonObject(), "matchTime")),
                    "tournamentName", str(t.getAsJsonObject(), "leagueName"), "homeTeamName", str(t.getAsJsonObject(), "homeTeamName"),
                    "awayTeamName", str(t.getAsJsonObject(), "guestTeamName"))).toList()));
        }
        long hit = expert == null ? 0 : lng(expert, "numN");
        return obj("userItemList", arr(online), "expertPlan", plan, "isOpen", isOpen(b, room, viewer), "openPrice", lng(room, "openPrice"),
                "headImg", str(a, "headImage"), "nickname", str(a, "userNickname"), "announcement", str(room, "announcement"),
                "record", expert == null ? "" : "近" + lng(expert, "numM") + "中" + hit, "openDesc", str(room, "openDesc"));
    }

    static Object follow(Backend b, JsonObject u, String target, boolean on) {
        String uid = str(u, "uid");
        if (uid.equals(target)) throw new ApiError(500, "不能关注自己");
        b.need("users", "uid", target);
        b.remove("follows", f -> uid.equals(str(f, "uid")) && target.equals(str(f, "targetUid")));
        if (on) {
            b.add("follows", obj("uid", uid, "targetUid", target));
            UserRoutes.progress(b, u, "FOLLOW_ANCHOR");
        }
        return on ? "关注成功" : "已取消关注";
    }

    static List<JsonObject> matchAnchors(Backend b, String matchId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject x : b.where("rooms", x -> matchId.equals(str(x, "match_id")))) {
            JsonObject a = b.find("users", "uid", str(x, "anchorUid"));
            list.add(obj("roomId", lng(x, "room_id"), "uid", str(a, "uid"), "nickname", str(a, "userNickname"), "nickName", str(a, "userNickname"),
                    "user_img", str(a, "headImage"), "headImg", str(a, "headImage"), "fans", fans(b, str(a, "uid")), "room_status", lng(x, "status"),
                    "isOpen", lng(x, "status") == 1, "onlineCounts", lng(x, "heat")));
        }
        return list;
    }

    private static Object sendGift(Backend b, Req r) {
        JsonObject u = r.me();
        JsonObject room = b.need("rooms", "room_id", r.need("roomId"));
        JsonObject g = b.need("gifts", "id", r.need("giftId"));
        int n = Math.max(1, r.i(1, "giftQuantity", "number"));
        long amount = lng(g, "purchasePrice") * n;
        if (r.bool("userPackage", "isPackage")) {
            JsonObject p = b.t("packages").stream().filter(x -> str(u, "uid").equals(str(x, "uid")) && str(g, "id").equals(str(x, "giftId")))
                    .findFirst().orElse(null);
            if (p == null || lng(p, "renums") < n) throw new ApiError(500, "背包礼物数量不足");
            p.addProperty("renums", lng(p, "renums") - n);
        } else {
            if (lng(u, "ugoldNum") < amount) throw new ApiError(90003, "金币不足，请充值");
            u.addProperty("ugoldNum", lng(u, "ugoldNum") - amount);
            UserRoutes.flow(b, u, 1, 2, amount, "赠送礼物", str(g, "giftName") + "x" + n, nick(b, str(room, "anchorUid")));
        }
        b.add("giftRecords", obj("uid", str(u, "uid"), "anchorUid", str(room, "anchorUid"), "roomId", str(room, "room_id"),
                "giftId", str(g, "id"), "num", n, "amount", amount, "time", System.currentTimeMillis()));
        room.addProperty("heat", lng(room, "heat") + amount);
        UserRoutes.progress(b, u, "GIVE_GIFT");
        UserRoutes.progress(b, u, "FIRST_REWARD");
        b.sockets.gift(str(room, "room_id"), u, g, n);
        return null;
    }

    private static List<JsonObject> contributions(Backend b, String anchorUid, String type) {
        long since = "0".equals(type) || type == null ? 0 : System.currentTimeMillis() - 7L * 86400000L;
        Map<String, Long> sum = new LinkedHashMap<>();
        for (JsonObject g : b.where("giftRecords", g -> anchorUid.equals(str(g, "anchorUid")) && lng(g, "time") >= since))
            sum.merge(str(g, "uid"), lng(g, "amount"), Long::sum);
        List<JsonObject> list = new ArrayList<>();
        sum.forEach((uid, total) -> {
            JsonObject u = b.find("users", "uid", uid);
            if (u != null) list.add(obj("uid", uid, "headImg", str(u, "headImage"), "nickName", str(u, "userNickname"),
                    "nobilityLevel", lng(u, "nobilityLevel"), "userLevel", lng(u, "userLevel"), "totalAmount", total));
        });
        list.sort(Comparator.comparingLong(x -> -lng(x, "totalAmount")));
        return list;
    }

    private static List<JsonObject> badges(Backend b, JsonObject u) {
        String uid = str(u, "uid");
        Map<String, Long> sum = new LinkedHashMap<>();
        for (JsonObject g : b.where("giftRecords", g -> uid.equals(str(g, "uid")))) sum.merge(str(g, "roomId"), lng(g, "amount"), Long::sum);
        JsonObject worn = b.find("badgeWears", "uid", uid);
        List<JsonObject> list = new ArrayList<>();
        sum.forEach((roomId, total) -> {
            JsonObject room = b.find("rooms", "room_id", roomId);
            list.add(obj("roomId", Long.parseLong(roomId), "badgeName", str(room, "badgeName"),
                    "currentLevelId", Math.min(20, 1 + total / 100), "totalAmount", total,
                    "wearStatus", worn != null && roomId.equals(str(worn, "roomId")) ? 1 : 0));
        });
        return list;
    }

    private static JsonObject ranking(Backend b, Req r, boolean anchors) {
        int type = r.i(1, "type");
        long since = System.currentTimeMillis() - (type == 1 ? 1L : type == 2 ? 7L : 30L) * 86400000L;
        Map<String, Long> sum = new LinkedHashMap<>();
        for (JsonObject g : b.where("giftRecords", g -> lng(g, "time") >= since)) sum.merge(str(g, anchors ? "anchorUid" : "uid"), lng(g, "amount"), Long::sum);
        List<JsonObject> list = new ArrayList<>();
        sum.forEach((uid, score) -> {
            JsonObject u = b.find("users", "uid", uid);
            if (u == null) return;
            JsonObject room = b.find("rooms", "anchorUid", uid);
            list.add(obj("uid", uid, "anchorUid", anchors ? uid : null, "roomId", str(room, "room_id"), "nickname", str(u, "userNickname"),
                    "headImage", str(u, "headImage"), "fans", fans(b, uid), "level", lng(u, "level"), "nobilityLevel", lng(u, "nobilityLevel"),
                    "score", score, "liveStatus", liveRoomOf(b, uid) != null ? 1 : 0, "attentionStatus", follows(b, r.uid(), uid) ? 1 : 0));
        });
        list.sort(Comparator.comparingLong(x -> -lng(x, "score")));
        return obj("list", arr(list));
    }

    static JsonObject ban(Backend b, String roomId, String uid) {
        return b.t("bans").stream().filter(x -> roomId.equals(str(x, "roomId")) && uid.equals(str(x, "uid"))
                && lng(x, "until") > System.currentTimeMillis()).findFirst().orElse(null);
    }

    /** type 1 mutes, 2 kicks out, 0 lifts; only the room's anchor or an admin may do it. */
    private static Object moderate(Backend b, Req r, int type) {
        JsonObject me = r.me();
        String roomId = r.need("roomId", "room_id"), uid = r.need("uid");
        JsonObject room = b.need("rooms", "room_id", roomId);
        boolean admin = in(b.db.getAsJsonObject("appConfig"), "adminUserIds", str(me, "uid"));
        if (!str(me, "uid").equals(str(room, "anchorUid")) && !admin) throw new ApiError(500, "无权操作");
        b.remove("bans", x -> roomId.equals(str(x, "roomId")) && uid.equals(str(x, "uid")));
        if (type == 0) {
            b.sockets.unban(roomId, uid);
            return null;
        }
        long minutes = switch (r.i(1, "forbidTimeType")) { case 1 -> 10; case 2 -> 60; case 3 -> 24 * 60; default -> 30L * 24 * 60; };
        long until = System.currentTimeMillis() + minutes * 60000L;
        b.add("bans", obj("roomId", roomId, "uid", uid, "type", type, "until", until, "remark", r.s("remark")));
        b.sockets.ban(roomId, uid, nick(b, uid), type, until, r.s("remark"));
        return null;
    }

    private static Object report(Backend b, Req r, String kind) {
        JsonObject u = r.me();
        JsonObject rep = obj("id", b.nextId(), "kind", kind, "uid", str(u, "uid"), "time", System.currentTimeMillis());
        r.p.entrySet().forEach(e -> rep.add(e.getKey(), e.getValue()));
        b.add("reports", rep);
        return "举报已提交";
    }
}
