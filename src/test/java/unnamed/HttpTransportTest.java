/*
 * Tests ApiClient over a real HttpTransport against one TradingServer shared by the whole class.
 * call turns the client's suspending methods into blocking calls with runBlocking, and failure
 * turns an expected ApiException into a return value however it surfaces. The tests cover paths
 * and methods refused before anything is sent, pairing and session access with a bearer token, and
 * how 401 and 404 answers are reported.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import server.TradingServer;

public class HttpTransportTest {
    /**
     * Started once for the class. The base URL property is set before any client is created.
     */
    static TradingServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new TradingServer().start();
        System.setProperty("agentictrader.base.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * The shape of one suspending client call: it receives the client and the continuation
     * runBlocking supplies.
     */
    interface Call {
        Object run(ApiClient api, kotlin.coroutines.Continuation<? super JSONObject> continuation) throws Exception;
    }

    /**
     * Checked exceptions are wrapped in IllegalStateException because the lambda cannot throw
     * them. Runtime exceptions pass through unchanged, so the refusal messages reach the test as
     * they are.
     */
    static JSONObject call(ApiClient api, Call call) throws Exception {
        return (JSONObject) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
            try {
                return call.run(api, continuation);
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    /**
     * Returns the ApiException whether it comes through directly or wrapped, rethrows any other
     * failure, and fails the test if the call succeeds.
     */
    static ApiException failure(ApiClient api, Call call) throws Exception {
        try {
            call(api, call);
        } catch (ApiException e) {
            return e;
        } catch (IllegalStateException e) {
            // an answer that arrives before the call suspends is thrown from inside the lambda
            if (e.getCause() instanceof ApiException) return (ApiException) e.getCause();
            throw e;
        }
        throw new AssertionError("the call succeeded");
    }

    @Test
    public void refusesPathsAndMethodsOutsideTheRulesBeforeSending() throws Exception {
        ApiClient api = new ApiClient(new HttpTransport(HttpClients.create()), message -> null);
        // Each path breaks one rule: it is not under /api, uses dot segments in plain or encoded
        // form, has an encoded slash or an empty segment, carries a query or a fragment, or is an
        // absolute URL. All of them must fail with the same message.
        String[] paths = {"/health", "/api/../admin", "/api/./desk", "/api/%2e%2e/admin", "/api/%2fdesk", "/api//desk",
            "/api/desk?next=https://elsewhere.example", "/api/desk#top", "https://elsewhere.example/api/desk"};
        for (String path : paths) {
            try {
                call(api, (a, c) -> a.request("GET", path, null, c));
                fail("accepted " + path);
            } catch (IllegalStateException expected) {
                assertEquals(path, "Unsupported app destination.", expected.getMessage());
            }
        }
        try {
            // A lower-case method is refused with a different message from a bad path.
            call(api, (a, c) -> a.request("get", "/api/desk", null, c));
            fail("accepted a lower-case method");
        } catch (IllegalStateException expected) {
            assertEquals("Failed requirement.", expected.getMessage());
        }
    }

    @Test
    public void pairsOpensASessionAndReadsTheDeskWithTheBearerToken() throws Exception {
        List<String> signedOut = new ArrayList<>();
        ApiClient api = new ApiClient(new HttpTransport(HttpClients.create()), message -> {
            signedOut.add(message);
            return null;
        });
        JSONObject device = call(api, (a, c) -> a.request("POST", "/api/mobile/devices", server.ownerToken(), new JSONObject().put("label", "Test phone"), c));
        assertTrue(device.has("device_secret"));
        JSONObject session = call(api, (a, c) -> a.request("POST", "/api/mobile/session", null, device, c));
        api.setAccessToken(session.getString("access_token"));
        JSONObject desk = call(api, (a, c) -> a.get("/api/desk", c));
        // The desk revision is expected to be a 32-character string.
        assertEquals(32, desk.getString("revision").length());
        assertEquals("paper", desk.getJSONObject("account").getString("mode"));
        assertTrue(signedOut.isEmpty());
    }

    @Test
    public void anUnauthorizedAnswerSignsOutAndAMissingPathKeepsItsStatus() throws Exception {
        List<String> signedOut = new ArrayList<>();
        ApiClient api = new ApiClient(new HttpTransport(HttpClients.create()), message -> {
            signedOut.add(message);
            return null;
        });
        // A token the server does not know gives a 401 and fires the sign-out callback exactly
        // once.
        api.setAccessToken("not-a-session");
        ApiException unauthorized = failure(api, (a, c) -> a.get("/api/desk", c));
        assertEquals(401, unauthorized.status);
        assertEquals(1, signedOut.size());

        JSONObject device = call(api, (a, c) -> a.request("POST", "/api/mobile/devices", server.ownerToken(), new JSONObject().put("label", "Other phone"), c));
        api.setAccessToken(call(api, (a, c) -> a.request("POST", "/api/mobile/session", null, device, c)).getString("access_token"));
        // A 404 keeps its status and path and is not marked outcomeUnknown. The sign-out count
        // stays at one, so only the 401 signed out.
        ApiException missing = failure(api, (a, c) -> a.get("/api/no-such-section", c));
        assertEquals(404, missing.status);
        assertEquals("/api/no-such-section", missing.path);
        assertFalse(missing.outcomeUnknown);
        assertEquals(1, signedOut.size());
    }
}
