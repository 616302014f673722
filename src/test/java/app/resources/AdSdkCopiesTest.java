/*
 * Robolectric tests for three ad-loading pieces. An event dispatcher passes listener callbacks on
 * with serial listeners first. A banner loader wraps an ad's view. A timed operation's execute
 * records its result in a trace and maps thrown errors. Suspend functions are driven through
 * runBlocking with an empty context, so each coroutine call hands its value back to plain Java
 * synchronously.
 */
package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Size;
import android.view.View;

import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoadResult;

import dramerex.b01;
import dramerex.ck1;
import dramerex.hs3;
import dramerex.i01;
import dramerex.ub3;
import dramerex.wo;
import dramerex.wz0;
import dramerex.y11;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdSdkCopiesTest {
    /**
     * Listener for both event kinds that appends "name:event" to a log shared by all recorders, so
     * one list shows the order across listeners.
     */
    private static final class Recorder implements AdLoadEventListener, SignalCollectionEventListener {
        final String name;
        final List<String> log;

        Recorder(String name, List<String> log) {
            this.name = name;
            this.log = log;
        }

        @Override
        public Object onAdResponseHeaders(Map<String, String> headers, Continuation<? super Unit> c) {
            // Only header "x" is logged, so the value passed through the dispatcher shows up in
            // the entry.
            log.add(name + ":headers=" + headers.get("x"));
            // Returning Unit.INSTANCE without suspending completes the suspend call at once.
            return Unit.INSTANCE;
        }

        @Override
        public void onSignalCollectionSucceeded() {
            log.add(name + ":signals");
        }
    }

    @Test
    public void dispatcherEnqueuesSerialListenersBeforeLaunchingTheOthers() throws Exception {
        List<String> log = new ArrayList<>();
        // With the unconfined dispatcher, any coroutine launched in this scope starts right away
        // on the calling thread, which keeps the logged order fixed.
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        // LinkedHashMap keeps "b" first, so "s" coming first in the log follows from its serial
        // flag (true), not from map order.
        Map<String, RegisteredListener> listeners = new LinkedHashMap<>();
        listeners.put("b", new RegisteredListener(new Recorder("b", log), false));
        listeners.put("s", new RegisteredListener(new Recorder("s", log), true));
        AdEventDispatcher dispatcher = new AdEventDispatcher(scope, listeners, new ub3(scope));

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> dispatcher.onAdResponseHeaders(Collections.singletonMap("x", "1"), c));
        // The non-suspending signal callback is called outside runBlocking and is expected in the
        // same serial-first order.
        dispatcher.onSignalCollectionSucceeded();
        assertEquals(List.of("s:headers=1", "b:headers=1", "s:signals", "b:signals"), log);
    }

    @Test
    public void bannerIsBuiltAroundTheAdViewOnTheMainThread() throws Exception {
        // A 320x50 ad whose view the loader has to place inside the banner's own view.
        ck1 ad = new ck1(new View(RuntimeEnvironment.getApplication()), new Size(320, 50));
        NativeAdLoadResult result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> new BannerAdLoader().loadBannerAd(ad, c));
        wo banner = (wo) ((NativeAdLoadResult.BannerAdSuccess) result).getAd();
        // The ad's view ends up parented by the banner's ad view, which takes the ad height of 50
        // as its minimum height.
        assertSame(banner.getAdView(), ad.getN().getParent());
        assertEquals(50, banner.getAdView().getMinimumHeight());
    }

    /**
     * Its work either returns a new i01 or throws the given failure, so execute's result handling
     * and error mapping can both be checked.
     */
    private static final class Operation implements TimedOperation {
        final Throwable failure;

        Operation(Throwable failure) {
            this.failure = failure;
        }

        @Override
        public y11 getRequest() {
            return new y11("signal");
        }

        @Override
        public Object performWork(Continuation<? super OperationResult> c) {
            // performWork declares no throws clause, so sneaky is used to let any Throwable,
            // checked or not, leave it.
            if (failure != null) throw AdSdkCopiesTest.<RuntimeException>sneaky(failure);
            return new i01();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable failure) throws T {
        throw (T) failure;
    }

    /**
     * Returns execute's value or the exception it threw, so both outcomes can be compared with
     * plain assertions.
     */
    private static Object run(Operation operation) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> operation.execute(c));
        } catch (Exception e) {
            return e;
        }
    }

    @Test
    public void operationResultsAreTracedAndFailuresMapped() throws Exception {
        // A successful result is found in the trace's results, the trace's request carries the
        // "signal" name from getRequest, and current() is null afterwards.
        OperationResult ok = (OperationResult) run(new Operation(null));
        assertTrue(hs3.INSTANCE.a().e().getResults().contains(ok));
        assertEquals("signal", hs3.INSTANCE.a().e().getT().getRequest().getName());
        assertEquals(null, hs3.INSTANCE.current());

        IllegalStateException broken = new IllegalStateException("broken");
        // A foreign exception comes back as a b01 whose cause is the same instance.
        Object failed = run(new Operation(broken));
        assertTrue(failed instanceof b01);
        assertSame(broken, ((b01) failed).getCause());

        OperationException own = new OperationException("own", null);
        // An OperationException passes through as the same instance, while a CancellationException
        // comes back as a wz0.
        assertSame(own, run(new Operation(own)));
        assertTrue(run(new Operation(new CancellationException("stop"))) instanceof wz0);
    }
}
