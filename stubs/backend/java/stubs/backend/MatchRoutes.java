package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.backend.Backend.*;

/**
 * Matches, leagues, scores, odds, match lives and videos, and match follows of the stand-in backend.
 * Schedule rows are the positional arrays DataDisposeHelper and MatchDetailViewModel read.
 */
final class MatchRoutes {
    private static final String S = "sports-api/";

    static void register(Backend b) {
        b.on("GET", S + "v1/app/matchList", r -> {
            int sport = r.i(0, "sport_id", "sportId");
            String date = r.s("date"), status = r.s("status");
            return rows(b, b.where("matches", m -> (sport == 0 || lng(m, "sportId") == sport)
                    && (date == null || date.isEmpty() || date.equals(fmt(lng(m, "matchTime"), "yyyy-MM-dd")))
                    && statusIs(m, status)), r.uid());
        });
        Backend.Handler hotData = r -> rows(b, b.where("matches", m -> hot(b, m) && statusIs(m, r.s("status"))), r.uid());
        b.on("GET", S + "v1/app/hotData", hotData);
        b.on("GET", S + "v3/matches", hotData);
        b.on("GET", S + "v1/tabs", r -> b.where("leagues", l -> flag(l, "hot")).stream()
                .map(l -> arr(List.of(l.get("id"), l.get("name"), l.get("sportId")))).toList());
        b.on("GET", S + "v1/app/hotList", r -> {
            String tid = r.s("tid");
            return rows(b, b.where("matches", m -> tid == null || tid.isEmpty() ? hot(b, m) : tid.equals(str(m, "leagueId"))), r.uid());
        });
        b.on("GET", S + "v1/app/matchInfoByIds", r -> {
            List<String> ids = Arrays.asList(String.valueOf(r.s("ids")).split(","));
            return rows(b, b.where("matches", m -> ids.contains(str(m, "id"))), r.uid());
        });
        Backend.Handler detail = r -> {
            if (r.s("match_id") == null && r.s("matchId") != null) return basketballOuts(b.need("matches", "id", r.s("matchId")));
            return row(b, b.need("matches", "id", r.need("match_id", "matchId")), r.uid(), true);
        };
        b.on("GET", S + "v1/app/matchDetail", r -> {
            // the LoL outs: box is the number of games, boxList the match's games rows with their red and blue players
            JsonObject m = b.need("matches", "id", r.need("match_id", "matchId"));
            JsonArray games = m.has("games") ? m.getAsJsonArray("games") : new JsonArray();
            return obj("box", games.size(), "boxList", games);
        });
        b.on("GET", S + "v1/app/matchInfo", detail);
        b.on("GET", S + "v3/app/bmatchDetail", r -> basketballOuts(b.need("matches", "id", r.need("matchId", "match_id"))));
        b.on("GET", S + "v1/getMatchOdds", r -> odds(b.need("matches", "id", r.need("match_id", "matchId"))));
        b.on("GET", S + "v3/odds/getOddsLookGood", r -> lookGood(b.need("matches", "id", r.need("matchId", "match_id"))));
        b.on("GET", S + "v1/getLive365", r -> {
            JsonObject m = b.need("matches", "id", r.need("match_id", "matchId"));
            List<JsonElement> list = new ArrayList<>();
            if (m.has("videos")) for (JsonElement v : m.getAsJsonArray("videos")) {
                JsonObject o = v.getAsJsonObject();
                // a row as the app reads it: id, name, cover, type, url
                list.add(arr(List.of(new JsonPrimitive(String.valueOf(list.size() + 1)), o.get("title"), o.get("cover"), o.get("type"), o.get("url"))));
            }
            return list;
        });
        b.on("POST|GET", "live-api/v0.2/rooms/getRoomsByMatchId", r -> {
            List<JsonObject> list = LiveRoutes.matchAnchors(b, r.need("matchId", "match_id"));
            for (JsonObject a : list) {
                JsonObject room = b.need("rooms", "room_id", str(a, "roomId"));
                a.addProperty("name", str(room, "title"));
                a.addProperty("playUrl", str(room, "playUrl"));
            }
            return list.stream().filter(a -> flag(a, "isOpen")).toList();
        });
        Backend.Handler textLive = r -> {
            JsonObject m = b.need("matches", "id", r.need("match_id", "matchId"));
            return m.has("textLive") ? m.get("textLive") : new JsonArray();
        };
        b.on("GET", "date-info-web-api/recommend/phrases", textLive);
        b.on("GET", S + "v1/getPhrases", textLive);
        b.on("GET", S + "v1/app/realtime/*", r -> {
            JsonObject m = b.need("matches", "id", r.arg(0));
            // a row per event: type (1 home, 2 away), typeId, typeName, time (s), state (half), player1, player2, bifen
            List<JsonArray> list = new ArrayList<>();
            if (m.has("events")) for (JsonElement v : m.getAsJsonArray("events")) {
                JsonArray row = new JsonArray();
                for (String k : new String[]{"type", "typeId", "typeName", "time", "state", "player1", "player2", "bifen"}) row.add(v.getAsJsonObject().get(k));
                list.add(row);
            }
            return list;
        });
        b.on("GET", S + "v1/ftrend", r -> {
            JsonObject m = b.need("matches", "id", r.need("match_id", "matchId"));
            List<JsonArray> list = new ArrayList<>();
            if (m.has("trend")) for (JsonElement v : m.getAsJsonArray("trend")) list.add(arr(List.of(v)));
            return list;
        });
        b.on("GET", S + "v4/search/match", r -> {
            String key = r.s("searchKey");
            List<JsonObject> found = b.where("matches", m -> contains(team(b, m, "homeTeamId"), "name", key)
                    || contains(team(b, m, "awayTeamId"), "name", key) || contains(b.find("leagues", "id", str(m, "leagueId")), "name", key));
            found.sort(Comparator.comparingLong(m -> lng(m, "matchTime")));
            return page2(found.stream().map(m -> {
                JsonObject o = summary(b, m, r.uid());
                o.add("status", o.get("matchStatus"));
                o.addProperty("leagueColor", str(b.find("leagues", "id", str(m, "leagueId")), "color"));
                return o;
            }).toList(), r.i(1, "current"), r.i(10, "size"));
        });

        // esports: odds per game (boxNum 0 is the whole match) and their changes, line-ups per game, league team stats
        b.on("GET", S + "v1/ecmatch/odds/list", r -> {
            JsonObject m = b.need("matches", "id", r.need("matchId", "match_id"));
            Map<String, JsonObject> latest = new LinkedHashMap<>();
            for (JsonObject o : ecOdds(m)) {
                JsonObject had = latest.get(str(o, "boxNum") + "/" + str(o, "companyName"));
                if (had == null || str(o, "changeTime").compareTo(str(had, "changeTime")) > 0) latest.put(str(o, "boxNum") + "/" + str(o, "companyName"), o);
            }
            return latest.values().stream().sorted(Comparator.comparingLong(o -> lng(o, "boxNum")))
                    .map(o -> obj("matchId", lng(m, "id"), "boxNum", lng(o, "boxNum"), "companyName", str(o, "companyName"),
                            "homeOdds", str(o, "homeOdds"), "awayOdds", str(o, "awayOdds"))).toList();
        });
        b.on("GET", S + "v1/ecmatch/odds/detail", r -> {
            JsonObject m = b.need("matches", "id", r.need("matchId", "match_id"));
            String home = str(team(b, m, "homeTeamId"), "name"), away = str(team(b, m, "awayTeamId"), "name");
            return ecOdds(m).stream().filter(o -> lng(o, "boxNum") == 0)
                    .sorted(Comparator.comparing((JsonObject o) -> str(o, "changeTime")).reversed())
                    .map(o -> obj("companyName", str(o, "companyName"), "homeTeamName", home, "awayTeamName", away,
                            "homeOdds", str(o, "homeOdds"), "awayOdds", str(o, "awayOdds"), "changeTime", str(o, "changeTime"))).toList();
        });
        b.on("GET", S + "v1/match/ecLine", r -> {
            JsonObject m = b.need("matches", "id", r.need("matchId", "match_id"));
            List<JsonObject> games = new ArrayList<>();
            if (m.has("lineUps")) for (JsonElement e : m.getAsJsonArray("lineUps")) {
                JsonObject g = e.getAsJsonObject().deepCopy();
                for (JsonElement t : g.getAsJsonArray("scoreList"))
                    t.getAsJsonObject().addProperty("teamName", str(b.find("teams", "id", str(t.getAsJsonObject(), "teamId")), "name"));
                games.add(g);
            }
            return games;
        });
        b.on("GET", S + "v1/ecmatch/playerAnalysis", r -> {
            // LolPlayerFragment only waits for the answer; it is the heroes of the match's line-ups
            JsonObject m = b.need("matches", "id", r.need("matchId", "match_id"));
            JsonArray heroes = new JsonArray();
            if (m.has("lineUps")) for (JsonElement g : m.getAsJsonArray("lineUps")) heroes.addAll(g.getAsJsonObject().getAsJsonArray("heroList"));
            return obj("matchId", lng(m, "id"), "position", r.i(1, "position"), "heroList", heroes);
        });
        b.on("GET", S + "v1/ecmatch/tournamentStat", r -> {
            // the app sends a match id here; a league id is read as itself
            String id = r.need("tournamentId");
            JsonObject m = b.find("matches", "id", id);
            JsonObject league = b.need("leagues", "id", m != null ? str(m, "leagueId") : id);
            List<JsonObject> list = new ArrayList<>();
            if (league.has("teamStats")) for (JsonElement e : league.getAsJsonArray("teamStats")) {
                JsonObject s = e.getAsJsonObject().deepCopy(), t = b.find("teams", "id", str(s, "teamId"));
                s.addProperty("logo", str(t, "logo"));
                s.addProperty("name", str(t, "name"));
                list.add(s);
            }
            return list;
        });

        // follows of matches and score settings
        b.on("POST", "sports-out-push/attention", r -> {
            String uid = r.need("userId"), match = r.need("matchId");
            b.need("matches", "id", match);
            b.remove("matchAttention", a -> uid.equals(str(a, "uid")) && match.equals(str(a, "matchId")));
            if (r.bool("isAttention")) b.add("matchAttention", obj("uid", uid, "matchId", match, "sportsType", r.i(1, "sportsType")));
            return null;
        });
        // picked matches of the plans index: unfinished matches that experts' plans cover, with those plans as the intel
        b.on("GET", S + "v5/lottery/excellentMatch", r -> {
            String uid = r.uid();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject m : sorted(b.where("matches", m -> lng(m, "matchStatus") != 3), Comparator.comparingLong(m -> lng(m, "matchTime")))) {
                String id = str(m, "id");
                List<JsonObject> plans = b.where("plans", p -> p.has("matchIds") && p.getAsJsonArray("matchIds").toString().matches(".*\\b" + id + "\\b.*"));
                if (plans.isEmpty()) continue;
                JsonObject e = summary(b, m, uid);
                e.add("matchScore", arr(List.of(new JsonPrimitive(str(e, "homeScore")), new JsonPrimitive(str(e, "awayScore")))));
                e.addProperty("planSize", plans.size());
                e.addProperty("matchProgressTime", String.valueOf(timePlayed(m) / 60));
                e.addProperty("isAttention", uid != null && !b.where("matchAttention", a -> uid.equals(str(a, "uid")) && id.equals(str(a, "matchId"))).isEmpty());
                e.add("recommendList", arr(plans.stream().map(p -> (JsonElement) obj("label", str(p, "lotteryClassName"), "content", str(p, "title"),
                        "time", lng(p, "publishTime"))).toList()));
                list.add(e);
            }
            return obj("list", arr(list));
        });
        b.on("GET", "sports-out-push/list/attention/*/*", r -> {
            String uid = r.arg(1);
            int sport = Integer.parseInt(r.arg(0));
            List<String> ids = b.where("matchAttention", a -> uid.equals(str(a, "uid"))).stream().map(a -> str(a, "matchId")).toList();
            return rows(b, b.where("matches", m -> ids.contains(str(m, "id")) && (sport == 0 || lng(m, "sportId") == sport)), uid);
        });
        b.on("GET", "live-passport-api/user/getOpensNotification", r -> settings(b, r.me()));
        b.on("POST|PUT", "live-passport-api/user/opensNotification", r -> {
            JsonObject s = settings(b, r.me());
            r.p.entrySet().forEach(e -> s.add(e.getKey(), e.getValue()));
            return s;
        });
    }

    private static List<JsonObject> ecOdds(JsonObject m) {
        List<JsonObject> list = new ArrayList<>();
        if (m.has("ecOdds")) m.getAsJsonArray("ecOdds").forEach(e -> list.add(e.getAsJsonObject()));
        return list;
    }

    private static boolean statusIs(JsonObject m, String status) {
        return status == null || status.isEmpty() || "0".equals(status) || status.equals(str(m, "matchStatus"));
    }

    private static boolean hot(Backend b, JsonObject m) { return flag(b.find("leagues", "id", str(m, "leagueId")), "hot"); }

    private static JsonObject team(Backend b, JsonObject m, String key) { return b.find("teams", "id", str(m, key)); }

    private static List<JsonArray> rows(Backend b, List<JsonObject> matches, String viewer) {
        matches.sort(Comparator.comparingLong(m -> lng(m, "matchTime")));
        return matches.stream().map(m -> row(b, m, viewer, false)).toList();
    }

    /** Time played in seconds, as the app reads it (football: played; basketball: left in the quarter, counting down). */
    static long timePlayed(JsonObject m) {
        if (lng(m, "matchStatus") != 2) return lng(m, "matchStatus") == 3 && lng(m, "sportId") != 2 ? 90 * 60 : 0;
        long sec = (System.currentTimeMillis() - lng(m, "matchTime")) / 1000;
        return lng(m, "sportId") == 2 ? 720 - Math.min(48 * 60 - 1, sec / 2) % 720 : Math.min(90 * 60, sec > 45 * 60 ? Math.max(45 * 60, sec - 15 * 60) : sec);
    }

    /** One schedule row; the score block (17) is laid out for the list or for the detail. */
    static JsonArray row(Backend b, JsonObject m, String viewer, boolean detail) {
        JsonObject home = team(b, m, "homeTeamId"), away = team(b, m, "awayTeamId"), league = b.find("leagues", "id", str(m, "leagueId"));
        JsonObject s = m.getAsJsonObject("scores");
        long h = lng(s, "home"), a = lng(s, "away"), hh = lng(s, "homeHalf"), ah = lng(s, "awayHalf");
        List<Long> sc = new ArrayList<>();
        JsonArray q = s.has("periods") ? s.getAsJsonArray("periods") : new JsonArray();
        long[][] p = new long[5][2];
        for (int i = 0; i < q.size() && i < 5; i++) { p[i][0] = q.get(i).getAsJsonArray().get(0).getAsLong(); p[i][1] = q.get(i).getAsJsonArray().get(1).getAsLong(); }
        boolean basket = lng(m, "sportId") == 2;
        if (detail) {
            sc.addAll(List.of(h, a));
            if (basket) for (long[] x : p) { sc.add(x[0]); sc.add(x[1]); }
            else sc.addAll(List.of(hh, ah));
        } else if (basket) {
            sc.addAll(List.of(p[0][1] + p[1][1], p[0][0] + p[1][0], h, a, p[0][1], p[0][0], p[2][1], p[2][0], p[3][1], p[3][0], p[4][0], p[4][1]));
        } else sc.addAll(List.of(ah, hh, h, a, lng(m, "awayRed"), lng(m, "homeRed"), lng(m, "awayYellow"), lng(m, "homeYellow"), lng(m, "awayCorner"), lng(m, "homeCorner")));
        JsonArray row = new JsonArray();
        List<String> plans = b.where("plans", x -> in(x, "matchIds", str(m, "id")))
                .stream().map(x -> str(x, "planId")).toList();
        Object[] v = {lng(m, "id"), lng(m, "matchTime"), str(home, "name"), str(away, "name"), str(league, "name"), str(league, "color"),
                lng(m, "sportId"), plans.size(), List.of(str(m, "homeRed"), str(m, "awayRed")), List.of(str(m, "homeYellow"), str(m, "awayYellow")),
                lng(m, "hasAnim"), lng(m, "hasVideo"), hot(b, m) ? 1 : 0, str(m, "round"), timePlayed(m), lng(m, "matchStatus"),
                !detail && lng(m, "sportId") == 3 ? lng(m, "bo") : lng(m, "matchStatusCode"), sc, str(home, "logo"), str(away, "logo"), List.of(lng(m, "homeCorner"), lng(m, "awayCorner")),
                LiveRoutes.matchAnchors(b, str(m, "id")).stream().map(x -> obj("headImg", str(x, "headImg"), "nickName", str(x, "nickName"),
                        "authorId", str(x, "uid"), "matchId", str(m, "id"), "roomId", lng(x, "roomId"), "isOpen", flag(x, "isOpen"), "isPay", false)).toList(),
                detail ? str(m, "animUrl") : 0, m.has("videos") && m.getAsJsonArray("videos").size() > 0 ? 1 : 0,
                lng(m, "matchStatus") >= 2 ? lng(m, "matchTime") : 0, plans.isEmpty() ? -1 : Long.parseLong(plans.get(plans.size() - 1))};
        for (Object o : v) row.add(GSON.toJsonTree(o));
        return row;
    }

    static JsonObject summary(Backend b, JsonObject m, String viewer) {
        JsonObject home = team(b, m, "homeTeamId"), away = team(b, m, "awayTeamId"), s = m.getAsJsonObject("scores");
        String id = str(m, "id");
        return obj("matchId", lng(m, "id"), "sportId", lng(m, "sportId"), "matchTime", lng(m, "matchTime"),
                "leagueName", str(b.find("leagues", "id", str(m, "leagueId")), "name"), "homeName", str(home, "name"), "awayName", str(away, "name"),
                "homeLogo", str(home, "logo"), "awayLogo", str(away, "logo"), "homeScore", lng(s, "home"), "awayScore", lng(s, "away"),
                "matchStatus", lng(m, "matchStatus"), "isReserve", viewer != null && !b.where("reserves", x -> viewer.equals(str(x, "uid")) && id.equals(str(x, "matchId"))).isEmpty());
    }

    /** A match as a SaichengBean object (the live room's next matches). */
    static JsonObject saicheng(Backend b, JsonObject m, String viewer) {
        JsonObject s = summary(b, m, viewer);
        return obj("matchId", s.get("matchId"), "matchTime", s.get("matchTime"), "startTime", s.get("matchTime"), "type", s.get("sportId"),
                "status", s.get("matchStatus"), "leagueName", s.get("leagueName"), "leagueColor", str(b.find("leagues", "id", str(m, "leagueId")), "color"),
                "nameZhu", s.get("homeName"), "nameKe", s.get("awayName"), "iconZhu", s.get("homeLogo"), "iconKe", s.get("awayLogo"),
                "bifenZhu", s.get("homeScore"), "bifenKe", s.get("awayScore"), "reserves", flag(s, "isReserve") ? 1 : 0);
    }

    private static JsonObject basketballOuts(JsonObject m) {
        return obj("teamStatics", m.has("teamStatics") ? m.get("teamStatics") : new JsonArray(), "scoreDiff", m.has("scoreDiff") ? m.get("scoreDiff") : new JsonArray());
    }

    private static List<JsonArray> odds(JsonObject m) {
        List<JsonArray> list = new ArrayList<>();
        if (m.has("odds")) for (JsonElement e : m.getAsJsonArray("odds")) {
            JsonObject o = e.getAsJsonObject();
            list.add(arr(List.of(o.get("companyId"), o.get("company"), o.get("asia"), o.get("ou"), o.get("euro"))));
        }
        return list;
    }

    /** How many companies lean to each side, read from the current (last three) values of each line. */
    private static List<JsonArray> lookGood(JsonObject m) {
        String[][] words = {{"主队", "客队"}, {"主胜", "客胜"}, {"大球", "小球"}};
        String[] keys = {"asia", "euro", "ou"};
        List<JsonArray> out = new ArrayList<>();
        for (int k = 0; k < 3; k++) {
            int x = 0, y = 0;
            if (m.has("odds")) for (JsonElement e : m.getAsJsonArray("odds")) {
                JsonArray line = e.getAsJsonObject().getAsJsonArray(keys[k]);
                if (line.get(4).getAsDouble() <= line.get(6).getAsDouble()) x++; else y++;
            }
            String summary = x == y ? "各机构看法分歧" : x + y + "家机构中" + Math.max(x, y) + "家倾向" + (x > y ? words[k][0] : words[k][1]);
            if (k != 1) { out.add(arr(List.of(GSON.toJsonTree(x), GSON.toJsonTree(y), GSON.toJsonTree(summary)))); continue; }
            // 欧赔: for 主胜, 平 and 客胜, how many companies' odds rose, stayed and fell from the opening (1-3) to the current line (4-6)
            List<JsonElement> counts = new ArrayList<>();
            for (int i = 1; i <= 3; i++) {
                int[] c = new int[3];
                if (m.has("odds")) for (JsonElement e : m.getAsJsonArray("odds")) {
                    JsonArray line = e.getAsJsonObject().getAsJsonArray("euro");
                    c[1 - Integer.signum(Double.compare(line.get(i + 3).getAsDouble(), line.get(i).getAsDouble()))]++;
                }
                for (int n : c) counts.add(GSON.toJsonTree(n));
            }
            counts.add(GSON.toJsonTree(summary));
            out.add(arr(counts));
        }
        return out;
    }

    private static JsonObject settings(Backend b, JsonObject u) {
        if (!u.has("footballSettings")) u.add("footballSettings", b.db.get("footballSettingsDefault").deepCopy());
        return u.getAsJsonObject("footballSettings");
    }

    static void setScore(Backend b, long matchId, int home, int away) {
        JsonObject m = b.need("matches", "id", matchId);
        JsonObject s = m.getAsJsonObject("scores");
        long h = lng(s, "home"), a = lng(s, "away");
        s.addProperty("home", home);
        s.addProperty("away", away);
        List<Object> data = new ArrayList<>(List.of(matchId, home, away));
        if (lng(m, "sportId") == 2) {
            // basketball: the quarter being played (status code 1-4, else overtime) takes the change; the push carries
            // the four quarters and overtime, host and guest each
            JsonArray q = s.getAsJsonArray("periods").get((int) Math.max(0, Math.min(4, lng(m, "matchStatusCode") - 1))).getAsJsonArray();
            q.set(0, new JsonPrimitive(q.get(0).getAsLong() + home - h));
            q.set(1, new JsonPrimitive(q.get(1).getAsLong() + away - a));
            for (JsonElement p : s.getAsJsonArray("periods")) { data.add(p.getAsJsonArray().get(0).getAsLong()); data.add(p.getAsJsonArray().get(1).getAsLong()); }
        } else {
            if (lng(m, "matchStatus") == 2 && timePlayed(m) <= 45 * 60) {
                s.addProperty("homeHalf", home);
                s.addProperty("awayHalf", away);
            }
            // football: home and away at half time, time played
            data.addAll(List.of(lng(s, "homeHalf"), lng(s, "awayHalf"), timePlayed(m)));
        }
        b.sockets.score(lng(m, "sportId"), obj("matchId", matchId, "type", "score", "data", data));
    }
}
