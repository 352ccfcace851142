/* Part of the stand-in for the app's API server (see StubServer). */
package stub.server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Stand-in server state of one account. Only StubServer and Rewards touch it, and only while they
 * hold the server's lock.
 */
final class Account {

    /**
     * One grant of points that can be taken once through points.take: a daily task, a check-in
     * (taking it doubles the check-in) or the bonus after a cash withdrawal. status is a TaskState /
     * Sign constant name: NONE, UN_TAKE or COMPLETED.
     */
    static final class PointsRecord {
        final int id;
        final String kind;
        final int points;
        String status;

        PointsRecord(int id, String kind, int points, String status) {
            this.id = id;
            this.kind = kind;
            this.points = points;
            this.status = status;
        }
    }

    final int id;
    final List<String> deviceIds = new ArrayList<>();
    String loginId;
    String loginType;
    int timeZone = 8;
    int logins;
    String distinctId;

    /**
     * Area ids. localCity comes from account.custom LOCAL_CITY, preferenceCities from
     * account.custom PREFERENCE_CITY (the whole list is replaced on each save).
     */
    String localCity;
    final List<String> preferenceCities = new ArrayList<>();
    final Map<String, String> custom = new LinkedHashMap<>();

    int points;
    double totalCash;
    boolean gainedLoginReward;
    String rewardToken;

    final Map<Integer, PointsRecord> records = new HashMap<>();
    final TreeMap<LocalDate, PointsRecord> checkins = new TreeMap<>();
    LocalDate taskDay;
    final Map<Integer, PointsRecord> tasks = new HashMap<>();

    final Set<Integer> cashWithdrawn = new HashSet<>();
    int tierVideos;
    long lastCashWithdrawal;
    final Set<Integer> withdrawTiersUsed = new HashSet<>();
    long lastWithdrawal;
    int withdrawRewards;
    final List<JsonObject> withdrawals = new ArrayList<>();

    Account(int id) {
        this.id = id;
    }

    String name() {
        return "天气用户" + id;
    }
}
