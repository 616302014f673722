/*
 * Measures how long a headless WebView takes to run a one-line script and reports the result as a
 * diagnostic event. invoke starts the probe on the main dispatcher and returns at once. runProbe
 * builds the WebView with a JavaScript bridge that completes a deferred on success and a client
 * that fails it on load errors, then waits up to five seconds. The time, or the failure reason, is
 * sent from the IO dispatcher, and the WebView is released whenever it was created.
 */
package com.unity3d.ads.adplayer.probe

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.unity3d.ads.core.domain.SendDiagnosticEvent
import com.unity3d.ads.core.extensions.elapsedMillis
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.TimeSource
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * A WebView javascript performance tester.
 *
 * Uses a headless WebView to evaluate some trivial javascript, and times its execution.
 **/
public class AndroidWebViewProbe(
    private val context: Context,
    private val sendDiagnosticEvent: SendDiagnosticEvent,
    private val sdkScope: CoroutineScope,
    private val mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
) : WebViewProbe {

    override operator fun invoke() {
        // Android WebViews must be created and driven on the main thread, so the whole probe runs
        // on mainDispatcher.
        sdkScope.launch(mainDispatcher) {
            runProbe()
        }
    }

    private suspend fun runProbe() {
        var webView: WebView? = null
        val startTime = TimeSource.Monotonic.markNow()
        val result = CompletableDeferred<Unit>()
        // The error callbacks set this, and the catch block reports it ahead of the exception
        // message.
        val errorReason = AtomicReference<String>()

        try {
            webView = WebView(context).apply {
                this.settings.javaScriptEnabled = true
                this.addJavascriptInterface(object {
                    @JavascriptInterface
                    fun onSuccess() {
                        result.complete(Unit)
                    }
                }, "WVProbe")

                this.webViewClient = object : WebViewClient() {
                    override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                        errorReason.set(description)
                        // Failing the deferred makes result.await throw, so control goes to the
                        // catch and a failure event is sent instead of a time.
                        result.completeExceptionally(RuntimeException(description))
                    }

                    @TargetApi(Build.VERSION_CODES.M)
                    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
                        // Only main-frame errors fail the probe. Errors on subresources are
                        // ignored.
                        if (request.isForMainFrame) {
                            val description = error.description.toString()
                            errorReason.set(description)
                            result.completeExceptionally(
                                RuntimeException(description),
                            )
                        }
                    }
                }
            }

            val html = "<html><script>if(1+1===2){WVProbe.onSuccess();}</script></html>"
            webView.loadData(html, "text/html", "UTF-8")
            // A timeout returns null instead of throwing, so it is sent as a probe time rather
            // than as a failure.
            val finish = withTimeoutOrNull(5_000) {
                result.await()
            }
            // -1.0 marks a probe that did not complete before the timeout
            val elapsed = if (finish != null) elapsedMillis(startTime.elapsedNow()) else -1.0

            withContext(ioDispatcher) {
                sendDiagnosticEvent(
                    "native_webview_probe_time",
                    elapsed,
                )
            }
        } catch (e: Exception) {
            // The reason comes from the recorded WebView error first, then the exception message,
            // then "unknown".
            val reason = errorReason.get() ?: e.message ?: "unknown"
            withContext(ioDispatcher) {
                sendDiagnosticEvent(
                    "native_webview_probe_failure",
                    null,
                    mapOf("reason" to reason),
                )
            }
        } finally {
            // The safe calls skip cleanup when the WebView constructor threw before assignment.
            webView?.removeJavascriptInterface("WVProbe")
            webView?.destroy()
        }
    }
}
