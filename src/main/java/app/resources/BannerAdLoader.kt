/*
 * Wraps ad.n in a new o53 container and returns it, paired with the ad through wo, as a banner
 * success result. The container is always built on the current thread when that is the main
 * looper, otherwise inside the coroutine context fetched from zz0.
 */
package app.resources

import dramerex.ck1
import dramerex.o53
import dramerex.vf0
import dramerex.wo
import dramerex.zz0
import android.os.Looper
import com.google.android.libraries.ads.mobile.sdk.nativead.NativeAdLoadResult
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class BannerAdLoader {

    suspend fun loadBannerAd(ad: ck1): NativeAdLoadResult {
        val mainContext = (zz0.a() as vf0).w.get() as CoroutineContext
        // Comparing loopers tells whether the caller is on the main thread; if not, withContext
        // suspends the caller until the block returns the filled container.
        val adView = if (Looper.getMainLooper() == Looper.myLooper()) {
            val adView = o53(ad.n.context, ad.m())
            adView.addView(ad.n)
            adView
        } else {
            withContext(mainContext) {
                val adView = o53(ad.n.context, ad.m())
                adView.addView(ad.n)
                adView
            }
        }
        return NativeAdLoadResult.BannerAdSuccess(wo(ad, adView))
    }
}
