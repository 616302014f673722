// Stand-ins for the ad SDK's HTTP value types (HttpRequest, HttpRequestBuilder, HttpResponse, ResponseBody).
package dramerex

import android.net.Uri

class HttpRequest(val url: String)

class HttpRequestBuilder {
    private var uri: Uri.Builder = Uri.Builder()

    fun setUrl(url: String): HttpRequestBuilder {
        uri = Uri.parse(url).buildUpon()
        return this
    }

    fun appendQueryParameter(name: String, value: String): HttpRequestBuilder {
        uri.appendQueryParameter(name, value)
        return this
    }

    fun build(): HttpRequest = HttpRequest(uri.build().toString())
}

class HttpResponse(val code: Int, val body: ResponseBody?)

class ResponseBody(val bytes: ByteArray) {
    companion object {
        fun asString(body: ResponseBody): String = String(body.bytes, Charsets.UTF_8)
    }
}
