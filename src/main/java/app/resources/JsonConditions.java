/*
 * Checks targeting rules against Gson JSON values and turns JSON values into flat strings under
 * formatting settings. For matching, matchesAtPath resolves a key path with findByPath and passes
 * the element to matchesCondition. That method acts on whichever value the rule carries (regex
 * string, boolean, number or array-contains) and converts the element to that kind. For
 * array-contains it recurses into each item. For formatting, formatElement recurses through
 * objects via formatObject and through arrays, drops overlong items, caps the item count, and
 * joins the results with separators; numbers go through formatNumber. Every method is static, and
 * no state is shared between calls.
 */
package app.resources;

import android.net.Uri;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Helpers for matching targeting rules against JSON values and for formatting JSON values as strings.
 */
public final class JsonConditions {
  /**
   * Returns a numeric string representation of the given {@link JsonElement}.
   * If it is a number, then the number will be formatted accordingly.
   * If it is a string that parses as a number, then that number will be formatted accordingly.
   * If it is a boolean, then it will return "1" or "0".
   * In every other case, {@code null} will be returned.
   */
  public static final String elementToString(
          JsonElement element,
          dramerex.FormatSettings formatSettings) {
    if (element.isJsonPrimitive()
            && element.getAsJsonPrimitive().isNumber()) {
      return formatNumber(
              element.getAsJsonPrimitive().getAsNumber().doubleValue(),
              formatSettings);
    }
    // A string that does not parse as a number falls through to null; the boolean branch is only
    // reached when the element is not a string.
    if (element.isJsonPrimitive()
            && element.getAsJsonPrimitive().isString()) {
      Double num = DoubleParser.parseOrNull(element.getAsJsonPrimitive().getAsString());
      if (num != null) {
        return formatNumber(num, formatSettings);
      }
    } else if (element.isJsonPrimitive()
            && element.getAsJsonPrimitive().isBoolean()) {
      return element.getAsJsonPrimitive().getAsBoolean() ? "1" : "0";
    }
    return null;
  }

  /** Appends the given parameter if the value is non-empty, else ignores the parameter. */
  public static final void appendNonEmptyParam(
          Uri.Builder builder,
          String key,
          String value) {
    // An empty value counts as absent, so no "key=" parameter with a blank value is added.
    if (value == null || value.length() <= 0) {
      value = null;
    }
    if (value != null) {
      builder.appendQueryParameter(key, value);
    }
  }

  public static final String formatValue(
          JsonElement element, dramerex.FormatSettings formatSettings) {
    return formatElement(element, formatSettings);
  }

  /**
   * The rule selects a single comparison: greater or less honours the inclusive flag, and bitwise
   * AND truncates both numbers to long and matches when the result is positive, e.g. actual 6.9
   * becomes 6 (110), and with expected 3 (011) the result is 2, so it matches; anything else needs
   * exact equality.
   */
  public static boolean matchesNumber(dramerex.TargetingRule condition, double actual) {
    boolean inclusive = condition.getInclusive();
    double expected = condition.getNumberValue();
    if (condition.isGreaterThan()) {
      return inclusive ? actual >= expected : actual > expected;
    } else if (condition.isLessThan()) {
      return inclusive ? actual <= expected : actual < expected;
    } else if (condition.isBitwiseAnd()) {
      return ((long) actual & (long) expected) > 0;
    } else {
      return expected == actual;
    }
  }

  public static final JsonElement getValueAtPath(JsonObject obj, dramerex.ProtoCollections.PathList path) {
    return findByPath(obj, path);
  }

  /**
   * Returns whether the element's boolean reading equals expected, or null when it cannot be read
   * as a boolean; strings are compared case-insensitively with "1"/"t"/"true" and "0"/"f"/"false",
   * and other elements, such as objects, use their JSON text.
   */
  public static Boolean parseBoolean(
          JsonElement element, boolean expected) {
    if (element.isJsonPrimitive()
            && element.getAsJsonPrimitive().isBoolean()) {
      return element.getAsBoolean() == expected;
    }
    if (element.isJsonPrimitive()
            && element.getAsJsonPrimitive().isNumber()) {
      long asLong = element.getAsJsonPrimitive().getAsNumber().longValue();
      // Reads as expected == (asLong > 0): only positive numbers count as true, so 0, -3 and 0.5
      // (truncated to 0) all read as false.
      return expected == asLong > 0L;
    }
    String str;
    if (element.isJsonPrimitive()
            && element.getAsJsonPrimitive().isString()) {
      str = element.getAsString();
    } else {
      str = element.toString();
    }
    String lowerCase = str.toLowerCase(Locale.ROOT);
    boolean value;
    if (ListFactory.listOf(new String[]{"1", "t", "true"}).contains(lowerCase)) {
      value = true;
    } else {
      if (!ListFactory.listOf(new String[]{"0", "f", "false"}).contains(lowerCase)) {
        return null;
      }
      value = false;
    }
    return expected == value;
  }

  /**
   * Only the first value the rule carries is tested, in the order string, boolean, number,
   * array-contains; a boolean or number rule whose element cannot be converted ends at the final
   * false.
   */
  public static boolean matchesCondition(JsonElement element, dramerex.TargetingRule condition) {
    if (condition.hasStringValue()) {
      String pattern = condition.getStringValue();
      String value;
      // The regex sees booleans as "1" or "0" and other non-string elements as their JSON text,
      // e.g. the number 5 as "5".
      if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
        value = element.getAsString();
      } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isBoolean()) {
        value = element.getAsBoolean() ? "1" : "0";
      } else {
        value = element.toString();
      }
      return new RegexMatcher(pattern).matches(value);
    } else if (condition.hasBoolValue()) {
      Boolean matches = parseBoolean(element, condition.getBoolValue());
      if (matches != null) {
        return matches;
      }
    } else if (condition.hasNumberValue()) {
      if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isNumber()) {
        return matchesNumber(condition, element.getAsNumber().doubleValue());
      } else if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isBoolean()) {
        return matchesNumber(condition, element.getAsBoolean() ? 1.0 : 0.0);
      } else {
        String text;
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
          text = element.getAsString();
        } else {
          text = element.toString();
        }
        String lowerCase = text.toLowerCase(Locale.ROOT);
        Double number = DoubleParser.parseOrNull(lowerCase);
        if (number != null) {
          return matchesNumber(condition, number);
        }
      }
    } else if (condition.hasArrayContains()) {
      // With no path on the item rule, each item is tested directly; with a path, only object
      // items are searched by that path and other items are skipped. A non-array element or an
      // array with no matching item gives false.
      dramerex.TargetingRule itemCondition = condition.getArrayContains();
      if (element.isJsonArray()) {
        JsonArray jsonArray = element.getAsJsonArray();
        if ((Object) jsonArray instanceof Collection
                && ((Collection<?>) (Object) jsonArray).isEmpty()) {
          return false;
        }
        for (JsonElement item : jsonArray) {
          if (itemCondition.getPathList().isEmpty()) {
            if (matchesCondition(item, itemCondition)) {
              return true;
            }
          } else if (item.isJsonObject()) {
            JsonObject jsonObject = item.getAsJsonObject();
            if (matchesAtPath(jsonObject, itemCondition)) {
              return true;
            }
          }
        }
        return false;
      }
      return false;
    } else {
      // A condition without any value matches everything.
      return true;
    }
    return false;
  }

  public static final dramerex.VersionInfo parseVersion(String str) {
    dramerex.VersionInfoBuilder versionBuilder = dramerex.VersionInfo.newBuilder();
    List parts;
    if (str == null || (parts = StringUtils.split(str, new String[] {"."}, false, 0, 6, null)) == null) {
      parts = ListFactory.emptyList();
    }

    if (parts.size() == 3) {
      Long major = LongParser.parseOrNull((String) parts.get(0));
      versionBuilder.setMajor(major != null ? major.longValue() : 0L);
      Long minor = LongParser.parseOrNull((String) parts.get(1));
      versionBuilder.setMinor(minor != null ? minor.longValue() : 0L);
      Long patch = LongParser.parseOrNull((String) parts.get(2));
      versionBuilder.setPatch(patch != null ? patch.longValue() : 0L);
    }
    return (dramerex.VersionInfo) versionBuilder.build();
  }

  public static boolean matchesAtPath(
          JsonObject json, dramerex.TargetingRule item) {
    // An empty path gives false instead of testing the object itself, and a path that resolves to
    // nothing also gives false.
    if (item.getPathList().isEmpty()) {
      return false;
    }
    dramerex.ProtoCollections.PathList keys = item.getPathList();
    JsonElement jsonElement = findByPath(json, keys);
    if (jsonElement == null) {
      return false;
    }
    return matchesCondition(jsonElement, item);
  }

  /**
   * Passing expected true makes parseBoolean return the element's own boolean. The result is "1"
   * or "0", or null when the element is not a boolean or its kind is skipped, e.g. true with
   * skipTrue set gives null.
   */
  public static final String formatBoolean(
          JsonElement element, dramerex.FormatSettings formatSettings) {
    Boolean boolValue = parseBoolean(element, true);
    if (boolValue != null) {
      boolean value = boolValue;
      // The value is left out when the settings skip values of its kind.
      if ((!value || !formatSettings.getSkipTrue()) && (value || !formatSettings.getSkipFalse())) {
        return value ? "1" : "0";
      }
    }
    return null;
  }

  /**
   * Each key is looked up in the element found so far. The first key, and any key missing there,
   * falls back to the top-level object. With path ["a","b"] and {"a":{"c":1},"b":2}, "a" yields
   * {"c":1}, "b" is missing there, and the result is 2. An empty path gives null.
   */
  public static JsonElement findByPath(
           JsonObject json, dramerex.ProtoCollections.PathList path) {
    Iterator iterator = path.iterator();
    JsonElement next = null;
    while (iterator.hasNext()) {
      String key = (String) iterator.next();
      // Once the walk lands on a non-object value, any further key gives null, with no top-level
      // fallback.
      if (next != null && !next.isJsonObject()) {
        return null;
      }
      JsonObject current = next != null ? next.getAsJsonObject() : null;
      next = current != null ? current.get(key) : null;
      // A key that is missing at the current level is looked up at the top level.
      if (next == null) {
        next = json.get(key);
      }
    }
    return next;
  }

  public static String formatElement(
           JsonElement element, dramerex.FormatSettings formatSettings) {
    // Strings come out unquoted, booleans become "1" or "0", and other primitives and JSON null
    // use their JSON text, e.g. "null".
    if (element.isJsonObject()) {
      JsonObject jsonObject = element.getAsJsonObject();
      return formatObject(jsonObject, formatSettings);
    }
    if (element.isJsonArray()) {
      JsonArray jsonArray = element.getAsJsonArray();
      // -1 stands for no maxItems setting and is passed to the joiner as its limit.
      int limit = formatSettings.hasMaxItems() ? formatSettings.getMaxItems() : -1;
      List values = new ArrayList();
      for (final JsonElement item : jsonArray) {
        String formattedItem = formatElement(item, formatSettings);
        // When maxLength is positive, an item whose formatted text is longer is dropped entirely,
        // not shortened.
        if (formatSettings.getMaxLength() > 0 && formattedItem.length() > formatSettings.getMaxLength()) {
          formattedItem = null;
        }
        if (formattedItem != null) {
          values.add(formattedItem);
        }
      }
      String separator = formatSettings.getArraySeparator();
      String joined = CollectionJoiner.joinToString(values, separator, null, null, limit, "", null, 38, null);
      // Drops trailing separator characters.
      int index = joined.length() - 1;
      if (index >= 0) {
        while (true) {
          int previous = index - 1;
          // Only the separator's first character is compared, so an empty item at the end is
          // removed, e.g. items "a" and "" joined by "," give "a," and then "a"; text made only of
          // separator characters gives "".
          if (joined.charAt(index) != formatSettings.getArraySeparator().charAt(0)) {
            return joined.substring(0, index + 1);
          }
          if (previous < 0) {
            break;
          }
          index = previous;
        }
      }
      return "";
    }
    if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
      return element.getAsString();
    }
    if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isBoolean()) {
      return element.getAsJsonPrimitive().getAsBoolean() ? "1" : "0";
    }
    return element.toString();
  }

  public static String formatNumber(double value, dramerex.FormatSettings formatSettings) {
    // The multiplier is applied before any rounding, e.g. 0.125 with multiplier 100 becomes 12.5.
    double baseNum = value * (formatSettings.hasMultiplier() ? formatSettings.getMultiplier() : 1.0);
    boolean hasDecimalPlaces = formatSettings.hasDecimalPlaces();
    int precision = 5;
    Number number;

    if (hasDecimalPlaces) {
      if (formatSettings.getDecimalPlaces() >= 0) {
        precision = formatSettings.getDecimalPlaces();
      }
      // Truncates toward zero to the given number of places, e.g. 3.14159 with 2 gives 314 / 100 =
      // 3.14, and the result stays a Double.
      double pow = Math.pow(10.0, formatSettings.getDecimalPlaces());
      number = (long) (baseNum * pow) / pow;
    }
    else if (formatSettings.hasRoundingStep()) {
      // Truncates to a whole multiple of the step, toward zero, e.g. 17 with step 5 gives 3 * 5 =
      // 15, and -7 gives -5.
      number = (long) (baseNum / formatSettings.getRoundingStep()) * formatSettings.getRoundingStep();
    }
    else if (baseNum == Math.floor(baseNum)) {
      number = Rounding.roundToLong(baseNum);
    }
    else {
      number = baseNum;
    }
    String formatted;
    if (number instanceof Double) {
      // Doubles print with 5 digits unless decimalPlaces is set and non-negative, e.g. 2.5 first
      // becomes "2.50000".
      formatted = String.format(Locale.US, "%." + precision + "f", Arrays.copyOf(new Object[] {number}, 1));
    }
    else if (number instanceof Float) {
      formatted = String.format(Locale.US, "%." + precision + "f", Arrays.copyOf(new Object[] {number}, 1));
    }
    else {
      formatted = String.format(Locale.US, "%d", Arrays.copyOf(new Object[] {number}, 1));
    }
    // Zeros are stripped only when there is a dot, so "100" keeps its zeros, while "2.50000"
    // becomes "2.5" and "15.00000" becomes "15".
    if (StringUtils.contains(formatted, ".", false, 2, null)) {
      formatted = new RegexMatcher("0*$").replace(formatted, "");
      formatted = new RegexMatcher("\\.$").replace(formatted, "");
    }
    return formatted;
  }

  /**
   * Each value is formatted recursively and written as key, key-value separator, value. A pair
   * whose formatted value is longer than a positive maxLength is left out, and the remaining pairs
   * are joined with the item separator, up to maxItems.
   */
  public static String formatObject(
          JsonObject json, dramerex.FormatSettings formatSettings) {
    int limit = formatSettings.hasMaxItems() ? formatSettings.getMaxItems() : -1;
    Set<String> keys = json.keySet();
    List items = new ArrayList();
    for (final String key : keys) {
      final JsonElement value = json.get(key);
      String formatted = formatElement(value, formatSettings);
      String item;
      if (formatSettings.getMaxLength() > 0 && formatted.length() > formatSettings.getMaxLength()) {
        item = null;
      } else {
        item = key + formatSettings.getKeyValueSeparator() + formatted;
      }
      if (item != null) {
        items.add(item);
      }
    }
    final String separator = formatSettings.getItemSeparator();
    String joined = CollectionJoiner.joinToString(items, separator, null, null, limit, "", null, 38, null);
    // Drops trailing characters equal to the item separator.
    int index = joined.length() - 1;
    if (index >= 0) {
      while (true) {
        int previous = index - 1;
        if (joined.charAt(index) != separator.charAt(0)) {
          return joined.substring(0, index + 1);
        }
        if (previous < 0) {
          break;
        }
        index = previous;
      }
    }
    return "";
  }
}
