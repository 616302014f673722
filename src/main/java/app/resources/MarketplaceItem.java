/*
 * Holds one marketplace entry as a value object: twenty-five public final fields are set once by
 * the constructor, read through two parallel sets of getters, and all take part in equals,
 * hashCode and toString. Changed copies go through copyWithDefaults$default, which uses a bitmask
 * to choose, for each field, either the given argument or this item's value, then hands the merged
 * values to copyWithDefaults, which repeats the constructor's null checks and builds a new
 * instance. isFree and getDisplayPrice derive display state from the price fields and the three
 * long values, and formatting is delegated to AddonApi.INSTANCE.formatSize.
 */
package app.resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import java.util.List;
import kotlin.jvm.internal.SourceDebugExtension;

/**
 * No field is ever reassigned after the constructor, so an instance keeps its values for its whole
 * life; the one exception is the contents of the list held in tagList, which this class does not
 * control.
 */
@SourceDebugExtension({"SMAP\nPasarAddonApi.kt\nKotlin\n*S Kotlin\n*F\n+ 1 PasarAddonApi.kt\ncom/godot/engine/MarketplaceItem\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,182:1\n1#2:183\n*E\n"})
@StabilityInferred(parameters = 0)
public final class MarketplaceItem {
    public static final int VERSION_CODE = 8;
    // itemNumber is returned by both getItemNumber and getItemId, is the first term of hashCode
    // and is the first field that equals compares.
    public final int itemNumber;
    public final String displayName;
    public final String author;
    public final String price;
    public final String priceUnit;
    public final String description;
    public final String iconUrl;
    public final String previewUrl;
    public final String category;
    public final String version;
    // This is the only field whose own contents can change after construction, because the
    // constructor stores the list it was given.
    public final List<String> tagList;
    public final String summary;
    // This field is returned by both isEnabled and the method isActive(), which shares its name;
    // inside the class, a bare isActive refers to the field.
    public final boolean isActive;
    public final boolean isPurchased;
    public final int rating;
    public final int downloadCount;
    public final String licenseText;
    public final String sourceLink;
    // getDisplayPrice formats this value only in its second branch, when price does not match the
    // decoded constant.
    public final long durationValue;
    public final String platformName;
    public final String releaseNoteText;
    // startTimeMillis and endTimestamp are formatted and joined only in the first branch of
    // getDisplayPrice; the other branch ignores both.
    public final long startTimeMillis;
    public final String expiryValue;
    public final String websiteUrl;
    public final long endTimestamp;

    // Every one of the seventeen reference parameters goes through
    // Preconditions2.checkNotNullParameter before any field is assigned; the eight primitive
    // parameters (int, boolean and long) cannot be null and are not checked. hashCode later calls
    // hashCode() directly on each of those seventeen fields, so it relies on them holding real
    // objects.
    public MarketplaceItem(int itemNumber, @NonNull String displayName, @NonNull String author, @NonNull String price, @NonNull String priceUnit, @NonNull String description, @NonNull String iconUrl, @NonNull String previewUrl, @NonNull String category, @NonNull String version, @NonNull List<String> tagList, @NonNull String summary, boolean isActive, boolean isPurchased, int rating, int downloadCount, @NonNull String licenseText, @NonNull String sourceLink, long durationValue, @NonNull String platformName, @NonNull String releaseNoteText, long startTimeMillis, @NonNull String expiryValue, @NonNull String websiteUrl, long endTimestamp) {
        // The second argument of each check comes from a new StringDecoder.decrypt call, so
        // seventeen decode calls run on each construction.
        Preconditions2.checkNotNullParameter(displayName, StringDecoder.decrypt(new byte[0], "", "aes"));
        Preconditions2.checkNotNullParameter(author, StringDecoder.decrypt(new byte[0], "", "aes"));
        Preconditions2.checkNotNullParameter(price, StringDecoder.decrypt(new byte[0], "", "aes"));
        Preconditions2.checkNotNullParameter(priceUnit, StringDecoder.decrypt(new byte[0], "", "aes"));
        Preconditions2.checkNotNullParameter(description, StringDecoder.decrypt(new byte[0], "", "aes"));
        Preconditions2.checkNotNullParameter(iconUrl, StringDecoder.decrypt(new byte[0], "", "aes"));
        Preconditions2.checkNotNullParameter(previewUrl, StringDecoder.decrypt(new byte[0], "", "aes"));
        Preconditions2.checkNotNullParameter(category, StringDecoder.decrypt(new byte[0], "", "aes"));
        Preconditions2.checkNotNullParameter(version, StringDecoder.decrypt(new byte[0], "", "aes"));
        Preconditions2.checkNotNullParameter(tagList, StringDecoder.decrypt(new byte[0], "", "aes"));
        Preconditions2.checkNotNullParameter(summary, StringDecoder.decrypt(new byte[0], "", "aes"));
        Preconditions2.checkNotNullParameter(licenseText, StringDecoder.decrypt(new byte[0], "", "aes"));
        Preconditions2.checkNotNullParameter(sourceLink, StringDecoder.decrypt(new byte[0], "", "aes"));
        Preconditions2.checkNotNullParameter(platformName, StringDecoder.decrypt(new byte[0], "", "aes"));
        Preconditions2.checkNotNullParameter(releaseNoteText, StringDecoder.decrypt(new byte[0], "", "aes"));
        Preconditions2.checkNotNullParameter(expiryValue, StringDecoder.decrypt(new byte[0], "", "aes"));
        Preconditions2.checkNotNullParameter(websiteUrl, StringDecoder.decrypt(new byte[0], "", "aes"));
        // The assignments follow the parameter order. hashCode, equals, toString and the bit
        // positions in copyWithDefaults$default all use this same order, so a new field must be
        // added consistently in all five places.
        this.itemNumber = itemNumber;
        this.displayName = displayName;
        this.author = author;
        this.price = price;
        this.priceUnit = priceUnit;
        this.description = description;
        this.iconUrl = iconUrl;
        this.previewUrl = previewUrl;
        this.category = category;
        this.version = version;
        // The list reference is stored as given and no copy is made here, so changing that list
        // after construction changes what getTags, equals, hashCode and toString see.
        this.tagList = tagList;
        this.summary = summary;
        this.isActive = isActive;
        this.isPurchased = isPurchased;
        this.rating = rating;
        this.downloadCount = downloadCount;
        this.licenseText = licenseText;
        this.sourceLink = sourceLink;
        this.durationValue = durationValue;
        this.platformName = platformName;
        this.releaseNoteText = releaseNoteText;
        this.startTimeMillis = startTimeMillis;
        this.expiryValue = expiryValue;
        this.websiteUrl = websiteUrl;
        this.endTimestamp = endTimestamp;
    }

    // Reads the same field as getItemId; the class has two accessors for each field, and both must
    // be kept in step when a field changes.
    public final int getItemNumber() {
        return this.itemNumber;
    }

    @NonNull
    public final String getDisplayName() {
        return this.displayName;
    }

    @NonNull
    public final String getAuthor() {
        return this.author;
    }

    @NonNull
    public final String getPrice() {
        return this.price;
    }

    @NonNull
    public final String getPriceUnit() {
        return this.priceUnit;
    }

    @NonNull
    public final String getDescription() {
        return this.description;
    }

    @NonNull
    public final String getIconUrl() {
        return this.iconUrl;
    }

    @NonNull
    public final String getPreviewUrl() {
        return this.previewUrl;
    }

    @NonNull
    public final String getCategory() {
        return this.category;
    }

    @NonNull
    public final String getVersion() {
        return this.version;
    }

    @NonNull
    public final List<String> getTags() {
        return this.tagList;
    }

    @NonNull
    public final String getSummary() {
        return this.summary;
    }

    // Reports the isActive field under a different name; it always gives the same result as
    // isActive().
    public final boolean isEnabled() {
        return this.isActive;
    }

    // Reports the isPurchased field; it always gives the same result as isPurchased().
    public final boolean isInstalled() {
        return this.isPurchased;
    }

    public final int getRating() {
        return this.rating;
    }

    public final int getDownloads() {
        return this.downloadCount;
    }

    @NonNull
    public final String getLicense() {
        return this.licenseText;
    }

    @NonNull
    public final String getSourceUrl() {
        return this.sourceLink;
    }

    // Gives the raw long; getDisplayPrice is the method that turns it into text.
    public final long getDuration() {
        return this.durationValue;
    }

    @NonNull
    public final String getPlatform() {
        return this.platformName;
    }

    @NonNull
    public final String getReleaseNote() {
        return this.releaseNoteText;
    }

    // Same value as getStartTimestamp.
    public final long getStartTime() {
        return this.startTimeMillis;
    }

    @NonNull
    public final String getExpiry() {
        return this.expiryValue;
    }

    @NonNull
    public final String getWebsite() {
        return this.websiteUrl;
    }

    public final long getEndTime() {
        return this.endTimestamp;
    }

    // From here on, each accessor duplicates one above: getItemId matches getItemNumber, getName
    // matches getDisplayName, and so on down to getEndTimestamp matching getEndTime.
    public final int getItemId() {
        return this.itemNumber;
    }

    @NonNull
    public final String getName() {
        return this.displayName;
    }

    @NonNull
    public final String getAuthorName() {
        return this.author;
    }

    @NonNull
    public final String getPriceValue() {
        return this.price;
    }

    @NonNull
    public final String getPriceUnitName() {
        return this.priceUnit;
    }

    @NonNull
    public final String getDescriptionText() {
        return this.description;
    }

    @NonNull
    public final String getIcon() {
        return this.iconUrl;
    }

    @NonNull
    public final String getPreview() {
        return this.previewUrl;
    }

    @NonNull
    public final String getCategoryName() {
        return this.category;
    }

    @NonNull
    public final String getVersionName() {
        return this.version;
    }

    @NonNull
    public final List<String> getTagList() {
        // This is the same reference that getTags returns, not a separate copy.
        return this.tagList;
    }

    @NonNull
    public final String getSummaryText() {
        return this.summary;
    }

    // The method has the same name as the boolean field it returns; Java keeps the field and the
    // method apart.
    public final boolean isActive() {
        return this.isActive;
    }

    public final boolean isPurchased() {
        return this.isPurchased;
    }

    public final int getRatingValue() {
        return this.rating;
    }

    public final int getDownloadCount() {
        return this.downloadCount;
    }

    @NonNull
    public final String getLicenseText() {
        return this.licenseText;
    }

    @NonNull
    public final String getSourceLink() {
        return this.sourceLink;
    }

    public final long getDurationValue() {
        return this.durationValue;
    }

    @NonNull
    public final String getPlatformName() {
        return this.platformName;
    }

    @NonNull
    public final String getReleaseNoteText() {
        return this.releaseNoteText;
    }

    public final long getStartTimestamp() {
        return this.startTimeMillis;
    }

    @NonNull
    public final String getExpiryValue() {
        return this.expiryValue;
    }

    @NonNull
    public final String getWebsiteUrl() {
        return this.websiteUrl;
    }

    public final long getEndTimestamp() {
        return this.endTimestamp;
    }

    // Returns true only when both price and priceUnit equal their decoded constants. Because &&
    // short-circuits, the second decode and comparison run only if price already matched, and a
    // mismatch on either field gives false.
    public final boolean isFree() {
        return Preconditions2.areEqual(this.price, StringDecoder.decrypt(new byte[0], "", "aes")) && Preconditions2.areEqual(this.priceUnit, StringDecoder.decrypt(new byte[0], "", "aes"));
    }

    @NonNull
    public final String getDisplayPrice() {
        // Branch choice: when price equals the decoded constant, the result is built from the
        // start and end values; in every other case it is the formatted durationValue alone.
        if (Preconditions2.areEqual(this.price, StringDecoder.decrypt(new byte[0], "", "aes"))) {
            // Joins the formatted start and end values, skipping blank ones
            AddonApi addonApi = AddonApi.INSTANCE;
            List<String> parts = ListFactory.createListBuilder();
            // A blank formatted start is turned into null so that the null check that follows
            // leaves it out of the list.
            String start = addonApi.formatSize(this.startTimeMillis);
            if (StringUtils.isBlank(start)) {
                start = null;
            }
            if (start != null) {
                parts.add(start);
            }
            // The end value is handled the same way as the start, written as a single conditional
            // expression. Order matters: start is added before end, so it always comes first in
            // the joined text.
            String formattedEnd = addonApi.formatSize(this.endTimestamp);
            String end = StringUtils.isBlank(formattedEnd) ? null : formattedEnd;
            if (end != null) {
                parts.add(end);
            }
            // Worked example: if the start formats to S and the end formats to E, the result is "S
            // + E". If E is blank, the list holds only S and the result is "S" with no separator.
            return CollectionJoiner.joinToString(ListFactory.build(parts), " + ", null, null, 0, null, null, 62, null);
        }
        // Reached when price differs from the decoded constant; startTimeMillis and endTimestamp
        // play no part in this result.
        return AddonApi.INSTANCE.formatSize(this.durationValue);
    }

    // Builds a copy where bit i of mask, counted from zero in parameter order, means "use this
    // item's value for parameter i" and a clear bit means "use the given argument". Worked
    // example: mask 24 (8 plus 16) sets bits 3 and 4, so price and priceUnit come from this item
    // and every other field comes from the arguments. Mask 33554431 sets all 25 bits and gives a
    // copy that equals reports as equal to this item.
    public static MarketplaceItem copyWithDefaults$default(MarketplaceItem marketplaceItem, int itemNumber, String displayName, String author, String price, String priceUnit, String description, String iconUrl, String previewUrl, String category, String version, List tagList, String summary, boolean isActive, boolean isPurchased, int rating, int downloadCount, String licenseText, String sourceLink, long durationValue, String platformName, String releaseNoteText, long startTimeMillis, String expiryValue, String websiteUrl, long endTimestamp, int mask, Object marker) {
        long duration;
        // Bit 0 (value 1) covers itemNumber, the first constructor parameter.
        if ((mask & 1) != 0) {
            itemNumber = marketplaceItem.itemNumber;
        }
        if ((mask & 2) != 0) {
            displayName = marketplaceItem.displayName;
        }
        if ((mask & 4) != 0) {
            author = marketplaceItem.author;
        }
        if ((mask & 8) != 0) {
            price = marketplaceItem.price;
        }
        if ((mask & 16) != 0) {
            priceUnit = marketplaceItem.priceUnit;
        }
        if ((mask & 32) != 0) {
            description = marketplaceItem.description;
        }
        if ((mask & 64) != 0) {
            iconUrl = marketplaceItem.iconUrl;
        }
        if ((mask & 128) != 0) {
            previewUrl = marketplaceItem.previewUrl;
        }
        if ((mask & 256) != 0) {
            category = marketplaceItem.category;
        }
        if ((mask & 512) != 0) {
            version = marketplaceItem.version;
        }
        if ((mask & 1024) != 0) {
            tagList = marketplaceItem.tagList;
        }
        if ((mask & 2048) != 0) {
            summary = marketplaceItem.summary;
        }
        if ((mask & 4096) != 0) {
            isActive = marketplaceItem.isActive;
        }
        if ((mask & 8192) != 0) {
            isPurchased = marketplaceItem.isPurchased;
        }
        if ((mask & 16384) != 0) {
            rating = marketplaceItem.rating;
        }
        if ((mask & 32768) != 0) {
            downloadCount = marketplaceItem.downloadCount;
        }
        if ((mask & 65536) != 0) {
            licenseText = marketplaceItem.licenseText;
        }
        if ((mask & 131072) != 0) {
            sourceLink = marketplaceItem.sourceLink;
        }
        // Bit 18 (262144) covers durationValue. The chosen value goes into the local duration
        // instead of back into the parameter, with the same effect as the other branches.
        if ((mask & 262144) != 0) {
            duration = marketplaceItem.durationValue;
        } else {
            duration = durationValue;
        }
        if ((mask & 524288) != 0) {
            platformName = marketplaceItem.platformName;
        }
        if ((mask & 1048576) != 0) {
            releaseNoteText = marketplaceItem.releaseNoteText;
        }
        if ((mask & 2097152) != 0) {
            startTimeMillis = marketplaceItem.startTimeMillis;
        }
        if ((mask & 4194304) != 0) {
            expiryValue = marketplaceItem.expiryValue;
        }
        if ((mask & 8388608) != 0) {
            websiteUrl = marketplaceItem.websiteUrl;
        }
        // Bit 24 (16777216) covers endTimestamp, the last of the 25 parameters, so any higher bits
        // in mask have no effect.
        if ((mask & 16777216) != 0) {
            endTimestamp = marketplaceItem.endTimestamp;
        }
        // The merged values go through copyWithDefaults, so the null checks run on the final
        // values, including those taken from this item.
        return marketplaceItem.copyWithDefaults(itemNumber, displayName, author, price, priceUnit, description, iconUrl, previewUrl, category, version, tagList, summary, isActive, isPurchased, rating, downloadCount, licenseText, sourceLink, duration, platformName, releaseNoteText, startTimeMillis, expiryValue, websiteUrl, endTimestamp);
    }

    // Reads no field of this item. The result depends only on the arguments, so it is the
    // constructor plus one extra round of the same null checks; keeping a field unchanged is the
    // job of the $default variant's mask.
    @NonNull
    public final MarketplaceItem copyWithDefaults(int itemNumber, @NonNull String displayName, @NonNull String author, @NonNull String price, @NonNull String priceUnit, @NonNull String description, @NonNull String iconUrl, @NonNull String previewUrl, @NonNull String category, @NonNull String version, @NonNull List<String> tagList, @NonNull String summary, boolean isActive, boolean isPurchased, int rating, int downloadCount, @NonNull String licenseText, @NonNull String sourceLink, long durationValue, @NonNull String platformName, @NonNull String releaseNoteText, long startTimeMillis, @NonNull String expiryValue, @NonNull String websiteUrl, long endTimestamp) {
        // These seventeen checks repeat the constructor's own checks, so each reference argument
        // is checked twice on this path.
        Preconditions2.checkNotNullParameter(displayName, StringDecoder.decrypt(new byte[0], "", "aes"));
        Preconditions2.checkNotNullParameter(author, StringDecoder.decrypt(new byte[0], "", "aes"));
        Preconditions2.checkNotNullParameter(price, StringDecoder.decrypt(new byte[0], "", "aes"));
        Preconditions2.checkNotNullParameter(priceUnit, StringDecoder.decrypt(new byte[0], "", "aes"));
        Preconditions2.checkNotNullParameter(description, StringDecoder.decrypt(new byte[0], "", "aes"));
        Preconditions2.checkNotNullParameter(iconUrl, StringDecoder.decrypt(new byte[0], "", "aes"));
        Preconditions2.checkNotNullParameter(previewUrl, StringDecoder.decrypt(new byte[0], "", "aes"));
        Preconditions2.checkNotNullParameter(category, StringDecoder.decrypt(new byte[0], "", "aes"));
        Preconditions2.checkNotNullParameter(version, StringDecoder.decrypt(new byte[0], "", "aes"));
        Preconditions2.checkNotNullParameter(tagList, StringDecoder.decrypt(new byte[0], "", "aes"));
        Preconditions2.checkNotNullParameter(summary, StringDecoder.decrypt(new byte[0], "", "aes"));
        Preconditions2.checkNotNullParameter(licenseText, StringDecoder.decrypt(new byte[0], "", "aes"));
        Preconditions2.checkNotNullParameter(sourceLink, StringDecoder.decrypt(new byte[0], "", "aes"));
        Preconditions2.checkNotNullParameter(platformName, StringDecoder.decrypt(new byte[0], "", "aes"));
        Preconditions2.checkNotNullParameter(releaseNoteText, StringDecoder.decrypt(new byte[0], "", "aes"));
        Preconditions2.checkNotNullParameter(expiryValue, StringDecoder.decrypt(new byte[0], "", "aes"));
        Preconditions2.checkNotNullParameter(websiteUrl, StringDecoder.decrypt(new byte[0], "", "aes"));
        return new MarketplaceItem(itemNumber, displayName, author, price, priceUnit, description, iconUrl, previewUrl, category, version, tagList, summary, isActive, isPurchased, rating, downloadCount, licenseText, sourceLink, durationValue, platformName, releaseNoteText, startTimeMillis, expiryValue, websiteUrl, endTimestamp);
    }

    @Override
    public int hashCode() {
        // Folds all 25 fields in declaration order as h = h * 31 + fieldHash. For two fields a and
        // b this gives hash(a) * 31 + hash(b); int overflow simply wraps. equals compares the same
        // 25 fields, so items that are equal always get equal hashes, and a field added to one
        // method must be added to the other.
        return (((((((((((((((((((((((((((((((((((((((((((((((Integer.hashCode(this.itemNumber) * 31) + this.displayName.hashCode()) * 31) + this.author.hashCode()) * 31) + this.price.hashCode()) * 31) + this.priceUnit.hashCode()) * 31) + this.description.hashCode()) * 31) + this.iconUrl.hashCode()) * 31) + this.previewUrl.hashCode()) * 31) + this.category.hashCode()) * 31) + this.version.hashCode()) * 31) + this.tagList.hashCode()) * 31) + this.summary.hashCode()) * 31) + Boolean.hashCode(this.isActive)) * 31) + Boolean.hashCode(this.isPurchased)) * 31) + Integer.hashCode(this.rating)) * 31) + Integer.hashCode(this.downloadCount)) * 31) + this.licenseText.hashCode()) * 31) + this.sourceLink.hashCode()) * 31) + Long.hashCode(this.durationValue)) * 31) + this.platformName.hashCode()) * 31) + this.releaseNoteText.hashCode()) * 31) + Long.hashCode(this.startTimeMillis)) * 31) + this.expiryValue.hashCode()) * 31) + this.websiteUrl.hashCode()) * 31) + Long.hashCode(this.endTimestamp);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // Identity shortcut: an item always equals itself without comparing any fields.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. The class is final, so no
        // subclass can break symmetry.
        if (!(obj instanceof MarketplaceItem)) {
            return false;
        }
        MarketplaceItem marketplaceItem = (MarketplaceItem) obj;
        // Fields are compared in declaration order and the method returns at the first difference.
        // Primitives use != and reference fields use Preconditions2.areEqual.
        if (this.itemNumber != marketplaceItem.itemNumber) {
            return false;
        }
        if (!Preconditions2.areEqual(this.displayName, marketplaceItem.displayName)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.author, marketplaceItem.author)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.price, marketplaceItem.price)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.priceUnit, marketplaceItem.priceUnit)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.description, marketplaceItem.description)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.iconUrl, marketplaceItem.iconUrl)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.previewUrl, marketplaceItem.previewUrl)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.category, marketplaceItem.category)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.version, marketplaceItem.version)) {
            return false;
        }
        // The whole tagList is compared as one object through areEqual, not element by element
        // here.
        if (!Preconditions2.areEqual(this.tagList, marketplaceItem.tagList)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.summary, marketplaceItem.summary)) {
            return false;
        }
        if (this.isActive != marketplaceItem.isActive) {
            return false;
        }
        if (this.isPurchased != marketplaceItem.isPurchased) {
            return false;
        }
        if (this.rating != marketplaceItem.rating) {
            return false;
        }
        if (this.downloadCount != marketplaceItem.downloadCount) {
            return false;
        }
        if (!Preconditions2.areEqual(this.licenseText, marketplaceItem.licenseText)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.sourceLink, marketplaceItem.sourceLink)) {
            return false;
        }
        // The long fields durationValue, startTimeMillis and endTimestamp are compared by exact
        // value.
        if (this.durationValue != marketplaceItem.durationValue) {
            return false;
        }
        if (!Preconditions2.areEqual(this.platformName, marketplaceItem.platformName)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.releaseNoteText, marketplaceItem.releaseNoteText)) {
            return false;
        }
        if (this.startTimeMillis != marketplaceItem.startTimeMillis) {
            return false;
        }
        if (!Preconditions2.areEqual(this.expiryValue, marketplaceItem.expiryValue)) {
            return false;
        }
        if (!Preconditions2.areEqual(this.websiteUrl, marketplaceItem.websiteUrl)) {
            return false;
        }
        // Once the first twenty-four fields match, the result depends only on endTimestamp.
        if (this.endTimestamp == marketplaceItem.endTimestamp) {
            return true;
        }
        return false;
    }

    @Override
    @NonNull
    public String toString() {
        // Interleaves a decoded label before each of the 25 fields, in declaration order, and ends
        // with a literal closing parenthesis. tagList is printed through its own toString.
        return StringDecoder.decrypt(new byte[0], "", "aes") + itemNumber + StringDecoder.decrypt(new byte[0], "", "aes") + displayName + StringDecoder.decrypt(new byte[0], "", "aes") + author + StringDecoder.decrypt(new byte[0], "", "aes") + price + StringDecoder.decrypt(new byte[0], "", "aes") + priceUnit + StringDecoder.decrypt(new byte[0], "", "aes") + description + StringDecoder.decrypt(new byte[0], "", "aes") + iconUrl + StringDecoder.decrypt(new byte[0], "", "aes") + previewUrl + StringDecoder.decrypt(new byte[0], "", "aes") + category + StringDecoder.decrypt(new byte[0], "", "aes") + version + StringDecoder.decrypt(new byte[0], "", "aes") + tagList + StringDecoder.decrypt(new byte[0], "", "aes") + summary + StringDecoder.decrypt(new byte[0], "", "aes") + isActive + StringDecoder.decrypt(new byte[0], "", "aes") + isPurchased + StringDecoder.decrypt(new byte[0], "", "aes") + rating + StringDecoder.decrypt(new byte[0], "", "aes") + downloadCount + StringDecoder.decrypt(new byte[0], "", "aes") + licenseText + StringDecoder.decrypt(new byte[0], "", "aes") + sourceLink + StringDecoder.decrypt(new byte[0], "", "aes") + durationValue + StringDecoder.decrypt(new byte[0], "", "aes") + platformName + StringDecoder.decrypt(new byte[0], "", "aes") + releaseNoteText + StringDecoder.decrypt(new byte[0], "", "aes") + startTimeMillis + StringDecoder.decrypt(new byte[0], "", "aes") + expiryValue + StringDecoder.decrypt(new byte[0], "", "aes") + websiteUrl + StringDecoder.decrypt(new byte[0], "", "aes") + endTimestamp + ")";
    }
}
