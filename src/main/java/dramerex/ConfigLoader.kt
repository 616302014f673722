/*
 * Loads the app's remote settings ("CLD") and keeps track of when they were last fetched.
 * fetchAppSettings starts an initialization fetch in the background, and
 * fetchAppSettingsForRequest starts a delayed fetch for an ad request. Both go through
 * fetchCldSettingsInternal, which either asks the JavaScript engine for the settings or makes its
 * own HTTP request with retries. In the second case the URL comes from buildCldRequestUrl and the
 * response is reshaped by transformCldJson. executeCldFetch stores any result in AppState and
 * updates the timestamps guarded by fetchMutex, and shouldFetchAppSettings uses those timestamps
 * to decide whether another fetch is due.
 */
package dramerex

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.SystemClock
import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest
import com.google.android.libraries.ads.mobile.sdk.internal.initialization.ConfigLoaderRequest
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import app.resources.AppSettingsLoader
import app.resources.Clock
import app.resources.GmaResult
import app.resources.HttpClient
import app.resources.InspectorManager
import app.resources.JavascriptEngine
import app.resources.TraceLogger

internal class ConfigLoader(
    private val backgroundContext: CoroutineContext,
    private val backgroundScope: CoroutineScope,
    private val context: Context,
    private val initializationConfigWrapper: InitializationConfigWrapper,
    private val afmaVersion: String,
    private val javascriptEngine: JavascriptEngine,
    private val appState: AppState,
    private val adapterInitializer: ClassicAdapterInitializer,
    private val traceLogger: TraceLogger,
    private val clock: Clock,
    private val flags: GmsCoreFlags,
    private val rootTraceCreator: RootTraceCreator,
    private val consentManager: ConsentManager,
    private val httpClient: HttpClient,
    private val gmaUtil: GmaUtil,
    private val inspectorManager: InspectorManager,
) : CoroutineTask(), AppSettingsLoader {

    /**
     * Guards cldFetchPending, lastRefreshTime and lastFetchTime, which are written from coroutines
     * launched on backgroundScope.
     */
    private val fetchMutex = Mutex()
    /**
     * Elapsed-realtime timestamp of the last fetch that ended without settings (null result or
     * exception); ZERO means no such attempt yet. shouldFetchAppSettings uses it to throttle
     * retries.
     */
    private var lastRefreshTime = Duration.ZERO
    /**
     * Elapsed-realtime timestamp of the last fetch that produced settings; ZERO means none has
     * succeeded yet.
     */
    private var lastFetchTime = Duration.ZERO
    /**
     * True from the start of an initialization fetch until fetchCldSettingsInternal finishes, so
     * shouldFetchAppSettings refuses to start an overlapping fetch.
     */
    private var cldFetchPending = false

    /**
     * Returns success at once without waiting for the fetch; the real outcome is only visible
     * later through AppState and the timestamps.
     */
    override suspend fun fetchAppSettings(): GmaResult<Unit> {
        backgroundScope.launch(EmptyCoroutineContext) {
            fetchMutex.withLock {
                // Set under the lock before the fetch begins, so shouldFetchAppSettings sees a
                // pending fetch for the whole run. fetchCldSettingsInternal clears it when it
                // finishes.
                cldFetchPending = true
            }
            fetchCldSettingsInternal(true, null)
        }
        return GmaSuccess(Unit)
    }

    override suspend fun fetchAppSettingsForRequest(adRequest: BaseRequest) {
        // The Boolean result is discarded, so callers learn nothing about whether this
        // request-triggered fetch succeeded.
        fetchCldAfterDelay(adRequest.adUnitId)
    }

    private suspend fun fetchCldAfterDelay(adUnitId: String): Boolean {
        // The default is 60 seconds, so a fetch triggered by an ad request normally starts a
        // minute after the request.
        val cacheHitDelay: Duration =
            flags.get(
                "gads:cld_fetch_delay_on_cache_hit",
                60.toDuration(DurationUnit.SECONDS),
                FlagStore.DURATION_SECONDS
            )
        delay(cacheHitDelay)
        // After the delay the fetch runs on backgroundContext, and the caller stays suspended
        // until it completes.
        return withContext(backgroundContext) {
            fetchCldSettingsInternal(false, adUnitId)
        }
    }

    /**
     * Builds one ConfigLoaderRequest, runs it through the JavaScript engine or the native HTTP
     * path depending on a flag, and returns whether settings were stored. isCalledFromInit
     * controls both the retry policy and whether adapters are initialized afterwards.
     */
    private suspend fun fetchCldSettingsInternal(isCalledFromInit: Boolean, adUnitId: String?): Boolean {
        // A missing config falls back to an empty application id, which then usually fails the app
        // id regex in buildCldRequestUrl.
        val applicationId = initializationConfigWrapper.getConfig()?.applicationId ?: ""
        val packageName = context.packageName
        // Null when there is no ApplicationInfo or the package cannot be found; a null version
        // code leaves the vnm parameter out of the URL.
        val versionCode: Int? =
            try {
                val applicationInfo: ApplicationInfo? = context.applicationInfo
                if (applicationInfo != null) {
                    context.packageManager.getPackageInfo(applicationInfo.packageName, 0).versionCode
                } else {
                    null
                }
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
        val configLoaderRequest =
            ConfigLoaderRequest(
                applicationId,
                adUnitId,
                isCalledFromInit,
                packageName,
                versionCode,
                afmaVersion,
                flags.experimentIdProvider.getExperimentIds(),
            )
        // Only the JavaScript path uses this JSON copy of the request; the native path passes the
        // request object itself.
        val requestJson = Gson().toJsonTree(configLoaderRequest).asJsonObject
        val fetchInNative: Boolean =
            flags.get("gads:fetch_cld_in_native:enabled", false, FlagStore.BOOLEAN)
        val fetchSucceeded =
            if (!fetchInNative) {
                executeCldFetch {
                    javascriptEngine.fetchAppSettings(requestJson)
                }
            } else {
                // Any failed GmaResult turns into null here, which executeCldFetch treats as a
                // failed fetch.
                executeCldFetch {
                    (fetchCldWithRetries(configLoaderRequest) as? GmaSuccess<JsonObject>)?.value
                }
            }
        // Adapters are only initialized after a successful fetch that came from an ad request, and
        // only when adapter initialization is enabled or has a positive sample rate.
        // Initialization fetches never trigger it here.
        if ((flags.adapterInitializationEnabled || flags.adapterInitializationSampleRate > 0.0) &&
            fetchSucceeded &&
            !isCalledFromInit
        ) {
            backgroundScope.launch(EmptyCoroutineContext) {
                adapterInitializer.initializeAdapters()
            }
        }
        // Cleared whether the fetch succeeded or failed, so a failed initialization fetch does not
        // block later ones.
        fetchMutex.withLock {
            cldFetchPending = false
        }
        return fetchSucceeded
    }

    /** Milliseconds since the last successful fetch, or 0 if there was none. */
    suspend fun getMillisSinceLastFetch(): Long =
        fetchMutex.withLock {
            // ZERO is the "never fetched" marker, so a fetch stamped at exactly 0 ms of elapsed
            // realtime would also read as none.
            if (lastFetchTime == Duration.ZERO) {
                0L
            } else {
                // Both sides are elapsed-realtime milliseconds. For example, a fetch stamped at 10
                // 000 ms and a call at 70 000 ms give 60 000.
                SystemClock.elapsedRealtime() - lastFetchTime.inWholeMilliseconds
            }
        }

    /**
     * Runs a single native request: builds the URL, executes it, parses the body as a JSON object
     * and reshapes it. The first error along the way is returned unchanged.
     */
    private suspend fun fetchCldSettings(configLoaderRequest: ConfigLoaderRequest): GmaResult<JsonObject> {
        val requestResult = buildCldRequestUrl(configLoaderRequest)
        if (requestResult is GmaError) {
            return requestResult
        }
        val httpRequest = (requestResult as GmaSuccess<HttpRequest>).value
        val responseResult = httpClient.execute(httpRequest)
        if (responseResult is GmaError) {
            return responseResult
        }
        val body = (responseResult as GmaSuccess<HttpResponse>).value.body
        // A missing body becomes an empty string. Gson returns null for empty input, so this case
        // ends in the parse-failure result below.
        val response = if (body != null) ResponseBody.asString(body) else ""
        // Only JSON syntax errors are caught here. Exceptions thrown inside transformCldJson (for
        // example a non-numeric status) propagate up to executeCldFetch, which catches them.
        return try {
            val cldJson = Gson().fromJson(response, JsonObject::class.java)
            if (cldJson == null) {
                GmaFailure("Failed to parse CLD response.", ErrorCode.INTERNAL_ERROR)
            } else {
                transformCldJson(cldJson)
            }
        } catch (e: JsonSyntaxException) {
            GmaFailure("Failed to parse CLD response.", ErrorCode.INTERNAL_ERROR)
        }
    }

    /**
     * Retries use exponential back-off: the wait starts at the throttle flag value (default 5 s)
     * and triples after each failed attempt.
     */
    private suspend fun fetchCldWithRetries(configLoaderRequest: ConfigLoaderRequest): GmaResult<JsonObject> {
        val retries: Int = flags.get("gads:cld_request_retries", 0, FlagStore.INT)
        var throttleInterval: Duration =
            flags.get(
                "gads:cld_request_throttle_interval_ms",
                5.toDuration(DurationUnit.SECONDS),
                FlagStore.DURATION_MILLIS
            )
        // The range holds retries + 1 attempts. With retries = 2 and the default interval, a
        // failing initialization request waits 5 s, then 15 s, and then returns the third error. A
        // negative retry count makes the range empty, so no request is sent and the final failure
        // is returned.
        for (attempt in 0..retries) {
            val result = fetchCldSettings(configLoaderRequest)
            // Only requests made during initialization are retried on error.
            if (result is GmaSuccess<*> ||
                result is GmaError && (!configLoaderRequest.isCalledFromInit || attempt == retries)
            ) {
                // Success, or an error from a request-triggered fetch, or an error on the last
                // attempt, ends the loop. So only initialization requests are retried.
                return result
            }
            delay(throttleInterval)
            throttleInterval *= 3
        }
        // Reached only when the range is empty, or when a result is neither GmaSuccess nor
        // GmaError.
        return GmaFailure("Failed to successfully fetch app settings after all retries.", ErrorCode.INTERNAL_ERROR)
    }

    /**
     * Checks run in order and any one of them can veto: a fetch already pending, settings in
     * AppState still fresh, a failed attempt too recent, or a successful fetch too recent.
     */
    suspend fun shouldFetchAppSettings(): Boolean {
        if (cldFetchPending) {
            return false
        }
        if (appState.isAppSettingsFresh()) {
            return false
        }
        // Applies only after a failed attempt. With the default 5 s throttle, a failure stamped at
        // 100 s blocks fetches until 105 s.
        if (lastRefreshTime != Duration.ZERO) {
            val sinceLastRefresh =
                SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS) - lastRefreshTime
            val throttleInterval: Duration =
                flags.get(
                    "gads:fetch_app_settings_using_cld:throttle_interval_ms",
                    5.toDuration(DurationUnit.SECONDS),
                    FlagStore.DURATION_MILLIS
                )
            if (sinceLastRefresh < throttleInterval) {
                return false
            }
        }
        // After a success, no new fetch is allowed until the refresh interval has passed (2 hours
        // by default).
        if (lastFetchTime != Duration.ZERO) {
            val sinceLastFetch =
                SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS) - lastFetchTime
            val refreshInterval: Duration =
                flags.get(
                    "gads:fetch_app_settings_using_cld:refresh_interval_ms",
                    2.toDuration(DurationUnit.HOURS),
                    FlagStore.DURATION_MILLIS
                )
            if (sinceLastFetch < refreshInterval) {
                return false
            }
        }
        return true
    }

    /**
     * Builds the request URL. Package name, experiment ids and engine version are always added;
     * the version code and the inspector flag are added when present. The identifying parameters
     * come from the first of three regexes that matches, and if none matches the result is an
     * INVALID_REQUEST failure.
     */
    private suspend fun buildCldRequestUrl(configLoaderRequest: ConfigLoaderRequest): GmaResult<HttpRequest> {
        // The host depends on gmaUtil.useMediationDomain().
        val baseUrl =
            if (gmaUtil.useMediationDomain()) "https://mediation.goog" else "https://googleads.g.doubleclick.net"
        val uriBuilder =
            HttpRequestBuilder()
                .setUrl("$baseUrl/getconfig/pubsetting")
                .appendQueryParameter("app_name", configLoaderRequest.packageName)
                .appendQueryParameter("eid", configLoaderRequest.experimentIds)
                .appendQueryParameter("js", configLoaderRequest.afmaVersion)
        val versionCode = configLoaderRequest.versionCode
        if (versionCode != null) {
            uriBuilder.appendQueryParameter("vnm", versionCode.toString())
        }

        // Adds aie=1 when the inspector is enabled.
        if ((inspectorManager.get() as SignalProvider).isEnabled()) {
            uriBuilder.appendQueryParameter("aie", "1")
        }
        val appId = configLoaderRequest.appId
        val adUnitId = configLoaderRequest.adUnitId
        // First choice is the application id. More than two group values means the pattern
        // captured at least two groups, since index 0 is the whole match; groups 1 and 2 become
        // the client key and admob_appcc.
        var match = Regex(flags.getAppIdClientIdRegex()).find(appId)
        if (match != null && match.groupValues.size > 2) {
            uriBuilder.appendQueryParameter(DtKey.CLIENT.firstUrlKey, match.groupValues[1])
            uriBuilder.appendQueryParameter("admob_appcc", match.groupValues[2])
            return GmaSuccess(uriBuilder.build())
        }
        // The second pattern is applied to the ad unit id.
        match = adUnitId?.let { Regex(flags.getAdUnitIdInventoryIdRegex()).find(it) }
        if (match != null && match.groupValues.size > 2) {
            uriBuilder.appendQueryParameter("iu", match.groupValues[1])
            uriBuilder.appendQueryParameter("msid", match.groupValues[2])
            return GmaSuccess(uriBuilder.build())
        }
        // Last fallback: the ad unit id is split into client and slotname. With no ad unit id at
        // all, the error reports a missing client id.
        return if (adUnitId != null) {
            val matchResult = Regex(flags.getAdUnitIdPublisherIdRegex()).find(adUnitId)
            if (matchResult == null || matchResult.groupValues.size <= 2) {
                GmaFailure("No ad unit id match found.", ErrorCode.INVALID_REQUEST)
            } else {
                uriBuilder.appendQueryParameter("client", matchResult.groupValues[1])
                uriBuilder.appendQueryParameter("slotname", matchResult.groupValues[2])
                GmaSuccess(uriBuilder.build())
            }
        } else {
            GmaFailure("No client id found.", ErrorCode.INVALID_REQUEST)
        }
    }

    /** Replaces every character listed by the flags with its `\x{hex}` regex escape. */
    fun escapeRegex(input: String): String {
        // Only characters in the flag-provided list are escaped; every other character is copied
        // as is.
        val specialCharacters = flags.getRegexSpecialCharacters()
        val sb = StringBuilder()
        for (char in input) {
            if (specialCharacters.contains(char)) {
                // The char code is written in lowercase hex without padding. For example, if '.'
                // is in the list, code 46 becomes "2e" and is written as \x{2e}.
                val hex = char.code.toString(16)
                sb.append("\\x{$hex}")
            } else {
                sb.append(char)
            }
        }
        return sb.toString()
    }

    /**
     * Runs a fetch lambda and records the outcome. On success it stamps lastFetchTime, stores the
     * settings in AppState and notifies the JavaScript engine. On a null result or any exception
     * it stamps lastRefreshTime instead. Returns true only on success.
     */
    private suspend fun executeCldFetch(
        fetch: suspend () -> JsonObject?
    ): Boolean {
        try {
            val appSettings = fetch()
            if (appSettings != null) {
                // Stamped before AppState is updated, so getMillisSinceLastFetch and
                // shouldFetchAppSettings see the new time even while the update is still running.
                fetchMutex.withLock {
                    lastFetchTime = SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS)
                }
                // The settings are stored with the wall-clock time, while the throttling fields
                // use elapsed realtime.
                appState.updateAppSettings(appSettings, System.currentTimeMillis())
                // The engine is notified in its own coroutine, so the success result does not wait
                // for it.
                backgroundScope.launch(EmptyCoroutineContext) {
                    javascriptEngine.onAppSettingsUpdated()
                }
                return true
            }
        } catch (e: Exception) {
            val errorReporter = ErrorReporting.getReporter()
            // The exception is reported as non-fatal and logged, and execution falls through to
            // the failure path.
            errorReporter.getSettings().isFatal = false
            errorReporter.report(e)
            (traceLogger as TraceLoggerImpl).logError("ConfigLoader.executeCldFetch", e)
        }
        // The failure timestamp is written in a launched coroutine, so it may be set only after
        // this method has already returned false.
        backgroundScope.launch(EmptyCoroutineContext) {
            fetchMutex.withLock {
                lastRefreshTime = SystemClock.elapsedRealtime().toDuration(DurationUnit.MILLISECONDS)
            }
        }
        return false
    }

    /**
     * Reshapes a raw settings response, in place, into the layout the rest of the SDK reads. The
     * response is accepted only when status is the number 1. It then moves or derives fields into
     * common_settings, builds ad unit patterns, filters adapter data and signal adapters, and
     * finally wraps the whole object as a JSON string in a success envelope.
     */
    private fun transformCldJson(appSettingsJson: JsonObject): GmaResult<JsonObject> {
        val statusJson = appSettingsJson.get("status")
        // A missing status, or any value other than 1, is a failure. A status that is not a
        // primitive makes asInt throw, and the exception escapes to executeCldFetch.
        if (statusJson == null || statusJson.asInt != 1) {
            return GmaFailure("Response status not OK - $statusJson")
        }
        val allowedOrigins = flags.getAllowedOrigins()

        // common_settings is created if absent. app_id, loeid, eoid_opt_in, the platform lists and
        // gmp_app_id are all collected into it.
        val commonSettings = SettingsParser.getOrCreateObject(appSettingsJson, "common_settings")
        SettingsParser.putIfNotNull(commonSettings, "app_id", appSettingsJson.get("app_id"))
        appSettingsJson.remove("prefetch_directive")
        appSettingsJson.remove("persistable_banner_ad_unit_ids")

        val expParams = SettingsParser.getObject(appSettingsJson, "exp_param", null)
        val loeids = if (expParams != null) SettingsParser.getArray(expParams, "loeid") else null
        // The set drops duplicate loeid values. exp_param is removed only when at least one loeid
        // was found.
        val loeidSet = mutableSetOf<String>()
        if (loeids != null) {
            for (loeid in loeids) {
                loeidSet.add(loeid.asString)
            }
        }
        if (loeidSet.isNotEmpty()) {
            commonSettings.add("loeid", Gson().toJsonTree(loeidSet.toList()))
            appSettingsJson.remove("exp_param")
        }

        // A response without its own TTL gets the flag default, 3 days by default, written as
        // 259200 seconds.
        if (!appSettingsJson.has("cache_ttl_sec")) {
            val defaultTtl: Duration =
                flags.get(
                    "gads:default_cld_ttl_secs",
                    3.toDuration(DurationUnit.DAYS),
                    FlagStore.DURATION_SECONDS
                )
            appSettingsJson.addProperty("cache_ttl_sec", defaultTtl.inWholeSeconds)
        }

        // The older key ad_unit_settings is renamed to ad_unit_id_settings, so the code below only
        // has to read one key.
        val adUnitSettings = SettingsParser.getArray(appSettingsJson, "ad_unit_settings")
        if (adUnitSettings != null) {
            appSettingsJson.add("ad_unit_id_settings", adUnitSettings)
            appSettingsJson.remove("ad_unit_settings")
        }

        val adUnitIdSettings = SettingsParser.getArray(appSettingsJson, "ad_unit_id_settings")
        if (adUnitIdSettings != null) {
            for (element in adUnitIdSettings) {
                if (element.isJsonObject) {
                    val adUnitSetting = element.asJsonObject
                    val isMediation = adUnitSetting.get("is_mediation")
                    // The mediation marker is copied into the unit's request_signals only when
                    // SettingsParser accepts it as enabled for the allowed origins.
                    if (SettingsParser.isEnabled(isMediation, allowedOrigins)) {
                        SettingsParser.getOrCreateObject(adUnitSetting, "request_signals").add("is_mediation", isMediation)
                    }
                }
            }

            // The default regex accepts ids like "/123" or "/123/home", which start with a slash
            // and a numeric network code. Other ids get no pattern.
            val matchChildAdUnitsRegex = Regex(
                flags.get(
                    "gads:ad_manager_inventory_unit_regex",
                    "^/(\\d+)(/.*)?$",
                    FlagStore.STRING
                )
            )
            // Groups matching ad unit ids by format. Units missing an id or a format are skipped,
            // and repeated ids are kept as repeated entries.
            val formatToAdUnitIds = mutableMapOf<String, MutableList<String>>()
            for (element in adUnitIdSettings) {
                if (element.isJsonObject) {
                    val configObject = element.asJsonObject
                    val adUnitId = configObject.get("ad_unit_id")?.asString
                    val format = configObject.get("format")?.asString
                    if (!adUnitId.isNullOrEmpty() && !format.isNullOrEmpty()) {
                        if (matchChildAdUnitsRegex.matches(adUnitId)) {
                            formatToAdUnitIds.getOrPut(format, { mutableListOf() })
                                .add(adUnitId)
                        }
                    }
                }
            }

            if (formatToAdUnitIds.isNotEmpty()) {
                val shouldMatchMcmChildAdUnits: Boolean =
                    flags.get("gads:match_child_ad_unit_regex:enabled", true, FlagStore.BOOLEAN)
                val adUnitPatternsJson = JsonObject()
                for ((format, adUnitIds) in formatToAdUnitIds) {
                    val adUnitPatterns = JsonArray()
                    // Within each format, longer ids come first, so more specific units appear
                    // before their parents in the pattern list.
                    for (adUnitId in adUnitIds.sortedByDescending { it.length }) {
                        val patternString = buildAdUnitPattern(
                            adUnitId,
                            shouldMatchMcmChildAdUnits
                        )
                        // Each entry includes one combined pattern, excludes nothing, and maps
                        // matches back to the original ad unit id.
                        val includeArray =
                            JsonArray().apply {
                                add(patternString)
                            }
                        adUnitPatterns.add(
                            JsonObject().apply {
                                add("including", includeArray)
                                add("excluding", JsonArray())
                                addProperty("effective_ad_unit_id", adUnitId)
                            }
                        )
                    }
                    adUnitPatternsJson.add(format, adUnitPatterns)
                }
                appSettingsJson.add("ad_unit_patterns", adUnitPatternsJson)
            }
        }

        val initializerSettings =
            SettingsParser.getOrCreateObject(
                SettingsParser.getOrCreateObject(appSettingsJson, "initializer_settings"),
                "config"
            )
        // These adapter names are only defaults; the flag can replace the list.
        val adColonyAdapterNames = listOf(
            "GADMediationAdapterAdColony",
            "GADMAdapterAdColony",
            "com.google.ads.mediation.adcolony.AdColonyMediationAdapter",
            "com.jirbo.adcolony.AdColonyAdapter"
        )
        val adColonyAdapterList: List<String> = flags.get(
            "gads:ad_colony_adapters_name_list_for_cld",
            adColonyAdapterNames,
            FlagStore.STRING_LIST
        )

        // For each listed adapter, entries in its data array are kept only when, after zone_id and
        // zone_ids are copied into each other, zone_id, zone_ids and app_id are all present.
        // Entries that are not objects or have no data object are dropped.
        for (adapterName in adColonyAdapterList) {
            val adapterSettings = SettingsParser.getObject(initializerSettings, adapterName, null) ?: continue
            val adapterSettingsData = SettingsParser.getArray(adapterSettings, "data") ?: continue
            val filteredAdapterSettingsData = JsonArray()
            for (element in adapterSettingsData) {
                if (element.isJsonObject) {
                    val setting = element.asJsonObject
                    val settingData = SettingsParser.getObject(setting, "data", null) ?: continue
                    SettingsParser.putIfNotNull(settingData, "zone_ids", settingData.get("zone_id"))
                    SettingsParser.putIfNotNull(settingData, "zone_id", settingData.get("zone_ids"))
                    if (settingData.has("zone_id") && settingData.has("zone_ids") && settingData.has("app_id")) {
                        filteredAdapterSettingsData.add(setting)
                    }
                }
            }
            adapterSettings.add("data", filteredAdapterSettingsData)
        }
        // The permissions array is removed from the top level, and its results are written into
        // common_settings.
        val pubPermissions = SettingsParser.getArray(appSettingsJson, "publisher_permissions")
        appSettingsJson.remove("publisher_permissions")
        var eoidEnabled: Boolean
        val sameAppKeyOptOutPlatforms = mutableListOf<String>()
        val p13nDisabledPlatforms = mutableListOf<String>()
        // eoid_opt_in starts true only for a non-empty array and stays true only if every object
        // entry has eoid_enabled enabled. An entry without a platform still takes part in this
        // check before it is skipped.
        eoidEnabled = pubPermissions != null && pubPermissions.size() > 0
        for (element in pubPermissions ?: JsonArray()) {
            if (element.isJsonObject) {
                val permission = element.asJsonObject
                eoidEnabled =
                    if (eoidEnabled) {
                        SettingsParser.isEnabled(permission.get("eoid_enabled"), allowedOrigins)
                    } else {
                        false
                    }
                // Entries without a platform cannot add to the platform lists.
                val platform = permission.get("platform")?.asString ?: continue
                if (SettingsParser.isEnabled(
                        permission.get("same_app_key_opt_out"),
                        allowedOrigins
                    )
                ) {
                    sameAppKeyOptOutPlatforms.add(platform)
                }
                if (SettingsParser.isEnabled(
                        permission.get("same_app_key_p13n_disabled"),
                        allowedOrigins
                    )
                ) {
                    p13nDisabledPlatforms.add(platform)
                }
            }
        }
        commonSettings.addProperty("eoid_opt_in", eoidEnabled)
        if (sameAppKeyOptOutPlatforms.isNotEmpty()) {
            commonSettings.add("same_app_key_opt_out_platforms", Gson().toJsonTree(sameAppKeyOptOutPlatforms))
        }
        if (p13nDisabledPlatforms.isNotEmpty()) {
            commonSettings.add("same_app_key_p13n_disabled_platforms", Gson().toJsonTree(p13nDisabledPlatforms))
        }
        // platform_settings is removed; only ga_settings.gmp_app_id is kept, copied into
        // common_settings.
        val platformSettings =
            SettingsParser.getObject(appSettingsJson, "platform_settings", null)
        appSettingsJson.remove("platform_settings")
        val gaSettings =
            if (platformSettings != null) SettingsParser.getObject(platformSettings, "ga_settings", null)
            else null
        SettingsParser.putIfNotNull(
            commonSettings,
            "gmp_app_id",
            gaSettings?.get("gmp_app_id")
        )
        appSettingsJson.remove("odf_settings")
        // signal_adapters is derived from adapter_settings only when the response has no signal
        // adapters or an empty list.
        var signalAdapters = SettingsParser.getArray(appSettingsJson, "signal_adapters")
        if (signalAdapters == null || signalAdapters.size() == 0) {
            val adapterSettings = SettingsParser.getArray(appSettingsJson, "adapter_settings")
            if (adapterSettings != null && adapterSettings.size() > 0) {
                signalAdapters = JsonArray()
                for (element in adapterSettings) {
                    if (element.isJsonObject) {
                        val adapter = element.asJsonObject
                        val signalAdapter = JsonObject()
                        SettingsParser.putIfNotNull(signalAdapter, "adapter_class_name", adapter.get("adapter_class_name"))
                        val permissionSet = SettingsParser.getArray(adapter, "permission_set")
                        if (permissionSet != null) {
                            // Set to true only if every object permission has
                            // collect_secure_signals true; an empty permission set also gives
                            // true. Adapters without a permission_set get neither collect_signals
                            // nor keep_for_rendering.
                            var collectSignals = true
                            for (permission in permissionSet) {
                                if (!permission.isJsonObject) {
                                    continue
                                }
                                val collectSecureSignals = permission.asJsonObject.get("collect_secure_signals")
                                if (collectSecureSignals == null || !collectSecureSignals.asBoolean) {
                                    collectSignals = false
                                    break
                                }
                            }
                            signalAdapter.addProperty("collect_signals", collectSignals)
                            var keepForRendering = true
                            for (permission in permissionSet) {
                                if (!permission.isJsonObject) {
                                    continue
                                }
                                val enableRendering = permission.asJsonObject.get("enable_rendering")
                                if (enableRendering == null || !enableRendering.asBoolean) {
                                    keepForRendering = false
                                    break
                                }
                            }
                            signalAdapter.addProperty("keep_for_rendering", keepForRendering)
                        }
                        signalAdapters.add(signalAdapter)
                    }
                }
                appSettingsJson.add("signal_adapters", signalAdapters)
            }
        }
        // Adapters whose keep_for_rendering is enabled are removed from the final signal_adapters
        // list; all others are kept.
        if (signalAdapters != null && signalAdapters.size() != 0) {
            val filteredSignalAdapters = JsonArray()
            for (element in signalAdapters) {
                if (element.isJsonObject) {
                    val adapter = element.asJsonObject
                    if (!SettingsParser.isEnabled(
                            adapter.get("keep_for_rendering"),
                            allowedOrigins
                        )
                    ) {
                        filteredSignalAdapters.add(adapter)
                    }
                }
            }
            appSettingsJson.add("signal_adapters", filteredSignalAdapters)
        }
        // The settings travel as a string inside this wrapper. The native path hands this wrapper
        // to executeCldFetch, which stores it in AppState.
        return GmaSuccess(
            JsonObject().apply {
                addProperty("isSuccessful", true)
                addProperty("appSettingsJson", appSettingsJson.toString())
                addProperty("errorReason", "")
            }
        )
    }

    /**
     * Returns two alternatives joined by "|": the exact ad unit with an optional trailing slash,
     * and any child unit below it. For "/123/home", with no characters escaped, this gives
     * "^/123/home/?$|^/123/home/(//)*[^/]".
     */
    fun buildAdUnitPattern(adUnitId: String, matchMcmChildAdUnits: Boolean): String {
        val escapedAdUnitId = escapeRegex(adUnitId)
        var baseAdUnitPattern = "^$escapedAdUnitId/?$"
        var childAdUnitPattern = "^$escapedAdUnitId/(//)*[^/]"
        if (matchMcmChildAdUnits) {
            // Also accept a comma-separated child network id after the first number.
            val regex = Regex("\\d+")
            // Only the first run of digits is changed, and for ids that passed the inventory regex
            // that run is the network code. For example, "^/123/home/?$" becomes
            // "^/123(,\d+)?/home/?$".
            val baseChildIdMatch = regex.find(baseAdUnitPattern)
            baseChildIdMatch?.let {
                baseAdUnitPattern =
                    baseAdUnitPattern.replaceRange(it.range, "${it.value}(,\\d+)?")
            }
            val parentChildIdMatch = regex.find(childAdUnitPattern)
            parentChildIdMatch?.let {
                childAdUnitPattern =
                    childAdUnitPattern.replaceRange(it.range, "${it.value}(,\\d+)?")
            }
        }
        return "$baseAdUnitPattern|$childAdUnitPattern"
    }
}
