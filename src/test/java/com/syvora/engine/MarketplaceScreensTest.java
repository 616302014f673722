/*
 * Robolectric tests that start AddonsActivity, MarketplaceDetailActivity, MarketplacePopupDetail
 * and AddonCenterPopup, let their token requests fail, then call each screen's static response
 * handler with small JSON payloads to check the cards, titles, galleries and buttons it builds.
 * dispatchers counts live Volley NetworkDispatcher threads. Each activity test records that count
 * before starting and, after destroying the screen, assertQueuesStopped waits for it to fall back,
 * showing the screen stopped its request queues. Robolectric resets ShadowToast between tests, so
 * toast counts add up only within one test: the second screen in a test expects two.
 */
package com.syvora.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.NetworkDispatcher;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.resources.UnitValue;

/**
 * The marketplace screens run from their start. Without the native signer every token request
 * ends in its error, so each screen must reach its error or empty state without a crash; the
 * item parts are then fed the responses their requests would hand them.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketplaceScreensTest {

    /**
     * Runs everything queued on the main looper, including error and response callbacks posted
     * back from requests.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Live dispatcher threads of Volley request queues. */
    static long dispatchers() {
        // Thread.getAllStackTraces covers every live thread in the JVM, including dispatchers left
        // by other queues; comparing with a count taken at the test's start cancels those out.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof NetworkDispatcher).count();
    }

    /** The queues a screen started are stopped once it is destroyed: their dispatchers end. */
    static void assertQueuesStopped(long before) throws InterruptedException {
        // Polls up to 200 times at 10 ms, about two seconds, because dispatcher threads end on
        // their own after the queue is stopped; a count still above the baseline fails the assert.
        for (int i = 0; i < 200 && dispatchers() > before; i++) {
            Thread.sleep(10);
        }
        assertEquals(before, dispatchers());
    }

    @Test
    public void addonsActivitySearchesFiltersAndOpensACard() throws Exception {
        // Baseline taken before the activity creates any queue.
        long queues = dispatchers();
        ActivityController<AddonsActivity> controller = Robolectric.buildActivity(AddonsActivity.class).setup();
        AddonsActivity activity = controller.get();
        idle();
        // The token request failed: the loading status is gone again.
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());

        activity.searchInput.setText("cube");
        activity.findViewById(R.id.search_button).performClick();
        idle();
        // A search with no token also leaves the progress bar hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());

        TextView allTab = activity.findViewById(R.id.tab_all);
        TextView lastTab = activity.findViewById(R.id.tab_sixth);
        // Selection shows only in text color: the tapped tab takes tab_selected_text_color and the
        // one before it goes back to tab_text_color.
        int selected = activity.getColor(R.color.tab_selected_text_color);
        assertEquals(selected, allTab.getCurrentTextColor());
        lastTab.performClick();
        idle();
        assertEquals(selected, lastTab.getCurrentTextColor());
        assertEquals(activity.getColor(R.color.tab_text_color), allTab.getCurrentTextColor());

        // What a listing request hands over: one item, shown as a card in the result grid.
        AddonsActivity.onListingsLoaded(activity, "cube", activity.currentFilter, new JSONObject("{\"\": [{\"\": 7}]}"));
        GridLayout grid = null;
        // The grid is found by type among listContainer's children; if there are several, the last
        // one is kept.
        for (int i = 0; i < activity.listContainer.getChildCount(); i++) {
            if (activity.listContainer.getChildAt(i) instanceof GridLayout) {
                grid = (GridLayout) activity.listContainer.getChildAt(i);
            }
        }
        assertNotNull(grid);
        assertEquals(1, grid.getChildCount());
        // Tapping the card starts MarketplaceDetailActivity, checked through the next started
        // intent.
        grid.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MarketplaceDetailActivity.class.getName(), started.getComponent().getClassName());
        // Destroying the activity must stop its queues, checked next against the baseline.
        controller.pause().stop().destroy();
        assertQueuesStopped(queues);
    }

    @Test
    public void detailActivityWithAndWithoutIdShowsItsErrorThenBindsAnItem() throws Exception {
        long queues = dispatchers();
        // Without an id extra the screen shows one error toast and leaves the primary button
        // disabled.
        ActivityController<MarketplaceDetailActivity> noId = Robolectric.buildActivity(MarketplaceDetailActivity.class).setup();
        idle();
        assertEquals(1, ShadowToast.shownToastCount());
        assertFalse(noId.get().findViewById(R.id.primary_button).isEnabled());
        noId.pause().stop().destroy();

        // With an id the token request still fails, adding a second toast.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), MarketplaceDetailActivity.class)
                .putExtra("", 5);
        ActivityController<MarketplaceDetailActivity> withId = Robolectric.buildActivity(MarketplaceDetailActivity.class, intent).setup();
        MarketplaceDetailActivity activity = withId.get();
        idle();
        assertEquals(2, ShadowToast.shownToastCount());

        // What the detail request hands over: the item under its key.
        MarketplaceDetailActivity.onDetailResponse(activity, "{\"\": {\"\": \"Cube\"}}");
        assertEquals("Cube", ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
        LinearLayout gallery = activity.findViewById(R.id.gallery_container);
        assertEquals(1, gallery.getChildCount());
        // Tapping the gallery image must not throw.
        gallery.getChildAt(0).performClick();
        View primary = activity.findViewById(R.id.primary_button);
        assertEquals(View.VISIBLE, primary.getVisibility());
        assertFalse(primary.isEnabled());
        assertEquals(View.GONE, activity.findViewById(R.id.rent_button).getVisibility());
        withId.pause().stop().destroy();
        assertQueuesStopped(queues);
    }

    @Test
    public void popupDetailShowsItsErrorAndBindsAnItem() {
        // The popup detail needs only a plain Activity, not one of the marketplace screens.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MarketplaceImportManager importManager = new MarketplaceImportManager(activity, null, 2, null);
        // With id 0 the popup shows its error toast, hides the first child of the header row and
        // still shows the title it was given.
        MarketplacePopupDetail noId = new MarketplacePopupDetail(activity, importManager, 0, "Title", "", () -> UnitValue.INSTANCE);
        idle();
        assertEquals(1, ShadowToast.shownToastCount());
        ViewGroup header = (ViewGroup) noId.getRootView().findViewById(R.id.detail_header_item).getParent();
        assertEquals(View.GONE, header.getChildAt(0).getVisibility());
        assertEquals("Title", ((TextView) noId.getRootView().findViewById(R.id.detail_title)).getText().toString());
        // Cancels this popup's pending requests before the next popup is built.
        noId.cancelAllRequests();

        MarketplacePopupDetail detail = new MarketplacePopupDetail(activity, importManager, 5, "Title", "", () -> UnitValue.INSTANCE);
        idle();
        assertEquals(2, ShadowToast.shownToastCount());
        MarketplacePopupDetail.onDetailResponse(detail, "{\"\": {\"\": \"Cube\"}}");
        View root = detail.getRootView();
        assertEquals("Cube", ((TextView) root.findViewById(R.id.detail_title)).getText().toString());
        assertEquals(1, ((LinearLayout) root.findViewById(R.id.detail_screenshots)).getChildCount());
        // The action button is shown dimmed, below full alpha.
        assertTrue(root.findViewById(R.id.detail_action_button).getAlpha() < 1f);
        detail.cancelAllRequests();
        // Shuts down the shared import manager once both popups are done with it.
        importManager.shutdown();
    }

    @Test
    public void addonCenterPopupOpensSearchesOpensAnItemAndCloses() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AddonCenterPopup popup = new AddonCenterPopup(activity);
        popup.showPopup();
        idle();
        // showPopup creates and shows the dialog.
        assertTrue(popup.dialog.isShowing());
        // The token request failed: the loading status is gone again; the list's back button is hidden.
        assertEquals(View.GONE, popup.loadingBar.getVisibility());
        assertEquals(View.GONE, popup.popupView.findViewById(R.id.back_button).getVisibility());

        // The search is clicked and then the last tab, before any idle; afterwards that tab must
        // be the selected one.
        popup.searchInput.setText("cube");
        popup.popupView.findViewById(R.id.search_button).performClick();
        TextView lastTab = popup.popupView.findViewById(R.id.tab_sixth);
        lastTab.performClick();
        idle();
        assertEquals(activity.getColor(R.color.tab_selected_text_color), lastTab.getCurrentTextColor());

        // What a search request hands over: one item, shown as a card; its tap opens the detail in place.
        AddonCenterPopup.onSearchResults(popup, "cube", popup.selectedTab, new JSONObject("{\"\": [{\"\": 7}]}"));
        GridLayout grid = null;
        for (int i = 0; i < popup.sectionContainer.getChildCount(); i++) {
            if (popup.sectionContainer.getChildAt(i) instanceof GridLayout) {
                grid = (GridLayout) popup.sectionContainer.getChildAt(i);
            }
        }
        assertNotNull(grid);
        // Tapping the card opens the detail inside the popup: currentCard is set and the list view
        // hides, and closeDetail brings the list back.
        grid.getChildAt(0).performClick();
        idle();
        assertNotNull(popup.currentCard);
        assertEquals(View.GONE, popup.popupView.getVisibility());
        popup.closeDetail();
        assertEquals(View.VISIBLE, popup.popupView.getVisibility());

        // close dismisses the dialog and clears the field.
        popup.close();
        idle();
        assertNull(popup.dialog);
    }
}
