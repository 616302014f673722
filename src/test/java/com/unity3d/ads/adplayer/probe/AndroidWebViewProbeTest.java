/*
 * Runs AndroidWebViewProbe against a shadowed WebView and records each diagnostic event it sends.
 * The PageWebView shadow, installed through @Config, decides how the page ends. A set pageError
 * makes loadData report a load error to the WebView's client. Otherwise, data that calls
 * WVProbe.onSuccess() gets that method invoked on the registered JavaScript interface. Unconfined
 * dispatchers let the probe's coroutines run on the calling thread, and each test then expects
 * exactly one event.
 */
package com.unity3d.ads.adplayer.probe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.webkit.WebView;

import com.unity3d.ads.core.domain.SendDiagnosticEvent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AndroidWebViewProbeTest.PageWebView.class)
public class AndroidWebViewProbeTest {
    /** Plays the page: its script calls WVProbe.onSuccess(), or the page load fails. */
    @Implements(WebView.class)
    public static class PageWebView extends ShadowWebView {
        /**
         * Static because Robolectric creates the shadow instances itself. Each test sets it before
         * running the probe.
         */
        static String pageError;
        /**
         * The real WebView behind this shadow, passed on to the client's error callback.
         */
        @RealObject WebView page;

        @Implementation
        @Override
        protected void loadData(String data, String mimeType, String encoding) {
            // The super call keeps ShadowWebView's record of the loaded data.
            super.loadData(data, mimeType, encoding);
            try {
                if (pageError != null) {
                    // The error branch is checked first, so a failing page never reaches the
                    // success call.
                    getWebViewClient().onReceivedError(page, -2, pageError, "about:blank");
                } else if (data.contains("WVProbe.onSuccess()")) {
                    Object probe = getJavascriptInterface("WVProbe");
                    // The interface is looked up by the name it was registered under. Its class is
                    // reached only through reflection, and setAccessible allows the call even if
                    // that class is not public.
                    Method onSuccess = probe.getClass().getMethod("onSuccess");
                    onSuccess.setAccessible(true);
                    onSuccess.invoke(probe);
                }
            } catch (ReflectiveOperationException e) {
                // A reflection failure becomes an AssertionError so the test fails plainly.
                throw new AssertionError(e);
            }
        }
    }

    private static final class Event {
        final String name;
        final Double value;
        final Map<String, String> tags;

        Event(String name, Double value, Map<String, String> tags) {
            this.name = name;
            this.value = value;
            this.tags = tags;
        }
    }

    private List<Event> runProbe() {
        List<Event> events = new ArrayList<>();
        SendDiagnosticEvent send = (name, value, tags) -> events.add(new Event(name, value, tags));
        new AndroidWebViewProbe(RuntimeEnvironment.getApplication(), send,
                CoroutineScopeKt.CoroutineScope(JobKt.Job(null)), Dispatchers.getUnconfined(), Dispatchers.getUnconfined())
                .invoke();
        return events;
    }

    @Test
    public void scriptRunReportsItsTime() {
        PageWebView.pageError = null;
        List<Event> events = runProbe();
        assertEquals(1, events.size());
        assertEquals("native_webview_probe_time", events.get(0).name);
        assertTrue(events.get(0).value >= 0.0);
    }

    @Test
    public void pageErrorReportsAFailureWithItsReason() {
        PageWebView.pageError = "net::ERR_FAILED";
        List<Event> events = runProbe();
        // Reset before the assertions so a failing check cannot leave the error set for the other
        // test.
        PageWebView.pageError = null;
        assertEquals(1, events.size());
        assertEquals("native_webview_probe_failure", events.get(0).name);
        // A failure carries no value, only the reason tag copied from the error description.
        assertNull(events.get(0).value);
        assertEquals("net::ERR_FAILED", events.get(0).tags.get("reason"));
    }
}
