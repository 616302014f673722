/*
 * Builds and runs a floating chat overlay on top of an Android activity's content view. It has a
 * compact side panel of recent messages, a minimized badge, a full-screen panel built on first
 * use, emoji and sticker popups, and report and pinned-message dialogs. openChat attaches the
 * overlay and, once LobbyApi reports a session, activate starts a repeating poll. Each poll merges
 * the fetched page into two bounded message queues and redraws the lists. LobbyApi callbacks are
 * reposted to mainHandler, so queue and view updates run on the main thread, and a global layout
 * listener resizes or shifts whichever panel is showing as the soft keyboard comes and goes.
 * release stops polling, the API and the image threads, and detaches the overlay.
 */
package com.syvora.engine.lobby;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.DeviceInfo;
import app.resources.BoxedResult;
import app.resources.LobbyApi;
import app.resources.MediaItem;
import app.resources.Result;
import app.RoomLeader;
import app.RoomPage;
import app.Sticker;
import kotlin.Unit;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import app.resources.sdh;

/**
 * Floating lobby chat overlay: a compact panel, a full panel and emoji/sticker pickers.
 */
public final class LobbyChatController {
    /**
     * Host activity: its content frame receives the overlay, and it supplies the context for every
     * view and the display metrics used by dpToPx.
     */
    @org.jetbrains.annotations.NotNull()
    public final Activity activity;
    /**
     * Bound to the main looper, so runnables posted from API callbacks or image worker threads can
     * touch views safely; release clears everything queued on it.
     */
    @org.jetbrains.annotations.NotNull()
    public final Handler mainHandler;
    /**
     * Loaded once in the constructor; openChat reads its enabled flag and base URL, and
     * pollMessages reads the poll interval from it on every round.
     */
    @org.jetbrains.annotations.NotNull()
    public final LobbyConfig settings;
    /**
     * Built from the application context and settings; each request reports through a callback
     * that this class reposts to mainHandler before using the result.
     */
    @org.jetbrains.annotations.NotNull()
    public final LobbyApi chatApi;

    /**
     * Messages for the full panel, oldest first; pollMessages appends unseen ids and keeps the
     * newest 80, while loadRecentMessages replaces the whole content.
     */
    @org.jetbrains.annotations.NotNull()
    public final ArrayDeque<MediaItem> chatMessages;
    /**
     * Messages for the compact panel, oldest first; pollMessages appends unseen ids and keeps only
     * the newest 30.
     */
    @org.jetbrains.annotations.NotNull()
    public final ArrayDeque<MediaItem> recentMessages;
    /**
     * True from activate until release; pollMessages returns at once while it is false, which is
     * what ends the poll chain.
     */
    public boolean isActive = false;
    // The one poll chain: each poll that ends drops the next one already due before it schedules its own.
    private final Runnable pollTask = this::pollMessages;
    /**
     * Held so release can detach the same listener instance from the overlay's tree observer.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyboardListener;
    /**
     * Sent with each poll request; it can only grow, because pollMessages stores the larger of it
     * and the page cursor, and only for non-empty pages.
     */
    public long latestCursor = 0L;
    /**
     * Last online count from a successful poll; the minimize handler reads it to label the badge
     * at the moment of minimizing.
     */
    public int onlineCount = 0;
    /**
     * Last pinned message from a poll or a full load, possibly null; setKeyboardVisible and
     * refreshPinnedBanner redraw from it rather than fetching again.
     */
    @app.resources.Nullable()
    public RoomLeader pinnedMessage;
    /**
     * Set by the minimize button and cleared by the badge; updatePanelVisibility and pollMessages
     * use it to decide whether the compact panel or the badge is live.
     */
    public boolean isMinimized = false;
    /**
     * Last keyboard state seen by the layout listener, compared against each new reading to detect
     * changes; pinned views stay hidden while it is true.
     */
    public boolean isKeyboardVisible = false;
    /**
     * Full-size container added to the content frame; null before openChat and after release, and
     * openFullPanel and showPickerPopup show nothing without it.
     */
    @app.resources.Nullable()
    public FrameLayout overlay;
    @app.resources.Nullable()
    public LinearLayout chatPanel;
    @app.resources.Nullable()
    public LinearLayout fullPanel;
    @app.resources.Nullable()
    public TextView expandButton;
    @app.resources.Nullable()
    public TextView countView;
    @app.resources.Nullable()
    public TextView bannerView;
    @app.resources.Nullable()
    public TextView pinnedView;
    @app.resources.Nullable()
    public LinearLayout messageList;
    @app.resources.Nullable()
    public LinearLayout recentList;
    @app.resources.Nullable()
    public ScrollView messageScroll;
    @app.resources.Nullable()
    public ScrollView recentScroll;
    @app.resources.Nullable()
    public EditText inputField;
    @app.resources.Nullable()
    public EditText fullInputField;
    /**
     * Row holding the report button and the open-full link; setKeyboardVisible hides it while the
     * keyboard is up to free vertical space.
     */
    @app.resources.Nullable()
    public LinearLayout toolbar;
    /**
     * Pixel heights of the compact recent list with the keyboard hidden and shown; both stay zero
     * until buildCollapsedPanel sets them to 108dp and 76dp.
     */
    public int expandedHeight = 0;
    public int compactHeight = 0;
    /**
     * A pool of two threads, so at most two image downloads run at once; release calls shutdownNow
     * on it.
     */
    public final ExecutorService imageExecutor;
    /**
     * Decoded bitmaps keyed by URL; written from worker threads and read on the main thread, hence
     * a concurrent map.
     */
    @org.jetbrains.annotations.NotNull()
    public final ConcurrentHashMap<String, Bitmap> imageCache;

    /**
     * Creates only the handler, settings, API client and image pool; no view is built and nothing
     * is fetched until openChat runs.
     */
    public LobbyChatController(@org.jetbrains.annotations.NotNull()
    Activity activity) {
        this.activity = activity;
        mainHandler = new Handler(Looper.getMainLooper());
        settings = LobbyConfig.Companion.load(activity);
        chatApi = new LobbyApi(activity.getApplicationContext(), settings);
        recentMessages = new ArrayDeque<>();
        chatMessages = new ArrayDeque<>();
        imageExecutor = Executors.newFixedThreadPool(2);
        imageCache = new ConcurrentHashMap<>();
    }

    /**
     * Disabled settings end in a log line only. Otherwise the overlay is built only when the base
     * URL is non-blank and does not start with the text from sdh.u2aSrmr, compared
     * case-sensitively; any other URL logs an error and builds nothing. startHidden is passed
     * through so the compact panel can be built but kept gone.
     */
    public final void openChat(boolean startHidden) {
        if (!settings.getEnabled()) {
            Log.w(sdh.u2aSrmr(new byte[]{}, "", "aes"),
                    sdh.u2aSrmr(new byte[]{}, "", "aes"));
            return;
        }
        if (!StringsKt.isBlank(settings.getBaseUrl()) && !StringsKt.startsWith(settings.getBaseUrl(),
                sdh.u2aSrmr(new byte[]{}, "", "aes"), false)) {
            Log.i(sdh.u2aSrmr(new byte[]{}, "", "aes"),
                    sdh.u2aSrmr(new byte[]{}, "", "aes"));
            // Without the activity's content frame nothing is attached and no session is
            // requested.
            ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
            if (content == null) {
                return;
            }
            // The overlay itself is neither clickable nor focusable, so touches that miss the
            // panels fall through to the activity's views beneath it.
            FrameLayout layout = new FrameLayout(activity);
            layout.setClickable(false);
            layout.setFocusable(false);
            content.addView(layout, new ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT));
            overlay = layout;
            buildCollapsedPanel(layout, startHidden);
            // The session callback may arrive off the main thread, so activate is posted; a failed
            // session leaves the overlay built but never starts polling.
            chatApi.ensureSession(success -> {
                if (success) {
                    mainHandler.post(this::activate);
                }
                return Unit.INSTANCE;
            });
            return;
        }
        Log.e(sdh.u2aSrmr(new byte[]{}, "", "aes"),
                sdh.u2aSrmr(new byte[]{}, "", "aes"));
    }

    /**
     * Hides the compact panel, badge and full panel without touching isMinimized or polling, so
     * updatePanelVisibility can later bring back the compact panel or the badge.
     */
    public final void hideAllPanels() {
        View panel = this.chatPanel;
        if (panel != null) {
            panel.setVisibility(View.GONE);
        }
        View button = this.expandButton;
        if (button != null) {
            button.setVisibility(View.GONE);
        }
        View full = this.fullPanel;
        if (full != null) {
            full.setVisibility(View.GONE);
        }
    }

    /**
     * isActive is cleared first so that a pollTask or poll result still queued cannot schedule
     * another round, and removeCallbacksAndMessages(null) drops every runnable already waiting on
     * mainHandler.
     */
    public final void release() {
        isActive = false;
        mainHandler.removeCallbacksAndMessages(null);
        chatApi.shutdown();
        imageExecutor.shutdownNow();
        View container = this.overlay;
        // The listener is detached from the overlay's own observer before the overlay leaves its
        // parent; afterwards overlay is null, so openFullPanel and showPickerPopup stop doing
        // anything.
        if (container != null && container.getParent() instanceof ViewGroup group) {
            container.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
            group.removeView(this.overlay);
        }
        this.overlay = null;
    }

    public final long getRoomId() {
        return settings.getRoomId();
    }

    /**
     * True when either the compact panel or the badge is visible; the full panel is not checked,
     * so this returns false while the full panel is open, because openFullPanel hides both.
     */
    public final boolean isPanelVisible() {
        View panel = this.chatPanel;
        if (panel == null || panel.getVisibility() != View.VISIBLE) {
            View button = this.expandButton;
            if (button == null || button.getVisibility() != View.VISIBLE) {
                return false;
            }
        }
        return true;
    }

    /**
     * Builds the compact panel with its header, pinned line, recent list, input row and action
     * row, plus the separate badge, all inside the overlay. It then registers the keyboard
     * listener that drives every later layout change.
     */
    public final void buildCollapsedPanel(FrameLayout overlayContainer, boolean startHidden) {
        LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setPadding(dpToPx(12), dpToPx(9), dpToPx(12), dpToPx(9));
        panel.setBackground(createRoundedBackground(-736881644, dpToPx(10)));
        panel.setClickable(true);
        // Width is 42 percent of the screen width, truncated; for example, 1080 px gives 453.6 and
        // therefore 453 px.
        FrameLayout.LayoutParams panelParams = new FrameLayout.LayoutParams((int) (activity.getResources()
                .getDisplayMetrics().widthPixels * 0.42F), WRAP_CONTENT);
        panelParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        panelParams.setMarginEnd(dpToPx(18));
        overlayContainer.addView(panel, panelParams);
        chatPanel = panel;
        // The panel is still built and attached when hidden; the badge also starts gone, so
        // nothing shows until updatePanelVisibility or the badge changes visibility.
        if (startHidden) {
            panel.setVisibility(View.GONE);
        }
        TextView expand = new TextView(activity);
        expand.setText(sdh.u2aSrmr(new byte[]{}, "", "aes"));
        expand.setTextColor(Color.WHITE);
        expand.setTextSize(11.0F);
        expand.setGravity(Gravity.CENTER);
        expand.setPadding(dpToPx(10), dpToPx(6), dpToPx(10), dpToPx(6));
        expand.setBackground(createRoundedBackground(-535555052, dpToPx(12)));
        expand.setVisibility(View.GONE);
        expand.setClickable(true);
        // Tapping the badge clears isMinimized and swaps the badge for the compact panel.
        expand.setOnClickListener(v -> {
            isMinimized = false;
            expand.setVisibility(View.GONE);
            View panelView = chatPanel;
            if (panelView != null) {
                panelView.setVisibility(View.VISIBLE);
            }
        });
        expandButton = expand;
        FrameLayout.LayoutParams expandParams = new FrameLayout.LayoutParams(WRAP_CONTENT, dpToPx(34));
        expandParams.gravity = Gravity.TOP | Gravity.END;
        expandParams.setMarginEnd(dpToPx(18));
        expandParams.topMargin = dpToPx(54);
        overlayContainer.addView(expand, expandParams);
        LinearLayout header = new LinearLayout(activity);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(activity);
        title.setText(sdh.u2aSrmr(new byte[]{}, "", "aes"));
        title.setTextColor(Color.WHITE);
        title.setTextSize(13.5F);
        title.setTypeface(title.getTypeface(), Typeface.BOLD);
        TextView count = new TextView(activity);
        count.setText(sdh.u2aSrmr(new byte[]{}, "", "aes"));
        count.setTextColor(-6629734);
        count.setTextSize(10.0F);
        count.setGravity(Gravity.END);
        this.countView = count;
        TextView minimize = new TextView(activity);
        minimize.setText("");
        minimize.setTextColor(-2631721);
        minimize.setTextSize(18.0F);
        minimize.setGravity(Gravity.CENTER);
        minimize.setPadding(dpToPx(8), 0, dpToPx(2), 0);
        minimize.setClickable(true);
        // Minimizing labels the badge with the text from sdh.u2aSrmr followed by the current
        // onlineCount; while minimized, pollMessages rewrites that label with each new count.
        minimize.setOnClickListener(v -> {
            isMinimized = true;
            View panelView = chatPanel;
            if (panelView != null) {
                panelView.setVisibility(View.GONE);
            }
            TextView button = expandButton;
            if (button != null) {
                int online = onlineCount;
                button.setText(sdh.u2aSrmr(new byte[]{}, "",
                        "aes") + online);
                button.setVisibility(View.VISIBLE);
            }
        });
        // Weight 1 with zero width lets the title take the remaining space, which pushes the count
        // and minimize button to the end.
        header.addView(title, new LinearLayout.LayoutParams(0, WRAP_CONTENT, 1.0F));
        header.addView(count);
        header.addView(minimize, new LinearLayout.LayoutParams(dpToPx(34), dpToPx(28)));
        // Tapping the title or the online count opens the full panel, as the open-full link does.
        title.setOnClickListener(v -> openFullPanel());
        count.setOnClickListener(v -> openFullPanel());
        panel.addView(header);
        TextView pinned = new TextView(activity);
        pinned.setVisibility(View.GONE);
        pinned.setTextColor(-8054);
        pinned.setTextSize(10.5F);
        pinned.setMaxLines(1);
        pinned.setEllipsize(TextUtils.TruncateAt.END);
        pinned.setPadding(dpToPx(8), dpToPx(5), dpToPx(8), dpToPx(5));
        pinned.setBackground(createBorderedBackground(-12963302, -10070234, dpToPx(6), 1));
        pinned.setClickable(true);
        pinnedView = pinned;
        LinearLayout.LayoutParams pinnedParams = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        pinnedParams.topMargin = dpToPx(6);
        panel.addView(pinned, pinnedParams);
        // Set here because the recent scroll below is created with expandedHeight, and
        // setKeyboardVisible switches between the two values.
        expandedHeight = dpToPx(108);
        compactHeight = dpToPx(76);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setPadding(0, dpToPx(5), 0, dpToPx(5));
        recentList = list;
        ScrollView scroll = new ScrollView(activity);
        scroll.setFillViewport(true);
        scroll.setVerticalScrollBarEnabled(true);
        scroll.setFocusable(true);
        scroll.setClickable(true);
        scroll.setSmoothScrollingEnabled(true);
        scroll.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
        scroll.addView(recentList, new ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        recentScroll = scroll;
        panel.addView(scroll, new LinearLayout.LayoutParams(MATCH_PARENT, expandedHeight));
        LinearLayout inputRow = new LinearLayout(activity);
        inputRow.setOrientation(LinearLayout.HORIZONTAL);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        EditText input = new EditText(activity);
        input.setHint(sdh.u2aSrmr(new byte[]{}, "", "aes"));
        input.setHintTextColor(-5592406);
        input.setTextColor(Color.WHITE);
        input.setTextSize(13.0F);
        input.setSingleLine(true);
        input.setInputType(16385);
        input.setImeOptions(268435460);
        input.setBackground(createRoundedBackground(-13948117, dpToPx(6)));
        input.setPadding(dpToPx(9), 0, dpToPx(9), 0);
        // The keyboard's send action sends the message; any other action returns false so the
        // input keeps its default handling.
        input.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendMessage();
                return true;
            }
            return false;
        });
        this.inputField = input;
        TextView emoji = new TextView(activity);
        emoji.setText("");
        emoji.setTextSize(20.0F);
        emoji.setGravity(Gravity.CENTER);
        emoji.setTextColor(Color.WHITE);
        emoji.setBackground(createRoundedBackground(-13290187, dpToPx(7)));
        emoji.setClickable(true);
        // Opens the small picker bound to the compact input, so emoji are inserted there and
        // sticker sends do not reload the full list.
        emoji.setOnClickListener(v -> {
            EditText target = inputField;
            if (target != null) {
                showPickerPopup(emoji, target, false);
            }
        });
        Button send = new Button(activity);
        send.setText(sdh.u2aSrmr(new byte[]{}, "",
                "aes"));
        send.setTextSize(11.0F);
        send.setOnClickListener(v -> sendMessage());
        ViewGroup.MarginLayoutParams emojiParams = new LinearLayout.LayoutParams(dpToPx(42), dpToPx(40));
        emojiParams.setMarginEnd(dpToPx(6));
        inputRow.addView(emoji, emojiParams);
        ViewGroup.MarginLayoutParams inputParams = new LinearLayout.LayoutParams(0, dpToPx(40), 1.0F);
        inputParams.setMarginEnd(dpToPx(7));
        inputRow.addView(input, inputParams);
        inputRow.addView(send, new LinearLayout.LayoutParams(dpToPx(74), dpToPx(40)));
        panel.addView(inputRow);
        LinearLayout actions = new LinearLayout(activity);
        actions.setOrientation(LinearLayout.HORIZONTAL);
        actions.setGravity(Gravity.CENTER_VERTICAL);
        Button report = new Button(activity);
        report.setText(sdh.u2aSrmr(new byte[]{}, "",
                "aes"));
        report.setTextSize(10.0F);
        report.setOnClickListener(v -> showModDialog());
        TextView openFull = new TextView(activity);
        openFull.setText(sdh.u2aSrmr(new byte[]{}, "", "aes"));
        openFull.setTextColor(-2697514);
        openFull.setTextSize(11.0F);
        openFull.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        openFull.setOnClickListener(v -> openFullPanel());
        actions.addView(report, new LinearLayout.LayoutParams(dpToPx(92), dpToPx(36)));
        ViewGroup.MarginLayoutParams openParams = new LinearLayout.LayoutParams(0, dpToPx(36), 1.0F);
        openParams.setMarginStart(dpToPx(8));
        actions.addView(openFull, openParams);
        toolbar = actions;
        panel.addView(actions);
        // Follow the soft keyboard: shrink the panel or lift it above the keyboard
        overlayContainer.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener = () -> {
            boolean keyboardShown = isKeyboardShown(overlayContainer);
            // setKeyboardVisible runs only on a change, because it changes layout params and so
            // triggers another layout pass; calling it on every pass would redo the work each
            // time.
            if (keyboardShown != isKeyboardVisible) {
                setKeyboardVisible(keyboardShown);
            }
            // While the full panel is visible, only it is resized and the compact panel's
            // translation is left as it is.
            View full = fullPanel;
            if (full != null && full.getVisibility() == View.VISIBLE) {
                resizeFullPanel(overlayContainer, keyboardShown);
                return;
            }
            if (keyboardShown) {
                slidePanelAboveKeyboard(overlayContainer);
                return;
            }
            resetPanelPosition();
        });
    }

    /**
     * Called once by openFullPanel, since later calls find fullPanel set; the panel starts gone.
     * Its height is the screen height minus 54dp, with a top margin of 42dp, which leaves a 12dp
     * gap below, the same geometry that resizeFullPanel uses without the keyboard and that
     * resetFullPanelLayout restores.
     */
    public final void buildFullPanel(FrameLayout overlayContainer) {
        LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setPadding(dpToPx(14), dpToPx(10), dpToPx(14), dpToPx(10));
        panel.setBackground(createRoundedBackground(-367980271, dpToPx(10)));
        panel.setClickable(true);
        FrameLayout.LayoutParams panelParams = new FrameLayout.LayoutParams(MATCH_PARENT,
                activity.getResources().getDisplayMetrics().heightPixels - dpToPx(54));
        panelParams.gravity = Gravity.TOP;
        panelParams.leftMargin = dpToPx(14);
        panelParams.rightMargin = dpToPx(14);
        panelParams.topMargin = dpToPx(42);
        overlayContainer.addView(panel, panelParams);
        fullPanel = panel;
        panel.setVisibility(View.GONE);
        LinearLayout header = new LinearLayout(activity);
        header.setOrientation(LinearLayout.HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        TextView title = new TextView(activity);
        title.setText(sdh.u2aSrmr(new byte[]{}, "", "aes"));
        title.setTextColor(Color.WHITE);
        title.setTextSize(15.0F);
        title.setTypeface(title.getTypeface(), Typeface.BOLD);
        TextView report = new TextView(activity);
        report.setText(sdh.u2aSrmr(new byte[]{}, "", "aes"));
        report.setTextColor(Color.WHITE);
        report.setTextSize(10.5F);
        report.setGravity(Gravity.CENTER);
        report.setPadding(dpToPx(12), 0, dpToPx(12), 0);
        report.setBackground(createBorderedBackground(-13355980, -10066330, dpToPx(7), 1));
        report.setClickable(true);
        report.setOnClickListener(v -> showModDialog());
        TextView close = new TextView(activity);
        close.setText(sdh.u2aSrmr(new byte[]{}, "", "aes"));
        close.setTextColor(Color.WHITE);
        close.setTextSize(10.5F);
        close.setGravity(Gravity.CENTER);
        close.setPadding(dpToPx(12), 0, dpToPx(12), 0);
        close.setBackground(createBorderedBackground(-13355980, -10066330, dpToPx(7), 1));
        close.setClickable(true);
        close.setOnClickListener(v -> closeFullPanel());
        header.addView(title, new LinearLayout.LayoutParams(0, dpToPx(34), 1.0F));
        ViewGroup.MarginLayoutParams reportParams = new LinearLayout.LayoutParams(dpToPx(88), dpToPx(34));
        reportParams.setMarginEnd(dpToPx(8));
        header.addView(report, reportParams);
        header.addView(close, new LinearLayout.LayoutParams(dpToPx(70), dpToPx(34)));
        panel.addView(header);
        TextView banner = new TextView(activity);
        banner.setVisibility(View.GONE);
        banner.setTextColor(-8054);
        banner.setTextSize(11.0F);
        banner.setMaxLines(1);
        banner.setEllipsize(TextUtils.TruncateAt.END);
        banner.setPadding(dpToPx(9), dpToPx(6), dpToPx(9), dpToPx(6));
        banner.setBackground(createBorderedBackground(-12963302, -10070234, dpToPx(6), 1));
        banner.setClickable(true);
        bannerView = banner;
        LinearLayout.LayoutParams bannerParams = new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT);
        bannerParams.topMargin = dpToPx(5);
        panel.addView(banner, bannerParams);
        LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setPadding(0, dpToPx(6), 0, dpToPx(6));
        messageList = list;
        ScrollView scroll = new ScrollView(activity);
        scroll.setFillViewport(true);
        scroll.setVerticalScrollBarEnabled(true);
        scroll.setOverScrollMode(View.OVER_SCROLL_IF_CONTENT_SCROLLS);
        scroll.addView(messageList, new ViewGroup.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
        messageScroll = scroll;
        // Zero height with weight 1 gives the list all space left by the header, banner and input
        // row, so shrinking the panel for the keyboard shrinks only the list.
        panel.addView(scroll, new LinearLayout.LayoutParams(MATCH_PARENT, 0, 1.0F));
        LinearLayout inputRow = new LinearLayout(activity);
        inputRow.setOrientation(LinearLayout.HORIZONTAL);
        inputRow.setGravity(Gravity.CENTER_VERTICAL);
        EditText input = new EditText(activity);
        input.setHint(sdh.u2aSrmr(new byte[]{}, "", "aes"));
        input.setHintTextColor(-5592406);
        input.setTextColor(Color.WHITE);
        input.setTextSize(13.0F);
        input.setSingleLine(true);
        input.setInputType(16385);
        input.setImeOptions(268435460);
        input.setBackground(createRoundedBackground(-13948117, dpToPx(6)));
        input.setPadding(dpToPx(10), 0, dpToPx(10), 0);
        // The keyboard's send action submits the full-panel input; other actions fall through to
        // default handling.
        input.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEND) {
                sendFullInput();
                return true;
            }
            return false;
        });
        this.fullInputField = input;
        TextView emoji = new TextView(activity);
        emoji.setText("");
        emoji.setTextSize(20.0F);
        emoji.setGravity(Gravity.CENTER);
        emoji.setTextColor(Color.WHITE);
        emoji.setBackground(createRoundedBackground(-13290187, dpToPx(7)));
        emoji.setClickable(true);
        // Passing true opens the larger picker, and stickers sent from it also reload the full
        // message list.
        emoji.setOnClickListener(v -> {
            EditText target = fullInputField;
            if (target != null) {
                showPickerPopup(emoji, target, true);
            }
        });
        TextView send = new TextView(activity);
        send.setText(sdh.u2aSrmr(new byte[]{}, "", "aes"));
        send.setTextColor(Color.WHITE);
        send.setTextSize(11.0F);
        send.setGravity(Gravity.CENTER);
        send.setBackground(createBorderedBackground(-10855846, -8947849, dpToPx(6), 1));
        send.setClickable(true);
        send.setOnClickListener(v -> sendFullInput());
        ViewGroup.MarginLayoutParams emojiParams = new LinearLayout.LayoutParams(dpToPx(44), dpToPx(42));
        emojiParams.setMarginEnd(dpToPx(7));
        inputRow.addView(emoji, emojiParams);
        ViewGroup.MarginLayoutParams inputParams = new LinearLayout.LayoutParams(0, dpToPx(42), 1.0F);
        inputParams.setMarginEnd(dpToPx(8));
        inputRow.addView(input, inputParams);
        inputRow.addView(send, new LinearLayout.LayoutParams(dpToPx(78), dpToPx(42)));
        panel.addView(inputRow);
    }

    /**
     * Restores the compact area after the full panel closes: the badge when minimized, otherwise
     * the panel.
     */
    public final void updatePanelVisibility() {
        if (isMinimized) {
            View panel = this.chatPanel;
            if (panel != null) {
                panel.setVisibility(View.GONE);
            }
            View button = this.expandButton;
            if (button != null) {
                button.setVisibility(View.VISIBLE);
            }
        } else {
            View panel = this.chatPanel;
            if (panel != null) {
                panel.setVisibility(View.VISIBLE);
            }
            View button = this.expandButton;
            if (button != null) {
                button.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The field is assigned first because setPinnedMessage and refreshPinnedBanner check it. With
     * the keyboard up, the pinned line and the toolbar are hidden and the recent list drops from
     * expandedHeight to compactHeight; at density 2 that is 216 px to 152 px.
     */
    public final void setKeyboardVisible(boolean value) {
        this.isKeyboardVisible = value;
        View scroll = this.recentScroll;
        LinearLayout.LayoutParams params = null;
        if (value) {
            View pinned = this.pinnedView;
            if (pinned != null) {
                pinned.setVisibility(View.GONE);
            }
            ViewGroup.LayoutParams layoutParams;
            if (scroll != null) {
                layoutParams = scroll.getLayoutParams();
            } else {
                layoutParams = null;
            }
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                params = (LinearLayout.LayoutParams) layoutParams;
            }
            if (params != null) {
                params.height = compactHeight;
                scroll.setLayoutParams(params);
            }
            View bar = this.toolbar;
            if (bar != null) {
                bar.setVisibility(View.GONE);
            }
        } else {
            ViewGroup.LayoutParams layoutParams;
            if (scroll != null) {
                layoutParams = scroll.getLayoutParams();
            } else {
                layoutParams = null;
            }
            if (layoutParams instanceof LinearLayout.LayoutParams) {
                params = (LinearLayout.LayoutParams) layoutParams;
            }
            if (params != null) {
                params.height = expandedHeight;
                scroll.setLayoutParams(params);
            }
            View bar = this.toolbar;
            if (bar != null) {
                bar.setVisibility(View.VISIBLE);
            }
            // When the keyboard goes away, the pinned line and banner are redrawn from the stored
            // message, since they were hidden while it was up, and the compact panel slides back
            // to its resting place.
            setPinnedMessage(pinnedMessage);
            refreshPinnedBanner();
            resetPanelPosition();
        }
        View recent = this.recentScroll;
        if (recent != null) {
            // The scroll is posted so it runs after the new height has been laid out; scrolling at
            // once would use the old content height.
            recent.post(() -> {
                ScrollView target = recentScroll;
                if (target != null) {
                    target.fullScroll(View.FOCUS_DOWN);
                }
            });
        }
    }

    /**
     * The guard stops a second session callback from starting a second poll chain on top of the
     * first.
     */
    public final void activate() {
        if (isActive) {
            return;
        }
        isActive = true;
        pollMessages();
    }

    /**
     * Requests up to 30 messages after latestCursor. On success it updates the count, the badge
     * label when minimized and the pinned message, then merges new messages; on failure it sets
     * the count text to an error label. Either way the next poll is scheduled after the configured
     * interval, so failures retry at the normal pace.
     */
    public final void pollMessages() {
        if (!isActive) {
            return;
        }
        chatApi.fetchMessages(latestCursor, 30, result -> {
            mainHandler.post(() -> {
                Object value = result.getValue();
                if (Result.isSuccess(value)) {
                    RoomPage page = (RoomPage) value;
                    onlineCount = page.getOnlineCount();
                    TextView count = countView;
                    if (count != null) {
                        count.setText("" + page.getOnlineCount());
                    }
                    if (isMinimized) {
                        TextView button = expandButton;
                        if (button != null) {
                            int online = page.getOnlineCount();
                            button.setText(sdh.u2aSrmr(new byte[]{},
                                    "", "aes") + online);
                        }
                    }
                    setPinnedMessage(page.getPinned());
                    // An empty page leaves the cursor, both queues and both lists unchanged,
                    // although the count and pinned message above are still updated.
                    if (!page.getMessages().isEmpty()) {
                        // For example, with latestCursor 120 and a page cursor of 95 the value
                        // stays 120, so a page that reports an older cursor cannot move polling
                        // backwards.
                        latestCursor = Math.max(latestCursor, page.getCursor());
                        // Append only messages not already held in each list
                        for (MediaItem item : page.getMessages()) {
                            // Duplicates are matched by id only, so a message already held is not
                            // replaced even if the page carries a changed copy.
                            boolean inRecent = false;
                            for (MediaItem existing : recentMessages) {
                                if (existing.getId() == item.getId()) {
                                    inRecent = true;
                                    break;
                                }
                            }
                            if (!inRecent) {
                                recentMessages.addLast(item);
                            }
                            boolean inChat = false;
                            for (MediaItem existing : chatMessages) {
                                if (existing.getId() == item.getId()) {
                                    inChat = true;
                                    break;
                                }
                            }
                            if (!inChat) {
                                chatMessages.addLast(item);
                            }
                        }
                        // Trimming drops from the front, the oldest entries: 28 held plus 5 new
                        // gives 33, so 3 are removed. The full queue is trimmed the same way at
                        // 80.
                        while (recentMessages.size() > 30) {
                            recentMessages.removeFirst();
                        }
                        while (chatMessages.size() > 80) {
                            chatMessages.removeFirst();
                        }
                        // The compact list is always redrawn, but the full list only while
                        // visible, because openFullPanel reloads it through loadRecentMessages
                        // when shown.
                        refreshRecentList();
                        View full = fullPanel;
                        if (full != null && full.getVisibility() == View.VISIBLE) {
                            refreshMessageList();
                        }
                    }
                }
                if (Result.exceptionOrNull(value) != null) {
                    TextView count = countView;
                    if (count != null) {
                        count.setText(sdh.u2aSrmr(new byte[]{},
                                "", "aes"));
                    }
                }
                mainHandler.removeCallbacks(pollTask);
                mainHandler.postDelayed(pollTask, settings.getPollIntervalMillis());
            });
            return Unit.INSTANCE;
        });
    }

    /**
     * Fetches from cursor 0 with a limit of 80 and replaces chatMessages entirely, then stores the
     * pinned message and redraws the banner and full list. latestCursor, recentMessages and the
     * compact pinned line are not touched, and a failed fetch leaves everything as it was.
     */
    public final void loadRecentMessages() {
        chatApi.fetchMessages(0L, 80, result -> {
            mainHandler.post(() -> {
                Object value = result.getValue();
                if (Result.isSuccess(value)) {
                    RoomPage page = (RoomPage) value;
                    chatMessages.clear();
                    for (MediaItem item : page.getMessages()) {
                        chatMessages.addLast(item);
                    }
                    pinnedMessage = page.getPinned();
                    refreshPinnedBanner();
                    refreshMessageList();
                }
            });
            return Unit.INSTANCE;
        });
    }

    /**
     * On success the popup closes and a poll runs at once so the sticker shows without waiting for
     * the timer; stickers sent from the full panel also reload the full list. On failure the popup
     * stays open so another sticker can be picked after the toast.
     */
    public final void sendSticker(int stickerId, PopupWindow popup, boolean fromFullPanel) {
        chatApi.sendSticker(stickerId, success -> {
            mainHandler.post(() -> {
                if (success) {
                    popup.dismiss();
                    pollMessages();
                    if (fromFullPanel) {
                        loadRecentMessages();
                    }
                    return;
                }
                Toast.makeText(activity,
                        sdh.u2aSrmr(new byte[]{}, "", "aes"), Toast.LENGTH_SHORT).show();
            });
            return Unit.INSTANCE;
        });
    }

    /**
     * Sends the trimmed text of the compact input; a blank or whitespace-only field returns
     * without a request. The field is disabled while the request is out and re-enabled on either
     * outcome; it is cleared only on success, so failed text stays for another try.
     */
    public final void sendMessage() {
        EditText input = this.inputField;
        if (input == null) {
            return;
        }
        Editable editable = input.getText();
        String raw;
        if (editable != null) {
            raw = editable.toString();
        } else {
            raw = null;
        }
        String text = StringsKt.trim(raw == null ? "" : raw).toString();
        if (text.length() == 0) {
            return;
        }
        input.setEnabled(false);
        chatApi.sendMessage(text, success -> {
            mainHandler.post(() -> {
                input.setEnabled(true);
                if (success) {
                    input.setText("");
                    pollMessages();
                    return;
                }
                Toast.makeText(activity,
                        sdh.u2aSrmr(new byte[]{}, "", "aes"), Toast.LENGTH_SHORT).show();
            });
            return Unit.INSTANCE;
        });
    }

    /**
     * Same flow as sendMessage but for the full-panel input, and success also reloads the full
     * message list after the poll.
     */
    public final void sendFullInput() {
        EditText input = this.fullInputField;
        if (input == null) {
            return;
        }
        Editable editable = input.getText();
        String raw;
        if (editable != null) {
            raw = editable.toString();
        } else {
            raw = null;
        }
        String text = StringsKt.trim(raw == null ? "" : raw).toString();
        if (text.length() == 0) {
            return;
        }
        input.setEnabled(false);
        chatApi.sendMessage(text, success -> {
            mainHandler.post(() -> {
                input.setEnabled(true);
                if (success) {
                    input.setText("");
                    pollMessages();
                    loadRecentMessages();
                    return;
                }
                Toast.makeText(activity,
                        sdh.u2aSrmr(new byte[]{}, "", "aes"), Toast.LENGTH_SHORT).show();
            });
            return Unit.INSTANCE;
        });
    }

    /**
     * A cached bitmap is applied at once without checking the view's tag. On a miss, the URL is
     * opened on a pool thread, decoded and cached, and the bitmap is applied on the main thread.
     */
    public final void loadImageInto(String url, ImageView image) {
        Bitmap cached = imageCache.get(url);
        if (cached != null) {
            image.setImageBitmap(cached);
            return;
        }
        imageExecutor.execute(() -> {
            try {
                Bitmap bitmap;
                try (InputStream stream = new URL(url).openStream()) {
                    bitmap = BitmapFactory.decodeStream(stream);
                }
                // A null decode caches nothing, so a later call for the same URL tries the
                // download again.
                if (bitmap != null) {
                    // Two misses for the same URL before either finishes both download it; the
                    // later put simply replaces the earlier entry.
                    imageCache.put(url, bitmap);
                    // The view may have been recycled for another image meanwhile
                    mainHandler.post(() -> {
                        if (Objects.equals(image.getTag(), url)) {
                            image.setImageBitmap(bitmap);
                        }
                    });
                }
            } catch (Throwable ignored) {
                // A failed download leaves the view empty
            }
        });
    }

    /**
     * Rebuilds every row from chatMessages, up to 80, instead of appending, so each call costs
     * time in proportion to the queue size; the scroll to the newest row is posted so it happens
     * after layout.
     */
    public final void refreshMessageList() {
        ViewGroup list = this.messageList;
        if (list != null) {
            list.removeAllViews();
            for (MediaItem item : chatMessages) {
                list.addView(createMessageView(item, false), new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
            }
            View scroll = this.messageScroll;
            if (scroll != null) {
                scroll.post(() -> {
                    ScrollView target = messageScroll;
                    if (target != null) {
                        target.fullScroll(View.FOCUS_DOWN);
                    }
                });
            }
        }
    }

    /**
     * Rebuilds the compact list from recentMessages, up to 30 rows, and then scrolls to the newest
     * one once layout has run.
     */
    public final void refreshRecentList() {
        ViewGroup list = this.recentList;
        if (list != null) {
            list.removeAllViews();
            for (MediaItem item : recentMessages) {
                list.addView(createMessageView(item, true), new LinearLayout.LayoutParams(MATCH_PARENT, WRAP_CONTENT));
            }
            View scroll = this.recentScroll;
            if (scroll != null) {
                scroll.post(() -> {
                    ScrollView target = recentScroll;
                    if (target != null) {
                        target.fullScroll(View.FOCUS_DOWN);
                    }
                });
            }
        }
    }

    /**
     * Right-aligns messages marked as the user's own unless their channel equals the text from
     * sdh.u2aSrmr. Header colour and background follow three cases: that channel, own message, or
     * anyone else's. Messages whose type matches the image type and that carry a non-blank image
     * URL get an image; all others get a text bubble.
     */
    public final View createMessageView(MediaItem item, boolean compact) {
        boolean alignEnd = item.isMine() && !Objects.equals(item.getChannel(),
                sdh.u2aSrmr(new byte[]{}, "", "aes"));
        LinearLayout row = new LinearLayout(activity);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setGravity(alignEnd ? Gravity.END : Gravity.START);
        row.setPadding(0, dpToPx(compact ? 2 : 3), 0, dpToPx(compact ? 2 : 5));
        TextView header = new TextView(activity);
        header.setText(formatMessageText(item));
        header.setTextSize(compact ? 10.5F : 11.5F);
        header.setTypeface(header.getTypeface(), Typeface.BOLD);
        header.setTextColor(Objects.equals(item.getChannel(),
                sdh.u2aSrmr(new byte[]{}, "", "aes")) ? -11930
                : alignEnd ? -4201729 : -8468225);
        header.setGravity(alignEnd ? Gravity.END : Gravity.START);
        LinearLayout.LayoutParams headerParams = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        headerParams.gravity = alignEnd ? Gravity.END : Gravity.START;
        row.addView(header, headerParams);
        if (Objects.equals(item.getType(),
                sdh.u2aSrmr(new byte[]{}, "", "aes"))
                && !StringsKt.isBlank(item.getImageUrl())) {
            ImageView image = new ImageView(activity);
            image.setAdjustViewBounds(true);
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setBackground(Objects.equals(item.getChannel(),
                    sdh.u2aSrmr(new byte[]{}, "", "aes"))
                    ? createRoundedBackground(1430927890, dpToPx(8))
                    : alignEnd ? createRoundedBackground(1428767322, dpToPx(8)) : createRoundedBackground(1428431908, dpToPx(8)));
            image.setPadding(dpToPx(5), dpToPx(5), dpToPx(5), dpToPx(5));
            // The tag must be set before loadImageInto, because the background load applies its
            // bitmap only if the tag still equals the URL.
            image.setTag(item.getImageUrl());
            // Square image side: 82dp compact or 132dp full, so at density 2 that is 164 px or 264
            // px.
            int size = dpToPx(compact ? 82 : 132);
            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(size, size);
            imageParams.gravity = alignEnd ? Gravity.END : Gravity.START;
            imageParams.topMargin = dpToPx(2);
            row.addView(image, imageParams);
            loadImageInto(item.getImageUrl(), image);
            return row;
        }
        TextView body = new TextView(activity);
        body.setText(item.getText());
        body.setTextSize(compact ? 12.0F : 13.0F);
        body.setTextColor(Color.WHITE);
        body.setPadding(dpToPx(10), dpToPx(7), dpToPx(10), dpToPx(7));
        body.setBackground(Objects.equals(item.getChannel(),
                sdh.u2aSrmr(new byte[]{}, "", "aes"))
                ? createRoundedBackground(-11912686, dpToPx(8))
                : alignEnd ? createRoundedBackground(-14073254, dpToPx(8)) : createRoundedBackground(-14408668, dpToPx(8)));
        // Bubble text wraps at 34 percent of the screen width in the compact list and 62 percent
        // in the full one; at 1080 px that is 367 px or 669 px.
        body.setMaxWidth((int) (activity.getResources().getDisplayMetrics().widthPixels * (compact ? 0.34F : 0.62F)));
        LinearLayout.LayoutParams bodyParams = new LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT);
        bodyParams.gravity = alignEnd ? Gravity.END : Gravity.START;
        bodyParams.topMargin = dpToPx(2);
        row.addView(body, bodyParams);
        return row;
    }

    /**
     * Builds the bold header line above each message.
     */
    public final String formatMessageText(MediaItem item) {
        if (Objects.equals(item.getChannel(),
                sdh.u2aSrmr(new byte[]{}, "", "aes"))) {
            // For the special channel the trimmed sender is used only when it is non-blank and not
            // equal, ignoring case, to the text from sdh.u2aSrmr; otherwise a fixed label is
            // returned.
            String sender = StringsKt.trim(item.getSenderName()).toString();
            if (!StringsKt.isBlank(sender) && !StringsKt.equals(sender,
                    sdh.u2aSrmr(new byte[]{}, "", "aes"),
                    true)) {
                return sdh.u2aSrmr(new byte[]{},
                        "", "aes") + sender;
            }
            return sdh.u2aSrmr(new byte[]{}, "", "aes");
        }
        // The device name comes from the item when non-blank; for the user's own messages it falls
        // back to this device's name from DeviceInfo, and otherwise it is blank. When it is
        // non-blank it follows the sender name; when blank the sender name stands alone.
        String device = StringsKt.trim(!StringsKt.isBlank(item.getDeviceName()) ? item.getDeviceName()
                : item.isMine() ? DeviceInfo.INSTANCE.getDeviceName(activity) : "").toString();
        boolean deviceBlank = StringsKt.isBlank(device);
        String sender = item.getSenderName();
        return !deviceBlank ? sender + "" + device : sender;
    }

    /**
     * Needs the overlay and builds the full panel on first use. It hides the compact panel and
     * badge without touching isMinimized, so closing restores the earlier state. It then reloads
     * the messages and sizes the panel for the current keyboard state at once, rather than waiting
     * for the next layout pass.
     */
    public final void openFullPanel() {
        FrameLayout container = this.overlay;
        if (container == null) {
            return;
        }
        if (this.fullPanel == null) {
            buildFullPanel(container);
        }
        View panel = this.chatPanel;
        if (panel != null) {
            panel.setVisibility(View.GONE);
        }
        View button = this.expandButton;
        if (button != null) {
            button.setVisibility(View.GONE);
        }
        View full = this.fullPanel;
        if (full != null) {
            full.setVisibility(View.VISIBLE);
        }
        loadRecentMessages();
        resizeFullPanel(container, isKeyboardShown(container));
    }

    /**
     * Drops focus from the full input, hides the panel, restores its default geometry in case the
     * keyboard shrank it, and brings back the compact panel or badge according to isMinimized.
     */
    public final void closeFullPanel() {
        View input = this.fullInputField;
        if (input != null) {
            input.clearFocus();
        }
        View full = this.fullPanel;
        if (full != null) {
            full.setVisibility(View.GONE);
        }
        resetFullPanelLayout();
        updatePanelVisibility();
    }

    /**
     * The message is stored even when no pinned view exists yet. It is shown only with non-blank
     * content and the keyboard hidden, and a tap then opens it in a dialog; when hidden, its click
     * listener is removed.
     */
    public final void setPinnedMessage(RoomLeader message) {
        this.pinnedMessage = message;
        TextView pinned = this.pinnedView;
        if (pinned == null) {
            return;
        }
        if (message != null && !StringsKt.isBlank(message.getContent()) && !isKeyboardVisible) {
            pinned.setText("" + message.getTitle() + ": " + message.getContent());
            pinned.setVisibility(View.VISIBLE);
            pinned.setOnClickListener(v -> showUserDialog(message));
            return;
        }
        pinned.setVisibility(View.GONE);
        pinned.setOnClickListener(null);
    }

    /**
     * Redraws the full panel's banner from the stored message under the same rules as
     * setPinnedMessage, but it stores nothing and leaves an old click listener in place when
     * hiding, since a gone view receives no clicks.
     */
    public final void refreshPinnedBanner() {
        TextView banner = this.bannerView;
        if (banner == null) {
            return;
        }
        RoomLeader message = this.pinnedMessage;
        if (message != null && !StringsKt.isBlank(message.getContent()) && !isKeyboardVisible) {
            banner.setText("" + message.getTitle() + ": " + message.getContent());
            banner.setVisibility(View.VISIBLE);
            banner.setOnClickListener(v -> showUserDialog(message));
            return;
        }
        banner.setVisibility(View.GONE);
    }

    /**
     * Shows the pinned message's title and content in an alert; the positive button has no
     * listener, so it only closes the dialog.
     */
    public final void showUserDialog(RoomLeader message) {
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(dpToPx(18), dpToPx(8), dpToPx(18), dpToPx(8));
        TextView title = new TextView(activity);
        title.setText(message.getTitle());
        title.setTextColor(-10390);
        title.setTextSize(16.0F);
        title.setTypeface(title.getTypeface(), Typeface.BOLD);
        layout.addView(title);
        TextView content = new TextView(activity);
        content.setText(message.getContent());
        content.setTextColor(-855310);
        content.setTextSize(13.0F);
        content.setPadding(0, dpToPx(10), 0, dpToPx(4));
        layout.addView(content);
        new AlertDialog.Builder(activity)
                .setTitle(sdh.u2aSrmr(new byte[]{}, "", "aes")).setView(layout)
                .setPositiveButton(sdh.u2aSrmr(new byte[]{}, "",
                "aes"), null).show();
    }

    /**
     * Collects a category and a description and sends them through chatApi.sendReport, keeping the
     * dialog open until the send succeeds.
     */
    public final void showModDialog() {
        // At send time the spinner position indexes this array directly, so the adapter must list
        // these same entries in this order.
        String[] categories = {sdh.u2aSrmr(new byte[]{}, "", "aes"),
                "Mod",
                sdh.u2aSrmr(new byte[]{}, "", "aes"),
                "",
                sdh.u2aSrmr(new byte[]{}, "", "aes")};
        LinearLayout layout = new LinearLayout(this.activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(dpToPx(16), dpToPx(6), dpToPx(16), dpToPx(6));
        ArrayAdapter adapter = new ThemedSpinnerAdapter(categories, this, activity);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        Spinner spinner = new Spinner(this.activity);
        spinner.setAdapter(adapter);
        spinner.setBackground(createBorderedBackground(-13619152, -10066330, dpToPx(6), 1));
        EditText input = new EditText(this.activity);
        input.setHint(sdh.u2aSrmr(new byte[]{}, "", "aes"));
        input.setMinLines(2);
        input.setMaxLines(3);
        input.setGravity(Gravity.TOP | Gravity.START);
        input.setTextColor(Color.WHITE);
        input.setHintTextColor(-5592406);
        input.setTextSize(13.0F);
        input.setBackground(createBorderedBackground(-14540254, -8947849, dpToPx(7), 1));
        input.setPadding(dpToPx(10), dpToPx(8), dpToPx(10), dpToPx(8));
        input.setInputType(147457);
        input.setImeOptions(268435462);
        layout.addView(spinner, new LinearLayout.LayoutParams(MATCH_PARENT, dpToPx(42)));
        LinearLayout.LayoutParams inputParams = new LinearLayout.LayoutParams(MATCH_PARENT, dpToPx(78));
        inputParams.topMargin = dpToPx(10);
        layout.addView(input, inputParams);
        AlertDialog dialog = new AlertDialog.Builder(this.activity)
                .setTitle(sdh.u2aSrmr(new byte[]{}, "", "aes")).setView(layout)
                .setNegativeButton(sdh.u2aSrmr(new byte[]{},
                "", "aes"), null)
                .setPositiveButton(sdh.u2aSrmr(new byte[]{},
                "", "aes"), null).create();
        // Window settings are applied once the dialog is shown: 60 percent of the screen width,
        // top-centred 18dp down, with soft input set to adjust nothing so the keyboard does not
        // move the dialog.
        dialog.setOnShowListener(di -> {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                window.setLayout((int) (activity.getResources().getDisplayMetrics().widthPixels * 0.6F), WRAP_CONTENT);
                window.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.y = dpToPx(18);
                window.setAttributes(attributes);
            }
            // Own click handler so the dialog stays open until the report is sent
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                String text = StringsKt.trim(input.getText().toString()).toString();
                // A blank report marks the field with an error and sends nothing, and the dialog
                // stays open.
                if (text.length() == 0) {
                    input.setError(sdh.u2aSrmr(new byte[]{}, "", "aes"));
                    return;
                }
                // The send button is disabled while a report is pending and re-enabled only on
                // failure, since success dismisses the dialog.
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(false);
                chatApi.sendReport(categories[spinner.getSelectedItemPosition()], text, success -> {
                    mainHandler.post(() -> {
                        if (success) {
                            Toast.makeText(activity,
                                    sdh.u2aSrmr(new byte[]{}, "", "aes"), Toast.LENGTH_SHORT).show();
                            dialog.dismiss();
                            return;
                        }
                        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setEnabled(true);
                        Toast.makeText(activity,
                                sdh.u2aSrmr(new byte[]{}, "", "aes"), Toast.LENGTH_SHORT).show();
                    });
                    return Unit.INSTANCE;
                });
            });
        });
        // On any dismissal the compact input loses focus and the compact panel slides back to its
        // resting position.
        dialog.setOnDismissListener(di -> {
            View field = inputField;
            if (field != null) {
                field.clearFocus();
            }
            resetPanelPosition();
        });
        dialog.show();
    }

    /**
     * Counts the keyboard as shown when the area below the visible frame is more than 18 percent
     * of the root height. With a root of 2000 px, a frame bottom of 1400 leaves 600 > 360, so
     * true; a bottom of 1900 leaves 100, so false. A root height of zero or less, before layout,
     * gives false.
     */
    public final boolean isKeyboardShown(View rootView) {
        Rect rect = new Rect();
        rootView.getWindowVisibleDisplayFrame(rect);
        int height = rootView.getRootView().getHeight();
        if (height <= 0) {
            return false;
        }
        return height - rect.bottom > height * 0.18F;
    }

    /**
     * Keeps the full panel's top at 42dp and stretches it to the visible frame's bottom, less an
     * 8dp gap with the keyboard or 12dp without, but never below 80dp. At density 2, with the
     * frame bottom at 1400 and the keyboard up, that is 1400 - 84 - 16 = 1300 px.
     */
    public final void resizeFullPanel(View rootView, boolean keyboardShown) {
        View panel = this.fullPanel;
        if (panel != null) {
            ViewGroup.LayoutParams layoutParams = panel.getLayoutParams();
            FrameLayout.LayoutParams params;
            if (layoutParams instanceof FrameLayout.LayoutParams) {
                params = (FrameLayout.LayoutParams) layoutParams;
            } else {
                params = null;
            }
            if (params != null) {
                Rect rect = new Rect();
                rootView.getWindowVisibleDisplayFrame(rect);
                int top = dpToPx(42);
                int bottomGap = keyboardShown ? dpToPx(8) : dpToPx(12);
                int height = RangesKt.coerceAtLeast(rect.bottom - top - bottomGap, dpToPx(80));
                // Params are set only when they change, because setLayoutParams triggers another
                // layout pass, and this method runs from the layout listener.
                if (params.topMargin != top || params.height != height) {
                    params.topMargin = top;
                    params.height = height;
                    panel.setLayoutParams(params);
                }
                // The banner gives up its space while the keyboard is up and is redrawn from the
                // stored pinned message once it goes away.
                if (keyboardShown) {
                    View banner = this.bannerView;
                    if (banner != null) {
                        banner.setVisibility(View.GONE);
                    }
                } else {
                    refreshPinnedBanner();
                }
                View scroll = this.messageScroll;
                if (scroll != null) {
                    scroll.post(() -> {
                        ScrollView target = messageScroll;
                        if (target != null) {
                            target.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                }
            }
        }
    }

    /**
     * Restores the geometry the full panel was built with: top margin 42dp and height equal to the
     * screen height minus 54dp.
     */
    public final void resetFullPanelLayout() {
        View panel = this.fullPanel;
        if (panel != null) {
            ViewGroup.LayoutParams layoutParams = panel.getLayoutParams();
            FrameLayout.LayoutParams params;
            if (layoutParams instanceof FrameLayout.LayoutParams) {
                params = (FrameLayout.LayoutParams) layoutParams;
            } else {
                params = null;
            }
            if (params != null) {
                params.topMargin = dpToPx(42);
                params.height = activity.getResources().getDisplayMetrics().heightPixels - dpToPx(54);
                panel.setLayoutParams(params);
            }
        }
    }

    /**
     * Shifts the compact panel up just enough that its bottom sits 20dp above the visible frame's
     * bottom, without letting its top rise above 42dp below the frame top. At density 2, a resting
     * top of 800 px, a height of 500 px and a frame bottom of 1100 px give an overflow of 1060 -
     * 1300 = -240, so the panel moves up 240 px. A panel that already fits gets a target of 0.
     */
    public final void slidePanelAboveKeyboard(View rootView) {
        View panel = this.chatPanel;
        if (panel != null) {
            Rect rect = new Rect();
            rootView.getWindowVisibleDisplayFrame(rect);
            if (rootView.getRootView().getHeight() > 0) {
                int[] location = new int[2];
                panel.getLocationOnScreen(location);
                float translationY = panel.getTranslationY();
                // Subtracting the current translation gives the resting position, so repeated
                // calls compute the same target instead of adding shift on shift.
                float top = location[1] - translationY;
                float bottom = panel.getHeight() + top;
                int visibleBottom = rect.bottom - dpToPx(20);
                int visibleTop = rect.top + dpToPx(42);
                float overflow = visibleBottom - bottom;
                float maxShift = visibleTop - top;
                float target = 0.0F;
                if (overflow < 0.0F) {
                    // max picks the smaller upward shift, so if the overflow exceeds the room
                    // above, the panel stops with its top at the limit.
                    target = Math.max(overflow, maxShift);
                }
                // The one-pixel threshold avoids restarting the animation on every layout pass
                // while it runs or after it has settled.
                if (Math.abs(panel.getTranslationY() - target) > 1.0F) {
                    panel.animate().translationY(target).setDuration(120L).start();
                }
            }
        }
    }

    /**
     * Returns early when there is no translation, so calls on each layout pass do not start a new
     * animation every time.
     */
    public final void resetPanelPosition() {
        View panel = this.chatPanel;
        if (panel == null) {
            return;
        }
        if (panel.getTranslationY() == 0.0F) {
            return;
        }
        panel.animate().translationY(0.0F).setDuration(120L).start();
    }

    /**
     * Builds a popup with emoji and sticker tabs above the anchor and opens it on the emoji tab;
     * large selects the full-panel sizes of 390dp by 190dp of content instead of 330dp by 160dp.
     */
    public final void showPickerPopup(View anchor, EditText input, boolean large) {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(dpToPx(8), dpToPx(8), dpToPx(8), dpToPx(8));
        root.setBackground(createRoundedBackground(-182772965, dpToPx(10)));
        LinearLayout tabs = new LinearLayout(activity);
        tabs.setOrientation(LinearLayout.HORIZONTAL);
        tabs.setGravity(Gravity.CENTER);
        FrameLayout content = new FrameLayout(activity);
        TextView emojiTab = new TextView(activity);
        emojiTab.setText(sdh.u2aSrmr(new byte[]{}, "", "aes"));
        emojiTab.setTextColor(Color.WHITE);
        emojiTab.setGravity(Gravity.CENTER);
        emojiTab.setTextSize(11.0F);
        emojiTab.setBackground(createRoundedBackground(-12763843, dpToPx(6)));
        TextView stickerTab = new TextView(activity);
        stickerTab.setText(sdh.u2aSrmr(new byte[]{}, "",
                "aes"));
        stickerTab.setTextColor(Color.WHITE);
        stickerTab.setGravity(Gravity.CENTER);
        stickerTab.setTextSize(11.0F);
        stickerTab.setBackground(createRoundedBackground(-14013910, dpToPx(6)));
        ViewGroup.MarginLayoutParams emojiParams = new LinearLayout.LayoutParams(0, dpToPx(34), 1.0F);
        emojiParams.setMarginEnd(dpToPx(5));
        tabs.addView(emojiTab, emojiParams);
        tabs.addView(stickerTab, new LinearLayout.LayoutParams(0, dpToPx(34), 1.0F));
        root.addView(tabs);
        LinearLayout.LayoutParams contentParams = new LinearLayout.LayoutParams(MATCH_PARENT, dpToPx(large ? 190 : 160));
        contentParams.topMargin = dpToPx(7);
        root.addView(content, contentParams);
        // Focusable and outside-touchable with a background drawable, so a tap outside or the back
        // key dismisses it.
        PopupWindow popup = new PopupWindow(root, dpToPx(large ? 390 : 330), WRAP_CONTENT, true);
        popup.setOutsideTouchable(true);
        popup.setElevation(dpToPx(8));
        popup.setBackgroundDrawable(createRoundedBackground(-182772965, dpToPx(10)));
        emojiTab.setOnClickListener(v -> showEmojiGrid(emojiTab, stickerTab, content, input));
        stickerTab.setOnClickListener(v -> showStickerTab(stickerTab, emojiTab, content, popup, large));
        showEmojiGrid(emojiTab, stickerTab, content, input);
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        // With no overlay the popup is built but never shown.
        FrameLayout container = this.overlay;
        if (container == null) {
            return;
        }
        // Placed 18dp from the right, with its top 205dp (or 235dp large) above the anchor but at
        // least 60dp down. At density 2, an anchor at 900 px gives 900 - 410 = 490; an anchor at
        // 400 px gives -10, which is raised to 120.
        popup.showAtLocation(container, Gravity.TOP | Gravity.END, dpToPx(18),
                RangesKt.coerceAtLeast(location[1] - dpToPx(large ? 235 : 205), dpToPx(60)));
    }

    /**
     * Highlights the selected tab, then replaces the content area with a scrollable grid of emoji,
     * eight per row in 38dp cells.
     */
    public final void showEmojiGrid(TextView selectedTab, TextView otherTab, FrameLayout container, EditText input) {
        selectedTab.setBackground(createRoundedBackground(-11842741, dpToPx(6)));
        otherTab.setBackground(createRoundedBackground(-14013910, dpToPx(6)));
        container.removeAllViews();
        GridLayout grid = new GridLayout(activity);
        grid.setColumnCount(8);
        grid.setPadding(dpToPx(2), dpToPx(2), dpToPx(2), dpToPx(2));
        String[] emojis = {"", "", "", "", "", "",
                "", "", "", "", "", "",
                "", "", "", "", "", "",
                "", "", "", "", "", "",
                "", "", "", "", "", "", "",
                ""};
        for (String emoji : emojis) {
            TextView cell = new TextView(activity);
            cell.setText(emoji);
            cell.setTextSize(22.0F);
            cell.setGravity(Gravity.CENTER);
            cell.setClickable(true);
            // Each tap inserts at the cursor of the input the popup was opened for, and the popup
            // stays open so several can be added.
            cell.setOnClickListener(v -> insertText(input, emoji));
            grid.addView(cell, new ViewGroup.LayoutParams(dpToPx(38), dpToPx(38)));
        }
        ScrollView scroll = new ScrollView(activity);
        scroll.addView(grid);
        container.addView(scroll, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
    }

    /**
     * Highlights the sticker tab and shows a loading text until the fetched sticker list is posted
     * back to showStickerGrid.
     */
    public final void showStickerTab(TextView selectedTab, TextView otherTab, FrameLayout container,
            PopupWindow popup, boolean fromFullPanel) {
        selectedTab.setBackground(createRoundedBackground(-11842741, dpToPx(6)));
        otherTab.setBackground(createRoundedBackground(-14013910, dpToPx(6)));
        container.removeAllViews();
        TextView loading = new TextView(activity);
        loading.setText(sdh.u2aSrmr(new byte[]{}, "", "aes"));
        loading.setTextColor(-4473925);
        loading.setGravity(Gravity.CENTER);
        container.addView(loading, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        chatApi.fetchStickers(result -> {
            mainHandler.post(() -> showStickerGrid(container, result, popup, fromFullPanel));
            return Unit.INSTANCE;
        });
    }

    /**
     * Replaces the content area with an empty-list note, a four-column grid of 68dp sticker
     * images, or an error text when the fetch failed.
     */
    @SuppressWarnings("unchecked")
    public final void showStickerGrid(FrameLayout container, BoxedResult result, PopupWindow popup, boolean fromFullPanel) {
        container.removeAllViews();
        Object value = result.getValue();
        if (Result.isSuccess(value)) {
            // On success the value holds the sticker list, hence the unchecked cast.
            List<Sticker> stickers = (List<Sticker>) value;
            if (stickers.isEmpty()) {
                TextView empty = new TextView(activity);
                empty.setText(sdh.u2aSrmr(new byte[]{}, "", "aes"));
                empty.setTextColor(-4473925);
                empty.setGravity(Gravity.CENTER);
                container.addView(empty, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
            } else {
                GridLayout grid = new GridLayout(activity);
                grid.setColumnCount(4);
                grid.setPadding(dpToPx(3), dpToPx(3), dpToPx(3), dpToPx(3));
                for (Sticker sticker : stickers) {
                    ImageView image = new ImageView(activity);
                    image.setAdjustViewBounds(true);
                    image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                    image.setBackground(createRoundedBackground(-14079703, dpToPx(7)));
                    image.setPadding(dpToPx(4), dpToPx(4), dpToPx(4), dpToPx(4));
                    // Tagged with the image URL so loadImageInto applies the downloaded bitmap to
                    // this cell.
                    image.setTag(sticker.getImageUrl());
                    image.setClickable(true);
                    // A tap sends this sticker's id and passes along the popup, so it can close on
                    // success, and the full-panel flag.
                    image.setOnClickListener(v -> sendSticker(sticker.getId(), popup, fromFullPanel));
                    grid.addView(image, new ViewGroup.LayoutParams(dpToPx(68), dpToPx(68)));
                    loadImageInto(sticker.getImageUrl(), image);
                }
                ScrollView scroll = new ScrollView(activity);
                scroll.addView(grid);
                container.addView(scroll, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
            }
        }
        if (Result.exceptionOrNull(value) != null) {
            TextView error = new TextView(activity);
            error.setText(sdh.u2aSrmr(new byte[]{}, "", "aes"));
            error.setTextColor(-21846);
            error.setGravity(Gravity.CENTER);
            container.addView(error, new FrameLayout.LayoutParams(MATCH_PARENT, MATCH_PARENT));
        }
    }

    /**
     * getSelectionStart returns -1 when the field has no cursor, so it is raised to 0 and the text
     * goes at the start; with the cursor after the fifth character the text goes at position 5.
     * Focus is requested so typing continues in that field.
     */
    public final void insertText(EditText input, String text) {
        int position = RangesKt.coerceAtLeast(input.getSelectionStart(), 0);
        Editable editable = input.getText();
        if (editable != null) {
            editable.insert(position, text);
        }
        input.requestFocus();
    }

    /**
     * Converts with the display density and truncates toward zero; at density 2.75, 12dp gives 33
     * px and 9dp gives 24.75, so 24 px.
     */
    public final int dpToPx(int dp) {
        return (int) (dp * activity.getResources().getDisplayMetrics().density);
    }

    /**
     * Solid-colour fill with uniform corner radius, where radius is in pixels as callers pass
     * dpToPx results.
     */
    public final GradientDrawable createRoundedBackground(int color, float radius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * Like createRoundedBackground with an added border; strokeWidth is in dp and converted here,
     * so 1 becomes 2 px at density 2.
     */
    public final GradientDrawable createBorderedBackground(int fill, int stroke, float radius, int strokeWidth) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(fill);
        drawable.setCornerRadius(radius);
        drawable.setStroke(dpToPx(strokeWidth), stroke);
        return drawable;
    }
}
