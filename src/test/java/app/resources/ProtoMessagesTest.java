/*
 * Serializes protobuf-lite messages and parses them back, both as single messages and as
 * length-delimited records that share one stream and read back in write order. Each record carries
 * its own length prefix, which is what lets consecutive parseDelimitedFrom calls split the stream.
 * Also checked: rejection of truncated bytes and invalid UTF-8, a map whose values carry their own
 * map, which of a oneof's two members is set, and messages built through the Kotlin DSL helpers
 * called from Java.
 */
package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.protobuf.ByteString;
import com.google.protobuf.InvalidProtocolBufferException;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.Collections;

import kotlin.Unit;
import org.junit.Test;
import quasavel.v1.InitializationRequestOuterClass.QuickCapabilities;
import quasavel.v1.InitializationRequestOuterClass.QuickCapabilities.Android.Capability;
import quasavel.v1.QuickCapabilitiesKt;
import quasavel.v1.QuickCapabilitiesKtKt;

/** The protobuf-lite copies build, write and parse back, plain and length-delimited. */
public class ProtoMessagesTest {
    @Test
    public void configMessageRoundTripsPlainAndDelimited() throws Exception {
        // Setting params to the default instance still marks the field as present, so hasParams is
        // true after parsing.
        ConfigMessage message = ConfigMessage.newBuilder().setVersion(7).setParams(ConfigParams.getDefaultInstance()).build();
        ConfigMessage parsed = ConfigMessage.parseFrom(new ByteArrayInputStream(message.toByteArray()));
        assertEquals(7, parsed.getVersion());
        assertTrue(parsed.hasParams());

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Two messages are written to one stream. Each parseDelimitedFrom reads a length prefix
        // and then exactly that many bytes, so the second call starts at message 9.
        message.writeDelimitedTo(out);
        ConfigMessage.newBuilder().setVersion(9).build().writeDelimitedTo(out);
        ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());
        assertEquals(7, ConfigMessage.parseDelimitedFrom(in).getVersion());
        assertEquals(9, ConfigMessage.parseDelimitedFrom(in).getVersion());
    }

    @Test
    public void fileNameMessageRoundTripsAndRejectsBadBytes() throws Exception {
        FileNameMessage.Builder builder = FileNameMessage.newBuilder().setFileName("pack.zip");
        FileNameMessage message = builder.build();
        // After build() the next setter copies the instance; the builder must read the copy.
        builder.setFileName("other.zip");
        assertEquals("other.zip", builder.getFileName());
        // The message built earlier keeps "pack.zip", so setters called after build never reach an
        // instance already handed out.
        assertEquals("pack.zip", message.getFileName());

        assertEquals("pack.zip", FileNameMessage.parseFrom(new ByteArrayInputStream(message.toByteArray())).getFileName());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        message.writeDelimitedTo(out);
        // The builder now builds "other.zip", so the stream holds two different names that come
        // back in write order.
        builder.build().writeDelimitedTo(out);
        ByteArrayInputStream in = new ByteArrayInputStream(out.toByteArray());
        assertEquals("pack.zip", FileNameMessage.parseDelimitedFrom(in).getFileName());
        assertEquals("other.zip", FileNameMessage.parseDelimitedFrom(in).getFileName());
        // The parser from getParser gives the same result from a plain byte array.
        assertEquals("pack.zip", FileNameMessage.getParser().parseFrom(message.toByteArray()).getFileName());

        try {
            // The bytes end before the field they begin is complete, so parsing must throw
            // InvalidProtocolBufferException rather than return a partial message.
            FileNameMessage.parseFrom(new byte[] {0x0a, 0x05, 'a'});
            fail("truncated field parsed");
        } catch (InvalidProtocolBufferException expected) {
        }
        try {
            // A lone 0xff byte is not valid UTF-8, and the bytes setter for the string field must
            // reject it with IllegalArgumentException.
            FileNameMessage.newBuilder().setFileNameBytes(ByteString.copyFrom(new byte[] {(byte) 0xff}));
            fail("invalid UTF-8 accepted");
        } catch (IllegalArgumentException expected) {
        }
    }

    @Test
    public void featureConfigRoundTripsItsMap() throws Exception {
        // The feature state holds a bytes-valued param map and is itself a value in the outer map
        // under "lobby". After parsing, the entry count is 1 and both the enabled flag and the "3"
        // param survive.
        FeatureConfig.FeatureState state = FeatureConfig.FeatureState.newBuilder()
                .setEnabled(true).putParams("limit", ByteString.copyFromUtf8("3")).build();
        FeatureConfig config = FeatureConfig.newBuilder().putFeatureStates("lobby", state).build();
        FeatureConfig parsed = FeatureConfig.parseFrom(config.toByteArray());
        assertEquals(1, parsed.getFeatureStatesCount());
        assertTrue(parsed.getFeatureState("lobby").getEnabled());
        assertEquals("3", parsed.getFeatureState("lobby").getParam("limit").toStringUtf8());
    }

    @Test
    public void quickCapabilitiesDslBuildsAndParses() throws Exception {
        // From Java, the DSL add functions take the capability list from getCapabilities as their
        // first argument.
        QuickCapabilities.Android android = QuickCapabilitiesKt.INSTANCE._initializeandroid(dsl -> {
            dsl.addCapabilities(dsl.getCapabilities(), Capability.CAPABILITY_WORK_MANAGER);
            dsl.addAllCapabilities(dsl.getCapabilities(), Collections.singletonList(Capability.CAPABILITY_ANDROIDX_STARTUP_PROVIDER));
            return Unit.INSTANCE;
        });
        QuickCapabilities built = QuickCapabilitiesKtKt._initializequickCapabilities(dsl -> {
            // ios and android form one oneof, so setting android after ios replaces it: the case
            // reads ANDROID and getIosOrNull returns null.
            dsl.setIos(QuickCapabilities.Ios.getDefaultInstance());
            dsl.setAndroid(android);
            return Unit.INSTANCE;
        });
        QuickCapabilities parsed = QuickCapabilities.parseFrom(built.toByteArray());
        assertEquals(QuickCapabilities.PlatformSpecificCase.ANDROID, parsed.getPlatformSpecificCase());
        assertNull(QuickCapabilitiesKtKt.getIosOrNull(parsed));
        // The list keeps insertion order: the single add comes first, then the addAll entry.
        assertEquals(java.util.Arrays.asList(Capability.CAPABILITY_WORK_MANAGER, Capability.CAPABILITY_ANDROIDX_STARTUP_PROVIDER),
                QuickCapabilitiesKtKt.getAndroidOrNull(parsed).getCapabilitiesList());
    }
}
