/*
 * Sends the questionnaire requests of the signed-in user, each posted with the common headers,
 * with the reply going to the callback. Answers are serialised whole by Gson into a JSON array,
 * and the other bodies are built with JSONObject, whose JSONException reaches the caller.
 * getQuestions is the only method whose address the caller picks, by a path under BASE_URL. The
 * instance keeps no state, so the usual order (basic info, questions, answers, report) is kept by
 * the callers.
 */
package api;

import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import app.network.JsonCallback;
import app.network.NetworkClient;

/**
 * Requests of the health and dietary questionnaires. Each posts a JSON body with the common
 * headers, so the token identifies the user.
 */
public class QuestionnaireApi {

    public static final String BASE_URL = "https://mobile.nursing.example/INS-MOBILE";
    public static final String URL_ANSWER_BASIC = BASE_URL + "/api/assessmentReport/answerBasicHealthAssessmentQuestion";
    public static final String URL_ANSWER_DIETARY = BASE_URL + "/api/assessmentReport/answerDietaryAssessmentQuestion";
    public static final String URL_SAVE_BASIC_INFO = BASE_URL + "/api/assessmentReport/saveUserBasicInfo";
    public static final String URL_USER_BASIC_INFO = BASE_URL + "/api/assessmentReport/getUserBasicInfo";
    public static final String URL_READ_REPORT = BASE_URL + "/api/assessmentReport/readReport";

    /** Sends the answers of the basic health questionnaire, as a JSON array of the questions. */
    public void answerBasicQuestions(List answers, JsonCallback callback) {
        // The raw List is serialised by each element's runtime type: an empty list goes out as
        // "[]", and null as "null".
        NetworkClient.newRequest(URL_ANSWER_BASIC).setBody(new Gson().toJson(answers)).postWithHeaders(callback);
    }

    /** Sends the answers of the dietary questionnaire, as a JSON array of the questions. */
    public void answerDietaryQuestions(List answers, JsonCallback callback) {
        NetworkClient.newRequest(URL_ANSWER_DIETARY).setBody(new Gson().toJson(answers)).postWithHeaders(callback);
    }

    /** Saves the user's basic information that the questionnaires start from. */
    public void saveBasicInfo(String gender, String pregnancyFlag, String birthday, String weight, String height,
                              JsonCallback callback) throws JSONException {
        // Every value is a string, so a weight of "60" goes out as "60" in quotes and not as a
        // number; a null value drops its key.
        String body = new JSONObject()
                .put("gender", gender)
                .put("pregnancyFlag", pregnancyFlag)
                .put("birthday", birthday)
                .put("weight", weight)
                .put("height", height)
                .toString();
        NetworkClient.newRequest(URL_SAVE_BASIC_INFO).setBody(body).postWithHeaders(callback);
    }

    /** Loads the questions; path is the questionnaire's path under the server address. */
    public void getQuestions(String path, JsonCallback callback) {
        // The path is appended as is, so it must begin with "/": "/api/x" gives BASE_URL +
        // "/api/x", while "api/x" would run the path into the base address.
        NetworkClient.newRequest(BASE_URL + path).setBody("{}").postWithHeaders(callback);
    }

    /** Loads the user's saved basic information. */
    public void getUserBasicInfo(JsonCallback callback) {
        NetworkClient.newRequest(URL_USER_BASIC_INFO).setBody("{}").postWithHeaders(callback);
    }

    /** Marks the questionnaire's report as read. */
    public void getReport(String reportId, JsonCallback callback) throws JSONException {
        // Despite its name, this posts to readReport, marking the report with this id read.
        NetworkClient.newRequest(URL_READ_REPORT).setBody(new JSONObject().put("reportId", reportId).toString())
                .postWithHeaders(callback);
    }
}
