/*
 * Builds and runs one blocking OkHttp call to an address resolved once against the config's base
 * URL. The typed execute chooses a query string, a multipart body or a form body, parses the reply
 * with Gson and, on any failure, returns a fresh instance of the requested type. The text execute
 * and download send GETs to the address plus a path. All three go through call, so they only ever
 * read 2xx responses, and each closes the response it gets.
 */
package com.solmelio.gansu.common.net.request;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.net.request.model.HttpMethod;
import com.solmelio.gansu.common.net.request.model.RequestParam;
import com.solmelio.gansu.common.net.transfer.progress.listener.ProgressCallback;
import com.solmelio.gansu.common.util.LogUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collections;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 一次网络请求：以"http"开头的地址原样使用，其余拼在接口根地址之后
 */
public class HttpRequest {

    private static final Gson GSON = new Gson();

    private final String url;
    private final RequestConfig config;

    public HttpRequest(String url, RequestConfig config) {
        // Any address starting with "http", including "https", is used as given. Otherwise the
        // base URL is prepended, so "json/a" becomes the base followed by "json/a".
        this.url = url.startsWith("http") ? url : config.getBaseUrl() + url;
        this.config = config;
    }

    public RequestParam createParam(String name, Object value) {
        return new RequestParam(name, value);
    }

    /**
     * GET请求，返回文本，失败返回null
     */
    public String execute(String path, HttpMethod method) {
        // Try-with-resources closes the response. An IO error, a non-2xx reply or a runtime
        // failure is logged and returns null.
        try (Response response = call(new Request.Builder().url(url + path))) {
            return response.body().string();
        } catch (IOException | RuntimeException e) {
            LogUtils.print("HttpRequest " + url + " " + e.getMessage());
            return null;
        }
    }

    /**
     * 请求并解析为type，失败返回_success为false的新实例
     */
    public <T extends CommonResponse> T execute(Class<T> type, HttpMethod method, Map<String, String> params, RequestParam... extras) {
        try {
            // A null map counts as no fields, so the request still goes out with an empty query or
            // body.
            Map<String, String> fields = params == null ? Collections.emptyMap() : params;
            Request.Builder builder = new Request.Builder();
            if (method == HttpMethod.GET) {
                // HttpUrl.get throws on a malformed address, and that exception ends in the
                // fallback instance below.
                HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
                fields.forEach(urlBuilder::addQueryParameter);
                builder.url(urlBuilder.build());
            } else if (method == HttpMethod.POSTFILE) {
                // Map entries become text parts. Only extras holding a File become file parts,
                // named by the extra and carrying the file's own name; other extras are skipped.
                MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
                fields.forEach(body::addFormDataPart);
                for (RequestParam extra : extras) {
                    if (extra.getValue() instanceof File) {
                        File file = (File) extra.getValue();
                        body.addFormDataPart(extra.getName(), file.getName(), RequestBody.create(file, null));
                    }
                }
                builder.url(url).post(body.build());
            } else {
                // Every other method, POST included, sends a form-encoded body, which is empty for
                // an empty map.
                FormBody.Builder body = new FormBody.Builder();
                fields.forEach(body::add);
                builder.url(url).post(body.build());
            }
            try (Response response = call(builder)) {
                T result = GSON.fromJson(response.body().string(), type);
                // Gson yields null for an empty body, and throwing here routes that case to the
                // same fallback as malformed JSON. A parsed reply is returned even when its
                // success is false.
                if (result == null) {
                    throw new JsonParseException("empty body");
                }
                return result;
            }
        } catch (IOException | RuntimeException e) {
            LogUtils.print("HttpRequest " + url + " " + e.getMessage());
        }
        try {
            // The fallback needs a no-argument constructor and has success false and null data.
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * 下载到"file"参数，按"callback"参数回调进度；成功返回0
     */
    public int download(String path, HttpMethod method, RequestParam... extras) {
        File file = null;
        ProgressCallback callback = null;
        for (RequestParam extra : extras) {
            if ("file".equals(extra.getName())) {
                // Extras are matched by name and cast; a later extra with the same name wins.
                file = (File) extra.getValue();
            } else if ("callback".equals(extra.getName())) {
                callback = (ProgressCallback) extra.getValue();
            }
        }
        // Resources close in reverse order, with the file stream first and the response last. If
        // no file was given, opening the stream fails and -1 is returned.
        try (Response response = call(new Request.Builder().url(url + path));
             InputStream in = response.body().byteStream();
             OutputStream out = new FileOutputStream(file)) {
            // OkHttp gives -1 when the length is unknown, and that value reaches the callback
            // unchanged.
            long total = response.body().contentLength();
            long current = 0;
            byte[] buffer = new byte[8192];
            for (int count; (count = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, count);
                current += count;
                if (callback != null) {
                    // Reports the running byte count after each chunk, then once more with done
                    // true. For example, a 3-byte body gives 3/3/false and then 3/3/true.
                    callback.onProgress(current, total, false);
                }
            }
            if (callback != null) {
                callback.onProgress(current, total, true);
            }
            return 0;
        } catch (IOException | RuntimeException e) {
            LogUtils.print("HttpRequest " + url + " " + e.getMessage());
            if (file != null) {
                // Deletes whatever is at the path, partial or older, so a failed download leaves
                // no file.
                file.delete();
            }
            return -1;
        }
    }

    private Response call(Request.Builder builder) throws IOException {
        Response response = config.getClient().newCall(builder.build()).execute();
        if (!response.isSuccessful()) {
            // The response is closed before throwing because callers never receive it.
            response.close();
            throw new IOException("HTTP " + response.code());
        }
        return response;
    }
}
