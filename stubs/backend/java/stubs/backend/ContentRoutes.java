package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.backend.Backend.ApiError;
import stubs.backend.Backend.Req;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stubs.backend.Backend.*;

/** News articles (cms-api), community posts (sports-api/v6/celebrity) and experts with their plans (sports-api/v4) of the stand-in backend. */
final class ContentRoutes {
    private static final String C = "cms-api/v1/", E = "sports-api/v6/celebrity/", N = "sports-api/v4/";

    static void register(Backend b) {
        // news
        b.on("GET", C + "columns", r -> obj("list", b.db.get("cmsColumns")));
        b.on("GET", C + "articles", r -> {
            String col = r.s("columnType"), type = r.s("type");
            List<JsonObject> list = b.where("articles", a -> (col == null || "0".equals(col) || col.equals(str(a, "columnType")))
                    && (type == null || !"2".equals(type) || lng(a, "type") == 2));
            list.sort(Comparator.comparingLong((JsonObject a) -> -lng(a, "top")).thenComparingLong(a -> -lng(a, "pubTimeMs")));
            JsonObject page = page(list.stream().map(a -> article(b, a, r.uid(), false)).toList(), r.i(1, "page"), r.i(20, "size"));
            page.add("list", page.get("rows"));
            return page;
        });
        b.on("GET", C + "article/*", r -> {
            JsonObject a = b.need("articles", "id", r.arg(0));
            a.addProperty("readNum", lng(a, "readNum") + 1);
            UserRoutes.progress(b, r.user(), "DAILY_READ");
            return article(b, a, r.uid(), true);
        });
        b.on("GET", C + "search/news", r -> {
            String key = r.s("searchKey");
            return page2(b.where("articles", a -> contains(a, "title", key) || contains(a, "content", key))
                    .stream().map(a -> article(b, a, r.uid(), false)).toList(), r.i(1, "current"), r.i(20, "size"));
        });
        b.on("GET", C + "author/articles", r -> {
            String author = r.need("authorId"), type = r.s("type");
            return page(b.where("articles", a -> author.equals(str(a, "authorUid")) && (type == null || "0".equals(type) || type.equals(str(a, "type"))))
                    .stream().map(a -> article(b, a, r.uid(), false)).toList(), r.i(1, "page"), r.i(20, "size"));
        });
        b.on("GET", C + "author/*", r -> {
            JsonObject u = b.need("users", "uid", r.arg(0));
            String uid = str(u, "uid");
            return obj("uid", uid, "nickname", str(u, "userNickname"), "headImage", str(u, "headImage"), "introduction", str(u, "signature"),
                    "fansNum", LiveRoutes.fans(b, uid), "isAttention", LiveRoutes.follows(b, r.uid(), uid),
                    "articleNum", b.where("articles", a -> uid.equals(str(a, "authorUid"))).size(), "isOfficial", flag(u, "isOfficial"));
        });
        b.on("PUT|POST", C + "attention", r -> LiveRoutes.follow(b, r.me(), r.need("attention_uid"), true));
        b.on("DELETE", C + "attention", r -> LiveRoutes.follow(b, r.me(), r.need("attention_uid"), false));
        b.on("GET", C + "attention/anchors", r -> {
            String uid = r.s("userId") != null && !r.s("userId").isEmpty() ? r.s("userId") : str(r.me(), "uid");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject f : b.where("follows", f -> uid.equals(str(f, "uid")))) {
                JsonObject a = b.find("users", "uid", str(f, "targetUid"));
                if (a != null) list.add(obj("id", lng(a, "uid"), "nickname", str(a, "userNickname"), "user_img", str(a, "headImage"),
                        "fans", LiveRoutes.fans(b, str(a, "uid")), "isAttention", LiveRoutes.follows(b, r.uid(), str(a, "uid"))));
            }
            return page(list, r.i(1, "page"), r.i(20, "pageSize"));
        });
        b.on("GET", C + "report/types", r -> {
            String type = r.s("type");
            return b.where("reportTypes", t -> type == null || type.equals(str(t, "type")));
        });

        // community posts
        b.on("GET", E + "plans", r -> {
            String viewer = r.uid(), target = r.s("targetUserId");
            int sport = r.i(0, "sportsId"), cls = r.i(0, "classCode"), view = r.i(0, "viewType");
            List<JsonObject> list = b.where("posts", p -> (sport == 0 || lng(p, "sportsId") == sport) && (cls == 0 || lng(p, "classCode") == cls)
                    && (target == null || target.equals(str(p, "userId")))
                    && (view != 2 || LiveRoutes.follows(b, viewer, str(p, "userId")))
                    && (view != 3 || marked(b, viewer, 2, str(p, "subId")))
                    && (viewer == null || !marked(b, viewer, 4, str(p, "userId"))));
            Comparator<JsonObject> byTime = Comparator.comparingLong(p -> -lng(p, "createTime"));
            // sortType 1 = the posters with the longest red streak first (最高连红), 2 = the most liked first, else the newest first
            int sort = r.i(0, "sortType");
            list.sort(sort == 2 ? Comparator.comparingLong((JsonObject p) -> -lng(p, "praiseNum")).thenComparing(byTime)
                    : sort == 1 ? Comparator.comparingLong((JsonObject p) -> -dynamicUserHits(b, str(p, "userId"))[0]).thenComparing(byTime) : byTime);
            return page2(list.stream().map(p -> post(b, p, viewer)).toList(), r.i(1, "pageNo"), r.i(10, "pageSize"));
        });
        b.on("GET", E + "plan/*", r -> {
            JsonObject p = b.need("posts", "subId", r.arg(0));
            p.addProperty("noticeNum", lng(p, "noticeNum") + 1);
            return post(b, p, r.uid());
        });
        b.on("POST", E + "event", r -> {
            JsonObject u = r.me();
            int type = r.i(0, "eventType");
            List<String> targets = new ArrayList<>();
            if (r.s("targetId") != null) targets.add(r.s("targetId"));
            if (r.p.has("targetIds")) r.p.getAsJsonArray("targetIds").forEach(e -> targets.add(e.getAsString()));
            for (String t : targets) event(b, u, type, t, r.bool("isAdd"));
            return null;
        });
        for (String[] a : new String[][]{{"praise", "1", "subId", "isPraise"}, {"collect", "2", "subId", "isCollect"},
                {"attention", "3", "targetUserId", "isAttention"}, {"shield", "4", "targetUserId", "isShield"}})
            b.on("POST", E + a[0], r -> {
                event(b, r.me(), Integer.parseInt(a[1]), r.need(a[2]), r.bool(a[3]));
                return null;
            });
        b.on("POST", E + "submit", r -> {
            JsonObject u = r.me();
            if (r.s("content") == null && r.s("title") == null) throw new ApiError(500, "请输入内容");
            JsonObject p = obj("subId", String.valueOf(b.nextId()), "userId", str(u, "uid"), "title", r.s("title"), "content", r.s("content"),
                    "fileList", r.p.has("fileList") ? r.p.get("fileList") : new JsonArray(), "matchIds", matchIds(r.p.get("matchList")), "picks", picks(r.p.get("matchList")),
                    "sportsId", r.i(1, "sportsId"), "classCode", r.i(1, "classCode"), "praiseNum", 0, "noticeNum", 0,
                    "createTime", System.currentTimeMillis());
            b.add("posts", p);
            UserRoutes.progress(b, u, "PUBLISH_FORUM");
            return null;
        });
        Backend.Handler matches = r -> {
            String leagues = r.s("leagueIds");
            List<JsonObject> list = b.where("matches", m -> lng(m, "matchStatus") == 1 && (leagues == null || List.of(leagues.split(",")).contains(str(m, "leagueId"))));
            list.sort(Comparator.comparingLong(m -> lng(m, "matchTime")));
            Map<String, Integer> counts = new LinkedHashMap<>();
            b.where("matches", m -> lng(m, "matchStatus") == 1).forEach(m -> counts.merge(str(m, "leagueId"), 1, Integer::sum));
            JsonObject page = page(list.stream().map(m -> dynamicMatch(b, m)).toList(), r.i(1, "pageNo"), r.i(20, "pageSize"));
            List<JsonObject> filter = new ArrayList<>();
            counts.forEach((id, n) -> filter.add(obj("valueId", Long.parseLong(id), "value", str(b.find("leagues", "id", id), "name"), "countNum", n)));
            page.add("ext", obj("filter", arr(List.of(obj("title", "赛事", "filterValue", 1, "items", arr(filter))))));
            return page;
        };
        b.on("GET", E + "match", matches);
        b.on("GET", E + "expert/match", matches);
        b.on("GET", E + "player/list", r -> {
            String viewer = r.s("userId");
            int type = r.i(0, "type");  // a post class (1 竞足, 3 亚指, 4 篮球): the posters of that class; none: those userId follows
            List<JsonObject> list = b.where("users", u -> (type != 0 || LiveRoutes.follows(b, viewer, str(u, "uid")))
                            && b.where("posts", p -> str(u, "uid").equals(str(p, "userId")) && (type == 0 || lng(p, "classCode") == type)).size() > 0)
                    .stream().map(u -> dynamicUser(b, u, type == 0 ? r.uid() : viewer)).toList();
            return page2(list, r.i(1, "pageNo"), r.i(10, "pageSize"));
        });
        b.on("GET", E + "rank", r -> {
            // timetype 3 = last 7 days, 2 = last 30 days; datestr = an issue (week) from historyList
            long now = System.currentTimeMillis(), day = 86400000L, week0 = weekStart(now), from = 0, to = Long.MAX_VALUE;
            int tt = r.i(0, "timetype");
            if (tt == 3) from = now - 7 * day;
            else if (tt == 2) from = now - 30 * day;
            String ds = r.s("datestr");
            if (ds != null && !ds.isEmpty()) {
                try { from = new java.text.SimpleDateFormat("yyyyMMdd").parse(ds).getTime(); } catch (java.text.ParseException e) { throw new ApiError(500, "期号错误"); }
                to = from + 7 * day;
            }
            long f = from, t = to;
            int cls = r.i(0, "classCode");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject u : b.where("users", u -> !b.where("posts", p -> str(u, "uid").equals(str(p, "userId"))).isEmpty())) {
                JsonObject o = dynamicUser(b, u, r.uid());
                long hit = 0, total = 0;
                for (JsonObject p : b.where("posts", p -> str(u, "uid").equals(str(p, "userId")) && p.has("result")
                        && lng(p, "createTime") >= f && lng(p, "createTime") < t && (cls == 0 || lng(p, "classCode") == cls))) {
                    total++;
                    if (lng(p, "result") == 1) hit++;
                }
                if (total == 0 && ds != null && !ds.isEmpty()) continue;
                o.addProperty("hitNum", hit);
                o.addProperty("redNum", hit);
                o.addProperty("totalNum", total);
                o.addProperty("failNum", total - hit);
                o.addProperty("winRate", total == 0 ? "0" : String.valueOf(hit * 100 / total));
                list.add(o);
            }
            list.sort(Comparator.comparingLong(u -> -lng(u, "hitNum")));
            JsonObject page = page(list, r.i(1, "pageNo"), r.i(10, "pageSize"));
            List<JsonObject> history = new ArrayList<>();
            for (int i = 1; i <= 4; i++) history.add(issue(week0 - i * 7 * day));
            JsonObject ext = obj("ruleTitle", str(b.db.getAsJsonObject("celebrityRule"), "title"), "ruleContent", str(b.db.getAsJsonObject("celebrityRule"), "content"), "dateStr", ds);
            ext.add("current", issue(week0));
            ext.add("historyList", arr(history));
            page.add("ext", ext);
            return page;
        });
        b.on("GET", E + "league", r -> {
            // a poster's record per league, from the settled posts and the matches they picked
            String uid = r.s("userId") != null && !r.s("userId").isEmpty() ? r.s("userId") : str(r.me(), "uid");
            int sport = r.i(0, "sportId");
            Map<String, long[]> byLeague = new LinkedHashMap<>();
            for (JsonObject m : settledPicks(b, uid, null, sport)) {
                long[] c = byLeague.computeIfAbsent(str(m, "leagueId"), k -> new long[2]);
                c[0]++;
                if (lng(m, "result") == 1) c[1]++;
            }
            List<JsonObject> list = new ArrayList<>();
            byLeague.forEach((id, c) -> list.add(obj("leagueId", id, "leagueName", str(b.find("leagues", "id", id), "name"), "userId", uid,
                    "total", c[0], "hitNum", c[1], "rate", c[1] * 100 / c[0])));
            list.sort(Comparator.comparingLong(l -> -lng(l, "total")));
            int size = r.i(10, "pageSize"), from = Math.min((r.i(1, "pageNo") - 1) * size, list.size());
            return arr(list.subList(Math.max(0, from), Math.min(Math.max(0, from) + size, list.size())));
        });
        b.on("GET", E + "player/match", r -> {
            // the picked matches of a poster in one league, newest first, with the record in ext
            String uid = r.s("targetUserId") != null ? r.s("targetUserId") : str(r.me(), "uid");
            List<JsonObject> picks = settledPicks(b, uid, r.s("leagueId"), 0);
            picks.sort(Comparator.comparingLong(m -> -lng(m, "matchTime")));
            long hit = picks.stream().filter(m -> lng(m, "result") == 1).count();
            List<JsonObject> last20 = picks.stream().limit(20).toList();
            long hit20 = last20.stream().filter(m -> lng(m, "result") == 1).count();
            JsonObject page = page(picks.stream().map(m -> {
                JsonObject o = dynamicMatch(b, m);
                o.addProperty("result", lng(m, "result"));
                return o;
            }).toList(), r.i(1, "pageNo"), r.i(10, "pageSize"));
            page.add("ext", obj("winRate", picks.isEmpty() ? 0 : hit * 100 / picks.size(), "n20M", last20.size(), "n20N", hit20,
                    "total", picks.size(), "numM", picks.size(), "numN", hit));
            return page;
        });
        b.on("GET", E + "prize/detail", r -> {
            // the prizes of one finished week (the last one when no issue is given): its top posters and their bonus
            long start = weekStart(System.currentTimeMillis()) - 7 * 86400000L;
            String is = r.s("issue");
            if (is != null && !is.isEmpty()) try { start = new java.text.SimpleDateFormat("yyyyMMdd").parse(is).getTime(); } catch (java.text.ParseException e) { throw new ApiError(500, "期号错误"); }
            JsonObject rule = b.db.getAsJsonObject("celebrityPrize");
            List<JsonObject> rows = new ArrayList<>(), body = new ArrayList<>();
            List<long[]> top = weekRanking(b, start);
            for (int i = 0; i < top.size(); i++) {
                JsonObject u = b.find("users", "uid", String.valueOf(top.get(i)[0]));
                long bonus = rule.getAsJsonArray("bonus").get(i).getAsLong();
                String rate = String.valueOf(top.get(i)[1] * 100 / top.get(i)[2]);
                rows.add(obj("prizeRankNum", i + 1, "headImage", str(u, "headImage"), "nickname", str(u, "userNickname"), "currentBonus", String.valueOf(bonus),
                        "seriesBonus", "0", "allBonus", String.valueOf(prizeTotal(b, str(u, "uid"))), "userId", str(u, "uid"), "expertId", str(u, "expertId")));
                body.add(obj("sortStr", String.valueOf(i + 1), "nickName", str(u, "userNickname"), "userId", str(u, "uid"), "expertId", lng(u, "expertId"),
                        "valueList", arr(List.of(new com.google.gson.JsonPrimitive(top.get(i)[1] + "/" + top.get(i)[2]), new com.google.gson.JsonPrimitive(rate + "%"), new com.google.gson.JsonPrimitive(String.valueOf(bonus))))));
            }
            JsonObject i0 = issue(start);
            return obj("currentDate", str(i0, "dateInfo"), "bonusList", arr(List.of(obj("title", str(rule, "title"), "rankVoList", arr(rows)))),
                    "bonusDetailList", arr(List.of(obj("detailTitle", str(rule, "title") + " " + str(i0, "dateInfo"),
                            "detailHeader", arr(List.of(new com.google.gson.JsonPrimitive("名次"), new com.google.gson.JsonPrimitive("用户"),
                                    new com.google.gson.JsonPrimitive("红单"), new com.google.gson.JsonPrimitive("胜率"), new com.google.gson.JsonPrimitive("奖金"))),
                            "detailBody", arr(body)))));
        });
        b.on("GET", E + "player/prize", r -> {
            // the weeks a poster won a prize in, newest first
            String uid = r.s("userId") != null && !r.s("userId").isEmpty() ? r.s("userId") : str(r.me(), "uid");
            JsonObject rule = b.db.getAsJsonObject("celebrityPrize");
            List<JsonObject> rows = new ArrayList<>();
            long sum = 0;
            for (long[] w : prizes(b, uid)) {
                long bonus = rule.getAsJsonArray("bonus").get((int) w[1]).getAsLong();
                sum += bonus;
                rows.add(obj("issueTimeStr", str(issue(w[0]), "dateInfo"), "prizeRankNum", w[1] + 1, "recordTypeStr", "周榜",
                        "winRate", w[2] + "%", "allBonus", String.valueOf(bonus)));
            }
            JsonObject page = page(rows, r.i(1, "pageNo"), r.i(10, "pageSize"));
            page.add("ext", obj("allIssue", String.valueOf(rows.size()), "allPrizeNum", String.valueOf(sum)));
            return page;
        });
        b.on("GET", E + "playimg", r -> {
            // the picture library of the show-off page: the pictures of the posts and the news covers
            List<JsonObject> posts = new ArrayList<>(), covers = new ArrayList<>();
            for (JsonObject p : b.where("posts", p -> p.has("fileList"))) {
                JsonArray files = p.getAsJsonArray("fileList");
                for (int i = 0; i < files.size(); i++) posts.add(obj("fileId", lng(p, "subId") * 100 + i, "url", files.get(i).getAsString()));
            }
            for (JsonObject a : b.where("articles", a -> str(a, "cover") != null && !str(a, "cover").isEmpty()))
                covers.add(obj("fileId", lng(a, "id"), "url", str(a, "cover")));
            return arr(List.of(obj("label", "帖子配图", "list", arr(posts)), obj("label", "资讯封面", "list", arr(covers))));
        });
        b.on("GET", E + "userInfo/*", r -> {
            JsonObject u = b.need("users", "uid", r.arg(0));
            JsonObject o = dynamicUser(b, u, r.uid());
            o.addProperty("fansNum", LiveRoutes.fans(b, str(u, "uid")));
            o.addProperty("attentionNum", b.where("follows", f -> str(u, "uid").equals(str(f, "uid"))).size());
            o.addProperty("postNum", b.where("posts", p -> str(u, "uid").equals(str(p, "userId"))).size());
            return o;
        });

        // experts and plans
        b.on("GET", N + "expert/list", r -> experts(b, r));
        b.on("GET", N + "expert/recommend", r -> experts(b, r).stream().limit(6).toList());
        Backend.Handler plans = r -> {
            int sport = r.i(0, "sportType", "sportId"), cls = r.i(0, "lotteryClass");
            String match = r.s("matchId"), free = r.s("isFree");
            // the plan lists' kinds (抢先, VIP, 任九), told by the plan's label or its lottery class name
            String kind = Map.of("snap", "抢先", "vip", "VIP", "ren9", "任九").get(String.valueOf(r.s("type")));
            List<JsonObject> list = b.where("plans", p -> lng(p, "hitStatus") == 0 && (sport == 0 || lng(p, "sportType") == sport)
                    && (cls == 0 || lng(p, "lotteryClass") == cls) && (match == null || in(p, "matchIds", match))
                    && (free == null || free.equals(str(p, "isFree")))
                    && (kind == null || contains(p, "label", kind) || contains(p, "lotteryClassName", kind)));
            list.sort(r.i(0, "sortValue") == 1 ? Comparator.comparingDouble((JsonObject p) -> -dbl(expertStats(b, b.find("experts", "expertId", str(p, "expertId"))), "rate"))
                    : Comparator.comparingLong(p -> -lng(p, "publishTime")));
            int size = r.i(50, "size");
            return list.stream().skip((long) (Math.max(r.i(1, "page"), 1) - 1) * size).limit(size).map(p -> planBean(b, p, r.uid())).toList();
        };
        b.on("GET", N + "plan/list", plans);
        b.on("GET", N + "plan/expert/plans", plans);
        b.on("GET", N + "search/plan", r -> {
            String key = r.s("searchKey");
            return page2(b.where("plans", p -> contains(p, "title", key) || contains(b.find("experts", "expertId", str(p, "expertId")), "name", key))
                    .stream().map(p -> planBean(b, p, r.uid())).toList(), r.i(1, "currentPage"), r.i(10, "limit"));
        });
        b.on("GET", N + "plan/detail/*", r -> planInfo(b, b.need("plans", "planId", r.arg(0)), r.uid()));
        b.on("GET", N + "plan/expert/forecast", r -> {
            JsonObject e = b.find("experts", "uid", r.need("anchorUserId"));
            int hit = r.i(-1, "hitStatus");
            return e == null ? List.of() : b.where("plans", p -> str(e, "expertId").equals(str(p, "expertId")) && (hit < 0 || lng(p, "hitStatus") == hit))
                    .stream().map(p -> planBean(b, p, r.uid())).toList();
        });
        b.on("GET", N + "plan/match/all", r -> {
            String match = r.need("matchId"), anchor = r.s("anchorUserId");
            JsonObject e = anchor == null || "0".equals(anchor) ? null : b.find("experts", "uid", anchor);
            return b.where("plans", p -> in(p, "matchIds", match)
                    && (e == null || str(e, "expertId").equals(str(p, "expertId")))).stream().map(p -> planBean(b, p, r.uid())).toList();
        });
        b.on("GET", N + "plan/purchased", r -> {
            String uid = r.s("userId") != null ? r.s("userId") : str(r.me(), "uid");
            return b.where("purchases", x -> uid.equals(str(x, "uid"))).stream()
                    .map(x -> planBean(b, b.need("plans", "planId", str(x, "planId")), uid)).toList();
        });
        b.on("POST", N + "expert/attention", r -> {
            JsonObject u = r.me();
            String uid = str(u, "uid"), expert = r.need("expertId");
            b.need("experts", "expertId", expert);
            if (b.remove("expertFollows", f -> uid.equals(str(f, "uid")) && expert.equals(str(f, "expertId"))) > 0) return "已取消关注";
            b.add("expertFollows", obj("uid", uid, "expertId", expert));
            UserRoutes.progress(b, u, "FOLLOW_RED_PERSON");
            return "关注成功";
        });
        b.on("POST", N + "expert/attention/batch", r -> {
            String uid = str(r.me(), "uid");
            for (JsonElement x : r.p.getAsJsonArray("userIds")) {
                String expert = x.getAsString();
                b.need("experts", "expertId", expert);
                b.remove("expertFollows", f -> uid.equals(str(f, "uid")) && expert.equals(str(f, "expertId")));
                if (r.bool("isAttention")) b.add("expertFollows", obj("uid", uid, "expertId", expert));
            }
            return null;
        });
        b.on("GET", N + "expert/myAttention", r -> {
            String uid = r.s("userId") != null ? r.s("userId") : str(r.me(), "uid");
            return b.where("expertFollows", f -> uid.equals(str(f, "uid"))).stream().map(f -> {
                JsonObject e = expertStats(b, b.need("experts", "expertId", str(f, "expertId")));
                e.addProperty("isAttention", true);
                return e;
            }).toList();
        });
        b.on("GET", N + "plan/expert/stat", r -> {
            JsonObject e = expertStats(b, b.need("experts", "expertId", r.need("expertId")));
            e.addProperty("focus", isFollowing(b, r.s("userId") != null ? r.s("userId") : r.uid(), str(e, "expertId")));
            return e;
        });
        b.on("GET", N + "expert/recordByWinRate", r -> leagueTotals(b, r.need("expertId")));
        b.on("GET", N + "plan/expert/list", r -> {
            String expert = r.need("expertId"), viewer = r.s("userId") != null ? r.s("userId") : r.uid();
            List<JsonObject> mine = sorted(b.where("plans", p -> expert.equals(str(p, "expertId"))), Comparator.comparingLong(p -> -lng(p, "publishTime")));
            List<JsonObject> sale = mine.stream().filter(p -> lng(p, "hitStatus") == 0).map(p -> planBean(b, p, viewer)).toList();
            List<JsonObject> done = mine.stream().filter(p -> lng(p, "hitStatus") != 0).map(p -> planBean(b, p, viewer)).toList();
            JsonObject history = page(done, r.i(1, "page"), r.i(10, "size"));
            return obj("sale", arr(sale), "history", obj("data", history.get("rows")),
                    "touStatics", arr(leagueTotals(b, expert).stream().limit(r.i(3, "touStaticsSize")).toList()));
        });
        b.on("GET", N + "plan/expert/matchlist", r -> {
            String expert = r.need("expertId");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : sorted(b.where("plans", p -> expert.equals(str(p, "expertId"))), Comparator.comparingLong(p -> -lng(p, "publishTime"))))
                for (JsonObject t : teams(b, p)) {
                    JsonObject s = MatchRoutes.summary(b, b.need("matches", "id", str(t, "matchId")), null);
                    list.add(obj("matchId", t.get("matchId"), "sportsId", t.get("sportType"), "league", t.get("leagueName"), "date", t.get("matchTimeStr"),
                            "homeName", t.get("homeTeamName"), "homeLogo", s.get("homeLogo"), "awayName", t.get("guestTeamName"), "awayLogo", s.get("awayLogo"),
                            "matchScore", t.get("matchScore"), "res", String.valueOf(lng(t, "matchHitStatus")), "trade", t.get("tradeDesc"),
                            "redIndex", lng(t, "matchHitStatus") == 1 ? String.valueOf(lng(t, "playIndex")) : "", "recommendIndex", String.valueOf(lng(t, "playIndex"))));
                }
            return list.stream().skip((long) (r.i(1, "page") - 1) * r.i(10, "size")).limit(r.i(10, "size")).toList();
        });
        // publishing a plan (experts only): the paid plans left today and the prices, then the plan itself
        b.on("GET", "sports-api/v6/expert_plan/user_data", r -> {
            JsonObject rule = b.db.getAsJsonObject("expertPlanRule");
            String expertId = str(r.me(), "expertId");
            long dayStart = System.currentTimeMillis() - System.currentTimeMillis() % 86400000L;
            long paid = b.where("plans", p -> str(p, "expertId").equals(expertId) && lng(p, "price") > 0 && lng(p, "publishTime") >= dayStart).size();
            return obj("payCount", Math.max(0, lng(rule, "dailyPaid") - paid), "prices", rule.get("prices"));
        });
        b.on("POST", "sports-api/v6/expert_plan/app/submit", r -> {
            JsonObject u = r.me();
            if (lng(u, "expertId") == 0) throw new ApiError(500, "仅专家可发布方案");
            if (r.s("title") == null || r.s("title").isEmpty()) throw new ApiError(500, "请输入标题");
            JsonArray ids = new JsonArray(), trades = new JsonArray();
            if (r.p.has("matchList")) for (JsonElement e : r.p.getAsJsonArray("matchList")) {
                JsonObject m = e.getAsJsonObject();
                List<String> picks = new ArrayList<>();
                if (m.has("rowList")) for (JsonElement row : m.getAsJsonArray("rowList"))
                    for (JsonElement it : row.getAsJsonObject().getAsJsonArray("itemList"))
                        if (flag(it.getAsJsonObject(), "isSelect")) picks.add(str(it.getAsJsonObject(), "label"));
                ids.add(m.get("matchId"));
                trades.add(obj("matchId", lng(m, "matchId"), "tradeDesc", String.join(",", picks), "playIndex", 1, "matchHitStatus", 0));
            }
            if (ids.isEmpty()) throw new ApiError(500, "请选择赛事");
            int price = r.i(0, "price");
            JsonObject p = obj("planId", b.nextId(), "expertId", lng(u, "expertId"), "title", r.s("title"), "label", "", "matchIds", ids, "trades", trades,
                    "price", price, "isFree", price == 0 ? 1 : 0, "isGuarantee", r.bool("grantee"), "hitStatus", 0, "isWalking", 0,
                    "lotteryClass", 1, "lotteryClassName", "竞彩足球", "publishTime", System.currentTimeMillis(), "sportType", r.i(1, "sportsId"),
                    "content", r.s("content"), "fileList", r.p.has("fileList") ? r.p.get("fileList") : new JsonArray(),
                    "prefaceContent", r.s("prefaceContent"), "prefaceImages", r.p.has("prefaceImages") ? r.p.get("prefaceImages") : new JsonArray(),
                    "recordContent", r.s("recordContent"), "recordImages", r.p.has("recordImages") ? r.p.get("recordImages") : new JsonArray());
            b.add("plans", p);
            return null;
        });
        b.on("GET", N + "plan/expert/history", r -> {
            String expert = r.s("expertId"), league = r.s("leagueId");
            List<JsonObject> list = b.where("plans", p -> lng(p, "hitStatus") != 0 && (expert == null || expert.equals(str(p, "expertId")))
                    && (league == null || teams(b, p).stream().anyMatch(t -> league.equals(str(t, "leagueId")))));
            JsonObject page = page(list.stream().map(p -> planBean(b, p, r.s("userId"))).toList(), r.i(1, "pageNo"), r.i(10, "pageSize"));
            long hit = list.stream().filter(p -> lng(p, "hitStatus") == 1).count();
            List<JsonObject> last = list.stream().sorted(Comparator.comparingLong(p -> -lng(p, "publishTime"))).limit(20).toList();
            page.add("ext", obj("winRate", list.isEmpty() ? 0 : hit * 100 / list.size(), "total", list.size(), "numM", list.size(), "numN", hit,
                    "n20M", last.size(), "n20N", last.stream().filter(p -> lng(p, "hitStatus") == 1).count()));
            return page;
        });

        // predictions
        b.on("GET", "sports-api/v5/lottery/myjc", r -> {
            String uid = str(r.me(), "uid");
            List<JsonObject> list = sorted(b.where("predictions", x -> uid.equals(str(x, "uid"))), Comparator.comparingLong(x -> -lng(x, "time")))
                    .stream().map(x -> prediction(b, b.need("matches", "id", str(x, "matchId")), x)).toList();
            return page(list, r.i(1, "pageNo"), r.i(20, "pageSize"));
        });
    }

    /** A match to predict: win/draw/lose odds for football, over/under for basketball, from the first company's current line; with the pick when given. */
    private static JsonObject prediction(Backend b, JsonObject m, JsonObject pick) {
        JsonObject s = MatchRoutes.summary(b, m, null), o = null;
        JsonArray odds = m.getAsJsonArray("odds");
        if (odds != null && !odds.isEmpty()) o = odds.get(0).getAsJsonObject();
        boolean basket = lng(m, "sportId") == 2;
        JsonArray line = o == null ? null : o.getAsJsonArray(basket ? "ou" : "euro");
        List<String> values = new ArrayList<>();
        if (line != null) for (int i = line.size() - 3; i < line.size(); i++) if (!basket || i != line.size() - 2) values.add(line.get(i).getAsString());
        String id = str(m, "id");
        JsonObject d = obj("leagueName", str(s, "leagueName"), "matchTime", fmt(lng(m, "matchTime"), "MM-dd HH:mm"), "sportsId", lng(m, "sportId"),
                "hostName", str(s, "homeName"), "hostLogo", str(s, "homeLogo"), "guestName", str(s, "awayName"), "guestLogo", str(s, "awayLogo"),
                "matchScore", lng(m, "matchStatus") == 1 ? "VS" : lng(s, "homeScore") + ":" + lng(s, "awayScore"),
                "goalLine", basket && line != null ? line.get(line.size() - 2).getAsString() : "", "jqId", id + "jq", "spfId", id + "spf",
                "rqspfId", id + "rqspf", "dxId", id + "dx", basket ? "dxOdds" : "spfOdds", values);
        // a football row shows its goals grid, from the match's lottery odds
        JsonObject lottery = b.find("lotteryOdds", "matchId", id);
        if (!basket && lottery != null) d.add("jqOdds", lottery.get("jqOdds"));
        if (pick == null) return d;
        boolean goals = "jq".equals(str(pick, "play"));
        String index = goals ? str(pick, "index") : str(pick, "index").replaceAll(",.*", "");
        List<String> target = new ArrayList<>(List.of("", "", "", ""));
        target.set(basket ? 3 : goals ? 2 : 1, index);
        d.add("target", GSON.toJsonTree(target));
        d.addProperty("predictTime", fmt(lng(pick, "time"), "MM-dd HH:mm"));
        if (lng(m, "matchStatus") == 3) {
            long h = lng(s, "homeScore"), a = lng(s, "awayScore");
            String actual = goals ? String.valueOf(Math.min(h + a, 7)) : basket ? (h + a > dbl(d, "goalLine") ? "0" : "1") : h > a ? "0" : h == a ? "1" : "2";
            d.addProperty("result", List.of(index.split(",")).contains(actual) ? "1" : "2");
            // a won guess carries the rule's prize
            if ("1".equals(str(d, "result"))) for (String k : List.of("prizeNum", "prizeImg")) d.add(k, b.db.getAsJsonObject("predictRule").get(k));
        }
        return d;
    }

    // ---- news and posts

    /** The matches picked by the settled posts of [uid] (a copy of each with the post's "result"), by league and sport when given. */
    private static List<JsonObject> settledPicks(Backend b, String uid, String leagueId, int sport) {
        List<JsonObject> picks = new ArrayList<>();
        for (JsonObject p : b.where("posts", p -> uid.equals(str(p, "userId")) && p.has("result") && (sport == 0 || lng(p, "sportsId") == sport)))
            for (JsonElement id : p.getAsJsonArray("matchIds")) {
                JsonObject m = b.find("matches", "id", id.getAsString());
                if (m == null || (leagueId != null && !leagueId.isEmpty() && !leagueId.equals(str(m, "leagueId")))) continue;
                JsonObject c = m.deepCopy();
                c.addProperty("result", lng(p, "result"));
                picks.add(c);
            }
        return picks;
    }

    /** The prize places of the week starting at [start]: {uid, hits, settled}, best first, as many as celebrityPrize pays. */
    private static List<long[]> weekRanking(Backend b, long start) {
        Map<String, long[]> by = new LinkedHashMap<>();
        for (JsonObject p : b.where("posts", p -> p.has("result") && lng(p, "createTime") >= start && lng(p, "createTime") < start + 7 * 86400000L)) {
            long[] c = by.computeIfAbsent(str(p, "userId"), k -> new long[]{Long.parseLong(k), 0, 0});
            c[2]++;
            if (lng(p, "result") == 1) c[1]++;
        }
        List<long[]> l = new ArrayList<>(by.values().stream().filter(c -> c[1] > 0).toList());
        l.sort(Comparator.comparingLong((long[] c) -> -c[1]).thenComparingLong(c -> c[2]));
        return l.subList(0, Math.min(l.size(), b.db.getAsJsonObject("celebrityPrize").getAsJsonArray("bonus").size()));
    }

    /** The finished weeks (of the last year) [uid] won a prize in: {week start, place, win rate}, newest first. */
    private static List<long[]> prizes(Backend b, String uid) {
        List<long[]> won = new ArrayList<>();
        long week = weekStart(System.currentTimeMillis());
        for (int i = 1; i <= 52; i++) {
            long start = week - i * 7 * 86400000L;
            List<long[]> top = weekRanking(b, start);
            for (int k = 0; k < top.size(); k++)
                if (String.valueOf(top.get(k)[0]).equals(uid)) won.add(new long[]{start, k, top.get(k)[1] * 100 / top.get(k)[2]});
        }
        return won;
    }

    private static long prizeTotal(Backend b, String uid) {
        JsonArray bonus = b.db.getAsJsonObject("celebrityPrize").getAsJsonArray("bonus");
        return prizes(b, uid).stream().mapToLong(w -> bonus.get((int) w[1]).getAsLong()).sum();
    }

    /** Monday 00:00 of the week [t] falls in. */
    private static long weekStart(long t) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.setTimeInMillis(t);
        c.set(java.util.Calendar.HOUR_OF_DAY, 0);
        c.set(java.util.Calendar.MINUTE, 0);
        c.set(java.util.Calendar.SECOND, 0);
        c.set(java.util.Calendar.MILLISECOND, 0);
        int back = (c.get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7;
        c.add(java.util.Calendar.DAY_OF_MONTH, -back);
        return c.getTimeInMillis();
    }

    /** The ranking issue (a week) starting at [start]. */
    private static JsonObject issue(long start) {
        long end = start + 6 * 86400000L;
        return obj("issue", fmt(start, "yyyyMMdd"), "dateInfo", fmt(start, "MM.dd") + "-" + fmt(end, "MM.dd"),
                "beginTime", fmt(start, "yyyy.MM.dd"), "endTime", fmt(end, "yyyy.MM.dd"));
    }

    private static JsonObject article(Backend b, JsonObject a, String viewer, boolean withContent) {
        JsonObject u = b.find("users", "uid", str(a, "authorUid"));
        JsonObject o = pick(a, "id", "type", "title", "cover", "cover2", "cover3", "readNum", "pubTime", "duration", "liveUrl", "top", "columnType");
        if (withContent) o.add("content", a.get("content"));
        o.addProperty("isVideo", lng(a, "type") == 2);
        o.addProperty("uid", str(u, "uid"));
        o.addProperty("nickName", str(u, "userNickname"));
        o.addProperty("headIcon", str(u, "headImage"));
        boolean f = LiveRoutes.follows(b, viewer, str(u, "uid"));
        o.addProperty("isAttention", f ? 1 : 0);
        o.addProperty("isFollowed", f);
        return o;
    }

    /** eventType 1 praise, 2 collect (post ids); 3 follow, 4 shield (user ids). */
    private static boolean marked(Backend b, String uid, int type, String target) {
        return uid != null && !b.where("marks", m -> uid.equals(str(m, "uid")) && lng(m, "type") == type && target.equals(str(m, "target"))).isEmpty();
    }

    private static void event(Backend b, JsonObject u, int type, String target, boolean add) {
        String uid = str(u, "uid");
        if (type == 3) {
            b.remove("follows", f -> uid.equals(str(f, "uid")) && target.equals(str(f, "targetUid")));
            if (add) b.add("follows", obj("uid", uid, "targetUid", target));
            // a poster who is an expert is followed as that expert too: the following tab lists the followed experts
            JsonObject t = b.find("users", "uid", target);
            if (t != null && lng(t, "expertId") != 0) {
                b.remove("expertFollows", f -> uid.equals(str(f, "uid")) && str(t, "expertId").equals(str(f, "expertId")));
                if (add) b.add("expertFollows", obj("uid", uid, "expertId", lng(t, "expertId")));
            }
            return;
        }
        if (type == 4) {
            b.remove("shields", s -> uid.equals(str(s, "uid")) && target.equals(str(s, "target")));
            if (add) b.add("shields", obj("uid", uid, "target", target));
        }
        JsonObject post = type <= 2 ? b.need("posts", "subId", target) : null;
        boolean had = marked(b, uid, type, target);
        b.remove("marks", m -> uid.equals(str(m, "uid")) && lng(m, "type") == type && target.equals(str(m, "target")));
        if (add) b.add("marks", obj("uid", uid, "type", type, "target", target));
        if (type == 1 && had != add) post.addProperty("praiseNum", Math.max(0, lng(post, "praiseNum") + (add ? 1 : -1)));
    }

    private static JsonArray matchIds(JsonElement matchList) {
        JsonArray ids = new JsonArray();
        if (matchList != null && matchList.isJsonArray())
            for (JsonElement e : matchList.getAsJsonArray()) ids.add(e.isJsonObject() ? e.getAsJsonObject().get("matchId") : e);
        return ids;
    }

    /** The labels picked per match in a submitted matchList: {matchId: [label]}. */
    private static JsonObject picks(JsonElement matchList) {
        JsonObject picks = new JsonObject();
        if (matchList != null && matchList.isJsonArray()) for (JsonElement e : matchList.getAsJsonArray()) {
            if (!e.isJsonObject() || !e.getAsJsonObject().has("rowList")) continue;
            JsonArray labels = new JsonArray();
            for (JsonElement row : e.getAsJsonObject().getAsJsonArray("rowList"))
                for (JsonElement it : row.getAsJsonObject().getAsJsonArray("itemList"))
                    if (flag(it.getAsJsonObject(), "isSelect")) labels.add(str(it.getAsJsonObject(), "label"));
            picks.add(str(e.getAsJsonObject(), "matchId"), labels);
        }
        return picks;
    }

    /** A match of a post with the options its poster picked marked isSelect. */
    private static JsonObject picked(JsonObject match, JsonObject picks) {
        JsonArray labels = picks == null ? null : picks.getAsJsonArray(str(match, "matchId"));
        if (labels != null) for (JsonElement row : match.getAsJsonArray("rowList"))
            for (JsonElement it : row.getAsJsonObject().getAsJsonArray("itemList"))
                it.getAsJsonObject().addProperty("isSelect", labels.contains(it.getAsJsonObject().get("label")));
        return match;
    }

    private static JsonObject post(Backend b, JsonObject p, String viewer) {
        JsonObject u = b.find("users", "uid", str(p, "userId"));
        JsonObject o = pick(p, "subId", "userId", "title", "content", "fileList", "praiseNum", "noticeNum", "sportsId", "classCode", "createTime");
        o.addProperty("nickname", str(u, "userNickname"));
        o.addProperty("headImage", str(u, "headImage"));
        o.addProperty("isOfficial", flag(u, "isOfficial"));
        o.addProperty("expertId", lng(u, "expertId"));
        o.addProperty("isAttention", LiveRoutes.follows(b, viewer, str(p, "userId")));
        o.addProperty("isSelectPraise", marked(b, viewer, 1, str(p, "subId")));
        o.addProperty("isSelectCollect", marked(b, viewer, 2, str(p, "subId")));
        List<JsonObject> matches = new ArrayList<>();
        p.getAsJsonArray("matchIds").forEach(id -> {
            JsonObject m = b.find("matches", "id", id.getAsString());
            if (m != null) matches.add(picked(dynamicMatch(b, m), p.getAsJsonObject("picks")));
        });
        o.add("matchList", arr(matches));
        o.addProperty("matchSize", matches.size());
        long target = p.getAsJsonArray("matchIds").asList().stream().map(id -> b.find("matches", "id", id.getAsString()))
                .filter(m -> m != null).mapToLong(m -> lng(m, "matchTime")).min().orElse(0);
        o.addProperty("targetTime", target == 0 ? "" : fmt(target, "MM-dd HH:mm"));
        o.addProperty("createTimeStr", fmt(lng(p, "createTime"), "yyyy-MM-dd"));
        o.addProperty("showRedLabel", dynamicUserHits(b, str(p, "userId"))[0] >= 3 ? 1 : 0);
        long[] mn = dynamicUserHits(b, str(p, "userId"));
        o.addProperty("showMNLabel", mn[1] > 0 ? "近" + mn[1] + "中" + mn[0] : "");
        return o;
    }

    private static JsonObject dynamicMatch(Backend b, JsonObject m) {
        JsonObject s = MatchRoutes.summary(b, m, null);
        JsonObject league = b.find("leagues", "id", str(m, "leagueId"));
        s.addProperty("leagueColor", str(league, "color"));
        s.addProperty("leagueId", lng(league, "id"));
        s.addProperty("sportsId", lng(m, "sportId"));
        s.addProperty("matchScore", lng(m, "matchStatus") == 1 ? "VS" : lng(s, "homeScore") + ":" + lng(s, "awayScore"));
        s.addProperty("date", fmt(lng(m, "matchTime"), "MM-dd HH:mm"));
        s.addProperty("matchTime", fmt(lng(m, "matchTime"), "MM-dd HH:mm"));
        // the options to pick, from the match's lottery odds: win/draw/lose and handicap for football, total and handicap for basketball
        JsonObject o = b.find("lotteryOdds", "matchId", str(m, "id"));
        List<JsonObject> rows = new ArrayList<>();
        if (o != null && o.has("spfOdds")) rows.add(optionRow("胜平负", o.getAsJsonArray("spfOdds"), "主胜", "平", "客胜"));
        if (o != null && o.has("dxOdds")) rows.add(optionRow("大小分 " + o.getAsJsonArray("dxOdds").get(1).getAsString(), o.getAsJsonArray("dxOdds"), "大分", null, "小分"));
        if (o != null && o.has("rqspfOdds")) rows.add(lng(m, "sportId") == 2 ? optionRow("让分 " + str(o, "goalLine"), o.getAsJsonArray("rqspfOdds"), "主胜", null, "客胜")
                : optionRow("让球 " + str(o, "goalLine"), o.getAsJsonArray("rqspfOdds"), "让胜", "让平", "让负"));
        s.add("rowList", arr(rows));
        return s;
    }

    /** One kind of pick: its label and the options (a null label skips that value). */
    private static JsonObject optionRow(String type, JsonArray values, String... labels) {
        List<JsonObject> items = new ArrayList<>();
        for (int i = 0; i < labels.length && i < values.size(); i++)
            if (labels[i] != null) items.add(obj("label", labels[i], "value", values.get(i).getAsString(), "isSelect", false));
        return obj("typeLabel", type, "itemList", arr(items));
    }

    /** Red streak and settled-match count of a poster, from the settled matches their posts picked. */
    private static long[] dynamicUserHits(Backend b, String uid) {
        long hit = 0, total = 0;
        for (JsonObject p : b.where("posts", p -> uid.equals(str(p, "userId")) && p.has("result"))) {
            total++;
            if (lng(p, "result") == 1) hit++;
        }
        return new long[]{hit, total};
    }

    private static JsonObject dynamicUser(Backend b, JsonObject u, String viewer) {
        String uid = str(u, "uid");
        long[] h = dynamicUserHits(b, uid);
        return obj("userId", uid, "nickname", str(u, "userNickname"), "headImage", str(u, "headImage"), "expertId", lng(u, "expertId"),
                "hitNum", h[0], "totalNum", h[1], "failNum", h[1] - h[0], "walkingNum", 0, "redNum", h[0],
                "winRate", h[1] == 0 ? "0" : String.valueOf(h[0] * 100 / h[1]), "noticeNum", LiveRoutes.fans(b, uid),
                "isAttention", LiveRoutes.follows(b, viewer, uid), "isShield", viewer != null && marked(b, viewer, 4, uid));
    }

    // ---- experts and plans

    private static boolean isFollowing(Backend b, String uid, String expertId) {
        return uid != null && !b.where("expertFollows", f -> uid.equals(str(f, "uid")) && expertId.equals(str(f, "expertId"))).isEmpty();
    }

    /** An expert with the record read from their settled plans. */
    static JsonObject expertStats(Backend b, JsonObject e) {
        String id = str(e, "expertId");
        List<JsonObject> settled = sorted(b.where("plans", p -> id.equals(str(p, "expertId")) && lng(p, "hitStatus") != 0),
                Comparator.comparingLong(p -> -lng(p, "publishTime")));
        List<JsonObject> last = settled.stream().limit(10).toList();
        long hit = last.stream().filter(p -> lng(p, "hitStatus") == 1).count(), streak = 0, now = System.currentTimeMillis();
        for (JsonObject p : settled) if (lng(p, "hitStatus") == 1) streak++; else break;
        long[] d7 = window(settled, now - 7L * 86400000L), d30 = window(settled, now - 30L * 86400000L);
        JsonObject o = e.deepCopy();
        o.addProperty("id", lng(e, "expertId"));
        o.addProperty("numM", last.size());
        o.addProperty("numN", hit);
        o.addProperty("redNum", streak);
        o.addProperty("historyRedNum", streak);
        o.addProperty("weekRedNum", d7[0]);
        o.addProperty("rate", last.isEmpty() ? 0 : hit * 100 / last.size());
        o.addProperty("n7dHit", d7[0]);
        o.addProperty("n7dTotal", d7[1]);
        o.addProperty("n7dHitRate", d7[1] == 0 ? 0 : d7[0] * 100 / d7[1]);
        o.addProperty("n30dHit", d30[0]);
        o.addProperty("n30dTotal", d30[1]);
        o.addProperty("planNum", b.where("plans", p -> id.equals(str(p, "expertId"))).size());
        o.addProperty("fansNum", b.where("expertFollows", f -> id.equals(str(f, "expertId"))).size());
        o.addProperty("in12Hour", b.where("plans", p -> id.equals(str(p, "expertId")) && lng(p, "publishTime") > now - 12L * 3600000L).size());
        o.add("status10Info", arr(last.stream().map(p -> (JsonElement) new com.google.gson.JsonPrimitive(str(p, "hitStatus"))).toList()));
        List<JsonObject> totals = leagueTotals(b, id), adept = new ArrayList<>();
        if (e.has("adeptLeagueList")) for (JsonElement l : e.getAsJsonArray("adeptLeagueList")) {
            JsonObject t = totals.stream().filter(x -> l.getAsString().equals(str(x, "leagueName"))).findFirst().orElse(null);
            adept.add(obj("leagueName", l.getAsString(), "leagueColor", str(b.find("leagues", "name", l.getAsString()), "color"), "rate", t == null ? "0" : str(t, "rate")));
        }
        o.add("adeptLeagueList", arr(adept));
        o.addProperty("headPic", str(e, "picUrl"));
        o.addProperty("nickName", str(e, "name"));
        o.addProperty("publicUserId", str(e, "uid"));
        o.remove("uid");
        return o;
    }

    private static long[] window(List<JsonObject> settled, long since) {
        List<JsonObject> w = settled.stream().filter(p -> lng(p, "publishTime") >= since).toList();
        return new long[]{w.stream().filter(p -> lng(p, "hitStatus") == 1).count(), w.size()};
    }

    private static List<JsonObject> experts(Backend b, Req r) {
        int type = r.i(0, "type");
        List<JsonObject> list = new ArrayList<>(b.where("experts", e -> type == 0 || lng(e, "sportType") == type).stream()
                .map(e -> expertStats(b, e)).toList());
        int sort = r.i(1, "sortType");
        list.sort(Comparator.comparingLong(e -> -lng(e, sort == 2 ? "redNum" : "rate")));
        String viewer = r.uid();
        list.forEach(e -> e.addProperty("attention", isFollowing(b, viewer, str(e, "expertId"))));
        return list;
    }

    private static List<JsonObject> teams(Backend b, JsonObject p) {
        List<JsonObject> list = new ArrayList<>();
        if (p.has("trades")) for (JsonElement t : p.getAsJsonArray("trades")) {
            JsonObject tr = t.getAsJsonObject();
            JsonObject m = b.find("matches", "id", str(tr, "matchId"));
            if (m == null) continue;
            JsonObject s = MatchRoutes.summary(b, m, null);
            list.add(obj("matchId", lng(m, "id"), "leagueId", str(m, "leagueId"), "leagueName", str(s, "leagueName"), "homeTeamName", str(s, "homeName"),
                    "guestTeamName", str(s, "awayName"), "matchTime", lng(m, "matchTime"), "matchTimeStr", fmt(lng(m, "matchTime"), "MM-dd HH:mm"),
                    "matchScore", lng(m, "matchStatus") == 1 ? "VS" : lng(s, "homeScore") + ":" + lng(s, "awayScore"),
                    "matchHitStatus", lng(tr, "matchHitStatus"), "tradeDesc", str(tr, "tradeDesc"), "playIndex", lng(tr, "playIndex"), "sportType", lng(m, "sportId")));
        }
        return list;
    }

    private static boolean unlocked(Backend b, JsonObject p, String viewer, JsonObject e) {
        return lng(p, "isFree") == 1 || lng(p, "hitStatus") != 0 || viewer != null && (viewer.equals(str(e, "uid"))
                || !b.where("purchases", x -> viewer.equals(str(x, "uid")) && str(p, "planId").equals(str(x, "planId"))).isEmpty());
    }

    /** PlanExpert: a plan with its expert's name, picture and record, and whether the viewer bought it. */
    static JsonObject planBean(Backend b, JsonObject p, String viewer) {
        JsonObject e = b.need("experts", "expertId", str(p, "expertId"));
        JsonObject st = expertStats(b, e);
        JsonObject o = pick(p, "planId", "expertId", "title", "label", "price", "isFree", "isGuarantee", "hitStatus", "isWalking",
                "lotteryClass", "lotteryClassName", "publishTime", "sportType");
        o.addProperty("id", lng(p, "planId"));
        o.addProperty("name", str(e, "name"));
        o.addProperty("picUrl", str(e, "picUrl"));
        o.addProperty("headPic", str(e, "picUrl"));
        o.addProperty("headImg", str(e, "picUrl"));
        for (String k : List.of("numM", "numN", "redNum", "rate")) o.add(k, st.get(k));
        o.addProperty("userId", str(e, "uid"));
        o.addProperty("isSelf", viewer != null && viewer.equals(str(e, "uid")) ? 1 : 0);
        o.addProperty("purchase", viewer != null && !b.where("purchases", x -> viewer.equals(str(x, "uid")) && str(p, "planId").equals(str(x, "planId"))).isEmpty());
        o.add("expertTeams", arr(teams(b, p)));
        return o;
    }

    private static JsonObject planInfo(Backend b, JsonObject p, String viewer) {
        JsonObject e = b.need("experts", "expertId", str(p, "expertId"));
        JsonObject o = planBean(b, p, viewer);
        JsonObject st = expertStats(b, e);
        for (String k : List.of("des", "touMark", "historyRedNum")) o.add(k, st.get(k));
        o.addProperty("isFollowExpert", isFollowing(b, viewer, str(e, "expertId")));
        boolean open = unlocked(b, p, viewer, e);
        o.addProperty("isUnlock", open);
        o.add("content", open ? p.get("content") : null);
        return o;
    }

    private static List<JsonObject> leagueTotals(Backend b, String expertId) {
        Map<String, long[]> sum = new LinkedHashMap<>();
        for (JsonObject p : b.where("plans", p -> expertId.equals(str(p, "expertId")) && lng(p, "hitStatus") != 0))
            for (JsonObject t : teams(b, p)) {
                long[] c = sum.computeIfAbsent(str(t, "leagueName"), k -> new long[2]);
                c[1]++;
                if (lng(t, "matchHitStatus") == 1) c[0]++;
            }
        List<JsonObject> list = new ArrayList<>();
        sum.forEach((league, c) -> list.add(obj("leagueName", league, "leagueColor", str(b.find("leagues", "name", league), "color"),
                "hitNum", c[0], "total", c[1], "rate", String.valueOf(c[1] == 0 ? 0 : c[0] * 100 / c[1]))));
        list.sort(Comparator.comparingLong(x -> -lng(x, "rate")));
        return list;
    }
}
