/*
 * Runs LobbyApi end to end against a LobbyServer started fresh for each test, with the client
 * built from a LobbyConfig that points at that server's baseUrl(). The await helper turns each
 * callback-style API call into a blocking one, so every assertion sees a finished result. The main
 * test follows one session in order: calls refused before ensureSession, then messages, stickers,
 * a report, a pinned post and cursor paging. The second test builds its own client with no address
 * and checks that it fails.
 */
package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.syvora.engine.lobby.LobbyConfig;

import java.io.InputStream;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.RoomPage;
import app.Sticker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lobbyserver.LobbyServer;

@RunWith(RobolectricTestRunner.class)
public class LobbyApiTest {
    private LobbyServer server;
    private LobbyApi api;

    @Before
    public void setUp() throws Exception {
        // The server is started before the client is built, so the config receives baseUrl() from
        // the running instance.
        server = new LobbyServer(0);
        server.start();
        api = new LobbyApi(RuntimeEnvironment.getApplication(),
                new LobbyConfig(true, server.baseUrl(), 5000L, 2, 5000L));
    }

    @After
    public void tearDown() {
        // Runs after every test, pass or fail: the client is shut down first, then the server is
        // stopped.
        api.shutdown();
        server.stop();
    }

    /**
     * Turns a callback API into a blocking call: the callback completes a CompletableFuture, and
     * get waits at most 20 seconds before throwing TimeoutException. The lambda returns
     * Unit.INSTANCE because Function1 must return a value. If the callback fires twice, only the
     * first value is kept, since later complete calls are ignored.
     */
    public static <T> T await(Consumer<Function1<T, Unit>> call) throws Exception {
        CompletableFuture<T> done = new CompletableFuture<>();
        call.accept(value -> {
            done.complete(value);
            return Unit.INSTANCE;
        });
        return done.get(20, TimeUnit.SECONDS);
    }

    @Test
    public void sendsAndReceivesThroughTheLobbyServer() throws Exception {
        // Before a session every call is refused for the missing token
        Object refused = LobbyApiTest.<BoxedResult>await(cb -> api.fetchMessages(0L, 30, cb)).getValue();
        // getValue yields the raw value that Result.isSuccess and Result.exceptionOrNull inspect.
        // Without a session it must be a failure whose message names the 401 status.
        assertFalse(Result.isSuccess(refused));
        assertTrue(Result.exceptionOrNull(refused).getMessage().contains("401"));
        // A refused send is reported as false rather than thrown, the same way as the blank send
        // below.
        assertFalse(LobbyApiTest.<Boolean>await(cb -> api.sendMessage("early", cb)));

        assertTrue(LobbyApiTest.<Boolean>await(cb -> api.ensureSession(cb)));
        assertTrue(LobbyApiTest.<Boolean>await(cb -> api.sendMessage("hello", cb)));
        // Whitespace-only text is refused even inside a session.
        assertFalse(LobbyApiTest.<Boolean>await(cb -> api.sendMessage("   ", cb)));
        assertTrue(LobbyApiTest.<Boolean>await(cb -> api.sendSticker(3, cb)));
        // Sticker 3 is accepted and sticker 99 is refused, so only ids the server knows can be
        // sent.
        assertFalse(LobbyApiTest.<Boolean>await(cb -> api.sendSticker(99, cb)));
        assertTrue(LobbyApiTest.<Boolean>await(cb -> api.sendReport("Mod", "spam in chat", cb)));
        // The report is the first entry of server.reports(), and both its text and its category
        // arrive unchanged.
        assertEquals("spam in chat", server.reports().get(0).get("text"));
        assertEquals("Mod", server.reports().get(0).get("category"));

        @SuppressWarnings("unchecked")
        List<Sticker> stickers = (List<Sticker>) LobbyApiTest.<BoxedResult>await(cb -> api.fetchStickers(cb)).getValue();
        assertEquals(LobbyServer.STICKER_COUNT, stickers.size());
        // Each sticker URL is served by the test server; the first byte must be 0x89, the first
        // byte of the PNG file signature.
        try (InputStream image = new URL(stickers.get(2).getImageUrl()).openStream()) {
            assertEquals(0x89, image.read());
        }

        // The pin is set on the server before the fetch, so the page returns it through getPinned.
        server.pin(1L, "News", "Be kind");
        Object value = LobbyApiTest.<BoxedResult>await(cb -> api.fetchMessages(0L, 30, cb)).getValue();
        assertTrue(Result.isSuccess(value));
        assertNull(Result.exceptionOrNull(value));
        RoomPage page = (RoomPage) value;
        // One client is online, and the page holds only the two accepted posts in send order:
        // "hello", then sticker 3 (index 2 in the list). Refused sends and the report left no
        // messages.
        assertEquals(1, page.getOnlineCount());
        assertEquals("Be kind", page.getPinned().getContent());
        assertEquals(2, page.getMessages().size());
        MediaItem text = page.getMessages().get(0);
        assertEquals("hello", text.getText());
        assertTrue(text.isMine());
        assertEquals(stickers.get(2).getImageUrl(), page.getMessages().get(1).getImageUrl());
        // The cursor equals the id of the last message on the page, and that is the value the next
        // fetch passes.
        assertEquals(page.getMessages().get(1).getId(), page.getCursor());

        // After the cursor only what came later is returned
        assertTrue(LobbyApiTest.<Boolean>await(cb -> api.sendMessage("again", cb)));
        // Fetching from the cursor returns only "again", and the cursor moves past the old one.
        RoomPage next = (RoomPage) LobbyApiTest.<BoxedResult>await(cb -> api.fetchMessages(page.getCursor(), 30, cb)).getValue();
        assertEquals(1, next.getMessages().size());
        assertEquals("again", next.getMessages().get(0).getText());
        assertTrue(next.getCursor() > page.getCursor());
    }

    @Test
    public void failsWithoutAServerAddress() throws Exception {
        // With an empty server address, ensureSession reports false and fetchStickers returns a
        // held exception. shutdown sits in finally so the extra client is released even if an
        // assertion fails.
        LobbyApi offline = new LobbyApi(RuntimeEnvironment.getApplication(),
                new LobbyConfig(true, "", 5000L, 2, 5000L));
        try {
            assertFalse(LobbyApiTest.<Boolean>await(cb -> offline.ensureSession(cb)));
            assertNotNull(Result.exceptionOrNull(LobbyApiTest.<BoxedResult>await(cb -> offline.fetchStickers(cb)).getValue()));
        } finally {
            offline.shutdown();
        }
    }
}
