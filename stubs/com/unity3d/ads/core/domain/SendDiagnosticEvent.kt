// Stand-in for the Unity Ads SDK's SendDiagnosticEvent: hands a named diagnostic metric on.
package com.unity3d.ads.core.domain

interface SendDiagnosticEvent {
    operator fun invoke(event: String, value: Double? = null, tags: Map<String, String>? = null)
}
