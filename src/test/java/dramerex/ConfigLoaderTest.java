/*
 * Tests ConfigLoader's native fetch of app settings using a fake HttpClient that returns one fixed
 * body and records the request URL. The flags turn on the native path, set the fetch delay on a
 * cache hit to 0 and enable adapter setup. NoJavascript fails the test if the script path is
 * taken. The tests check the request's query, how the response becomes the stored envelope,
 * adapter runs, throttling after success or rejection, and the ad unit pattern builder.
 */
package dramerex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import app.resources.Clock;
import app.resources.HttpClient;
import app.resources.InspectorManager;
import app.resources.JavascriptEngine;

import com.google.android.libraries.ads.mobile.sdk.common.AdRequest;
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigLoaderTest {
    /** Plays the ad configuration server: answers every request with one body. */
    private static final class ConfigServer implements HttpClient {
        final String body;
        Uri lastRequest;

        ConfigServer(String body) {
            this.body = body;
        }

        @Override
        public Object execute(HttpRequest request, Continuation<? super app.resources.GmaResult<HttpResponse>> c) {
            // Kept so tests can read the query parameters of the last call.
            lastRequest = Uri.parse(request.getUrl());
            // Answers at once without suspending, so the continuation is never used.
            return new GmaSuccess<>(new HttpResponse(200, new ResponseBody(body.getBytes(StandardCharsets.UTF_8))));
        }
    }

    private static final class NoJavascript implements JavascriptEngine {
        @Override
        public Object fetchAppSettings(JsonObject request, Continuation<? super JsonObject> c) {
            throw new AssertionError("the native path is on");
        }

        @Override
        public Object onAppSettingsUpdated(Continuation<? super Unit> c) {
            return Unit.INSTANCE;
        }
    }

    private static final String APP_ID = "ca-app-pub-1234567890123456~9876543210";
    private static final String AD_UNIT = "ca-app-pub-1234567890123456/1111111111";
    /**
     * JUnit builds a new instance for each test, so app state and adapter runs start empty every
     * time.
     */
    private final AppState appState = new AppState();
    private final ClassicAdapterInitializer adapters = new ClassicAdapterInitializer();

    private ConfigLoader loader(ConfigServer server, String appId) {
        Map<String, String> flags = new HashMap<>();
        flags.put("gads:fetch_cld_in_native:enabled", "true");
        flags.put("gads:cld_fetch_delay_on_cache_hit", "0");
        flags.put("gads:adapter_initialization:enabled", "true");
        return new ConfigLoader(Dispatchers.getUnconfined(), CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined()),
                RuntimeEnvironment.getApplication(),
                new InitializationConfigWrapper(new InitializationConfig(appId)),
                "afma-1", new NoJavascript(), appState, adapters, new TraceLoggerImpl(), new Clock() {},
                new GmsCoreFlags(flags), new RootTraceCreator(), new ConsentManager(), server, new GmaUtil(false),
                new InspectorManager(new SignalProvider(true)));
    }

    private static void fetchForRequest(ConfigLoader loader, String adUnit) throws InterruptedException {
        AdRequest request = new AdRequest.Builder(adUnit).build();
        // runBlocking lets a plain test method call the suspend function.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> loader.fetchAppSettingsForRequest(request, c));
    }

    private static boolean shouldFetch(ConfigLoader loader) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> loader.shouldFetchAppSettings(c));
    }

    @Test
    public void fetchedSettingsAreTransformedAndStored() throws Exception {
        ConfigServer server = new ConfigServer("{\"status\":1,\"app_id\":\"app-1\","
                + "\"ad_unit_settings\":[{\"ad_unit_id\":\"/123/foo\",\"format\":\"banner\",\"is_mediation\":true},"
                + "{\"ad_unit_id\":\"/123/foo/bar\",\"format\":\"banner\"},{\"ad_unit_id\":\"x\",\"format\":\"banner\"}],"
                + "\"publisher_permissions\":[{\"platform\":\"android\",\"eoid_enabled\":true}],"
                + "\"adapter_settings\":[{\"adapter_class_name\":\"A\",\"permission_set\":[{\"collect_secure_signals\":true}]}]}");
        ConfigLoader loader = loader(server, APP_ID);
        assertTrue(shouldFetch(loader));
        fetchForRequest(loader, AD_UNIT);

        assertEquals("https://googleads.g.doubleclick.net/getconfig/pubsetting", server.lastRequest.buildUpon().clearQuery().build().toString());
        // The app id is split at "~": the part before it becomes client and the part after it
        // becomes admob_appcc.
        assertEquals("ca-app-pub-1234567890123456", server.lastRequest.getQueryParameter("client"));
        assertEquals("9876543210", server.lastRequest.getQueryParameter("admob_appcc"));
        assertEquals("com.syvora.engine", server.lastRequest.getQueryParameter("app_name"));
        assertEquals("1", server.lastRequest.getQueryParameter("aie"));

        // The stored envelope holds a success flag plus the transformed settings as a JSON string.
        JsonObject envelope = appState.getAppSettings();
        assertTrue(envelope.get("isSuccessful").getAsBoolean());
        JsonObject settings = JsonParser.parseString(envelope.get("appSettingsJson").getAsString()).getAsJsonObject();
        JsonObject common = settings.getAsJsonObject("common_settings");
        assertEquals("app-1", common.get("app_id").getAsString());
        // Taken from the android entry of publisher_permissions, where eoid_enabled is true.
        assertTrue(common.get("eoid_opt_in").getAsBoolean());
        // Not in the response; 259200 s is a 3-day cache time the transform adds.
        assertEquals(259200, settings.get("cache_ttl_sec").getAsLong());
        // The raw ad_unit_settings are dropped and replaced by per-format patterns.
        assertFalse(settings.has("ad_unit_settings"));
        // only ids of the inventory form get patterns, longest first
        assertEquals(2, settings.getAsJsonObject("ad_unit_patterns").getAsJsonArray("banner").size());
        assertEquals("/123/foo/bar", settings.getAsJsonObject("ad_unit_patterns").getAsJsonArray("banner")
                .get(0).getAsJsonObject().get("effective_ad_unit_id").getAsString());
        JsonObject signalAdapter = settings.getAsJsonArray("signal_adapters").get(0).getAsJsonObject();
        // collect_secure_signals from the adapter's permission set becomes collect_signals true,
        // while keep_for_rendering stays false.
        assertTrue(signalAdapter.get("collect_signals").getAsBoolean());
        assertFalse(signalAdapter.get("keep_for_rendering").getAsBoolean());

        assertEquals(1, adapters.getRuns().get());
        // After a successful fetch, shouldFetchAppSettings reports false.
        assertFalse(shouldFetch(loader));
    }

    @Test
    public void rejectedResponseStoresNothingAndThrottlesTheNextFetch() throws Exception {
        ConfigLoader loader = loader(new ConfigServer("{\"status\":0}"), APP_ID);
        fetchForRequest(loader, AD_UNIT);
        assertNull(appState.getAppSettings());
        assertEquals(0, adapters.getRuns().get());
        // A status 0 reply stores nothing and starts no adapters, yet the next fetch is still held
        // back.
        assertFalse(shouldFetch(loader));
    }

    @Test
    public void anAppIdOfNoKnownFormLetsAnInventoryAdUnitNameTheRequest() throws Exception {
        ConfigServer server = new ConfigServer("{\"status\":0}");
        fetchForRequest(loader(server, "my-app"), "/123/foo/bar");
        // The app id has no "~", so the ad unit names the request: its first segment "123" becomes
        // iu and the rest, "foo/bar", becomes msid.
        assertEquals("123", server.lastRequest.getQueryParameter("iu"));
        assertEquals("foo/bar", server.lastRequest.getQueryParameter("msid"));
    }

    @Test
    public void adUnitPatternWidensOnlyTheFirstNumberAndEscapesFlaggedCharacters() {
        ConfigLoader loader = loader(new ConfigServer("{}"), APP_ID);
        // Trace for "/123/foo" with true: the first numeric segment gains (,\d+)? so comma-joined
        // ids match. The pattern takes either the unit itself with an optional trailing slash or
        // any unit below it.
        assertEquals("^/123(,\\d+)?/foo/?$|^/123(,\\d+)?/foo/(//)*[^/]", loader.buildAdUnitPattern("/123/foo", true));
        // With false, the first segment "1" is left unwidened, and "." is written as \x{2e} so it
        // matches only a literal dot.
        assertEquals("^/1/a\\x{2e}b/?$|^/1/a\\x{2e}b/(//)*[^/]", loader.buildAdUnitPattern("/1/a.b", false));
    }
}
