/*
 * Immutable pair of strings: the constructor sets both final fields once, and the getters return
 * them unchanged.
 */
package app;

import org.jetbrains.annotations.NotNull;

/**
 * The lobby room's pinned announcement: a title and its content.
 */
public final class RoomLeader {
    @NotNull
    public final String title;
    @NotNull
    public final String content;

    /**
     * Stores the arguments as given, without trimming or null checks.
     */
    public RoomLeader(@NotNull String title, @NotNull String content) {
        this.title = title;
        this.content = content;
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    @NotNull
    public final String getContent() {
        return this.content;
    }
}
