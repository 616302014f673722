package app;

import java.util.List;

import app.resources.MediaItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * One poll of a lobby room: who is online, the pinned message, the messages after
 * the asked cursor and the cursor to ask from next time.
 */
public final class RoomPage {
    public final int onlineCount;
    @Nullable
    public final RoomLeader pinned;
    @NotNull
    public final List<MediaItem> messages;
    public final long cursor;

    public RoomPage(int onlineCount, @Nullable RoomLeader pinned, @NotNull List<MediaItem> messages, long cursor) {
        this.onlineCount = onlineCount;
        this.pinned = pinned;
        this.messages = messages;
        this.cursor = cursor;
    }

    public final int getOnlineCount() {
        return this.onlineCount;
    }

    @Nullable
    public final RoomLeader getPinned() {
        return this.pinned;
    }

    @NotNull
    public final List<MediaItem> getMessages() {
        return this.messages;
    }

    public final long getCursor() {
        return this.cursor;
    }
}
