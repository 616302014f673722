package app.resources;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(
        parameters = 1
)
public final class MediaItem {
    public final long timestamp;
    @NotNull
    public final String title;
    @NotNull
    public final String subtitle;
    @NotNull
    public final String author;
    @NotNull
    public final String url;
    public final boolean enabled;
    @NotNull
    public final String imageUrl;
    @NotNull
    public final String description;
    @NotNull
    public final String tag;
    public static final int $stable = 0;

    public MediaItem(long timestamp, @NotNull String title, @NotNull String subtitle, @NotNull String author, @NotNull String url, boolean enabled, @NotNull String imageUrl, @NotNull String description, @NotNull String tag) {
        super();
        Intrinsics.checkNotNullParameter(title, StringDecoder.decode(new byte[]{}, "", "aes"));
        Intrinsics.checkNotNullParameter(subtitle, StringDecoder.decode(new byte[]{}, "", "aes"));
        Intrinsics.checkNotNullParameter(author, StringDecoder.decode(new byte[]{}, "", "aes"));
        Intrinsics.checkNotNullParameter(url, StringDecoder.decode(new byte[]{}, "", "aes"));
        Intrinsics.checkNotNullParameter(imageUrl, StringDecoder.decode(new byte[]{}, "", "aes"));
        Intrinsics.checkNotNullParameter(description, StringDecoder.decode(new byte[]{}, "", "aes"));
        Intrinsics.checkNotNullParameter(tag, StringDecoder.decode(new byte[]{}, "", "aes"));
        this.timestamp = timestamp;
        this.title = title;
        this.subtitle = subtitle;
        this.author = author;
        this.url = url;
        this.enabled = enabled;
        this.imageUrl = imageUrl;
        this.description = description;
        this.tag = tag;
    }

    @NotNull
    public final String getText() {
        return this.title;
    }

    @NotNull
    public final String getChannel() {
        return this.subtitle;
    }

    @NotNull
    public final String getSenderName() {
        return this.author;
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }

    public final boolean isMine() {
        return this.enabled;
    }

    @NotNull
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @NotNull
    public final String getType() {
        return this.description;
    }

    @NotNull
    public final String getDeviceName() {
        return this.tag;
    }

    public final long getId() {
        return this.timestamp;
    }

    // $FF: synthetic method
    public MediaItem(
            long timestamp,
            String title,
            String subtitle,
            String author,
            String url,
            boolean enabled,
            String imageUrl,
            String description,
            String tag,
            int $mask,
            DefaultConstructorMarker defaultConstructorMarker
    ) {
        this(timestamp, title, subtitle, author, url, enabled, ($mask & 64) != 0
                ? StringDecoder.decode(new byte[]{}, "", "aes")
                : imageUrl, ($mask & 128) != 0 ? "" : description,
                ($mask & 256) != 0 ? "" : tag
        );
    }

    public final long component1() {
        return this.timestamp;
    }

    @NotNull
    public final String component2() {
        return this.title;
    }

    @NotNull
    public final String component3() {
        return this.subtitle;
    }

    @NotNull
    public final String component4() {
        return this.author;
    }

    @NotNull
    public final String component5() {
        return this.url;
    }

    public final boolean component6() {
        return this.enabled;
    }

    @NotNull
    public final String component7() {
        return this.imageUrl;
    }

    @NotNull
    public final String component8() {
        return this.description;
    }

    @NotNull
    public final String component9() {
        return this.tag;
    }

    @NotNull
    public final MediaItem copy(
            long timestamp,
            @NotNull String title,
            @NotNull String subtitle,
            @NotNull String author,
            @NotNull String url,
            boolean enabled,
            @NotNull String imageUrl,
            @NotNull String description,
            @NotNull String tag
    ) {
        Intrinsics.checkNotNullParameter(title, StringDecoder.decode(new byte[]{}, "", "aes"));
        Intrinsics.checkNotNullParameter(subtitle, StringDecoder.decode(new byte[]{}, "", "aes"));
        Intrinsics.checkNotNullParameter(author, StringDecoder.decode(new byte[]{}, "", "aes"));
        Intrinsics.checkNotNullParameter(url, StringDecoder.decode(new byte[]{}, "", "aes"));
        Intrinsics.checkNotNullParameter(imageUrl, StringDecoder.decode(new byte[]{}, "", "aes"));
        Intrinsics.checkNotNullParameter(description, StringDecoder.decode(new byte[]{}, "", "aes"));
        Intrinsics.checkNotNullParameter(tag, StringDecoder.decode(new byte[]{}, "", "aes"));
        return new MediaItem(timestamp, title, subtitle, author, url, enabled, imageUrl, description, tag);
    }

    // $FF: synthetic method
    public static MediaItem copy$default(
            MediaItem item,
            long timestamp,
            String title,
            String subtitle,
            String author,
            String url,
            boolean enabled,
            String imageUrl,
            String description,
            String tag,
            int mask,
            Object defaultMarker
    ) {
        if ((mask & 1) != 0) {
            timestamp = item.timestamp;
        }

        if ((mask & 2) != 0) {
            title = item.title;
        }

        if ((mask & 4) != 0) {
            subtitle = item.subtitle;
        }

        if ((mask & 8) != 0) {
            author = item.author;
        }

        if ((mask & 16) != 0) {
            url = item.url;
        }

        if ((mask & 32) != 0) {
            enabled = item.enabled;
        }

        if ((mask & 64) != 0) {
            imageUrl = item.imageUrl;
        }

        if ((mask & 128) != 0) {
            description = item.description;
        }

        if ((mask & 256) != 0) {
            tag = item.tag;
        }

        return item.copy(timestamp, title, subtitle, author, url, enabled, imageUrl, description, tag);
    }

    @Override
    @NotNull
    public String toString() {
        return StringDecoder.decode(
                new byte[]{},
                "",
                "aes"
        ) + this.timestamp + StringDecoder.decode(new byte[]{}, "", "aes")
                + this.title + StringDecoder.decode(
                new byte[]{},
                "",
                "aes"
        ) + this.subtitle + StringDecoder.decode(
                new byte[]{},
                "",
                "aes"
        ) + this.author + StringDecoder.decode(new byte[]{}, "", "aes")
                + this.url + StringDecoder.decode(new byte[]{}, "", "aes")
                + this.enabled + StringDecoder.decode(new byte[]{}, "", "aes")
                + this.imageUrl + StringDecoder.decode(new byte[]{}, "", "aes")
                + this.description + StringDecoder.decode(new byte[]{}, "", "aes")
                + this.tag + ")";
    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.timestamp);
        result = result * 31 + this.title.hashCode();
        result = result * 31 + this.subtitle.hashCode();
        result = result * 31 + this.author.hashCode();
        result = result * 31 + this.url.hashCode();
        result = result * 31 + Boolean.hashCode(this.enabled);
        result = result * 31 + this.imageUrl.hashCode();
        result = result * 31 + this.description.hashCode();
        result = result * 31 + this.tag.hashCode();
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MediaItem)) {
            return false;
        } else {
            MediaItem that = (MediaItem)other;
            if (this.timestamp != that.timestamp) {
                return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.subtitle, that.subtitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.author, that.author)) {
                return false;
            } else if (!Intrinsics.areEqual(this.url, that.url)) {
                return false;
            } else if (this.enabled != that.enabled) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.description, that.description)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.tag, that.tag);
            }
        }
    }
}
