// Stand-ins for the ad SDK's internal parts that dramerex/ConfigLoader.kt is built from (state, settings parser, reporting).
package dramerex

import android.util.Log
import app.resources.TraceLogger
import com.google.android.libraries.ads.mobile.sdk.initialization.InitializationConfig
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.concurrent.atomic.AtomicInteger

class InitializationConfigWrapper(private val config: InitializationConfig?) {
    fun getConfig(): InitializationConfig? = config
}

/** Keeps the last app settings and when they were stored; fresh until their cache_ttl_sec runs out. */
class AppState {
    @Volatile var appSettings: JsonObject? = null
        private set
    @Volatile private var storedAtMillis = 0L

    fun updateAppSettings(settings: JsonObject, timestampMillis: Long) {
        appSettings = settings
        storedAtMillis = timestampMillis
    }

    fun isAppSettingsFresh(): Boolean {
        val settings = appSettings ?: return false
        val ttlSeconds = settings.get("appSettingsJson")?.asString
            ?.let { JsonParser.parseString(it).asJsonObject.get("cache_ttl_sec")?.asLong } ?: 0L
        return System.currentTimeMillis() - storedAtMillis < ttlSeconds * 1000
    }
}

/** Initialises the mediation adapters; here it only counts the runs. */
class ClassicAdapterInitializer {
    val runs = AtomicInteger()

    suspend fun initializeAdapters() {
        runs.incrementAndGet()
    }
}

class RootTraceCreator

class ConsentManager

class GmaUtil(private val mediationDomain: Boolean = false) {
    fun useMediationDomain(): Boolean = mediationDomain
}

open class CoroutineTask

class SignalProvider(private val enabled: Boolean) {
    fun isEnabled(): Boolean = enabled
}

enum class DtKey(val firstUrlKey: String) {
    CLIENT("client"),
}

class ReporterSettings {
    var isFatal: Boolean = true
}

class ErrorReporter {
    private val settings = ReporterSettings()

    fun getSettings(): ReporterSettings = settings

    fun report(throwable: Throwable) {
        if (settings.isFatal) Log.e("GmaErrors", "fatal", throwable) else Log.w("GmaErrors", "non-fatal", throwable)
    }
}

object ErrorReporting {
    private val reporter = ErrorReporter()

    fun getReporter(): ErrorReporter = reporter
}

class TraceLoggerImpl : TraceLogger {
    fun logError(where: String, throwable: Throwable) {
        Log.w("GmaTrace", where, throwable)
    }
}

object SettingsParser {
    fun getOrCreateObject(json: JsonObject, key: String): JsonObject {
        val existing = json.get(key)
        if (existing != null && existing.isJsonObject) return existing.asJsonObject
        return JsonObject().also { json.add(key, it) }
    }

    fun putIfNotNull(json: JsonObject, key: String, value: JsonElement?) {
        if (value != null && !value.isJsonNull) json.add(key, value)
    }

    fun getObject(json: JsonObject, key: String, default: JsonObject?): JsonObject? {
        val value = json.get(key)
        return if (value != null && value.isJsonObject) value.asJsonObject else default
    }

    fun getArray(json: JsonObject, key: String): com.google.gson.JsonArray? {
        val value = json.get(key)
        return if (value != null && value.isJsonArray) value.asJsonArray else null
    }

    /** True for a JSON true, or for an origin (or list holding one) among the allowed origins. */
    fun isEnabled(value: JsonElement?, allowedOrigins: List<String>): Boolean {
        if (value == null || value.isJsonNull) return false
        if (value.isJsonArray) return value.asJsonArray.any { isEnabled(it, allowedOrigins) }
        val primitive = value.asJsonPrimitive
        return if (primitive.isBoolean) primitive.asBoolean else primitive.asString in allowedOrigins
    }
}
