/*
 * Checks that BoradDao sends each board call to its path under the API prefix with the right HTTP
 * method, query and form, and hands the reply back. Each case queues a canned body, calls the DAO,
 * then takes the recorded request, so requests are checked in the order they were sent.
 */
package com.solmelio.gansu.dao.remote;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.solmelio.gansu.common.base.CommonResponse;
import com.solmelio.gansu.dao.model.params.subscribe.CommonParams;
import com.solmelio.gansu.dao.model.params.sxpolitics.*;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;

public class BoradDaoTest extends DaoTest {

    private static final String API = "/govapi/api/";

    private BoradDao dao;

    @Before
    public void createDao() {
        dao = new BoradDao(RuntimeEnvironment.getApplication(), config);
    }

    @Test
    public void uploadImageSendsTheFileBesideTheFields() throws Exception {
        BoradUpLoadParams params = filled(new BoradUpLoadParams());
        // Writes the three bytes "img" to a temporary a.png so the file part can be matched by
        // name and content.
        params.setFile(Files.write(Files.createTempDirectory("upload").resolve("a.png"), "img".getBytes()).toFile());
        respond(OK);
        assertTrue(dao.uploadImage(params)._success);
        String body = assertSent("POST", API + "app/image/upload").getBody().readUtf8();
        // In multipart, a blank line separates part headers from the value, so v between CRLF
        // pairs shows the k=v field was sent as a text part.
        assertTrue(body, body.contains("name=\"k\"") && body.contains("\r\n\r\nv\r\n"));
        // The filename comes from File.getName, and the part name comes from the file parameter.
        assertTrue(body, body.contains("name=\"file\"; filename=\"a.png\"") && body.contains("\r\n\r\nimg\r\n"));
    }

    @Test
    public void boardJobsSendTheirParams() throws Exception {
        GovDetailParams detail = new GovDetailParams();
        detail.setId("12");
        BoradEditParams edit = filled(new BoradEditParams());
        // The detail params hold only the id from setId, so the GET query is just id=12 and the
        // body is empty.
        assertJob("GET", API + "getAppMessageBoradContent?id=12", "", () -> dao.getBoradContent(detail));
        assertJob("POST", API + "getAppMessageBoradDomain", "k=v", () -> dao.getBoradDomain(filled(new CommonParams())));
        assertJob("GET", API + "getAppMessageBoradLeaderList?k=v", "", () -> dao.getBoradLeader(filled(new CommonParams())));
        assertJob("GET", API + "appMessageBoradStatistics?k=v", "", () -> dao.getBoradStatistics(filled(new CommonParams())));
        assertJob("GET", API + "getAppMessageBoradDeptList?k=v", "", () -> dao.getBoradDept(filled(new CommonParams())));
        assertJob("GET", API + "getAppMessageBoardType?k=v", "", () -> dao.getBoardType(filled(new CommonParams())));
        assertJob("GET", API + "getAppMessageBoradList?k=v", "", () -> dao.getBoradList(filled(new BoradListParams())));
        assertJob("POST", API + "getAppMessageBoradSearchList", "k=v", () -> dao.searchBorad(filled(new BoradSerchParams())));
        assertJob("POST", API + "addAppMessageBorad", "k=v", () -> dao.addBorad(edit));
        assertJob("POST", API + "editAppMessageBorad", "k=v", () -> dao.editBorad(edit));
        // Delete puts the id straight after the endpoint with no separator and also posts it as
        // the form, which gives deleteAppMessageBorad12 with body id=12.
        assertJob("POST", API + "deleteAppMessageBorad12", "id=12", () -> dao.deleteBorad(detail));
    }

    @Test
    public void aFailedAnswerKeepsItsData() {
        // A reply that parses but has success false is returned as is rather than replaced by an
        // empty instance, so data still holds n=2.
        respond("{\"success\":false,\"data\":{\"n\":2}}");
        CommonResponse result = dao.getBoradList(new BoradListParams());
        assertFalse(result._success);
        assertEquals(2, result.getData().getAsJsonObject().get("n").getAsInt());
    }
}
