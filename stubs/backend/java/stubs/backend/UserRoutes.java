package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import stubs.backend.Backend.ApiError;
import stubs.backend.Backend.Raw;
import stubs.backend.Backend.Req;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static stubs.backend.Backend.*;

/** The start chain, accounts, wallet, coupons, messages, tasks, sign-in, feedback and payment of the stand-in backend. */
final class UserRoutes {
    private static final String P = "live-passport-api/";
    private static final String[] USER_BEAN = {"uid", "account", "userNickname", "headImage", "inviteCode", "mobilePhone",
            "userLevel", "level", "nobilityLevel", "isVip", "isAnchor", "expertId", "identityType", "ugoldNum",
            "presentImageUrl", "presentCartoonUrl", "horseName", "applyNotice"};
    private static final String[] PROTECTED = {"uid", "account", "password", "token", "ugoldNum", "ubeanNum", "dreamNum",
            "isAnchor", "isVip", "expertId", "identityType", "level", "userLevel", "nobilityLevel", "experience"};

    static void register(Backend b) {
        // start chain
        b.on("GET", "gy.json", r -> appUrl(b));
        b.on("GET", "dev.json", r -> appUrl(b));
        b.on("GET", P + "version/v1.0/getChannelVersionConfig", r -> b.db.get("appConfig"));
        b.on("GET", P + "v5/getAdvertConfig", r -> b.t("adverts").stream().filter(a -> flag(a, "enabled"))
                .map(a -> pick(a, "id", "imageUrl", "linkUrl", "showTime")).findFirst().orElse(null));
        b.on("GET", P + "version/last", r -> b.db.get("version"));
        // the version's package file: the stand-in holds no build of the app, so an archive with nothing in it
        b.on("GET", "download", r -> {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            new java.util.zip.ZipOutputStream(out).close();
            return new Raw("application/vnd.android.package-archive", out.toByteArray());
        });
        b.on("GET", P + "v13/getSuspensionConfig", r -> b.db.get("floatWindows"));
        b.on("GET", P + "v14/getActivityCenterConfig", r -> b.db.get("activities"));
        b.on("GET", P + "user/firstChargeGiftDataConfig", r -> b.db.get("firstRecharge"));
        b.on("GET", P + "customerService/list", r -> obj("list", b.db.get("customerServices")));
        b.on("GET", P + "v6/getHotKeyByPage", r -> {
            int size = r.i(10, "limit", "pageSize"), from = (r.i(1, "pageNo", "page") - 1) * size;
            return obj("list", arr(b.t("hotKeys").stream().skip(Math.max(0, from)).limit(size).toList()));
        });

        // accounts
        b.on("GET", P + "user/randCode", r -> randCode(b));
        b.on("POST", P + "user/sendSmsCode", r -> {
            String phone = r.need("mobilePhone", "mobile");
            b.smsCodes.put(phone, b.newCode(6));
            return "验证码已发送";
        });
        b.on("POST", P + "user/login", r -> {
            String account = r.need("account");
            JsonObject u = byAccount(b, account);
            if (u == null || !pwdMatches(str(u, "password"), r.s("password"))) throw new ApiError(500, "账号或密码错误");
            return signIn(b, u);
        });
        b.on("POST", P + "user/codeLogin", r -> {
            String phone = r.need("mobile", "mobilePhone");
            checkSms(b, phone, r.s("smsCode"));
            JsonObject u = b.find("users", "mobilePhone", phone);
            if (u == null) u = newUser(b, phone, null, phone, r.s("inviteCode"));
            return signIn(b, u);
        });
        b.on("POST", P + "user/register", r -> {
            String account = r.need("account");
            String key = r.s("captchaKey"), code = r.s("imgCode");
            if (code == null || !code.equalsIgnoreCase(b.captchas.remove(key == null ? "" : key))) throw new ApiError(500, "图形验证码错误");
            if (byAccount(b, account) != null) throw new ApiError(500, "账号已存在");
            String pwd = r.need("password");
            if (!pwd.equals(r.s("confirmPassword"))) throw new ApiError(500, "两次密码不一致");
            return signIn(b, newUser(b, account, pwd, null, null));
        });
        b.on("POST", P + "user/oneClickLogin", r -> { throw new ApiError(500, "本机号码一键登录不可用，请使用验证码登录"); });
        // analytics: the events that DataCollectionApi uploads, kept as they come
        b.on("POST", "data-collection/v1/action/appReport", r -> {
            if (r.p.has("data")) for (JsonElement e : r.p.getAsJsonArray("data")) b.add("reports", e.getAsJsonObject());
            return "";
        });
        b.on("GET", P + "user/getUserInfoById", r -> userBean(b, b.need("users", "uid", r.need("uid")), null));
        b.on("GET", P + "user/queryUserCenter", r -> userCenter(b, r.me()));
        b.on("GET", P + "user/query/wallet", r -> wallet(b, r.me()));
        b.on("PUT|POST", P + "user/updatePublicField", r -> {
            JsonObject u = r.me();
            r.p.entrySet().forEach(e -> {
                if (List.of(PROTECTED).contains(e.getKey())) throw new ApiError(500, "不能修改 " + e.getKey());
                u.add(e.getKey(), e.getValue());
            });
            return "修改成功";
        });
        b.on("POST|PUT", P + "user/updateNickName", r -> {
            JsonObject u = r.me();
            if (lng(u, "nameCards") <= 0) throw new ApiError(500, "改名卡不足");
            String name = r.need("nickName");
            if (b.where("users", o -> name.equals(str(o, "userNickname")) && o != u).size() > 0) throw new ApiError(500, "昵称已被使用");
            u.addProperty("userNickname", name);
            u.addProperty("nameCards", Math.max(0, lng(u, "nameCards") - 1));
            progress(b, u, "SET_USER_NICK_NAME");
            return "修改成功";
        });
        b.on("GET", P + "user/getNameCardNumByUserId", r -> lng(r.me(), "nameCards"));
        b.on("POST", P + "user/app/headImage", r -> {
            JsonObject u = r.me();
            String url = store(b, r);
            u.addProperty("headImage", url);
            progress(b, u, "SET_USER_HEAD_IMAGE");
            return url;
        });
        b.on("POST", P + "upload/image", r -> store(b, r));
        Backend.Handler bind = r -> {
            JsonObject u = r.me();
            String phone = r.need("mobilePhone", "mobile");
            checkSms(b, phone, r.s("smsCode"));
            JsonObject other = b.find("users", "mobilePhone", phone);
            if (other != null && other != u) throw new ApiError(500, "该手机号已绑定其他账号");
            u.addProperty("mobilePhone", phone);
            progress(b, u, "BIND_USER_PHONE");
            return "绑定成功";
        };
        b.on("POST", P + "user/bindPhone", bind);
        b.on("POST", "user/bindMobile", bind);
        b.on("POST", P + "user/changeMobile", bind);
        b.on("POST", "user/changeMobile", bind);
        b.on("POST|PUT", P + "user/changePassword", r -> {
            JsonObject u = r.me();
            String pwd = r.need("password", "newPassword", "newPwd");
            if (!pwd.equals(r.s("confirmPassword", "confirmPwd"))) throw new ApiError(500, "两次密码不一致");
            if (str(u, "password") != null && !pwdMatches(str(u, "password"), r.s("oldPassword", "oldPwd"))) throw new ApiError(500, "原密码错误");
            u.addProperty("password", pwd);
            b.tokens.values().removeIf(uid -> uid.equals(str(u, "uid")));
            return null;
        });
        b.on("POST", P + "user/findPwdOneStep", r -> {
            JsonObject u = byAccount(b, r.need("account"));
            if (u == null) throw new ApiError(500, "账号不存在");
            String phone = str(u, "mobilePhone");
            JsonArray qq = new JsonArray();
            b.t("customerServices").forEach(c -> qq.add(str(c, "account")));
            return obj("account", str(u, "account"), "mobilePhone", phone, "bindStatus", phone == null ? 0 : 1, "customerQQList", qq);
        });
        b.on("POST", P + "user/resetPassword", r -> {
            JsonObject u = byAccount(b, r.need("account"));
            String phone = r.need("mobilePhone");
            if (u == null || !phone.equals(str(u, "mobilePhone"))) throw new ApiError(500, "账号与手机号不匹配");
            checkSms(b, phone, r.s("smsCode"));
            String pwd = r.need("password");
            if (!pwd.equals(r.s("confirmPassword"))) throw new ApiError(500, "两次密码不一致");
            u.addProperty("password", pwd);
            return null;
        });
        b.on("GET", P + "user/cancelNext", r -> {
            JsonObject u = r.me();
            return obj("bindStatus", str(u, "mobilePhone") != null, "mobilePhone", str(u, "mobilePhone"));
        });
        b.on("POST", P + "user/confirmCancel", r -> {
            JsonObject u = r.me();
            if (str(u, "mobilePhone") != null) checkSms(b, str(u, "mobilePhone"), r.s("smsCode"));
            String uid = str(u, "uid");
            b.remove("users", o -> o == u);
            b.tokens.values().removeIf(uid::equals);
            return "账号已注销";
        });
        b.on("GET", P + "user/scanSuccess", r -> scan(b, r, 1));
        b.on("GET", P + "user/confirmLogin", r -> scan(b, r, 2));
        b.on("GET", P + "user/getMyLevelByUserId", r -> levelInfo(b, r.me()));
        b.on("GET", "sports-api/v6/expertExamine/status", r -> {
            JsonObject u = r.me();
            return obj("status", lng(u, "expertId") > 0 ? 2 : 0, "expertId", lng(u, "expertId"));
        });

        // wallet, flows, coupons, messages
        b.on("GET", P + "user/query/queryFlowDetail/app", r -> {
            String uid = str(r.me(), "uid");
            // the app sends assetsType 0 gold, 1 beans and inOutType 0 in, 1 out; the flows keep them one higher
            int in = r.i(0, "inOutType") + 1, type = r.i(0, "assetsType") + 1;
            return page(sorted(b.where("flows", f -> uid.equals(str(f, "uid")) && lng(f, "inOutType") == in
                    && lng(f, "assetsType") == type), Comparator.comparing((JsonObject f) -> str(f, "createTime")).reversed()),
                    r.i(1, "page"), r.i(10, "size"));
        });
        b.on("GET", P + "coupon/mylist", r -> {
            String uid = str(r.me(), "uid");
            // the app asks for the expired coupons (2) as -1
            String status = "-1".equals(r.s("couponStatus")) ? "2" : r.s("couponStatus");
            double money = r.s("productMoney") == null ? -1 : Double.parseDouble(r.s("productMoney"));
            return page2(b.where("coupons", c -> uid.equals(str(c, "uid")) && (status == null || status.equals(str(c, "couponStatus")))
                    && (money < 0 || (lng(c, "couponStatus") == 0 && dbl(c, "threshold") <= money))).stream().map(c -> {
                        JsonObject o = c.deepCopy();
                        o.addProperty("couponReceiveId", str(c, "id"));
                        if (money >= 0) o.addProperty("realAmount", String.valueOf(Math.max(0, Math.round(money) - Math.round(dbl(c, "amount")))));
                        return o;
                    }).toList(), r.i(1, "pageNo"), r.i(20, "pageSize"));
        });
        b.on("GET", P + "coupon/getCoupon", r -> {
            String uid = str(r.me(), "uid");
            List<JsonObject> got = new ArrayList<>();
            for (JsonObject tpl : b.t("couponTemplates")) {
                if (!b.where("coupons", c -> uid.equals(str(c, "uid")) && str(tpl, "templateId").equals(str(c, "templateId"))).isEmpty()) continue;
                JsonObject c = tpl.deepCopy();
                c.addProperty("id", b.nextId());
                c.addProperty("uid", uid);
                c.addProperty("couponStatus", 0);
                got.add(b.add("coupons", c));
            }
            return got;
        });
        b.on("GET", P + "user/query/message", r -> page(messages(b, r.me()), r.i(1, "page"), r.i(20, "size")));

        // the income exchange: the bank card it goes to and the exchanges, which take the gold the wallet shows as income
        b.on("POST", P + "user/setBindCardInfo", r -> {
            JsonObject u = r.me();
            String phone = r.need("mobilePhone");
            if (!phone.equals(str(u, "mobilePhone"))) throw new ApiError(500, "请使用账号绑定的手机号");
            String cardNo = r.need("cardNo");
            checkSms(b, phone, r.s("smsCode"));
            u.add("bankCard", obj("cardNo", cardNo, "openBank", r.s("openBank"), "branchInfo", r.s("branchInfo"), "branchName", r.s("branchName"),
                    "idCard", r.s("idCard"), "idName", r.s("idName"), "mobilePhone", phone));
            return "绑定成功";
        });
        b.on("POST", P + "user/applyWithdraw", r -> {
            JsonObject u = r.me();
            double amount;
            try { amount = Double.parseDouble(r.need("amount")); } catch (NumberFormatException e) { throw new ApiError(500, "兑换金额错误"); }
            if (amount <= 0) throw new ApiError(500, "暂无可兑换收益");
            if (amount > dbl(u, "ugoldNum")) throw new ApiError(500, "可兑换收益不足");
            if (!u.has("bankCard") || u.get("bankCard").isJsonNull()) throw new ApiError(500, "请先绑定银行卡");
            double left = dbl(u, "ugoldNum") - amount;
            if (left == Math.rint(left)) u.addProperty("ugoldNum", (long) left); else u.addProperty("ugoldNum", left);
            b.add("withdrawals", obj("orderNo", "W" + b.nextId(), "uid", str(u, "uid"), "money", amount, "withdrawType", r.s("withdrawType"),
                    "cardNo", str(u.getAsJsonObject("bankCard"), "cardNo"), "createTime", fmt(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"),
                    "approveStatus", 1, "paymentStatus", 0, "remark", "审核中"));
            return "兑换申请已提交";
        });
        b.on("GET", P + "user/query/userWithdraw", r -> {
            // the month as yyyy-MM; the list of every month when none is given
            String uid = str(r.me(), "uid"), month = r.s("monthString") == null ? "" : r.s("monthString");
            return page(sorted(b.where("withdrawals", w -> uid.equals(str(w, "uid")) && String.valueOf(str(w, "createTime")).startsWith(month)),
                    Comparator.comparing((JsonObject w) -> str(w, "createTime")).reversed()).stream()
                    .map(w -> pick(w, "money", "remark", "orderNo", "createTime", "approveStatus", "paymentStatus")).toList(),
                    r.i(1, "page"), r.i(10, "size"));
        });

        // sign-in and tasks
        b.on("GET", P + "wallet/queryTreasurechest", r -> signInState(b, r.me()));
        b.on("GET|POST", P + "wallet/openTreasurechest", r -> signInToday(b, r.me()));
        b.on("GET", P + "user/tasks", r -> tasks(b, r.me()));
        b.on("GET", P + "user/getCompleteTaskStatusGoldBean", r -> task(b, r.me(), r.need("taskCode")));
        b.on("GET|POST", P + "user/drawBean", r -> {
            JsonObject u = r.me();
            JsonObject t = task(b, u, r.need("taskCode"));
            if (lng(t, "status") != 1) throw new ApiError(500, lng(t, "status") == 2 ? "奖励已领取" : "任务未完成");
            JsonObject p = progressOf(b, u, str(t, "code"));
            p.addProperty("claimed", today(b));
            u.addProperty("ubeanNum", lng(u, "ubeanNum") + lng(t, "beanNum"));
            flow(b, u, 2, 1, lng(t, "beanNum"), "任务奖励", str(t, "name"), null);
            return task(b, u, str(t, "code"));
        });

        // feedback
        b.on("GET", P + "opinionType/queryOpinionTypes", r -> b.db.get("opinionTypes"));
        b.on("POST", P + "user/addOpinionFeedback", r -> {
            JsonObject u = r.me();
            JsonObject type = b.need("opinionTypes", "id", r.need("feedbackTypeId"));
            JsonObject f = obj("id", b.nextId(), "uid", str(u, "uid"), "feedbackTypeId", lng(type, "id"), "feedbackTypeName", str(type, "name"),
                    "feedbackRemark", r.need("feedbackRemark"), "feedbackContact", r.s("feedbackContact"), "img1", r.s("img1"),
                    "img2", r.s("img2"), "img3", r.s("img3"), "targetId", r.s("targetId"),
                    "feedbackTime", fmt(System.currentTimeMillis(), "yyyy-MM-dd HH:mm"), "dealStatus", 0, "replies", new JsonArray());
            b.add("feedbacks", f);
            return "提交成功";
        });
        b.on("GET", P + "user/queryOpinionFeedback", r -> {
            String uid = str(r.me(), "uid");
            return page(b.where("feedbacks", f -> uid.equals(str(f, "uid"))).stream().map(UserRoutes::feedbackRecord).toList(),
                    r.i(1, "page"), r.i(10, "size"));
        });
        b.on("GET", P + "opinionFeedback/queryOpinionFeedbackById", r -> {
            JsonObject f = b.need("feedbacks", "id", r.need("feedbackId"));
            if (!Objects.equals(str(f, "uid"), str(r.me(), "uid"))) throw new ApiError(500, "无权查看");
            JsonArray list = new JsonArray();
            list.add(pick(f, "feedbackTypeName", "feedbackTime", "feedbackRemark", "img1", "img2", "img3"));
            f.getAsJsonArray("replies").forEach(list::add);
            return obj("list", list);
        });
        b.on("POST", P + "user/addUserOpinionReply", r -> {
            JsonObject f = b.need("feedbacks", "id", r.need("feedbackId"));
            if (!Objects.equals(str(f, "uid"), str(r.me(), "uid"))) throw new ApiError(500, "无权回复");
            f.getAsJsonArray("replies").add(obj("replyRemark", r.need("replyRemark"), "img1", r.s("img1"), "isUser", true,
                    "replyTimeString", fmt(System.currentTimeMillis(), "yyyy-MM-dd HH:mm")));
            return "回复成功";
        });

        // nobility
        b.on("GET", P + "nobility/getNobilityUserInfo", r -> nobility(b, r.me()));
        b.on("POST", P + "nobility/nobilityOpen", r -> buyNobility(b, r, false));
        b.on("POST", P + "nobility/nobilityRenew", r -> buyNobility(b, r, true));

        // recharge and payment
        b.on("GET", P + "recharge/getRechargeSuite", r -> obj("ugoldNum", lng(r.me(), "ugoldNum"), "list", b.db.get("rechargeSuites")));
        b.on("GET", P + "recharge/getWxRechargeApp", r -> {
            JsonObject o = order(b, r, "wechat");
            // Real WeChat Pay APP parameters carry a sign computed over the other fields with the
            // merchant key. Here sign and paysign are random tokens, partnerid is fixed and appid
            // is cut from the order id, so the object only has the shape the app reads.
            return obj("appid", "wx" + str(o, "orderId").substring(0, 8), "partnerid", "1900000109", "prepayid", str(o, "orderId"),
                    "noncestr", b.newToken().substring(0, 16), "timestamp", String.valueOf(System.currentTimeMillis() / 1000),
                    "package", "Sign=WXPay", "sign", b.newToken(), "paysign", b.newToken(), "orderId", str(o, "orderId"));
        });
        b.on("GET", P + "recharge/getAliRechargeApp", r -> {
            JsonObject o = order(b, r, "alipay");
            // A real alipay.trade.app.pay order string carries biz_content, charset, sign_type,
            // timestamp and version, and a signature made with the merchant key. This one has a
            // fixed app_id, the order fields in plain query form and no signature.
            return "app_id=2021000000000000&method=alipay.trade.app.pay&out_trade_no=" + str(o, "orderId")
                    + "&total_amount=" + str(o, "price") + "&subject=" + str(o, "goldNum") + "金币";
        });
        b.on("POST", P + "goldFlow/purchase/plan", r -> {
            JsonObject u = r.me();
            String planId = r.need("planId");
            JsonObject plan = b.need("plans", "planId", planId);
            if (!b.where("purchases", p -> planId.equals(str(p, "planId")) && str(u, "uid").equals(str(p, "uid"))).isEmpty())
                throw new ApiError(500, "已购买该方案");
            long amount = Math.max(0, Math.round(dbl(plan, "price")));
            JsonObject coupon = r.s("couponReceiveId") == null ? null : b.find("coupons", "id", r.s("couponReceiveId"));
            if (coupon != null) {
                if (!str(u, "uid").equals(str(coupon, "uid")) || lng(coupon, "couponStatus") != 0 || dbl(coupon, "threshold") > amount)
                    throw new ApiError(500, "优惠券不可用");
                amount = Math.max(0, amount - Math.round(dbl(coupon, "amount")));
            }
            if (lng(u, "ugoldNum") < amount) throw new ApiError(90003, "金币不足，请充值");
            u.addProperty("ugoldNum", lng(u, "ugoldNum") - amount);
            if (coupon != null) coupon.addProperty("couponStatus", 1);
            b.add("purchases", obj("uid", str(u, "uid"), "planId", planId, "amount", amount, "roomId", r.s("roomId"), "time", System.currentTimeMillis()));
            flow(b, u, 1, 2, amount, "购买方案", str(plan, "title"), null);
            progress(b, u, "BUY_PLAN");
            return "购买成功";
        });

        // predictions: the centre, its ranking, the matches to guess and submitting guesses
        b.on("GET", "sports-api/v5/lottery/nb/user", r -> {
            JsonObject rule = b.db.getAsJsonObject("predictRule");
            List<JsonObject> guys = guessRanking(b, 0, Long.MAX_VALUE).stream().limit(3).map(c -> {
                JsonObject u = b.find("users", "uid", c[0]);
                return obj("avatar", str(u, "headImage"), "name", str(u, "userNickname"), "red", String.valueOf(c[1]));
            }).toList();
            return obj("rule", pick(rule, "title", "content"), "bigGuyList", arr(guys), "totalPlayNum", lng(rule, "dailyPlays"),
                    "okPlayNum", todayGuesses(b, r.uid()));
        });
        b.on("GET", "sports-api/v5/lottery/bigGuy", r -> guessRanking(b, 0, Long.MAX_VALUE).stream().map(c -> {
            JsonObject u = b.find("users", "uid", c[0]);
            return obj("avatar", str(u, "headImage"), "name", str(u, "userNickname"), "red", String.valueOf(c[1]));
        }).toList());
        b.on("GET", "sports-api/v5/lottery/myPrize", r -> {
            // the prediction rewards given to the user (table predictPrizes), one row per issue, newest first
            String uid = str(r.me(), "uid");
            return page(sorted(b.where("predictPrizes", x -> uid.equals(str(x, "uid"))), Comparator.comparing((JsonObject x) -> str(x, "issue")).reversed())
                    .stream().map(x -> obj("currentDate", str(x, "issue"), "bonusList", arr(List.of(obj("title", str(x, "title"), "rankVoList", new JsonArray()))),
                            "bonusDetailList", arr(List.of(obj("detailTitle", str(x, "reward")))))).toList(), r.i(1, "pageNo"), r.i(20, "pageSize"));
        });
        b.on("GET", "sports-api/v5/lottery/rank", r -> {
            // type 1 the 7 days, type 2 the 30 days ending on the issue day (yyyyMMdd, today when not given)
            int days = r.i(1, "type") == 2 ? 30 : 7;
            String issue = r.s("issue") == null || r.s("issue").isEmpty() ? fmt(System.currentTimeMillis(), "yyyyMMdd") : r.s("issue");
            long end;
            try { end = new java.text.SimpleDateFormat("yyyyMMdd").parse(issue).getTime() + 86400000L; } catch (java.text.ParseException e) { throw new ApiError(500, "期号错误"); }
            long start = end - days * 86400000L;
            List<JsonObject> list = guessRanking(b, start, end).stream().map(c -> {
                JsonObject u = b.find("users", "uid", c[0]);
                return obj("userName", str(u, "userNickname"), "headImage", str(u, "headImage"), "totalNum", c[3], "hitRate", String.valueOf(c[1] * 100 / c[2]));
            }).toList();
            return obj("issue", obj("issue", issue, "dateInfo", "近" + days + "天", "beginTime", fmt(start, "MM.dd"), "endTime", fmt(end - 1, "MM.dd")),
                    "list", arr(list));
        });
        b.on("GET", "sports-api/v5/lottery/jc", r -> {
            JsonObject rule = b.db.getAsJsonObject("predictRule");
            String uid = r.uid();
            List<JsonObject> list = b.t("lotteryOdds").stream().map(o -> b.find("matches", "id", str(o, "matchId")))
                    .filter(m -> m != null && lng(m, "matchStatus") == 1).sorted(Comparator.comparingLong(m -> lng(m, "matchTime")))
                    .map(m -> guessable(b, m, uid)).toList();
            return obj("data", arr(list), "rule", pick(rule, "title", "content"), "totalPlayNum", lng(rule, "dailyPlays"),
                    "okPlayNum", todayGuesses(b, uid));
        });
        b.on("POST", "sports-api/v5/lottery/submit", r -> {
            String uid = str(r.me(), "uid");
            long daily = lng(b.db.getAsJsonObject("predictRule"), "dailyPlays");
            List<JsonObject> fresh = new ArrayList<>();
            if (r.p.has("list")) for (JsonElement e : r.p.getAsJsonArray("list")) {
                JsonObject x = e.getAsJsonObject();
                Matcher id = Pattern.compile("(\\d+)(jq|spf|rqspf|dx)").matcher(String.valueOf(str(x, "lotteryId")));
                if (!id.matches()) throw new ApiError(500, "同场比赛只能选择一种玩法");
                String match = id.group(1), index = str(x, "index").replaceAll(",+$", "");
                if (lng(b.need("matches", "id", match), "matchStatus") != 1 || b.find("lotteryOdds", "matchId", match) == null)
                    throw new ApiError(500, "该场比赛已停止预测");
                JsonObject old = b.where("predictions", g -> uid.equals(str(g, "uid")) && match.equals(str(g, "matchId"))).stream().findFirst().orElse(null);
                if (old != null) {
                    // the list sends the picks it shows for a match already guessed again; they are kept as they are
                    if (id.group(2).equals(str(old, "play")) && index.equals(str(old, "index"))) continue;
                    throw new ApiError(500, "同场比赛只能选择一种玩法");
                }
                fresh.add(obj("uid", uid, "matchId", match, "play", id.group(2), "index", index,
                        "value", String.valueOf(str(x, "value")).replaceAll(",+$", ""), "time", System.currentTimeMillis()));
            }
            if (fresh.isEmpty()) throw new ApiError(500, "您未选择任何预测");
            if (todayGuesses(b, uid) + fresh.size() > daily) throw new ApiError(500, "每天最多预测" + daily + "次");
            fresh.forEach(g -> b.add("predictions", g));
            return null;
        });
    }

    // ---- predictions

    /** The slots of a guess's play in the list's target: 0 win/draw/lose, 1 handicap, 2 total goals, 3 over/under. */
    private static final List<String> PLAYS = List.of("spf", "rqspf", "jq", "dx");

    private static long todayGuesses(Backend b, String uid) {
        String today = fmt(System.currentTimeMillis(), "yyyy-MM-dd");
        return uid == null ? 0 : b.where("predictions", g -> uid.equals(str(g, "uid")) && today.equals(fmt(lng(g, "time"), "yyyy-MM-dd"))).size();
    }

    /** A match to guess with its lottery odds; with the viewer's guess on it as target when there is one. */
    private static JsonObject guessable(Backend b, JsonObject m, String uid) {
        JsonObject s = MatchRoutes.summary(b, m, null);
        String id = str(m, "id");
        JsonObject d = pick(b.find("lotteryOdds", "matchId", id), "goalLine", "jqOdds", "spfOdds", "rqspfOdds", "dxOdds");
        d.add("leagueName", s.get("leagueName"));
        d.addProperty("matchTime", fmt(lng(m, "matchTime"), "MM-dd HH:mm"));
        d.addProperty("sportsId", lng(m, "sportId"));
        d.add("hostName", s.get("homeName"));
        d.add("hostLogo", s.get("homeLogo"));
        d.add("guestName", s.get("awayName"));
        d.add("guestLogo", s.get("awayLogo"));
        for (String play : PLAYS) d.addProperty(play + "Id", id + play);
        JsonObject g = uid == null ? null : b.where("predictions", x -> uid.equals(str(x, "uid")) && id.equals(str(x, "matchId"))).stream().findFirst().orElse(null);
        if (g != null) {
            List<String> target = new ArrayList<>(List.of("", "", "", ""));
            target.set(PLAYS.indexOf(str(g, "play")), str(g, "index"));
            d.add("target", GSON.toJsonTree(target));
            d.addProperty("predictTime", fmt(lng(g, "time"), "MM-dd HH:mm"));
        }
        return d;
    }

    /** Whether a guess holds the outcome of its play on the final score; null while the match is not over. */
    private static Boolean guessHit(Backend b, JsonObject g) {
        JsonObject m = b.find("matches", "id", str(g, "matchId")), o = b.find("lotteryOdds", "matchId", str(g, "matchId"));
        if (m == null || lng(m, "matchStatus") != 3) return null;
        JsonObject s = m.getAsJsonObject("scores");
        long h = lng(s, "home"), a = lng(s, "away");
        double diff = h + dbl(o, "goalLine") - a;
        long outcome = switch (String.valueOf(str(g, "play"))) {
            case "jq" -> Math.min(h + a, 7);
            case "rqspf" -> diff > 0 ? 0 : diff == 0 ? 1 : 2;
            case "dx" -> h + a > o.getAsJsonArray("dxOdds").get(1).getAsDouble() ? 0 : 2;
            default -> h > a ? 0 : h == a ? 1 : 2;
        };
        return List.of(str(g, "index").split(",")).contains(String.valueOf(outcome));
    }

    /** Per guesser with settled guesses placed in [from, to): {uid, hits, settled, guesses}, most hits first, then the best rate. */
    private static List<long[]> guessRanking(Backend b, long from, long to) {
        Map<String, long[]> by = new LinkedHashMap<>();
        for (JsonObject g : b.where("predictions", g -> lng(g, "time") >= from && lng(g, "time") < to)) {
            long[] c = by.computeIfAbsent(str(g, "uid"), k -> new long[]{Long.parseLong(k), 0, 0, 0});
            c[3]++;
            Boolean hit = guessHit(b, g);
            if (hit != null) { c[2]++; if (hit) c[1]++; }
        }
        List<long[]> l = new ArrayList<>(by.values().stream().filter(c -> c[2] > 0).toList());
        l.sort(Comparator.comparingLong((long[] c) -> -c[1]).thenComparingDouble(c -> -(double) c[1] / c[2]));
        return l;
    }

    private static Raw appUrl(Backend b) {
        String urls = GSON.toJson(obj("apiUrl", b.baseUrl(), "wsUrl", b.wsUrl(), "webUrl", b.baseUrl(), "pcWebUrl", b.baseUrl()));
        return new Raw("application/json; charset=utf-8", GSON.toJson(obj("content", desEncrypt(urls))).getBytes(StandardCharsets.UTF_8));
    }

    private static Object randCode(Backend b) throws Exception {
        String key = b.newToken(), code = b.newCode(4);
        b.captchas.put(key, code);
        BufferedImage img = new BufferedImage(96, 36, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.WHITE);
        g.fillRect(0, 0, 96, 36);
        g.setColor(Color.DARK_GRAY);
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 24));
        g.drawString(code, 14, 27);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return Map.of("captchaKey", key, "captchaImg", "data:image/png;base64," + Base64.getEncoder().encodeToString(out.toByteArray()));
    }

    static JsonObject byAccount(Backend b, String account) {
        JsonObject u = b.find("users", "account", account);
        return u != null ? u : b.find("users", "mobilePhone", account);
    }

    /** The app sends the MD5 of the password; accounts seeded in data.json keep it in clear. */
    private static boolean pwdMatches(String stored, String sent) {
        if (stored == null || sent == null) return false;
        if (stored.equals(sent)) return true;
        try {
            StringBuilder hex = new StringBuilder();
            for (byte x : java.security.MessageDigest.getInstance("MD5").digest(stored.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", x));
            return hex.toString().equals(sent);
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void checkSms(Backend b, String phone, String code) {
        if (code == null || !code.equals(b.smsCodes.get(phone))) throw new ApiError(500, "短信验证码错误");
        b.smsCodes.remove(phone);
    }

    private static JsonObject newUser(Backend b, String account, String pwd, String phone, String inviteCode) {
        long uid = b.nextId();
        JsonObject u = obj("uid", String.valueOf(uid), "account", account, "password", pwd, "mobilePhone", phone,
                "userNickname", "用户" + uid, "headImage", b.baseUrl() + "img/9AA5B1/120x120.png", "inviteCode", Long.toString(uid, 36).toUpperCase(),
                "invitedBy", inviteCode, "registerTime", System.currentTimeMillis(), "userLevel", 1, "level", 1, "nobilityLevel", 0,
                "isVip", false, "isAnchor", false, "expertId", 0, "identityType", 0, "ugoldNum", 0, "ubeanNum", 0, "dreamNum", 0,
                "nameCards", 1, "experience", 0, "isFirstLogin", true);
        return b.add("users", u);
    }

    private static JsonObject signIn(Backend b, JsonObject u) {
        String token = b.newToken();
        b.tokens.put(token, str(u, "uid"));
        JsonObject bean = userBean(b, u, token);
        u.addProperty("isFirstLogin", false);
        return bean;
    }

    static JsonObject userBean(Backend b, JsonObject u, String token) {
        JsonObject o = pick(u, USER_BEAN);
        o.addProperty("token", token);
        o.addProperty("registerDay", (System.currentTimeMillis() - lng(u, "registerTime")) / 86400000L + 1);
        o.addProperty("pwdFlag", str(u, "password") != null ? 1 : 0);
        o.addProperty("isFirstLogin", flag(u, "isFirstLogin"));
        return o;
    }

    private static JsonObject userCenter(Backend b, JsonObject u) {
        String uid = str(u, "uid");
        long expertId = lng(u, "expertId");
        return obj("id", uid, "nickname", str(u, "userNickname"), "headImg", str(u, "headImage"), "expertInfo", expertId > 0 ? obj("id", expertId) : null,
                "fansNum", String.valueOf(b.where("follows", f -> uid.equals(str(f, "targetUid"))).size()),
                "reservesNum", String.valueOf(b.where("reserves", f -> uid.equals(str(f, "uid"))).size()),
                "totalAttention", String.valueOf(b.where("follows", f -> uid.equals(str(f, "uid"))).size()
                        + b.where("expertFollows", f -> uid.equals(str(f, "uid"))).size()),
                "messageNum", String.valueOf(messages(b, u).size()),
                "hideNum", String.valueOf(b.where("shields", f -> uid.equals(str(f, "uid"))).size()));
    }

    static JsonObject wallet(Backend b, JsonObject u) {
        String uid = str(u, "uid");
        long coupons = b.where("coupons", c -> uid.equals(str(c, "uid")) && lng(c, "couponStatus") == 0).size();
        // plan income: what users paid for this user's expert plans
        long planIncome = b.where("purchases", x -> {
            JsonObject p = b.find("plans", "planId", str(x, "planId")), e = p == null ? null : b.find("experts", "expertId", str(p, "expertId"));
            return e != null && uid.equals(str(e, "uid"));
        }).stream().mapToLong(x -> lng(x, "amount")).sum();
        return obj("money", str(u, "ugoldNum"), "money2", str(u, "ugoldNum"), "planIncome", String.valueOf(planIncome),
                "ugoldNum", str(u, "ugoldNum"), "uBean", str(u, "ubeanNum"), "ubeanNum", lng(u, "ubeanNum"),
                "dreamNum", lng(u, "dreamNum"), "couponCount", String.valueOf(coupons));
    }

    private static List<JsonObject> messages(Backend b, JsonObject u) {
        long registered = lng(u, "registerTime");
        return sorted(b.where("messages", m -> (str(u, "uid").equals(str(m, "uid")) || "0".equals(str(m, "uid")))
                && lng(m, "sendTimeStamp") >= registered - 30L * 86400000L), Comparator.comparingLong((JsonObject m) -> lng(m, "sendTimeStamp")).reversed());
    }

    private static String store(Backend b, Req r) {
        byte[] file = r.files.get("file");
        if (file == null || file.length == 0) throw new ApiError(500, "请选择图片");
        String name = b.newToken() + ".png";
        b.files.put(name, file);
        return b.baseUrl() + "files/" + name;
    }

    private static Object scan(Backend b, Req r, int step) {
        JsonObject u = r.me();
        String qr = r.need("loginQrCode");
        JsonObject s = b.find("scanLogins", "loginQrCode", qr);
        if (s == null) s = b.add("scanLogins", obj("loginQrCode", qr, "uid", str(u, "uid"), "step", 0));
        if (!str(u, "uid").equals(str(s, "uid"))) throw new ApiError(500, "二维码已被其他账号使用");
        if (step == 2 && lng(s, "step") < 1) throw new ApiError(500, "请先扫码");
        s.addProperty("step", step);
        return step == 1 ? "扫码成功" : "登录成功";
    }

    private static JsonObject levelInfo(Backend b, JsonObject u) {
        long exp = lng(u, "experience");
        List<JsonObject> levels = b.t("levels");
        JsonObject cur = levels.get(0), next = null;
        for (JsonObject l : levels) if (lng(l, "experience") <= exp) cur = l; else if (next == null) next = l;
        long nextExp = next == null ? lng(cur, "experience") : lng(next, "experience");
        long curId = lng(cur, "id");
        return obj("nickname", str(u, "userNickname"), "currentLevelId", curId, "currentExperience", exp, "nextLevelId", next == null ? curId : lng(next, "id"),
                "nextLevelExperience", nextExp, "completePre", nextExp == 0 ? 1.0 : Math.min(1.0, (double) exp / nextExp),
                "headImage", str(u, "headImage"), "levelPrivilegeList", arr(b.where("levelPrivileges", p -> lng(p, "level") <= curId)));
    }

    // ---- sign-in and tasks

    private static String today(Backend b) { return fmt(System.currentTimeMillis(), "yyyy-MM-dd"); }

    private static JsonObject signInState(Backend b, JsonObject u) {
        String uid = str(u, "uid");
        List<String> days = b.where("signIns", s -> uid.equals(str(s, "uid"))).stream().map(s -> str(s, "day")).toList();
        int run = 0;
        long day = System.currentTimeMillis();
        if (!days.contains(fmt(day, "yyyy-MM-dd"))) day -= 86400000L;
        while (days.contains(fmt(day, "yyyy-MM-dd"))) { run++; day -= 86400000L; }
        return obj("isOpen", days.contains(today(b)) ? 1 : -1, "lastIndex", run % 7, "chests", b.db.get("signInChests"));
    }

    private static Object signInToday(Backend b, JsonObject u) {
        JsonObject state = signInState(b, u);
        if (lng(state, "isOpen") == 1) throw new ApiError(500, "今日已签到");
        JsonObject chest = b.t("signInChests").get((int) lng(state, "lastIndex"));
        b.add("signIns", obj("uid", str(u, "uid"), "day", today(b)));
        long beans = lng(chest, "ubeanNum");
        u.addProperty("ubeanNum", lng(u, "ubeanNum") + beans);
        flow(b, u, 2, 1, beans, "签到", "第" + lng(chest, "indexs") + "天", null);
        progress(b, u, "SIGN_IN");
        return List.of(obj("type", 2, "name", "金豆", "money", String.valueOf(beans), "remark", "连续签到第" + lng(chest, "indexs") + "天", "expireTime", null));
    }

    /** Counts one more step of a task for this user; the task centre reads the counts. */
    static void progress(Backend b, JsonObject u, String code) {
        if (u == null) return;
        JsonObject p = progressOf(b, u, code);
        JsonObject def = b.find("taskDefs", "code", code);
        boolean daily = def != null && flag(def, "daily");
        if (daily && !today(b).equals(str(p, "day"))) { p.addProperty("count", 0); p.addProperty("day", today(b)); }
        p.addProperty("count", lng(p, "count") + 1);
    }

    private static JsonObject progressOf(Backend b, JsonObject u, String code) {
        for (JsonObject p : b.t("taskProgress")) if (str(u, "uid").equals(str(p, "uid")) && code.equals(str(p, "code"))) return p;
        return b.add("taskProgress", obj("uid", str(u, "uid"), "code", code, "count", 0, "day", today(b), "claimed", null));
    }

    private static JsonObject task(Backend b, JsonObject u, String code) {
        JsonObject def = b.need("taskDefs", "code", code);
        JsonObject p = progressOf(b, u, code);
        boolean daily = flag(def, "daily");
        long count = daily && !today(b).equals(str(p, "day")) ? 0 : lng(p, "count");
        String claimed = str(p, "claimed");
        boolean done = claimed != null && (!daily || today(b).equals(claimed));
        long total = lng(def, "total");
        JsonObject t = pick(def, "code", "name", "pic", "beanNum");
        t.addProperty("taskCompletedNum", Math.min(count, total));
        t.addProperty("taskTotalNum", total);
        t.addProperty("status", done ? 2 : count >= total ? 1 : 0);
        return t;
    }

    private static JsonObject tasks(Backend b, JsonObject u) {
        List<JsonObject> every = new ArrayList<>(), newhand = new ArrayList<>();
        for (JsonObject d : b.t("taskDefs")) (flag(d, "daily") ? every : newhand).add(task(b, u, str(d, "code")));
        long done = every.stream().filter(t -> lng(t, "status") > 0).count() + newhand.stream().filter(t -> lng(t, "status") > 0).count();
        return obj("everyList", arr(every), "newhandList", arr(newhand), "rule", b.db.get("taskRule"),
                "taskCompletedNum", done, "taskTotalNum", every.size() + newhand.size());
    }

    private static JsonObject feedbackRecord(JsonObject f) {
        JsonObject o = pick(f, "feedbackTypeId", "feedbackTypeName", "feedbackRemark", "feedbackTime", "img1", "img2", "img3", "dealStatus");
        o.add("feedbackId", f.get("id"));
        boolean dealt = lng(f, "dealStatus") == 1;
        o.addProperty("dealStatusText", dealt ? "已处理" : "处理中");
        o.addProperty("hasMsgStatus", f.getAsJsonArray("replies").size() > 0 ? 1 : 0);
        return o;
    }

    // ---- money

    private static JsonObject nobility(Backend b, JsonObject u) {
        long left = Math.max(0, lng(u, "nobilityExpire") - System.currentTimeMillis());
        int level = left > 0 ? (int) lng(u, "nobilityLevel") : 0;
        return obj("userNobilityLevel", level, "remainingDays", (left + 86399999L) / 86400000L, "userGoldNum", lng(u, "ugoldNum"),
                "expireTime", level > 0 ? fmt(lng(u, "nobilityExpire"), "yyyy-MM-dd") : null, "nobilityLevelConfigVos", b.db.get("nobilityLevels"));
    }

    private static JsonObject buyNobility(Backend b, Req r, boolean renew) {
        JsonObject u = r.me();
        int level = r.i(0, "level");
        JsonObject cfg = b.need("nobilityLevels", "level", level);
        int current = (int) lng(nobility(b, u), "userNobilityLevel");
        if (renew && current != level) throw new ApiError(500, "只能续费当前贵族等级");
        if (!renew && current >= level) throw new ApiError(500, "已拥有该等级或更高等级贵族");
        long price = lng(cfg, renew ? "renewPrice" : "openPrice");
        if (lng(u, "ugoldNum") < price) throw new ApiError(90003, "金币不足，请充值");
        u.addProperty("ugoldNum", lng(u, "ugoldNum") - price);
        long from = renew ? lng(u, "nobilityExpire") : System.currentTimeMillis();
        u.addProperty("nobilityExpire", from + 30L * 86400000L);
        u.addProperty("nobilityLevel", level);
        flow(b, u, 1, 2, price, renew ? "贵族续费" : "开通贵族", str(cfg, "levelName"), null);
        return nobility(b, u);
    }

    static void flow(Backend b, JsonObject u, int assetsType, int inOutType, long amount, String category, String sub, String anchorNickName) {
        b.add("flows", obj("orderNo", "F" + b.nextId(), "uid", str(u, "uid"), "assetsType", assetsType, "inOutType", inOutType,
                "amount", amount, "category", category, "subCategory", sub, "anchorNickName", anchorNickName,
                "createTime", fmt(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss")));
    }

    private static JsonObject order(Backend b, Req r, String payType) {
        JsonObject u = r.me();
        String amount = r.need("amount");
        // the VIP page pays a level through the same call: the level's id as productId and its renewal price as amount
        JsonObject level = b.find("nobilityLevels", "id", r.need("productId")), suite = b.find("rechargeSuites", "id", r.need("productId"));
        if (level != null && dbl(level, "renewPrice") == Double.parseDouble(amount) && (suite == null || dbl(suite, "price") != Double.parseDouble(amount)))
            return b.add("orders", obj("orderId", String.valueOf(System.currentTimeMillis()) + b.nextId(), "uid", str(u, "uid"), "productId", lng(level, "id"),
                    "nobilityLevel", lng(level, "level"), "goldNum", 0, "price", amount, "payType", payType, "type", r.i(1, "type"), "status", 0, "createTime", System.currentTimeMillis()));
        suite = b.need("rechargeSuites", "id", r.need("productId"));
        // a VIP pays the suite's member price (PayFragment)
        if (dbl(suite, flag(u, "isVip") ? "vipPrice" : "price") != Double.parseDouble(amount)) throw new ApiError(500, "金额与套餐不符");
        return b.add("orders", obj("orderId", String.valueOf(System.currentTimeMillis()) + b.nextId(), "uid", str(u, "uid"),
                "productId", lng(suite, "id"), "goldNum", lng(suite, "goldNum"), "price", amount, "payType", payType,
                "type", r.i(1, "type"), "status", 0, "createTime", System.currentTimeMillis()));
    }

    static void orderPaid(Backend b, String orderId) {
        JsonObject o = b.need("orders", "orderId", orderId);
        if (lng(o, "status") == 1) return;
        o.addProperty("status", 1);
        JsonObject u = b.need("users", "uid", str(o, "uid"));
        if (o.has("nobilityLevel")) {
            // a VIP order: 30 days of the level, after the days left when the user already has it (as nobilityRenew)
            long now = System.currentTimeMillis(), level = lng(o, "nobilityLevel");
            u.addProperty("nobilityExpire", (lng(u, "nobilityLevel") == level ? Math.max(now, lng(u, "nobilityExpire")) : now) + 30L * 86400000L);
            u.addProperty("nobilityLevel", level);
            return;
        }
        u.addProperty("ugoldNum", lng(u, "ugoldNum") + lng(o, "goldNum"));
        flow(b, u, 1, 1, lng(o, "goldNum"), "充值", "wechat".equals(str(o, "payType")) ? "微信支付" : "支付宝", null);
    }
}
