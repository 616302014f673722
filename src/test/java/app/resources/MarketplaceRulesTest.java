/*
 * Calls AddonApi's JSON parsing and URL building, MarketplaceItem's derived display fields and
 * MarketplaceAuth's token handlers directly with hand-made input. The URL tests steer AddonApi
 * through the system property named by AppStateStore.HOME_URL_PROPERTY, which clearBaseUrl removes
 * after each test so no base leaks between tests. The auth tests call the response and error
 * handlers directly and assert on the shared MarketplaceAuth singleton, resetting its token fields
 * where a token was stored.
 */
package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.robolectric.RuntimeEnvironment;

import com.android.volley.NetworkResponse;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * AddonApi's parse and URL rules, MarketplaceItem's computed fields and MarketplaceAuth's error
 * paths. Hidden keys read as "" here, so the JSON puts its values under the key "".
 */
@RunWith(RobolectricTestRunner.class)
public class MarketplaceRulesTest {

    /**
     * Runs after every test, so a base set in the URL test cannot change the results of the other
     * tests.
     */
    @After
    public void clearBaseUrl() {
        System.clearProperty(AppStateStore.HOME_URL_PROPERTY);
    }

    @Test
    public void parseItemReadsMissingKeysAsEmptyAndSkipsNonObjects() throws Exception {
        // A missing type key used to reach isBlank(null) and throw for every item.
        MarketplaceItem empty = AddonApi.INSTANCE.parseItem(new JSONObject());
        // An empty object parses to zero numbers, empty strings and an empty tag list instead of
        // failing.
        assertEquals(0, empty.getItemNumber());
        assertEquals("", empty.getAuthorName());
        assertTrue(empty.getTags().isEmpty());
        assertEquals(0L, empty.getDurationValue());

        // Array elements that are not objects (3 and "x") are skipped, which leaves the two
        // objects. The second object's 7 becomes its itemNumber. A null array gives an empty list.
        List<MarketplaceItem> items = AddonApi.INSTANCE.parseItemList(new JSONArray("[{}, 3, \"x\", {\"\": 7}]"));
        assertEquals(2, items.size());
        assertEquals(7, items.get(1).getItemNumber());
        assertTrue(AddonApi.INSTANCE.parseItemList(null).isEmpty());
    }

    @Test
    public void parseItemTrimsTagsAndClampsSizes() throws Exception {
        // Tags are trimmed and blank entries are dropped: " a.png ", "  ", "b.png" become a.png
        // and b.png.
        MarketplaceItem tagged = AddonApi.INSTANCE.parseItem(new JSONObject("{\"\": [\" a.png \", \"  \", \"b.png\"]}"));
        assertEquals(Arrays.asList("a.png", "b.png"), tagged.getTags());

        // A negative nested size of -5 is clamped to 0. A size of 300 is kept, and here the same
        // nested value also fills the start time, the end time and the display price.
        MarketplaceItem negative = AddonApi.INSTANCE.parseItem(new JSONObject("{\"\": {\"\": {\"\": -5}}}"));
        assertEquals(0L, negative.getDurationValue());
        MarketplaceItem sized = AddonApi.INSTANCE.parseItem(new JSONObject("{\"\": {\"\": {\"\": 300}}}"));
        assertEquals(300L, sized.getDurationValue());
        assertEquals(300L, sized.getStartTime());
        assertEquals(300L, sized.getEndTime());
        assertEquals("300", sized.getDisplayPrice());
    }

    @Test
    public void urlsComeFromTheConfiguredBase() {
        // With no property, or only a blank one, resolveUrl and buildUrl both give "", so no
        // request can be made without a base.
        assertEquals("", AddonApi.INSTANCE.resolveUrl("path"));
        System.setProperty(AppStateStore.HOME_URL_PROPERTY, "   ");
        assertEquals("", AddonApi.INSTANCE.resolveUrl("path"));
        assertEquals("", AddonApi.buildUrl$default(AddonApi.INSTANCE, "q", "", 0, 4, null));

        // The hidden marker is "", found at the start of the base: the path stands alone.
        System.setProperty(AppStateStore.HOME_URL_PROPERTY, " http://127.0.0.1:1/api/home.json ");
        assertEquals("path", AddonApi.INSTANCE.resolveUrl("path"));
        // The search and detail paths are hidden too, so no URL can be built from them.
        assertEquals("", AddonApi.buildUrl$default(AddonApi.INSTANCE, "q", "", 0, 4, null));
        assertEquals("", AddonApi.INSTANCE.buildPageUrl(5));
    }

    @Test
    public void sizesFormatAndDisplayPriceJoinsVariantSizes() {
        // formatSize returns "" for zero or negative sizes and the plain number otherwise, so 512
        // reads "512".
        assertEquals("", AddonApi.INSTANCE.formatSize(0));
        assertEquals("", AddonApi.INSTANCE.formatSize(-1));
        assertEquals("512", AddonApi.INSTANCE.formatSize(512));

        List<String> tags = Collections.emptyList();
        // The numeric arguments 100, 200 and the last one feed getDisplayPrice. With the last
        // argument 0, only 200 shows; with 300, the two join as "200 + 300".
        MarketplaceItem twoVariant = new MarketplaceItem(1, "", "Title", "", "", "", "", "", "", "", tags, "",
                false, false, 0, 0, "", "", 100, "", "", 200, "", "", 0);
        assertEquals("200", twoVariant.getDisplayPrice());
        MarketplaceItem both = new MarketplaceItem(1, "", "Title", "", "", "", "", "", "", "", tags, "",
                false, false, 0, 0, "", "", 100, "", "", 200, "", "", 300);
        assertEquals("200 + 300", both.getDisplayPrice());
        // With "map" as the fourth argument, the item shows the single size 100 instead of the
        // joined pair, and it is not free.
        MarketplaceItem single = new MarketplaceItem(1, "", "Title", "map", "", "", "", "", "", "", tags, "",
                false, false, 0, 0, "", "", 100, "", "", 200, "", "", 300);
        assertEquals("100", single.getDisplayPrice());
        assertFalse(single.isFree());
    }

    @Test
    public void tokenRequestFailsClosedWithoutTheSigner() {
        // A real Volley queue is needed to call requestToken; it is stopped at the end of the
        // test.
        RequestQueue queue = Volley.newRequestQueue(RuntimeEnvironment.getApplication());
        List<String> errors = new ArrayList<>();
        boolean[] ready = {false};
        // Without the signer, requestToken reports exactly one error and never calls the ready
        // callback. No token is left, and no headers are produced for any URL.
        MarketplaceAuth.INSTANCE.requestToken(RuntimeEnvironment.getApplication(), queue,
                () -> { ready[0] = true; return Unit.INSTANCE; },
                message -> { errors.add(message); return Unit.INSTANCE; });
        assertFalse(ready[0]);
        assertEquals(1, errors.size());
        assertFalse(MarketplaceAuth.INSTANCE.isTokenValid());
        assertEquals("", MarketplaceAuth.INSTANCE.getToken());
        assertTrue(MarketplaceAuth.INSTANCE.getAuthHeaders().isEmpty());
        assertTrue(MarketplaceAuth.INSTANCE.getHeadersForUrl("http://127.0.0.1:1/x").isEmpty());
        // refreshToken must throw IllegalStateException. Any other exception fails the test with
        // its text, so the cause stays visible.
        try {
            MarketplaceAuth.INSTANCE.refreshToken(RuntimeEnvironment.getApplication());
            fail("refreshToken must refuse without the signer");
        } catch (IllegalStateException expected) {
            // fails closed
        } catch (Exception other) {
            fail(other.toString());
        }
        queue.stop();
    }

    @Test
    public void authResponsesThatAreNotATokenReachOnError() {
        List<String> errors = new ArrayList<>();
        boolean[] ready = {false};
        // Three failure paths, each reaching onError once while ready is never called: text that
        // is not JSON (even after a byte-order mark), JSON with no usable token, and an HTTP 503
        // error response.
        MarketplaceAuth.handleAuthResponse(() -> { ready[0] = true; return Unit.INSTANCE; },
                message -> { errors.add(message); return Unit.INSTANCE; }, "\ufeff not json");
        MarketplaceAuth.handleAuthResponse(() -> { ready[0] = true; return Unit.INSTANCE; },
                message -> { errors.add(message); return Unit.INSTANCE; }, "{\"\": \"token\"}");
        MarketplaceAuth.handleAuthError(message -> { errors.add(message); return Unit.INSTANCE; },
                new VolleyError(new NetworkResponse(503, new byte[0], false, 0L, Collections.emptyList())));
        assertFalse(ready[0]);
        assertEquals(3, errors.size());
        // The third message, from the 503 response, must be exactly "503)".
        assertEquals("503)", errors.get(2));
        assertFalse(MarketplaceAuth.INSTANCE.isTokenValid());
    }

    @Test
    public void aTokenWithAFutureExpiryIsKept() {
        // Token and expiry share the key "" here: 4102444800 is 2100-01-01 in epoch seconds.
        boolean[] ready = {false};
        // A leading byte-order mark is tolerated. The single value serves as both the token and an
        // expiry far in the future, so ready runs, the token counts as valid and exactly one auth
        // header is built.
        MarketplaceAuth.handleAuthResponse(() -> { ready[0] = true; return Unit.INSTANCE; },
                message -> { fail(message); return Unit.INSTANCE; }, "\ufeff{\"\": 4102444800}");
        try {
            assertTrue(ready[0]);
            assertTrue(MarketplaceAuth.INSTANCE.isTokenValid());
            assertEquals("4102444800", MarketplaceAuth.INSTANCE.getToken());
            assertEquals(1, MarketplaceAuth.INSTANCE.getAuthHeaders().size());
        } finally {
            // MarketplaceAuth is a shared singleton, so its token fields are cleared in finally;
            // later tests then start without a token whatever assertion failed.
            MarketplaceAuth.token = "";
            MarketplaceAuth.tokenExpiry = 0L;
        }
    }
}
