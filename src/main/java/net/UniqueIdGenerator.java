/*
 * Builds one multipart request per call and runs it synchronously on a single shared OkHttp
 * client. The three public entry points all call the same private post, so they behave the same.
 * The path is first resolved against the server address. The common headers are then copied onto
 * the request, the call executes, and the reply body comes back as text.
 */
package net;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Map;

import app.network.CommonHeaders;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import app.network.ServerAddress;

/**
 * Uploads local files to the server, which answers with the ids it gave them. Each call blocks,
 * so it must run off the main thread; it posts the files as one multipart form (a "file" part per
 * file) with the common headers and returns the reply body, or null when the request fails.
 */
public class UniqueIdGenerator {

    /**
     * One client serves every upload, so its connection pool is reused across calls.
     */
    private static final OkHttpClient client = new OkHttpClient();

    public static String uploadFiles(String url, List<File> files) {
        return post(url, files);
    }

    public static String uploadFile(String url, List<File> files) {
        return post(url, files);
    }

    public static String postFiles(String url, List<File> files) {
        return post(url, files);
    }

    private static String post(String url, List<File> files) {
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (File file : files) {
            // Every file uses the same part name "file", so three files give three parts. The list
            // must hold at least one file, because OkHttp's build() throws on a multipart body
            // with no parts.
            body.addFormDataPart("file", file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        Request.Builder request = new Request.Builder().url(ServerAddress.resolve(url)).post(body.build());
        for (Object entry : CommonHeaders.buildHeaders().entrySet()) {
            Map.Entry header = (Map.Entry) entry;
            // A header whose key or value is null is skipped, because OkHttp's addHeader rejects
            // nulls.
            if (header.getKey() != null && header.getValue() != null) {
                request.addHeader(header.getKey().toString(), header.getValue().toString());
            }
        }
        // Try-with-resources closes the response on every path, and the body is read into a string
        // before that close.
        try (Response response = client.newCall(request.build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                return null;
            }
            return response.body().string();
        } catch (IOException e) {
            return null;
        }
    }
}
