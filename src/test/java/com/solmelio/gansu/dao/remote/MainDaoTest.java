/*
 * Exercises MainDao against the mock server: API calls that post or query their params, static
 * JSON files fetched by GET, and file downloads with progress. It fixes how success is decided: by
 * the reply's own key for API calls, and by the parse or the file's fields for static files.
 * Failures come back as a result with success false, never null. Replies are queued before the
 * calls and checked in send order.
 */
package com.solmelio.gansu.dao.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.solmelio.gansu.common.net.transfer.progress.listener.ProgressCallback;
import com.solmelio.gansu.dao.model.params.main.*;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.params.user.*;
import com.solmelio.gansu.dao.model.response.ChannelListResult;
import com.solmelio.gansu.dao.model.response.main.VersionUpdateResult;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;

public class MainDaoTest extends DaoTest {

    private MainDao dao;

    @Before
    public void createDao() {
        dao = new MainDao(RuntimeEnvironment.getApplication(), config);
    }

    @Test
    public void versionUpdateParsesTheFileAndFailsOnMalformedText() throws Exception {
        // The first reply is a valid object and the second is truncated, so the second call parses
        // nothing and reports failure without throwing.
        respond("{\"version\":\"1.5\"}", "{\"version\":");
        VersionUpdateParams params = new VersionUpdateParams();
        // The address is absolute, so HttpRequest uses it as given and only its path reaches the
        // server.
        params.setJsonUrl(URL + "json/version.json");
        VersionUpdateResult result = dao.getVersionUpdate(params);
        assertTrue(result._success);
        assertEquals("1.5", result.getData().getAsJsonObject().get("version").getAsString());
        assertSent("GET", "/json/version.json");
        assertFalse(dao.getVersionUpdate(params)._success);
    }

    @Test
    public void splashAdParsesTheFileAndFailsOnServerError() throws Exception {
        RequestSplashADParam params = new RequestSplashADParam();
        params.setJsonUrl(URL + "json/ad.json");
        respond("{\"img\":\"a.png\"}");
        assertEquals("a.png", dao.getSplashAd(params).getData().getAsJsonObject().get("img").getAsString());
        assertSent("GET", "/json/ad.json");
        // A 500 makes the call throw before parsing, so even the valid body "{}" gives success
        // false.
        server.enqueue(new MockResponse().setResponseCode(500).setBody("{}"));
        assertFalse(dao.getSplashAd(params)._success);
    }

    @Test
    public void channelListsComeFromTheApiOrAStaticFile() throws Exception {
        ChannelListParams params = filled(new ChannelListParams());
        respond("{\"success\":true,\"list\":[{\"name\":\"a\"}]}", "{\"success\":true,\"children\":[{\"name\":\"c\"}]}");
        // Without a jsonPath, the list comes from a POST to the API with the k=v form.
        assertEquals("a", dao.getChannelList(params).getList().get(0).get("name").getAsString());
        assertEquals("k=v", assertSent("POST", "/configapi/api/config/channel/getChannelList").getBody().readUtf8());
        ChannelListResult child = dao.getChildChannelList(params);
        // The child call's items arrive in list while children stays null.
        assertEquals("c", child.getList().get(0).get("name").getAsString());
        assertNull(child.getChildren());
        assertSent("POST", "/configapi/api/config/channel/getChildChannelListByCode");

        // With jsonPath set, both calls GET the file instead. A file holding an id gives success,
        // and the child call on a file with only an empty list fails.
        params.setJsonPath(URL + "json/channel.json");
        respond("{\"id\":\"9\"}", "{\"list\":[]}");
        assertTrue(dao.getChannelList(params)._success);
        assertSent("GET", "/json/channel.json");
        assertFalse(dao.getChildChannelList(params)._success);
    }

    @Test
    public void apiJobsSendTheirParams() throws Exception {
        assertJob("POST", "/configapi/api/config/channel/getChannelById", "k=v", () -> dao.getChannelInfo(filled(new ChannelInfoParams())));
        // This call takes no params and posts an empty form.
        assertJob("POST", "/configapi/api/config/appTpl/getClienttplData", "", () -> dao.getAppConfig());
        // With false, site info is a GET to the API with no query; true reads a static file
        // instead.
        assertJob("GET", "/configapi/api/config/site/getSiteInfo", "", () -> dao.getSiteInfo(false));
        assertJob("POST", "/memberapi/api/member/subscribe", "k=v", () -> dao.subscribe(filled(new CommonParams())));
        assertJob("POST", "/integralapi/api/integral/detail/list", "k=v", () -> dao.getIntegralDetail(filled(new IntegralDetailParams())));
        assertJob("POST", "/integralapi/api/integral/user/query", "k=v", () -> dao.getPersonalIntegral(filled(new PersonalIntegralParams())));
        assertJob("POST", "/integralapi/api/integral/rule/display", "k=v", () -> dao.getIntegralRule(filled(new IntegralRuleParams())));
        assertJob("GET", "/operationapi/api/operation/statistics/openApp?k=v", "", () -> dao.openApp(filled(new OpenAppParams())));
    }

    @Test
    public void failedCallsGiveAFailedResultNotNull() {
        // The first reply is a 500 whose body would parse as success, and the second is a 200 with
        // non-JSON. Both still yield a result with success false.
        server.enqueue(new MockResponse().setResponseCode(500).setBody(OK));
        respond("<html>");
        assertFalse(dao.subscribe(new CommonParams())._success);
        assertFalse(dao.subscribe(new CommonParams())._success);
    }

    @Test
    public void staticFilesDecideSuccessByTheirOwnFields() throws Exception {
        // Five replies, used in order by two runType reads, one site info read and two news
        // version reads.
        respond("{\"runType\":\"HIGH\"}", "{\"runType\":\"low\"}", "{\"id\":\"3\"}", "{\"c\":0,\"s\":2,\"l\":0}", "{\"c\":0,\"s\":0,\"l\":0}");
        assertTrue(dao.getRunType()._success);
        assertSent("GET", "/json/runType.json");
        assertFalse(dao.getRunType()._success);
        // Takes the unchecked second runType request so the next assertSent lines up with the site
        // info request.
        server.takeRequest();
        assertTrue(dao.getSiteInfo(true)._success);
        assertSent("GET", "/json/config/site.sitejson");
        NewsVersionParams params = new NewsVersionParams();
        params.setJsonPath(URL + "json/version.json");
        // Values 0, 2, 0 give success; the following all-zero file fails.
        assertTrue(dao.getNewsVersion(params)._success);
        assertSent("GET", "/json/version.json");
        assertFalse(dao.getNewsVersion(params)._success);
    }

    @Test
    public void downloadsSaveUnderTheUrlNameAndStopAtTheFirstFailure() throws Exception {
        File dir = Files.createTempDirectory("download").toFile();
        List<String> progress = new ArrayList<>();
        // Records each progress call as current/total/done.
        ProgressCallback callback = (current, total, done) -> progress.add(current + "/" + total + "/" + done);
        respond("abc");
        // The first file gets "abc" and the second a 500; the third is never answered.
        server.enqueue(new MockResponse().setResponseCode(500));
        // Each file is saved under the last segment of its URL, and the first failure stops the
        // batch: a.png is written, b.png is removed, and c.png is never requested, so the server
        // sees two requests.
        assertFalse(dao.downloadFiles(dir.getPath(), Arrays.asList(URL + "img/a.png", URL + "img/b.png", URL + "img/c.png"), callback));
        assertEquals("abc", new String(Files.readAllBytes(new File(dir, "a.png").toPath())));
        assertFalse(new File(dir, "b.png").exists());
        assertEquals(2, server.getRequestCount());
        // Three bytes fit in one 8192-byte chunk, which gives one in-loop report and the final
        // done report, each with total 3.
        assertEquals(Arrays.asList("3/3/false", "3/3/true"), progress);

        progress.clear();
        // a.png is already on disk here. The call succeeds without reaching the server, as the
        // count of 2 shows, and reports progress once as 100/100/true.
        assertTrue(dao.downloadFile(new File(dir, "a.png").getPath(), URL + "img/a.png", callback));
        assertEquals(Collections.singletonList("100/100/true"), progress);
        assertEquals(2, server.getRequestCount());
        // A null or empty list of addresses returns false.
        assertFalse(dao.downloadFiles(dir.getPath(), null, callback));
        assertFalse(dao.downloadFiles(dir.getPath(), Collections.emptyList(), callback));
    }
}
