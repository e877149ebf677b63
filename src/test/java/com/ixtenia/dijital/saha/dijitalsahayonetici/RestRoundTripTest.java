/*
 * Calls the REST library directly, without any screen. Each test builds a RestApi request and
 * connects it with a Reply that records the status and body from the IRestResult callbacks. The
 * started services are then run so the reply arrives before the asserts. setUp starts the stub
 * server and sets the global connection configuration from the app's string resources. One test
 * swaps that configuration for a local plain HTTP host to see how form values are encoded on the
 * wire.
 */
package com.ixtenia.dijital.saha.dijitalsahayonetici;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;
import com.ixtenia.dijital.saha.dijitalsahayonetici.testsupport.StartedServices;
import com.ixtenia.yabimutils.IRestResult;
import com.ixtenia.yabimutils.rest.AbsRestConnection;
import com.ixtenia.yabimutils.rest.ContentType;
import com.ixtenia.yabimutils.rest.DeployType;
import com.ixtenia.yabimutils.rest.NameValuePair;
import com.ixtenia.yabimutils.rest.RequestMethodType;
import com.ixtenia.yabimutils.rest.RestApi;
import com.ixtenia.yabimutils.rest.RestConnectionConfiguration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import stubserver.StubServer;

/** RestApi -> RestServiceConnection -> HTTPS -> IRestResult, against the replacement backend. */
@RunWith(RobolectricTestRunner.class)
public class RestRoundTripTest {
    /**
     * The Robolectric application, used for resource strings and as the context of each RestApi.
     */
    private Application app;

    @Before
    public void setUp() throws Exception {
        // The backend must be running before any request is made.
        StubServer.ensureStarted();
        app = RuntimeEnvironment.getApplication();
        // As CatalogActivity.changeConfiguration does, with the REST base address.
        AbsRestConnection.setConfiguration(new RestConnectionConfiguration(app)
                .setUrl(app.getString(R.string.API_BASE_URL))
                .setPassWord(app.getString(R.string.PASSWORD))
                .setUserName(app.getString(R.string.USERNAME))
                .setConnectTimeout(5)
                .setReadTimeout(60)
                .setDeployType(DeployType.PROD)
                .setHttpsIsEnable(true)
                .addCertName(app.getString(R.string.yasar_cert_info)));
    }

    @Test
    public void getReturnsTheSignedInUsersSeededData() throws Exception {
        // Signs in first and sends the returned token as a Bearer header; the reply body is the
        // assertion message, so a failure shows what the server said.
        Reply reply = call(get("api/user", "Bearer " + signIn("ahmet.yilmaz", "Saha.2024")));

        assertEquals(reply.body, 200, reply.code);
        JsonNode user = new ObjectMapper().readTree(reply.body);
        assertEquals("ahmet.yilmaz", user.path("username").asText());
        assertEquals("Bölge Satış Müdürü", user.path("jobDescription").asText());
        assertFalse(user.path("passShouldChange").asBoolean());
    }

    @Test
    public void requestWithoutAnIssuedTokenFails() {
        // An unsigned token naming a real user: the server did not issue it.
        Reply reply = call(get("api/user", "Bearer eyJhbGciOiJub25lIn0.eyJwcmVmZXJyZWRfdXNlcm5hbWUiOiJhaG1ldC55aWxtYXoifQ."));

        // A token the server did not issue comes back through onFailure with status 500 and the
        // error text as the body.
        assertEquals(500, reply.code);
        assertEquals("Sunucuda hata olustu", reply.body);
    }

    @Test
    public void formValuesWithReservedCharactersArriveWhole() throws Exception {
        // A plain HTTP host on this machine that keeps the body it is sent.
        HttpServer host = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // A one-element array lets the handler lambda pass the body back, since a lambda can only
        // capture effectively final variables.
        String[] body = new String[1];
        host.createContext("/", exchange -> {
            body[0] = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            // A length of -1 sends the 200 status with no response body.
            exchange.sendResponseHeaders(200, -1);
            exchange.close();
        });
        host.start();
        try {
            // Replaces the global configuration with HTTPS off for this host; setUp installs the
            // normal configuration again before each test.
            AbsRestConnection.setConfiguration(new RestConnectionConfiguration(app)
                    .setUrl("http://127.0.0.1:" + host.getAddress().getPort() + "/").setHttpsIsEnable(false));
            Reply reply = call(new RestApi(app).setContentType(ContentType.URLENCODED).setMethodType(RequestMethodType.POST)
                    .setSuffix("form").addParam(new NameValuePair("note", "Su & Meyve = 1+1")));

            assertEquals(200, reply.code);
            // Form encoding turns spaces into +, & into %26, = into %3D and + into %2B, so the
            // reserved characters neither split nor change the field.
            assertEquals("note=Su+%26+Meyve+%3D+1%2B1", body[0]);
        } finally {
            // Stopping with a delay of 0 closes the host at once, even when an assertion has
            // failed.
            host.stop(0);
        }
    }

    /** The sign-in stand-in's password grant, sent through RestApi as a form POST; returns the access token. */
    private String signIn(String user, String password) throws Exception {
        // Posts the password grant as form fields to the token endpoint; a non-200 reply fails
        // with the body as the message, and the access token is read from the JSON reply.
        Reply reply = call(new RestApi(app).setContentType(ContentType.URLENCODED).setMethodType(RequestMethodType.POST)
                .setSuffix("auth/realms/saha/protocol/openid-connect/token")
                .addParam(new NameValuePair("username", user)).addParam(new NameValuePair("password", password))
                .addParam(new NameValuePair("grant_type", "password")).addParam(new NameValuePair("client_id", "manager")));
        assertEquals(reply.body, 200, reply.code);
        return new ObjectMapper().readTree(reply.body).path("access_token").asText();
    }

    private RestApi get(String suffix, String authorization) {
        return new RestApi(app).setContentType(ContentType.JSON).setMethodType(RequestMethodType.GET)
                .addHeader(new NameValuePair("Authorization", authorization)).setSuffix(suffix);
    }

    /**
     * connect only starts the work; runAll executes it so one of Reply's callbacks sets code, and
     * a code still at -1 means neither callback ran.
     */
    private static Reply call(RestApi api) {
        Reply reply = new Reply();
        api.connect(reply);
        StartedServices.runAll();
        assertTrue("no reply", reply.code != -1);
        return reply;
    }

    /**
     * Holds the outcome of one request: code starts at -1 for no reply yet, a success is stored as
     * 200, and a failure keeps the status the library passes.
     */
    private static final class Reply implements IRestResult {
        int code = -1;
        String body;

        @Override
        public void onSuccess(String result) {
            code = 200;
            body = result;
        }

        @Override
        public void onFailure(String result, int statusCode) {
            code = statusCode;
            body = result;
        }
    }
}
