// Stand-ins for the ad SDK's flags (GmsCoreFlags, FlagStore): values set as text by key, else the caller's default.
package dramerex

import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds

class FlagStore<T>(val parse: (String) -> T) {
    companion object {
        val BOOLEAN = FlagStore { it.toBoolean() }
        val INT = FlagStore { it.toInt() }
        val DOUBLE = FlagStore { it.toDouble() }
        val STRING = FlagStore { it }
        val STRING_LIST = FlagStore { text -> text.split(',').map { it.trim() }.filter { it.isNotEmpty() } }
        val DURATION_SECONDS = FlagStore { it.toLong().seconds }
        val DURATION_MILLIS = FlagStore { it.toLong().milliseconds }
    }
}

class ExperimentIdProvider(private val flags: GmsCoreFlags) {
    fun getExperimentIds(): String = flags.get("gads:experiment_ids", "", FlagStore.STRING)
}

class GmsCoreFlags(private val values: Map<String, String> = emptyMap()) {
    val experimentIdProvider = ExperimentIdProvider(this)

    fun <T> get(key: String, default: T, store: FlagStore<T>): T = values[key]?.let { store.parse(it) } ?: default

    val adapterInitializationEnabled: Boolean
        get() = get("gads:adapter_initialization:enabled", false, FlagStore.BOOLEAN)

    val adapterInitializationSampleRate: Double
        get() = get("gads:adapter_initialization:sample_rate", 0.0, FlagStore.DOUBLE)

    /** An app id "ca-app-pub-<publisher>~<app>": the client and the app part. */
    fun getAppIdClientIdRegex(): String = get("gads:app_id_client_id_regex", "^(ca-app-pub-\\d+)~(\\d+)$", FlagStore.STRING)

    /** An Ad Manager id "/<network>/<unit path>": the network and the unit path. */
    fun getAdUnitIdInventoryIdRegex(): String = get("gads:ad_unit_id_inventory_id_regex", "^/(\\d+)/(.+)$", FlagStore.STRING)

    /** An ad unit id "ca-app-pub-<publisher>/<slot>": the client and the slot. */
    fun getAdUnitIdPublisherIdRegex(): String = get("gads:ad_unit_id_publisher_id_regex", "^(ca-app-pub-\\d+)/(\\d+)$", FlagStore.STRING)

    fun getRegexSpecialCharacters(): String = get("gads:regex_special_characters", "\\^$.|?*+()[]{}", FlagStore.STRING)

    /** The origins a setting may name to be enabled for this app. */
    fun getAllowedOrigins(): List<String> = get("gads:cld_allowed_origins", listOf("android"), FlagStore.STRING_LIST)
}
