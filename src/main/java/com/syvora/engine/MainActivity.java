/*
 * Runs the launcher's main screen, which has three tab pages: home, marketplace and info. The home
 * page holds a launch button and add-on switches, and the marketplace page is built the first time
 * its tab is opened. A launch needs an EngineDetector.LaunchState, which arrives asynchronously. A
 * button press made before detection finishes is stored in launchPending and replayed by the
 * detection callback, while a full-screen overlay covers the window. Marketplace content starts
 * with a token request, then JSON requests on a Volley queue fill horizontal rows or a
 * three-column grid of cards. Each card opens MarketplaceDetailActivity. A file opened through the
 * intent is copied to cache and its path is put back on the intent as an extra, so launchGame can
 * resolve it later and pass it to the game.
 */
package com.syvora.engine;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.syvora.engine.Launcher.GameActivity;
import com.unity3d.player.GameConfigGuard;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import app.resources.Action;
import app.resources.AddonApi;
import app.resources.AppStateStore;
import app.resources.Callback;
import app.resources.CollectionJoiner;
import app.resources.ConstructorMarker;
import app.resources.DirectGameLauncher;
import app.resources.EngineDetector;
import app.resources.FileImportHelper;
import app.resources.GeneratedMarker;
import app.resources.ProductCategory;
import app.resources.ListFactory;
import app.resources.MarketplaceAuth;
import app.resources.MarketplaceItem;
import app.resources.NonNull;
import app.resources.Nullable;
import app.resources.PrimaryAddonSetting;
import app.resources.SecondaryAddonSetting;
import app.resources.SourceMap;
import app.resources.StringDecoder;
import app.resources.StringMatcher;
import app.resources.StringUtils;
import app.resources.TextSlicer;
import app.resources.UnitValue;
import app.resources.WindowHelper;

@SourceMap("SMAP\nMainActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MainActivity.kt\ncom/godot/engine/MainActivity\n+ 2 _Arrays.kt\nkotlin/collections/ArraysKt___ArraysKt\n+ 3 _Maps.kt\nkotlin/collections/MapsKt___MapsKt\n+ 4 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 5 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,1027:1\n13870#2,3:1028\n216#3,2:1031\n216#3,2:1034\n1#4:1033\n1869#5,2:1036\n1869#5,2:1038\n*S KotlinDebug\n*F\n+ 1 MainActivity.kt\ncom/godot/engine/MainActivity\n*L\n166#1:1028,3\n215#1:1031,2\n506#1:1034,2\n722#1:1036,2\n755#1:1038,2\n*E\n")
@GeneratedMarker(parameters = 0)
public final class MainActivity extends AppCompatActivity {

    @NonNull
    public static final String OPEN_ADDON_CENTER_FROM_GAME =
            "open_addon_center_from_game";

    public static final int $stable = 8;

    @NonNull
    public static final Companion Companion = new Companion(null);

    /**
     * Tag set on the home and search JSON requests, so onDestroy can cancel them together with
     * RequestQueue.cancelAll.
     */
    @NonNull
    public final String requestTag =
            StringDecoder.decode(new byte[]{}, "", "aes");

    /**
     * Tag set on each image request from loadImage, which keeps image loads in their own group for
     * cancellation.
     */
    @NonNull
    public final String imageTag =
            StringDecoder.decode(new byte[]{}, "", "aes");

    /**
     * Created only in initMarketplaceView, so it is unset until the marketplace tab has been
     * opened once. onDestroy checks marketplaceLoaded before it touches the queue.
     */
    public RequestQueue requestQueue;

    /**
     * Also created in initMarketplaceView. onFilePicked and onImportConfirmed call into it, so
     * imports depend on the marketplace having been built first.
     */
    public MarketplaceImportManager addonManager;

    /**
     * Guards the one-time marketplace build in selectTab and the teardown of the queue and manager
     * in onDestroy.
     */
    public boolean marketplaceLoaded;
    /**
     * True from the moment a launch is requested until it is handled. It ignores repeated button
     * presses and tells onResume whether to keep the overlay.
     */
    public boolean launching;
    /**
     * Set by tryLaunch when no LaunchState is known yet. The detection callback clears it and
     * starts the launch once a result arrives.
     */
    public boolean launchPending;

    /**
     * Holds the last detection result, or a forced DEFAULT for relaunch and file-import starts.
     * Null means detection has not answered yet.
     */
    @Nullable
    public EngineDetector.LaunchState launchState;

    /**
     * Index of the page shown: 0 home, 1 marketplace, 2 info. selectTab reads it before
     * overwriting it, so the indicator animates only when the tab actually changes.
     */
    public int selectedTab;

    public LinearLayout contentLayout;
    public ProgressBar loadingIndicator;
    public TextView statusText;
    public View emptyView;
    public EditText searchInput;

    /**
     * Maps each filter key to its chip, in insertion order. refreshTabStyles walks it to highlight
     * the chip whose key equals currentFilter.
     */
    @NonNull
    public final LinkedHashMap<String, TextView> tabViews =
            new LinkedHashMap<>();

    /**
     * The key "all" together with a blank search box selects the curated home view. Any other key
     * sends the request through searchMarketplace.
     */
    @NonNull
    public String currentFilter = "all";

    /**
     * Last successful home response. It is kept so renderHomeContent can redraw the home rows
     * after a search without a new request.
     */
    @Nullable
    public JSONObject homeData;

    /**
     * Import category waiting for the document picker's result. onFilePicked reads it and then
     * clears it.
     */
    @Nullable
    public ProductCategory pendingFileAction;

    @NonNull
    public final ActivityResultLauncher<String[]> filePicker;

    public MainActivity() {
        // Activity result launchers must be registered before the activity is started, which is
        // why this happens in the constructor and not in onCreate.
        filePicker = registerForActivityResult(new ActivityResultContracts.OpenDocument(),
                uri -> onFilePicked(uri));
    }

    /**
     * Clears the pending category before importing. A later picker result that has no fresh
     * request then imports nothing, and a cancelled picker, which delivers a null uri, only clears
     * it.
     */
    private void onFilePicked(Uri uri) {
        ProductCategory target = this.pendingFileAction;
        this.pendingFileAction = null;
        if (uri != null && target != null) {
            addonManager.importFromUri(uri, queryDisplayName(uri), target);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Removes window fitting and hides the status and navigation bars. onWindowFocusChanged
        // applies this again whenever the window regains focus.
        applyImmersiveMode();
        setContentView(R.layout.activity_main);

        // The trimmed version string feeds two views. A blank version shows a dash here. Otherwise
        // the text depends on a case-insensitive check of whether the version starts with a given
        // prefix.
        String v = StringUtils.trim(StringDecoder.decode(new byte[]{},
                "", "aes")).toString();

        ((TextView) findViewById(R.id.text_version))
                .setText(StringUtils.isBlank(v) ? "-" : StringMatcher.startsWith(v,
                        "",
                        true) ? v : "" + v);

        // The label uses the same three cases: blank, starts with the prefix, or not. When it
        // starts with the prefix, the version's first character is dropped before a label is put
        // in front.
        TextView tvVersion = (TextView) findViewById(R.id.text_version_label);
        String versionText = StringUtils.isBlank(v)
                ? StringDecoder.decode(new byte[]{}, "", "aes")
                : StringMatcher.startsWith(v,
                        "",
                        true)
                ? StringDecoder.decode(new byte[]{}, "", "aes")
                + TextSlicer.drop(v, 1)
                : StringDecoder.decode(new byte[]{}, "", "aes")
                + v;
        tvVersion.setText(versionText);

        // Wires the three tabs and posts the first tab selection until after layout.
        setupTabs();

        // In relaunch mode the launch button gets its own label, because pressing it then only
        // finishes this activity and starts nothing.
        if (isRelaunchRequested()) {
            ((TextView) findViewById(R.id.button_launch))
                    .setText(StringDecoder.decode(new byte[]{}, "", "aes"));
        }

        // In relaunch mode a press just closes this screen. Otherwise it sets launching, shows the
        // overlay and schedules the launch.
        findViewById(R.id.button_launch).setOnClickListener(view -> {
            if (isRelaunchRequested()) {
                finish();
                return;
            }
            // A launch is already in flight, so further taps are ignored until onResume or
            // launchGame clears the flag.
            if (launching)
                return;

            launching = true;
            showLoadingOverlay();

            // tryLaunch is posted 120 ms later instead of being called here. It then runs after
            // this handler returns, so the overlay added just before can be laid out and shown
            // first.
            getWindow().getDecorView().postDelayed(() -> {
                tryLaunch();
            }, 120L);
        });
        // A file handed in through the intent is copied into the app cache, and its absolute path
        // is stored as an extra on this activity's own intent. The later lookups through
        // resolveCachedFile read that intent.
        if (FileImportHelper.INSTANCE.isImportIntent(getIntent())) {
            try {
                getIntent().putExtra(StringDecoder.decode(new byte[]{}, "", "aes"),
                        FileImportHelper.INSTANCE.copyToCache(this, getIntent().getData()).getAbsolutePath());
            } catch (Exception e) {
                // A failed copy is logged and startup continues as a normal open. The path extra
                // is never put, because the exception skips putExtra.
                Log.w("MainActivity", "opened file not imported", e);
            }
        }
        // Three ways to start. A relaunch forces DEFAULT without detection. A cached import also
        // forces DEFAULT and launches straight away, with the overlay shown. Any other start runs
        // detection.
        if (isRelaunchRequested()) {
            updateAddonPanel(launchState = EngineDetector.LaunchState.DEFAULT);
        } else if (FileImportHelper.INSTANCE.resolveCachedFile(this,
                getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, "", "aes"))) != null) {
            updateAddonPanel(launchState = EngineDetector.LaunchState.DEFAULT);
            launching = true;
            showLoadingOverlay();
            getWindow().getDecorView().postDelayed(() -> {
                tryLaunch();
            }, 120L);
        } else {
            // Detection runs asynchronously. Its callback fills launchState and the add-on panel,
            // and it starts a launch if one was requested meanwhile.
            checkInstalledGame();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        if (launching && !launchPending) {
            // A launch posted at start or by the button is still to run: its overlay stays.
            return;
        }
        // Reached when no launch is waiting: for example after returning from the Minetest
        // activity, whose launch already cleared launching, or while launchPending waits for
        // detection. The flag is reset and the overlay is removed, so the screen becomes usable
        // again.
        launching = false;
        removeOverlay();
    }

    @Override
    public void onDestroy() {
        // The queue and the import manager exist only after initMarketplaceView, so they are torn
        // down only when that ran. Both request tags are cancelled before the queue stops, so no
        // further request is started once the activity is gone.
        if (marketplaceLoaded) {
            requestQueue.cancelAll(
                    StringDecoder.decode(new byte[]{}, "", "aes"));
            requestQueue.cancelAll(
                    StringDecoder.decode(new byte[]{}, "", "aes"));
            requestQueue.stop();
            addonManager.shutdown();
        }
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus)
            applyImmersiveMode();
    }

    /**
     * Asks EngineDetector for the launch state and stores the result. If a launch press was parked
     * in launchPending meanwhile, the launch runs from here.
     */
    public final void checkInstalledGame() {
        EngineDetector.INSTANCE.detect(this, state -> {
            // The result can arrive after the activity has finished or been destroyed. Views are
            // then not touched and no activity is started.
            if (!isFinishing() && !isDestroyed()) {
                this.launchState = state;
                updateAddonPanel(state);
                if (this.launchPending) {
                    this.launchPending = false;
                    launchGame(state);
                }
            }
            return UnitValue.INSTANCE;
        });
    }

    /**
     * Launches at once when detection has already answered. Otherwise it only marks the request as
     * pending, and checkInstalledGame's callback finishes it.
     */
    public final void tryLaunch() {
        EngineDetector.LaunchState state = this.launchState;
        if (state != null) {
            launchGame(state);
        } else {
            this.launchPending = true;
        }
    }

    /**
     * Builds the intent for the resolved engine and starts it. Both paths add the launch extras
     * and call GameConfigGuard.sealIntent last, just before startActivity.
     */
    public final void launchGame(EngineDetector.LaunchState resolvedState) {
        // The Minetest path turns both add-on settings off and clears launching. It does not
        // finish this activity, so the launcher stays underneath and onResume removes the overlay
        // when the user returns.
        if (resolvedState == EngineDetector.LaunchState.MINETEST) {
            PrimaryAddonSetting.INSTANCE.setEnabled(this, false);
            SecondaryAddonSetting.INSTANCE.setEnabled(this, false);
            launching = false;
            Intent minetestIntent = new Intent(this,
                    net.minetest.minetest.MainActivity.class);
            prepareIntent(minetestIntent);
            GameConfigGuard.sealIntent(this, minetestIntent);
            startActivity(minetestIntent);
        } else {
            // Every other state starts GameActivity. The cached import file is resolved again here
            // from this activity's intent.
            Intent godotIntent = new Intent(this, GameActivity.class);
            FileImportHelper fileImportHelper = FileImportHelper.INSTANCE;
            File cachedFile = fileImportHelper.resolveCachedFile(this,
                    getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, "", "aes")));
            // Only when an imported file is still in cache does the game intent get it, through
            // grantFileToIntent.
            if (cachedFile != null) {
                fileImportHelper.grantFileToIntent(this, godotIntent, cachedFile);
            }
            prepareIntent(godotIntent);

            // Logs the current AppStateStore values at error level under a tag, as one line of
            // labelled fields, right before the game starts.
            String tag = StringDecoder.decode(new byte[]{}, "", "aes");
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(StringDecoder.decode(new byte[]{}, "", "aes"));
            stringBuilder.append(AppStateStore.instance.getStateName());
            stringBuilder.append(StringDecoder.decode(new byte[]{}, "", "aes"));
            stringBuilder.append(AppStateStore.instance.getStateSource());
            stringBuilder.append(StringDecoder.decode(new byte[]{}, "", "aes"));
            stringBuilder.append(AppStateStore.instance.getStateTarget());
            stringBuilder.append(StringDecoder.decode(new byte[]{}, "", "aes"));
            stringBuilder.append(AppStateStore.instance.getStateVersion());
            stringBuilder.append(StringDecoder.decode(new byte[]{}, "", "aes"));
            stringBuilder.append(AppStateStore.instance.isStateReady());
            stringBuilder.append(StringDecoder.decode(new byte[]{}, "", "aes"));
            stringBuilder.append(AppStateStore.instance.isStateSynced());
            stringBuilder.append(StringDecoder.decode(new byte[]{}, "", "aes"));
            stringBuilder.append(AppStateStore.instance.getStateOwner());
            stringBuilder.append(StringDecoder.decode(new byte[]{}, "", "aes"));
            stringBuilder.append(AppStateStore.instance.getStatePath());
            Log.e(tag, stringBuilder.toString());

            GameConfigGuard.sealIntent(this, godotIntent);
            startActivity(godotIntent);
            // Finishing here removes the launcher from the back stack, so pressing Back in the
            // game does not return to this screen.
            finish();
        }
    }

    /**
     * Shows one of three pages, colours the tab labels and moves the indicator under the chosen
     * tab. The indicator animates only when animate is true and the tab changes.
     */
    public final void selectTab(int index, boolean animate) {
        final View view = findViewById(R.id.page_home);
        final View view2 = findViewById(R.id.page_marketplace);
        View view3 = findViewById(R.id.page_info);
        // The marketplace page, its queue and its manager are built on the first visit to tab 1
        // only. marketplaceLoaded stops a second build.
        if (index == 1 && !this.marketplaceLoaded) {
            initMarketplaceView();
        }
        view.setVisibility(index == 0 ? View.VISIBLE : View.GONE);
        view2.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
        view3.setVisibility(index == 2 ? View.VISIBLE : View.GONE);
        final TextView[] textViewArr = {
                (TextView) findViewById(R.id.tab_home),
                (TextView) findViewById(R.id.tab_marketplace),
                (TextView) findViewById(R.id.tab_info)
        };
        int itemIndex = 0;
        // Colours each label: the one at position index gets the selected colour, the others the
        // normal colour.
        for (TextView textView : textViewArr) {
            int itemIndex2 = itemIndex + 1;
            textView.setTextColor(getColor(itemIndex == index
                            ? R.color.tab_text_selected
                            : R.color.tab_text_normal));
            itemIndex = itemIndex2;
        }
        View indicator = findViewById(R.id.tab_indicator);
        // index must be 0, 1 or 2. Any other value throws here, after all three pages have already
        // been hidden.
        TextView selectedTab = textViewArr[index];
        // Find the horizontal offset for the active tab indicator.
        final float indicatorX = selectedTab.getLeft();
        // getLeft reads 0 before the tab bar has been laid out, which is why setupTabs posts its
        // first call. Programmatic calls pass animate false and jump straight to the position.
        if (animate && this.selectedTab != index) {
            indicator.animate().translationX(indicatorX).setDuration(180L)
                    .start();
            final TextView textView3 = selectedTab;
            // A short pulse: scale to 1.04 over 90 ms, then bounceBack returns to 1.0 over another
            // 90 ms.
            selectedTab
                    .animate().scaleX(1.04f)
                    .scaleY(1.04f).setDuration(90L)
                    .withEndAction(() -> bounceBack(textView3)).start();
        } else {
            indicator.setTranslationX(indicatorX);
        }
        this.selectedTab = index;
    }

    public final void setupTabs() {
        View homeTab = (TextView) findViewById(R.id.tab_home);
        View marketplaceTab = (TextView) findViewById(R.id.tab_marketplace);
        View infoTab = (TextView) findViewById(R.id.tab_info);
        homeTab.setOnClickListener(view -> selectTab(0, true));
        marketplaceTab.setOnClickListener(view -> selectTab(1, true));
        infoTab.setOnClickListener(view -> selectTab(2, true));
        // Posted to the tab bar so the first selection runs after layout, when getLeft returns
        // real positions. Relaunch mode opens on the marketplace page, which builds it right away.
        findViewById(R.id.tab_bar).post(() -> selectTab(isRelaunchRequested() ? 1 : 0, false));
    }

    /**
     * Second half of the tap pulse, which restores normal scale.
     */
    private static void bounceBack(TextView view) {
        view.animate().scaleX(1.0f).scaleY(1.0f).setDuration(90L).start();
    }

    /**
     * Inflates the marketplace page into its container and creates the request queue and import
     * manager. It then binds the search and filter controls and starts connecting. It must run
     * once, before any method that uses requestQueue, contentLayout or searchInput.
     */
    public final void initMarketplaceView() {
        FrameLayout container = findViewById(R.id.page_marketplace);
        View viewInflate = getLayoutInflater()
                .inflate(R.layout.marketplace_page, container, false);
        container.addView(viewInflate);

        RequestQueue newRequestQueue = Volley
                .newRequestQueue(getApplicationContext());
        this.requestQueue = newRequestQueue;
        this.addonManager = new MarketplaceImportManager(this, null, 2,
                null);

        View viewById = viewInflate.findViewById(R.id.content_layout);
        this.contentLayout = (LinearLayout) viewById;
        View viewById2 = viewInflate.findViewById(R.id.loading_indicator);
        this.loadingIndicator = (ProgressBar) viewById2;
        View viewById3 = viewInflate.findViewById(R.id.status_text);
        this.statusText = (TextView) viewById3;
        View viewById4 = viewInflate.findViewById(R.id.status_container);
        this.emptyView = viewById4;
        View viewById5 = viewInflate.findViewById(R.id.search_input);
        this.searchInput = (EditText) viewById5;
        viewInflate.findViewById(R.id.search_button).setOnClickListener(view -> {
            submitSearch();
        });
        EditText editText = this.searchInput;
        // The keyboard's search action submits just like the button. Other editor actions return
        // false, so their default handling still runs.
        editText.setOnEditorActionListener((textView, actionId,
                keyEvent) -> {
            if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                return false;
            }
            submitSearch();
            return true;
        });

        // The "all" key goes in first and the others follow in layout order. Each listener
        // captures its own key, so tapping a chip applies that filter.
        this.tabViews.clear();
        this.tabViews.put("all", viewInflate.findViewById(R.id.filter_all));
        this.tabViews.put(StringDecoder.decode(new byte[]{}, "", "aes"), viewInflate.findViewById(R.id.filter_second));
        this.tabViews.put(StringDecoder.decode(new byte[]{}, "", "aes"), viewInflate.findViewById(R.id.filter_third));
        this.tabViews.put(StringDecoder.decode(new byte[]{}, "", "aes"), viewInflate.findViewById(R.id.filter_fourth));
        this.tabViews.put(StringDecoder.decode(new byte[]{}, "", "aes"), viewInflate.findViewById(R.id.filter_fifth));
        this.tabViews.put(StringDecoder.decode(new byte[]{}, "", "aes"), viewInflate.findViewById(R.id.filter_sixth));
        for (Map.Entry<String, TextView> mapEntry : this.tabViews.entrySet()) {
            String key = mapEntry.getKey();
            mapEntry.getValue().setOnClickListener(view -> {
                applyFilter(key);
            });
        }
        // Set before the first request goes out, so onDestroy tears down the queue even if the
        // activity closes while loading.
        this.marketplaceLoaded = true;
        refreshTabStyles();
        // Loading starts with a token request. The home data is fetched only when the success
        // action handed to ensureConnected runs.
        ensureConnected(new MainActivity$RetryLoadAction(this));
    }

    /**
     * Static bridge that lets code outside this class start the private home load for a given
     * activity.
     */
    public static final void onRetryLoad(MainActivity activity) {
        activity.loadHomeData();
    }

    /**
     * Routes the typed query by one rule: filter "all" with a blank query shows the cached home
     * rows, and anything else searches. For example, "  " under "all" trims to blank and redraws
     * home, while "  " under another filter searches for "".
     */
    private final void submitSearch() {
        EditText editText = this.searchInput;
        Editable text = editText.getText();
        String strValueOf = text != null ? text.toString() : null;
        if (strValueOf == null) {
            strValueOf = "";
        }
        String searchTerm = StringUtils.trim(strValueOf).toString();
        if (!StringUtils.isBlank(searchTerm)
                || !"all".equals(this.currentFilter)) {
            searchMarketplace(searchTerm, this.currentFilter);
        } else {
            renderHomeContent();
        }
    }

    /**
     * Uses the same rule as submitSearch, with the new filter applied first. Choosing "all" with
     * an empty box returns to the home rows. Any other chip searches even with no text, calling
     * searchMarketplace("", key).
     */
    private final void applyFilter(String filter) {
        this.currentFilter = filter;
        refreshTabStyles();
        EditText editText = this.searchInput;
        Editable text = editText.getText();
        String strValueOf = text != null ? text.toString() : null;
        if (strValueOf == null) {
            strValueOf = "";
        }
        String searchTerm = StringUtils.trim(strValueOf).toString();
        if (!"all".equals(filter)
                || !StringUtils.isBlank(searchTerm)) {
            searchMarketplace(searchTerm, filter);
        } else {
            renderHomeContent();
        }
    }

    /**
     * Updates every chip together, so exactly the chip whose key equals currentFilter looks
     * selected, and none does if no key matches.
     */
    private final void refreshTabStyles() {
        for (Map.Entry<String, TextView> mapEntry : this.tabViews.entrySet()) {
            String key = mapEntry.getKey();
            TextView value = mapEntry.getValue();
            boolean selected = key.equals(this.currentFilter);
            value.setBackgroundResource(selected
                    ? R.drawable.bg_tab_selected
                    : R.drawable.bg_tab_normal);
            value.setTextColor(getColor(selected
                    ? R.color.tab_text_selected
                    : R.color.tab_text_normal));
        }
    }

    /**
     * One status area shows the latest step. (true, msg) shows the spinner and text, (false, msg)
     * shows only the text, and (false, "") hides the whole container.
     */
    private final void updateStatus(boolean loading, String message) {
        boolean visible = loading || !StringUtils.isBlank(message);
        this.emptyView.setVisibility(visible ? View.VISIBLE : View.GONE);
        this.loadingIndicator.setVisibility(loading ? View.VISIBLE : View.GONE);
        this.statusText.setVisibility(StringUtils.isBlank(message) ? View.GONE : View.VISIBLE);
        this.statusText.setText(message);
    }

    /**
     * Fetches the curated home JSON from the URL in AppStateStore. A blank URL shows a status
     * message and sends no request.
     */
    private final void loadHomeData() {
        String homeUrl = StringUtils.trim(AppStateStore.instance.getHomeUrl()).toString();
        if (StringUtils.isBlank(homeUrl)) {
            updateStatus(false, StringDecoder.decode(new byte[]{}, "", "aes"));
        } else {
            updateStatus(true, StringDecoder.decode(new byte[]{}, "", "aes"));
            Request<String> request = createJsonRequest(homeUrl,
                    json -> {
                        // Reads a boolean field in the response, treating a missing field as true.
                        // A false value shows a message and leaves the previous homeData in place.
                        if (!json.optBoolean("", true)) {
                            updateStatus(false, StringDecoder.decode(new byte[]{}, "", "aes"));
                            return UnitValue.INSTANCE;
                        }
                        this.homeData = json;
                        updateStatus(false, "");
                        renderHomeContent();
                        return UnitValue.INSTANCE;
                    },
                    message -> {
                        // On a network or parse error in the default view, meaning "all" with a
                        // blank query, it falls back to an unfiltered search so the page still
                        // shows items. In any other view the error text is shown.
                        Editable text = this.searchInput.getText();
                        String query = text != null ? StringUtils.trim(text.toString()).toString() : null;
                        if (query == null) {
                            query = "";
                        }
                        if ("all".equals(this.currentFilter) && StringUtils.isBlank(query)) {
                            searchMarketplace("", "all");
                        } else {
                            updateStatus(false, message);
                        }
                        return UnitValue.INSTANCE;
                    });
            // Tagged so onDestroy can cancel it.
            request.setTag(this.requestTag);
            this.requestQueue.add(request);
        }
    }

    /**
     * Rebuilds the home page from the cached response: a banner row followed by four titled
     * sections, in fixed order.
     */
    private final void renderHomeContent() {
        JSONObject jSONObject = this.homeData;
        // With no home response yet, nothing is redrawn and the current content stays.
        if (jSONObject != null) {
            LinearLayout linearLayout = this.contentLayout;
            linearLayout.removeAllViews();
            JSONArray bannerArray = jSONObject.optJSONArray(StringDecoder.decode(new byte[]{}, "", "aes"));
            JSONObject sections = jSONObject
                    .optJSONObject(StringDecoder.decode(new byte[]{}, "", "aes"));
            // A missing sections object passes null to each section. renderSection adds nothing
            // when its parsed list is empty.
            renderBanner(bannerArray);
            renderSection(StringDecoder.decode(new byte[]{},
                    "", "aes"),
                    StringDecoder.decode(new byte[]{},
                            "", "aes"),
                    sections != null
                            ? sections
                                    .optJSONArray(StringDecoder.decode(new byte[]{}, "", "aes"))
                            : null);
            renderSection(StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes"), sections != null ? sections.optJSONArray(StringDecoder.decode(new byte[]{}, "", "aes")) : null);
            renderSection(StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes"), sections != null ? sections.optJSONArray(StringDecoder.decode(new byte[]{}, "", "aes")) : null);
            renderSection(StringDecoder.decode(new byte[]{}, "", "aes"),
                    StringDecoder.decode(new byte[]{}, "", "aes"),
                    sections != null
                            ? sections
                                    .optJSONArray(StringDecoder.decode(new byte[]{}, "", "aes"))
                            : null);
            LinearLayout linearLayout2 = this.contentLayout;
            // When neither the banner nor any section added a view, a status message takes the
            // place of the empty page.
            if (linearLayout2.getChildCount() == 0) {
                updateStatus(false, StringDecoder.decode(new byte[]{}, "", "aes"));
            }
        }
    }

    /**
     * Adds a header and a horizontally scrolling row of banner cards. A null or empty array adds
     * nothing, not even the header.
     */
    private final void renderBanner(JSONArray jSONArray) {
        if (jSONArray == null || jSONArray.length() == 0) {
            return;
        }
        View viewCreateSectionHeader = createSectionHeader(StringDecoder.decode(new byte[]{}, "", "aes"),
                StringDecoder.decode(new byte[]{}, "", "aes"));
        LinearLayout linearLayout2 = this.contentLayout;
        linearLayout2.addView(viewCreateSectionHeader);

        HorizontalScrollView horizontalScrollView = new HorizontalScrollView(this);
        horizontalScrollView.setHorizontalScrollBarEnabled(false);
        horizontalScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        LinearLayout linearLayout3 = new LinearLayout(this);
        // Orientation 0 is horizontal, so the cards sit side by side. The end padding leaves a gap
        // after the last card.
        linearLayout3.setOrientation(0);
        linearLayout3.setPadding(0, 0, dpToPx(10), 0);
        horizontalScrollView.addView(linearLayout3);

        int length = jSONArray.length();
        for (int i = 0; i < length; i++) {
            // Entries that are not JSON objects are skipped, and the remaining banners keep their
            // order.
            JSONObject bannerObject = jSONArray.optJSONObject(i);
            if (bannerObject != null) {
                linearLayout3.addView(createBannerCard(bannerObject));
            }
        }

        LinearLayout linearLayout = this.contentLayout;
        // A full-width row 122 dp high holds the 114 dp banner cards, with 6 dp below.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, dpToPx(122));
        layoutParams.bottomMargin = dpToPx(6);
        linearLayout.addView(horizontalScrollView, layoutParams);
    }

    /**
     * Parses the items through AddonApi and lays them out as a header with a scrolling row of
     * cards. An empty parsed list adds neither, so sections missing from the response leave no
     * gap.
     */
    private final void renderSection(String title, String subtitle, JSONArray items) {
        List<MarketplaceItem> listParseItemList = AddonApi.INSTANCE.parseItemList(items);
        if (listParseItemList.isEmpty()) {
            return;
        }
        LinearLayout linearLayout2 = this.contentLayout;
        linearLayout2.addView(createSectionHeader(title, subtitle));
        HorizontalScrollView horizontalScrollView = new HorizontalScrollView(this);
        horizontalScrollView.setHorizontalScrollBarEnabled(false);
        horizontalScrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        LinearLayout linearLayout3 = new LinearLayout(this);
        linearLayout3.setOrientation(0);
        linearLayout3.setPadding(0, 0, dpToPx(10), 0);
        horizontalScrollView.addView(linearLayout3);

        for (MarketplaceItem marketplaceItem : listParseItemList) {
            linearLayout3.addView(createItemCard(marketplaceItem, true));
        }

        LinearLayout linearLayout = this.contentLayout;
        // The 194 dp row height fits the 180 dp cards, with 12 dp below.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, dpToPx(194));
        layoutParams.bottomMargin = dpToPx(12);
        linearLayout.addView(horizontalScrollView, layoutParams);
    }

    /**
     * Replaces the page with search results: a header with the total count, then either an
     * empty-result message or a grid of cards.
     */
    private final void renderCategoryGrid(List<MarketplaceItem> list, int total, String query, String filter) {
        LinearLayout linearLayout = this.contentLayout;
        linearLayout.removeAllViews();
        // The title is one label when a query was typed, another for "all", and otherwise the
        // filter key capitalised, so "skins" becomes "Skins". Locale.ROOT keeps the case mapping
        // independent of the device language.
        String header = !StringUtils.isBlank(query)
                ? StringDecoder.decode(new byte[]{}, "", "aes")
                : "all".equals(filter)
                        ? StringDecoder.decode(
                                new byte[]{}, "", "aes")
                        : filter.substring(0, 1).toUpperCase(Locale.ROOT) + TextSlicer.drop(filter,
                                1);
        LinearLayout linearLayout3 = this.contentLayout;
        // The subtitle is the total, then a label, then a suffix chosen by total == 1, which keeps
        // the singular and plural forms apart.
        String strValueOf = total == 1 ? "" : "";
        linearLayout3.addView(createSectionHeader(header,
                total + StringDecoder.decode(new byte[]{}, "", "aes") + strValueOf));
        // With no items, a centred secondary-colour message with 54 dp of vertical padding takes
        // the place of the grid.
        if (list.isEmpty()) {
            TextView textView = new TextView(this);
            textView.setText(StringDecoder.decode(new byte[]{}, "", "aes"));
            textView.setGravity(17);
            textView.setTextColor(getColor(R.color.text_secondary));
            textView.setTextSize(15.0f);
            textView.setPadding(0, dpToPx(54), 0, dpToPx(54));
            LinearLayout linearLayout4 = this.contentLayout;
            linearLayout4.addView(textView, new LinearLayout.LayoutParams(-1, -2));
            return;
        }
        // Three columns. Each card's column spec has weight 1, so the three columns share the
        // width equally.
        GridLayout gridLayout = new GridLayout(this);
        gridLayout.setColumnCount(3);
        gridLayout.setAlignmentMode(GridLayout.ALIGN_MARGINS);
        gridLayout.setUseDefaultMargins(false);
        for (MarketplaceItem marketplaceItem : list) {
            gridLayout.addView(createItemCard(marketplaceItem, false));
        }
        LinearLayout linearLayout5 = this.contentLayout;
        linearLayout5.addView(gridLayout, new LinearLayout.LayoutParams(-1, -2));
    }

    /**
     * Builds one banner: an image under an overlay drawable, with a title and optional subtitle at
     * the bottom. Tapping it opens a detail page when the banner has a positive id.
     */
    private final View createBannerCard(JSONObject jSONObject) {
        // optInt returns 0 for a missing or non-numeric id. Any id of 0 or less leaves the banner
        // non-clickable and opens no detail.
        int optInt = jSONObject
                .optInt(StringDecoder.decode(new byte[]{}, "", "aes"));
        FrameLayout frameLayout = new FrameLayout(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dpToPx(500), dpToPx(114));
        layoutParams.setMarginEnd(dpToPx(10));
        frameLayout.setLayoutParams(layoutParams);
        frameLayout.setBackgroundResource(R.drawable.bg_banner);
        // Clipping to the background outline keeps the image inside the shape of the banner
        // drawable.
        frameLayout.setClipToOutline(true);
        frameLayout.setClickable(optInt > 0);
        frameLayout.setFocusable(optInt > 0);
        ImageView imageView = new ImageView(this);
        imageView.setLayoutParams(
                new FrameLayout.LayoutParams(-1, -1));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.drawable.bg_image_placeholder);
        View view = new View(this);
        view.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        view.setBackgroundResource(R.drawable.bg_banner_overlay);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(1);
        linearLayout.setGravity(80);
        linearLayout.setPadding(dpToPx(18), dpToPx(14), dpToPx(18), dpToPx(14));
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        TextView textView = new TextView(this);
        textView.setText(jSONObject
                .optString(StringDecoder.decode(new byte[]{},
                        "", "aes")));
        textView.setTextColor(getColor(R.color.text_primary));
        textView.setTextSize(15.5f);
        textView.setMaxLines(1);
        textView.setTypeface(textView.getTypeface(), 1);
        TextView textView2 = new TextView(this);
        textView2.setText(jSONObject
                .optString(StringDecoder.decode(new byte[]{},
                        "", "aes")));
        textView2.setTextColor(getColor(R.color.text_secondary));
        textView2.setTextSize(10.5f);
        textView2.setMaxLines(1);
        linearLayout.addView(textView);
        CharSequence subtitle = textView2.getText();
        // The subtitle view is added only when its text is not blank, so a title-only banner keeps
        // its title at the bottom edge.
        if (!StringUtils.isBlank(subtitle)) {
            linearLayout.addView(textView2);
        }
        frameLayout.addView(imageView);
        frameLayout.addView(view);
        frameLayout.addView(linearLayout);
        String strOptString = jSONObject
                .optString(StringDecoder.decode(new byte[]{},
                        "", "aes"));
        // The image is requested only for a non-blank URL, decoded at most 900 by 300. Until it
        // loads, or if it fails, the placeholder stays.
        if (!StringUtils.isBlank(strOptString)) {
            loadImage(strOptString, imageView, 900, 300);
        }
        if (optInt > 0) {
            frameLayout.setOnClickListener(view2 -> {
                String detailTitle = jSONObject.optString(StringDecoder.decode(new byte[]{},
                        "", "aes"));
                // Opens the detail page by id and title, with an empty image URL.
                openDetailById(optInt, detailTitle, "");
            });
        }
        return frameLayout;
    }

    /**
     * Builds one item card, with an image, an optional badge, a title, a subtitle and a meta line.
     * inRow picks a fixed-width card for horizontal rows, or a weighted cell for the grid.
     */
    private final View createItemCard(
            final MarketplaceItem marketplaceItem, boolean inRow) {
        // Row cards are 232 dp wide with a 10 dp end margin. Grid cards get width 0 and take their
        // width from the column weight instead.
        int cardWidth = inRow ? dpToPx(232) : 0;
        int cardHeight = dpToPx(180);
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(1);
        linearLayout.setPadding(dpToPx(8), dpToPx(8), dpToPx(8), dpToPx(8));
        linearLayout.setBackgroundResource(R.drawable.bg_item_card);
        linearLayout.setClickable(true);
        linearLayout.setFocusable(true);
        linearLayout.setForeground(getDrawable(android.R.drawable.list_selector_background));
        ViewGroup.LayoutParams cardParams = inRow
                ? new LinearLayout.LayoutParams(cardWidth, cardHeight)
                : new GridLayout.LayoutParams();
        if (inRow) {
            ((LinearLayout.LayoutParams) cardParams).setMarginEnd(dpToPx(10));
        } else {
            GridLayout.LayoutParams gridParams = (GridLayout.LayoutParams) cardParams;
            gridParams.width = 0;
            gridParams.height = cardHeight;
            // Integer.MIN_VALUE is GridLayout.UNDEFINED, so the grid places the card in the next
            // free column. Weight 1.0 shares the spare width across the columns.
            gridParams.columnSpec = GridLayout.spec(Integer.MIN_VALUE, 1.0f);
            gridParams.setMargins(dpToPx(6), dpToPx(6), dpToPx(6), dpToPx(6));
        }
        linearLayout.setLayoutParams(cardParams);
        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, dpToPx(98)));
        frameLayout.setBackgroundResource(R.drawable.bg_image_placeholder);
        frameLayout.setClipToOutline(true);
        ImageView imageView = new ImageView(this);
        imageView.setLayoutParams(
                new FrameLayout.LayoutParams(-1, -1));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(R.drawable.bg_image_placeholder);
        frameLayout.addView(imageView);
        // A badge from getSummary is shown, in upper case, in the image's top-left corner only
        // when that value is not blank.
        if (!StringUtils.isBlank(marketplaceItem.getSummary())) {
            TextView textView = new TextView(this);
            String upperCase = marketplaceItem.getSummary()
                    .toUpperCase(Locale.ROOT);
            textView.setText(upperCase);
            textView.setTextColor(getColor(R.color.badge_text));
            textView.setBackgroundResource(R.drawable.bg_badge);
            textView.setTextSize(9.0f);
            textView.setTypeface(textView.getTypeface(), 1);
            textView.setGravity(17);
            textView.setPadding(dpToPx(7), dpToPx(3), dpToPx(7), dpToPx(3));
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2, 8388659);
            layoutParams.setMargins(dpToPx(7), dpToPx(7), 0, 0);
            textView.setLayoutParams(layoutParams);
            frameLayout.addView(textView);
        }
        TextView textView2 = new TextView(this);
        textView2.setText(marketplaceItem.getAuthorName());
        textView2.setTextColor(getColor(R.color.text_primary));
        textView2.setTextSize(12.8f);
        textView2.setMaxLines(1);
        textView2.setTypeface(textView2.getTypeface(), 1);
        LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(-1, -2);
        layoutParams2.topMargin = dpToPx(7);
        textView2.setLayoutParams(layoutParams2);
        TextView textView3 = new TextView(this);
        String subtitle = marketplaceItem.getDescriptionText();
        // The subtitle falls back to mapTypeLabel of getPriceValue when getDescriptionText is
        // blank.
        textView3.setText(StringUtils.isBlank(subtitle) ? mapTypeLabel(marketplaceItem
                .getPriceValue()) : subtitle);
        textView3.setTextColor(getColor(R.color.text_secondary));
        textView3.setTextSize(10.5f);
        textView3.setMaxLines(1);
        LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(-1, -2);
        layoutParams3.topMargin = dpToPx(1);
        textView3.setLayoutParams(layoutParams3);
        TextView textView4 = new TextView(this);
        // The meta line is built from up to three parts. The first is a label plus getPreviewUrl,
        // or "-" when that is blank. The second is getDisplayPrice, left out when blank. The third
        // is the rating count with a label and a count-dependent suffix.
        String ownerName = marketplaceItem.getPreviewUrl();
        if (StringUtils.isBlank(ownerName)) {
            ownerName = "-";
        }
        int count = marketplaceItem.getRatingValue();
        List details = ListFactory.createList();
        details.add(StringDecoder.decode(new byte[]{}, "", "aes")
                + ownerName);
        String detail = marketplaceItem.getDisplayPrice();
        String optionalDetail = StringUtils.isBlank(detail) ? null : detail;
        if (optionalDetail != null) {
            details.add(optionalDetail);
        }
        details.add(count + StringDecoder.decode(new byte[]{}, "",
                "aes") + (count == 1 ? "" : ""));
        // The parts are joined with a separator into at most two lines of text.
        textView4.setText(CollectionJoiner.joinToString$default((Iterable) ListFactory.build(details), StringDecoder.decode(new byte[]{}, "", "aes"), null, null, 0, null, null, 62, null));
        textView4.setTextColor(getColor(R.color.text_meta));
        textView4.setTextSize(10.0f);
        textView4.setMaxLines(2);
        LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(-1, -2);
        layoutParams4.topMargin = dpToPx(4);
        textView4.setLayoutParams(layoutParams4);
        linearLayout.addView(frameLayout);
        linearLayout.addView(textView2);
        linearLayout.addView(textView3);
        linearLayout.addView(textView4);
        linearLayout.setOnClickListener(view -> {
            openDetailActivity(marketplaceItem);
        });
        // getVersion supplies the card image URL, loaded only when it is not blank and decoded at
        // most 520 by 300.
        if (!StringUtils.isBlank(marketplaceItem.getVersion())) {
            loadImage(marketplaceItem.getVersion(), imageView, 520, 300);
        }
        return linearLayout;
    }

    /**
     * Builds a bold title over a smaller secondary subtitle. Both views are added even when the
     * subtitle is empty.
     */
    private final View createSectionHeader(String title, String subtitle) {
        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(1);
        linearLayout.setPadding(dpToPx(2), dpToPx(4), 0, dpToPx(4));
        TextView textView = new TextView(this);
        textView.setText(title);
        textView.setTextColor(getColor(R.color.text_primary));
        textView.setTextSize(16.0f);
        textView.setTypeface(textView.getTypeface(), 1);
        linearLayout.addView(textView);
        TextView textView2 = new TextView(this);
        textView2.setText(subtitle);
        textView2.setTextColor(getColor(R.color.text_secondary));
        textView2.setTextSize(10.5f);
        linearLayout.addView(textView2);
        return linearLayout;
    }

    /**
     * Loads a bitmap into imageView through MainActivity$AuthImageRequest. The error callback does
     * nothing, so a failed load leaves the placeholder in place.
     */
    private final void loadImage(String url, final ImageView imageView, int maxWidth, int maxHeight) {
        MainActivity$AuthImageRequest bitmapRequest = new MainActivity$AuthImageRequest(url, maxWidth, maxHeight,
                bitmap -> imageView.setImageBitmap(bitmap),
                ImageView.ScaleType.CENTER_CROP,
                Bitmap.Config.RGB_565,
                volleyError -> {
                });
        bitmapRequest.setTag(this.imageTag);
        // Uses a 10 s timeout, one retry and a backoff multiplier of 1.0, so the retry keeps the
        // same timeout. Volley's cache may answer repeat loads.
        bitmapRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
        bitmapRequest.setShouldCache(true);
        RequestQueue requestQueue = this.requestQueue;
        requestQueue.add(bitmapRequest);
    }

    private final void searchMarketplace(final String query, final String filter) {
        // Without a valid token, it first fetches one and then repeats the same query and filter
        // from the success callback, so the search resumes once connected.
        if (!MarketplaceAuth.INSTANCE.isTokenValid()) {
            ensureConnected(() -> {
                searchMarketplace(query, filter);
                return UnitValue.INSTANCE;
            });
            return;
        }
        String searchUrl = AddonApi.buildUrl$default(AddonApi.INSTANCE, query, filter, 0, 4, null);
        // A blank URL from AddonApi produces a status message in place of a request.
        if (StringUtils.isBlank(searchUrl)) {
            updateStatus(false, StringDecoder.decode(new byte[]{}, "", "aes"));
            return;
        }
        updateStatus(true, StringDecoder.decode(new byte[]{}, "", "aes"));
        Request<String> request = createJsonRequest(searchUrl,
                json -> {
                    List<MarketplaceItem> items = AddonApi.INSTANCE.parseItemList(
                            json.optJSONArray(StringDecoder.decode(new byte[]{}, "", "aes")));
                    updateStatus(false, "");
                    renderCategoryGrid(items,
                            json.optInt(StringDecoder.decode(new byte[]{}, "", "aes"), items.size()),
                            query, filter);
                    return UnitValue.INSTANCE;
                },
                message -> {
                    updateStatus(false, message);
                    return UnitValue.INSTANCE;
                });
        request.setTag(this.requestTag);
        RequestQueue requestQueue = this.requestQueue;
        requestQueue.add(request);
    }

    /**
     * Shows a loading status and asks MarketplaceAuth for a token on this activity's queue. On
     * success it runs callback. On failure it shows the error message in the status area.
     */
    private final void ensureConnected(Action<UnitValue> callback) {
        updateStatus(true, StringDecoder.decode(new byte[]{}, "", "aes"));
        MarketplaceAuth marketplaceAuth = MarketplaceAuth.INSTANCE;
        RequestQueue requestQueue = this.requestQueue;
        marketplaceAuth.requestToken(this, requestQueue, callback,
                message -> {
                    updateStatus(false, message);
                    return UnitValue.INSTANCE;
                });
    }

    /**
     * Passes the item's number, getAuthorName, getVersion and getPriceValue values as extras to
     * the detail page.
     */
    private final void openDetailActivity(MarketplaceItem marketplaceItem) {
        Intent intent = new Intent(this, MarketplaceDetailActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, "", "aes"), marketplaceItem.getItemNumber());
        intent.putExtra(StringDecoder.decode(new byte[]{}, "", "aes"), marketplaceItem.getAuthorName());
        intent.putExtra(StringDecoder.decode(new byte[]{}, "", "aes"), marketplaceItem.getVersion());
        intent.putExtra(StringDecoder.decode(new byte[]{}, "", "aes"), marketplaceItem.getPriceValue());
        startActivity(intent);
    }

    /**
     * Banner taps use this by-id variant, which sends only an id, a title and an image URL.
     */
    private final void openDetailById(int itemId, String title, String imageUrl) {
        Intent intent = new Intent(this, MarketplaceDetailActivity.class);
        intent.putExtra(StringDecoder.decode(new byte[]{}, "", "aes"), itemId);
        intent.putExtra(StringDecoder.decode(new byte[]{}, "", "aes"), title);
        intent.putExtra(StringDecoder.decode(new byte[]{}, "", "aes"), imageUrl);
        startActivity(intent);
    }

    /**
     * Finds a name for a picked document. It reads column 0 of the first row returned for a
     * one-column query, then tries the URI's last path segment, then a default name.
     */
    private final String queryDisplayName(Uri uri) {
        Cursor cursor = null;
        String name;
        try {
            cursor = getContentResolver()
                    .query(uri,
                            new String[]{StringDecoder.decode(new byte[]{},
                                    "", "aes")}, null, null, null);
            name = "";
            if (cursor != null && cursor.moveToFirst()) {
                String string = cursor.getString(0);
                if (string != null) {
                    name = string;
                }
                // A provider row with a null or blank name falls back to the default name.
                if (StringUtils.isBlank(name)) {
                    name = StringDecoder.decode(new byte[]{},
                            "", "aes");
                }
            } else {
                // With no cursor or no row, it falls back to the URI's last path segment, and to
                // the default name if that is blank too.
                String lastPathSegment = uri.getLastPathSegment();
                if (lastPathSegment != null) {
                    name = lastPathSegment;
                }
                if (StringUtils.isBlank(name)) {
                    name = StringDecoder.decode(new byte[]{},
                            "", "aes");
                }
            }
        } finally {
            // The cursor is closed in finally, so it is released on both return paths and when
            // query or getString throws.
            if (cursor != null) {
                cursor.close();
            }
        }
        return name;
    }

    /**
     * Chooses the import category from the current filter chip. Two filters open a dialog offering
     * two categories, and three map straight to TEXTURE_PACK, SKIN_PACK or SHADER_PACK.
     */
    private final void chooseImportTarget(Callback<? super ProductCategory, UnitValue> callback) {
        String filter = this.currentFilter;
        // The switch on hashCode picks a branch quickly, and the equals check inside rejects a
        // different string that happens to share the hash. That string then falls through to the
        // toast.
        switch (filter.hashCode()) {
            case -1422498253:
                if (!filter.equals(StringDecoder.decode(new byte[]{},
                        "", "aes"))) {
                    break;
                }
                showVariantChoiceDialog(callback);
                return;
            case -1002647880:
                if (!filter.equals(StringDecoder.decode(new byte[]{},
                        "", "aes"))) {
                    break;
                }
                callback.invoke(ProductCategory.TEXTURE_PACK);
                return;
            case 3344023:
                if (!filter.equals(StringDecoder.decode(new byte[]{},
                        "", "aes"))) {
                    break;
                }
                showMapChoiceDialog(callback);
                return;
            case 109496982:
                if (!filter.equals(StringDecoder.decode(new byte[]{},
                        "", "aes"))) {
                    break;
                }
                callback.invoke(ProductCategory.SKIN_PACK);
                return;
            case 2053801262:
                if (!filter.equals(StringDecoder.decode(new byte[]{},
                        "", "aes"))) {
                    break;
                }
                callback.invoke(ProductCategory.SHADER_PACK);
                return;
            default:
                break;
        }
        // A filter with no import category, including "all", gets a long toast instead of a
        // callback.
        Toast.makeText(this,
                StringDecoder.decode(new byte[]{},
                        "", "aes"), Toast.LENGTH_LONG).show();
    }

    /**
     * Reuses the dialog_import layout in URL mode: the option list is hidden and the URL box and
     * confirm button are shown. Confirm passes the entered URL and importTarget to
     * onImportConfirmed.
     */
    private final void showInputDialog(ProductCategory importTarget) {
        View viewInflate = getLayoutInflater().inflate(R.layout.dialog_import, null,
                false);
        EditText editText = (EditText) viewInflate.findViewById(
                R.id.input_url);
        AlertDialog alertDialogCreate = new AlertDialog.Builder(this).setView(viewInflate).create();
        TextView textView = (TextView) viewInflate.findViewById(R.id.dialog_title);
        String title = StringDecoder.decode(new byte[]{},
                "", "aes");
        textView.setText(title);
        TextView textView2 = (TextView) viewInflate.findViewById(R.id.dialog_message);
        String message = StringDecoder.decode(new byte[]{}, "", "aes");
        textView2.setText(message);
        viewInflate.findViewById(R.id.options_container).setVisibility(View.GONE);
        editText.setVisibility(View.VISIBLE);
        viewInflate.findViewById(R.id.button_confirm).setVisibility(View.VISIBLE);
        viewInflate.findViewById(R.id.button_cancel).setOnClickListener(view -> {
            alertDialogCreate.dismiss();
        });
        viewInflate.findViewById(R.id.button_confirm).setOnClickListener(
                view -> {
                    onImportConfirmed(editText, this, alertDialogCreate, importTarget, view);
                });
        showDialog(alertDialogCreate);
    }

    /**
     * Checks the typed URL, derives a file name and starts a validated URL import for
     * importTarget.
     */
    private static void onImportConfirmed(EditText text, MainActivity activity, AlertDialog dialog,
            ProductCategory importTarget, View view) {
        Editable editable = text.getText();
        String url = editable != null ? StringUtils.trim(editable.toString()).toString() : null;
        if (url == null) {
            url = "";
        }
        // Blank input puts an error on the field and leaves the dialog open for correction.
        if (StringUtils.isBlank(url)) {
            text.setError(StringDecoder.decode(new byte[]{},
                    "", "aes"));
            return;
        }
        String fileName;
        // The name comes from the URL's last path segment through deriveName. Any Throwable while
        // parsing, or a blank result, falls back to a default name.
        try {
            String lastPathSegment = Uri.parse(url).getLastPathSegment();
            fileName = StringUtils.deriveName(lastPathSegment != null ? lastPathSegment : "",
                    StringDecoder.decode(new byte[]{}, "", "aes"),
                    StringDecoder.decode(new byte[]{}, "", "aes"));
        } catch (Throwable e) {
            fileName = StringDecoder.decode(new byte[]{}, "", "aes");
        }
        if (StringUtils.isBlank(fileName)) {
            fileName = StringDecoder.decode(new byte[]{}, "", "aes");
        }
        // The dialog is dismissed only after the input passed, right before the import is handed
        // to addonManager.
        dialog.dismiss();
        activity.addonManager.importFromValidatedUrl(url, fileName, importTarget);
    }

    /**
     * Uses the same layout in option mode, with the URL box and confirm button hidden. The two
     * filled options map to WORLD and WORLD_TEMPLATE.
     */
    private final void showMapChoiceDialog(Callback<? super ProductCategory, UnitValue> callback) {
        View viewInflate = getLayoutInflater().inflate(R.layout.dialog_import, null,
                false);
        AlertDialog alertDialogCreate = new AlertDialog.Builder(this).setView(viewInflate).create();
        TextView textView = (TextView) viewInflate.findViewById(R.id.dialog_title);
        String title = StringDecoder.decode(new byte[]{},
                "", "aes");
        textView.setText(title);
        TextView textView2 = (TextView) viewInflate.findViewById(R.id.dialog_message);
        String message = StringDecoder.decode(new byte[]{}, "", "aes");
        textView2.setText(message);
        viewInflate.findViewById(R.id.options_container).setVisibility(View.VISIBLE);
        viewInflate.findViewById(R.id.input_url).setVisibility(View.GONE);
        viewInflate.findViewById(R.id.button_confirm).setVisibility(View.GONE);
        View firstOption = viewInflate.findViewById(R.id.option_first);
        fillThreeTexts(firstOption, StringDecoder.decode(new byte[]{}, "", "aes"),
                StringDecoder.decode(new byte[]{}, "", "aes"),
                StringDecoder.decode(new byte[]{}, "", "aes"));
        firstOption.setOnClickListener(
                view -> {
                    // Dismissed before the callback runs, so the choice dialog is gone before
                    // whatever the callback starts.
                    alertDialogCreate.dismiss();
                    callback.invoke(ProductCategory.WORLD);
                });
        View secondOption = viewInflate.findViewById(R.id.option_second);
        fillThreeTexts(secondOption, StringDecoder.decode(new byte[]{}, "", "aes"),
                StringDecoder.decode(new byte[]{}, "", "aes"),
                StringDecoder.decode(new byte[]{}, "", "aes"));
        secondOption.setOnClickListener(
                view -> {
                    alertDialogCreate.dismiss();
                    callback.invoke(ProductCategory.WORLD_TEMPLATE);
                });
        viewInflate.findViewById(R.id.button_cancel).setOnClickListener(
                view -> {
                    alertDialogCreate.dismiss();
                });
        showDialog(alertDialogCreate);
    }

    /**
     * Offers BEHAVIOR_PACK or RESOURCE_PACK. Unlike showMapChoiceDialog it fills no option texts,
     * so the labels from the layout stay.
     */
    private final void showVariantChoiceDialog(Callback<? super ProductCategory, UnitValue> callback) {
        View viewInflate = getLayoutInflater().inflate(R.layout.dialog_import, null,
                false);
        AlertDialog alertDialogCreate = new AlertDialog.Builder(this).setView(viewInflate).create();
        ((TextView) viewInflate.findViewById(R.id.dialog_title))
                .setText(StringDecoder.decode(new byte[]{},
                        "", "aes"));
        ((TextView) viewInflate.findViewById(R.id.dialog_message))
                .setText(StringDecoder.decode(new byte[]{}, "", "aes"));
        viewInflate.findViewById(R.id.options_container).setVisibility(View.VISIBLE);
        viewInflate.findViewById(R.id.input_url).setVisibility(View.GONE);
        viewInflate.findViewById(R.id.button_confirm).setVisibility(View.GONE);
        viewInflate.findViewById(R.id.option_first).setOnClickListener(view -> {
            alertDialogCreate.dismiss();
            callback.invoke(ProductCategory.BEHAVIOR_PACK);
        });
        viewInflate.findViewById(R.id.option_second).setOnClickListener(view -> {
            alertDialogCreate.dismiss();
            callback.invoke(ProductCategory.RESOURCE_PACK);
        });
        viewInflate.findViewById(
                R.id.button_cancel).setOnClickListener(view -> {
                    alertDialogCreate.dismiss();
                });
        showDialog(alertDialogCreate);
    }

    /**
     * Sets the first three TextViews found depth-first under view to title, message and action.
     * When fewer exist, the texts without a view are skipped.
     */
    private final void fillThreeTexts(View view, String title, String message, String action) {
        ArrayList<TextView> arrayList = new ArrayList<>(4);
        collectTextViews(view, arrayList);
        TextView textView = (TextView) CollectionJoiner.getOrNull(arrayList, 0);
        if (textView != null)
            textView.setText(title);
        TextView textView2 = (TextView) CollectionJoiner.getOrNull(arrayList, 1);
        if (textView2 != null)
            textView2.setText(message);
        TextView textView3 = (TextView) CollectionJoiner.getOrNull(arrayList, 2);
        if (textView3 != null)
            textView3.setText(action);
    }

    /**
     * Collects TextViews in depth-first order. Buttons and EditTexts are TextView subclasses, so
     * they count too, and the walk does not descend below any TextView.
     */
    private final void collectTextViews(View view, List<TextView> list) {
        if (view instanceof TextView) {
            list.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                collectTextViews(viewGroup.getChildAt(i), list);
            }
        }
    }

    private final void showDialog(AlertDialog alertDialog) {
        // The dialog window is configured in the show listener, after the window has been set up.
        // A transparent background lets the layout's own background show, and the width is fixed
        // at 520 dp with wrapped height.
        alertDialog.setOnShowListener(dialogInterface -> {
            Window window = alertDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(dpToPx(520), -2);
            }
        });
        alertDialog.show();
    }

    /**
     * Removes the tagged loading overlay from the decor view. It does nothing when no overlay is
     * attached.
     */
    public final void removeOverlay() {
        ViewGroup viewGroup = null;
        View decorView = getWindow().getDecorView();
        if (decorView instanceof ViewGroup) {
            viewGroup = (ViewGroup) decorView;
        }
        ViewGroup viewGroup2 = viewGroup;
        if (viewGroup2 != null) {
            View viewFindViewWithTag = viewGroup2
                    .findViewWithTag(StringDecoder.decode(new byte[]{}, "", "aes"));
            if (viewFindViewWithTag != null) {
                viewGroup2.removeView(viewFindViewWithTag);
            }
        }
    }

    /**
     * Covers the whole window with a dimmed, touch-absorbing layer holding a centred card with a
     * spinner and a message.
     */
    public final void showLoadingOverlay() {
        ViewGroup viewGroup = null;
        View decorView = getWindow().getDecorView();
        if (decorView instanceof ViewGroup) {
            viewGroup = (ViewGroup) decorView;
        }
        ViewGroup viewGroup2 = viewGroup;
        if (viewGroup2 == null)
            return;
        View viewFindViewWithTag = viewGroup2
                .findViewWithTag(StringDecoder.decode(new byte[]{}, "", "aes"));
        // Any earlier overlay with the same tag is removed first, so repeated calls leave a single
        // overlay.
        if (viewFindViewWithTag != null) {
            viewGroup2.removeView(viewFindViewWithTag);
        }

        FrameLayout frameLayout = new FrameLayout(this);
        frameLayout.setTag(StringDecoder.decode(new byte[]{}, "", "aes"));
        // A clickable full-screen layer consumes touches, so the tabs and buttons underneath
        // cannot be used while it shows.
        frameLayout.setClickable(true);
        frameLayout.setFocusable(true);
        frameLayout.setBackgroundColor(-1291845632);
        // Fades in from transparent over 140 ms.
        frameLayout.setAlpha(0.0f);
        frameLayout.animate().alpha(1.0f).setDuration(140L).start();

        LinearLayout linearLayout = new LinearLayout(this);
        linearLayout.setOrientation(0);
        linearLayout.setGravity(16);
        linearLayout.setPadding(dpToPxRounded(24), dpToPxRounded(18), dpToPxRounded(24), dpToPxRounded(18));

        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        gradientDrawable.setCornerRadius(dpToPxRounded(16));
        gradientDrawable.setColor(-15656158);
        gradientDrawable.setStroke(dpToPxRounded(1), -13613486);
        linearLayout.setBackground(gradientDrawable);

        ProgressBar progressBar = new ProgressBar(this);
        progressBar.setIndeterminate(true);
        linearLayout.addView(progressBar, new LinearLayout.LayoutParams(dpToPxRounded(34), dpToPxRounded(34)));

        TextView textView = new TextView(this);
        textView.setText(StringDecoder.decode(new byte[]{}, "", "aes"));
        textView.setTextSize(16.0f);
        textView.setTextColor(-1);
        textView.setTypeface(textView.getTypeface(), 1);
        textView.setPadding(dpToPxRounded(16), 0, 0, 0);
        linearLayout.addView(textView);

        frameLayout.addView(
                linearLayout,
                new FrameLayout.LayoutParams(-2, -2, 17));
        // Attached to the decor view with match-parent size, so it lies above the content view,
        // including the tab bar.
        viewGroup2.addView(frameLayout, new ViewGroup.LayoutParams(-1, -1));
    }

    /**
     * Adds DirectGameLauncher's launch extras. Both launch paths call this before sealing the
     * intent.
     */
    public final void prepareIntent(Intent intent) {
        DirectGameLauncher.INSTANCE.putLaunchExtras(intent);
    }

    /**
     * Edge-to-edge layout with both system bars hidden. A swipe shows them only temporarily, and
     * gaining focus again reapplies the hiding.
     */
    private final void applyImmersiveMode() {
        WindowHelper.setDecorFitsSystemWindows(getWindow(), false);
        WindowInsetsControllerCompat insetsController = new WindowInsetsControllerCompat(
                getWindow(), getWindow().getDecorView());
        insetsController.hide(
                WindowInsetsCompat.Type.statusBars()
                        | WindowInsetsCompat.Type.navigationBars());
        insetsController.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    /**
     * Turns a type key into a display label using the same hash-then-equals switch as
     * chooseImportTarget. An unknown key gets a default label.
     */
    private final String mapTypeLabel(String str) {
        switch (str.hashCode()) {
            case -1422498253:
                if (!str.equals(StringDecoder.decode(new byte[]{},
                        "", "aes"))) {
                    break;
                }
                return StringDecoder.decode(new byte[]{}, "",
                        "aes");
            case -1002647880:
                if (!str.equals(StringDecoder.decode(new byte[]{},
                        "", "aes"))) {
                    break;
                }
                return StringDecoder.decode(new byte[]{},
                        "", "aes");
            case 3344023:
                if (!str.equals(StringDecoder.decode(new byte[]{},
                        "", "aes"))) {
                    break;
                }
                return "Map";
            case 109496982:
                if (!str.equals(StringDecoder.decode(new byte[]{},
                        "", "aes"))) {
                    break;
                }
                return StringDecoder.decode(new byte[]{}, "",
                        "aes");
            case 2053801262:
                if (!str.equals(StringDecoder.decode(new byte[]{},
                        "", "aes"))) {
                    break;
                }
                return StringDecoder.decode(new byte[]{},
                        "", "aes");
            default:
                break;
        }
        return StringDecoder.decode(new byte[]{}, "", "aes");
    }

    /**
     * Truncates toward zero. At density 1.5, 1 dp gives (int) 1.5 = 1, and at density 0.75 it
     * gives 0.
     */
    private final int dpToPx(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    /**
     * Rounds to nearest. At density 1.5, 1 dp gives (int) 2.0 = 2, and at 0.75 it gives (int) 1.25
     * = 1. The overlay uses this so thin strokes never vanish.
     */
    public final int dpToPxRounded(int dp) {
        return (int) ((dp * getResources().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * Wraps MainActivity$AuthStringRequest so that callers receive a parsed JSONObject or one
     * error string. JSON parse failures and network failures both reach onError.
     */
    private final StringRequest createJsonRequest(final String url, final Callback<? super JSONObject, UnitValue> onSuccess,
            final Callback<? super String, UnitValue> onError) {
        MainActivity$AuthStringRequest textRequest = new MainActivity$AuthStringRequest(url,
                s -> {
                    try {
                        // The body is trimmed and passed through removePrefix before parsing. Any
                        // exception while parsing or inside onSuccess is reported through onError
                        // with a label and its message.
                        String body = StringUtils.removePrefix(
                                StringUtils.trim(s).toString(),
                                "");
                        onSuccess.invoke(
                                new JSONObject(body));
                    } catch (Exception e) {
                        String message = e.getMessage();
                        if (message == null) {
                            message = StringDecoder.decode(new byte[]{},
                                    "", "aes");
                        }
                        onError.invoke(
                                StringDecoder.decode(
                                        new byte[]{},
                                        "",
                                        "aes") + message);
                    }
                },
                volleyError -> {
                    // When the server answered, the text includes the HTTP status, such as label +
                    // "404 - " + message. Otherwise it is the label and the message. A missing
                    // message falls back to the error's class name, for example TimeoutError.
                    NetworkResponse networkResponse = volleyError.networkResponse;
                    Integer numValueOf = networkResponse != null
                            ? Integer.valueOf(networkResponse.statusCode)
                            : null;
                    String message = volleyError.getMessage();
                    if (message == null) {
                        message = volleyError.getClass().getSimpleName();
                    }
                    String errorText = numValueOf != null
                            ? StringDecoder.decode(
                                    new byte[]{}, "", "aes")
                                    + numValueOf + " - " + message
                            : StringDecoder.decode(
                                    new byte[]{}, "", "aes")
                                    + message;
                    onError.invoke(errorText);
                });
        // Uses a 20 s timeout, one retry with a 1.5 backoff multiplier, and no caching, so each
        // home or search load goes to the network.
        textRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 1, 1.5f));
        textRequest.setShouldCache(false);
        return textRequest;
    }

    /**
     * Reads a boolean extra from the launching intent, defaulting to false when absent. It selects
     * relaunch mode in onCreate, in the button handler and in setupTabs.
     */
    public final boolean isRelaunchRequested() {
        return getIntent().getBooleanExtra(
                StringDecoder.decode(
                        new byte[]{},
                        "",
                        "aes"),
                false);
    }

    /**
     * Shows the add-on switches for the detected engine. Minetest forces both settings off and
     * hides the panel. Other states show the primary row and show the secondary row only when that
     * setting is available.
     */
    public final void updateAddonPanel(EngineDetector.LaunchState launchState) {
        View panel = findViewById(R.id.panel_addons);
        View primaryRow = findViewById(R.id.row_primary_toggle);
        final Switch primarySwitch = (Switch) findViewById(R.id.switch_primary);
        TextView textView = (TextView) findViewById(R.id.text_primary_toggle);
        View secondaryRow = findViewById(R.id.row_secondary_toggle);
        final Switch secondarySwitch = (Switch) findViewById(R.id.switch_secondary);
        if (launchState == EngineDetector.LaunchState.MINETEST) {
            PrimaryAddonSetting.INSTANCE.setEnabled(this, false);
            SecondaryAddonSetting.INSTANCE.setEnabled(this, false);
            panel.setVisibility(View.GONE);
            return;
        }
        panel.setVisibility(View.VISIBLE);
        primaryRow.setVisibility(View.VISIBLE);
        // The listener is detached before setChecked, so the programmatic state change is not
        // written back to the setting. It is attached again afterwards.
        primarySwitch.setOnCheckedChangeListener(null);
        PrimaryAddonSetting primarySetting = PrimaryAddonSetting.INSTANCE;
        // An unavailable primary setting is forced off and its switch is disabled. The row click
        // then has no effect, because it checks isEnabled first.
        boolean available = primarySetting.isAvailable();
        if (!available)
            primarySetting.setEnabled(this, false);
        primarySwitch.setEnabled(available);
        primarySwitch.setChecked(available && primarySetting.isEnabled(this));
        textView.setText(available
                ? StringDecoder.decode(new byte[]{}, "", "aes")
                : StringDecoder.decode(new byte[]{}, "", "aes"));
        primarySwitch.setOnCheckedChangeListener(
                (button, checked) -> PrimaryAddonSetting.INSTANCE.setEnabled(this, checked));
        primaryRow.setOnClickListener(view -> {
            if (primarySwitch.isEnabled()) {
                primarySwitch.setChecked(!primarySwitch.isChecked());
            }
        });
        SecondaryAddonSetting secondarySetting = SecondaryAddonSetting.INSTANCE;
        // An unavailable secondary setting is forced off and its row hidden. Otherwise the switch
        // reflects the stored value, using the same detach-then-reattach order as the primary.
        if (!secondarySetting.isAvailable()) {
            secondarySetting.setEnabled(this, false);
            secondaryRow.setVisibility(View.GONE);
        } else {
            secondaryRow.setVisibility(View.VISIBLE);
            secondarySwitch.setOnCheckedChangeListener(null);
            secondarySwitch.setEnabled(true);
            secondarySwitch.setChecked(secondarySetting.isEnabled(this));
            secondarySwitch.setOnCheckedChangeListener(
                    (button, checked) -> SecondaryAddonSetting.INSTANCE.setEnabled(this, checked));
            secondaryRow.setOnClickListener(
                    view -> secondarySwitch.setChecked(!secondarySwitch.isChecked()));
        }
    }

    /**
     * Holds no members. The ConstructorMarker overload only delegates to the no-argument
     * constructor.
     */
    public static final class Companion {
        public Companion(ConstructorMarker marker) {
            this();
        }

        public Companion() {}
    }

}
