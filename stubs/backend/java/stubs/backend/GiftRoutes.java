package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import stubs.backend.Backend.ApiError;

import static stubs.backend.Backend.*;

/**
 * The live-room treasure boxes (live-passport-api/boxConfig/*): each day a user's boxes (table
 * treasureBoxes) count down one after another; a box whose countdown ended can be opened once
 * for its reward, a package gift (giftType 3) or gold. Per user and day, treasureBoxDraws holds
 * each box's state: 3 = ready to open, 4 = opened; a box without a row is still waiting (1).
 */
final class GiftRoutes {
    private static final String BOX = "live-passport-api/boxConfig/";

    private GiftRoutes() {}

    static void register(Backend b) {
        b.on("GET", BOX + "getBoxSpensionSwitch", r -> obj("status", b.t("treasureBoxes").isEmpty() ? 0 : 1));
        b.on("GET", BOX + "getBoxSpensionData", r -> boxes(b, r.user()));
        b.on("GET", BOX + "getUserBoxConfigData", r -> boxes(b, r.user()));
        b.on("POST", BOX + "boxConfigForCountdownZero", r -> {
            JsonObject u = r.me();
            JsonObject box = b.need("treasureBoxes", "index", r.need("index"));
            if (draw(b, u, box) == null) {
                b.add("treasureBoxDraws", obj("uid", str(u, "uid"), "day", today(), "index", lng(box, "index"), "status", 3));
            }
            return boxes(b, u);
        });
        b.on("POST", BOX + "boxConfigForDrawReward", r -> {
            JsonObject u = r.me();
            JsonObject box = b.need("treasureBoxes", "index", r.need("index"));
            JsonObject d = draw(b, u, box);
            if (d == null) throw new ApiError(500, "宝箱倒计时未结束");
            if (lng(d, "status") == 4) throw new ApiError(500, "宝箱已领取");
            d.addProperty("status", 4);
            long amount = lng(box, "amount");
            if (lng(box, "giftType") == 3) {
                String uid = str(u, "uid"), giftId = str(box, "giftId");
                JsonObject p = b.where("packages", x -> uid.equals(str(x, "uid")) && giftId.equals(str(x, "giftId"))).stream().findFirst()
                        .orElseGet(() -> b.add("packages", obj("uid", uid, "giftId", lng(box, "giftId"), "renums", 0)));
                p.addProperty("renums", lng(p, "renums") + amount);
            } else {
                u.addProperty("ugoldNum", lng(u, "ugoldNum") + amount);
                UserRoutes.flow(b, u, 1, 1, amount, "宝箱奖励", str(box, "giftName"), null);
            }
            return str(box, "giftName");
        });
    }

    private static String today() { return fmt(System.currentTimeMillis(), "yyyy-MM-dd"); }

    private static JsonObject draw(Backend b, JsonObject u, JsonObject box) {
        if (u == null) return null;
        String uid = str(u, "uid"), day = today();
        long index = lng(box, "index");
        return b.where("treasureBoxDraws", d -> uid.equals(str(d, "uid")) && day.equals(str(d, "day")) && lng(d, "index") == index)
                .stream().findFirst().orElse(null);
    }

    /** The day's boxes with this user's state; finishStatus 1 once every box is opened. */
    private static JsonObject boxes(Backend b, JsonObject u) {
        JsonArray configs = new JsonArray();
        int ready = 0, opened = 0;
        for (JsonObject box : b.t("treasureBoxes")) {
            JsonObject d = draw(b, u, box);
            long status = d == null ? 1 : lng(d, "status");
            if (status == 3) ready++;
            if (status == 4) opened++;
            JsonObject c = pick(box, "index", "countdown", "giftType", "giftName", "giftPic");
            c.addProperty("status", status);
            configs.add(c);
        }
        return obj("finishStatus", opened == configs.size() && opened > 0 ? 1 : 0, "waitDrawNum", ready, "configs", configs);
    }
}
