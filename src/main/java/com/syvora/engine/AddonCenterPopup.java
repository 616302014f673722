/*
 * Shows a centred addon marketplace dialog over an activity and drives its browsing flow.
 * showPopup builds the window, wires the tabs and search box, creates a Volley queue, then
 * authenticates before loading the home data. Home data is drawn as horizontal sections by
 * populateSections, while a typed query or any tab other than "all" goes through searchAddons into
 * a three-column grid built by populateGrid. Tapping a card or item swaps the list for a
 * MarketplacePopupDetail in the same content frame, and back or the close label returns to the
 * list through closeDetail. The view fields, requestQueue and tab map are assigned only in
 * showPopup, so every other method depends on it having run first; dismissal cancels every
 * request, stops the queue and clears dialog so the popup can be rebuilt.
 */
package com.syvora.engine;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.syvora.engine.Launcher.GameActivity;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.resources.AddonApi;
import app.resources.AppStateStore;
import app.resources.CollectionJoiner;
import app.resources.DeprecatedApi;
import app.resources.Func0;
import app.resources.Func1;
import app.resources.GeneratedMarker;
import app.resources.ListFactory;
import app.resources.MarketplaceAuth;
import app.resources.MarketplaceItem;
import app.resources.NonNull;
import app.resources.Nullable;
import app.resources.Preconditions2;
import app.resources.SourceMap;
import app.resources.StringDecoder;
import app.resources.StringUtils;
import app.resources.TextSlicer;
import app.resources.UnitValue;
import app.resources.WindowHelper;

@SourceMap("SMAP\nAddonCenterPopup.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AddonCenterPopup.kt\ncom/godot/engine/AddonCenterPopup\n+ 2 _Maps.kt\nkotlin/collections/MapsKt___MapsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 4 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,632:1\n216#2,2:633\n216#2,2:636\n1#3:635\n1869#4,2:638\n1869#4,2:640\n*S KotlinDebug\n*F\n+ 1 AddonCenterPopup.kt\ncom/godot/engine/AddonCenterPopup\n*L\n155#1:633,2\n213#1:636,2\n429#1:638,2\n462#1:640,2\n*E\n")
@GeneratedMarker(parameters = 0)
public final class AddonCenterPopup
extends ContextWrapper {
    /**
     * Dialog on screen, or null before showPopup and after dismissal; showPopup checks it to avoid
     * a second copy, and openDetail acts only while it is showing.
     */
    @Nullable
    public Dialog dialog;
    @NonNull
    public final Activity activity;
    /**
     * Created once per instance and handed to every detail view that is opened; its callback is
     * showQuitDialog, and close() shuts it down.
     */
    @NonNull
    public final MarketplaceImportManager importManager;
    /**
     * Holds the inflated list layout and, while a detail is open, the detail's root stacked above
     * the hidden list.
     */
    public FrameLayout contentFrame;
    public View popupView;
    /**
     * Parsed home response kept so populateSections can redraw the sections after a search is
     * cleared without another request; reset to null on each showPopup.
     */
    @Nullable
    public JSONObject popupData;
    /**
     * Detail currently shown, or null while the list is visible; back and the close label check it
     * to choose between closing the detail and dismissing the popup.
     */
    @Nullable
    public MarketplacePopupDetail currentCard;
    /**
     * Queue created anew in showPopup and stopped on dismissal; every JSON and image request goes
     * through it.
     */
    public RequestQueue requestQueue;
    public LinearLayout sectionContainer;
    public ProgressBar loadingBar;
    public TextView messageView;
    public View statusContainer;
    public EditText searchInput;
    /**
     * Tab key mapped to its tab view, kept in insertion order; the keys are what selectTab stores
     * in selectedTab and sends as the search category.
     */
    @NonNull
    public final LinkedHashMap<String, TextView> tabViews;
    /**
     * Category of the active tab; "all" together with a blank query means the home sections are
     * shown rather than a search grid.
     */
    @NonNull
    public String selectedTab;
    /**
     * Tag set on each JSON request; imageTag below marks image requests instead.
     */
    @NonNull
    public final String requestTag;
    @NonNull
    public final String imageTag;
    public static final int $stable = 8;

    /**
     * Stores the activity and builds the import manager, whose callback opens the quit
     * confirmation; no views exist yet, so showPopup has to run before any method that touches
     * them.
     */
    public AddonCenterPopup(@NonNull Activity activity) {
        super(activity);
        Preconditions2.checkNotNullParameter(activity, StringDecoder.decode(new byte[]{}, "", "aes"));
        this.activity = activity;
        AddonCenterPopup popup = this;
        this.importManager = new MarketplaceImportManager(activity, () -> AddonCenterPopup.showQuitDialog(popup));
        this.tabViews = new LinkedHashMap<>();
        this.selectedTab = "all";
        this.requestTag = StringDecoder.decode(new byte[]{}, "", "aes");
        this.imageTag = StringDecoder.decode(new byte[]{}, "", "aes");
    }

    /**
     * Static accessors that let the anonymous dialog's back handler reach currentCard and
     * closeDetail on the enclosing popup.
     */
    public static final MarketplacePopupDetail access$getCurrentCard$p(AddonCenterPopup this$0) {
        return this$0.currentCard;
    }

    public static final void access$closeDetail(AddonCenterPopup this$0) {
        this$0.closeDetail();
    }

    /**
     * Static entry point that runs fetchPopup on the given popup.
     */
    public static final void access$fetchPopup(AddonCenterPopup this$0) {
        this$0.fetchPopup();
    }

    /**
     * Asks the user to confirm quitting; it is the import manager's callback. It returns early
     * without a dialog while the activity is finishing or destroyed, because an alert cannot be
     * attached to a window that is going away, and returns UnitValue to fit the callback type.
     */
    public static final UnitValue showQuitDialog(AddonCenterPopup this$0) {
        if (this$0.activity.isFinishing() || this$0.activity.isDestroyed()) {
            return UnitValue.INSTANCE;
        }
        // The positive button runs onQuitConfirmed; the negative button has no listener, so
        // pressing it only closes the alert.
        new AlertDialog.Builder(this$0.activity).setTitle(StringDecoder.decode(new byte[]{}, "", "aes")).setMessage(StringDecoder.decode(new byte[]{}, "", "aes")).setPositiveButton(StringDecoder.decode(new byte[]{}, "", "aes"), (dialog, which) -> AddonCenterPopup.onQuitConfirmed(this$0, dialog, which)).setNegativeButton(StringDecoder.decode(new byte[]{}, "", "aes"), null).show();
        return UnitValue.INSTANCE;
    }

    /**
     * Quits only when the host activity is a GameActivity; on any other activity confirming does
     * nothing.
     */
    public static final void onQuitConfirmed(AddonCenterPopup this$0, DialogInterface dialog, int which) {
        GameActivity game = this$0.activity instanceof GameActivity ? (GameActivity) this$0.activity : null;
        if (game != null) {
            game.quit();
        }
    }

    /**
     * Builds and shows the popup, then starts authentication and loading. It does nothing while
     * the activity is going away or a popup is already showing, so repeated calls never stack
     * dialogs.
     */
    public final void showPopup() {
        if (this.activity.isFinishing() || this.activity.isDestroyed()) {
            return;
        }
        Dialog dialog2 = this.dialog;
        if (dialog2 != null && dialog2.isShowing()) {
            return;
        }
        // Each new popup starts on the "all" tab with no cached home data, so nothing from an
        // earlier session is drawn before the new response arrives.
        this.selectedTab = "all";
        this.popupData = null;
        // Anonymous subclass whose only change is back handling: an open detail closes first, and
        // only the list view lets back dismiss the dialog.
        Dialog popupDialog = new Dialog(this.activity) {
            @Override
            @DeprecatedApi(message = "Dialog back compatibility")
            public void onBackPressed() {
                // Back closes an open detail first, then the popup itself.
                if (AddonCenterPopup.access$getCurrentCard$p(AddonCenterPopup.this) != null) {
                    AddonCenterPopup.access$closeDetail(AddonCenterPopup.this);
                    return;
                }
                dismiss();
            }
        };
        // The custom top bar built below takes the place of the window title.
        popupDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Vertical shell: a 40dp top bar above a content frame that fills the remaining height
        // through weight 1.
        LinearLayout wrapper = new LinearLayout(this.activity);
        wrapper.setOrientation(1);
        GradientDrawable shell = new GradientDrawable();
        shell.setColor(-15721435);
        // Corner radius in pixels; at density 2.75, 16dp gives 44px, with a 1dp outline drawn
        // around the shell.
        shell.setCornerRadius((float) this.dpToPx(16));
        shell.setStroke(this.dpToPx(1), -12098445);
        wrapper.setBackground(shell);
        wrapper.setPadding(this.dpToPx(8), this.dpToPx(4), this.dpToPx(8), this.dpToPx(8));
        // Top bar row: close label at the start, title stretched by weight 1 across the middle,
        // exit label at the end, all vertically centred.
        LinearLayout topBar = new LinearLayout(this.activity);
        topBar.setGravity(16);
        topBar.setPadding(this.dpToPx(10), 0, this.dpToPx(4), 0);
        TextView closeLabel = new TextView(this.activity);
        closeLabel.setText(StringDecoder.decode(new byte[]{}, "", "aes"));
        closeLabel.setTextSize(14.0f);
        closeLabel.setTextColor(-1);
        closeLabel.setGravity(17);
        closeLabel.setPadding(this.dpToPx(12), this.dpToPx(8), this.dpToPx(12), this.dpToPx(8));
        AddonCenterPopup addonCenterPopup = this;
        // The close label closes an open detail and dismisses only when the list is already
        // showing.
        closeLabel.setOnClickListener(v -> AddonCenterPopup.onCloseClicked(addonCenterPopup, popupDialog, v));
        TextView title = new TextView(this.activity);
        title.setText(StringDecoder.decode(new byte[]{}, "", "aes"));
        title.setTextSize(18.0f);
        title.setTextColor(-1);
        title.setTypeface(title.getTypeface(), 1);
        title.setGravity(17);
        TextView exitLabel = new TextView(this.activity);
        exitLabel.setText(StringDecoder.decode(new byte[]{}, "", "aes"));
        exitLabel.setTextSize(14.0f);
        exitLabel.setGravity(17);
        exitLabel.setTextColor(-1);
        exitLabel.setPadding(this.dpToPx(12), this.dpToPx(8), this.dpToPx(12), this.dpToPx(8));
        // Exit always dismisses, even with a detail open; onPopupDismissed then closes the detail.
        exitLabel.setOnClickListener(v -> AddonCenterPopup.onExitClicked(popupDialog, v));
        topBar.addView(closeLabel, new LinearLayout.LayoutParams(-2, -1));
        topBar.addView(title, new LinearLayout.LayoutParams(0, -1, 1.0f));
        topBar.addView(exitLabel, new LinearLayout.LayoutParams(-2, -1));
        wrapper.addView(topBar, new LinearLayout.LayoutParams(-1, this.dpToPx(40)));
        this.contentFrame = new FrameLayout(this.activity);
        // Height 0 with weight 1 makes the frame take whatever height the 40dp bar leaves.
        wrapper.addView(this.contentFrame, new LinearLayout.LayoutParams(-1, 0, 1.0f));
        LayoutInflater inflater = LayoutInflater.from(this.activity);
        int layoutId = Resources2.Id.addonCenterLayout;
        FrameLayout frameLayout = this.contentFrame;
        if (frameLayout == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, "", "aes"));
            frameLayout = null;
        }
        // Inflated with the frame as parent so its layout parameters resolve against a
        // FrameLayout, but not attached; it is added explicitly below at match-parent size.
        View inflated = inflater.inflate(layoutId, frameLayout, false);
        Preconditions2.checkNotNullExpressionValue(inflated, StringDecoder.decode(new byte[]{}, "", "aes"));
        this.popupView = inflated;
        View view = this.popupView;
        if (view == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, "", "aes"));
            view = null;
        }
        // Hide the first child of the inflated layout's first group.
        ViewGroup viewGroup = view instanceof ViewGroup ? (ViewGroup) view : null;
        View firstChild = viewGroup == null ? null : viewGroup.getChildAt(0);
        ViewGroup innerGroup = firstChild instanceof ViewGroup ? (ViewGroup) firstChild : null;
        if (innerGroup != null) {
            View hiddenChild = innerGroup.getChildAt(0);
            if (hiddenChild != null) {
                hiddenChild.setVisibility(8);
            }
        }
        frameLayout = this.contentFrame;
        if (frameLayout == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, "", "aes"));
            frameLayout = null;
        }
        View root = this.popupView;
        if (root == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, "", "aes"));
            root = null;
        }
        frameLayout.addView(root, new FrameLayout.LayoutParams(-1, -1));
        popupDialog.setContentView(wrapper);
        popupDialog.setCanceledOnTouchOutside(false);
        // Every dismissal, by back, either label or close(), runs the cleanup in onPopupDismissed.
        popupDialog.setOnDismissListener(di -> AddonCenterPopup.onPopupDismissed(addonCenterPopup, di));
        this.dialog = popupDialog;
        // A fresh queue per popup, because the previous one is stopped when its dialog is
        // dismissed.
        RequestQueue queue = Volley.newRequestQueue(this.activity.getApplicationContext());
        Preconditions2.checkNotNullExpressionValue(queue, StringDecoder.decode(new byte[]{}, "", "aes"));
        this.requestQueue = queue;
        root = this.popupView;
        if (root == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, "", "aes"));
            root = null;
        }
        // The lookups below cast without a type check, so the layout must provide a LinearLayout,
        // ProgressBar, TextView, View and EditText under these ids.
        View view4 = root.findViewById(Resources2.Color2.sectionContainerId);
        Preconditions2.checkNotNullExpressionValue(view4, StringDecoder.decode(new byte[]{}, "", "aes"));
        this.sectionContainer = (LinearLayout) view4;
        root = this.popupView;
        if (root == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, "", "aes"));
            root = null;
        }
        View view5 = root.findViewById(Resources2.Color2.loadingBarId);
        Preconditions2.checkNotNullExpressionValue(view5, StringDecoder.decode(new byte[]{}, "", "aes"));
        this.loadingBar = (ProgressBar) view5;
        root = this.popupView;
        if (root == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, "", "aes"));
            root = null;
        }
        View view6 = root.findViewById(Resources2.Color2.messageViewId);
        Preconditions2.checkNotNullExpressionValue(view6, StringDecoder.decode(new byte[]{}, "", "aes"));
        this.messageView = (TextView) view6;
        root = this.popupView;
        if (root == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, "", "aes"));
            root = null;
        }
        View view7 = root.findViewById(Resources2.Color2.statusContainerId);
        Preconditions2.checkNotNullExpressionValue(view7, StringDecoder.decode(new byte[]{}, "", "aes"));
        this.statusContainer = view7;
        root = this.popupView;
        if (root == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, "", "aes"));
            root = null;
        }
        View view8 = root.findViewById(Resources2.Color2.searchInputId);
        Preconditions2.checkNotNullExpressionValue(view8, StringDecoder.decode(new byte[]{}, "", "aes"));
        this.searchInput = (EditText) view8;
        root = this.popupView;
        if (root == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, "", "aes"));
            root = null;
        }
        // The search button and the keyboard's search action both end in search().
        root.findViewById(Resources2.Color2.searchButtonId).setOnClickListener(v -> AddonCenterPopup.onSearchClicked(addonCenterPopup, v));
        EditText editText = this.searchInput;
        if (editText == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, "", "aes"));
            editText = null;
        }
        editText.setOnEditorActionListener((v, actionId, event) -> AddonCenterPopup.onSearchAction(addonCenterPopup, v, actionId, event));
        // Cleared so no tab views from an earlier popup stay in the map or get restyled.
        this.tabViews.clear();
        root = this.popupView;
        if (root == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, "", "aes"));
            root = null;
        }
        // "all" is inserted first, so it is the first tab visited when styles and listeners are
        // applied.
        this.tabViews.put("all", root.findViewById(Resources2.Color2.tabAllId));
        String tabKey = StringDecoder.decode(new byte[]{}, "", "aes");
        root = this.popupView;
        if (root == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, "", "aes"));
            root = null;
        }
        this.tabViews.put(tabKey, root.findViewById(Resources2.Color2.tabSecondId));
        tabKey = StringDecoder.decode(new byte[]{}, "", "aes");
        root = this.popupView;
        if (root == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, "", "aes"));
            root = null;
        }
        this.tabViews.put(tabKey, root.findViewById(Resources2.Color2.tabThirdId));
        tabKey = StringDecoder.decode(new byte[]{}, "", "aes");
        root = this.popupView;
        if (root == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, "", "aes"));
            root = null;
        }
        this.tabViews.put(tabKey, root.findViewById(Resources2.Color2.tabFourthId));
        tabKey = StringDecoder.decode(new byte[]{}, "", "aes");
        root = this.popupView;
        if (root == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, "", "aes"));
            root = null;
        }
        this.tabViews.put(tabKey, root.findViewById(Resources2.Color2.tabFifthId));
        tabKey = StringDecoder.decode(new byte[]{}, "", "aes");
        root = this.popupView;
        if (root == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, "", "aes"));
            root = null;
        }
        this.tabViews.put(tabKey, root.findViewById(Resources2.Color2.tabSixthId));
        // Each listener captures its own key, so a tap selects exactly that tab's category.
        for (Map.Entry<String, TextView> entry : this.tabViews.entrySet()) {
            String key = entry.getKey();
            entry.getValue().setOnClickListener(v -> AddonCenterPopup.onTabClicked(addonCenterPopup, key, v));
        }
        // Applies the active style to the freshly reset "all" tab before the dialog appears.
        this.updateTabStyles();
        popupDialog.show();
        // Window settings are applied after show(); when getWindow returns null the dialog keeps
        // its default size and look.
        Window window = popupDialog.getWindow();
        if (window != null) {
            // A transparent window background lets the rounded shell's corners show instead of a
            // rectangular backdrop.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Rect visibleFrame = new Rect();
            // Size comes from the activity's visible frame, falling back to the full display
            // metrics for any dimension that reads as zero or less.
            this.activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(visibleFrame);
            int width = visibleFrame.width();
            Integer visibleWidth = width > 0 ? Integer.valueOf(width) : null;
            int safeWidth = visibleWidth == null ? this.getResources().getDisplayMetrics().widthPixels : visibleWidth.intValue();
            int frameHeight = visibleFrame.height();
            Integer visibleHeight = frameHeight > 0 ? Integer.valueOf(frameHeight) : null;
            int availableHeight = visibleHeight == null ? this.getResources().getDisplayMetrics().heightPixels : visibleHeight.intValue();
            // For a visible frame of 2400 by 1080 the window becomes 2208 wide (2400 × 0.92) and
            // 885 high (1080 × 0.82 = 885.6, truncated).
            int width2 = (int) ((float) safeWidth * 0.92f);
            int height = (int) ((float) availableHeight * 0.82f);
            window.setLayout(width2, height);
            window.setGravity(Gravity.CENTER);
            window.setDimAmount(0.45f);
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            // With adjust-resize the dialog shrinks when the keyboard opens rather than being
            // covered by it.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            WindowHelper.setLightStatusBar(window, false);
            WindowInsetsControllerCompat appearance = new WindowInsetsControllerCompat(window, window.getDecorView());
            // System bars are hidden inside the popup; a swipe shows them briefly.
            appearance.hide(WindowInsetsCompat.Type.systemBars());
            appearance.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
        }
        // Authentication runs first, with a LoadCallback for this popup passed as the ready
        // callback.
        this.runWithAuth(new LoadCallback(this));
    }

    /**
     * Close label handler: with a detail open it only closes the detail, otherwise it dismisses
     * the dialog.
     */
    public static final void onCloseClicked(AddonCenterPopup this$0, Dialog $dialog, View it) {
        if (this$0.currentCard != null) {
            this$0.closeDetail();
            return;
        }
        $dialog.dismiss();
    }

    public static final void onExitClicked(Dialog $dialog, View it) {
        $dialog.dismiss();
    }

    /**
     * Closing the detail first cancels its own requests and removes its view; then every request
     * queued on this popup's queue is cancelled, JSON and image alike, because the predicate
     * accepts all of them, and the queue is stopped. Clearing dialog lets the next showPopup build
     * a new one.
     */
    public static final void onPopupDismissed(AddonCenterPopup this$0, DialogInterface dialogInterface) {
        this$0.closeDetail();
        RequestQueue requestQueue = this$0.requestQueue;
        if (requestQueue == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, "", "aes"));
            requestQueue = null;
        }
        requestQueue.cancelAll(request -> AddonCenterPopup.acceptAnyRequest(request));
        requestQueue = this$0.requestQueue;
        if (requestQueue == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, "", "aes"));
            requestQueue = null;
        }
        requestQueue.stop();
        this$0.dialog = null;
    }

    public static final boolean acceptAnyRequest(Request<?> it) {
        return true;
    }

    public static final void onSearchClicked(AddonCenterPopup this$0, View it) {
        this$0.search();
    }

    /**
     * Only the keyboard's search action is consumed; returning false for any other action leaves
     * it to the editor's normal handling.
     */
    public static final boolean onSearchAction(AddonCenterPopup this$0, TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            this$0.search();
            return true;
        }
        return false;
    }

    public static final void onTabClicked(AddonCenterPopup this$0, String key, View it) {
        this$0.selectTab(key);
    }

    /**
     * Returns to the list: cancels the detail's pending requests, removes its root from the frame
     * and makes the list visible again. With no detail open it only clears currentCard and shows
     * the list; popupView is null-checked, so this also runs before showPopup has built anything.
     */
    public final void closeDetail() {
        MarketplacePopupDetail card = this.currentCard;
        if (card != null) {
            card.cancelAllRequests();
            FrameLayout frameLayout = this.contentFrame;
            if (frameLayout == null) {
                Preconditions2.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, "", "aes"));
                frameLayout = null;
            }
            frameLayout.removeView(card.getRootView());
        }
        this.currentCard = null;
        View view = this.popupView;
        if (view != null) {
            view.setVisibility(0);
        }
    }

    /**
     * Converts dp to pixels with the display density, truncating: 10dp at density 2.625 is 26.25,
     * giving 26.
     */
    public final int dpToPx(int dp) {
        return (int) ((float) dp * this.getResources().getDisplayMetrics().density);
    }

    /**
     * Vertical two-line header, a bold 16sp title over a 10.5sp description, used for every home
     * section and for the grid.
     */
    public final View createSectionHeader(String title, String description) {
        LinearLayout header = new LinearLayout(this);
        header.setOrientation(1);
        header.setPadding(this.dpToPx(2), this.dpToPx(4), 0, this.dpToPx(4));
        TextView titleView = new TextView(this);
        titleView.setText(title);
        titleView.setTextColor(this.getColor(Resources2.Attr.textPrimary));
        titleView.setTextSize(16.0f);
        titleView.setTypeface(titleView.getTypeface(), 1);
        header.addView(titleView);
        TextView descriptionView = new TextView(this);
        descriptionView.setText(description);
        descriptionView.setTextColor(this.getColor(Resources2.Attr.textSecondary));
        descriptionView.setTextSize(10.5f);
        header.addView(descriptionView);
        return header;
    }

    /**
     * Builds one item card. With fixedWidth true it is 232dp wide and 180dp high with a 10dp end
     * margin, for a horizontal row; otherwise width is 0 and the column takes weight 1 so cards
     * share the grid's columns equally, with 6dp margins on every side.
     */
    public final View createItemView(MarketplaceItem item, boolean fixedWidth) {
        int width = fixedWidth ? this.dpToPx(232) : 0;
        int cardHeight = this.dpToPx(180);
        LinearLayout card = new LinearLayout(this);
        card.setOrientation(1);
        card.setPadding(this.dpToPx(8), this.dpToPx(8), this.dpToPx(8), this.dpToPx(8));
        card.setBackgroundResource(Resources2.Drawable2.itemBackground);
        card.setClickable(true);
        card.setFocusable(true);
        card.setForeground(this.getDrawable(android.R.drawable.list_selector_background));
        ViewGroup.MarginLayoutParams params;
        if (fixedWidth) {
            params = new LinearLayout.LayoutParams(width, cardHeight);
            params.setMarginEnd(this.dpToPx(10));
        } else {
            GridLayout.LayoutParams gridParams = new GridLayout.LayoutParams();
            params = gridParams;
            gridParams.width = 0;
            gridParams.height = cardHeight;
            // Integer.MIN_VALUE leaves the start column undefined so GridLayout places each card
            // in the next free cell, and weight 1 spreads spare width over the columns.
            gridParams.columnSpec = GridLayout.spec(Integer.MIN_VALUE, 1.0f);
            params.setMargins(this.dpToPx(6), this.dpToPx(6), this.dpToPx(6), this.dpToPx(6));
        }
        card.setLayoutParams(params);
        // 98dp image area clipped to its background outline, showing the placeholder until
        // loadImage delivers a bitmap.
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, this.dpToPx(98)));
        frameLayout.setBackgroundResource(Resources2.Drawable2.placeholder);
        frameLayout.setClipToOutline(true);
        ImageView image = new ImageView(this);
        image.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageResource(Resources2.Drawable2.placeholder);
        frameLayout.addView(image);
        // The badge shows the summary upper-cased with the root locale, so the result does not
        // depend on the device language; a blank summary adds no badge.
        if (!StringUtils.isBlank(item.getSummary())) {
            TextView badge = new TextView(this);
            String category = item.getSummary().toUpperCase(Locale.ROOT);
            Preconditions2.checkNotNullExpressionValue(category, StringDecoder.decode(new byte[]{}, "", "aes"));
            badge.setText(category);
            badge.setTextColor(this.getColor(Resources2.Attr.textAccent));
            badge.setBackgroundResource(Resources2.Drawable2.badgeBackground);
            badge.setTextSize(9.0f);
            badge.setTypeface(badge.getTypeface(), 1);
            badge.setGravity(17);
            badge.setPadding(this.dpToPx(7), this.dpToPx(3), this.dpToPx(7), this.dpToPx(3));
            // Top-start gravity with 7dp margins pins the badge to the image's leading top corner.
            ViewGroup.MarginLayoutParams marginLayoutParams = new FrameLayout.LayoutParams(-2, -2, 8388659);
            marginLayoutParams.setMargins(this.dpToPx(7), this.dpToPx(7), 0, 0);
            badge.setLayoutParams(marginLayoutParams);
            frameLayout.addView(badge);
        }
        TextView titleView = new TextView(this);
        titleView.setText(item.getAuthorName());
        titleView.setTextColor(this.getColor(Resources2.Attr.textPrimary));
        titleView.setTextSize(12.8f);
        titleView.setMaxLines(1);
        titleView.setTypeface(titleView.getTypeface(), 1);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(-1, -2);
        titleParams.topMargin = this.dpToPx(7);
        titleView.setLayoutParams(titleParams);
        TextView descriptionView = new TextView(this);
        String description = item.getDescriptionText();
        // When the description is blank the line shows localizeType of the price value instead.
        descriptionView.setText(StringUtils.isBlank(description) ? this.localizeType(item.getPriceValue()) : description);
        descriptionView.setTextColor(this.getColor(Resources2.Attr.textSecondary));
        descriptionView.setTextSize(10.5f);
        descriptionView.setMaxLines(1);
        LinearLayout.LayoutParams descriptionParams = new LinearLayout.LayoutParams(-1, -2);
        descriptionParams.topMargin = this.dpToPx(1);
        descriptionView.setLayoutParams(descriptionParams);
        TextView metaView = new TextView(this);
        // The meta line joins up to three parts: a labelled preview URL value, or "-" when blank,
        // then the display price only when it is not blank, then the rating with its label; a
        // blank price therefore gives two parts.
        String releaseNote = item.getPreviewUrl();
        String versionLabel = StringUtils.isBlank(releaseNote) ? "-" : releaseNote;
        int rating = item.getRatingValue();
        List parts = ListFactory.createListBuilder();
        parts.add(StringDecoder.decode(new byte[]{}, "", "aes") + versionLabel);
        String licenseLabel = item.getDisplayPrice();
        if (StringUtils.isBlank(licenseLabel)) {
            licenseLabel = null;
        }
        if (licenseLabel != null) {
            parts.add(licenseLabel);
        }
        String star = rating == 1 ? "" : "";
        parts.add(rating + StringDecoder.decode(new byte[]{}, "", "aes") + star);
        metaView.setText(CollectionJoiner.joinToString$default((Iterable) ListFactory.build(parts), StringDecoder.decode(new byte[]{}, "", "aes"), null, null, 0, null, null, 62, null));
        metaView.setTextColor(this.getColor(Resources2.Attr.textTertiary));
        metaView.setTextSize(10.0f);
        metaView.setMaxLines(2);
        LinearLayout.LayoutParams metaParams = new LinearLayout.LayoutParams(-1, -2);
        metaParams.topMargin = this.dpToPx(4);
        metaView.setLayoutParams(metaParams);
        card.addView(frameLayout);
        card.addView(titleView);
        card.addView(descriptionView);
        card.addView(metaView);
        AddonCenterPopup popup = this;
        // Tapping the card opens its detail through openItem.
        card.setOnClickListener(v -> AddonCenterPopup.onItemClicked(popup, item, v));
        // The image is requested from item.getVersion() only when that value is not blank;
        // otherwise the placeholder stays.
        if (!StringUtils.isBlank(item.getVersion())) {
            this.loadImage(item.getVersion(), image, 520, 300);
        }
        return card;
    }

    public static final void onItemClicked(AddonCenterPopup this$0, MarketplaceItem $item, View it) {
        this$0.openItem($item);
    }

    /**
     * Runs the current query, the trimmed search box text or an empty string when there is none.
     * Blank text on the "all" tab redraws the home sections; every other combination searches
     * within selectedTab, so a blank query on another tab lists that whole category.
     */
    public final void search() {
        EditText editText = this.searchInput;
        String query = null;
        if (editText == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, "", "aes"));
            editText = null;
        }
        Editable editable = editText.getText();
        if (editable != null) {
            String text = editable.toString();
            if (text != null) {
                query = StringUtils.trim(text).toString();
            }
        }
        if (query == null) {
            query = "";
        }
        if (StringUtils.isBlank(query) && Preconditions2.areEqual(this.selectedTab, "all")) {
            this.populateSections();
            return;
        }
        this.searchAddons(query, this.selectedTab);
    }

    /**
     * Records and restyles the new tab before deciding, then applies the same rule as search with
     * the chosen category.
     */
    public final void selectTab(String category) {
        this.selectedTab = category;
        this.updateTabStyles();
        EditText editText = this.searchInput;
        String query = null;
        if (editText == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, "", "aes"));
            editText = null;
        }
        Editable editable = editText.getText();
        if (editable != null) {
            String text = editable.toString();
            if (text != null) {
                query = StringUtils.trim(text).toString();
            }
        }
        if (query == null) {
            query = "";
        }
        if (Preconditions2.areEqual(category, "all") && StringUtils.isBlank(query)) {
            this.populateSections();
            return;
        }
        this.searchAddons(query, category);
    }

    /**
     * The status container shows while loading or while a message is non-blank; the progress bar
     * follows isLoading and the message view shows only non-blank text. setStatus(false, "") hides
     * all three, and setStatus(true, "") shows only the bar.
     */
    public final void setStatus(boolean isLoading, String message) {
        boolean hidden = !isLoading && StringUtils.isBlank(message);
        boolean statusVisible = !hidden;
        View view = this.statusContainer;
        if (view == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, "", "aes"));
            view = null;
        }
        view.setVisibility(statusVisible ? 0 : 8);
        View bar = this.loadingBar;
        if (bar == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, "", "aes"));
            bar = null;
        }
        bar.setVisibility(isLoading ? 0 : 8);
        TextView textView = this.messageView;
        if (textView == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, "", "aes"));
            textView = null;
        }
        textView.setVisibility(StringUtils.isBlank(message) ? 8 : 0);
        textView = this.messageView;
        if (textView == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, "", "aes"));
            textView = null;
        }
        textView.setText(message);
    }

    /**
     * A tab is active when its key equals selectedTab; if selectedTab matches no key, every tab
     * takes the inactive style.
     */
    public final void updateTabStyles() {
        for (Map.Entry<String, TextView> entry : this.tabViews.entrySet()) {
            String key = entry.getKey();
            TextView tab = entry.getValue();
            boolean active = Preconditions2.areEqual(key, this.selectedTab);
            tab.setBackgroundResource(active ? Resources2.Drawable2.tabActiveBackground : Resources2.Drawable2.tabInactiveBackground);
            tab.setTextColor(this.getColor(active ? Resources2.Attr.tabActiveColor : Resources2.Attr.tabInactiveColor));
        }
    }

    /**
     * Reads the home URL from AppStateStore and trims it; a blank URL shows an error status and
     * sends nothing. Otherwise the loading status shows and a JSON request is queued whose outcome
     * goes to onPopupLoaded or onPopupLoadError.
     */
    public final void fetchPopup() {
        String url = StringUtils.trim(AppStateStore.INSTANCE.getHomeUrl()).toString();
        if (StringUtils.isBlank(url)) {
            this.setStatus(false, StringDecoder.decode(new byte[]{}, "", "aes"));
            return;
        }
        this.setStatus(true, StringDecoder.decode(new byte[]{}, "", "aes"));
        AddonCenterPopup popup = this;
        StringRequest request = this.createRequest(url, data -> AddonCenterPopup.onPopupLoaded(popup, data), message -> AddonCenterPopup.onPopupLoadError(popup, message));
        request.setTag(this.requestTag);
        RequestQueue requestQueue = this.requestQueue;
        if (requestQueue == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, "", "aes"));
            requestQueue = null;
        }
        requestQueue.add(request);
    }

    /**
     * Accepts the response only when its boolean flag is true or absent; otherwise it shows an
     * error status and leaves popupData as it was. On success the data is stored, the status
     * cleared and the sections drawn.
     */
    public static final UnitValue onPopupLoaded(AddonCenterPopup this$0, JSONObject it) {
        Preconditions2.checkNotNullParameter(it, StringDecoder.decode(new byte[]{}, "", "aes"));
        if (!it.optBoolean("", true)) {
            this$0.setStatus(false, StringDecoder.decode(new byte[]{}, "", "aes"));
            return UnitValue.INSTANCE;
        }
        this$0.popupData = it;
        this$0.setStatus(false, "");
        this$0.populateSections();
        return UnitValue.INSTANCE;
    }

    /**
     * Reads the query the same way search does; the fallback below applies only to the "all" tab
     * with an empty box, and any other state shows the error text.
     */
    public static final UnitValue onPopupLoadError(AddonCenterPopup this$0, String msg) {
        Preconditions2.checkNotNullParameter(msg, StringDecoder.decode(new byte[]{}, "", "aes"));
        EditText editText = this$0.searchInput;
        String query = null;
        if (editText == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, "", "aes"));
            editText = null;
        }
        Editable editable = editText.getText();
        if (editable != null) {
            String text = editable.toString();
            if (text != null) {
                query = StringUtils.trim(text).toString();
            }
        }
        String trimmed = query == null ? "" : query;
        // Without popup data, the "all" tab falls back to an empty search.
        if (Preconditions2.areEqual(this$0.selectedTab, "all") && StringUtils.isBlank(trimmed)) {
            this$0.searchAddons("", "all");
        } else {
            this$0.setStatus(false, msg);
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Rebuilds the home view from popupData: featured cards first, then four grouped sections in a
     * fixed order taken from a nested object. Without loaded data it returns without touching the
     * views, and a missing group object passes null to every section.
     */
    public final void populateSections() {
        JSONObject data = this.popupData;
        if (data == null) {
            return;
        }
        LinearLayout linearLayout = this.sectionContainer;
        if (linearLayout == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, "", "aes"));
            linearLayout = null;
        }
        linearLayout.removeAllViews();
        this.addFeaturedSection(data.optJSONArray(StringDecoder.decode(new byte[]{}, "", "aes")));
        JSONObject groups = data.optJSONObject(StringDecoder.decode(new byte[]{}, "", "aes"));
        this.addSection(StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes"), groups == null ? null : groups.optJSONArray(StringDecoder.decode(new byte[]{}, "", "aes")));
        this.addSection(StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes"), groups == null ? null : groups.optJSONArray(StringDecoder.decode(new byte[]{}, "", "aes")));
        this.addSection(StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes"), groups == null ? null : groups.optJSONArray(StringDecoder.decode(new byte[]{}, "", "aes")));
        this.addSection(StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes"), groups == null ? null : groups.optJSONArray(StringDecoder.decode(new byte[]{}, "", "aes")));
        linearLayout = this.sectionContainer;
        if (linearLayout == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, "", "aes"));
            linearLayout = null;
        }
        // An empty message is shown only when no section produced any view; otherwise the status
        // is left as it was.
        if (linearLayout.getChildCount() == 0) {
            this.setStatus(false, StringDecoder.decode(new byte[]{}, "", "aes"));
        }
    }

    /**
     * Adds a header and a horizontal row only when the parsed list is non-empty, so an empty group
     * leaves no header behind. The row is 194dp high to hold the 180dp cards, with a 12dp bottom
     * margin before the next section.
     */
    public final void addSection(String title, String description, JSONArray array) {
        List<MarketplaceItem> items = AddonApi.INSTANCE.parseItemList(array);
        if (items.isEmpty()) {
            return;
        }
        LinearLayout linearLayout = this.sectionContainer;
        if (linearLayout == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, "", "aes"));
            linearLayout = null;
        }
        linearLayout.addView(this.createSectionHeader(title, description));
        HorizontalScrollView scroll = new HorizontalScrollView(this);
        scroll.setHorizontalScrollBarEnabled(false);
        scroll.setOverScrollMode(View.OVER_SCROLL_NEVER);
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(0);
        row.setPadding(0, 0, this.dpToPx(10), 0);
        scroll.addView(row);
        for (MarketplaceItem item : items) {
            row.addView(this.createItemView(item, true));
        }
        LinearLayout linearLayout2 = this.sectionContainer;
        if (linearLayout2 == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, "", "aes"));
            linearLayout2 = null;
        }
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, this.dpToPx(194));
        params.bottomMargin = this.dpToPx(12);
        linearLayout2.addView(scroll, params);
    }

    /**
     * A null or empty array adds nothing; entries that are not JSON objects are skipped, and each
     * object becomes a wide card in a 122dp row that fits the 114dp cards.
     */
    public final void addFeaturedSection(JSONArray array) {
        if (array != null && array.length() != 0) {
            View header = this.createSectionHeader(StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes"));
            LinearLayout linearLayout = this.sectionContainer;
            if (linearLayout == null) {
                Preconditions2.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, "", "aes"));
                linearLayout = null;
            }
            linearLayout.addView(header);
            HorizontalScrollView scroll = new HorizontalScrollView(this);
            scroll.setHorizontalScrollBarEnabled(false);
            scroll.setOverScrollMode(View.OVER_SCROLL_NEVER);
            LinearLayout row = new LinearLayout(this);
            row.setOrientation(0);
            row.setPadding(0, 0, this.dpToPx(10), 0);
            scroll.addView(row);
            int length = array.length();
            for (int i = 0; i < length; ++i) {
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    row.addView(this.createCardView(item));
                }
            }
            LinearLayout linearLayout2 = this.sectionContainer;
            if (linearLayout2 == null) {
                Preconditions2.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, "", "aes"));
                linearLayout2 = null;
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, this.dpToPx(122));
            params.bottomMargin = this.dpToPx(6);
            linearLayout2.addView(scroll, params);
        }
    }

    /**
     * Wide banner card stacking image, overlay drawable and bottom-aligned text. The id is read
     * with optInt, which yields 0 when the field is absent or not a number, and any id of 0 or
     * below leaves the card neither clickable nor focusable, with no listener.
     */
    public final View createCardView(JSONObject object) {
        int itemId = object.optInt(StringDecoder.decode(new byte[]{}, "", "aes"));
        FrameLayout view = new FrameLayout(this);
        ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(this.dpToPx(500), this.dpToPx(114));
        layoutParams.setMarginEnd(this.dpToPx(10));
        view.setLayoutParams(layoutParams);
        view.setBackgroundResource(Resources2.Drawable2.cardBackground);
        view.setClipToOutline(true);
        view.setClickable(itemId > 0);
        view.setFocusable(itemId > 0);
        ImageView image = new ImageView(this);
        image.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageResource(Resources2.Drawable2.placeholder);
        View overlay = new View(this);
        overlay.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        overlay.setBackgroundResource(Resources2.Drawable2.cardOverlay);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(1);
        content.setGravity(80);
        content.setPadding(this.dpToPx(18), this.dpToPx(14), this.dpToPx(18), this.dpToPx(14));
        content.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        TextView titleView = new TextView(this);
        titleView.setText(object.optString(StringDecoder.decode(new byte[]{}, "", "aes")));
        titleView.setTextColor(this.getColor(Resources2.Attr.textPrimary));
        titleView.setTextSize(15.5f);
        titleView.setMaxLines(1);
        titleView.setTypeface(titleView.getTypeface(), 1);
        TextView subtitleView = new TextView(this);
        subtitleView.setText(object.optString(StringDecoder.decode(new byte[]{}, "", "aes")));
        subtitleView.setTextColor(this.getColor(Resources2.Attr.textSecondary));
        subtitleView.setTextSize(10.5f);
        subtitleView.setMaxLines(1);
        content.addView(titleView);
        // The subtitle is added only when its text is not blank, so a title alone sits at the
        // bottom.
        CharSequence charSequence = subtitleView.getText();
        Preconditions2.checkNotNullExpressionValue(charSequence, StringDecoder.decode(new byte[]{}, "", "aes"));
        if (!StringUtils.isBlank(charSequence)) {
            content.addView(subtitleView);
        }
        view.addView(image);
        view.addView(overlay);
        view.addView(content);
        String imageUrl = object.optString(StringDecoder.decode(new byte[]{}, "", "aes"));
        Preconditions2.checkNotNull(imageUrl);
        if (!StringUtils.isBlank(imageUrl)) {
            this.loadImage(imageUrl, image, 900, 300);
        }
        if (itemId > 0) {
            AddonCenterPopup popup = this;
            view.setOnClickListener(v -> AddonCenterPopup.onCardClicked(popup, itemId, object, v));
        }
        return view;
    }

    /**
     * Opens the detail with the card's id and a string from the card object as title, and an empty
     * icon URL.
     */
    public static final void onCardClicked(AddonCenterPopup this$0, int $item, JSONObject $object, View it) {
        String string2 = $object.optString(StringDecoder.decode(new byte[]{}, "", "aes"));
        Preconditions2.checkNotNullExpressionValue(string2, StringDecoder.decode(new byte[]{}, "", "aes"));
        this$0.openDetail($item, string2, "");
    }

    /**
     * Replaces the container's contents with a header and a result grid. The title is a search
     * title when the query is non-blank, an all-items title for "all", and otherwise the category
     * with its first letter upper-cased, so "maps" becomes "Maps". The header text starts with
     * total, which can differ from items.size().
     */
    public final void populateGrid(List<MarketplaceItem> items, int total, String query, String category) {
        LinearLayout linearLayout = this.sectionContainer;
        if (linearLayout == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, "", "aes"));
            linearLayout = null;
        }
        linearLayout.removeAllViews();
        String title;
        if (!StringUtils.isBlank(query)) {
            title = StringDecoder.decode(new byte[]{}, "", "aes");
        } else if (Preconditions2.areEqual(category, "all")) {
            title = StringDecoder.decode(new byte[]{}, "", "aes");
        } else {
            // Capitalise the category name for the header.
            String string3 = category.substring(0, 1);
            // The category must be non-empty here, since substring(0, 1) throws on an empty
            // string.
            Preconditions2.checkNotNullExpressionValue(string3, StringDecoder.decode(new byte[]{}, "", "aes"));
            String string4 = string3.toUpperCase(Locale.ROOT);
            Preconditions2.checkNotNullExpressionValue(string4, StringDecoder.decode(new byte[]{}, "", "aes"));
            title = string4 + TextSlicer.drop(category, 1);
        }
        linearLayout = this.sectionContainer;
        if (linearLayout == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, "", "aes"));
            linearLayout = null;
        }
        String suffix = total == 1 ? "" : "";
        linearLayout.addView(this.createSectionHeader(title, total + StringDecoder.decode(new byte[]{}, "", "aes") + suffix));
        // With no items a centred message with 54dp vertical padding replaces the grid.
        if (items.isEmpty()) {
            TextView emptyView = new TextView(this);
            emptyView.setText(StringDecoder.decode(new byte[]{}, "", "aes"));
            emptyView.setGravity(17);
            emptyView.setTextColor(this.getColor(Resources2.Attr.textSecondary));
            emptyView.setTextSize(15.0f);
            emptyView.setPadding(0, this.dpToPx(54), 0, this.dpToPx(54));
            linearLayout = this.sectionContainer;
            if (linearLayout == null) {
                Preconditions2.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, "", "aes"));
                linearLayout = null;
            }
            linearLayout.addView(emptyView, new LinearLayout.LayoutParams(-1, -2));
            return;
        }
        // Three columns fill row by row, so 7 items give three rows with one card in the last;
        // cards use fixedWidth false to carry the weighted column specs.
        GridLayout grid = new GridLayout(this);
        grid.setColumnCount(3);
        grid.setAlignmentMode(GridLayout.ALIGN_MARGINS);
        grid.setUseDefaultMargins(false);
        for (MarketplaceItem item : items) {
            grid.addView(this.createItemView(item, false));
        }
        linearLayout = this.sectionContainer;
        if (linearLayout == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, "", "aes"));
            linearLayout = null;
        }
        linearLayout.addView(grid, new LinearLayout.LayoutParams(-1, -2));
    }

    /**
     * Without a valid token it authenticates and then calls itself again with the same query and
     * category. With a token it builds the URL, shows an error status if that URL is blank,
     * otherwise shows loading and queues the request, with results going to onSearchResults and
     * failures to onSearchError.
     */
    public final void searchAddons(String query, String category) {
        AddonCenterPopup popup = this;
        if (!MarketplaceAuth.INSTANCE.isTokenValid()) {
            // Authenticate first, then retry the same search.
            this.runWithAuth(() -> AddonCenterPopup.searchAfterAuth(popup, query, category));
            return;
        }
        String url = AddonApi.buildUrl$default(AddonApi.INSTANCE, query, category, 0, 4, null);
        if (StringUtils.isBlank(url)) {
            this.setStatus(false, StringDecoder.decode(new byte[]{}, "", "aes"));
            return;
        }
        this.setStatus(true, StringDecoder.decode(new byte[]{}, "", "aes"));
        StringRequest request = this.createRequest(url, data -> AddonCenterPopup.onSearchResults(popup, query, category, data), msg -> AddonCenterPopup.onSearchError(popup, msg));
        request.setTag(this.requestTag);
        RequestQueue requestQueue = this.requestQueue;
        if (requestQueue == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, "", "aes"));
            requestQueue = null;
        }
        requestQueue.add(request);
    }

    public static final UnitValue searchAfterAuth(AddonCenterPopup this$0, String $query, String $category) {
        this$0.searchAddons($query, $category);
        return UnitValue.INSTANCE;
    }

    /**
     * Items are parsed from an array in the response and the total comes from a count field,
     * falling back to the item count: 12 items with no count field give a header of 12.
     */
    public static final UnitValue onSearchResults(AddonCenterPopup this$0, String $query, String $category, JSONObject it) {
        Preconditions2.checkNotNullParameter(it, StringDecoder.decode(new byte[]{}, "", "aes"));
        List<MarketplaceItem> items = AddonApi.INSTANCE.parseItemList(it.optJSONArray(StringDecoder.decode(new byte[]{}, "", "aes")));
        this$0.setStatus(false, "");
        this$0.populateGrid(items, it.optInt(StringDecoder.decode(new byte[]{}, "", "aes"), items.size()), $query, $category);
        return UnitValue.INSTANCE;
    }

    public static final UnitValue onSearchError(AddonCenterPopup this$0, String msg) {
        Preconditions2.checkNotNullParameter(msg, StringDecoder.decode(new byte[]{}, "", "aes"));
        this$0.setStatus(false, msg);
        return UnitValue.INSTANCE;
    }

    /**
     * Opens the detail using the item number as id, the author name as title and the version value
     * as icon URL.
     */
    public final void openItem(MarketplaceItem item) {
        this.openDetail(item.getItemNumber(), item.getAuthorName(), item.getVersion());
    }

    // Shows the detail view in place of the list while the popup is open.
    public final void openDetail(int id, String title, String iconUrl) {
        // Ignored unless the popup is showing; any previous detail's requests are cancelled before
        // the new detail is built.
        Dialog dialog2 = this.dialog;
        if (dialog2 != null && dialog2.isShowing()) {
            MarketplacePopupDetail previous = this.currentCard;
            if (previous != null) {
                previous.cancelAllRequests();
            }
            View view = this.popupView;
            if (view == null) {
                Preconditions2.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, "", "aes"));
                view = null;
            }
            // The list is hidden, not removed, so closeDetail only has to make it visible again.
            view.setVisibility(8);
            // The new detail shares the popup's import manager and receives a CloseDetailAction
            // bound to this popup.
            MarketplacePopupDetail card = new MarketplacePopupDetail(this.activity, this.importManager, id, title, iconUrl, new CloseDetailAction(this));
            FrameLayout frameLayout = this.contentFrame;
            if (frameLayout == null) {
                Preconditions2.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, "", "aes"));
                frameLayout = null;
            }
            frameLayout.addView(card.getRootView(), new FrameLayout.LayoutParams(-1, -1));
            this.currentCard = card;
        }
    }

    /**
     * Maps a price code to a display label by switching on hashCode and then checking equals,
     * because different strings can share a hash. Any code that matches no case, including one
     * that only collides on hash, falls through to the default label after the switch.
     */
    public final String localizeType(String priceCode) {
        switch (priceCode.hashCode()) {
            case -1422498253:
                if (!priceCode.equals(StringDecoder.decode(new byte[]{}, "", "aes"))) {
                    break;
                }
                return StringDecoder.decode(new byte[]{}, "", "aes");
            case -1002647880:
                if (!priceCode.equals(StringDecoder.decode(new byte[]{}, "", "aes"))) {
                    break;
                }
                return StringDecoder.decode(new byte[]{}, "", "aes");
            case 3344023:
                if (!priceCode.equals(StringDecoder.decode(new byte[]{}, "", "aes"))) {
                    break;
                }
                return "Map";
            case 109496982:
                if (!priceCode.equals(StringDecoder.decode(new byte[]{}, "", "aes"))) {
                    break;
                }
                return StringDecoder.decode(new byte[]{}, "", "aes");
            case 2053801262:
                if (!priceCode.equals(StringDecoder.decode(new byte[]{}, "", "aes"))) {
                    break;
                }
                return StringDecoder.decode(new byte[]{}, "", "aes");
            default:
                break;
        }
        return StringDecoder.decode(new byte[]{}, "", "aes");
    }

    /**
     * Queues a bitmap request at the given width and height with centre-crop, decoded as RGB_565,
     * which uses two bytes per pixel instead of four. It is tagged with imageTag and is cancelled
     * with everything else on dismissal.
     */
    public final void loadImage(String url, ImageView target, int width, int height) {
        Response.Listener<Bitmap> listener = bitmap -> AddonCenterPopup.onImageLoaded(target, bitmap);
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
        Bitmap.Config config = Bitmap.Config.RGB_565;
        Response.ErrorListener errorListener = error -> AddonCenterPopup.onImageError(error);
        Request<?> request = new PopupImageRequest(url, width, height, listener, scaleType, config, errorListener);
        request.setTag(this.imageTag);
        // 10-second timeout with one retry; with multiplier 1.0 Volley raises the retry's timeout
        // to 20 seconds, and caching lets a repeated image URL be served from Volley's cache.
        request.setRetryPolicy(new DefaultRetryPolicy(10_000, 1, 1.0f));
        request.setShouldCache(true);
        RequestQueue requestQueue = this.requestQueue;
        if (requestQueue == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, "", "aes"));
            requestQueue = null;
        }
        requestQueue.add(request);
    }

    /**
     * A loaded bitmap replaces the placeholder; on error nothing changes, so the placeholder stays
     * visible.
     */
    public static final void onImageLoaded(ImageView $target, Bitmap it) {
        $target.setImageBitmap(it);
    }

    public static final void onImageError(VolleyError volleyError) {
    }

    /**
     * Wraps a URL in a request that parses JSON in onResponse and maps failures in onRequestError,
     * so both callers get a JSONObject or an error string.
     */
    public final StringRequest createRequest(String url, Func1<? super JSONObject, UnitValue> onSuccess, Func1<? super String, UnitValue> onError) {
        Response.Listener<String> listener = response -> AddonCenterPopup.onResponse(onSuccess, onError, response);
        Response.ErrorListener errorListener = error -> AddonCenterPopup.onRequestError(onError, error);
        PopupStringRequest stringRequest = new PopupStringRequest(url, listener, errorListener);
        // 20-second timeout with one retry; multiplier 1.5 raises the retry's timeout to 50
        // seconds, and caching is off so every call reaches the network.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(20_000, 1, 1.5f));
        stringRequest.setShouldCache(false);
        return stringRequest;
    }

    /**
     * The body is trimmed and parsed as a JSONObject. Any exception inside the try, including one
     * thrown by onSuccess itself, goes to onError with a prefix and the exception's message or a
     * fallback text, so a non-JSON body is reported through the same path as a network failure.
     */
    public static final void onResponse(Func1 $onSuccess, Func1 $onError, String response) {
        try {
            Preconditions2.checkNotNull(response);
            String body = StringUtils.stripPrefix(StringUtils.trim(response).toString(), "");
            $onSuccess.invoke(new JSONObject(body));
        }
        catch (Exception e) {
            String string2 = e.getMessage();
            String message = string2 == null ? StringDecoder.decode(new byte[]{}, "", "aes") : string2;
            $onError.invoke(StringDecoder.decode(new byte[]{}, "", "aes") + message);
        }
    }

    /**
     * When the server answered, its HTTP status is included, so a 503 gives the prefix, "503 - "
     * and the message; a timeout or connection failure has no networkResponse and uses the other
     * prefix. A null message is replaced by the error's class name, such as TimeoutError.
     */
    public static final void onRequestError(Func1 $onError, VolleyError error) {
        NetworkResponse response = error.networkResponse;
        Integer statusCode = response != null ? Integer.valueOf(response.statusCode) : null;
        String message = error.getMessage();
        if (message == null) {
            message = error.getClass().getSimpleName();
        }
        $onError.invoke(statusCode != null ? StringDecoder.decode(new byte[]{}, "", "aes") + statusCode + " - " + message : StringDecoder.decode(new byte[]{}, "", "aes") + message);
    }

    // Requests a marketplace token, then runs the given callback.
    public final void runWithAuth(Func0<UnitValue> ready) {
        // The loading status shows at once; on failure onAuthError replaces it with the error
        // text, and the shared queue must already exist, so this runs only after showPopup.
        this.setStatus(true, StringDecoder.decode(new byte[]{}, "", "aes"));
        MarketplaceAuth marketplaceAuth = MarketplaceAuth.INSTANCE;
        RequestQueue requestQueue = this.requestQueue;
        if (requestQueue == null) {
            Preconditions2.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, "", "aes"));
            requestQueue = null;
        }
        AddonCenterPopup popup = this;
        marketplaceAuth.requestToken(this, requestQueue, ready, message -> AddonCenterPopup.onAuthError(popup, message));
    }

    public static final UnitValue onAuthError(AddonCenterPopup this$0, String it) {
        Preconditions2.checkNotNullParameter(it, "");
        this$0.setStatus(false, it);
        return UnitValue.INSTANCE;
    }

    /**
     * Dismissing a shown dialog triggers the same cleanup as any other dismissal; the import
     * manager is shut down whether or not a dialog exists.
     */
    public final void close() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        this.importManager.shutdown();
    }
}
