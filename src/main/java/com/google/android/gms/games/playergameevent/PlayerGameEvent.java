package com.google.android.gms.games.playergameevent;

/** A player game event as GameStatsClient records it (play-services-games-v2 is not served); it carries no member the copies call. */
public abstract class PlayerGameEvent {
}
