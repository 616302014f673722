/*
 * Plain JUnit tests for the JSON and text helpers. Targeting rules from TargetingRule's builder
 * are matched by path against Gson trees. Values are formatted to strings under FormatSettings. A
 * char mapper masks text by code point and records each edit, and config keys come back in map
 * order. The assertions double as worked examples of each helper's rules.
 */
package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import dramerex.FormatSettings;
import dramerex.ProtoCollections;
import dramerex.TargetingRule;
import dramerex.VersionInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;

/** The helper copies: targeting conditions evaluate, JSON values format, text masks, config keys list. */
public class LibraryHelpersTest {
    private static JsonObject json(String text) {
        return JsonParser.parseString(text).getAsJsonObject();
    }

    @Test
    public void conditionsEvaluateByPathAndKind() {
        JsonObject user = json("{\"user\":{\"age\":30,\"beta\":\"T\",\"flags\":6.9,\"tags\":[{\"id\":\"x\"},{\"id\":\"y\"}]},\"v\":\"1.5\"}");
        // "gt" with setInclusive(true) accepts 30 against 30, so it acts as at-least; without it,
        // 30 is not greater than 30.
        assertTrue(JsonConditions.matchesAtPath(user, TargetingRule.newBuilder().setPath("user", "age")
                .setNumberValue(30).setComparison("gt").setInclusive(true).build()));
        assertFalse(JsonConditions.matchesAtPath(user, TargetingRule.newBuilder().setPath("user", "age")
                .setNumberValue(30).setComparison("gt").build()));
        assertTrue(JsonConditions.matchesAtPath(user, TargetingRule.newBuilder().setPath("user", "flags")
                .setNumberValue(3).setComparison("and").build()));
        // The string "T" reads as boolean true.
        assertTrue(JsonConditions.matchesAtPath(user, TargetingRule.newBuilder().setPath("user", "beta").setBoolValue(true).build()));
        // String values match as regular expressions: 1\.\d+ matches "1.5".
        assertTrue(JsonConditions.matchesAtPath(user, TargetingRule.newBuilder().setPath("v").setStringValue("1\\.\\d+").build()));
        // setArrayContains applies the inner rule to each element of the array at the path, and
        // the element with id "y" matches. On a plain string "y" the rule fails, because there is
        // no array to search.
        TargetingRule hasTagY = TargetingRule.newBuilder().setPath("user", "tags")
                .setArrayContains(TargetingRule.newBuilder().setPath("id").setStringValue("y").build()).build();
        assertTrue(JsonConditions.matchesAtPath(user, hasTagY));
        assertFalse(JsonConditions.matchesCondition(new JsonPrimitive("y"), hasTagY));
        // A word outside the six boolean spellings reads as no value, so the condition fails.
        assertNull(JsonConditions.parseBoolean(new JsonPrimitive("yes"), true));
        assertFalse(JsonConditions.matchesCondition(new JsonPrimitive("yes"), TargetingRule.newBuilder().setBoolValue(true).build()));
        // A key missing below the first level is looked up at the top level.
        JsonElement found = JsonConditions.getValueAtPath(json("{\"a\":{\"c\":1},\"b\":2}"), new ProtoCollections.PathList("a", "b"));
        // a.b is missing, so b is read from the top level, giving 2.
        assertEquals(2, found.getAsInt());
        // A rule with no value set matches.
        assertTrue(JsonConditions.matchesCondition(new JsonPrimitive(1), TargetingRule.newBuilder().build()));
    }

    @Test
    public void valuesFormatWithTheSettings() {
        FormatSettings plain = FormatSettings.newBuilder().setArraySeparator(",").setItemSeparator("&").setKeyValueSeparator("=").build();
        // Objects format as key=value joined by &, arrays join with ",", and true prints as 1.
        assertEquals("a=1&b=1,x", JsonConditions.formatValue(json("{\"a\":1,\"b\":[true,\"x\"]}"), plain));
        FormatSettings firstOnly = FormatSettings.newBuilder().setArraySeparator(",").setMaxItems(1).build();
        // setMaxItems(1) keeps only the first array element or the first object entry.
        assertEquals("1", JsonConditions.formatValue(JsonParser.parseString("[1,2,3]"), firstOnly));
        FormatSettings firstEntry = FormatSettings.newBuilder().setArraySeparator(",").setItemSeparator("&").setKeyValueSeparator("=").setMaxItems(1).build();
        assertEquals("a=1", JsonConditions.formatValue(json("{\"a\":1,\"b\":2}"), firstEntry));

        // Decimal places truncate rather than round: 2.789 gives 2.78.
        assertEquals("2.78", JsonConditions.formatNumber(2.789, FormatSettings.newBuilder().setDecimalPlaces(2).build()));
        // The rounding step rounds down to a multiple: 17 with step 5 gives 15.
        assertEquals("15", JsonConditions.formatNumber(17, FormatSettings.newBuilder().setRoundingStep(5).build()));
        // The multiplier applies before printing: 0.125 * 100 = 12.5.
        assertEquals("12.5", JsonConditions.formatNumber(0.125, FormatSettings.newBuilder().setMultiplier(100).build()));
        // A numeric string parses as a number and prints without trailing zeros, "3.00" as "3",
        // while a non-numeric string gives null.
        assertEquals("3", JsonConditions.elementToString(new JsonPrimitive("3.00"), plain));
        assertNull(JsonConditions.elementToString(new JsonPrimitive("abc"), plain));
        // skipFalse turns false into null so it can be left out.
        assertNull(JsonConditions.formatBoolean(new JsonPrimitive(false), FormatSettings.newBuilder().setSkipFalse(true).build()));

        // "1.2.3" gives major 1 and patch 3, while "1.2", with only two parts, gives major 0.
        VersionInfo version = JsonConditions.parseVersion("1.2.3");
        assertEquals(1L, version.getMajor());
        assertEquals(3L, version.getPatch());
        assertEquals(0L, JsonConditions.parseVersion("1.2").getMajor());
    }

    @Test
    public void textTransformMasksByCodePointAndRecordsEdits() {
        List<String> edits = new ArrayList<>();
        SpanRecorder recorder = (start, end, newLength) -> edits.add(start + "-" + end + ":" + newLength);
        // The mask maps every code point to '*'.
        CharMapper mask = TextTransform.createCharMapper(CharMapper.Builder.INSTANCE, '*');
        // The emoji is one code point stored as two chars. Three stars come out, and its edit
        // spans chars 2 to 4 with a new length of 1.
        assertEquals("***", TextTransform.transformText(new TextSource("ab\uD83D\uDE00"), mask, recorder).toString());
        assertEquals(List.of("0-1:1", "1-2:1", "2-4:1"), edits);

        TextSource unchanged = new TextSource("**");
        // When no character changes, the same TextSource instance is returned.
        assertSame(unchanged, TextTransform.transformText(unchanged, mask, recorder));
    }

    @Test
    public void configKeysListTheMapKeysInOrder() {
        Map<String, Object> values = new LinkedHashMap<>();
        values.put("lobby", true);
        values.put("ads", 2);
        // Keys come back in the ConfigMap's order, here the LinkedHashMap's insertion order.
        assertEquals(List.of("lobby", "ads"), new ArrayList<>(ConfigKeysKt.configKeys(new ConfigMap(values))));
    }
}
