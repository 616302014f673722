package app;

import org.jetbrains.annotations.NotNull;

/**
 * One sticker the lobby server offers: its id and the address of its image.
 */
public final class Sticker {
    public final int id;
    @NotNull
    public final String imageUrl;

    public Sticker(int id, @NotNull String imageUrl) {
        this.id = id;
        this.imageUrl = imageUrl;
    }

    public final int getId() {
        return this.id;
    }

    @NotNull
    public final String getImageUrl() {
        return this.imageUrl;
    }
}
