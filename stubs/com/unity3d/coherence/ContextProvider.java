// Stand-in for Unity's coherence ContextProvider: where the bridge calls get their Context.
package com.unity3d.coherence;

import android.content.Context;

public interface ContextProvider {
    Context getContext();
}
