// Stand-ins for the ad SDK's internal interfaces that dramerex/ConfigLoader.kt names in app.resources (renamed there).
package app.resources

import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest
import com.google.gson.JsonObject
import dramerex.HttpRequest
import dramerex.HttpResponse

/** A result of an SDK step: a dramerex.GmaSuccess or a dramerex.GmaError. */
interface GmaResult<out T>

interface AppSettingsLoader {
    suspend fun fetchAppSettings(): GmaResult<Unit>

    suspend fun fetchAppSettingsForRequest(adRequest: BaseRequest)
}

/** The SDK's HTTP client; the ad configuration server it reaches is outside code. */
interface HttpClient {
    suspend fun execute(request: HttpRequest): GmaResult<HttpResponse>
}

/** The SDK's JavaScript engine, which can fetch the app settings itself. */
interface JavascriptEngine {
    suspend fun fetchAppSettings(request: JsonObject): JsonObject?

    suspend fun onAppSettingsUpdated()
}

interface Clock

interface TraceLogger

class InspectorManager(private val signalProvider: Any) {
    fun get(): Any = signalProvider
}
