// Stand-in for the app's server (INS-MOBILE under mobile.sleepdata.example and the other .example
// hosts), which can't be had here. A plain HTTP server on loopback that answers the endpoints the
// built screens call, in the JSON shapes the app's response classes parse.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Keeps, for the run, what the app sends: the accounts made on the registration screen, the
 * verification codes asked for, the sign-ins, the follow requests and their answers. Data the app
 * only reads comes from the data file (system property app.server.data, by default
 * stubs/standin/server/data.json): "verifyCode" is the code every requested SMS would carry, and
 * "reads" maps a path to the data it answers with.
 * <p>
 * Every answer is {"code":1000,"message":...,"data":...}; a refused request gets code 1001 and a
 * message. A path it doesn't serve gets 404.
 * <p>
 * Requests that carry an Authorization token act for that token's account; the others (the app
 * sends many without headers) act for the account that signed in last.
 */
public final class AppServer {

    public static final String ADDRESS = "app.server";
    public static final String DATA = "app.server.data";
    private static final String RUNNING = "app.server.running";
    private static final String PREFIX = "/INS-MOBILE";
    private static final int OK = 1000;
    private static final int REFUSED = 1001;

    private static HttpServer server;

    private final Gson gson = new Gson();
    private final JsonObject reads;
    private final String verifyCode;
    private final Map<String, JsonObject> accountsByPhone = new LinkedHashMap<>();
    private final Map<String, String> codesSent = new LinkedHashMap<>();
    private final List<JsonObject> applies = new ArrayList<>();
    private final List<JsonObject> follows = new ArrayList<>();
    private JsonObject signedIn;
    private int nextId = 1001;

    private AppServer(JsonObject data) {
        reads = data.has("reads") ? data.getAsJsonObject("reads") : new JsonObject();
        verifyCode = data.get("verifyCode").getAsString();
    }

    /**
     * Starts the stand-in once per run, on the loopback port that the system property app.server
     * names (http://127.0.0.1:PORT); when that is unset, on a free port, and sets app.server to it
     * so the app's requests come here.
     */
    public static synchronized void start() throws IOException {
        if (server != null) {
            return;
        }
        String address = System.getProperty(ADDRESS);
        int port = address == null || address.isEmpty() ? 0 : URI.create(address).getPort();
        JsonObject data;
        try (Reader reader = Files.newBufferedReader(
                Paths.get(System.getProperty(DATA, "stubs/standin/server/data.json")), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        AppServer app = new AppServer(data);
        HttpServer http;
        try {
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), Math.max(port, 0)), 0);
        } catch (BindException e) {
            // Robolectric loads this class again for each sandbox; the first one already serves.
            if (System.getProperty(RUNNING) != null) {
                return;
            }
            throw e;
        }
        http.createContext("/", app::handle);
        http.start();
        server = http;
        System.setProperty(RUNNING, "true");
        System.setProperty(ADDRESS, "http://127.0.0.1:" + http.getAddress().getPort());
    }

    private void handle(HttpExchange exchange) throws IOException {
        JsonObject answer;
        try (InputStream in = exchange.getRequestBody()) {
            String path = exchange.getRequestURI().getPath();
            JsonObject body = parse(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            synchronized (this) {
                answer = answer(path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : path, body,
                        exchange.getRequestHeaders().getFirst("Authorization"));
            }
        } catch (RuntimeException e) {
            answer = refuse(String.valueOf(e));
        }
        byte[] out = answer == null ? new byte[0] : gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, out.length == 0 ? -1 : out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private JsonObject answer(String path, JsonObject body, String token) {
        JsonObject user = caller(token);
        switch (path) {
            case "/api/v3/person/sendVerifyCode":
                codesSent.put(text(body, "phone"), verifyCode);
                return ok("The verification code was sent", null);
            case "/api/v3/person/register":
                return register(text(body, "phone"), text(body, "password"), text(body, "verifyCode"));
            case "/api/v3/person/login":
                return login(text(body, "phone"), text(body, "password"));
            case "/api/v3/person/resetPassword":
                return resetPassword(text(body, "phone"), text(body, "password"), text(body, "verifyCode"));
            case "/api/v4/person/getUserInfoByPhone":
                JsonObject found = accountsByPhone.get(text(body, "phone"));
                return found == null ? refuse("No account has this phone number") : ok("ok", person(found));
            case "/api/appPro/person/applyAttention":
                return user == null ? refuse("Please sign in") : applyAttention(user, body);
            case "/api/v3/person/getApplyAttentionUsers":
                return user == null ? refuse("Please sign in") : applyList(user);
            case "/api/v3/person/handleAttentionRequest":
                return user == null ? refuse("Please sign in") : handleApply(user, body);
            case "/api/appPro/person/getMyFollowUsers":
                return user == null ? refuse("Please sign in") : followList(user, "followedId", "followerId", body);
            case "/api/v3/person/getBeAttentionedUsers":
                return user == null ? refuse("Please sign in") : followList(user, "followerId", "followedId", body);
            default:
                return reads.has(path) ? ok("ok", reads.get(path)) : null;
        }
    }

    private JsonObject register(String phone, String password, String code) {
        if (accountsByPhone.containsKey(phone)) {
            return refuse("This phone number already has an account");
        }
        if (code == null || !code.equals(codesSent.get(phone))) {
            return refuse("Wrong verification code");
        }
        if (password == null || password.isEmpty()) {
            return refuse("Enter a password");
        }
        JsonObject account = new JsonObject();
        account.addProperty("userId", String.valueOf(nextId++));
        account.addProperty("phone", phone);
        account.addProperty("password", password);
        // Registration asks for no name, so the account goes by its phone number.
        account.addProperty("userName", phone);
        account.addProperty("createTime", now());
        account.addProperty("signIns", 0);
        accountsByPhone.put(phone, account);
        codesSent.remove(phone);
        return ok("Registered", null);
    }

    private JsonObject login(String phone, String password) {
        JsonObject account = accountsByPhone.get(phone);
        if (account == null || !account.get("password").getAsString().equals(password)) {
            return refuse("Wrong phone number or password");
        }
        int signIns = account.get("signIns").getAsInt();
        account.addProperty("signIns", signIns + 1);
        account.addProperty("token", UUID.randomUUID().toString());
        signedIn = account;
        JsonObject data = new JsonObject();
        data.addProperty("userId", account.get("userId").getAsString());
        data.addProperty("token", account.get("token").getAsString());
        data.addProperty("phone", phone);
        data.addProperty("userName", account.get("userName").getAsString());
        data.addProperty("orgId", "");
        data.addProperty("hasPassword", "1");
        data.addProperty("firstLoginFlag", signIns == 0);
        return ok("ok", data);
    }

    private JsonObject resetPassword(String phone, String password, String code) {
        JsonObject account = accountsByPhone.get(phone);
        if (account == null) {
            return refuse("No account has this phone number");
        }
        if (code == null || !code.equals(codesSent.get(phone))) {
            return refuse("Wrong verification code");
        }
        account.addProperty("password", password);
        codesSent.remove(phone);
        return ok("The password was changed", null);
    }

    private JsonObject applyAttention(JsonObject user, JsonObject body) {
        JsonObject to = byId(text(body, "toUserId"));
        if (to == null) {
            return refuse("No such user");
        }
        JsonObject apply = new JsonObject();
        apply.addProperty("id", nextId++);
        apply.addProperty("fromUserId", Integer.parseInt(user.get("userId").getAsString()));
        apply.addProperty("toUserId", Integer.parseInt(to.get("userId").getAsString()));
        apply.addProperty("message", text(body, "message"));
        apply.addProperty("status", "0");
        apply.addProperty("createTime", now());
        applies.add(apply);
        return ok("The request was sent", null);
    }

    private JsonObject applyList(JsonObject user) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject apply : applies) {
            if (apply.get("toUserId").getAsString().equals(user.get("userId").getAsString())) {
                JsonObject row = apply.deepCopy();
                row.add("fromInsUser", person(byId(apply.get("fromUserId").getAsString())));
                list.add(row);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("isLastPage", true);
        data.add("list", gson.toJsonTree(list));
        return ok("ok", data);
    }

    private JsonObject handleApply(JsonObject user, JsonObject body) {
        JsonObject apply = null;
        for (JsonObject a : applies) {
            if (a.get("id").getAsString().equals(text(body, "applyAttentionId"))) {
                apply = a;
            }
        }
        if (apply == null || !apply.get("toUserId").getAsString().equals(user.get("userId").getAsString())) {
            return refuse("No such request");
        }
        String agree = text(body, "isAgree");
        boolean agreed = "true".equals(agree) || "1".equals(agree);
        apply.addProperty("status", agreed ? "1" : "2");
        if (agreed) {
            JsonObject follow = new JsonObject();
            follow.addProperty("id", nextId++);
            follow.addProperty("followerId", apply.get("fromUserId").getAsString());
            follow.addProperty("followedId", apply.get("toUserId").getAsString());
            follow.addProperty("typeId", text(body, "relationType"));
            follow.addProperty("createTime", now());
            follows.add(follow);
        }
        return ok("ok", null);
    }

    /**
     * The follows where the user is on the side named by mine, as AttentionUser rows: insUser is
     * the followed account, kinsfolkInsUser the follower. One page of pageSize rows.
     */
    private JsonObject followList(JsonObject user, String theirs, String mine, JsonObject body) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject follow : follows) {
            if (follow.get(mine).getAsString().equals(user.get("userId").getAsString())) {
                JsonObject followed = byId(follow.get("followedId").getAsString());
                JsonObject row = new JsonObject();
                row.addProperty("id", follow.get("id").getAsString());
                row.addProperty("createTime", follow.get("createTime").getAsString());
                row.addProperty("userId", followed.get("userId").getAsString());
                row.addProperty("kinsfolkUserId", follow.get("followerId").getAsString());
                row.addProperty("name", byId(follow.get(theirs).getAsString()).get("userName").getAsString());
                row.addProperty("phone", byId(follow.get(theirs).getAsString()).get("phone").getAsString());
                row.add("typeId", follow.get("typeId"));
                row.addProperty("isDelete", "0");
                row.add("insUser", person(followed));
                row.add("kinsfolkInsUser", person(byId(follow.get("followerId").getAsString())));
                rows.add(row);
            }
        }
        int size = number(body, "pageSize", 10);
        int index = Math.max(number(body, "pageIndex", 1), 1);
        int from = Math.min((index - 1) * size, rows.size());
        List<JsonObject> page = rows.subList(from, Math.min(from + size, rows.size()));
        JsonObject data = new JsonObject();
        data.addProperty("pageNum", String.valueOf(index));
        data.addProperty("pageSize", String.valueOf(size));
        data.addProperty("size", String.valueOf(page.size()));
        data.addProperty("total", rows.size());
        data.add("list", gson.toJsonTree(page));
        data.addProperty("isFirstPage", index == 1);
        data.addProperty("isLastPage", from + size >= rows.size());
        return ok("ok", data);
    }

    /** An account as the app's user classes (InsUser and the like) read it; no password. */
    private static JsonElement person(JsonObject account) {
        if (account == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject person = new JsonObject();
        person.addProperty("id", account.get("userId").getAsString());
        person.addProperty("userId", account.get("userId").getAsString());
        person.addProperty("userName", account.get("userName").getAsString());
        person.addProperty("phone", account.get("phone").getAsString());
        person.addProperty("createTime", account.get("createTime").getAsString());
        person.addProperty("vip", false);
        return person;
    }

    private JsonObject caller(String token) {
        if (token != null) {
            for (JsonObject account : accountsByPhone.values()) {
                if (account.has("token") && token.equals(account.get("token").getAsString())) {
                    return account;
                }
            }
        }
        return signedIn;
    }

    private JsonObject byId(String userId) {
        for (JsonObject account : accountsByPhone.values()) {
            if (account.get("userId").getAsString().equals(userId)) {
                return account;
            }
        }
        return null;
    }

    private static JsonObject ok(String message, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", OK);
        answer.addProperty("message", message);
        if (data != null) {
            answer.add("data", data);
        }
        return answer;
    }

    private static JsonObject refuse(String message) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", REFUSED);
        answer.addProperty("message", message);
        return answer;
    }

    private static JsonObject parse(String text) {
        try {
            JsonElement json = JsonParser.parseString(text);
            return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static String text(JsonObject body, String name) {
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
    }

    private static int number(JsonObject body, String name, int otherwise) {
        try {
            return Integer.parseInt(text(body, name));
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
