/*
 * Immutable record of nine values (a numeric id, a flag and seven strings) that rejects null for
 * every string, both at construction and in copy. Named getters and numbered positional accessors
 * both read the public final fields. copy builds a fresh instance, and copy$default and the mask
 * constructor fill chosen parameters from an existing item or from fixed fallbacks. Equality,
 * hashing and the text form all walk the fields in constructor order, so equal items always hash
 * alike.
 */
package app.resources;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(
        parameters = 1
)
public final class MediaItem {
    /**
     * Compared with == in equals and folded through Long.hashCode as the hash seed; as a primitive
     * it needs no null check.
     */
    public final long id;
    @NotNull
    public final String text;
    @NotNull
    public final String channel;
    @NotNull
    public final String author;
    @NotNull
    public final String url;
    /**
     * Read through isMine and component6, and compared directly with != in equals.
     */
    public final boolean mine;
    /**
     * Only string field whose fallback in the mask constructor is a decoded value rather than the
     * empty string.
     */
    @NotNull
    public final String imageUrl;
    @NotNull
    public final String type;
    @NotNull
    public final String deviceName;
    public static final int $stable = 0;

    public MediaItem(long id, @NotNull String text, @NotNull String channel, @NotNull String author, @NotNull String url, boolean mine, @NotNull String imageUrl, @NotNull String type, @NotNull String deviceName) {
        super();
        // Each check throws if its argument is null, and all of them run before any field is
        // assigned, so a rejected call sets nothing; the decoded second argument only names the
        // parameter in the exception message.
        Intrinsics.checkNotNullParameter(text, StringDecoder.decode(new byte[]{}, "", "aes"));
        Intrinsics.checkNotNullParameter(channel, StringDecoder.decode(new byte[]{}, "", "aes"));
        Intrinsics.checkNotNullParameter(author, StringDecoder.decode(new byte[]{}, "", "aes"));
        Intrinsics.checkNotNullParameter(url, StringDecoder.decode(new byte[]{}, "", "aes"));
        Intrinsics.checkNotNullParameter(imageUrl, StringDecoder.decode(new byte[]{}, "", "aes"));
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(new byte[]{}, "", "aes"));
        Intrinsics.checkNotNullParameter(deviceName, StringDecoder.decode(new byte[]{}, "", "aes"));
        this.id = id;
        this.text = text;
        this.channel = channel;
        this.author = author;
        this.url = url;
        this.mine = mine;
        this.imageUrl = imageUrl;
        this.type = type;
        this.deviceName = deviceName;
    }

    @NotNull
    public final String getText() {
        return this.text;
    }

    @NotNull
    public final String getChannel() {
        return this.channel;
    }

    @NotNull
    public final String getSenderName() {
        // Returns the author field, which has no getter named after it.
        return this.author;
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }

    public final boolean isMine() {
        return this.mine;
    }

    @NotNull
    public final String getImageUrl() {
        return this.imageUrl;
    }

    @NotNull
    public final String getType() {
        return this.type;
    }

    @NotNull
    public final String getDeviceName() {
        return this.deviceName;
    }

    public final long getId() {
        return this.id;
    }

    // $FF: synthetic method
    public MediaItem(
            long id,
            String text,
            String channel,
            String author,
            String url,
            boolean mine,
            String imageUrl,
            String type,
            String deviceName,
            int $mask,
            DefaultConstructorMarker defaultConstructorMarker
    ) {
        // Only bits 64, 128 and 256 of the mask are read. They replace imageUrl with a decoded
        // value, type with "" and deviceName with "". For example, a mask of 384 (128 + 256) keeps
        // the given imageUrl but blanks type and deviceName. The first six arguments are always
        // passed through as given.
        this(id, text, channel, author, url, mine, ($mask & 64) != 0
                ? StringDecoder.decode(new byte[]{}, "", "aes")
                : imageUrl, ($mask & 128) != 0 ? "" : type,
                ($mask & 256) != 0 ? "" : deviceName
        );
    }

    /**
     * Positional accessors in constructor order, from component1 for id to component9 for
     * deviceName, each returning the same field as the matching getter.
     */
    public final long component1() {
        return this.id;
    }

    @NotNull
    public final String component2() {
        return this.text;
    }

    @NotNull
    public final String component3() {
        return this.channel;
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
        return this.mine;
    }

    @NotNull
    public final String component7() {
        return this.imageUrl;
    }

    @NotNull
    public final String component8() {
        return this.type;
    }

    @NotNull
    public final String component9() {
        return this.deviceName;
    }

    @NotNull
    public final MediaItem copy(
            long id,
            @NotNull String text,
            @NotNull String channel,
            @NotNull String author,
            @NotNull String url,
            boolean mine,
            @NotNull String imageUrl,
            @NotNull String type,
            @NotNull String deviceName
    ) {
        // Same null checks as the constructor, run here so a bad argument fails before the new
        // instance is built.
        Intrinsics.checkNotNullParameter(text, StringDecoder.decode(new byte[]{}, "", "aes"));
        Intrinsics.checkNotNullParameter(channel, StringDecoder.decode(new byte[]{}, "", "aes"));
        Intrinsics.checkNotNullParameter(author, StringDecoder.decode(new byte[]{}, "", "aes"));
        Intrinsics.checkNotNullParameter(url, StringDecoder.decode(new byte[]{}, "", "aes"));
        Intrinsics.checkNotNullParameter(imageUrl, StringDecoder.decode(new byte[]{}, "", "aes"));
        Intrinsics.checkNotNullParameter(type, StringDecoder.decode(new byte[]{}, "", "aes"));
        Intrinsics.checkNotNullParameter(deviceName, StringDecoder.decode(new byte[]{}, "", "aes"));
        // Goes through the main constructor, so the null checks run a second time there.
        return new MediaItem(id, text, channel, author, url, mine, imageUrl, type, deviceName);
    }

    // $FF: synthetic method
    public static MediaItem copy$default(
            MediaItem item,
            long id,
            String text,
            String channel,
            String author,
            String url,
            boolean mine,
            String imageUrl,
            String type,
            String deviceName,
            int mask,
            Object defaultMarker
    ) {
        // Bits 1, 2, 4 and so on up to 256 map to the nine parameters in order, and each set bit
        // takes that value from item instead of the argument. With mask 511 every field is copied,
        // giving an item equal to the source. With 510, only id comes from the argument.
        if ((mask & 1) != 0) {
            id = item.id;
        }

        if ((mask & 2) != 0) {
            text = item.text;
        }

        if ((mask & 4) != 0) {
            channel = item.channel;
        }

        if ((mask & 8) != 0) {
            author = item.author;
        }

        if ((mask & 16) != 0) {
            url = item.url;
        }

        if ((mask & 32) != 0) {
            mine = item.mine;
        }

        if ((mask & 64) != 0) {
            imageUrl = item.imageUrl;
        }

        if ((mask & 128) != 0) {
            type = item.type;
        }

        if ((mask & 256) != 0) {
            deviceName = item.deviceName;
        }

        // Any parameter whose bit was clear is used as passed, so a null string in that position
        // makes copy throw.
        return item.copy(id, text, channel, author, url, mine, imageUrl, type, deviceName);
    }

    @Override
    @NotNull
    public String toString() {
        // Concatenates decoded separators with every field in constructor order and closes with
        // ")"; mine and id are rendered with the standard boolean and long string forms.
        return StringDecoder.decode(
                new byte[]{},
                "",
                "aes"
        ) + this.id + StringDecoder.decode(new byte[]{}, "", "aes")
                + this.text + StringDecoder.decode(
                new byte[]{},
                "",
                "aes"
        ) + this.channel + StringDecoder.decode(
                new byte[]{},
                "",
                "aes"
        ) + this.author + StringDecoder.decode(new byte[]{}, "", "aes")
                + this.url + StringDecoder.decode(new byte[]{}, "", "aes")
                + this.mine + StringDecoder.decode(new byte[]{}, "", "aes")
                + this.imageUrl + StringDecoder.decode(new byte[]{}, "", "aes")
                + this.type + StringDecoder.decode(new byte[]{}, "", "aes")
                + this.deviceName + ")";
    }

    @Override
    public int hashCode() {
        // Folds all nine fields with the multiplier 31 in the same order that equals compares
        // them, with int overflow simply wrapping. For example, id 1 gives a seed of 1, and an
        // empty text then makes it 1 * 31 + 0 = 31.
        int result = Long.hashCode(this.id);
        result = result * 31 + this.text.hashCode();
        result = result * 31 + this.channel.hashCode();
        result = result * 31 + this.author.hashCode();
        result = result * 31 + this.url.hashCode();
        result = result * 31 + Boolean.hashCode(this.mine);
        result = result * 31 + this.imageUrl.hashCode();
        result = result * 31 + this.type.hashCode();
        result = result * 31 + this.deviceName.hashCode();
        return result;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // An identity match returns true at once, and any object that is not a MediaItem,
        // including null, returns false.
        if (this == other) {
            return true;
        } else if (!(other instanceof MediaItem)) {
            return false;
        } else {
            MediaItem that = (MediaItem)other;
            // Fields are compared in declaration order and the first mismatch returns false. id
            // and mine are compared as primitives; strings go through Intrinsics.areEqual, which
            // compares with equals and also treats two nulls as equal.
            if (this.id != that.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.text, that.text)) {
                return false;
            } else if (!Intrinsics.areEqual(this.channel, that.channel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.author, that.author)) {
                return false;
            } else if (!Intrinsics.areEqual(this.url, that.url)) {
                return false;
            } else if (this.mine != that.mine) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrl, that.imageUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.type, that.type)) {
                return false;
            } else {
                // Once all eight earlier fields match, deviceName alone decides the result.
                return Intrinsics.areEqual(this.deviceName, that.deviceName);
            }
        }
    }
}
