/*
 * Sends each ad load and signal collection callback to two groups of listener entries. Entries
 * from serialListenerMap() are wrapped as task objects and handed to trySend on c.b, while each
 * entry of b is started as its own coroutine in scope a. All five callbacks follow the same shape
 * and differ only in the event name, the wrapper types and the payload they pass on. Every wrapper
 * gets the event name, the entry's key and value, null, and then the payload if there is one.
 */
package app.resources

import dramerex.aj1
import dramerex.bj1
import dramerex.cj1
import dramerex.dj1
import dramerex.ec3
import dramerex.kq0
import dramerex.ub3
import dramerex.ui1
import dramerex.vi1
import dramerex.wi1
import dramerex.ws3
import dramerex.xi1
import dramerex.yi1
import dramerex.zi1
import com.google.android.libraries.ads.mobile.sdk.common.BaseRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * AdEventDispatcher
 *
 * Forwards ad load and signal collection events ('onAdResponseHeaders', 'onAdResponse',
 * 'onSignalCollectionStarted', 'onRequestStarted' and 'onSignalCollectionSucceeded') to the
 * registered listeners. Listeners of the first group are handed to the serial event queue, all
 * others are launched in the background scope.
 */
class AdEventDispatcher(
  backgroundScope: CoroutineScope,
  listeners: Map<String, RegisteredListener>,
  serialEventQueue: ub3,
) : kq0(backgroundScope, listeners, serialEventQueue), SignalCollectionEventListener, AdLoadEventListener {

  override suspend fun onAdResponseHeaders(headers: Map<String, String>) {
    // The pair only bundles the map from serialListenerMap() with b, and every callback in this
    // class starts the same way.
    val listenerGroups = ValuePair(serialListenerMap(), b)
    val serialListeners = listenerGroups.first
    val backgroundListeners = listenerGroups.second

    if (serialListeners.isNotEmpty()) {
      for ((key, value) in serialListeners) {
        val queue = c
        // The fourth argument is null in every wrapper of this class, and the payload (here the
        // headers) comes last.
        val task = wi1("onAdResponseHeaders", key, value, null, headers)
        queue.b.trySend(task)
      }
    }
    // Each background entry gets its own launch, so this function returns once every launch has
    // been issued and does not wait for the listeners to finish.
    for ((key, value) in backgroundListeners) {
      val scope = a
      val block = xi1("onAdResponseHeaders", key, value, null, headers)
      // The block is a compiled suspend lambda; the cast only states its function type.
      scope.launch(LaunchContext, block = ws3(block, null) as suspend CoroutineScope.() -> Unit)
    }
  }

  /**
   * Passes the ad result along the same two paths, with ui1 for the serial tasks and vi1 for the
   * background blocks.
   */
  override suspend fun onAdResponse(adResult: ec3) {
    val listenerGroups = ValuePair(serialListenerMap(), b)
    val serialListeners = listenerGroups.first
    val backgroundListeners = listenerGroups.second

    if (serialListeners.isNotEmpty()) {
      for ((key, value) in serialListeners) {
        val queue = c
        val task = ui1("onAdResponse", key, value, null, adResult)
        queue.b.trySend(task)
      }
    }
    for ((key, value) in backgroundListeners) {
      val scope = a
      val block = vi1("onAdResponse", key, value, null, adResult)
      scope.launch(LaunchContext, block = ws3(block, null) as suspend CoroutineScope.() -> Unit)
    }
  }

  /**
   * Passes the request along the same two paths as the other callbacks, using aj1 for the serial
   * tasks and bj1 for the background blocks.
   */
  override suspend fun onSignalCollectionStarted(adRequest: BaseRequest) {
    val listenerGroups = ValuePair(serialListenerMap(), b)
    val serialListeners = listenerGroups.first
    val backgroundListeners = listenerGroups.second

    if (serialListeners.isNotEmpty()) {
      for ((key, value) in serialListeners) {
        val queue = c
        val task = aj1("onSignalCollectionStarted", key, value, null, adRequest)
        queue.b.trySend(task)
      }
    }
    for ((key, value) in backgroundListeners) {
      val scope = a
      val block = bj1("onSignalCollectionStarted", key, value, null, adRequest)
      scope.launch(LaunchContext, block = ws3(block, null) as suspend CoroutineScope.() -> Unit)
    }
  }

  override suspend fun onRequestStarted() {
    val listenerGroups = ValuePair(serialListenerMap(), b)
    val serialListeners = listenerGroups.first
    val backgroundListeners = listenerGroups.second

    if (serialListeners.isNotEmpty()) {
      for ((key, value) in serialListeners) {
        val queue = c
        // This event carries no payload, so its wrappers take only four arguments.
        val task = yi1("onRequestStarted", key, value, null)
        queue.b.trySend(task)
      }
    }
    for ((key, value) in backgroundListeners) {
      val scope = a
      val block = zi1("onRequestStarted", key, value, null)
      scope.launch(LaunchContext, block = ws3(block, null) as suspend CoroutineScope.() -> Unit)
    }
  }

  /**
   * Unlike the other four callbacks this one is not suspend, which compiles because neither
   * trySend nor launch has to be called from a coroutine.
   */
  override fun onSignalCollectionSucceeded() {
    val listenerGroups = ValuePair(serialListenerMap(), b)
    val serialListeners = listenerGroups.first
    val backgroundListeners = listenerGroups.second

    if (serialListeners.isNotEmpty()) {
      for ((key, value) in serialListeners) {
        val queue = c
        val task = cj1("onSignalCollectionSucceeded", key, value, null)
        queue.b.trySend(task)
      }
    }

    // Like onRequestStarted, the background blocks here get no payload.
    for ((key, value) in backgroundListeners) {
      val scope = a
      val block = dj1("onSignalCollectionSucceeded", key, value, null)
      scope.launch(LaunchContext, block = ws3(block, null) as suspend CoroutineScope.() -> Unit)
    }
  }
}
