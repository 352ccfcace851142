/* Part of the stand-in for the app's API server (see StubServer). */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Clock;
import java.time.LocalDate;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * The points.* actions: daily tasks, the 7-day sign-in, the new-user red envelope, withdrawing
 * points to cash and the cash tiers. 10000 points are worth 1 yuan (exchange).
 *
 * <p>Request keys and payloads (JSON field: type). Status strings are enum constant names:
 * pointsStatus of a task is a TaskState / weather Task name (NONE, UN_TAKE, COMPLETED), of a
 * sign-in day a Sign name (NONE, UN_TAKE, REWARD, COMPLETED); withdrawalStatus and actionStatus
 * are Cash names (ACTIVE, START, PENDING, COMPLETED); error is a WithdrawError name.
 * <pre>
 * points.info {} -> PointInfoEntity / PointInfoModel / PointsModel, one object for all three:
 *   {totalPoints: int, exchange: double, taskList: [TaskEntity], details: {loginReward: boolean}}
 *   details.loginReward is true once the new-user red envelope has been taken.
 * points.preview {} -> PointsPreviewEntity {totalPoints: int, totalCash: double, exchange: double}
 * points.action {taskId: int, or a String: the id, a pointsType or a task name}
 *   -> ActionEntity / ActionModel {succeed: boolean, finished: boolean, points: int,
 *      totalPoints: int, exchange: double, task: TaskEntity}
 *   The first action of a task on a day adds its points and leaves it UN_TAKE; a repeat adds
 *   nothing (succeed false). WATCH_VIDEO also counts one video for the current cash tier.
 * points.take {pointsId: int} -> PointTakeEntity
 *   {succeed: boolean, points: int, totalPoints: int, exchange: double}
 *   Takes an UN_TAKE record once: a task's bonus, the doubling of today's sign-in, the bonus of a
 *   cash withdrawal.
 * points.check {} -> PointCheckEntity
 *   {succeed: boolean, accessToken: String, points: int, totalPoints: int, exchange: double}
 *   succeed while the new-user red envelope has not been taken; accessToken is for points.reward.
 * points.reward {accessToken: String} -> ActionEntity (succeed, points, totalPoints, exchange,
 *   finished, task) - adds the red envelope once.
 * points.checkin.info {} -> CheckInfoEntity {todayCheckedIn: boolean, checkinDays: int (days in a
 *   row), checkinRecords: [{date: String "yyyy-MM-dd", pointsInfo: PointsInfo}] (the 7 days of
 *   the current round), pointsInfo: PointsInfo (today's sign-in; its id doubles it)}
 * points.checkin {} -> CheckEntity {succeed: boolean, points: int, totalPoints: int,
 *   exchange: double, taskDetails: {CHECKIN: TaskEntity, CHECKIN_REWARD: TaskEntity}}
 * points.withdraw.task {} -> PointInfoEntity {totalPoints, exchange, taskList: [TaskEntity]}:
 *   the withdraw tiers (taskName "0.3元", points needed, watchVideoCount).
 * points.withdraw {taskId: int, method: "WECHAT" | "ALIPAY", userId: String} -> ActionEntity
 *   (succeed, error, points spent, totalPoints, exchange, task). One withdrawal per 24 hours and
 *   the 0.3元 tier once (else succeed false, error EXCEED_TASK_LIMIT); too few points is a refusal.
 * points.withdraw.check {} -> WithdrawCheck {succeed: boolean, error: String,
 *   errorDetails: {errorMessage: String, remain: long (milliseconds until the next withdrawal)}}
 * points.execute {pointsType: "WITHDRAW_REWARD"} -> PointTakeEntity: 500 points, twice per
 *   withdrawal.
 * points.game.submit {score: int, pointsType: "RED_PACKET_RAIN"} -> PointTakeEntity (points =
 *   score, at most 300).
 * points.cash.info {} -> CashInfoEntity {label: String, requirePoints: int, currentPoints: int,
 *   totalCash: double, takeReward: boolean, videoTask: TaskEntity (the WATCH_VIDEO task),
 *   taskList: [TaskListBean] (steps of the current tier), withdrawalList: [WithdrawalListBean]}
 *   Tiers go in order; the first one not withdrawn is ACTIVE when its sign-in days, videos and
 *   points are reached, else START; later ones PENDING. TaskListBean.taskAction is POINTS,
 *   CHECKIN, WATCH_VIDEO or WITHDRAW; the video step's title is "看视频".
 * points.cash.withdrawal {withdrawalId: int} -> ActionEntity: withdraws the current tier when it
 *   is ready (succeed true, task.pointsInfo.id is a bonus for points.take); before that, a call
 *   while videos are missing counts one video and answers succeed false. One cash withdrawal per
 *   24 hours (else succeed false, error EXCEED_TASK_LIMIT); another tier than the current one is
 *   a refusal.
 * points.cash.check {} -> CashCheckEntity: same shape as WithdrawCheck, for cash tiers.
 * points.cash.take {cashId: int} -> BaseResponse: withdraws a ready tier, else a refusal.
 * </pre>
 * PointsInfo {id: int, pointsStatus: String, point: int}; id 0 is not a
 * record. TaskEntity {taskId: int, taskName: String, pointsType: String, taskExplain: String,
 * points: int, finished: boolean, watchVideoCount: int, pointsInfo: PointsInfo}.
 */
final class Rewards {

    private static final int POINTS_PER_YUAN = 10000;
    private static final int[] CHECKIN_POINTS = {10, 20, 30, 40, 50, 60, 100};
    private static final int LOGIN_REWARD = 3000;
    private static final int WITHDRAW_REWARD = 500;
    private static final int CASH_REWARD = 200;
    private static final int GAME_LIMIT = 300;
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    private static final class TaskDef {
        final int id;
        final String type;
        final String name;
        final String explain;
        final int points;
        final int videos;

        TaskDef(int id, String type, String name, String explain, int points, int videos) {
            this.id = id;
            this.type = type;
            this.name = name;
            this.explain = explain;
            this.points = points;
            this.videos = videos;
        }
    }

    private static final class WithdrawTier {
        final int id;
        final String name;
        final int points;
        final int videos;
        final boolean once;

        WithdrawTier(int id, String name, int points, int videos, boolean once) {
            this.id = id;
            this.name = name;
            this.points = points;
            this.videos = videos;
            this.once = once;
        }
    }

    private static final class CashTier {
        final int id;
        final String label;
        final double cash;
        final int checkins;
        final int videos;
        final int points;

        CashTier(int id, String label, double cash, int checkins, int videos, int points) {
            this.id = id;
            this.label = label;
            this.cash = cash;
            this.checkins = checkins;
            this.videos = videos;
            this.points = points;
        }
    }

    private static final List<TaskDef> TASKS = Arrays.asList(
            new TaskDef(1, "ADD_CITY", "添加城市", "添加一个关注的城市", 50, 0),
            new TaskDef(2, "CHANGE_BG", "更换首页背景", "用相机或相册更换首页背景", 50, 0),
            new TaskDef(3, "VIEW_WEATHER", "查看明日天气", "查看一次明天的天气详情", 30, 0),
            new TaskDef(4, "PLAY_AUDIO", "语音播报天气", "收听一次天气语音播报", 30, 0),
            new TaskDef(5, "WATCH_VIDEO", "观看激励视频", "看完一个激励视频，加速提现", 100, 1));

    private static final List<WithdrawTier> WITHDRAW_TIERS = Arrays.asList(
            new WithdrawTier(101, "0.3元", 3000, 1, true),
            new WithdrawTier(102, "1元", 10000, 2, false),
            new WithdrawTier(103, "2元", 20000, 3, false),
            new WithdrawTier(104, "5元", 50000, 4, false),
            new WithdrawTier(105, "10元", 100000, 5, false));

    private static final List<CashTier> CASH_TIERS = Arrays.asList(
            new CashTier(1, "0.3元", 0.3, 1, 1, 100),
            new CashTier(2, "0.5元", 0.5, 2, 2, 1000),
            new CashTier(3, "1元", 1.0, 3, 3, 3000),
            new CashTier(4, "2元", 2.0, 5, 5, 6000));

    private final Clock clock;
    private int nextRecordId = 1;

    Rewards(Clock clock) {
        this.clock = clock;
    }

    //---------------------------------------- points and tasks ----------------------------------------

    JsonElement info(StubServer.Request r) {
        Account a = r.account;
        JsonObject info = balance(a);
        JsonArray list = new JsonArray();
        for (TaskDef def : TASKS) {
            list.add(task(def, dailyTask(a, def)));
        }
        info.add("taskList", list);
        JsonObject details = new JsonObject();
        details.addProperty("loginReward", a.gainedLoginReward);
        info.add("details", details);
        return info;
    }

    JsonElement preview(StubServer.Request r) {
        JsonObject preview = balance(r.account);
        preview.addProperty("totalCash", round(r.account.totalCash));
        return preview;
    }

    JsonElement action(StubServer.Request r) throws StubServer.Refusal {
        Account a = r.account;
        TaskDef def = findTask(r.data.get("taskId"));
        Account.PointsRecord record = dailyTask(a, def);
        if ("WATCH_VIDEO".equals(def.type)) {
            a.tierVideos++;
        }
        int granted = 0;
        if ("NONE".equals(record.status)) {
            record.status = "UN_TAKE";
            granted = def.points;
            a.points += granted;
        }
        JsonObject answer = balance(a);
        answer.addProperty("succeed", granted > 0);
        answer.addProperty("finished", true);
        answer.addProperty("points", granted);
        answer.add("task", task(def, record));
        return answer;
    }

    JsonElement take(StubServer.Request r) throws StubServer.Refusal {
        Account a = r.account;
        int id = r.number("pointsId");
        Account.PointsRecord record = a.records.get(id);
        if (record == null) {
            throw new StubServer.Refusal(404, "unknown pointsId: " + id);
        }
        int granted = 0;
        if ("UN_TAKE".equals(record.status)) {
            record.status = "COMPLETED";
            granted = record.points;
            a.points += granted;
        }
        return taken(a, granted);
    }

    JsonElement execute(StubServer.Request r) throws StubServer.Refusal {
        Account a = r.account;
        String type = r.text("pointsType");
        if (!"WITHDRAW_REWARD".equals(type)) {
            throw new StubServer.Refusal(404, "unknown pointsType: " + type);
        }
        int granted = 0;
        if (a.withdrawRewards > 0) {
            a.withdrawRewards--;
            granted = WITHDRAW_REWARD;
            a.points += granted;
        }
        return taken(a, granted);
    }

    JsonElement gameSubmit(StubServer.Request r) throws StubServer.Refusal {
        Account a = r.account;
        int score = r.number("score");
        if (score < 0) {
            throw new StubServer.Refusal(400, "score must not be negative");
        }
        int granted = Math.min(score, GAME_LIMIT);
        a.points += granted;
        return taken(a, granted);
    }

    //---------------------------------------- new-user red envelope ----------------------------------------

    JsonElement check(StubServer.Request r) {
        Account a = r.account;
        JsonObject answer = balance(a);
        if (a.gainedLoginReward) {
            answer.addProperty("succeed", false);
            answer.addProperty("points", 0);
            return answer;
        }
        if (a.rewardToken == null) {
            a.rewardToken = UUID.randomUUID().toString().replace("-", "");
        }
        answer.addProperty("succeed", true);
        answer.addProperty("accessToken", a.rewardToken);
        answer.addProperty("points", LOGIN_REWARD);
        return answer;
    }

    JsonElement reward(StubServer.Request r) throws StubServer.Refusal {
        Account a = r.account;
        String token = r.text("accessToken");
        boolean valid = !a.gainedLoginReward && token.equals(a.rewardToken);
        if (valid) {
            a.gainedLoginReward = true;
            a.rewardToken = null;
            a.points += LOGIN_REWARD;
        }
        JsonObject answer = balance(a);
        answer.addProperty("succeed", valid);
        answer.addProperty("finished", a.gainedLoginReward);
        answer.addProperty("points", valid ? LOGIN_REWARD : 0);
        JsonObject task = new JsonObject();
        task.addProperty("taskId", 0);
        task.addProperty("taskName", "新人红包");
        task.addProperty("pointsType", "LOGIN_REWARD");
        task.addProperty("taskExplain", "新用户专享红包");
        task.addProperty("points", LOGIN_REWARD);
        task.addProperty("finished", a.gainedLoginReward);
        task.addProperty("watchVideoCount", 1);
        task.add("pointsInfo", pointsInfo(0, a.gainedLoginReward ? "COMPLETED" : "NONE", LOGIN_REWARD));
        answer.add("task", task);
        return answer;
    }

    //---------------------------------------- 7-day sign-in ----------------------------------------

    JsonElement checkinInfo(StubServer.Request r) {
        Account a = r.account;
        LocalDate today = LocalDate.now(clock);
        boolean checkedToday = a.checkins.containsKey(today);
        int streak = streak(a);
        int done = checkedToday ? (streak - 1) % 7 + 1 : streak % 7;
        LocalDate start = today.minusDays(checkedToday ? done - 1 : done);
        JsonArray records = new JsonArray();
        for (int i = 0; i < 7; i++) {
            LocalDate date = start.plusDays(i);
            Account.PointsRecord record = i < done ? a.checkins.get(date) : null;
            String status;
            if (record != null) {
                status = date.equals(today) && "UN_TAKE".equals(record.status) ? "UN_TAKE" : "COMPLETED";
            } else {
                status = i == 6 ? "REWARD" : "NONE";
            }
            JsonObject day = new JsonObject();
            day.addProperty("date", date.toString());
            day.add("pointsInfo", pointsInfo(record == null ? 0 : record.id, status, CHECKIN_POINTS[i]));
            records.add(day);
        }
        JsonObject info = new JsonObject();
        info.addProperty("todayCheckedIn", checkedToday);
        info.addProperty("checkinDays", streak);
        info.add("checkinRecords", records);
        Account.PointsRecord todays = a.checkins.get(today);
        info.add("pointsInfo", todays != null
                ? pointsInfo(todays.id, todays.status, todays.points)
                : pointsInfo(0, "NONE", CHECKIN_POINTS[done]));
        return info;
    }

    JsonElement checkin(StubServer.Request r) {
        Account a = r.account;
        LocalDate today = LocalDate.now(clock);
        int granted = 0;
        int index = streak(a) % 7;
        Account.PointsRecord record = a.checkins.get(today);
        if (record == null) {
            granted = CHECKIN_POINTS[index];
            record = newRecord(a, "CHECKIN", granted, "UN_TAKE");
            a.checkins.put(today, record);
            a.points += granted;
        } else {
            index = (streak(a) - 1) % 7;
        }
        JsonObject answer = balance(a);
        answer.addProperty("succeed", granted > 0);
        answer.addProperty("points", granted);
        JsonObject details = new JsonObject();
        JsonObject daily = new JsonObject();
        daily.addProperty("taskId", 0);
        daily.addProperty("taskName", "每日签到");
        daily.addProperty("pointsType", "CHECKIN");
        daily.addProperty("taskExplain", "每天签到领积分，看视频可翻倍");
        daily.addProperty("points", record.points);
        daily.addProperty("finished", true);
        daily.addProperty("watchVideoCount", 0);
        daily.add("pointsInfo", pointsInfo(record.id, record.status, record.points));
        details.add("CHECKIN", daily);
        JsonObject bonus = new JsonObject();
        bonus.addProperty("taskId", 0);
        bonus.addProperty("taskName", "连续签到奖励");
        bonus.addProperty("pointsType", "CHECKIN_REWARD");
        bonus.addProperty("taskExplain", "连续签到7天领取大礼包");
        bonus.addProperty("points", CHECKIN_POINTS[6]);
        bonus.addProperty("finished", index == 6);
        bonus.addProperty("watchVideoCount", 0);
        bonus.add("pointsInfo", pointsInfo(0, index == 6 ? "COMPLETED" : "NONE", CHECKIN_POINTS[6]));
        details.add("CHECKIN_REWARD", bonus);
        answer.add("taskDetails", details);
        return answer;
    }

    //---------------------------------------- withdrawing points ----------------------------------------

    JsonElement withdrawTask(StubServer.Request r) {
        Account a = r.account;
        JsonObject info = balance(a);
        JsonArray list = new JsonArray();
        for (WithdrawTier tier : WITHDRAW_TIERS) {
            list.add(withdrawTier(a, tier));
        }
        info.add("taskList", list);
        return info;
    }

    JsonElement withdraw(StubServer.Request r) throws StubServer.Refusal {
        Account a = r.account;
        int taskId = r.number("taskId");
        WithdrawTier tier = null;
        for (WithdrawTier t : WITHDRAW_TIERS) {
            if (t.id == taskId) {
                tier = t;
            }
        }
        if (tier == null) {
            throw new StubServer.Refusal(404, "unknown taskId: " + taskId);
        }
        String method = r.text("method");
        if (!"WECHAT".equals(method) && !"ALIPAY".equals(method)) {
            throw new StubServer.Refusal(400, "unknown method: " + method);
        }
        String userId = r.text("userId");
        if (userId.isEmpty()) {
            throw new StubServer.Refusal(400, "userId is required");
        }
        long now = clock.millis();
        JsonObject answer;
        if ((tier.once && a.withdrawTiersUsed.contains(tier.id)) || now - a.lastWithdrawal < DAY_MILLIS) {
            answer = balance(a);
            answer.addProperty("succeed", false);
            answer.addProperty("error", "EXCEED_TASK_LIMIT");
            answer.addProperty("points", 0);
        } else if (a.points < tier.points) {
            throw new StubServer.Refusal(402, "积分不足: " + a.points + " < " + tier.points);
        } else {
            a.points -= tier.points;
            a.totalCash += (double) tier.points / POINTS_PER_YUAN;
            a.withdrawTiersUsed.add(tier.id);
            a.lastWithdrawal = now;
            a.withdrawRewards = 2;
            JsonObject record = new JsonObject();
            record.addProperty("taskId", tier.id);
            record.addProperty("method", method);
            record.addProperty("userId", userId);
            record.addProperty("points", tier.points);
            record.addProperty("time", now);
            a.withdrawals.add(record);
            answer = balance(a);
            answer.addProperty("succeed", true);
            answer.addProperty("points", tier.points);
        }
        answer.addProperty("finished", tier.once && a.withdrawTiersUsed.contains(tier.id));
        answer.add("task", withdrawTier(a, tier));
        return answer;
    }

    JsonElement withdrawCheck(StubServer.Request r) {
        return waitCheck(r.account.lastWithdrawal);
    }

    //---------------------------------------- cash tiers ----------------------------------------

    JsonElement cashInfo(StubServer.Request r) {
        Account a = r.account;
        CashTier active = activeTier(a);
        JsonObject info = new JsonObject();
        String label;
        if (active == null) {
            label = "红包已全部提现";
        } else if (ready(a, active)) {
            label = "已满足条件，可提现" + active.label;
        } else {
            label = "签到" + Math.min(a.checkins.size(), active.checkins) + "/" + active.checkins + "天，"
                    + "视频" + Math.min(a.tierVideos, active.videos) + "/" + active.videos + "次，"
                    + "积分" + Math.min(a.points, active.points) + "/" + active.points + "，可提现" + active.label;
        }
        info.addProperty("label", label);
        info.addProperty("requirePoints", active == null ? 0 : active.points);
        info.addProperty("currentPoints", a.points);
        info.addProperty("totalCash", round(a.totalCash));
        info.addProperty("takeReward", active != null);
        TaskDef video = TASKS.get(TASKS.size() - 1);
        info.add("videoTask", task(video, dailyTask(a, video)));
        info.add("taskList", active == null ? new JsonArray() : steps(a, active));
        JsonArray tiers = new JsonArray();
        for (int i = 0; i < CASH_TIERS.size(); i++) {
            CashTier tier = CASH_TIERS.get(i);
            boolean withdrawn = a.cashWithdrawn.contains(tier.id);
            String status = withdrawn ? "COMPLETED" : tier == active ? (ready(a, tier) ? "ACTIVE" : "START") : "PENDING";
            JsonObject bean = new JsonObject();
            bean.addProperty("label", tier.label);
            bean.addProperty("cash", tier.cash);
            bean.addProperty("withdrawalId", tier.id);
            bean.addProperty("requireCheckin", tier.checkins);
            bean.addProperty("currentCheckin", a.checkins.size());
            bean.addProperty("requireContinueCheckin", 0);
            bean.addProperty("currentContinueCheckin", streak(a));
            bean.addProperty("requireWatchVideo", tier.videos);
            bean.addProperty("currentWatchVideo", withdrawn ? tier.videos : tier == active ? a.tierVideos : 0);
            bean.addProperty("requirePoints", tier.points);
            bean.addProperty("currentPoints", a.points);
            bean.addProperty("withdrawalStatus", status);
            bean.addProperty("nextWithdrawalId", i + 1 < CASH_TIERS.size() ? CASH_TIERS.get(i + 1).id : 0);
            bean.addProperty("delay", 0);
            bean.addProperty("withdrawalAmount", withdrawn ? 1 : 0);
            tiers.add(bean);
        }
        info.add("withdrawalList", tiers);
        return info;
    }

    JsonElement cashWithdrawal(StubServer.Request r) throws StubServer.Refusal {
        Account a = r.account;
        CashTier tier = cashTier(a, r.number("withdrawalId"));
        if (clock.millis() - a.lastCashWithdrawal < DAY_MILLIS) {
            JsonObject answer = balance(a);
            answer.addProperty("succeed", false);
            answer.addProperty("error", "EXCEED_TASK_LIMIT");
            return answer;
        }
        if (a.tierVideos < tier.videos) {
            a.tierVideos++;
        }
        if (!ready(a, tier)) {
            JsonObject answer = balance(a);
            answer.addProperty("succeed", false);
            answer.addProperty("finished", false);
            return answer;
        }
        return withdrawCash(a, tier);
    }

    JsonElement cashTake(StubServer.Request r) throws StubServer.Refusal {
        Account a = r.account;
        CashTier tier = cashTier(a, r.number("cashId"));
        if (clock.millis() - a.lastCashWithdrawal < DAY_MILLIS) {
            throw new StubServer.Refusal(429, "one cash withdrawal per 24 hours");
        }
        if (!ready(a, tier)) {
            throw new StubServer.Refusal(409, "tier " + tier.id + " is not ready");
        }
        return withdrawCash(a, tier);
    }

    JsonElement cashCheck(StubServer.Request r) {
        return waitCheck(r.account.lastCashWithdrawal);
    }

    //---------------------------------------- helpers ----------------------------------------

    private JsonObject withdrawCash(Account a, CashTier tier) {
        long now = clock.millis();
        a.cashWithdrawn.add(tier.id);
        a.totalCash += tier.cash;
        a.tierVideos = 0;
        a.lastCashWithdrawal = now;
        JsonObject record = new JsonObject();
        record.addProperty("withdrawalId", tier.id);
        record.addProperty("cash", tier.cash);
        record.addProperty("time", now);
        a.withdrawals.add(record);
        Account.PointsRecord bonus = newRecord(a, "CASH_REWARD", CASH_REWARD, "UN_TAKE");
        JsonObject answer = balance(a);
        answer.addProperty("succeed", true);
        answer.addProperty("finished", true);
        answer.addProperty("points", 0);
        JsonObject task = new JsonObject();
        task.addProperty("taskId", tier.id);
        task.addProperty("taskName", "提现奖励");
        task.addProperty("pointsType", "CASH_REWARD");
        task.addProperty("taskExplain", "看视频再领" + CASH_REWARD + "积分");
        task.addProperty("points", CASH_REWARD);
        task.addProperty("finished", false);
        task.addProperty("watchVideoCount", 1);
        task.add("pointsInfo", pointsInfo(bonus.id, bonus.status, bonus.points));
        answer.add("task", task);
        return answer;
    }

    private CashTier cashTier(Account a, int id) throws StubServer.Refusal {
        CashTier tier = null;
        for (CashTier t : CASH_TIERS) {
            if (t.id == id) {
                tier = t;
            }
        }
        if (tier == null) {
            throw new StubServer.Refusal(404, "unknown withdrawalId: " + id);
        }
        if (a.cashWithdrawn.contains(id)) {
            throw new StubServer.Refusal(409, "tier " + id + " is already withdrawn");
        }
        if (tier != activeTier(a)) {
            throw new StubServer.Refusal(409, "不可跨度提现，请先提现上一个红包");
        }
        return tier;
    }

    private JsonArray steps(Account a, CashTier tier) {
        boolean checkedToday = a.checkins.containsKey(LocalDate.now(clock));
        boolean points = a.points >= tier.points;
        boolean checkins = a.checkins.size() >= tier.checkins;
        boolean videos = a.tierVideos >= tier.videos;
        JsonArray steps = new JsonArray();
        steps.add(step(tier, "POINTS", "积分达到" + tier.points, "当前积分 " + a.points + "/" + tier.points,
                points ? "已完成" : "赚积分", points ? "COMPLETED" : "PENDING"));
        steps.add(step(tier, "CHECKIN", "累计签到" + tier.checkins + "天",
                "已签到 " + Math.min(a.checkins.size(), tier.checkins) + "/" + tier.checkins + " 天",
                checkins ? "已完成" : checkedToday ? "明天再来" : "去签到",
                checkins ? "COMPLETED" : checkedToday ? "PENDING" : "ACTIVE"));
        steps.add(step(tier, "WATCH_VIDEO", "观看" + tier.videos + "次视频",
                "已观看 " + Math.min(a.tierVideos, tier.videos) + "/" + tier.videos + " 次",
                videos ? "已完成" : "看视频", videos ? "COMPLETED" : "ACTIVE"));
        boolean all = points && checkins && videos;
        steps.add(step(tier, "WITHDRAW", "提现" + tier.label, all ? "已满足全部条件" : "完成以上任务即可提现",
                "提现", all ? "ACTIVE" : "PENDING"));
        return steps;
    }

    private static JsonObject step(CashTier tier, String action, String headline, String subhead,
                                   String title, String status) {
        JsonObject step = new JsonObject();
        step.addProperty("taskAction", action);
        step.addProperty("headline", headline);
        step.addProperty("subhead", subhead);
        step.addProperty("title", title);
        step.addProperty("actionStatus", status);
        step.addProperty("withdrawalId", tier.id);
        return step;
    }

    private CashTier activeTier(Account a) {
        for (CashTier tier : CASH_TIERS) {
            if (!a.cashWithdrawn.contains(tier.id)) {
                return tier;
            }
        }
        return null;
    }

    private static boolean ready(Account a, CashTier tier) {
        return a.points >= tier.points && a.checkins.size() >= tier.checkins && a.tierVideos >= tier.videos;
    }

    private JsonObject waitCheck(long last) {
        long remain = last + DAY_MILLIS - clock.millis();
        JsonObject check = new JsonObject();
        if (last == 0 || remain <= 0) {
            check.addProperty("succeed", true);
            return check;
        }
        long minutes = (remain + 59999) / 60000;
        JsonObject details = new JsonObject();
        details.addProperty("errorMessage", (minutes / 60) + "小时" + (minutes % 60) + "分钟后可再次提现");
        details.addProperty("remain", remain);
        check.addProperty("succeed", false);
        check.addProperty("error", "EXCEED_TASK_LIMIT");
        check.add("errorDetails", details);
        return check;
    }

    private JsonObject withdrawTier(Account a, WithdrawTier tier) {
        boolean finished = tier.once && a.withdrawTiersUsed.contains(tier.id);
        JsonObject task = new JsonObject();
        task.addProperty("taskId", tier.id);
        task.addProperty("taskName", tier.name);
        task.addProperty("pointsType", "WITHDRAW");
        task.addProperty("taskExplain", tier.points + "积分可提现" + tier.name + (tier.once ? "，限一次" : ""));
        task.addProperty("points", tier.points);
        task.addProperty("finished", finished);
        task.addProperty("watchVideoCount", tier.videos);
        task.add("pointsInfo", pointsInfo(0, finished ? "COMPLETED" : "NONE", tier.points));
        return task;
    }

    /**
     * Today's record of a daily task; a new day starts every task again at NONE.
     */
    private Account.PointsRecord dailyTask(Account a, TaskDef def) {
        LocalDate today = LocalDate.now(clock);
        if (!today.equals(a.taskDay)) {
            a.taskDay = today;
            a.tasks.clear();
        }
        Account.PointsRecord record = a.tasks.get(def.id);
        if (record == null) {
            record = newRecord(a, def.type, def.points, "NONE");
            a.tasks.put(def.id, record);
        }
        return record;
    }

    private TaskDef findTask(JsonElement id) throws StubServer.Refusal {
        if (id == null || id.isJsonNull() || !id.isJsonPrimitive()) {
            throw new StubServer.Refusal(400, "taskId is required");
        }
        String text = id.getAsJsonPrimitive().isNumber() ? String.valueOf(id.getAsInt()) : id.getAsString().trim();
        for (TaskDef def : TASKS) {
            if (String.valueOf(def.id).equals(text) || def.type.equalsIgnoreCase(text) || def.name.equals(text)) {
                return def;
            }
        }
        throw new StubServer.Refusal(404, "unknown taskId: " + text);
    }

    private Account.PointsRecord newRecord(Account a, String kind, int points, String status) {
        Account.PointsRecord record = new Account.PointsRecord(nextRecordId++, kind, points, status);
        a.records.put(record.id, record);
        return record;
    }

    /**
     * Days signed in a row, up to today if signed today, else up to yesterday.
     */
    private int streak(Account a) {
        LocalDate today = LocalDate.now(clock);
        LocalDate day = a.checkins.containsKey(today) ? today : today.minusDays(1);
        int streak = 0;
        while (a.checkins.containsKey(day)) {
            streak++;
            day = day.minusDays(1);
        }
        return streak;
    }

    private static JsonObject task(TaskDef def, Account.PointsRecord record) {
        JsonObject task = new JsonObject();
        task.addProperty("taskId", def.id);
        task.addProperty("taskName", def.name);
        task.addProperty("pointsType", def.type);
        task.addProperty("taskExplain", def.explain);
        task.addProperty("points", def.points);
        task.addProperty("finished", !"NONE".equals(record.status));
        task.addProperty("watchVideoCount", def.videos);
        task.add("pointsInfo", pointsInfo(record.id, record.status, record.points));
        return task;
    }

    private static JsonObject pointsInfo(int id, String status, int point) {
        JsonObject info = new JsonObject();
        info.addProperty("id", id);
        info.addProperty("pointsStatus", status);
        info.addProperty("point", point);
        return info;
    }

    private static JsonObject taken(Account a, int granted) {
        JsonObject answer = balance(a);
        answer.addProperty("succeed", granted > 0);
        answer.addProperty("points", granted);
        return answer;
    }

    private static JsonObject balance(Account a) {
        JsonObject balance = new JsonObject();
        balance.addProperty("totalPoints", a.points);
        balance.addProperty("exchange", round((double) a.points / POINTS_PER_YUAN));
        return balance;
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }
}
