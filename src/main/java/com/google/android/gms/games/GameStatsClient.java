/*
 * Declares calls for recording player game events, singly or as a list, either returning nothing
 * or returning a Task with no value, plus a call that requests an upload of events.
 */
package com.google.android.gms.games;

import com.google.android.gms.games.playergameevent.PlayerGameEvent;
import com.google.android.gms.tasks.Task;

import java.util.List;

import common.RecentlyNonNull;

public interface GameStatsClient {
    void recordEvent(@RecentlyNonNull PlayerGameEvent playerGameEvent);

    @RecentlyNonNull
    Task<Void> recordEventImmediate(@RecentlyNonNull PlayerGameEvent playerGameEvent);

    void recordEvents(@RecentlyNonNull List<PlayerGameEvent> playerGameEvents);

    @RecentlyNonNull
    Task<Void> recordEventsImmediate(@RecentlyNonNull List<PlayerGameEvent> playerGameEvents);

    void requestEventsUpload();
}
