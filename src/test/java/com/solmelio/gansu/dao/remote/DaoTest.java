/*
 * Base for the DAO tests, run under Robolectric. Before each case it points a config at a fixed
 * portal base and rewrites every outgoing request to the local MockWebServer, keeping path and
 * query. Subclasses queue replies with respond, fill params with a single k=v field, and check
 * what was sent with assertSent or with assertJob, which combines the steps.
 */
package com.solmelio.gansu.dao.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.common.net.request.RequestConfig;
import com.solmelio.gansu.dao.config.AppSettings;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.function.Supplier;

import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * 测试基类：https://media.portal.example 经RequestConfig的client指向本机的MockWebServer
 */
@RunWith(RobolectricTestRunner.class)
public abstract class DaoTest {

    /**
     * The base ends in "/" so relative endpoints append directly, and tests also build absolute
     * file addresses from it.
     */
    static final String URL = "https://media.portal.example/";
    /**
     * Canned success reply whose data holds n=1, which assertJob reads back.
     */
    static final String OK = "{\"success\":true,\"data\":{\"n\":1}}";

    final MockWebServer server = new MockWebServer();
    final RequestConfig config = new RequestConfig(URL);

    @Before
    public void pointPortalAtServer() {
        // The interceptor replaces scheme, host and port but keeps path and query, so recorded
        // paths are the ones the code built for the portal.
        config.setClient(new OkHttpClient.Builder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .url(chain.request().url().newBuilder().scheme("http").host(server.getHostName()).port(server.getPort()).build())
                .build())).build());
        // The singleton gets the same redirected config, so anything reading AppSettings also hits
        // the mock server.
        AppSettings.getInstance().setConfig(config);
    }

    @After
    public void stopServer() throws IOException {
        server.shutdown();
    }

    /**
     * Bodies are served first in, first out, each with status 200.
     */
    void respond(String... bodies) {
        for (String body : bodies) {
            server.enqueue(new MockResponse().setBody(body));
        }
    }

    /**
     * Adds one k=v entry, so sent forms and queries can be compared with the literal string k=v.
     */
    static <P extends CommonParams> P filled(P params) {
        params.getMap().put("k", "v");
        return params;
    }

    RecordedRequest assertSent(String method, String target) throws InterruptedException {
        // takeRequest blocks until a request arrives and returns requests in send order, so each
        // assertion uses up the next one.
        RecordedRequest request = server.takeRequest();
        assertEquals(method, request.getMethod());
        assertEquals(target, request.getPath());
        return request;
    }

    /** 接口返回OK时，结果带回data，并按method、target和表单发出 */
    void assertJob(String method, String target, String form, Supplier<? extends CommonResponse> job) throws InterruptedException {
        respond(OK);
        CommonResponse result = job.get();
        assertTrue(result._success);
        assertEquals(1, result.getData().getAsJsonObject().get("n").getAsInt());
        // The body is read for every method, and a GET has none, so GET jobs pass an empty form.
        assertEquals(form, assertSent(method, target).getBody().readUtf8());
    }
}
