// Stand-ins for the ad SDK's banner internals used by BannerAdLoader.kt (loaded ad, container view, SDK component, banner ad).
package dramerex

import android.content.Context
import android.util.Size
import android.view.View
import android.widget.FrameLayout
import java.util.function.Supplier
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** A loaded banner: its content view n and its size m(). */
class ck1(val n: View, private val size: Size) {
    fun m(): Size = size
}

/** The banner container, at least as large as the ad. */
class o53(context: Context, size: Size) : FrameLayout(context) {
    init {
        minimumWidth = size.width
        minimumHeight = size.height
    }
}

/** The SDK component; w gives the main-thread context. */
class vf0(val w: Supplier<Any>)

/** The SDK's component holder. */
object zz0 {
    @Volatile private var component: vf0? = null

    fun a(): Any = component ?: vf0(Supplier { Dispatchers.Main as CoroutineContext }).also { component = it }
}

/** A banner ad: the loaded ad in its container. */
class wo(val ad: ck1, val adView: o53)
