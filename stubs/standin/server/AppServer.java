// Stand-in for the app's server (INS-MOBILE under mobile.sleepdata.example and the other .example
// hosts), which can't be had here. A plain HTTP server on loopback that answers the endpoints the
// built screens call, in the JSON shapes the app's response classes parse.
package standin.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Reader;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Keeps, for the run, what the app sends: the accounts made on the registration screen and the
 * profile saved on them, the verification codes asked for, the sign-ins, the follow requests and
 * their answers, and the records of each kind in {@link #ROUTES} (beds bound, alarms, feedback,
 * health records, ...), each under the account that sent it. Data the app only reads comes from
 * the data file (system property app.server.data, by default stubs/standin/server/data.json):
 * "verifyCode" is the code every requested SMS would carry, "accounts" and "follows" are there
 * from the start, and "reads" maps a path to the data it answers with.
 * <p>
 * Every answer is {"code":1000,"message":...,"data":...}; a refused request gets code 1001 (or the
 * code the app looks for) and a message. A path it doesn't serve gets 404.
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
    /** The code the app reads as "nothing of this kind is bound". */
    private static final int NONE = 100001;
    /** The code the registration screen reads as "this phone number already has an account". */
    private static final int EXISTS = 1002;

    /**
     * What a path does with the caller's records of a kind: "add K" keeps the body as a new record
     * (with an id), "put K key" does so in place of the record with the same key, "save K" merges
     * the body into the one record (K "account": the account's profile), "update K key" merges it
     * into the record whose key matches, "merge K key" merges the body's non-empty fields into the
     * record whose key matches (a new one when none does), "delete K key" removes the records whose key is among the
     * body's (key "a:b": the body's a names the record's b); "one K [key]" answers the latest record
     * (whose key matches), "list K" all, "page K [field]" one page of them (only those whose field,
     * "a:b" as for keys, matches the body's, when the body names one), "check K [key]" code 100001 when
     * there is none (whose key matches), else the latest; "upload K" keeps each file of a
     * multipart body as a record and answers their ids; "has K key" answers whether there is a
     * record whose key matches; "ok" keeps nothing;
     * "read K" answers the path's "reads" data, or code 100001 when there is no K; "pick f" the
     * rows of the path's "reads" list whose f is the body's f (all when the body names none);
     * "pages f..." one page of them (only those whose each f matches the body's, when the body names
     * it; f "a:b": the body's a names the row's b);
     * "unless K f" the path's "reads" data while no record K has a non-empty f, then no data;
     * "as P" answers what path P answers. Words name=value are set on the record after the body (value "now":
     * the time, "@f": the record's f); "f[]" keeps the sent f, ids joined by commas, as a list; a word
     * "->f" answers the record's f instead of the record.
     */
    private static final String[] ROUTES = {
            "/api/v4/person/updateBasicUserInfo save account",
            "/api/appPro/person/updateUserInfo save account",
            "/api/v4/person/getMySectionUserInfo one account",
            "/api/v3/person/setRegistrationId save account",
            "/api/appPro/person/setSleepRemind save account",
            "/api/person/setting/notify ok",
            "/api/v4/person/bindBed put bed deviceId bindSide=@bedSide",
            "/api/v4/person/bed/config/network add bedSearch",
            "/api/appPro/device/V3/getBindBedInfo one bed",
            "/api/person/getBedInfo one bed",
            "/api/person/bed/check/bind check bed",
            "/api/appPro/device/getDeviceById check bed deviceId",
            "/api/appPro/device/updateLampInfo merge lamp deviceId",
            "/api/appPro/device/setAntiSnoreLevel update bed deviceId",
            "/api/assessmentReport/getSleepDetail read bed",
            "/api/v3/person/getDeviceSiesta read bed",
            "/api/appPro/device/V2/saleStableCheck read bed",
            "/api/v3/pressure/startPressTest add pressTest inProcess=YES",
            "/api/person/healthCheck/send add healthCheck ->id",
            "/api/person/healthCheck/unbind delete healthCheck",
            "/api/appPro/device/addUserVersionUpgrade add firmwareUpgrade",
            "/api/v3/person/pushQuestionnaire add questionnaire",
            "/api/appPro/device/V3/updateBindBedInfo update bed deviceId",
            "/api/appPro/device/V2/unbindBed delete bed deviceId",
            "/api/appPro/alarmClock/add add alarm isActive=1",
            "/api/appPro/alarmClock/list list alarm",
            "/api/appPro/alarmClock/update update alarm id",
            "/api/appPro/alarmClock/active update alarm id isActive=1",
            "/api/appPro/alarmClock/close update alarm id isActive=0",
            "/api/appPro/alarmClock/delete delete alarm id",
            "/api/v3/alarmClock/addUserAlarmClocks add wakeup isOpen=1",
            "/api/v3/alarmClock/getUserAlarmClocks list wakeup",
            "/api/v3/alarmClock/updateUserAlarmClock update wakeup clockId:id",
            "/api/v3/alarmClock/openOrCloseUserAlarmClock update wakeup clockId:id",
            "/api/v3/alarmClock/deleteUserAlarmClock delete wakeup clockId:id",
            "/api/v3/person/addUserFeedBack add feedback",
            "/api/v3/person/replyFeedback add feedback",
            "/api/assessmentReport/dailyReportFeedBack add feedback",
            "/api/v4/person/noreport/feedback add feedback",
            "/api/v3/person/healthData/add add health",
            "/api/v3/person/healthData/delete delete health recordIds:id",
            "/api/v3/person/saveOrUpdateUserHealthyIndication merge healthIndication date",
            "/api/v3/person/healthData/evaluationRecord add evaluationRecord",
            "/api/diary/add add diary",
            "/api/diary/update update diary id",
            "/api/v3/person/readPushNotification add notificationRead",
            "/api/v3/person/notification/confirm ok",
            "/api/v3/person/getPushNotification as /api/v3/person/notification/addAttention",
            "/api/v3/person/deletePushNotification add notificationDeletion",
            "/api/v1/report/read add reportRead",
            "/api/appPro/person/updatePersonInfo save account",
            "/api/v3/person/updatePersonInfo save account",
            "/api/v4/person/loadData ok",
            "/api/assessmentReport/saveUserBasicInfo save basicInfo",
            "/api/assessmentReport/getUserBasicInfo one basicInfo",
            "/api/assessmentReport/answerBasicHealthAssessmentQuestion add basicAnswer reportId=@id reportType=BASIC_QUESTIONNAIRE_REPORT url=https://mobile.nursing.example/report/basic-health.html",
            "/api/assessmentReport/answerDietaryAssessmentQuestion add dietaryAnswer reportId=@id reportType=DIETARY_QUESTIONNAIRE_REPORT url=https://mobile.nursing.example/report/dietary.html",
            "/api/appPro/snore/saveSnoreVoice add snore",
            "/api/v3/file/uploadImages upload image",
            "/api/v3/case/createCase add case pictures[] caseStatus=HANDLE caseTime=now",
            "/api/v3/case/getCases page case status:caseStatus",
            "/api/v3/case/evaluateCase update case id",
            "/api/v3/complaint/addOrderComplaint add complaint complaintId=@id complaintStatus=WAITING complaintDate=now ->id",
            "/api/v3/complaint/modifyOrderComplaint update complaint complaintId",
            "/api/v3/complaint/getMyComplaint page complaint complaintStatus",
            "/api/v3/complaint/getComplaintDetail one complaint complaintId",
            "/api/v3/complaint/delOrderComplaint update complaint complaintId complaintStatus=CANCEL",
            "/api/v3/support/saveYangOrder add yangOrder orderId=@id orderStatus=TO_BE_CONFIRMED orderTime=now",
            "/api/v3/support/modifyYangOrderByOrderId update yangOrder orderId",
            "/api/v3/support/getYangOrders page yangOrder orderStatus",
            "/api/v3/support/getYangOrderByOrderId one yangOrder orderId",
            "/api/v3/support/deleteYangOrder delete yangOrder orderId",
            "/api/v3/support/finishYangOrder update yangOrder orderId orderStatus=TO_BE_EVALUATED",
            "/api/v3/support/evaluateOrder add orderEvaluation createTime=now",
            "/api/v3/support/getEvaluates page orderEvaluation productId",
            "/api/v3/order/submitOrder add order orderId=@id createTime=now",
            "/api/v3/order/listOrderForUser page order orderStatusStr:orderStatus",
            "/api/v3/order/getOrderDetail one order orderId",
            "/api/v3/order/evaluateOrder update order orderId",
            "/api/v3/person/readAgreement add agreement",
            "/api/v3/person/getAgreementReadState unless agreement userId",
            "/api/v3/evaluate/readHealtheval add reportRead",
            "/api/v3/evaluate/readVipReport add reportRead",
            "/api/v3/evaluate/createInvite add evaluateInvite inviteCode=@id",
            "/api/person/getUserBenefitSource page benefitSource benefitType",
            "/api/person/getUserConsumeBenefit page benefitUse",
            "/api/v3/sleepeval/submitAssessment add sleepeval",
            "/app/appPro/addUserCollectArticle add article",
            "/app/appPro/deleteUserCollectArticle delete article articleId",
            "/app/appPro/getUserCollectArticle page article",
            "/app/appPro/checkUserCollectArticle has article articleId",
            "/api/v3/person/article/hit ok",
            "/api/assessmentReport/readDailyReport add reportRead",
            "/api/assessmentReport/readReport add reportRead",
            "/api/assessmentReport/batchDelete add reportDeletion",
            "/api/assessmentReport/shieldReportDays add sameData",
            "/api/assessmentReport/getReportDates as /api/assessmentReport/getDatesBySleepDate",
            "/api/monthlyReportUpgrade/calReport as /api/monthlyReportUpgrade/getReport",
            "/api/monthlyReportUpgrade/getReportMonthlyById as /api/monthlyReportUpgrade/getReport",
            "/api/v1/report/personal/collection/add add reportCollect",
            "/api/v1/report/personal/collection/remove delete reportCollect reportId",
            "/api/v1/report/personal/collection/get has reportCollect reportId",
            "/api/v1/report/personal/collection/report page reportCollect",
            "/api/person/pharmacyTest/addPharmacyTest add pharmacyTest testStartDate=now",
            "/api/person/pharmacyTest/getUserPharmacyTests page pharmacyTest",
            "/api/person/pharmacyTest/getUserPharmacyTestInfo one pharmacyTest testId:id",
            "/api/person/pharmacyTest/addUserFeedbackResult update pharmacyTest testId:id",
            "/api/v3/evaluate/updateUserInfo save account",
            "/api/v3/evaluate/readReport add reportRead",
            "/api/appPro/device/startDrinkingCare add drinkCare",
            "/api/v3/person/getDataUploadTime one uploadTime userId",
            "/api/v3/person/setSleepSwitch merge uploadTime userId",
            "/api/v3/person/setSleepTime merge uploadTime userId",
            "/api/v3/person/setSiestaSwitch merge uploadTime userId",
            "/api/v3/person/setSiestaTime merge uploadTime userId",
            "/api/v3/person/healthData/getRecordIndex one recordIndex",
            "/api/v3/person/healthData/updateRecordIndex save recordIndex",
            "/api/app/audio/playList pick type",
            "/api/v3/care/getPlayInfos pages userId orgId",
            "/api/v3/care/getInspectionInfos pages userId orgId",
            "/api/v3/care/getPhysicalExams pages userId orgId",
            "/api/v3/care/getTreatmentRecordInfo pages oldPeopleId:userId orgId",
            "/api/v3/activity/signUp put playSignUp playId",
            "/api/v3/activity/signOff delete playSignUp playId",
            "/api/v3/person/uploadLocation save account",
            "/api/v3/person/readAdminTips add tipRead",
            "/api/v3/person/sendToCustomerService add chatRequest",
            "/api/appPro/person/sleepTimeWarn unless uploadTime sleepTime",
    };

    private static HttpServer server;

    private final Gson gson = new Gson();
    private final JsonObject reads;
    private final JsonObject ranges;
    private final String verifyCode;
    private final Map<String, String[]> routes = new LinkedHashMap<>();
    private final Map<String, JsonObject> accountsByPhone = new LinkedHashMap<>();
    private final Map<String, String> codesSent = new LinkedHashMap<>();
    private final List<JsonObject> applies = new ArrayList<>();
    /** Who follows whom, by phone: followerPhone, followedPhone, typeId. */
    private final List<JsonObject> follows = new ArrayList<>();
    /** Each account's records, by phone, then by kind. */
    private final Map<String, Map<String, List<JsonObject>>> records = new LinkedHashMap<>();
    private JsonObject signedIn;
    /** Each sign-in (id, token, type, name: the phone model it was last used from, dates), by phone. */
    private final Map<String, List<JsonObject>> sessions = new LinkedHashMap<>();
    /** The phone model that the request being answered names in its phoneVersion header. */
    private String phoneVersion;
    private int nextId = 1001;

    private AppServer(JsonObject data) {
        reads = data.has("reads") ? data.getAsJsonObject("reads") : new JsonObject();
        ranges = data.has("healthRanges") ? data.getAsJsonObject("healthRanges") : new JsonObject();
        verifyCode = data.get("verifyCode").getAsString();
        for (String route : ROUTES) {
            String[] words = route.split(" ");
            routes.put(words[0], Arrays.copyOfRange(words, 1, words.length));
        }
        for (JsonElement account : array(data, "accounts")) {
            JsonObject kept = account.getAsJsonObject().deepCopy();
            kept.addProperty("userId", String.valueOf(nextId++));
            kept.addProperty("createTime", now());
            kept.addProperty("signIns", 1);
            accountsByPhone.put(kept.get("phone").getAsString(), kept);
        }
        for (JsonElement follow : array(data, "follows")) {
            JsonObject kept = follow.getAsJsonObject().deepCopy();
            kept.addProperty("id", nextId++);
            kept.addProperty("createTime", now());
            follows.add(kept);
        }
    }

    /**
     * Starts the stand-in once per run, on the loopback port that the system property app.server
     * names (http://127.0.0.1:PORT); when that is unset or the port is taken by another process,
     * on a free port, and sets app.server to it so the app's requests come here.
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
            http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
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
                phoneVersion = exchange.getRequestHeaders().getFirst("phoneVersion");
                answer = answer(path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : path, body,
                        exchange.getRequestHeaders().getFirst("Authorization"));
            }
        } catch (RuntimeException e) {
            answer = refuse(String.valueOf(e));
        }
        if (answer == null) {
            System.err.println("server stand-in: no answer for " + exchange.getRequestURI().getPath());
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
            case "/api/v3/person/loginByCode":
            case "/api/v3/person/wxLogin":
                return codeLogin(body);
            case "/api/v3/person/getOrgList":
                JsonArray orgs = new JsonArray();
                accountsByPhone.values().forEach(account -> array(account, "orgs").forEach(orgs::add));
                return ok("Choose your organisation", orgs);
            case "/api/v3/person/setPassword":
                return user == null ? refuse("Please sign in") : setPassword(user, text(body, "password"));
            case "/api/v3/person/submitInviteCode":
                if (user == null || text(body, "inviteCode") == null || text(body, "inviteCode").isEmpty()) {
                    return refuse(user == null ? "Please sign in" : "Enter the invite code");
                }
                keep(user, new String[] {"add", "invite"}, body);
                return ok("The invite code was accepted", null);
            case "/api/v3/person/deleteUser":
                if (user == null) {
                    return refuse("Please sign in");
                }
                // The reasons screen sends the SMS code typed as userReason: it must be the one sent to the
                // account's phone. The older settings' confirm-only screen sends none.
                if (filled(body, "userReason") && !text(body, "userReason").equals(codesSent.get(user.get("phone").getAsString()))) {
                    return refuse("Wrong verification code");
                }
                codesSent.remove(user.get("phone").getAsString());
                keep(user, new String[] {"add", "deletion"}, body);
                return ok("The account deletion was requested", null);
            case "/api/v3/person/getQuestionnaire":
                // The questions from the data file, with the caller's last answers sent as details.
                JsonObject questionnaire = reads.getAsJsonObject(path).deepCopy();
                List<JsonObject> answered = user == null ? List.of() : kept(user, "questionnaire");
                if (!answered.isEmpty() && answered.get(answered.size() - 1).has("details")) {
                    questionnaire.add("details", answered.get(answered.size() - 1).get("details"));
                }
                return ok("ok", questionnaire);
            case "/api/v3/person/resetPassword":
                return resetPassword(text(body, "phone"), text(body, "password"), text(body, "verifyCode"));
            case "/api/v3/person/updatePassword":
                return updatePassword(user, text(body, "account"), text(body, "oldPassword"), text(body, "password"));
            case "/api/v3/person/getUserRecord":
                return user == null ? refuse("Please sign in") : userRecord(user);
            case "/api/v3/person/getUserInfo":
                return user == null ? refuse("Please sign in") : homeInfo(user, path);
            case "/api/v3/person/getOrgByUserPhone":
                JsonObject owner = accountsByPhone.get(text(body, "phone"));
                return owner == null ? refuse("No account has this phone number")
                        : ok("ok", owner.has("orgs") ? owner.get("orgs") : new JsonArray());
            case "/api/v3/person/addAttention":
                return user == null ? refuse("Please sign in") : addAttention(user, body);
            case "/api/v3/person/healthData/dailyReport":
                return user == null ? refuse("Please sign in") : body.has("code") ? indicationChart(user, body) : healthChart(user, body);
            case "/api/v3/person/getUserHealthyIndicationReport":
                return user == null ? refuse("Please sign in") : indicationDay(user, String.valueOf(text(body, "date")));
            case "/api/v3/person/getUserHealthy":
                return user == null ? refuse("Please sign in") : indicationMonth(user, body);
            case "/api/v3/person/getDeviceSiestaDates":
                return user == null ? refuse("Please sign in") : siestaDates(user, String.valueOf(text(body, "date")));
            case "/api/v3/evaluate/check":
                return user == null ? refuse("Please sign in") : evaluateCheck(text(body, "serviceItemId"));
            case "/api/v3/evaluate/checkValid":
                return user == null ? refuse("Please sign in") : evaluateValid(user);
            case "/api/person/getVipBreathReportInfo":
                return user == null ? refuse("Please sign in") : breathCheck(user);
            case "/api/v3/evaluate/create":
                return user == null ? refuse("Please sign in") : evaluateCreate(user, body);
            case "/api/v3/evaluate/process":
            case "/api/v3/evaluate/getHistory":
            case "/api/v3/evaluate/getReport":
                return user == null ? refuse("Please sign in") : evaluation(user, path, body);
            case "/api/v3/evaluate/createExtend":
                return refuse("The VIP evaluation is a member benefit");
            case "/api/v3/person/openVip":
                return refuse("The membership can't be opened");
            case "/api/person/applyVipAnalysisReport":
            case "/api/person/getVipAnalysisReportInfo":
                return refuse("The analysis report is a member benefit");
            case "/api/v3/person/setSleepSwitch":
                if (user == null) {
                    return refuse("Please sign in");
                }
                // The person's bound bed uploads its nights while the sleep switch is on.
                JsonObject sleeper = byId(text(body, "userId"));
                kept(sleeper == null ? user : sleeper, "bed").forEach(bed -> bed.addProperty("openStatus", String.valueOf("1".equals(text(body, "sleepSwitch")))));
                return keep(user, routes.get(path), body);
            case "/api/v3/support/saveYangOrder":
            case "/api/v3/support/modifyYangOrderByOrderId":
                if (user == null) {
                    return refuse("Please sign in");
                }
                // The body's phone is the sender's token (BaseReq); the order's contact phone is the account's.
                body.addProperty("phone", user.get("phone").getAsString());
                return keep(user, routes.get(path), body);
            case "/api/v3/person/healthData/history":
                return user == null ? refuse("Please sign in") : healthHistory(user, body);
            case "/api/v4/person/batchQueryBindStatus":
                return bindStatus(body);
            case "/api/appPro/device/getLampInfo":
                return user == null ? refuse("Please sign in") : lamp(user, text(body, "deviceId"));
            case "/api/appPro/device/V2/getBindQrcodeInfo":
                return user == null ? refuse("Please sign in") : shareCode(user, text(body, "deviceId"));
            case "/api/appPro/device/V2/scanBind":
                return user == null ? refuse("Please sign in") : scanBind(user, text(body, "qrcode"));
            case "/api/v4/person/checkDeviceConsistency":
                return user == null ? refuse("Please sign in") : consistency(user);
            case "/api/appPro/device/checkFirmwareVersion":
                return user == null ? refuse("Please sign in") : firmware(user, String.valueOf(text(body, "deviceId")));
            case "/api/v3/person/healthData/last":
                return user == null ? refuse("Please sign in") : healthLast(user);
            case "/api/v3/order/listProduct":
                return user == null ? refuse("Please sign in") : products(user, text(body, "productName"));
            case "/api/v3/order/getProductById":
                return user == null ? refuse("Please sign in") : product(user, text(body, "id"));
            case "/api/v3/activity/list":
                return user == null ? refuse("Please sign in") : activities(user, text(body, "phone"), body);
            case "/report/getDailyMonthlyReportUrl":
                return reportUrl(body);
            case "/report/encryptUrl":
                // The link a page is shared by is the page's own.
                return ok("ok", new JsonPrimitive(String.valueOf(text(body, "url"))));
            case "/api/assessmentReport/reportUrl":
                return user == null ? refuse("Please sign in") : questionnaireReport(user, text(body, "reportId"), text(body, "reportCode"));
            case "/api/v1/report/info":
                return memberReport(text(body, "redirectId"));
            case "/api/assessmentReport/getDealResult":
                return user == null ? refuse("Please sign in") : sameDataResult(user, text(body, "reportId"));
            case "/api/v4/person/noreport":
                return user == null ? refuse("Please sign in") : noReport(user, path, text(body, "id"));
            case "/api/v3/person/notification/addAttention":
            case "/api/v3/person/notification/menus/data":
                return notices(user, path);
            case "/api/v3/person/getAbnormalfeedback":
                return user == null ? refuse("Please sign in") : abnormalFeedback(user, path, text(body, "abnormalId"));
            case "/api/assessmentReport/getDailyReport":
                return dailyReport(user, body);
            case "/api/appPro/sleepPhase/recal":
                if (user == null) {
                    return refuse("Please sign in");
                }
                keep(user, new String[] {"put", "sleepPhase", "sleepDate"}, body);
                return dailyReport(user, body);
            case "/api/appPro/sleepPhase/info":
                JsonObject phases = reads.getAsJsonObject(path).deepCopy();
                JsonObject chosen = user == null ? null : chosenPeriod(user, text(body, "sleepDate"));
                if (chosen != null) {
                    phases.add("selectBranchNo", chosen.get("branchNo"));
                }
                return ok("ok", phases);
            case "/api/appPro/sleepPhase/getSleepTimeRange":
                return sleepTimeRange(text(body, "sleepDate"));
            case "/api/assessmentReport/healthReportList":
                return reportList(body);
            case "/api/comparison/imme/reportCount":
                return ok("ok", new JsonPrimitive(String.valueOf(immediateReports().size())));
            case "/api/comparison/imme/getInfoList":
                return comparison(text(body, "reportId"), body);
            case "/api/comparison/imme/compareUrl":
                return ok("ok", new JsonPrimitive(System.getProperty(ADDRESS) + PREFIX + "/api/comparison/imme/getInfoList?baseReportId="
                        + text(body, "baseReportId") + "&compareReportId=" + text(body, "compareReportId")));
            case "/api/v3/pressure/getEvaluationUser":
            case "/api/v3/pressure/submitResult":
            case "/api/v3/pressure/getExperienceDuring":
            case "/api/v3/pressure/sendTestRequest":
            case "/api/v3/pressure/getPressure":
            case "/api/v3/pressure/getPressureDatas":
            case "/api/v3/pressure/sendPressureRequest":
            case "/api/v3/pressure/getForceReport":
            case "/api/v3/pressure/getForceReportDetail":
                return user == null ? refuse("Please sign in") : pressure(path, user, body);
            case "/api/v4/person/getUserInfoByPhone":
                JsonObject found = accountsByPhone.get(text(body, "phone"));
                return found == null ? refuse("No account has this phone number") : ok("ok", person(found));
            case "/api/v3/person/getUserPortraitById":
                JsonObject someone = byId(text(body, "userId"));
                return someone == null ? refuse("No such user") : ok("ok", person(someone));
            case "/api/appPro/person/findUserToken":
                return user == null ? refuse("Please sign in")
                        : page(sessions.getOrDefault(user.get("phone").getAsString(), List.of()), body);
            case "/api/appPro/person/appProLogout":
                return user == null ? refuse("Please sign in") : signOut(user, text(body, "id"));
            case "/api/appPro/person/applyAttention":
            case "/api/v3/person/getApplyAttentionUsers":
            case "/api/v3/person/getApplyAttentionDetail":
            case "/api/v3/person/handleAttentionRequest":
            case "/api/appPro/person/getMyFollowUsers":
            case "/api/v3/person/getMyFollowUsers":
            case "/api/v3/person/getBeAttentionedUsers":
            case "/api/v4/person/updateKinsfolk":
            case "/api/v3/person/cancelUserAttention":
            case "/api/v3/person/attentionSort":
                return user == null ? refuse("Please sign in") : follow(path, user, body);
            case "/api/assessmentReport/getSleepDetail":
                // The data file's night only for the dates it has data for; the route below otherwise.
                if (!reads.getAsJsonArray("/api/assessmentReport/getDataDates").contains(new JsonPrimitive(String.valueOf(text(body, "date"))))) {
                    return ok("No sleep data on this date", null);
                }
                // fall through
            default:
                if (routes.containsKey(path)) {
                    if (routes.get(path)[0].equals("as")) {
                        return answer(routes.get(path)[1], body, token);
                    }
                    if (routes.get(path)[0].equals("pick")) {
                        String field = routes.get(path)[1];
                        JsonArray rows = new JsonArray();
                        for (JsonElement row : reads.getAsJsonArray(path)) {
                            String wanted = text(body, field);
                            if (wanted == null || wanted.isEmpty() || wanted.equals(text(row.getAsJsonObject(), field))) {
                                rows.add(row);
                            }
                        }
                        return ok("ok", rows);
                    }
                    if (routes.get(path)[0].equals("pages")) {
                        List<JsonObject> rows = new ArrayList<>();
                        for (JsonElement row : reads.getAsJsonArray(path)) {
                            boolean match = true;
                            for (String name : Arrays.copyOfRange(routes.get(path), 1, routes.get(path).length)) {
                                String[] field = name.split(":");
                                String wanted = text(body, field[0]);
                                match &= wanted == null || wanted.isEmpty() || wanted.equals(text(row.getAsJsonObject(), field[field.length - 1]));
                            }
                            if (match) {
                                rows.add(row.getAsJsonObject());
                            }
                        }
                        return page(rows, body);
                    }
                    if (user != null && routes.get(path)[0].equals("unless")) {
                        String field = routes.get(path)[2];
                        boolean set = kept(user, routes.get(path)[1]).stream()
                                .anyMatch(r -> text(r, field) != null && !text(r, field).isEmpty());
                        return ok("ok", set ? null : reads.get(path));
                    }
                    if (user != null && routes.get(path)[0].equals("read")) {
                        Map<String, List<JsonObject>> kinds = records.get(user.get("phone").getAsString());
                        boolean none = kinds == null || kinds.getOrDefault(routes.get(path)[1], List.of()).isEmpty();
                        return none ? answer(NONE, "Nothing is bound", null) : ok("ok", reads.get(path));
                    }
                    return user == null ? refuse("Please sign in") : keep(user, routes.get(path), body);
                }
                return reads.has(path) ? ok("ok", reads.get(path)) : null;
        }
    }

    private JsonObject follow(String path, JsonObject user, JsonObject body) {
        switch (path) {
            case "/api/appPro/person/applyAttention":
                return applyAttention(user, body);
            case "/api/v3/person/getApplyAttentionUsers":
                return applyList(user);
            case "/api/v3/person/getApplyAttentionDetail":
                for (JsonElement row : array(applyList(user).getAsJsonObject("data"), "list")) {
                    if (text(row.getAsJsonObject(), "id").equals(text(body, "applyAttentionId"))) {
                        return ok("ok", row);
                    }
                }
                return refuse("No such request");
            case "/api/v3/person/handleAttentionRequest":
                return handleApply(user, body);
            case "/api/v3/person/getBeAttentionedUsers":
                return followList(user, "followedPhone", "followerPhone", body);
            case "/api/v4/person/updateKinsfolk":
                return updateFollow(user, body);
            case "/api/v3/person/cancelUserAttention":
                return cancelFollows(user, body);
            case "/api/v3/person/attentionSort":
                return sortFollows(user, body);
            default:
                return followList(user, "followerPhone", "followedPhone", body);
        }
    }

    /** Does what ROUTES says for a path with the caller's records. */
    private JsonObject keep(JsonObject user, String[] route, JsonObject body) {
        String op = route[0];
        if (op.equals("ok")) {
            return ok("ok", null);
        }
        String kind = route[1];
        String key = route.length > 2 && !route[2].contains("=") && !route[2].startsWith("->") && !route[2].endsWith("[]") ? route[2] : null;
        String sent = key == null ? null : key.split(":")[0];
        String named = key == null ? null : key.substring(key.indexOf(':') + 1);
        JsonObject record = body.deepCopy();
        if ((op.equals("add") || op.equals("put")) && (text(record, "id") == null || text(record, "id").isEmpty())) {
            record.addProperty("id", String.valueOf(nextId++));
        }
        String answered = null;
        for (int i = 2; i < route.length; i++) {
            String[] set = route[i].split("=");
            if (set.length == 2) {
                record.addProperty(set[0], set[1].equals("now") ? now()
                        : set[1].startsWith("@") ? text(record, set[1].substring(1)) : set[1]);
            } else if (route[i].startsWith("->")) {
                answered = route[i].substring(2);
            } else if (route[i].endsWith("[]")) {
                String field = route[i].substring(0, route[i].length() - 2);
                JsonArray parts = new JsonArray();
                for (String part : String.valueOf(text(record, field)).split(",")) {
                    if (!part.isEmpty() && !part.equals("null")) {
                        parts.add(part);
                    }
                }
                record.add(field, parts);
            }
        }
        if (kind.equals("account")) {
            if (op.equals("save")) {
                for (String own : new String[] {"userId", "phone", "password", "token", "signIns"}) {
                    record.remove(own);
                }
                record.entrySet().forEach(e -> user.add(e.getKey(), e.getValue()));
            }
            return ok("ok", person(user));
        }
        List<JsonObject> mine = records.computeIfAbsent(user.get("phone").getAsString(), p -> new LinkedHashMap<>())
                .computeIfAbsent(kind, k -> new ArrayList<>());
        List<JsonObject> matching = new ArrayList<>();
        for (JsonObject kept : mine) {
            if (key == null || Arrays.asList(String.valueOf(text(body, sent)).split(",")).contains(text(kept, named))) {
                matching.add(kept);
            }
        }
        switch (op) {
            case "put":
                mine.removeAll(matching);
                // fall through
            case "add":
                record.addProperty("userId", user.get("userId").getAsString());
                if (!record.has("createTime")) {
                    record.addProperty("createTime", now());
                }
                mine.add(record);
                return ok("ok", answered == null ? record : record.get(answered));
            case "upload":
                JsonArray ids = new JsonArray();
                for (JsonElement name : array(body, "files")) {
                    JsonObject file = new JsonObject();
                    file.addProperty("id", String.valueOf(nextId++));
                    file.add("name", name);
                    mine.add(file);
                    ids.add(file.get("id"));
                }
                return ok("ok", ids);
            case "save":
                if (mine.isEmpty()) {
                    mine.add(new JsonObject());
                }
                record.entrySet().forEach(e -> mine.get(0).add(e.getKey(), e.getValue()));
                return ok("ok", mine.get(0));
            case "update":
                if (matching.isEmpty()) {
                    return refuse("No such record");
                }
                matching.forEach(kept -> record.entrySet().forEach(e -> kept.add(e.getKey(), e.getValue())));
                return ok("ok", null);
            case "merge":
                if (matching.isEmpty()) {
                    matching.add(new JsonObject());
                    mine.add(matching.get(0));
                }
                record.entrySet().stream().filter(e -> !e.getValue().isJsonPrimitive() || !e.getValue().getAsString().isEmpty())
                        .forEach(e -> matching.get(0).add(e.getKey(), e.getValue()));
                return ok("ok", null);
            case "delete":
                mine.removeAll(matching);
                return ok("ok", null);
            case "has":
                return ok("ok", new JsonPrimitive(!matching.isEmpty()));
            case "one":
                return ok("ok", matching.isEmpty() ? null : answered(kind, matching.get(matching.size() - 1)));
            case "check":
                return matching.isEmpty() ? answer(NONE, "Nothing is bound", null) : ok("ok", answered(kind, matching.get(matching.size() - 1)));
            case "list":
                return ok("ok", gson.toJsonTree(mine));
            default:
                String wanted = key == null ? null : text(body, sent);
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject kept : mine) {
                    if (wanted == null || wanted.isEmpty() || wanted.equals(text(kept, named))) {
                        rows.add(kept);
                    }
                }
                return page(rows, body);
        }
    }

    private JsonObject register(String phone, String password, String code) {
        if (accountsByPhone.containsKey(phone)) {
            return answer(EXISTS, "This phone number already has an account", null);
        }
        if (code == null || !code.equals(codesSent.get(phone))) {
            return refuse("Wrong verification code");
        }
        if (password == null || password.isEmpty()) {
            return refuse("Enter a password");
        }
        // Registration asks for no name, so the account goes by its phone number.
        newAccount(phone, phone).addProperty("password", password);
        codesSent.remove(phone);
        return ok("Registered", null);
    }

    /** A new account for the phone, without a password. */
    private JsonObject newAccount(String phone, String userName) {
        JsonObject account = new JsonObject();
        account.addProperty("userId", String.valueOf(nextId++));
        account.addProperty("phone", phone);
        account.addProperty("userName", userName);
        account.addProperty("createTime", now());
        account.addProperty("signIns", 0);
        accountsByPhone.put(phone, account);
        return account;
    }

    private JsonObject login(String phone, String password) {
        JsonObject account = accountsByPhone.get(phone);
        if (account == null || !account.has("password") || !account.get("password").getAsString().equals(password)) {
            return refuse("Wrong phone number or password");
        }
        return signIn(account);
    }

    /**
     * Signs in with the SMS code sent to the phone; a phone without an account gets one (named by
     * the WeChat name sent, else by its phone number, with the WeChat portrait and unionId sent).
     */
    private JsonObject codeLogin(JsonObject body) {
        String phone = text(body, "phone");
        String code = text(body, "verifyCode");
        if (phone == null || code == null || !code.equals(codesSent.get(phone))) {
            return refuse("Wrong verification code");
        }
        codesSent.remove(phone);
        JsonObject account = accountsByPhone.get(phone);
        if (account == null) {
            account = newAccount(phone, text(body, "userName") == null ? phone : text(body, "userName"));
            if (text(body, "portrait") != null) {
                account.addProperty("portrait", text(body, "portrait"));
            }
        }
        if (text(body, "unionId") != null) {
            account.addProperty("unionId", text(body, "unionId"));
        }
        return signIn(account);
    }

    /** Ends one of the caller's sign-ins; its token no longer names the account. */
    private JsonObject signOut(JsonObject user, String id) {
        List<JsonObject> own = sessions.getOrDefault(user.get("phone").getAsString(), new ArrayList<>());
        for (JsonObject session : own) {
            if (String.valueOf(id).equals(text(session, "id"))) {
                own.remove(session);
                if (user.has("token") && user.get("token").getAsString().equals(text(session, "token"))) {
                    user.remove("token");
                }
                return ok("Signed out on that device", null);
            }
        }
        return refuse("No such sign-in");
    }

    /** Sets the password of the caller's account. */
    private JsonObject setPassword(JsonObject user, String password) {
        if (password == null || password.isEmpty()) {
            return refuse("Enter a password");
        }
        user.addProperty("password", password);
        return ok("The password was set", null);
    }

    private JsonObject signIn(JsonObject account) {
        String phone = account.get("phone").getAsString();
        int signIns = account.get("signIns").getAsInt();
        account.addProperty("signIns", signIns + 1);
        account.addProperty("token", UUID.randomUUID().toString());
        signedIn = account;
        JsonObject session = new JsonObject();
        session.addProperty("id", String.valueOf(nextId++));
        session.addProperty("token", account.get("token").getAsString());
        session.addProperty("userId", account.get("userId").getAsString());
        session.addProperty("type", "APP");
        session.addProperty("name", phoneVersion == null ? "" : phoneVersion);
        session.addProperty("createDate", now());
        session.addProperty("activeDate", now());
        sessions.computeIfAbsent(phone, key -> new ArrayList<>()).add(session);
        JsonObject data = new JsonObject();
        data.addProperty("userId", account.get("userId").getAsString());
        data.addProperty("token", account.get("token").getAsString());
        data.addProperty("phone", phone);
        data.addProperty("userName", account.get("userName").getAsString());
        data.addProperty("orgId", "");
        for (String profile : new String[] {"height", "weight"}) {
            data.add(profile, account.get(profile));
        }
        data.add("url", account.get("portrait"));
        data.addProperty("hasPassword", account.has("password") ? "YES" : "NO");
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

    /** Changes the password of the account named (by phone or userId; else the caller's) when the old one matches. */
    private JsonObject updatePassword(JsonObject user, String named, String oldPassword, String password) {
        JsonObject account = accountsByPhone.containsKey(named) ? accountsByPhone.get(named) : byId(named);
        account = account == null ? user : account;
        if (account == null) {
            return refuse("Please sign in");
        }
        if (!account.has("password") || !account.get("password").getAsString().equals(oldPassword)) {
            return refuse("Wrong password");
        }
        if (password == null || password.isEmpty()) {
            return refuse("Enter a password");
        }
        account.addProperty("password", password);
        return ok("The password was changed", null);
    }

    /**
     * The person's archive: the profile (with the age from the birthday), the care and appointment
     * orders as service records ("YI" an appointment, "YANG" a care order), and whether there are
     * sleep reports (a bed is bound).
     */
    private JsonObject userRecord(JsonObject user) {
        JsonObject profile = person(user).getAsJsonObject();
        if (age(user) >= 0) {
            profile.addProperty("age", String.valueOf(age(user)));
        }
        JsonArray orders = new JsonArray();
        for (JsonObject order : kept(user, "yangOrder")) {
            orders.add(serviceRecord(order, "YANG", named("/api/v3/support/getProducts", text(order, "productId"), "productName")));
        }
        for (JsonObject order : kept(user, "order")) {
            orders.add(serviceRecord(order, "YI", named("/api/v3/order/getOrderItems", text(order, "serviceTypeId"), "name")));
        }
        JsonObject data = new JsonObject();
        data.add("user", profile);
        data.add("order", orders);
        data.addProperty("hasReport", !kept(user, "bed").isEmpty());
        return ok("ok", data);
    }

    /**
     * The older home page's block: the path's "reads" data (last night's sleep, the warning, the
     * day's services) with the caller's profile and whether there are sleep reports (a bed is bound).
     */
    private JsonObject homeInfo(JsonObject user, String path) {
        JsonObject data = reads.has(path) ? reads.getAsJsonObject(path).deepCopy() : new JsonObject();
        data.add("user", person(user));
        data.addProperty("hasReport", !kept(user, "bed").isEmpty());
        return ok("ok", data);
    }

    private static JsonObject serviceRecord(JsonObject order, String type, String content) {
        JsonObject row = new JsonObject();
        row.addProperty("orderId", text(order, "orderId"));
        row.addProperty("serviceType", type);
        row.addProperty("serviceTime", text(order, "serviceDate"));
        row.addProperty("serviceContent", content == null ? text(order, "note") : content);
        return row;
    }

    /** The field of the row with this id in a path's "reads" list (or its "list"). */
    private String named(String path, String id, String field) {
        JsonElement rows = reads.get(path);
        if (rows != null && rows.isJsonObject()) {
            rows = rows.getAsJsonObject().get("list");
        }
        for (JsonElement row : rows == null || !rows.isJsonArray() ? new JsonArray() : rows.getAsJsonArray()) {
            if (text(row.getAsJsonObject(), "id").equals(id)) {
                return text(row.getAsJsonObject(), field);
            }
        }
        return null;
    }

    /**
     * The user follows the account with the body's phone, proven by the verification code sent to
     * that phone (mode "code") or by that account's password (mode "password").
     */
    private JsonObject addAttention(JsonObject user, JsonObject body) {
        String phone = text(body, "phone");
        JsonObject to = accountsByPhone.get(phone);
        if (to == null) {
            return refuse("No account has this phone number");
        }
        if ("password".equals(text(body, "mode"))) {
            if (!to.has("password") || !to.get("password").getAsString().equals(text(body, "password"))) {
                return refuse("Wrong password");
            }
        } else if (text(body, "verifyCode") == null || !text(body, "verifyCode").equals(codesSent.remove(phone))) {
            return refuse("Wrong verification code");
        }
        for (JsonObject follow : follows) {
            if (user.get("phone").getAsString().equals(text(follow, "followerPhone")) && phone.equals(text(follow, "followedPhone"))) {
                follow.addProperty("typeId", text(body, "typeId"));
                return ok("ok", null);
            }
        }
        JsonObject follow = new JsonObject();
        follow.addProperty("id", nextId++);
        follow.addProperty("followerPhone", user.get("phone").getAsString());
        follow.addProperty("followedPhone", phone);
        follow.addProperty("typeId", text(body, "typeId"));
        follow.addProperty("orgId", text(body, "orgId"));
        follow.addProperty("createTime", now());
        follows.add(follow);
        return ok("ok", null);
    }

    /**
     * The smart-pension home: the catalog's grid (products1) and recommended services (products2)
     * from the data file, those whose name holds the keyword when one is sent; report: whether
     * there are sleep reports (a bed is bound).
     */
    private JsonObject products(JsonObject user, String keyword) {
        JsonObject catalog = reads.getAsJsonObject("/api/v3/order/listProduct");
        JsonObject data = new JsonObject();
        for (String group : new String[] {"products1", "products2"}) {
            JsonArray rows = new JsonArray();
            for (JsonElement row : array(catalog, group)) {
                if (keyword == null || String.valueOf(text(row.getAsJsonObject(), "productName")).contains(keyword)) {
                    rows.add(row);
                }
            }
            data.add(group, rows);
        }
        data.addProperty("report", !kept(user, "bed").isEmpty());
        return ok("ok", data);
    }

    /** A catalog product for the order form, with the caller's name, phone and address as the contact. */
    private JsonObject product(JsonObject user, String id) {
        JsonObject catalog = reads.getAsJsonObject("/api/v3/order/listProduct");
        for (String group : new String[] {"products1", "products2"}) {
            for (JsonElement row : array(catalog, group)) {
                if (row.getAsJsonObject().get("id").getAsString().equals(id)) {
                    JsonObject data = row.getAsJsonObject().deepCopy();
                    data.addProperty("productId", id);
                    for (String contact : new String[] {"userName", "phone", "address"}) {
                        data.add(contact, user.get(contact));
                    }
                    return ok("ok", data);
                }
            }
        }
        return refuse("No such product");
    }

    /**
     * The activities of the data file, each with whether the user signed up for it (isAttended)
     * and how many accounts did (userNumber); with a phone, only those that phone signed up for.
     * One page of them.
     */
    private JsonObject activities(JsonObject user, String phone, JsonObject body) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement activity : reads.getAsJsonArray("/api/v3/activity/list")) {
            String id = text(activity.getAsJsonObject(), "id");
            List<String> signedUp = new ArrayList<>();
            records.forEach((owner, kinds) -> {
                if (kinds.getOrDefault("playSignUp", List.of()).stream().anyMatch(r -> id.equals(text(r, "playId")))) {
                    signedUp.add(owner);
                }
            });
            if (phone == null || phone.isEmpty() || signedUp.contains(phone)) {
                JsonObject row = activity.getAsJsonObject().deepCopy();
                row.addProperty("isAttended", String.valueOf(signedUp.contains(user.get("phone").getAsString())));
                row.addProperty("userNumber", String.valueOf(signedUp.size()));
                rows.add(row);
            }
        }
        return page(rows, body);
    }

    /** The kinds of health record the charts show, as healthData/add names them. */
    private static final String[] HEALTH = {"systolicPressure", "preprandialBloodGlucose", "postprandialBloodGlucose",
            "bloodOxygen", "uricAcid", "weight"};

    /**
     * The user's health records of the body's colName from the last count days, oldest first, as
     * the record charts read them: the dates and, parallel to them, each value sent with them (the
     * lists are the field names with "s"), the ages; the normal range of that kind (from the data
     * file's "healthRanges", by gender where it names one).
     */
    private JsonObject healthChart(JsonObject user, JsonObject body) {
        String column = text(body, "colName");
        String from = LocalDate.now().minusDays(number(body, "count", 7) - 1L).toString();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject record : kept(user, "health")) {
            String date = String.valueOf(text(record, "createDate"));
            if (filled(record, column) && date.length() >= 10 && date.substring(0, 10).compareTo(from) >= 0) {
                rows.add(record);
            }
        }
        rows.sort((a, b) -> String.valueOf(text(a, "createDate")).compareTo(String.valueOf(text(b, "createDate"))));
        JsonObject data = new JsonObject();
        String[] fields = {"systolicPressure", "diastolicPressure", "preprandialBloodGlucose", "postprandialBloodGlucose",
                "bloodOxygen", "uricAcid", "weight", "height"};
        for (String list : new String[] {"dateStrs", "ages"}) {
            data.add(list, new JsonArray());
        }
        for (String field : fields) {
            data.add(field + "s", new JsonArray());
        }
        for (JsonObject record : rows) {
            data.getAsJsonArray("dateStrs").add(text(record, "createDate").substring(0, 10));
            data.getAsJsonArray("ages").add(Math.max(age(user), 0));
            for (String field : fields) {
                if (filled(record, field)) {
                    data.getAsJsonArray(field + "s").add(Float.parseFloat(text(record, field)));
                }
            }
        }
        String gender = text(user, "gender") == null ? "" : text(user, "gender").toUpperCase();
        data.addProperty("gender", gender);
        JsonObject range = ranges.has(column) ? ranges.getAsJsonObject(column) : new JsonObject();
        range = range.has(gender) ? range.getAsJsonObject(gender) : range;
        for (String bound : new String[] {"maxValue", "minValue"}) {
            data.add(bound, range.get(bound));
        }
        return ok("ok", data);
    }

    /**
     * One page of the user's health records, newest first; with a type, those of that kind
     * (bloodSugar: either blood glucose, otherwise the field the type names).
     */
    private JsonObject healthHistory(JsonObject user, JsonObject body) {
        String type = text(body, "type");
        List<JsonObject> rows = new ArrayList<>();
        JsonObject named = byId(text(body, "userId"));
        for (JsonObject record : kept(named == null ? user : named, "health")) {
            if (type == null || type.isEmpty() || filled(record, type) || type.equals("bloodSugar")
                    && (filled(record, "preprandialBloodGlucose") || filled(record, "postprandialBloodGlucose"))) {
                rows.add(record);
            }
        }
        rows.sort((a, b) -> String.valueOf(text(b, "createDate")).compareTo(String.valueOf(text(a, "createDate"))));
        return page(rows, body);
    }

    /**
     * The device's night-lamp settings as last sent; before any, the data file's while the device
     * is the caller's bed, else code 100001.
     */
    private JsonObject lamp(JsonObject user, String deviceId) {
        JsonObject settings = null;
        for (JsonObject kept : kept(user, "lamp")) {
            settings = String.valueOf(deviceId).equals(text(kept, "deviceId")) ? kept : settings;
        }
        if (settings == null && kept(user, "bed").stream().anyMatch(bed -> String.valueOf(deviceId).equals(text(bed, "deviceId")))) {
            settings = reads.getAsJsonObject("/api/appPro/device/getLampInfo").deepCopy();
            settings.addProperty("deviceId", deviceId);
        }
        return settings == null ? answer(NONE, "Nothing is bound", null) : ok("ok", settings);
    }

    /**
     * Each device of the body's deviceIds (a JSON list sent as text) with whether an account has it
     * bound (isBind 1, with that bed's type and thickness) or not (0).
     */
    private JsonObject bindStatus(JsonObject body) {
        JsonArray rows = new JsonArray();
        for (JsonElement id : JsonParser.parseString(String.valueOf(text(body, "deviceIds"))).getAsJsonArray()) {
            JsonObject row = new JsonObject();
            row.add("deviceId", id);
            row.addProperty("isBind", 0);
            records.values().forEach(kinds -> kinds.getOrDefault("bed", List.of()).stream()
                    .filter(bed -> id.getAsString().equals(text(bed, "deviceId"))).forEach(bed -> {
                        row.addProperty("isBind", 1);
                        for (String field : new String[] {"bedTypeName", "typeId", "mattressThick"}) {
                            row.add(field, bed.get(field));
                        }
                    }));
            rows.add(row);
        }
        return ok("ok", rows);
    }

    /**
     * A share code for the caller's bed with that deviceId, kept for scanBind: "scanBind:" and a new
     * id, valid for the data file's timeOut seconds (a new one replaces the bed's last); 100001
     * when the caller has no such bed.
     */
    private JsonObject shareCode(JsonObject user, String deviceId) {
        if (kept(user, "bed").stream().noneMatch(bed -> String.valueOf(deviceId).equals(text(bed, "deviceId")))) {
            return answer(NONE, "Nothing is bound", null);
        }
        JsonObject code = reads.getAsJsonObject("/api/appPro/device/V2/getBindQrcodeInfo").deepCopy();
        code.addProperty("deviceId", deviceId);
        code.addProperty("dataValue", "scanBind:" + nextId++);
        code.addProperty("expires", System.currentTimeMillis() + code.get("timeOut").getAsLong() * 1000);
        return keep(user, new String[] {"put", "shareCode", "deviceId"}, code);
    }

    /**
     * Binds the caller to the bed of a share code still valid, as its sharer's bed is kept, on the
     * side the sharer left (the other of 0 and 1); refused when another account holds that side.
     */
    private JsonObject scanBind(JsonObject user, String qrcode) {
        for (Map<String, List<JsonObject>> kinds : records.values()) {
            for (JsonObject code : kinds.getOrDefault("shareCode", List.of())) {
                if (!code.get("dataValue").getAsString().equals(qrcode)) {
                    continue;
                }
                if (code.get("expires").getAsLong() < System.currentTimeMillis()) {
                    return refuse("This share code has expired");
                }
                for (JsonObject shared : kinds.getOrDefault("bed", List.of())) {
                    if (text(code, "deviceId").equals(text(shared, "deviceId"))) {
                        String side = "0".equals(text(shared, "bindSide")) ? "1" : "1".equals(text(shared, "bindSide")) ? "0" : text(shared, "bindSide");
                        if (heldByOther(user, text(shared, "deviceId"), side)) {
                            return refuse("This side of the bed is bound to another account");
                        }
                        JsonObject bed = shared.deepCopy();
                        for (String own : new String[] {"id", "userId", "createTime"}) {
                            bed.remove(own);
                        }
                        bed.addProperty("bedSide", side);
                        bed.addProperty("bindSide", side);
                        return keep(user, new String[] {"put", "bed", "deviceId"}, bed);
                    }
                }
                return answer(NONE, "Nothing is bound", null);
            }
        }
        return refuse("This is not a bed's share code");
    }

    /**
     * Whether the caller's bed (the latest bound) is held on its side by another account too: then
     * isToCustomer YES and a message naming the device; no data while the side is the caller's
     * alone, 100001 without a bed.
     */
    private JsonObject consistency(JsonObject user) {
        List<JsonObject> beds = kept(user, "bed");
        if (beds.isEmpty()) {
            return answer(NONE, "Nothing is bound", null);
        }
        JsonObject bed = beds.get(beds.size() - 1);
        if (!heldByOther(user, text(bed, "deviceId"), text(bed, "bindSide"))) {
            return ok("ok", null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("isToCustomer", "YES");
        data.addProperty("msg", "Another account has bound this side of bed " + text(bed, "deviceId") + ".");
        return ok("ok", data);
    }

    /** Whether an account other than the user has the device bound on that side (or the whole bed, side 2). */
    private boolean heldByOther(JsonObject user, String deviceId, String side) {
        return records.entrySet().stream().filter(e -> !e.getKey().equals(user.get("phone").getAsString()))
                .flatMap(e -> e.getValue().getOrDefault("bed", List.of()).stream())
                .anyMatch(bed -> String.valueOf(deviceId).equals(text(bed, "deviceId"))
                        && (String.valueOf(side).equals(text(bed, "bindSide")) || "2".equals(side) || "2".equals(text(bed, "bindSide"))));
    }

    /**
     * The firmware of the caller's bed with that deviceId, from the data file's entry for its typeId:
     * the version it runs (firmwareVersion: the newVersion of its last successful upgrade kept, else
     * the type's), the type's latest (sysFirmwareVersion) and its file (downloadLink); sameFlag 1 when
     * it runs the latest; controlBt, the Bluetooth name the update looks for, is the deviceId.
     * 100001 when the caller has no such bed; refused for a type the data file has no firmware for.
     */
    private JsonObject firmware(JsonObject user, String deviceId) {
        JsonObject bed = null;
        for (JsonObject kept : kept(user, "bed")) {
            bed = deviceId.equals(text(kept, "deviceId")) ? kept : bed;
        }
        if (bed == null) {
            return answer(NONE, "Nothing is bound", null);
        }
        JsonObject types = reads.getAsJsonObject("/api/appPro/device/checkFirmwareVersion");
        if (text(bed, "typeId") == null || !types.has(text(bed, "typeId"))) {
            return refuse("No firmware is known for this kind of bed");
        }
        JsonObject data = types.getAsJsonObject(text(bed, "typeId")).deepCopy();
        for (JsonObject upgrade : kept(user, "firmwareUpgrade")) {
            if (deviceId.equals(text(upgrade, "deviceId")) && "0".equals(text(upgrade, "isSuccess"))) {
                data.addProperty("firmwareVersion", text(upgrade, "newVersion"));
            }
        }
        data.addProperty("deviceId", deviceId);
        data.addProperty("controlBt", deviceId);
        data.addProperty("sameFlag", text(data, "firmwareVersion").equals(text(data, "sysFirmwareVersion")) ? "1" : "0");
        return ok("ok", data);
    }

    /**
     * A kept record as answered: a bed with online, whether it answers at its address (ip, port);
     * the stand-in tries only a loopback address, a bed elsewhere it can't reach is offline.
     */
    private static JsonObject answered(String kind, JsonObject record) {
        if (!kind.equals("bed")) {
            return record;
        }
        JsonObject bed = record.deepCopy();
        boolean online = false;
        if (String.valueOf(text(bed, "ip")).startsWith("127.")) {
            try (Socket probe = new Socket()) {
                probe.connect(new InetSocketAddress(text(bed, "ip"), Integer.parseInt(text(bed, "port"))), 1000);
                online = true;
            } catch (IOException | RuntimeException e) {
                // nothing answers there
            }
        }
        bed.addProperty("online", online);
        return bed;
    }

    /** The latest health record of each kind, its code the kind's name. */
    private JsonObject healthLast(JsonObject user) {
        JsonArray latest = new JsonArray();
        for (String column : HEALTH) {
            JsonObject last = null;
            for (JsonObject record : kept(user, "health")) {
                if (filled(record, column) && (last == null
                        || String.valueOf(text(record, "createDate")).compareTo(String.valueOf(text(last, "createDate"))) >= 0)) {
                    last = record;
                }
            }
            if (last != null) {
                JsonObject row = last.deepCopy();
                row.addProperty("code", column);
                row.addProperty("gender", text(user, "gender") == null ? "" : text(user, "gender").toUpperCase());
                row.addProperty("age", Math.max(age(user), 0));
                latest.add(row);
            }
        }
        return ok("ok", latest);
    }

    /**
     * The series of the older record screens, as UserHealthyData names them: the "healthRanges"
     * key each is charted against, and the field of a kept healthIndication record it reads (a
     * pressure series a systolic and a diastolic field).
     */
    private static final String[][] SERIES = {
            {"morningPressures", "systolicPressure", "morningSystolicPressure", "morningDiastolicPressure"},
            {"eveningPressures", "systolicPressure", "eveningSystolicPressure", "eveningDiastolicPressure"},
            {"beforeSleepPressures", "systolicPressure", "beforeSleepSystolicPressure", "beforeSleepDiastolicPressure"},
            {"otherTimePressures", "systolicPressure", "otherTimeSystolicPressure", "otherTimeDiastolicPressure"},
            {"normalHeartRates", "heartRate", "normalHeartRate"},
            {"lowerSportHeartRates", "heartRate", "lowerSportHeartRate"},
            {"middleSportHeartRates", "heartRate", "middleSportHeartRate"},
            {"highSportHeartRates", "heartRate", "highSportHeartRate"},
            {"sleepHeartRates", "heartRate", "sleepHeartRate"},
            {"emptyBloodGlucose", "preprandialBloodGlucose", "emptyBloodGlucose"},
            {"bfBloodGlucose", "preprandialBloodGlucose", "bfBloodGlucose"},
            {"bLunchBloodGlucose", "preprandialBloodGlucose", "bLunchBloodGlucose"},
            {"aLunchBloodGlucose", "postprandialBloodGlucose", "aLunchBloodGlucose"},
            {"bDinnerBloodGlucose", "preprandialBloodGlucose", "bDinnerBloodGlucose"},
            {"aDinnerBloodGlucose", "postprandialBloodGlucose", "aDinnerBloodGlucose"},
            {"beforeSleepBloodGlucose", "preprandialBloodGlucose", "beforeSleepBloodGlucose"},
            {"nightBloodGlucose", "preprandialBloodGlucose", "nightBloodGlucose"},
            {"oxygenSaturation", "bloodOxygen", "oxygenSaturation"},
            {"lowerSportOxygenSaturation", "bloodOxygen", "lowerSportOxygenSaturation"},
            {"middleSportOxygenSaturation", "bloodOxygen", "middleSportOxygenSaturation"},
            {"highSportOxygenSaturation", "bloodOxygen", "highSportOxygenSaturation"},
            {"sleepOxygenSaturation", "bloodOxygen", "sleepOxygenSaturation"},
            {"uricAcids", "uricAcid", "uricAcid"},
    };

    /** The series the v3 record charts ask for by code. */
    private static final Map<String, List<String>> CODES = Map.of(
            "BLOOD_PRESSURE", List.of("morningPressures"),
            "HEART", List.of("normalHeartRates"),
            "BLOOD_GLU", List.of("emptyBloodGlucose", "bfBloodGlucose"),
            "OXYGEN_SATURATION", List.of("oxygenSaturation"),
            "URIC_ACID", List.of("uricAcids"));

    /** Each series with readings in the seven days up to the date (yyyy-MM-dd), by its name. */
    private JsonObject indicationDay(JsonObject user, String date) {
        JsonObject data = new JsonObject();
        try {
            String from = LocalDate.parse(date).minusDays(6).toString();
            for (String[] kind : SERIES) {
                data.add(kind[0], series(user, kind, from, date));
            }
        } catch (RuntimeException e) {
            return refuse("Wrong date");
        }
        return ok("ok", data);
    }

    /**
     * One series over a month (UserHealthy: the dates, the readings, a pressure's diastolic ones
     * second, the normal range); the uric-acid chart names no kind, as it has only one.
     */
    private JsonObject indicationMonth(JsonObject user, JsonObject body) {
        String type = text(body, "type") == null || text(body, "type").isEmpty() ? "uricAcids" : text(body, "type");
        String month = String.format("%s-%02d", text(body, "year"), number(body, "month", 0));
        for (String[] kind : SERIES) {
            if (kind[0].equals(type)) {
                JsonObject series = series(user, kind, month + "-01", month + "-31");
                JsonObject data = new JsonObject();
                JsonObject values = series == null ? new JsonObject() : series.getAsJsonObject("data");
                data.add("dates", series == null ? new JsonArray() : series.get("dates"));
                data.add("data1", values.has("value") ? values.get("value") : values.get("systolic"));
                data.add("data2", values.get("diastolic"));
                JsonObject range = range(user, kind[1]);
                // UserHealthy reads the lines as ints.
                data.add("highLine", range.has("maxValue") ? new JsonPrimitive(Math.round(range.get("maxValue").getAsFloat())) : null);
                data.add("lowLine", range.has("minValue") ? new JsonPrimitive(Math.round(range.get("minValue").getAsFloat())) : null);
                return ok("ok", data);
            }
        }
        return refuse("No such kind of record");
    }

    /** The days of date's month (yyyy-MM-dd) with a nap: the data file's nap while a bed is bound. */
    private JsonObject siestaDates(JsonObject user, String date) {
        JsonArray days = new JsonArray();
        String nap = text(reads.getAsJsonObject("/api/v3/person/getDeviceSiesta"), "date");
        if (!kept(user, "bed").isEmpty() && date.length() >= 7 && nap.startsWith(date.substring(0, 7))) {
            days.add(nap);
        }
        return ok("ok", days);
    }

    /**
     * The evaluation state of a service of the evaluation home: none under way, the invite rewards
     * of the data file; a VIP service is a member benefit, refused.
     */
    private JsonObject evaluateCheck(String itemId) {
        JsonObject home = reads.getAsJsonObject("/api/v3/evaluate/getHealthEval");
        for (JsonElement item : array(home.getAsJsonObject("itemServices"), "list")) {
            if (text(item.getAsJsonObject(), "id").equals(itemId)) {
                if ("VIP".equals(text(item.getAsJsonObject(), "vip"))) {
                    return refuse("This evaluation is a member benefit");
                }
                JsonObject data = new JsonObject();
                data.add("inviteRewardCount", home.get("inviteRewardCount"));
                return ok("ok", data);
            }
        }
        return refuse("No such service");
    }

    /** Whether the profile allows an evaluation (weight, height, birthday and gender set), with that profile. */
    private JsonObject evaluateValid(JsonObject user) {
        JsonObject info = new JsonObject();
        info.addProperty("weight", text(user, "weight"));
        info.addProperty("height", text(user, "height"));
        info.addProperty("birthDay", text(user, "birthday"));
        info.addProperty("gender", text(user, "gender"));
        JsonObject data = new JsonObject();
        data.addProperty("isAccess", info.entrySet().stream().allMatch(e -> filled(info, e.getKey())) ? "YES" : "NO");
        data.add("userInfo", info);
        return ok("ok", data);
    }

    /**
     * A v3 evaluation of a service item, kept with the answers sent and its dialogue: the one of
     * that item under way (DURING), else a new one (INIT); a VIP evaluation is a member benefit, refused.
     */
    private JsonObject evaluateCreate(JsonObject user, JsonObject body) {
        if ("VIP".equals(text(body, "vip"))) {
            return refuse("The VIP evaluation is a member benefit");
        }
        for (JsonObject kept : kept(user, "evaluation")) {
            if ("DURING".equals(text(kept, "status")) && String.valueOf(text(body, "serviceItemId")).equals(text(kept, "serviceItemId"))) {
                return ok("ok", kept);
            }
        }
        body.add("answers", new JsonArray());
        body.add("dialogue", new JsonArray());
        return keep(user, new String[] {"add", "evaluation", "outServiceId=@id", "status=INIT"}, body);
    }

    /**
     * The caller's evaluation of the body's outServiceId: its dialogue so far (getHistory), a link
     * to its report page (getReport), or its next step (process).
     */
    private JsonObject evaluation(JsonObject user, String path, JsonObject body) {
        JsonObject evaluation = null;
        for (JsonObject kept : kept(user, "evaluation")) {
            evaluation = String.valueOf(text(body, "outServiceId")).equals(text(kept, "outServiceId")) ? kept : evaluation;
        }
        if (evaluation == null) {
            return refuse("No such evaluation");
        }
        JsonObject data = new JsonObject();
        if (path.endsWith("getHistory")) {
            data.addProperty("isLastPage", true);
            data.add("list", evaluation.get("dialogue"));
            return ok("ok", data);
        }
        if (path.endsWith("getReport")) {
            data.add("id", evaluation.get("id"));
            data.addProperty("url", "https://mobile.sleepdata.example/report/evaluation.html?outServiceId=" + text(evaluation, "outServiceId"));
            return ok("ok", data);
        }
        return evaluateStep(evaluation, String.valueOf(text(body, "opType")), body);
    }

    /**
     * One step of an evaluation's dialogue, by the opType sent: ENTER opens it (the start notice
     * next), GIVE_UP drops it, START_CONFIRM is the data file's start notice; an answer
     * (NORMAL_ANSWER, SKIP) is kept and echoed as the words the user gave, the next question next;
     * START, NORMAL_QUESTION and REPORT_RESULT answer the data file's first question not answered
     * yet, once all are the end (END, the answers kept; REPORT_RESULT next) and then the report.
     */
    private JsonObject evaluateStep(JsonObject evaluation, String op, JsonObject body) {
        JsonObject script = reads.getAsJsonObject("/api/v3/evaluate/process");
        JsonArray answers = evaluation.getAsJsonArray("answers");
        JsonArray dialogue = evaluation.getAsJsonArray("dialogue");
        List<String> answered = new ArrayList<>();
        answers.forEach(answer -> answered.add(text(answer.getAsJsonObject(), "questionId")));
        boolean answering = op.equals("NORMAL_ANSWER") || op.equals("SKIP");
        JsonObject question = null;
        for (JsonElement row : script.getAsJsonArray("questions")) {
            String id = text(row.getAsJsonObject(), "id");
            if (answering ? id.equals(text(body, "questionId")) : question == null && !answered.contains(id)) {
                question = row.getAsJsonObject();
            }
        }
        JsonObject step = new JsonObject();
        step.add("outServiceId", evaluation.get("outServiceId"));
        step.addProperty("opType", op);
        step.addProperty("createDate", now());
        if (op.equals("ENTER")) {
            evaluation.addProperty("status", "DURING");
            step.addProperty("autoNext", "START_CONFIRM");
        } else if (op.equals("GIVE_UP")) {
            evaluation.addProperty("status", "GIVE_UP");
        } else if (op.equals("START_CONFIRM")) {
            step.add("content", script.get("welcome"));
            dialogue.add(step);
        } else if (answering) {
            if (question == null) {
                return refuse("No such question");
            }
            List<String> chosen = Arrays.asList(String.valueOf(text(body, body.has("answerIds") ? "answerIds" : "answerId")).split(","));
            List<String> names = new ArrayList<>();
            array(question, "answers").forEach(a -> {
                if (chosen.contains(text(a.getAsJsonObject(), "id"))) {
                    names.add(text(a.getAsJsonObject(), "name"));
                }
            });
            JsonObject asked = step.deepCopy();
            asked.addProperty("opType", "NORMAL_QUESTION");
            asked.add("questionId", question.get("id"));
            asked.add("content", question.get("question"));
            step.addProperty("opType", "NORMAL_ANSWER");
            step.add("questionId", question.get("id"));
            step.addProperty("content", op.equals("SKIP") ? "Skipped" : filled(body, "answer") ? text(body, "answer") : String.join(", ", names));
            step.addProperty("autoNext", "NORMAL_QUESTION");
            JsonObject answer = body.deepCopy();
            answer.add("content", step.get("content"));
            answers.add(answer);
            dialogue.add(asked);
            dialogue.add(step);
        } else if (question != null) {
            step.addProperty("opType", "NORMAL_QUESTION");
            step.add("questionId", question.get("id"));
            step.add("question", question);
        } else if (!op.equals("REPORT_RESULT")) {
            evaluation.addProperty("status", "COMPLETE");
            List<String> lines = new ArrayList<>(List.of(script.get("finished").getAsString()));
            for (JsonElement row : script.getAsJsonArray("questions")) {
                for (JsonElement answer : answers) {
                    if (text(row.getAsJsonObject(), "id").equals(text(answer.getAsJsonObject(), "questionId"))) {
                        lines.add(text(row.getAsJsonObject(), "question") + " " + text(answer.getAsJsonObject(), "content"));
                    }
                }
            }
            step.addProperty("opType", "END");
            step.addProperty("content", String.join("\n", lines));
            step.addProperty("autoNext", "REPORT_RESULT");
            dialogue.add(step);
        }
        return ok("ok", step);
    }

    /** The series a v3 record chart's code names, over its count of days up to today or its dates. */
    private JsonObject indicationChart(JsonObject user, JsonObject body) {
        String to = text(body, "endDate") == null ? LocalDate.now().toString() : text(body, "endDate");
        String from = text(body, "startDate") == null ? LocalDate.now().minusDays(number(body, "count", 7) - 1L).toString()
                : text(body, "startDate");
        JsonObject data = new JsonObject();
        for (String[] kind : SERIES) {
            if (CODES.getOrDefault(text(body, "code"), List.of()).contains(kind[0])) {
                data.add(kind[0], series(user, kind, from, to));
            }
        }
        return ok("ok", data);
    }

    /**
     * The user's readings of a series from day from to day to: the days with one (the last kept
     * that day), the readings in step with them, the normal range, and the reading of day to
     * (today, with mdate) when there is one; null without readings.
     */
    private JsonObject series(JsonObject user, String[] kind, String from, String to) {
        boolean pressure = kind.length > 3;
        Map<String, JsonObject> days = new TreeMap<>();
        for (JsonObject record : kept(user, "healthIndication")) {
            String day = String.valueOf(text(record, "date"));
            day = day.length() > 10 ? day.substring(0, 10) : day;
            if (filled(record, kind[2]) && day.compareTo(from) >= 0 && day.compareTo(to) <= 0) {
                days.put(day, record);
            }
        }
        if (days.isEmpty()) {
            return null;
        }
        JsonArray dates = new JsonArray();
        JsonArray first = new JsonArray();
        JsonArray second = new JsonArray();
        days.forEach((day, record) -> {
            dates.add(day);
            first.add(Float.parseFloat(text(record, kind[2])));
            if (pressure) {
                second.add(filled(record, kind[3]) ? Float.parseFloat(text(record, kind[3])) : 0);
            }
        });
        JsonObject data = new JsonObject();
        JsonObject range = range(user, kind[1]);
        JsonObject today = days.get(to);
        if (pressure) {
            JsonObject diastolic = range(user, "diastolicPressure");
            data.add("systolic", first);
            data.add("diastolic", second);
            data.add("systolicMax", range.get("maxValue"));
            data.add("systolicMin", range.get("minValue"));
            data.add("diastolicMax", diastolic.get("maxValue"));
            data.add("diastolicMin", diastolic.get("minValue"));
            if (today != null) {
                data.addProperty("systolicToday", text(today, kind[2]));
                data.addProperty("diastolicToday", text(today, kind[3]));
            }
        } else {
            data.add("value", first);
            data.add("max", range.get("maxValue"));
            data.add("min", range.get("minValue"));
            if (today != null) {
                data.addProperty("today", text(today, kind[2]));
            }
        }
        if (today != null) {
            data.addProperty("mdate", to);
        }
        JsonObject series = new JsonObject();
        series.add("dates", dates);
        series.add("data", data);
        return series;
    }

    /** The data file's normal range of a kind ("healthRanges"), by the user's gender where it names one. */
    private JsonObject range(JsonObject user, String column) {
        String gender = text(user, "gender") == null ? "" : text(user, "gender").toUpperCase();
        JsonObject range = ranges.has(column) ? ranges.getAsJsonObject(column) : new JsonObject();
        return range.has(gender) ? range.getAsJsonObject(gender) : range;
    }

    /** The link a report is shared by: the stand-in's own answer for that day's or month's report. */
    private static JsonObject reportUrl(JsonObject body) {
        boolean monthly = "MONTHLY_REPORT".equals(text(body, "reportType"));
        String path = monthly ? "/api/monthlyReportUpgrade/getReport" : "/api/assessmentReport/getDailyReport";
        return ok("ok", new JsonPrimitive(System.getProperty(ADDRESS) + PREFIX + path
                + "?userId=" + URLEncoder.encode(String.valueOf(text(body, "userId")), StandardCharsets.UTF_8)
                + "&reportDate=" + URLEncoder.encode(String.valueOf(text(body, "reportDate")), StandardCharsets.UTF_8)));
    }

    /**
     * The caller's basic-health (report code "11") or dietary ("12") questionnaire report with that
     * id, as its answers were kept: its type and link.
     */
    private JsonObject questionnaireReport(JsonObject user, String reportId, String code) {
        for (JsonObject answers : kept(user, "12".equals(code) ? "dietaryAnswer" : "basicAnswer")) {
            if (text(answers, "reportId").equals(reportId)) {
                JsonObject report = new JsonObject();
                report.add("reportId", answers.get("reportId"));
                report.add("reportType", answers.get("reportType"));
                report.add("reportUrl", answers.get("url"));
                return ok("ok", report);
            }
        }
        return refuse("No such report");
    }

    /** The member report with that id (the data file's VIP report list): id, name, link and type. */
    private JsonObject memberReport(String id) {
        for (JsonElement row : array(reads.getAsJsonObject("/api/v3/evaluate/getVipReportList"), "list")) {
            JsonObject served = row.getAsJsonObject();
            if (text(served, "id").equals(id)) {
                JsonObject report = new JsonObject();
                for (String field : new String[] {"id", "name", "url"}) {
                    report.add(field, served.get(field));
                }
                report.add("code", served.get("reportType"));
                return ok("ok", report);
            }
        }
        return refuse("No such report");
    }

    /**
     * Whether the "same data" notice of the day report with that id waits for an answer
     * (sameReportFlag "1") or was answered ("0": days marked not the caller's, or "it was me"
     * sent, for that report), with the report's night.
     */
    private JsonObject sameDataResult(JsonObject user, String reportId) {
        JsonObject report = reads.getAsJsonObject("/api/assessmentReport/getDailyReport");
        if (!text(report, "id").equals(reportId)) {
            return refuse("No such report");
        }
        boolean answered = kept(user, "sameData").stream().anyMatch(r -> reportId.equals(text(r, "reportId")))
                || kept(user, "feedback").stream().anyMatch(r -> reportId.equals(text(r, "reportId")) && filled(r, "code"));
        JsonObject result = new JsonObject();
        result.addProperty("sameReportFlag", answered ? "0" : "1");
        result.add("sleepDate", report.get("sleepDate"));
        return ok("ok", result);
    }

    /** The data file's no-report notice with that id; isReply "yes" once the caller sent a reason for it (noreport/feedback). */
    private JsonObject noReport(JsonObject user, String path, String id) {
        for (JsonElement row : reads.getAsJsonArray(path)) {
            if (text(row.getAsJsonObject(), "id").equals(id)) {
                JsonObject notice = row.getAsJsonObject().deepCopy();
                boolean replied = kept(user, "feedback").stream().anyMatch(r -> id.equals(text(r, "pushMsgId")));
                notice.addProperty("isReply", replied ? "yes" : "no");
                return ok("ok", notice);
            }
        }
        return refuse("No such notice");
    }

    /**
     * The data file's notices (a page of them, or the message menus with each one's latest
     * notice) as the caller, if signed in, left them: those marked read are "READED", those deleted are left
     * out, and a menu counts the notices of its types and the unread ones among them.
     */
    private JsonObject notices(JsonObject user, String path) {
        JsonArray all = new JsonArray();
        for (JsonElement served : reads.getAsJsonObject("/api/v3/person/notification/addAttention").getAsJsonArray("list")) {
            JsonObject notice = notice(user, served.getAsJsonObject());
            if (notice != null) {
                all.add(notice);
            }
        }
        if (path.equals("/api/v3/person/notification/addAttention")) {
            JsonObject page = reads.getAsJsonObject(path).deepCopy();
            page.add("list", all);
            return ok("ok", page);
        }
        JsonArray menus = reads.getAsJsonArray(path).deepCopy();
        for (JsonElement element : menus) {
            JsonObject menu = element.getAsJsonObject();
            int count = 0;
            int unread = 0;
            for (JsonElement notice : all) {
                if (menu.getAsJsonArray("types").contains(notice.getAsJsonObject().get("typeId"))) {
                    count++;
                    unread += "UNREAD".equals(text(notice.getAsJsonObject(), "isRead")) ? 1 : 0;
                }
            }
            menu.addProperty("count", count);
            menu.addProperty("unReadCount", unread);
            if (menu.has("notification")) {
                JsonObject latest = notice(user, menu.getAsJsonObject("notification"));
                if (latest == null) {
                    menu.remove("notification");
                } else {
                    menu.add("notification", latest);
                }
            }
        }
        return ok("ok", menus);
    }

    /** A served notice as the caller (if any) left it: "READED" once marked read, null once deleted. */
    private JsonObject notice(JsonObject user, JsonObject served) {
        String id = text(served, "id");
        if (user == null) {
            return served.deepCopy();
        }
        if (kept(user, "notificationDeletion").stream().anyMatch(r -> id.equals(text(r, "id")))) {
            return null;
        }
        JsonObject notice = served.deepCopy();
        if (kept(user, "notificationRead").stream().anyMatch(r -> id.equals(text(r, "id")))) {
            notice.addProperty("isRead", "READED");
        }
        return notice;
    }

    /**
     * The talk about the abnormal record with that id: the data file's messages on it, then the
     * replies the caller sent (replyFeedback), each as the caller's own.
     */
    private JsonObject abnormalFeedback(JsonObject user, String path, String abnormalId) {
        JsonArray talk = new JsonArray();
        for (JsonElement message : reads.getAsJsonArray(path)) {
            if (text(message.getAsJsonObject(), "abnormalId").equals(abnormalId)) {
                talk.add(message);
            }
        }
        for (JsonObject reply : kept(user, "feedback")) {
            if (String.valueOf(abnormalId).equals(text(reply, "abnormalId"))) {
                JsonObject message = new JsonObject();
                message.add("id", reply.get("id"));
                message.add("abnormalId", reply.get("abnormalId"));
                message.add("content", reply.get("content"));
                message.add("time", reply.get("createTime"));
                message.add("sendId", user.get("userId"));
                message.add("sendName", user.get("userName"));
                message.add("url", user.get("portrait"));
                message.addProperty("isOwn", true);
                talk.add(message);
            }
        }
        return ok("ok", talk);
    }

    /**
     * The health check's member state from the data file (not enjoyed, none left), with the
     * caller's membership (the user answer's vip).
     */
    private JsonObject breathCheck(JsonObject user) {
        JsonObject info = reads.getAsJsonObject("/api/person/getVipBreathReportInfo").deepCopy();
        info.add("isVip", person(user).getAsJsonObject().get("vip"));
        return ok("ok", info);
    }

    /**
     * The data file's day report; when the caller chose the night's sleep period for the date asked
     * (sleepPhase/recal) and the report is the caller's, its stage chart holds that period only: it
     * starts at the chosen sleep time (in the stage served then), keeps the served stages between
     * and ends at the chosen get-up time.
     */
    private JsonObject dailyReport(JsonObject user, JsonObject body) {
        JsonObject report = reads.getAsJsonObject("/api/assessmentReport/getDailyReport").deepCopy();
        JsonObject chosen = user == null ? null : chosenPeriod(user, text(body, "sleepDate"));
        String owner = text(body, "userId");
        if (chosen != null && (owner == null || owner.isEmpty() || owner.equals(user.get("userId").getAsString()))) {
            JsonObject stages = report.getAsJsonObject("sleepStageNight");
            JsonArray servedTimes = stages.getAsJsonArray("time");
            JsonArray servedValues = stages.getAsJsonArray("value");
            String from = text(chosen, "userSleepTime");
            String to = text(chosen, "userGetupTime");
            JsonArray times = new JsonArray();
            JsonArray values = new JsonArray();
            times.add(from);
            values.add(servedValues.get(0));
            for (int i = 0; i < servedTimes.size(); i++) {
                String time = servedTimes.get(i).getAsString();
                if (time.compareTo(from) <= 0) {
                    values.set(0, servedValues.get(i));
                } else if (time.compareTo(to) < 0) {
                    times.add(time);
                    values.add(servedValues.get(i));
                }
            }
            times.add(to);
            values.add(servedValues.get(servedValues.size() - 1));
            stages.add("time", times);
            stages.add("value", values);
        }
        return ok("ok", report);
    }

    /** The sleep period the user chose for the night of that date (sleepPhase/recal), or null. */
    private JsonObject chosenPeriod(JsonObject user, String sleepDate) {
        for (JsonObject chosen : kept(user, "sleepPhase")) {
            if (String.valueOf(sleepDate).equals(text(chosen, "sleepDate"))) {
                return chosen;
            }
        }
        return null;
    }

    /**
     * The times a night's sleep may be set between: the data file's usual sleep and get-up times
     * (HH:mm) on the night's date and on the morning after, as yyyy-MM-dd HH:mm:ss.
     */
    private JsonObject sleepTimeRange(String sleepDate) {
        JsonObject usual = reads.getAsJsonObject("/api/appPro/sleepPhase/getSleepTimeRange");
        JsonObject range = new JsonObject();
        range.addProperty("userSleepTime", sleepDate + " " + text(usual, "userSleepTime") + ":00");
        range.addProperty("userGetUpTime", LocalDate.parse(sleepDate).plusDays(1) + " " + text(usual, "userGetUpTime") + ":00");
        return ok("ok", range);
    }

    /**
     * One page of the data file's health report list: with a reportType, the rows whose typeCode is
     * that tab's code (the immediate evaluations are 10); without one, all of them.
     */
    private JsonObject reportList(JsonObject body) {
        String type = text(body, "reportType");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement report : array(reads.getAsJsonObject("/api/assessmentReport/healthReportList"), "list")) {
            if (type == null || type.isEmpty() || type.equals(text(report.getAsJsonObject(), "typeCode"))) {
                rows.add(report.getAsJsonObject());
            }
        }
        return page(rows, body);
    }

    /** The immediate evaluation reports of the data file's health report list. */
    private List<JsonObject> immediateReports() {
        List<JsonObject> reports = new ArrayList<>();
        for (JsonElement report : array(reads.getAsJsonObject("/api/assessmentReport/healthReportList"), "list")) {
            if ("IMMEDIATE_EVALUATION_REPORT".equals(text(report.getAsJsonObject(), "reportType"))) {
                reports.add(report.getAsJsonObject());
            }
        }
        return reports;
    }

    /**
     * The immediate evaluation reports to compare, as the compare list reads them (reportId,
     * comprehensiveScore, comprehensiveComment, createDate): the one with the reportId sent as
     * specificReport, one page of the others as reportList.
     */
    private JsonObject comparison(String reportId, JsonObject body) {
        JsonObject data = new JsonObject();
        List<JsonObject> others = new ArrayList<>();
        for (JsonObject report : immediateReports()) {
            JsonObject row = new JsonObject();
            for (String field : new String[] {"reportId", "comprehensiveScore", "comprehensiveComment"}) {
                row.add(field, report.get(field));
            }
            row.add("createDate", report.get("createTime"));
            if (text(report, "reportId").equals(reportId)) {
                data.add("specificReport", row);
            } else {
                others.add(row);
            }
        }
        data.add("reportList", page(others, body).getAsJsonObject("data").get("list"));
        return ok("ok", data);
    }

    /**
     * The on-bed stress test, with the tests started (startPressTest, kept as pressTest): the bed
     * check before one (1001103 when no bed with the device sent is bound, 1001102 while a test is
     * under way), the user it is for (the profile, the bound bed and side), whether one is under
     * way, its measurements (the data file's samples in turn, each kept on the test), its stop
     * (sendPressureRequest, which gives it a report; sendTestRequest ends it without one) and that
     * report (2000 while the test still runs, 1001104 for a test that has none).
     */
    private JsonObject pressure(String path, JsonObject user, JsonObject body) {
        JsonObject running = null;
        for (JsonObject test : kept(user, "pressTest")) {
            if ("YES".equals(text(test, "inProcess"))) {
                running = test;
            }
        }
        List<JsonObject> beds = kept(user, "bed");
        switch (path) {
            case "/api/v3/pressure/submitResult":
                if (beds.stream().noneMatch(bed -> String.valueOf(text(body, "deviceId")).equals(text(bed, "deviceId")))) {
                    return answer(1001103, "No bed is bound", null);
                }
                return running != null ? answer(1001102, "A stress test is under way", null) : ok("The bed is ready", null);
            case "/api/v3/pressure/getEvaluationUser":
                if (beds.isEmpty()) {
                    return answer(1001103, "No bed is bound", null);
                }
                JsonObject bed = beds.get(beds.size() - 1);
                JsonObject info = new JsonObject();
                info.add("id", user.get("userId"));
                for (String field : new String[] {"userId", "phone", "gender", "birthday", "height", "weight"}) {
                    info.add(field, user.get(field));
                }
                info.add("deviceId", bed.get("deviceId"));
                info.addProperty("bedside", number(bed, "bindSide", 2));
                return ok("ok", info);
            case "/api/v3/pressure/getExperienceDuring":
                JsonObject during = new JsonObject();
                during.addProperty("id", running == null ? "" : text(running, "id"));
                during.addProperty("inProcess", running == null ? "NO" : "YES");
                return ok("ok", during);
            case "/api/v3/pressure/sendTestRequest":
                if (running != null) {
                    running.addProperty("inProcess", "NO");
                    running.addProperty("endTime", now());
                }
                return ok("The stress test was ended", null);
            case "/api/v3/pressure/sendPressureRequest":
                if (running == null) {
                    return answer(1001104, "No stress test is under way", null);
                }
                running.addProperty("inProcess", "NO");
                running.addProperty("endTime", now());
                running.addProperty("reportId", String.valueOf(nextId++));
                running.addProperty("reportType", "IMMEDIATE_EVALUATION_REPORT");
                running.addProperty("reportUrl", "https://mobile.nursing.example/report/immediate-evaluation.html?reportId=" + text(running, "reportId"));
                return ok("The stress test was stopped", null);
            case "/api/v3/pressure/getPressure":
                if (running == null) {
                    return answer(1001104, "No stress test is under way", null);
                }
                JsonArray samples = reads.getAsJsonArray(path);
                JsonArray datas = running.has("datas") ? running.getAsJsonArray("datas") : new JsonArray();
                JsonObject data = samples.get(datas.size() % samples.size()).getAsJsonObject().deepCopy();
                data.add("experienceId", running.get("id"));
                data.add("deviceId", running.get("deviceId"));
                data.addProperty("time", now());
                datas.add(data);
                running.add("datas", datas);
                return ok("ok", data);
            case "/api/v3/pressure/getPressureDatas":
                return ok("ok", running != null && running.has("datas") ? running.get("datas") : new JsonArray());
            default:
                String key = String.valueOf(text(body, "bindkey"));
                for (JsonObject test : kept(user, "pressTest")) {
                    if (key.equals(text(test, "id")) || key.equals(text(test, "reportId"))) {
                        if (test == running) {
                            return answer(2000, "The report is being made", null);
                        }
                        if (test.has("reportId")) {
                            JsonObject report = new JsonObject();
                            for (String field : new String[] {"reportId", "reportType", "reportUrl"}) {
                                report.add(field, test.get(field));
                            }
                            return ok("ok", report);
                        }
                    }
                }
                return path.endsWith("Detail") ? answer(1001104, "This test has no report", null) : refuse("No such report");
        }
    }

    /** The user's records of a kind (none kept: an empty list). */
    private List<JsonObject> kept(JsonObject user, String kind) {
        return records.getOrDefault(user.get("phone").getAsString(), Map.of()).getOrDefault(kind, List.of());
    }

    private static boolean filled(JsonObject record, String field) {
        return text(record, field) != null && !text(record, field).isEmpty();
    }

    /** The account's age in years from its birthday (yyyy-MM-dd), or -1 without one. */
    private static int age(JsonObject account) {
        try {
            return Period.between(LocalDate.parse(text(account, "birthday").substring(0, 10)), LocalDate.now()).getYears();
        } catch (RuntimeException e) {
            return -1;
        }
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
            follow.addProperty("followerPhone", byId(apply.get("fromUserId").getAsString()).get("phone").getAsString());
            follow.addProperty("followedPhone", user.get("phone").getAsString());
            follow.addProperty("typeId", text(body, "relationType"));
            follow.addProperty("createTime", now());
            follows.add(follow);
        }
        return ok("ok", null);
    }

    /** Keeps what the user sets on a follow (relation, remark, what the follower may see). */
    private JsonObject updateFollow(JsonObject user, JsonObject body) {
        for (JsonObject follow : follows) {
            String phone = user.get("phone").getAsString();
            if (follow.get("id").getAsString().equals(text(body, "id"))
                    && (phone.equals(text(follow, "followerPhone")) || phone.equals(text(follow, "followedPhone")))) {
                body.entrySet().forEach(e -> follow.add(e.getKey(), e.getValue()));
                return ok("ok", null);
            }
        }
        return refuse("No such follow");
    }

    /**
     * Ends follows of the user: the one whose id is the body's kinsfolkId (the person screen), or
     * those with each account of a list of userIds (the followed-users list).
     */
    private JsonObject cancelFollows(JsonObject user, JsonObject body) {
        String followId = text(body, "kinsfolkId");
        List<String> ids = new ArrayList<>();
        for (JsonElement row : array(body, "list")) {
            ids.add(text(row.getAsJsonObject(), "userId"));
        }
        String phone = user.get("phone").getAsString();
        follows.removeIf(follow -> (phone.equals(text(follow, "followerPhone")) || phone.equals(text(follow, "followedPhone")))
                && text(follow, "id").equals(followId)
                || phone.equals(text(follow, "followerPhone")) && ids.contains(userId(text(follow, "followedPhone"))));
        return ok("ok", null);
    }

    /** Puts the user's follows in the order of the list of userIds sent (those not named first). */
    private JsonObject sortFollows(JsonObject user, JsonObject body) {
        for (JsonElement row : array(body, "list")) {
            String userId = text(row.getAsJsonObject(), "userId");
            for (JsonObject follow : new ArrayList<>(follows)) {
                if (user.get("phone").getAsString().equals(text(follow, "followerPhone"))
                        && userId != null && userId.equals(userId(text(follow, "followedPhone")))) {
                    follows.remove(follow);
                    follows.add(follow);
                }
            }
        }
        return ok("ok", null);
    }

    private String userId(String phone) {
        JsonObject account = accountsByPhone.get(phone);
        return account == null ? null : account.get("userId").getAsString();
    }

    /**
     * The follows where the user is on the side named by mine, as AttentionUser rows: insUser is
     * the other account (the lists drop the row whose insUser is the user), kinsfolkInsUser the
     * follower. The user's own follows begin with the user's own row, which the app shows as "me".
     * One page of pageSize rows.
     */
    private JsonObject followList(JsonObject user, String mine, String theirs, JsonObject body) {
        List<JsonObject> pairs = new ArrayList<>();
        if (mine.equals("followerPhone")) {
            JsonObject self = new JsonObject();
            self.addProperty("id", user.get("userId").getAsString());
            self.addProperty("followerPhone", user.get("phone").getAsString());
            self.addProperty("followedPhone", user.get("phone").getAsString());
            self.addProperty("typeId", "");
            self.addProperty("createTime", user.get("createTime").getAsString());
            pairs.add(self);
        }
        for (JsonObject follow : follows) {
            if (follow.get(mine).getAsString().equals(user.get("phone").getAsString())
                    && accountsByPhone.containsKey(follow.get(theirs).getAsString())) {
                pairs.add(follow);
            }
        }
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject follow : pairs) {
            JsonObject followed = accountsByPhone.get(follow.get("followedPhone").getAsString());
            JsonObject follower = accountsByPhone.get(follow.get("followerPhone").getAsString());
            JsonObject other = accountsByPhone.get(follow.get(theirs).getAsString());
            JsonObject row = follow.deepCopy();
            row.remove("followerPhone");
            row.remove("followedPhone");
            row.addProperty("userId", followed.get("userId").getAsString());
            row.addProperty("kinsfolkUserId", follower.get("userId").getAsString());
            row.addProperty("name", other.get("userName").getAsString());
            row.addProperty("phone", other.get("phone").getAsString());
            row.addProperty("isDelete", "0");
            row.add("insUser", person(other));
            row.add("kinsfolkInsUser", person(follower));
            rows.add(row);
        }
        return page(rows, body);
    }

    /** One page (pageIndex or pageNo, pageSize) of rows, as the app's paged lists read it. */
    private JsonObject page(List<JsonObject> rows, JsonObject body) {
        int size = number(body, "pageSize", 10);
        int index = Math.max(number(body, "pageIndex", number(body, "pageNo", number(body, "page", 1))), 1);
        int from = Math.min((index - 1) * size, rows.size());
        List<JsonObject> page = rows.subList(from, Math.min(from + size, rows.size()));
        JsonObject data = new JsonObject();
        data.addProperty("pageNum", String.valueOf(index));
        data.addProperty("pageSize", String.valueOf(size));
        data.addProperty("size", String.valueOf(page.size()));
        data.addProperty("total", rows.size());
        data.add("list", gson.toJsonTree(page));
        data.add("content", data.get("list"));
        data.addProperty("totalElements", rows.size());
        data.addProperty("isFirstPage", index == 1);
        data.addProperty("isLastPage", from + size >= rows.size());
        return ok("ok", data);
    }

    /** An account and its profile as the app's user classes (InsUser, UserInfo) read it. */
    private static JsonElement person(JsonObject account) {
        if (account == null) {
            return JsonNull.INSTANCE;
        }
        JsonObject person = account.deepCopy();
        for (String secret : new String[] {"password", "token", "signIns"}) {
            person.remove(secret);
        }
        person.addProperty("id", account.get("userId").getAsString());
        if (!person.has("vip")) {
            person.addProperty("vip", false);
        }
        for (String unset : new String[] {"vipEndDate", "provinceName", "cityName", "districtName", "streetName"}) {
            if (!person.has(unset) || person.get(unset).isJsonNull()) {
                person.addProperty(unset, "");
            }
        }
        return person;
    }

    private JsonObject caller(String token) {
        if (token != null) {
            for (JsonObject account : accountsByPhone.values()) {
                if (account.has("token") && token.equals(account.get("token").getAsString())) {
                    for (JsonObject session : sessions.getOrDefault(account.get("phone").getAsString(), List.of())) {
                        if (token.equals(text(session, "token"))) {
                            session.addProperty("activeDate", now());
                            if (phoneVersion != null && !phoneVersion.isEmpty()) {
                                session.addProperty("name", phoneVersion);
                            }
                        }
                    }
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
        return answer(OK, message, data);
    }

    private static JsonObject answer(int code, String message, JsonElement data) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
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

    /** A JSON body; an array body as {"list":[...]}; a multipart body as {"files":[its file names]}. */
    private static JsonObject parse(String text) {
        JsonObject body = new JsonObject();
        try {
            JsonElement json = JsonParser.parseString(text);
            if (json.isJsonArray()) {
                body.add("list", json);
            }
            return json.isJsonObject() ? json.getAsJsonObject() : body;
        } catch (RuntimeException e) {
            JsonArray files = new JsonArray();
            String[] parts = text.split("filename=\"");
            for (int i = 1; i < parts.length; i++) {
                files.add(parts[i].split("\"")[0]);
            }
            body.add("files", files);
            return body;
        }
    }

    /** A field as text; a list of values as the values joined by commas. */
    private static String text(JsonObject body, String name) {
        if (body.has(name) && body.get(name).isJsonArray()) {
            List<String> values = new ArrayList<>();
            body.getAsJsonArray(name).forEach(value -> values.add(value.isJsonPrimitive() ? value.getAsString() : value.toString()));
            return String.join(",", values);
        }
        return body.has(name) && !body.get(name).isJsonNull() ? body.get(name).getAsString() : null;
    }

    private static Iterable<JsonElement> array(JsonObject data, String name) {
        return data.has(name) ? data.getAsJsonArray(name) : new JsonArray();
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
