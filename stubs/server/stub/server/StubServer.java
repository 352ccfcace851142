/* Part of the stand-in for the app's API server (see StubServer). */
package stub.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the API server of the weather app (com.pribenix.weather, Retrofit) and of its rewards
 * library (com.mitarel.weallibrary.WealManager). It is outside code for the app: a small HTTP server
 * on 127.0.0.1 built on the JDK's com.sun.net.httpserver and Gson.
 *
 * <p>POST / takes a JSON RequestModel {action, token, requestId, digest, data} (the digest is not
 * checked) and answers HTTP 200 with {code: 0, message: "ok", data: payload}, or with
 * {code: non-zero, message} for a refusal: 400 bad input, 401 missing or unknown token, 402 not
 * enough points, 404 unknown action, city or id, 409 a step that is not possible now, 429 the
 * 24-hour cash limit. POST /bi takes BI events (a JSON object or array) and answers
 * {code: 0, message: "ok"}. GET /news/ is the news page (the warnings in force). State is kept in memory for the life of the server: accounts, tokens,
 * cities, points, sign-ins, tasks, withdrawals, feedback and BI events. Areas and weather are read
 * from weather-data.json next to this class (see WeatherData); the points.* actions are in Rewards;
 * the config SDK's actions are answered from core-config.json (see CoreConfig).
 *
 * <p>Account actions (request data keys -> payload; JSON field: type):
 * <pre>
 * account.login {deviceId: String, timeZone: int, loginId: String, loginType: String} (no token)
 *   -> UserEntity {token: String, firstLogged: boolean, newAccount: boolean}
 *   One account per deviceId (or per loginId when a new device logs in with a known one), one
 *   token per device; firstLogged and newAccount are true on the account's first login only. A
 *   new account starts with the data file's defaultCities as saved cities.
 * account.info {} -> AccountInfoEntity {accountName: String, points: int, loginToken: String,
 *   timeZone: int, gainedLoginReward: boolean,
 *   details: {preferenceCities: [PreferenceCitiesEntity]}}
 *   PreferenceCitiesEntity {area: AreaBean {areaId: String, name: String, local: boolean},
 *   today: Day15Entity (see WeatherData)}; the LOCAL_CITY comes first with local true, then the
 *   saved cities without it.
 * account.custom {customKey: String, customValue: String} -> {customKey: String,
 *   customValue: String (as stored)}. PREFERENCE_CITY is the whole comma-separated list of saved
 *   cities (names, names with 市, or area ids), LOCAL_CITY one city; an unknown city is a
 *   refusal. Other keys are kept as given.
 * account.feedback {title: String, content: String} -> BaseResponse: the envelope
 *   itself, {code: int, message: String, data: {feedbackId: int}}; success is code 0. An empty
 *   content is a refusal.
 * account.bi.report {distinctId: String} -> {distinctId: String}
 * account.logout {} -> BaseResponse; the token stops working.
 * </pre>
 */
public final class StubServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final int DEFAULT_PORT = 8866;
    /** How long each answer takes, as over a real network: the setting stub.latency (ms). */
    private static final long LATENCY = Long.getLong("stub.latency", 0L);

    /**
     * A refused request: answered as {code, message} without data.
     */
    static final class Refusal extends Exception {
        private static final long serialVersionUID = 1L;
        final int code;

        Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /**
     * One API request: its action, token, the account of the token (null without one) and data.
     */
    static final class Request {
        final String action;
        final String token;
        final Account account;
        final JsonObject data;

        Request(String action, String token, Account account, JsonObject data) {
            this.action = action;
            this.token = token;
            this.account = account;
            this.data = data;
        }

        /**
         * A required value as text; numbers are given as their text.
         */
        String text(String key) throws Refusal {
            String value = optText(key);
            if (value == null) {
                throw new Refusal(400, key + " is required");
            }
            return value;
        }

        String optText(String key) {
            JsonElement value = data.get(key);
            if (value == null || value.isJsonNull() || !value.isJsonPrimitive()) {
                return null;
            }
            return value.getAsString();
        }

        int number(String key) throws Refusal {
            String value = text(key).trim();
            try {
                return (int) Double.parseDouble(value);
            } catch (NumberFormatException e) {
                throw new Refusal(400, key + " is not a number: " + value);
            }
        }
    }

    private interface Handler {
        JsonElement handle(Request request) throws Refusal;
    }

    private static final class Route {
        final boolean needsAccount;
        final Handler handler;

        Route(boolean needsAccount, Handler handler) {
            this.needsAccount = needsAccount;
            this.handler = handler;
        }
    }

    private final HttpServer server;
    private final ExecutorService executor;
    private final WeatherData weather;
    private final Rewards rewards;
    private final CoreConfig core;
    private final Map<String, Route> routes = new HashMap<>();

    private final List<Account> accounts = new ArrayList<>();
    private final Map<String, Account> accountsByDevice = new HashMap<>();
    private final Map<String, String> tokensByDevice = new HashMap<>();
    private final Map<String, Account> accountsByToken = new HashMap<>();
    private final List<JsonObject> feedback = new ArrayList<>();

    private final List<String> actions = new ArrayList<>();
    private final Map<String, List<JsonObject>> requests = new HashMap<>();
    private final List<JsonElement> biEvents = new ArrayList<>();

    private StubServer(HttpServer server, WeatherData weather, CoreConfig core, Clock clock) {
        this.server = server;
        this.weather = weather;
        this.rewards = new Rewards(clock);
        this.core = core;
        this.executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "stub-server");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::serve);
        // WeChat's sign-in server, which the app reaches through the setting wx.server
        server.createContext("/sns/", new WeChatSignIn());
        routes();
    }

    /**
     * Starts a server on 127.0.0.1; port 0 takes any free port (see {@link #port()}).
     */
    public static StubServer start(int port) {
        try {
            Clock clock = Clock.systemDefaultZone();
            WeatherData weather = new WeatherData(loadData("weather-data.json"), clock);
            CoreConfig core = new CoreConfig(loadData("core-config.json"), clock);
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            StubServer stub = new StubServer(http, weather, core, clock);
            http.start();
            return stub;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /**
     * Runs the server on the port of the system property stub.port (8866 by default) until the
     * process ends.
     */
    public static void main(String[] args) throws InterruptedException {
        int port = Integer.parseInt(System.getProperty("stub.port", String.valueOf(DEFAULT_PORT)));
        StubServer stub = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(stub::stop));
        System.out.println("Stub API server on http://127.0.0.1:" + stub.port() + "/ (BI events: /bi)");
        Thread.currentThread().join();
    }

    /**
     * Every action received on /, in order, refused ones included.
     */
    public synchronized List<String> actions() {
        return new ArrayList<>(actions);
    }

    /**
     * The data objects received for an action, in order (copies).
     */
    public synchronized List<JsonObject> requests(String action) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject data : requests.getOrDefault(action, Collections.emptyList())) {
            list.add(data.deepCopy());
        }
        return list;
    }

    /**
     * Every BI event received on /bi, in order; a posted array counts as its elements.
     */
    public synchronized List<JsonElement> biEvents() {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement event : biEvents) {
            list.add(event.deepCopy());
        }
        return list;
    }

    private static JsonObject loadData(String name) throws IOException {
        InputStream in = StubServer.class.getResourceAsStream(name);
        if (in == null) {
            throw new IOException(name + " is not on the classpath next to " + StubServer.class.getName());
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    //---------------------------------------- HTTP ----------------------------------------

    private void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            if ("GET".equalsIgnoreCase(exchange.getRequestMethod()) && path.startsWith("/news")) {
                byte[] page = weather.newsPage().getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
                exchange.sendResponseHeaders(200, page.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(page);
                }
                return;
            }
            JsonObject answer;
            if (!"POST".equalsIgnoreCase(exchange.getRequestMethod())) {
                answer = refusal(405, "POST only");
            } else {
                String body = read(exchange.getRequestBody());
                if ("/bi".equals(path) || path.startsWith("/bi/")) {
                    answer = bi(body);
                } else if ("/".equals(path)) {
                    answer = api(body);
                } else {
                    answer = refusal(404, "unknown path: " + path);
                }
            }
            byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            if (LATENCY > 0) {
                Thread.sleep(LATENCY);
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } finally {
            exchange.close();
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            bytes.write(buffer, 0, n);
        }
        return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
    }

    private synchronized JsonObject bi(String body) {
        JsonElement events;
        try {
            events = JsonParser.parseString(body);
        } catch (JsonParseException e) {
            return refusal(400, "not JSON: " + e.getMessage());
        }
        if (events.isJsonArray()) {
            for (JsonElement event : events.getAsJsonArray()) {
                biEvents.add(event);
            }
        } else if (events.isJsonObject()) {
            biEvents.add(events);
        } else {
            return refusal(400, "a BI event is a JSON object or array");
        }
        return envelope(null);
    }

    private synchronized JsonObject api(String body) {
        JsonObject request;
        try {
            JsonElement parsed = JsonParser.parseString(body);
            if (!parsed.isJsonObject()) {
                return refusal(400, "the body is not a JSON object");
            }
            request = parsed.getAsJsonObject();
        } catch (JsonParseException e) {
            return refusal(400, "not JSON: " + e.getMessage());
        }
        JsonElement actionValue = request.get("action");
        if (actionValue == null || !actionValue.isJsonPrimitive()) {
            return refusal(400, "action is required");
        }
        String action = actionValue.getAsString();
        JsonElement dataValue = request.get("data");
        JsonObject data = dataValue != null && dataValue.isJsonObject() ? dataValue.getAsJsonObject() : new JsonObject();
        actions.add(action);
        requests.computeIfAbsent(action, key -> new ArrayList<>()).add(data.deepCopy());

        Route route = routes.get(action);
        if (route == null) {
            return refusal(404, "unknown action: " + action);
        }
        JsonElement tokenValue = request.get("token");
        String token = tokenValue != null && tokenValue.isJsonPrimitive() ? tokenValue.getAsString() : null;
        Account account = token == null ? null : accountsByToken.get(token);
        if (route.needsAccount && account == null) {
            return refusal(401, token == null || token.isEmpty() ? "token is required" : "unknown token");
        }
        try {
            return envelope(route.handler.handle(new Request(action, token, account, data)));
        } catch (Refusal refusal) {
            return refusal(refusal.code, refusal.getMessage());
        }
    }

    private static JsonObject envelope(JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("message", "ok");
        if (data != null) {
            answer.add("data", data);
        }
        return answer;
    }

    private static JsonObject refusal(int code, String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("message", message);
        return answer;
    }

    //---------------------------------------- routes ----------------------------------------

    private void routes() {
        routes.put("account.login", new Route(false, this::login));
        routes.put("account.info", new Route(true, this::accountInfo));
        routes.put("account.custom", new Route(true, this::accountCustom));
        routes.put("account.feedback", new Route(true, this::accountFeedback));
        routes.put("account.bi.report", new Route(true, this::biReport));
        routes.put("account.logout", new Route(true, this::logout));

        routes.put("info.areas", new Route(false, r -> weather.areas(r.optText("city"), cityIds(r.account))));
        routes.put("info.weather", new Route(false, r -> weather.info(city(r), isLocal(r))));
        routes.put("info.notify", new Route(false, r -> weather.info(city(r), isLocal(r))));
        routes.put("info.airQuality", new Route(false, r -> weather.airQuality(city(r))));
        routes.put("info.alarming", new Route(false, r -> weather.alarming(city(r))));

        routes.put("points.info", new Route(true, rewards::info));
        routes.put("points.preview", new Route(true, rewards::preview));
        routes.put("points.action", new Route(true, rewards::action));
        routes.put("points.take", new Route(true, rewards::take));
        routes.put("points.check", new Route(true, rewards::check));
        routes.put("points.reward", new Route(true, rewards::reward));
        routes.put("points.execute", new Route(true, rewards::execute));
        routes.put("points.game.submit", new Route(true, rewards::gameSubmit));
        routes.put("points.checkin.info", new Route(true, rewards::checkinInfo));
        routes.put("points.checkin", new Route(true, rewards::checkin));
        routes.put("points.withdraw.task", new Route(true, rewards::withdrawTask));
        routes.put("points.withdraw", new Route(true, rewards::withdraw));
        routes.put("points.withdraw.check", new Route(true, rewards::withdrawCheck));
        routes.put("points.cash.info", new Route(true, rewards::cashInfo));
        routes.put("points.cash.withdrawal", new Route(true, rewards::cashWithdrawal));
        routes.put("points.cash.check", new Route(true, rewards::cashCheck));
        routes.put("points.cash.take", new Route(true, rewards::cashTake));

        routes.put("app.scenes.config.upgrade", new Route(false, core::config));
        routes.put("app.key.behavior.config", new Route(false, core::behavior));
    }

    //---------------------------------------- account actions ----------------------------------------

    private JsonElement login(Request r) throws Refusal {
        String deviceId = r.text("deviceId").trim();
        if (deviceId.isEmpty()) {
            throw new Refusal(400, "deviceId is required");
        }
        String loginId = r.optText("loginId");
        Account account = accountsByDevice.get(deviceId);
        if (account == null && loginId != null && !loginId.isEmpty()) {
            for (Account known : accounts) {
                if (loginId.equals(known.loginId)) {
                    account = known;
                }
            }
        }
        if (account == null) {
            account = new Account(1000 + accounts.size() + 1);
            for (WeatherData.City city : weather.defaultCities()) {
                account.preferenceCities.add(city.areaId);
            }
            accounts.add(account);
        }
        if (!account.deviceIds.contains(deviceId)) {
            account.deviceIds.add(deviceId);
            accountsByDevice.put(deviceId, account);
        }
        if (r.optText("timeZone") != null) {
            account.timeZone = r.number("timeZone");
        }
        if (loginId != null && !loginId.isEmpty()) {
            account.loginId = loginId;
            account.loginType = r.optText("loginType");
        }
        account.logins++;
        String token = tokensByDevice.get(deviceId);
        if (token == null || accountsByToken.get(token) != account) {
            token = UUID.randomUUID().toString().replace("-", "");
            tokensByDevice.put(deviceId, token);
            accountsByToken.put(token, account);
        }
        JsonObject user = new JsonObject();
        user.addProperty("token", token);
        user.addProperty("firstLogged", account.logins == 1);
        user.addProperty("newAccount", account.logins == 1);
        return user;
    }

    private JsonElement accountInfo(Request r) {
        Account a = r.account;
        JsonObject info = new JsonObject();
        info.addProperty("accountName", a.name());
        info.addProperty("points", a.points);
        info.addProperty("loginToken", r.token);
        info.addProperty("timeZone", a.timeZone);
        info.addProperty("gainedLoginReward", a.gainedLoginReward);
        JsonArray cities = new JsonArray();
        for (String areaId : cityIds(a)) {
            cities.add(weather.preferenceCity(weather.byId(areaId), areaId.equals(a.localCity)));
        }
        JsonObject details = new JsonObject();
        details.add("preferenceCities", cities);
        info.add("details", details);
        return info;
    }

    private JsonElement accountCustom(Request r) throws Refusal {
        Account a = r.account;
        String key = r.text("customKey");
        String value = r.text("customValue");
        String stored;
        if ("PREFERENCE_CITY".equals(key)) {
            List<String> ids = new ArrayList<>();
            List<String> names = new ArrayList<>();
            for (String part : value.split(",")) {
                if (part.trim().isEmpty()) {
                    continue;
                }
                WeatherData.City city = knownCity(part);
                if (!ids.contains(city.areaId)) {
                    ids.add(city.areaId);
                    names.add(city.name);
                }
            }
            a.preferenceCities.clear();
            a.preferenceCities.addAll(ids);
            stored = String.join(",", names);
        } else if ("LOCAL_CITY".equals(key)) {
            WeatherData.City city = knownCity(value);
            a.localCity = city.areaId;
            stored = city.name;
        } else {
            stored = value;
        }
        a.custom.put(key, stored);
        JsonObject answer = new JsonObject();
        answer.addProperty("customKey", key);
        answer.addProperty("customValue", stored);
        return answer;
    }

    private JsonElement accountFeedback(Request r) throws Refusal {
        String content = r.optText("content");
        if (content == null || content.trim().isEmpty()) {
            throw new Refusal(400, "content is empty");
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("feedbackId", feedback.size() + 1);
        entry.addProperty("accountId", r.account.id);
        entry.addProperty("title", r.optText("title"));
        entry.addProperty("content", content);
        entry.addProperty("time", System.currentTimeMillis());
        feedback.add(entry);
        JsonObject answer = new JsonObject();
        answer.addProperty("feedbackId", feedback.size());
        return answer;
    }

    private JsonElement biReport(Request r) throws Refusal {
        String distinctId = r.text("distinctId");
        if (distinctId.trim().isEmpty()) {
            throw new Refusal(400, "distinctId is empty");
        }
        r.account.distinctId = distinctId;
        JsonObject answer = new JsonObject();
        answer.addProperty("distinctId", distinctId);
        return answer;
    }

    private JsonElement logout(Request r) {
        accountsByToken.remove(r.token);
        tokensByDevice.values().remove(r.token);
        return null;
    }

    //---------------------------------------- helpers ----------------------------------------

    private WeatherData.City city(Request r) throws Refusal {
        return knownCity(r.text("city"));
    }

    private WeatherData.City knownCity(String text) throws Refusal {
        WeatherData.City city = weather.find(text);
        if (city == null) {
            throw new Refusal(404, "no data for city: " + text.trim());
        }
        return city;
    }

    private boolean isLocal(Request r) throws Refusal {
        return r.account != null && city(r).areaId.equals(r.account.localCity);
    }

    /**
     * The account's cities as area ids: the local city first, then the saved ones.
     */
    private static List<String> cityIds(Account a) {
        if (a == null) {
            return Collections.emptyList();
        }
        Set<String> ids = new LinkedHashSet<>();
        if (a.localCity != null) {
            ids.add(a.localCity);
        }
        ids.addAll(a.preferenceCities);
        return new ArrayList<>(ids);
    }
}
