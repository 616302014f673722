// Stand-in for the Unity Ads SDK's WebViewProbe: a probe that is started by invoking it.
package com.unity3d.ads.adplayer.probe

interface WebViewProbe {
    operator fun invoke()
}
