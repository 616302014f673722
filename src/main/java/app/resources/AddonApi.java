/*
 * Turns marketplace JSON into MarketplaceItem objects and builds the request URLs for listing and
 * paging. Both URL builders go through resolveUrl, which derives its prefix from the AppEndpoints
 * base URL and yields "" when none is set, so callers must treat an empty result as "no request
 * possible". Parsing runs parseItemList to parseItem, which fans out to the small readers below;
 * each reader defaults missing or null fields instead of throwing. formatSize renders byte counts
 * for display, and the class holds no mutable state.
 */
package app.resources;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import app.resources.Nullable;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stateless holder of parsing and URL helpers; every field is a static final constant.
 */
public final class AddonApi {
    
    /**
     * The TYPE_* values are plain type filters; TYPE_ALL is also the fallback that buildUrl sends
     * when the caller passes a blank type.
     */
    @NotNull
    public static final String TYPE_ALL = "all";
    @NotNull
    public static final String TYPE_ADDONS = "addons";
    @NotNull
    public static final String TYPE_TEMPLATE = "template";
    @NotNull
    public static final String TYPE_SHADERS = "shaders";
    @NotNull
    public static final String TYPE_TEXTURES = "textures";
    @NotNull
    public static final String TYPE_MAPS = "maps";
    @NotNull
    public static final String TYPE_WORLD = "world";
    @NotNull
    public static final String TYPE_SKINS = "skins";
    public static final int DEFAULT_ID = 0;
    /**
     * Shared instance; parseItemList calls parseItem through it rather than through this.
     */
    @NotNull
    public static final AddonApi INSTANCE = new AddonApi();
    
    // Picks the first non-blank value among several keys and maps it to one of two results.
    public static final String resolveType(JSONObject json) {
        // The sequence is lazy, so keys are read one at a time and reading stops at the first
        // usable value.
        Iterator<String> iterator = SequencesKt.map(ArraysKt.asSequence(new String[]{StringCipher.decrypt(new byte[]{}, "", "aes"),
                StringCipher.decrypt(new byte[]{}, "", "aes"),
                StringCipher.decrypt(new byte[]{}, "", "aes"),
                StringCipher.decrypt(new byte[]{}, "", "aes"),
                StringCipher.decrypt(new byte[]{}, "", "aes")}),
                key -> readTrimmedString(json, key)).iterator();
        String candidate;
        // Skips keys that are absent, JSON null, or blank after trimming; if every key fails,
        // candidate ends as null.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
        } while (candidate == null || StringsKt.isBlank(candidate));
        String value = candidate == null ? "" : candidate;
        // Locale.US keeps lowercasing stable on devices whose default locale changes letter case
        // rules, so "YES" becomes "yes" and matches the list.
        String normalized = value.toLowerCase(Locale.US);
        if (Arrays.asList(new String[]{StringCipher.decrypt(new byte[]{}, "", "aes"),
                StringCipher.decrypt(new byte[]{}, "", "aes"),
                StringCipher.decrypt(new byte[]{}, "", "aes"),
                StringCipher.decrypt(new byte[]{}, "", "aes"),
                StringCipher.decrypt(new byte[]{}, "", "aes"),
                StringCipher.decrypt(new byte[]{}, "", "aes"), "1",
                StringCipher.decrypt(new byte[]{}, "", "aes"), "yes"})
                .contains(normalized)) {
            return StringCipher.decrypt(new byte[]{}, "", "aes");
        }
        return StringCipher.decrypt(new byte[]{}, "", "aes");
    }
    
    public static final String readTrimmedString(JSONObject json, String key) {
        // Absent keys and JSON null both give null, so callers can tell "not set" apart from an
        // empty string.
        if (json.has(key) && !json.isNull(key)) {
            Object value = json.opt(key);
            if (value != null) {
                // Non-string values are stringified before trimming, so a number or boolean still
                // yields text, e.g. 1 gives "1".
                return StringsKt.trim(value.toString()).toString();
            }
        }
        return null;
    }
    
    // Reads a field of the nested object named by sectionKey, or "" when absent.
    public static final String readString(JSONObject json, String sectionKey, String field) {
        JSONObject section;
        String value;
        // Accepts a null json so parseItem can pass a missing assets object straight through and
        // get "" back.
        if (json != null && (section = json.optJSONObject(sectionKey)) != null) {
            value = section.optString(field);
        } else {
            value = null;
        }
        return value == null ? "" : value;
    }
    
    // Reads a non-negative number from the nested object named by sectionKey.
    public static final long readLong(JSONObject json, String sectionKey) {
        if (json != null) {
            JSONObject section = json.optJSONObject(sectionKey);
            if (section != null) {
                // Reads the first key when it holds a non-null value, otherwise falls back to a
                // second key; either read defaults to 0, and coerceAtLeast turns a negative value
                // such as -5 into 0.
                return RangesKt.coerceAtLeast(section.has(StringCipher.decrypt(new byte[]{}, "", "aes")) && !section.isNull(StringCipher.decrypt(new byte[]{}, "", "aes"))
                        ? section.optLong(StringCipher.decrypt(new byte[]{}, "", "aes"), 0L)
                        : section.optLong(StringCipher.decrypt(new byte[]{}, "", "aes"), 0L), 0L);
            }
        }
        return 0L;
    }
    
    public final List<String> parseStringList(JSONArray array) {
        // A null array gives an empty list instead of null, so callers can iterate without a
        // check.
        if (array == null) {
            return CollectionsKt.emptyList();
        }
        ArrayList<String> list = new ArrayList<>(array.length());
        int length = array.length();
        // Keeps element order, trims each entry and drops blank ones, so [" a ", "", "b"] becomes
        // ["a", "b"].
        for (int i = 0; i < length; i++) {
            String value = array.optString(i);
            String trimmed = StringsKt.trim(value).toString();
            if (!StringsKt.isBlank(trimmed)) {
                list.add(trimmed);
            }
        }
        return list;
    }
    
    @NotNull
    public final List<MarketplaceItem> parseItemList(@Nullable JSONArray array) {
        if (array == null) {
            return CollectionsKt.emptyList();
        }
        ArrayList<MarketplaceItem> list = new ArrayList<>(array.length());
        int length = array.length();
        for (int i = 0; i < length; i++) {
            // Entries that are not JSON objects are skipped rather than failing the whole list.
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                list.add(INSTANCE.parseItem(item));
            }
        }
        return list;
    }
    
    // Fills in the default limit of 50 when bit 4 of mask is set.
    public static String buildUrl$default(AddonApi api, String query, String type, int limit, int mask, Object unused) {
        // Only limit can be defaulted here; query and type are always taken from the arguments, so
        // mask 4 with limit 7 gives a limit of 50.
        return api.buildUrl(query, type, (mask & 4) != 0 ? 50 : limit);
    }
    
    @NotNull
    public final String buildUrl(@NotNull String query, @NotNull String type, int limit) {
        try {
            String base = resolveUrl(StringCipher.decrypt(new byte[]{}, "", "aes"));
            // No configured base means no URL; the empty string is returned instead of throwing.
            if (StringsKt.isBlank(base)) {
                return "";
            }
            String encodedQuery = URLEncoder.encode(query,
                    StringCipher.decrypt(new byte[]{}, "", "aes"));
            // A blank type is replaced by TYPE_ALL before encoding, so the type parameter is never
            // sent empty.
            String encodedType = URLEncoder.encode(StringsKt.isBlank(type) ? TYPE_ALL : type,
                    StringCipher.decrypt(new byte[]{}, "", "aes"));
            // The page size is clamped to 1..50, so 0 becomes 1 and 120 becomes 50.
            int pageSize = RangesKt.coerceIn(limit, 1, 50);
            return base + "" + encodedQuery + StringCipher.decrypt(new byte[]{}, "", "aes")
                    + encodedType + StringCipher.decrypt(new byte[]{}, "", "aes") + pageSize;
        } catch (Throwable thrown) {
            // Any failure, including the checked exception URLEncoder.encode declares, propagates
            // unchanged without a throws clause.
            throw rethrow(thrown);
        }
    }
    
    @NotNull
    public final String buildPageUrl(int page) {
        // Shares resolveUrl with buildUrl, so a missing base URL again yields "".
        String base = resolveUrl(StringCipher.decrypt(new byte[]{}, "", "aes"));
        if (StringsKt.isBlank(base)) {
            return "";
        }
        // The page number is appended as given, so 0 or a negative value passes through unchanged.
        return base + StringCipher.decrypt(new byte[]{}, "", "aes")
                + page;
    }
    
    // Appends path to the configured base URL, cut after its marker or else after its last slash.
    @NotNull
    public final String resolveUrl(@NotNull String path) {
        String baseUrl = StringsKt.trim(AppEndpoints.INSTANCE.getBaseUrl()).toString();
        if (StringsKt.isBlank(baseUrl)) {
            return "";
        }
        String marker = StringCipher.decrypt(new byte[]{}, "", "aes");
        // The marker is matched ignoring case at its first occurrence, and the prefix keeps the
        // marker itself.
        int markerIndex = StringsKt.indexOf(baseUrl, marker, 0, true);
        if (markerIndex >= 0) {
            String prefix = baseUrl.substring(0, markerIndex + marker.length());
            return prefix + path;
        }
        // Without the marker, everything up to and including the last slash is kept, so a base of
        // "x/y/z" gives "x/y/" plus path.
        int slashIndex = baseUrl.lastIndexOf('/');
        if (slashIndex >= 0) {
            String prefix = baseUrl.substring(0, slashIndex + 1);
            return prefix + path;
        }
        // With neither a marker nor a slash, the base is returned as is and path is not appended.
        return baseUrl;
    }
    
    @NotNull
    public final MarketplaceItem parseItem(@NotNull JSONObject json) {
        List<String> tags = parseStringList(json.optJSONArray(StringCipher.decrypt(new byte[]{}, "", "aes")));
        // stats and assets may be null; the likes and views reads below then default to 0, and
        // readString and readLong accept null.
        JSONObject stats = json.optJSONObject(StringCipher.decrypt(new byte[]{}, "", "aes"));
        JSONObject assets = json.optJSONObject(StringCipher.decrypt(new byte[]{}, "", "aes"));
        int id = json.optInt("");
        String title = json.optString(StringCipher.decrypt(new byte[]{}, "", "aes"));
        String summary = json.optString(StringCipher.decrypt(new byte[]{}, "", "aes"));
        String author = json.optString(StringCipher.decrypt(new byte[]{}, "", "aes"));
        // The type is not copied from a single field but derived by resolveType from several keys.
        String type = resolveType(json);
        String version = json.optString(StringCipher.decrypt(new byte[]{}, "", "aes"));
        String iconUrl = json.optString(StringCipher.decrypt(new byte[]{}, "", "aes"));
        String downloadUrl = json.optString(StringCipher.decrypt(new byte[]{}, "", "aes"));
        String license = json.optString(StringCipher.decrypt(new byte[]{}, "", "aes"));
        String updatedAt = json.optString(StringCipher.decrypt(new byte[]{}, "", "aes"));
        String rawSource = json.optString(StringCipher.decrypt(new byte[]{}, "", "aes"));
        // A source equal to one fixed value, compared ignoring case, is stored as an empty string,
        // like a missing source.
        if (StringsKt.equals(rawSource, StringCipher.decrypt(new byte[]{}, "", "aes"), true)) {
            rawSource = null;
        }
        String source = rawSource == null ? "" : rawSource;
        boolean featured = json.optBoolean(StringCipher.decrypt(new byte[]{}, "", "aes"));
        boolean verified = json.optBoolean(StringCipher.decrypt(new byte[]{}, "", "aes"));
        int likes = stats != null
                ? stats.optInt(StringCipher.decrypt(new byte[]{}, "", "aes")) : 0;
        int views = stats != null
                ? stats.optInt(StringCipher.decrypt(new byte[]{}, "", "aes")) : 0;
        String primaryName = readString(assets,
                StringCipher.decrypt(new byte[]{}, "", "aes"),
                StringCipher.decrypt(new byte[]{}, "", "aes"));
        String primaryUrl = readString(assets,
                StringCipher.decrypt(new byte[]{}, "", "aes"),
                StringCipher.decrypt(new byte[]{}, "", "aes"));
        long primarySize = readLong(assets,
                StringCipher.decrypt(new byte[]{}, "", "aes"));
        String secondaryName = readString(assets, "",
                StringCipher.decrypt(new byte[]{}, "", "aes"));
        String secondaryUrl = readString(assets, "",
                StringCipher.decrypt(new byte[]{}, "", "aes"));
        long secondarySize = readLong(assets, "");
        String tertiaryName = readString(assets, "",
                StringCipher.decrypt(new byte[]{}, "", "aes"));
        String tertiaryUrl = readString(assets, "",
                StringCipher.decrypt(new byte[]{}, "", "aes"));
        long tertiarySize = readLong(assets, "");
        // The argument order must match the MarketplaceItem constructor exactly, because many
        // neighbouring parameters share the same type and a swap would still compile.
        return new MarketplaceItem(id, title, summary, author, type, version, iconUrl, downloadUrl, license, updatedAt,
                tags, source, featured, verified, likes, views, primaryName, primaryUrl, primarySize,
                secondaryName, secondaryUrl, secondarySize, tertiaryName, tertiaryUrl, tertiarySize);
    }
    
    @NotNull
    public final String formatSize(long bytes) {
        // Zero and negative sizes render as an empty string, so the caller can hide the label.
        if (bytes <= 0L) {
            return "";
        }
        // Units step by 1024, and the largest unit that reaches 1 wins; 1536 bytes gives 1.5
        // kilobytes and takes the under-10 format.
        double kilobytes = bytes / 1024.0;
        double megabytes = kilobytes / 1024.0;
        double gigabytes = megabytes / 1024.0;
        if (gigabytes >= 1.0) {
            // Locale.US fixes the decimal separator as a dot whatever the device locale is.
            return String.format(Locale.US,
                    gigabytes >= 10.0
                    ? StringCipher.decrypt(new byte[]{}, "", "aes")
                    : StringCipher.decrypt(new byte[]{}, "", "aes"),
                    gigabytes);
        }
        if (megabytes >= 1.0) {
            return String.format(Locale.US,
                    megabytes >= 10.0
                    ? StringCipher.decrypt(new byte[]{}, "", "aes")
                    : StringCipher.decrypt(new byte[]{}, "", "aes"),
                    megabytes);
        }
        if (kilobytes >= 1.0) {
            return String.format(Locale.US,
                    kilobytes >= 10.0
                    ? StringCipher.decrypt(new byte[]{}, "", "aes")
                    : StringCipher.decrypt(new byte[]{}, "", "aes"),
                    kilobytes);
        }
        // Sizes from 1 to 1023 bytes are shown as the bare number, so 512 gives "512".
        return bytes + "";
    }
    
    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the compiler asks for no throws
        // clause; the RuntimeException return type only lets callers write "throw rethrow(e)", and
        // the method never returns normally.
        throw (T) thrown;
    }
}
