/*
 * Drives the lobby chat controller end to end against a local LobbyServer under Robolectric. setUp
 * starts the server and points the lobby.base_url system property at it, which the controller's
 * settings then read. tearDown clears the property, releases any controller still held and then
 * stops the server. The one test seeds the server through a separate LobbyApi client and builds
 * the overlay by hand. It then works through polling, sending, the pinned dialog, the sticker
 * picker, the report dialog, the minimise chip and the full panel by clicking views, using waitFor
 * to sync with background replies and texts to read the views back.
 */
package com.syvora.engine.lobby;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import app.resources.LobbyApi;
import app.resources.LobbyApiTest;
import kotlin.Unit;
import lobbyserver.LobbyServer;

@RunWith(RobolectricTestRunner.class)
public class LobbyChatControllerTest {
    private LobbyServer server;
    /**
     * Kept in a field so tearDown can release it when an assertion fails partway. The test nulls
     * it after its own release so release runs once.
     */
    private LobbyChatController controller;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the server take any free port, and baseUrl() reports the address it got.
        server = new LobbyServer(0);
        server.start();
        // Must be set before the controller is built, since the test checks that the controller's
        // settings carry this exact URL.
        System.setProperty("lobby.base_url", server.baseUrl());
    }

    @After
    public void tearDown() {
        System.clearProperty("lobby.base_url");
        if (controller != null) {
            // The controller is released while the server is still running; the server stops after
            // it.
            controller.release();
        }
        server.stop();
    }

    /**
     * Checks the condition up to 1000 times, 10 ms apart (about 10 s), and idles the main looper
     * each round. The final assert makes a timeout fail the test instead of passing quietly.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Replies are handed to the main thread by posting, and Robolectric's paused main
            // looper runs those posts only when it is idled.
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Joins the text of every TextView depth first, each followed by "|", so contains() can match
     * across nested rows. A TextView subclass such as EditText counts as a leaf, and any other
     * non-group view adds "".
     */
    private static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder sb = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    @Test
    public void pollShowsServerMessagesAndPanelsAct() throws Exception {
        // Another player has written before we arrive, and a message is pinned
        LobbyApi bob = new LobbyApi(RuntimeEnvironment.getApplication(), new LobbyConfig(true, server.baseUrl(), 5000L, 2, 5000L));
        assertTrue(LobbyApiTest.<Boolean>await(cb -> bob.ensureSession(cb)));
        assertTrue(LobbyApiTest.<Boolean>await(cb -> bob.sendMessage("hello from bob", cb)));
        bob.shutdown();
        server.pin(1L, "News", "Be kind");

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        controller = new LobbyChatController(activity);
        assertEquals(server.baseUrl(), controller.settings.getBaseUrl());
        // From the game screen the hidden prefix check refuses the URL: no overlay
        controller.openChat(true);
        assertNull(controller.overlay);

        // Past the check: the overlay, its compact panel, the session, then activate()
        FrameLayout overlay = new FrameLayout(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(overlay);
        // openChat refused, so the test puts its own overlay into the controller's field and
        // builds the compact panel in it.
        controller.overlay = overlay;
        controller.buildCollapsedPanel(overlay, false);
        controller.chatApi.ensureSession(ok -> {
            if (ok) {
                // activate is posted to mainHandler, so it runs on the main looper only after the
                // session is confirmed, and waitFor idles that looper.
                controller.mainHandler.post(controller::activate);
            }
            // The callback is a Kotlin function type, so a Java lambda has to return
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
        waitFor(() -> controller.recentList.getChildCount() == 1);
        assertTrue(texts(controller.recentList).contains("hello from bob"));
        assertEquals("2", controller.countView.getText().toString());
        assertEquals(View.VISIBLE, controller.pinnedView.getVisibility());
        assertEquals("News: Be kind", controller.pinnedView.getText().toString());

        // Send from the compact input with the IME "send" action; the poll shows it
        controller.inputField.setText("hi all");
        // 4 is EditorInfo.IME_ACTION_SEND.
        controller.inputField.onEditorAction(4);
        waitFor(() -> controller.recentList.getChildCount() == 2);
        assertTrue(texts(controller.recentList).contains("hi all"));
        // A send clears the input field.
        assertEquals("", controller.inputField.getText().toString());
        // The send polled at once, yet one poll chain goes on: one page read per interval
        int reads = server.pageReads();
        // Moves the main looper clock on by one poll interval so the next scheduled poll fires.
        // Exactly one extra read after a further 300 ms shows that the send's immediate poll did
        // not start a second chain.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(controller.settings.getPollIntervalMillis()));
        waitFor(() -> server.pageReads() > reads);
        Thread.sleep(300);
        assertEquals(reads + 1, server.pageReads());

        // Pinned line opens its dialog
        controller.pinnedView.performClick();
        assertTrue(texts(((ShadowAlertDialog) shadowOf(ShadowAlertDialog.getLatestAlertDialog())).getView()).contains("Be kind"));
        ShadowAlertDialog.getLatestAlertDialog().dismiss();

        // Picker: sticker tab lists the server's stickers; a tap sends one and closes it
        LinearLayout panel = controller.chatPanel;
        ((ViewGroup) panel.getChildAt(3)).getChildAt(0).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup root = (ViewGroup) popup.getContentView();
        ((ViewGroup) root.getChildAt(0)).getChildAt(1).performClick();
        // The popup root holds the tab row first and the content area second.
        ViewGroup content = (ViewGroup) root.getChildAt(1);
        // The sticker list arrives from the server, and the content is replaced by a ScrollView
        // wrapping the grid.
        waitFor(() -> content.getChildAt(0) instanceof android.widget.ScrollView);
        ViewGroup grid = (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(LobbyServer.STICKER_COUNT, grid.getChildCount());
        grid.getChildAt(4).performClick();
        // One tap both dismisses the popup and sends, so the sticker becomes the third message.
        waitFor(() -> !popup.isShowing() && controller.recentList.getChildCount() == 3);

        // Report: empty text is kept back, a text is sent and the dialog closes
        ((ViewGroup) panel.getChildAt(4)).getChildAt(0).performClick();
        // Lets the dialog opened by the click show before it is read back as the latest one.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog report = ShadowAlertDialog.getLatestAlertDialog();
        // The reason field is the second child of the dialog's custom view.
        EditText reason = (EditText) ((ViewGroup) ((ShadowAlertDialog) shadowOf(report)).getView()).getChildAt(1);
        report.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // With an empty reason the positive button sends nothing and leaves the dialog open.
        assertTrue(server.reports().isEmpty());
        reason.setText("rude words");
        report.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> !report.isShowing());
        // The server keeps each report as a map, with the typed reason under "text".
        assertEquals("rude words", server.reports().get(0).get("text"));

        // Minimise shows the chip, the chip brings the panel back
        ((ViewGroup) panel.getChildAt(0)).getChildAt(2).performClick();
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.VISIBLE, controller.expandButton.getVisibility());
        controller.expandButton.performClick();
        assertEquals(View.VISIBLE, panel.getVisibility());

        // Full panel: the title opens it with all messages and the pinned banner; close goes back
        ((ViewGroup) panel.getChildAt(0)).getChildAt(0).performClick();
        // The full list shows all three messages so far: bob's, "hi all" and the sticker.
        waitFor(() -> controller.messageList.getChildCount() == 3);
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.VISIBLE, controller.bannerView.getVisibility());
        controller.fullInputField.setText("from the full panel");
        controller.fullInputField.onEditorAction(4);
        waitFor(() -> controller.messageList.getChildCount() == 4);
        controller.closeFullPanel();
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.GONE, controller.fullPanel.getVisibility());

        // Release removes the overlay and stops the poll
        controller.release();
        // release detaches the overlay from the activity's content view.
        assertNull(overlay.getParent());
        assertFalse(controller.isActive);
        controller = null;
    }
}
