package com.syvora.engine.lobby;

import android.content.Context;
import android.util.Log;

import org.json.JSONObject;

import app.resources.StringDecoder;

/**
 * Lobby configuration loaded from a bundled asset.
 *
 * The base URL is fetched from the native .so via LobbySecure (fail-closed).
 */
data class LobbyConfig(
    val enabled: Boolean,
    val baseUrl: String,
    val pollIntervalMillis: Long,
    val retryCount: Int,
    val readTimeoutMillis: Long
) {
    val roomId: Long = 1L

    companion object {
        const val CHANNEL_NAME = "LobbyChat"
        const val DEFAULT_FLAGS = 0

        fun load(context: Context): LobbyConfig {
            // 1) Fetch base URL via fail-closed JNI (the lobby.base_url setting points it at a local server)
            val baseUrl = System.getProperty("lobby.base_url") ?: LobbySecure.getBaseUrl()

            // 2) Load remaining config from the bundled asset
            var enabled = true
            var pollInterval = 5000L
            var retryCount = 4
            var readTimeout = 8000L

            try {
                val stream = context.applicationContext.assets
                    .open(StringDecoder.decode(byteArrayOf(), "", "aes"))
                val content = stream.bufferedReader().use { it.readText() }
                val json = JSONObject(content)
                enabled = json.optBoolean(StringDecoder.decode(byteArrayOf(), "", "aes"), true)
                pollInterval = json.optLong(StringDecoder.decode(byteArrayOf(), "", "aes"), 5000L).coerceIn(3000L, 30000L)
                retryCount = json.optInt(StringDecoder.decode(byteArrayOf(), "", "aes"), 4).coerceIn(2, 8)
                readTimeout = json.optLong(StringDecoder.decode(byteArrayOf(), "", "aes"), 8000L).coerceIn(3000L, 20000L)
            } catch (t: Throwable) {
                Log.w(StringDecoder.decode(byteArrayOf(), "", "aes"), StringDecoder.decode(byteArrayOf(), "", "aes"), t)
            }

            // Report a missing base URL
            if (baseUrl.isBlank()) {
                Log.e(StringDecoder.decode(byteArrayOf(), "", "aes"), StringDecoder.decode(byteArrayOf(), "", "aes"))
            }

            return LobbyConfig(
                enabled = enabled,
                baseUrl = baseUrl,
                pollIntervalMillis = pollInterval,
                retryCount = retryCount,
                readTimeoutMillis = readTimeout
            )
        }
    }
}
