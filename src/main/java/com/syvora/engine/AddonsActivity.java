package com.syvora.engine;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.view.KeyEvent;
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
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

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
import app.resources.DefaultMarker;
import app.resources.GeneratedMarker;
import app.resources.ListFactory;
import app.resources.MarketplaceAuth;
import app.resources.MarketplaceItem;
import app.resources.NonNull;
import app.resources.Nullable;
import app.resources.ProductCategory;
import app.resources.Preconditions2;
import app.resources.Result;
import app.resources.ResultHolder;
import app.resources.SourceMap;
import app.resources.StringDecoder;
import app.resources.StringUtils;
import app.resources.TextSlicer;
import app.resources.UnitValue;
import app.resources.WindowHelper;

@SourceMap("SMAP\nAddonsActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 AddonsActivity.kt\ncom/godot/engine/AddonsActivity\n+ 2 _Maps.kt\nkotlin/collections/MapsKt___MapsKt\n+ 3 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 4 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,726:1\n216#2,2:727\n216#2,2:730\n1#3:729\n1869#4,2:732\n1869#4,2:734\n*S KotlinDebug\n*F\n+ 1 AddonsActivity.kt\ncom/godot/engine/AddonsActivity\n*L\n98#1:727,2\n274#1:730,2\n490#1:732,2\n523#1:734,2\n*E\n")
/// Activity for browsing marketplace addons.
/// Displays marketplace items with search, filtering, and featured listings.
@GeneratedMarker(parameters = 0)
public final class AddonsActivity extends AppCompatActivity {

    // --- Views ---
    public EditText searchInput;
    /**
     * Holds whatever is on screen: the start page sections or a listing; renderPage and
     * showListings both clear it before adding views.
     */
    public LinearLayout listContainer;
    /**
     * Shown only while showStatus receives a non-blank message.
     */
    public TextView errorText;
    /**
     * Overlay that is visible while either the progress bar or an error message is showing, and
     * gone otherwise so the list shows through.
     */
    public View emptyView;
    /**
     * Visible only while showStatus is called with showProgress true.
     */
    public ProgressBar progressBar;
    /**
     * Maps each filter key to its tab view; LinkedHashMap keeps the order the tabs were put in
     * onCreate, so updateFilterTabs and the listener loop walk them in that order.
     */
    @NonNull
    public final LinkedHashMap<String, TextView> filterTabs;
    /**
     * Starts as "all", the only key this class treats as the start page; selectFilter replaces it
     * and updateFilterTabs highlights the tab whose key equals it.
     */
    @NonNull
    public String currentFilter;

    // --- Helpers ---
    public RequestQueue requestQueue;
    /**
     * Created once in onCreate and shut down in onDestroy; both import paths hand their work to
     * it.
     */
    public MarketplaceImportManager importManager;
    /**
     * Registered in the constructor; launchFilePicker launches it, and its result arrives in
     * onFilePicked.
     */
    @NonNull
    public final ActivityResultLauncher<String[]> filePicker;
    /**
     * Carries the category chosen before the picker opened across to the picker result;
     * launchFilePicker sets it and onFilePicked reads and clears it.
     */
    @Nullable
    public ProductCategory pendingPickType;
    /**
     * Last start page accepted by onDataLoaded; renderPage does nothing while it is null, so
     * redrawing before the first successful load leaves the list as it is.
     */
    @Nullable
    public JSONObject pageData;
    public static final int STABILITY = 8;

    @NonNull
    public static final String IMAGE_EXTRA_KEY = "pasaraddon_image";

    @NonNull
    public static final String DATA_EXTRA_KEY = "pasaraddon_data";

    @NonNull
    public static final AddonsActivity.Companion Companion = new AddonsActivity.Companion(null);

    /// Registers the document picker used for file imports.
    public AddonsActivity() {
        // The filter state is set up here, before onCreate runs, so the first updateFilterTabs
        // call already sees "all" as the selection.
        filterTabs = new LinkedHashMap<String, TextView>();
        currentFilter = "all";
        // The lambda calls a static helper with the activity passed in explicitly instead of
        // capturing this implicitly.
        AddonsActivity activity = this;
        // androidx requires launchers to be registered before the activity reaches STARTED, which
        // is why this happens in the constructor; OpenDocument delivers a Uri, or null when the
        // user backs out.
        filePicker = registerForActivityResult(new ActivityResultContracts.OpenDocument(),
                uri -> onFilePicked(activity, uri));
    }

    /// Hide the status and navigation bars for immersive mode.
    private void hideSystemBars() {
        // Lets the content draw behind the bars so hiding them leaves no empty strip.
        WindowHelper.setDecorFitsSystemWindows(getWindow(), false);
        WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView());
        // Both bar types are hidden in one call by OR-ing their type masks.
        controller.hide(WindowInsetsCompat.Type.statusBars() | WindowInsetsCompat.Type.navigationBars());
        // A swipe reveals the bars only for a moment; onWindowFocusChanged also calls this method
        // again whenever the window regains focus.
        controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView so the first frame already has the bars hidden.
        this.hideSystemBars();
        this.setContentView(Resources2.Id.activityLayout);
        // Built on the application context; every JSON and image request of this screen goes
        // through this queue.
        this.requestQueue = Volley.newRequestQueue(this.getApplicationContext());
        this.importManager = new MarketplaceImportManager(this, null, 2, null);
        this.listContainer = (LinearLayout) this.findViewById(Resources2.Color2.listContainer);
        this.progressBar = (ProgressBar) this.findViewById(Resources2.Color2.progressBar);
        this.errorText = (TextView) this.findViewById(Resources2.Color2.errorText);
        this.emptyView = this.findViewById(Resources2.Color2.emptyView);
        this.searchInput = (EditText) this.findViewById(Resources2.Color2.searchInput);
        AddonsActivity activity = this;
        // Every click listener delegates to a static helper that receives the activity, keeping
        // the lambdas small.
        this.findViewById(Resources2.Color2.backButton).setOnClickListener(v -> onBackClick(activity, v));
        this.findViewById(Resources2.Color2.searchButton).setOnClickListener(v -> onSearchClick(activity, v));
        this.findViewById(Resources2.Color2.uploadButton).setOnClickListener(v -> onUploadClick(activity, v));
        this.findViewById(Resources2.Color2.fabButton).setOnClickListener(v -> onFabClick(activity, v));
        // Editor actions are passed to onSearchAction, which reacts only to the keyboard's search
        // action.
        this.searchInput.setOnEditorActionListener((v, actionId, event) -> onSearchAction(activity, v, actionId, event));

        // The "all" key is a literal so selectFilter, performSearch and onPageError can compare
        // against it directly.
        this.filterTabs.put("all", this.findViewById(Resources2.Color2.tabAll));
        this.filterTabs.put(StringDecoder.decode(new byte[]{}, "", "aes"), this.findViewById(Resources2.Color2.tabSecond));
        this.filterTabs.put(StringDecoder.decode(new byte[]{}, "", "aes"), this.findViewById(Resources2.Color2.tabThird));
        this.filterTabs.put(StringDecoder.decode(new byte[]{}, "", "aes"), this.findViewById(Resources2.Color2.tabFourth));
        this.filterTabs.put(StringDecoder.decode(new byte[]{}, "", "aes"), this.findViewById(Resources2.Color2.tabFifth));
        this.filterTabs.put(StringDecoder.decode(new byte[]{}, "", "aes"), this.findViewById(Resources2.Color2.tabSixth));

        // Each tab is given a listener that captures its own key, copied into a local for each
        // entry, so a tap selects that tab's filter.
        for (Map.Entry<String, TextView> entry : this.filterTabs.entrySet()) {
            String key = entry.getKey();
            AddonsActivity tabActivity = this;
            entry.getValue().setOnClickListener(v -> onFilterClicked(tabActivity, key, v));
        }

        // Paints the tab highlight for "all" at once, before any network data arrives.
        this.updateFilterTabs();
        // The start page load is chained behind the token request: token first, then
        // onServiceReady calls loadData.
        this.ensureServiceThen(() -> {
            onServiceReady(activity);
            return UnitValue.INSTANCE;
        });
    }

    /// Requests a marketplace token, then runs the given action.
    public final void ensureServiceThen(Action<UnitValue> onReady) {
        // Shows the progress bar together with a waiting message while the token request runs.
        this.showStatus(true, StringDecoder.decode(new byte[]{}, "", "aes"));
        AddonsActivity activity = this;
        // On success onReady runs; on failure onServiceError hides the progress bar and shows the
        // message.
        MarketplaceAuth.INSTANCE.requestToken(this, this.requestQueue, onReady, message -> onServiceError(activity, message));
    }

    @Override
    public void onDestroy() {
        // Pending requests under these two tags are cancelled before the queue stops, so their
        // callbacks do not run against a destroyed activity.
        this.requestQueue.cancelAll(StringDecoder.decode(new byte[]{}, "", "aes"));
        this.requestQueue.cancelAll(StringDecoder.decode(new byte[]{}, "", "aes"));
        this.requestQueue.stop();
        // Ends the import manager's work together with the screen; super.onDestroy runs last.
        this.importManager.shutdown();
        super.onDestroy();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Re-hides the bars whenever focus returns, for example after a dialog closes or after a
        // swipe revealed them.
        if (hasFocus) {
            this.hideSystemBars();
        }

    }

    /// Update filter tab backgrounds and colors based on current selection.
    public final void updateFilterTabs() {
        for (Map.Entry<String, TextView> entry : this.filterTabs.entrySet()) {
            String key = entry.getKey();
            TextView textView = entry.getValue();
            // Exactly the tab whose key equals currentFilter gets the selected background and text
            // colour; if no key matches, every tab is drawn unselected.
            boolean isSelected = Preconditions2.areEqual(key, this.currentFilter);
            int bgRes = isSelected ? Resources2.Drawable2.tabSelectedBackground : Resources2.Drawable2.tabBackground;
            int textColor = isSelected ? Resources2.Attr.tabSelectedTextColor : Resources2.Attr.tabTextColor;
            textView.setBackgroundResource(bgRes);
            textView.setTextColor(this.getColor(textColor));
        }

    }

    /// Switch to the selected filter tab and reload listings.
    public final void selectFilter(String filter) {
        this.currentFilter = filter;
        this.updateFilterTabs();
        // The query is the trimmed search text; missing text becomes "", so the rule below always
        // gets a non-null string.
        Editable text = this.searchInput.getText();
        String query = null;
        if (text != null) {
            String raw = text.toString();
            if (raw != null) {
                query = StringUtils.trim(raw).toString();
            }
        }
        if (query == null) {
            query = "";
        }
        // With filter "all" and a blank query the cached start page is redrawn without a network
        // call; for example, a query of three spaces trims to "" and takes this path, while any
        // other filter or text goes to loadListings.
        if (Preconditions2.areEqual(filter, "all") && StringUtils.isNullOrBlank(query)) {
            this.renderPage();
            return;
        }
        this.loadListings(query, filter);
    }

    /// Execute a search using the search input field text.
    public final void performSearch() {
        Editable text = this.searchInput.getText();
        String query = null;
        if (text != null) {
            String raw = text.toString();
            if (raw != null) {
                query = StringUtils.trim(raw).toString();
            }
        }
        if (query == null) {
            query = "";
        }
        // Same start page rule as selectFilter, but it keeps the current filter instead of
        // switching tabs.
        if (StringUtils.isNullOrBlank(query) && Preconditions2.areEqual(this.currentFilter, "all")) {
            this.renderPage();
            return;
        }
        this.loadListings(query, this.currentFilter);
    }

    /// Dispatch the action corresponding to the currently active filter tab.
    public final void dispatchFilterAction(Callback<? super ProductCategory, UnitValue> onPick) {
        String filter = this.currentFilter;
        // A string switch that checks the hash first and then equals against the expected text;
        // five filters are handled, two of them through a dialog and three by passing a fixed
        // category straight away.
        switch (filter.hashCode()) {
            case -1422498253:
                if (!filter.equals(StringDecoder.decode(new byte[]{}, "", "aes"))) {
                    break;
                }
                // This filter lets the user choose between two categories in showPickDialog before
                // onPick runs.
                this.showPickDialog(onPick);
                return;
            case -1002647880:
                if (!filter.equals(StringDecoder.decode(new byte[]{}, "", "aes"))) {
                    break;
                }
                // These three branches need no dialog because the filter maps to one category.
                onPick.invoke(ProductCategory.TEXTURE_PACK);
                return;
            case 3344023:
                if (!filter.equals(StringDecoder.decode(new byte[]{}, "", "aes"))) {
                    break;
                }
                // This filter asks the user to choose between two world categories in
                // showConfirmDialog.
                this.showConfirmDialog(onPick);
                return;
            case 109496982:
                if (!filter.equals(StringDecoder.decode(new byte[]{}, "", "aes"))) {
                    break;
                }
                onPick.invoke(ProductCategory.SKIN_PACK);
                return;
            case 2053801262:
                if (!filter.equals(StringDecoder.decode(new byte[]{}, "", "aes"))) {
                    break;
                }
                onPick.invoke(ProductCategory.SHADER_PACK);
                return;
            default:
                break;
        }

        // Any other filter, including "all" whose hash matches no case, shows a long toast and
        // onPick is never called.
        Toast.makeText(this, StringDecoder.decode(new byte[]{}, "", "aes"), Toast.LENGTH_LONG).show();
    }

    /// Show a picker dialog with two options plus cancel.
    public final void showPickDialog(Callback<? super ProductCategory, UnitValue> onChoice) {
        // Inflated with no parent; the dialog provides the window, and the same layout serves all
        // three dialogs with parts shown or hidden.
        View dialogView = this.getLayoutInflater().inflate(Resources2.Id.dialogLayout, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogView).create();
        ((TextView) dialogView.findViewById(Resources2.Color2.dialogTitle)).setText(StringDecoder.decode(new byte[]{}, "", "aes"));
        ((TextView) dialogView.findViewById(Resources2.Color2.dialogMessage)).setText(StringDecoder.decode(new byte[]{}, "", "aes"));
        // 0 is VISIBLE and 8 is GONE: option content is shown, while the text input and button row
        // are removed from the layout.
        dialogView.findViewById(Resources2.Color2.dialogContent).setVisibility(0);
        dialogView.findViewById(Resources2.Color2.dialogInput).setVisibility(8);
        dialogView.findViewById(Resources2.Color2.dialogButtons).setVisibility(8);
        // Option one passes BEHAVIOR_PACK and option two passes RESOURCE_PACK; cancel only
        // dismisses, so onChoice is never called.
        dialogView.findViewById(Resources2.Color2.dialogOptionOne).setOnClickListener(it -> dismissAndSelect(dialog, onChoice, it));
        dialogView.findViewById(Resources2.Color2.dialogOptionTwo).setOnClickListener(it -> confirmThirdOption(dialog, onChoice, it));
        dialogView.findViewById(Resources2.Color2.dialogCancel).setOnClickListener(it -> dismissOnTap(dialog, it));
        // Shown through showStyledDialog so it gets the same width and transparent window as the
        // others.
        this.showStyledDialog(dialog);
    }

    /// Show a dialog asking for a source URL, then trigger import.
    public final void showInputDialog(ProductCategory pickType) {
        View dialogView = this.getLayoutInflater().inflate(Resources2.Id.dialogLayout, null, false);
        // The same layout as the pick dialog, but this time the input field is used instead of the
        // option content.
        EditText input = (EditText) dialogView.findViewById(Resources2.Color2.dialogInput);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogView).create();
        ((TextView) dialogView.findViewById(Resources2.Color2.dialogTitle)).setText(StringDecoder.decode(new byte[]{}, "", "aes"));
        ((TextView) dialogView.findViewById(Resources2.Color2.dialogMessage)).setText(StringDecoder.decode(new byte[]{}, "", "aes"));
        // Options are hidden and the input and button row are shown, the reverse of the other two
        // dialogs.
        dialogView.findViewById(Resources2.Color2.dialogContent).setVisibility(8);
        input.setVisibility(0);
        dialogView.findViewById(Resources2.Color2.dialogButtons).setVisibility(0);
        // Cancel only dismisses; nothing is imported.
        dialogView.findViewById(Resources2.Color2.dialogCancel).setOnClickListener(it -> dismissDialog(dialog, it));
        AddonsActivity activity = this;
        // The whole button row container is the click target for confirming; onUploadConfirm
        // validates the text and may keep the dialog open.
        dialogView.findViewById(Resources2.Color2.dialogButtons).setOnClickListener(it -> onUploadConfirm(input, activity, dialog, pickType, it));
        this.showStyledDialog(dialog);
    }

    /// Show a confirmation dialog with two action options.
    public final void showConfirmDialog(Callback<? super ProductCategory, UnitValue> onChoice) {
        View dialogView = this.getLayoutInflater().inflate(Resources2.Id.dialogLayout, null, false);
        AlertDialog dialog = new AlertDialog.Builder(this).setView(dialogView).create();
        ((TextView) dialogView.findViewById(Resources2.Color2.dialogTitle)).setText(StringDecoder.decode(new byte[]{}, "", "aes"));
        ((TextView) dialogView.findViewById(Resources2.Color2.dialogMessage)).setText(StringDecoder.decode(new byte[]{}, "", "aes"));
        dialogView.findViewById(Resources2.Color2.dialogContent).setVisibility(0);
        dialogView.findViewById(Resources2.Color2.dialogInput).setVisibility(8);
        dialogView.findViewById(Resources2.Color2.dialogButtons).setVisibility(8);
        // Each option view gets a title, message and action label written into its first three
        // TextViews before its listener is set.
        View optionView = dialogView.findViewById(Resources2.Color2.dialogOptionOne);
        this.fillDialogTexts(optionView,
                StringDecoder.decode(new byte[]{}, "", "aes"),
                StringDecoder.decode(new byte[]{}, "", "aes"),
                StringDecoder.decode(new byte[]{}, "", "aes"));
        // The first option passes WORLD and the second passes WORLD_TEMPLATE, each after
        // dismissing the dialog.
        optionView.setOnClickListener(it -> confirmFirstOption(dialog, onChoice, it));
        View secondOptionView = dialogView.findViewById(Resources2.Color2.dialogOptionTwo);
        this.fillDialogTexts(secondOptionView,
                StringDecoder.decode(new byte[]{}, "", "aes"),
                StringDecoder.decode(new byte[]{}, "", "aes"),
                StringDecoder.decode(new byte[]{}, "", "aes"));
        secondOptionView.setOnClickListener(it -> confirmSecondOption(dialog, onChoice, it));
        // Cancel dismisses without calling onChoice.
        dialogView.findViewById(Resources2.Color2.dialogCancel).setOnClickListener(it -> dismissOnClick(dialog, it));
        this.showStyledDialog(dialog);
    }

    /// Put the given texts into the first three text views of an option view.
    public final void fillDialogTexts(View optionView, String title, String message, String action) {
        // TextViews are collected depth-first in child order, so index 0, 1 and 2 are the first
        // three found in the option view.
        ArrayList<TextView> textViews = new ArrayList<>(4);
        this.collectTextViews(optionView, textViews);
        // getOrNull tolerates an option view with fewer than three TextViews; missing slots are
        // skipped, and TextViews beyond the third keep their text.
        TextView titleView = CollectionJoiner.getOrNull(textViews, 0);
        if (titleView != null) {
            titleView.setText(title);
        }

        TextView msgView = CollectionJoiner.getOrNull(textViews, 1);
        if (msgView != null) {
            msgView.setText(message);
        }

        TextView actionView = CollectionJoiner.getOrNull(textViews, 2);
        if (actionView != null) {
            actionView.setText(action);
        }

    }

    /// Shows the dialog with a transparent background and a fixed width.
    public final void showStyledDialog(AlertDialog dialog) {
        AddonsActivity activity = this;
        // The window is styled in the show listener, once the dialog's window exists.
        dialog.setOnShowListener(dialogInterface -> onDialogShown(dialog, activity, dialogInterface));
        dialog.show();
    }

    public static final void onDialogShown(AlertDialog dialog, AddonsActivity activity, DialogInterface dialogInterface) {
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Width is 520 dp turned into pixels by dp, for example 1040 px at density 2.0; -2 is
            // WRAP_CONTENT for the height, and the transparent background lets the layout's own
            // background show.
            window.setLayout(activity.dp(520), -2);
        }
    }

    public static final void dismissDialog(AlertDialog dialog, View it) {
        dialog.dismiss();
    }

    public static final void dismissOnTap(AlertDialog dialog, View it) {
        dialog.dismiss();
    }

    public static final void dismissAndSelect(AlertDialog dialog, Callback<? super ProductCategory, UnitValue> onChoice, View it) {
        // The dialog is dismissed before the category is passed on, so whatever the callback opens
        // next does not appear on top of it.
        dialog.dismiss();
        onChoice.invoke(ProductCategory.BEHAVIOR_PACK);
    }

    /**
     * Used by showConfirmDialog's first option.
     */
    public static final void confirmFirstOption(AlertDialog dialog, Callback<? super ProductCategory, UnitValue> onChoice, View it) {
        dialog.dismiss();
        onChoice.invoke(ProductCategory.WORLD);
    }

    /**
     * Used by showConfirmDialog's second option.
     */
    public static final void confirmSecondOption(AlertDialog dialog, Callback<? super ProductCategory, UnitValue> onChoice, View it) {
        dialog.dismiss();
        onChoice.invoke(ProductCategory.WORLD_TEMPLATE);
    }

    /**
     * Used by showPickDialog's second option.
     */
    public static final void confirmThirdOption(AlertDialog dialog, Callback<? super ProductCategory, UnitValue> onChoice, View it) {
        dialog.dismiss();
        onChoice.invoke(ProductCategory.RESOURCE_PACK);
    }

    public static final void dismissOnClick(AlertDialog dialog, View it) {
        dialog.dismiss();
    }

    /// Remembers the chosen type and opens the system document picker.
    public static final UnitValue launchFilePicker(AddonsActivity activity, ProductCategory pickType) {
        // Must be stored before launching, because onFilePicked reads it when the picker returns;
        // the picker is offered three MIME types.
        activity.pendingPickType = pickType;
        activity.filePicker.launch(new String[]{StringDecoder.decode(new byte[]{}, "", "aes"),
                StringDecoder.decode(new byte[]{}, "", "aes"),
                StringDecoder.decode(new byte[]{}, "", "aes")});
        // Returns UnitValue so it fits the Callback type dispatchFilterAction expects.
        return UnitValue.INSTANCE;
    }

    /// Called after a file is selected from the system picker.
    /// Delegates to the import pipeline with the correct pick type.
    public static final void onFilePicked(AddonsActivity activity, Uri uri) {
        // The field is read and cleared first, so a stale category can never apply to a later
        // pick; when the user cancels, the uri is null and nothing is imported.
        ProductCategory pickType = activity.pendingPickType;
        activity.pendingPickType = null;
        if (uri != null && pickType != null) {
            // The display name comes from queryFileName, which falls back to the last path segment
            // or to a default name.
            activity.importManager.importFromUri(uri, activity.queryFileName(uri), pickType);
        }

    }

    public static final void onSourcePicked(AddonsActivity activity, ProductCategory pickType) {
        // The URL path: after the category is chosen, showInputDialog asks for the source address.
        activity.showInputDialog(pickType);
    }

    public static final void onUploadConfirm(EditText input, AddonsActivity activity, AlertDialog dialog, ProductCategory pickType, View it) {
        Editable text = input.getText();
        String url;
        String raw;
        // The URL is the trimmed field text; missing text becomes "", so the blank check below
        // covers both cases.
        if (text != null && (raw = text.toString()) != null) {
            url = StringUtils.trim(raw).toString();
        } else {
            url = null;
        }
        // Used when the URL has no last path segment.
        String empty = "";
        if (url == null) {
            url = "";
        }

        // A blank entry sets an error on the field and returns while the dialog stays open, so the
        // user can correct it.
        if (StringUtils.isNullOrBlank(url)) {
            input.setError(StringDecoder.decode(new byte[]{}, "", "aes"));
            return;
        }

        Object result;
        try {
            // For a URL ending in /files/pack.zip the last segment is pack.zip, which
            // ensureFileName then adjusts using the two given strings.
            String lastPathSegment = Uri.parse(url).getLastPathSegment();
            result = Result.box(StringUtils.ensureFileName(lastPathSegment != null ? lastPathSegment : empty,
                    StringDecoder.decode(new byte[]{}, "", "aes"),
                    StringDecoder.decode(new byte[]{}, "", "aes")));
        } catch (Throwable e) {
            // Any Throwable from parsing or naming is caught and boxed as a failure instead of
            // reaching the click handler.
            result = Result.box(ResultHolder.createFailure(e));
        }

        String fallback = StringDecoder.decode(new byte[]{}, "", "aes");
        // A failure is replaced by a fallback name; a blank result is replaced by a second
        // default, so the import always receives a non-blank name.
        CharSequence candidate = (CharSequence) (Result.isFailure(result) ? fallback : result);
        String fileName = (String) (StringUtils.isNullOrBlank(candidate)
                ? StringDecoder.decode(new byte[]{}, "", "aes") : candidate);
        // The dialog closes only after validation succeeds; the URL goes to the import manager
        // together with the chosen category.
        dialog.dismiss();
        activity.importManager.importFromValidatedUrl(url, fileName, pickType);
    }

    public static final UnitValue retryLoad(AddonsActivity activity, String query, String filter) {
        // Runs after a fresh token was obtained; loadListings checks token validity again before
        // building the URL.
        activity.loadListings(query, filter);
        return UnitValue.INSTANCE;
    }

    public static final UnitValue onListingsLoaded(AddonsActivity activity, String query, String filter, JSONObject response) {
        // The item array is read from the response and parsed by AddonApi into marketplace items.
        List<MarketplaceItem> items = AddonApi.INSTANCE.parseItemList(response.optJSONArray(StringDecoder.decode(new byte[]{}, "", "aes")));
        activity.showStatus(false, "");
        // The total falls back to the number of parsed items when the response has none; for
        // example, 12 items and no total give 12.
        activity.showListings(items,
                response.optInt(StringDecoder.decode(new byte[]{}, "", "aes"), items.size()),
                query, filter);
        return UnitValue.INSTANCE;
    }

    public static final UnitValue onListingsError(AddonsActivity activity, String message) {
        // Hides the progress bar and shows the message in its place.
        activity.showStatus(false, message);
        return UnitValue.INSTANCE;
    }

    public static final void parseResponse(Callback<? super JSONObject, UnitValue> onSuccess, Callback<? super String, UnitValue> onError, String response) {
        try {
            // The body is trimmed before JSON parsing so surrounding whitespace cannot break it.
            String body = StringUtils.removePrefix(StringUtils.trim(response).toString(), "");
            // onSuccess runs inside the try, so an exception thrown while handling a parsed page
            // is reported through onError just like a parse error.
            onSuccess.invoke(new JSONObject(body));
        } catch (Exception e) {
            String message = e.getMessage();
            // An exception without a message gets a default text so the user still sees something
            // after the prefix.
            String msg = message == null
                    ? StringDecoder.decode(new byte[]{}, "", "aes") : message;
            onError.invoke(StringDecoder.decode(new byte[]{}, "", "aes") + msg);
        }

    }

    public static final void describeError(Callback<? super String, UnitValue> onError, VolleyError err) {
        // networkResponse is null when no HTTP response arrived, as with a timeout or no
        // connection, so there is no status code to show.
        NetworkResponse resp = err.networkResponse;
        Integer code;
        if (resp != null) {
            code = resp.statusCode;
        } else {
            code = null;
        }
        String shortMsg = err.getMessage();
        if (shortMsg == null) {
            // Without a message the exception's class name is shown, for example TimeoutError.
            shortMsg = err.getClass().getSimpleName();
        }

        // With a status code the message reads prefix, code, " - ", text, for example 404 followed
        // by the error text; without one it is prefix plus text.
        onError.invoke(code != null
                ? StringDecoder.decode(new byte[]{}, "", "aes") + code + " - " + shortMsg
                : StringDecoder.decode(new byte[]{}, "", "aes") + shortMsg);
    }

    /// Falls back to the full listing when the start page fails on the unfiltered, empty search.
    public static final UnitValue onPageError(AddonsActivity activity, String message) {
        Editable text = activity.searchInput.getText();
        String query = null;
        if (text != null) {
            String raw = text.toString();
            if (raw != null) {
                query = StringUtils.trim(raw).toString();
            }
        }
        String currentQuery = query == null ? "" : query;
        // This fallback goes through loadListings, whose errors go to onListingsError rather than
        // back here, so a failing listing shows its error instead of retrying again.
        if (Preconditions2.areEqual(activity.currentFilter, "all") && StringUtils.isNullOrBlank(currentQuery)) {
            activity.loadListings("", "all");
        } else {
            // With a filter or a query active, the start page error is shown as it is.
            activity.showStatus(false, message);
        }

        return UnitValue.INSTANCE;
    }

    public static final UnitValue onDataLoaded(AddonsActivity activity, JSONObject data) {
        // Only an explicit false rejects the page, since a missing flag counts as true; on
        // rejection pageData keeps its previous value.
        if (!data.optBoolean("", true)) {
            activity.showStatus(false, StringDecoder.decode(new byte[]{}, "", "aes"));
            return UnitValue.INSTANCE;
        }
        // The page is stored before renderPage, which reads it from the field.
        activity.pageData = data;
        activity.showStatus(false, "");
        activity.renderPage();
        return UnitValue.INSTANCE;
    }

    public static final UnitValue onServiceError(AddonsActivity activity, String message) {
        // Token failures end the progress state and show the message.
        activity.showStatus(false, message);
        return UnitValue.INSTANCE;
    }

    public static final void onServiceReady(AddonsActivity activity) {
        // Runs only after the token request succeeded.
        activity.loadData();
    }

    public static final void onBackClick(AddonsActivity activity, View it) {
        activity.finish();
    }

    public static final void onSearchClick(AddonsActivity activity, View it) {
        activity.performSearch();
    }

    public static final void onUploadClick(AddonsActivity activity, View it) {
        // Picker path: the category from dispatchFilterAction goes to launchFilePicker, which
        // opens the document picker.
        activity.dispatchFilterAction(pickType -> launchFilePicker(activity, pickType));
    }

    public static final void onFabClick(AddonsActivity activity, View it) {
        // URL path: the same category choice, but followed by the URL input dialog.
        activity.dispatchFilterAction(pickType -> {
            onSourcePicked(activity, pickType);
            return UnitValue.INSTANCE;
        });
    }

    public static final void onFilterClicked(AddonsActivity activity, String filter, View it) {
        activity.selectFilter(filter);
    }

    public static final boolean onSearchAction(AddonsActivity activity, TextView view, int action, KeyEvent event) {
        // Only the keyboard's search action is consumed; returning false for other actions leaves
        // them to the default handling.
        if (action == EditorInfo.IME_ACTION_SEARCH) {
            activity.performSearch();
            return true;
        } else {
            return false;
        }
    }

    public final void showStatus(boolean showProgress, String error) {
        // The overlay stays up while loading or while a message exists; showStatus(false, "")
        // hides it, the progress bar and the error, revealing the list.
        boolean hasMessage = showProgress || !StringUtils.isNullOrBlank(error);
        this.emptyView.setVisibility(hasMessage ? 0 : 8);
        this.progressBar.setVisibility(showProgress ? 0 : 8);
        this.errorText.setVisibility(StringUtils.isNullOrBlank(error) ? 8 : 0);
        // The text is set even when the view is hidden, so an older message never stays behind.
        this.errorText.setText(error);
    }

    public final StringRequest createRequest(String url, Callback<? super JSONObject, UnitValue> onSuccess, Callback<? super String, UnitValue> onError) {
        // The raw response string is turned into a JSONObject by parseResponse; network errors are
        // turned into a message by describeError.
        Response.Listener<String> listener = response -> parseResponse(onSuccess, onError, response);
        Response.ErrorListener errorListener = err -> describeError(onError, err);
        AddonsActivity$AuthStringRequest request = new AddonsActivity$AuthStringRequest(url, listener, errorListener);
        // 20 s timeout with one retry; Volley's multiplier of 1.5 raises the retry timeout to 20
        // 000 + 30 000 = 50 000 ms.
        request.setRetryPolicy(new DefaultRetryPolicy(20000, 1, 1.5F));
        // JSON is never cached, so listings and the start page always come from the network.
        request.setShouldCache(false);
        return request;
    }

    public final View createFeaturedCard(JSONObject item) {
        // A missing or non-positive id makes the card neither clickable nor focusable, and it gets
        // no click listener below.
        int itemId = item.optInt(StringDecoder.decode(new byte[]{}, "", "aes"));
        FrameLayout card = new FrameLayout(this);
        // Cards are 500 by 114 dp, with a 10 dp gap after each one in the row.
        ViewGroup.MarginLayoutParams cardParams = new LinearLayout.LayoutParams(this.dp(500), this.dp(114));
        cardParams.setMarginEnd(this.dp(10));
        card.setLayoutParams(cardParams);
        card.setBackgroundResource(Resources2.Drawable2.cardBackground);
        card.setClipToOutline(true);
        card.setClickable(itemId > 0);
        card.setFocusable(itemId > 0);
        ImageView cardImage = new ImageView(this);
        cardImage.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        cardImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cardImage.setImageResource(Resources2.Drawable2.placeholderImage);
        View overlay = new View(this);
        overlay.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        overlay.setBackgroundResource(Resources2.Drawable2.cardOverlay);
        LinearLayout textBlock = new LinearLayout(this);
        // Orientation 1 is vertical and gravity 80 is BOTTOM, so the title and subtitle sit at the
        // lower edge of the card.
        textBlock.setOrientation(1);
        textBlock.setGravity(80);
        textBlock.setPadding(this.dp(18), this.dp(14), this.dp(18), this.dp(14));
        textBlock.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        TextView titleView = new TextView(this);
        titleView.setText(item.optString(StringDecoder.decode(new byte[]{}, "", "aes")));
        titleView.setTextColor(this.getColor(Resources2.Attr.primaryTextColor));
        titleView.setTextSize(15.5F);
        titleView.setMaxLines(1);
        // Style 1 makes the title bold while keeping its typeface.
        titleView.setTypeface(titleView.getTypeface(), 1);
        TextView subtitleView = new TextView(this);
        subtitleView.setText(item.optString(StringDecoder.decode(new byte[]{}, "", "aes")));
        subtitleView.setTextColor(this.getColor(Resources2.Attr.secondaryTextColor));
        subtitleView.setTextSize(10.5F);
        subtitleView.setMaxLines(1);
        textBlock.addView(titleView);
        CharSequence subtitle = subtitleView.getText();
        // The subtitle is added only when it has text, so a blank one takes no space.
        if (!StringUtils.isNullOrBlank(subtitle)) {
            textBlock.addView(subtitleView);
        }

        // Added in this order so the overlay draws over the image and the text over both.
        card.addView(cardImage);
        card.addView(overlay);
        card.addView(textBlock);
        String imgUrl = item.optString(StringDecoder.decode(new byte[]{}, "", "aes"));
        if (!StringUtils.isNullOrBlank(imgUrl)) {
            // The placeholder stays until the image, fetched at most 900 by 300, arrives.
            this.loadImage(imgUrl, cardImage, 900, 300);
        }

        if (itemId > 0) {
            AddonsActivity activity = this;
            card.setOnClickListener(v -> onFeaturedClick(activity, itemId, item, v));
        }

        return card;
    }

    public final void renderPage() {
        // Without a loaded page nothing changes, neither the list nor the status.
        JSONObject data = this.pageData;
        if (data != null) {
            // The list is cleared and rebuilt from pageData: featured cards first, then four
            // sections read from one nested object.
            this.listContainer.removeAllViews();
            this.addFeaturedSection(data.optJSONArray(StringDecoder.decode(new byte[]{}, "", "aes")));
            // When that nested object is missing, each section gets null and is skipped by
            // addHorizontalSection.
            JSONObject sections = data.optJSONObject(StringDecoder.decode(new byte[]{}, "", "aes"));
            this.addHorizontalSection(StringDecoder.decode(new byte[]{}, "", "aes"),
                    StringDecoder.decode(new byte[]{}, "", "aes"),
                    sections != null
                    ? sections.optJSONArray(StringDecoder.decode(new byte[]{}, "", "aes")) : null);
            this.addHorizontalSection(StringDecoder.decode(new byte[]{}, "", "aes"),
                    StringDecoder.decode(new byte[]{}, "", "aes"),
                    sections != null
                    ? sections.optJSONArray(StringDecoder.decode(new byte[]{}, "", "aes")) : null);
            this.addHorizontalSection(StringDecoder.decode(new byte[]{}, "", "aes"),
                    StringDecoder.decode(new byte[]{}, "", "aes"),
                    sections != null
                    ? sections.optJSONArray(StringDecoder.decode(new byte[]{}, "", "aes")) : null);
            this.addHorizontalSection(StringDecoder.decode(new byte[]{}, "", "aes"),
                    StringDecoder.decode(new byte[]{}, "", "aes"),
                    sections != null
                    ? sections.optJSONArray(StringDecoder.decode(new byte[]{}, "", "aes")) : null);
            // When the featured part and all four sections were empty, an empty state message is
            // shown.
            if (this.listContainer.getChildCount() == 0) {
                this.showStatus(false, StringDecoder.decode(new byte[]{}, "", "aes"));
            }

        }
    }

    public static final void onFeaturedClick(AddonsActivity activity, int featuredId, JSONObject item, View it) {
        String name = item.optString(StringDecoder.decode(new byte[]{}, "", "aes"));
        // The featured item's name goes to the detail screen together with its id.
        activity.openDetailById(featuredId, name, "");
    }

    public final void addFeaturedSection(JSONArray featured) {
        // A null or empty array adds nothing, not even the header.
        if (featured != null && featured.length() != 0) {
            View header = this.createSectionHeader(StringDecoder.decode(new byte[]{}, "", "aes"),
                    StringDecoder.decode(new byte[]{}, "", "aes"));
            this.listContainer.addView(header);
            HorizontalScrollView scroll = new HorizontalScrollView(this);
            scroll.setHorizontalScrollBarEnabled(false);
            scroll.setOverScrollMode(View.OVER_SCROLL_NEVER);
            LinearLayout row = new LinearLayout(this);
            row.setOrientation(0);
            row.setPadding(0, 0, this.dp(10), 0);
            scroll.addView(row);
            // The array length is read once before the loop; entries that are not objects are
            // skipped.
            int length = featured.length();

            for (int i = 0; i < length; ++i) {
                JSONObject item = featured.optJSONObject(i);
                if (item != null) {
                    row.addView(this.createFeaturedCard(item));
                }
            }

            // The 122 dp row height fits the 114 dp cards.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, this.dp(122));
            params.bottomMargin = this.dp(6);
            this.listContainer.addView(scroll, params);
        }
    }

    public final void addHorizontalSection(String title, String subtitle, JSONArray data) {
        List<MarketplaceItem> items = AddonApi.INSTANCE.parseItemList(data);
        // No items means no header and no row, so empty sections disappear.
        if (items.isEmpty()) {
            return;
        }
        this.listContainer.addView(this.createSectionHeader(title, subtitle));
        HorizontalScrollView scroll = new HorizontalScrollView(this);
        scroll.setHorizontalScrollBarEnabled(false);
        scroll.setOverScrollMode(View.OVER_SCROLL_NEVER);
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(0);
        row.setPadding(0, 0, this.dp(10), 0);
        scroll.addView(row);
        // Every item becomes a fixed-width card, since horizontal is true.
        for (MarketplaceItem item : items) {
            row.addView(this.createItemCard(item, true));
        }

        // The 194 dp row fits the 180 dp cards with room to spare.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, this.dp(194));
        params.bottomMargin = this.dp(12);
        this.listContainer.addView(scroll, params);
    }

    public final View createSectionHeader(String title, String subtitle) {
        LinearLayout container = new LinearLayout(this);
        container.setOrientation(1);
        container.setPadding(this.dp(2), this.dp(4), 0, this.dp(4));
        TextView titleView = new TextView(this);
        titleView.setText(title);
        titleView.setTextColor(this.getColor(Resources2.Attr.primaryTextColor));
        titleView.setTextSize(16.0F);
        // The title is bold; the subtitle under it stays in the regular style.
        titleView.setTypeface(titleView.getTypeface(), 1);
        container.addView(titleView);
        TextView subtitleView = new TextView(this);
        subtitleView.setText(subtitle);
        subtitleView.setTextColor(this.getColor(Resources2.Attr.secondaryTextColor));
        subtitleView.setTextSize(10.5F);
        container.addView(subtitleView);
        return container;
    }

    /// Replaces the list with a header and a three-column grid of the search or category results.
    public final void showListings(List<MarketplaceItem> items, int total, String query, String filter) {
        this.listContainer.removeAllViews();
        String title;
        // The title depends on the inputs: a search title for a non-blank query, the all title for
        // "all", otherwise the filter with its first letter upper-cased.
        if (!StringUtils.isNullOrBlank(query)) {
            title = StringDecoder.decode(new byte[]{}, "", "aes");
        } else if (Preconditions2.areEqual(filter, "all")) {
            title = StringDecoder.decode(new byte[]{}, "", "aes");
        } else {
            // For example "abc" becomes "Abc"; the filter must not be empty here, since
            // substring(0, 1) needs at least one character.
            String first = filter.substring(0, 1);
            String upper = first.toUpperCase(Locale.ROOT);
            title = upper + TextSlicer.drop(filter, 1);
        }
        String suffix = total == 1 ? "" : "";
        // The header subtitle shows the total passed in, not the number of cards drawn.
        this.listContainer.addView(this.createSectionHeader(title,
                total + StringDecoder.decode(new byte[]{}, "", "aes") + suffix));
        // No results shows a centred message (gravity 17 is CENTER) with 54 dp of padding above
        // and below, and no grid.
        if (items.isEmpty()) {
            TextView emptyText = new TextView(this);
            emptyText.setText(StringDecoder.decode(new byte[]{}, "", "aes"));
            emptyText.setGravity(17);
            emptyText.setTextColor(this.getColor(Resources2.Attr.secondaryTextColor));
            emptyText.setTextSize(15.0F);
            emptyText.setPadding(0, this.dp(54), 0, this.dp(54));
            this.listContainer.addView(emptyText, new LinearLayout.LayoutParams(-1, -2));
            return;
        }
        GridLayout grid = new GridLayout(this);
        // Grid cells get weight 1 and width 0 in createItemCard, so the three columns share the
        // width equally.
        grid.setColumnCount(3);
        grid.setAlignmentMode(GridLayout.ALIGN_MARGINS);
        grid.setUseDefaultMargins(false);
        for (MarketplaceItem item : items) {
            grid.addView(this.createItemCard(item, false));
        }
        this.listContainer.addView(grid, new LinearLayout.LayoutParams(-1, -2));
    }

    public final View createItemCard(MarketplaceItem item, boolean horizontal) {
        // Cards in horizontal rows get a fixed 232 dp width; grid cards get 0 and take their width
        // from the column weight.
        int cardW = horizontal ? this.dp(232) : 0;
        int cardH = this.dp(180);
        LinearLayout card = new LinearLayout(this);
        card.setOrientation(1);
        card.setPadding(this.dp(8), this.dp(8), this.dp(8), this.dp(8));
        card.setBackgroundResource(Resources2.Drawable2.itemCardBackground);
        card.setClickable(true);
        card.setFocusable(true);
        // The system list selector is set as the foreground to give touch feedback over the card.
        card.setForeground(this.getDrawable(android.R.drawable.list_selector_background));
        ViewGroup.MarginLayoutParams params;
        if (horizontal) {
            params = new LinearLayout.LayoutParams(cardW, cardH);
            params.setMarginEnd(this.dp(10));
        } else {
            GridLayout.LayoutParams gridParams = new GridLayout.LayoutParams();
            params = gridParams;
            gridParams.width = 0;
            gridParams.height = cardH;
            // Integer.MIN_VALUE is GridLayout.UNDEFINED, so the grid places the card itself, and
            // weight 1.0 spreads the spare width evenly.
            gridParams.columnSpec = GridLayout.spec(Integer.MIN_VALUE, 1.0F);
            params.setMargins(this.dp(6), this.dp(6), this.dp(6), this.dp(6));
        }

        card.setLayoutParams(params);
        FrameLayout imageContainer = new FrameLayout(this);
        imageContainer.setLayoutParams(new LinearLayout.LayoutParams(-1, this.dp(98)));
        imageContainer.setBackgroundResource(Resources2.Drawable2.placeholderImage);
        imageContainer.setClipToOutline(true);
        ImageView thumbView = new ImageView(this);
        thumbView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
        thumbView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        thumbView.setImageResource(Resources2.Drawable2.placeholderImage);
        imageContainer.addView(thumbView);
        // A label in the image's top-left corner appears only when the summary is non-blank;
        // 8388659 is Gravity.TOP | START.
        if (!StringUtils.isNullOrBlank(item.getSummary())) {
            TextView labelView = new TextView(this);
            String label = item.getSummary().toUpperCase(Locale.ROOT);
            labelView.setText(label);
            labelView.setTextColor(this.getColor(Resources2.Attr.labelTextColor));
            labelView.setBackgroundResource(Resources2.Drawable2.labelBackground);
            labelView.setTextSize(9.0F);
            labelView.setTypeface(labelView.getTypeface(), 1);
            labelView.setGravity(17);
            labelView.setPadding(this.dp(7), this.dp(3), this.dp(7), this.dp(3));
            ViewGroup.MarginLayoutParams labelParams = new FrameLayout.LayoutParams(-2, -2, 8388659);
            labelParams.setMargins(this.dp(7), this.dp(7), 0, 0);
            labelView.setLayoutParams(labelParams);
            imageContainer.addView(labelView);
        }

        TextView titleView = new TextView(this);
        // The title line shows getAuthorName in bold on a single line.
        titleView.setText(item.getAuthorName());
        titleView.setTextColor(this.getColor(Resources2.Attr.primaryTextColor));
        titleView.setTextSize(12.8F);
        titleView.setMaxLines(1);
        titleView.setTypeface(titleView.getTypeface(), 1);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(-1, -2);
        titleParams.topMargin = this.dp(7);
        titleView.setLayoutParams(titleParams);
        TextView subtitleView = new TextView(this);
        String desc = item.getDescriptionText();
        // A blank description is replaced by the label mapCategoryLabel gives for getPriceValue;
        // that value must be non-null, because mapCategoryLabel calls hashCode on it.
        subtitleView.setText(StringUtils.isNullOrBlank(desc) ? this.mapCategoryLabel(item.getPriceValue()) : desc);
        subtitleView.setTextColor(this.getColor(Resources2.Attr.secondaryTextColor));
        subtitleView.setTextSize(10.5F);
        subtitleView.setMaxLines(1);
        LinearLayout.LayoutParams subtitleParams = new LinearLayout.LayoutParams(-1, -2);
        subtitleParams.topMargin = this.dp(1);
        subtitleView.setLayoutParams(subtitleParams);
        TextView priceView = new TextView(this);
        String previewUrl = item.getPreviewUrl();
        // A blank preview value is shown as "-".
        String shownValue = StringUtils.isNullOrBlank(previewUrl) ? "-" : previewUrl;
        int commentCount = item.getRatingValue();
        List<String> parts = ListFactory.create();
        // The line is built from up to three parts: the prefixed value, the display price when
        // non-blank, then the count.
        parts.add(StringDecoder.decode(new byte[]{}, "", "aes") + shownValue);
        String displayPrice = item.getDisplayPrice();
        if (StringUtils.isNullOrBlank(displayPrice)) {
            displayPrice = null;
        }
        if (displayPrice != null) {
            parts.add(displayPrice);
        }
        String countSuffix = commentCount == 1 ? "" : "";
        parts.add(commentCount + StringDecoder.decode(new byte[]{}, "", "aes") + countSuffix);
        priceView.setText(CollectionJoiner.joinToString$default(ListFactory.toList(parts),
                StringDecoder.decode(new byte[]{}, "", "aes"), null, null,
                0, null, null, 62, null));
        // The joined line may wrap to two lines.
        priceView.setTextColor(this.getColor(Resources2.Attr.priceTextColor));
        priceView.setTextSize(10.0F);
        priceView.setMaxLines(2);
        LinearLayout.LayoutParams priceParams = new LinearLayout.LayoutParams(-1, -2);
        priceParams.topMargin = this.dp(4);
        priceView.setLayoutParams(priceParams);
        card.addView(imageContainer);
        card.addView(titleView);
        card.addView(subtitleView);
        card.addView(priceView);
        AddonsActivity activity = this;
        // Every grid and row card opens the detail screen for its item.
        card.setOnClickListener(v -> onItemClick(activity, item, v));
        if (!StringUtils.isNullOrBlank(item.getVersion())) {
            // The thumbnail is fetched from getVersion at most 520 by 300, and only when that
            // value is non-blank.
            this.loadImage(item.getVersion(), thumbView, 520, 300);
        }

        return card;
    }

    public static final void onItemClick(AddonsActivity activity, MarketplaceItem item, View it) {
        activity.openDetail(item);
    }

    public final void openDetail(MarketplaceItem item) {
        Intent intent = new Intent(this, MarketplaceDetailActivity.class);
        // Four extras are passed: the item number, the name, the image value and the category
        // value.
        intent.putExtra(StringDecoder.decode(new byte[]{}, "", "aes"), item.getItemNumber());
        intent.putExtra(StringDecoder.decode(new byte[]{}, "", "aes"), item.getAuthorName());
        intent.putExtra(StringDecoder.decode(new byte[]{}, "", "aes"), item.getVersion());
        intent.putExtra(StringDecoder.decode(new byte[]{}, "", "aes"), item.getPriceValue());
        this.startActivity(intent);
    }

    public final void openDetailById(int addonId, String addonName, String addonType) {
        Intent intent = new Intent(this, MarketplaceDetailActivity.class);
        // Used by featured cards, which have only an id and a name, so it passes three extras
        // instead of four.
        intent.putExtra(StringDecoder.decode(new byte[]{}, "", "aes"), addonId);
        intent.putExtra(StringDecoder.decode(new byte[]{}, "", "aes"), addonName);
        intent.putExtra(StringDecoder.decode(new byte[]{}, "", "aes"), addonType);
        this.startActivity(intent);
    }

    public final void loadListings(String query, String filter) {
        // Without a valid token the load is put off: ensureServiceThen fetches one, then retryLoad
        // calls this method again with the same query and filter.
        if (!MarketplaceAuth.INSTANCE.isTokenValid()) {
            AddonsActivity activity = this;
            this.ensureServiceThen(() -> retryLoad(activity, query, filter));
            return;
        }
        String url = AddonApi.buildUrl$default(AddonApi.INSTANCE, query, filter, 0, 4, null);
        // A blank URL shows an error and sends no request.
        if (StringUtils.isNullOrBlank(url)) {
            this.showStatus(false, StringDecoder.decode(new byte[]{}, "", "aes"));
            return;
        }
        // Progress appears only after the URL is known to be usable.
        this.showStatus(true, StringDecoder.decode(new byte[]{}, "", "aes"));
        AddonsActivity activity = this;
        Request<String> request = this.createRequest(url,
                response -> onListingsLoaded(activity, query, filter, response),
                message -> onListingsError(activity, message));
        // The tag groups this request so requestQueue.cancelAll can drop it.
        request.setTag(StringDecoder.decode(new byte[]{}, "", "aes"));
        this.requestQueue.add(request);
    }

    public final void loadData() {
        // The start page address comes from AppStateStore, trimmed, and a blank value stops the
        // load with a message.
        String url = StringUtils.trim(AppStateStore.INSTANCE.getHomeUrl()).toString();
        if (StringUtils.isNullOrBlank(url)) {
            this.showStatus(false, StringDecoder.decode(new byte[]{}, "", "aes"));
            return;
        }
        this.showStatus(true, StringDecoder.decode(new byte[]{}, "", "aes"));
        AddonsActivity activity = this;
        // Success goes to onDataLoaded; failure goes to onPageError, which may fall back to the
        // full listing.
        Request<String> request = this.createRequest(url,
                data -> onDataLoaded(activity, data),
                message -> onPageError(activity, message));
        request.setTag(StringDecoder.decode(new byte[]{}, "", "aes"));
        // Like loadListings, the request is tagged before it joins the queue.
        this.requestQueue.add(request);
    }

    public final void loadImage(String url, ImageView target, int maxWidth, int maxHeight) {
        Response.Listener<Bitmap> listener = bitmap -> onImageLoaded(target, bitmap);
        ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
        // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888 and has no alpha, enough for
        // opaque thumbnails.
        Bitmap.Config config = Bitmap.Config.RGB_565;
        // Failures leave the placeholder image in place.
        Response.ErrorListener errorListener = err -> onImageError(err);
        Request<?> request = new AddonsActivity$AuthImageRequest(url, maxWidth, maxHeight, listener, scaleType, config, errorListener);
        request.setTag(StringDecoder.decode(new byte[]{}, "", "aes"));
        // 10 s timeout with one retry; a multiplier of 1.0 makes the retry wait 20 s.
        request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F));
        // Unlike the JSON requests, images may come from Volley's cache.
        request.setShouldCache(true);
        this.requestQueue.add(request);
    }

    public static final void onImageLoaded(ImageView target, Bitmap bitmap) {
        // Runs on the main thread, where Volley delivers responses, so the view can be changed
        // directly.
        target.setImageBitmap(bitmap);
    }

    public static final void onImageError(VolleyError it) {
    }

    public final int dp(int value) {
        // The cast cuts off the fraction: 10 dp at density 2.625 gives 26 px, not 26.25.
        return (int) (value * this.getResources().getDisplayMetrics().density);
    }

    public final String queryFileName(Uri uri) {
        Cursor cursor = null;
        String name;
        try {
            // Asks the content resolver for one column, which is read from the first row.
            cursor = this.getContentResolver().query(uri,
                    new String[]{StringDecoder.decode(new byte[]{}, "", "aes")}, null, null, null);
            name = "";
            // No cursor or an empty cursor falls back to the URI's last path segment; in both
            // branches a blank name becomes a default.
            if (cursor != null && cursor.moveToFirst()) {
                String value = cursor.getString(0);
                if (value != null) {
                    name = value;
                }
                if (StringUtils.isNullOrBlank(name)) {
                    name = StringDecoder.decode(new byte[]{}, "", "aes");
                }
            } else {
                String lastPathSegment = uri.getLastPathSegment();
                if (lastPathSegment != null) {
                    name = lastPathSegment;
                }
                if (StringUtils.isNullOrBlank(name)) {
                    name = StringDecoder.decode(new byte[]{}, "", "aes");
                }
            }
        } finally {
            // The cursor is closed even when reading fails; exceptions from query itself are not
            // caught here and reach the caller.
            if (cursor != null) {
                cursor.close();
            }
        }
        return name;
    }

    public final void collectTextViews(View view, List<TextView> out) {
        // A TextView is collected and not searched further, and that includes subclasses such as
        // EditText and Button.
        if (view instanceof TextView) {
            out.add((TextView) view);
            return;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            int childCount = group.getChildCount();

            // Children are visited in index order, recursively, giving a depth-first order.
            for (int i = 0; i < childCount; ++i) {
                View child = group.getChildAt(i);
                this.collectTextViews(child, out);
            }
        }

    }

    public final String mapCategoryLabel(String category) {
        // The same five hash cases as dispatchFilterAction, each checked with equals; one returns
        // the literal "Map" and the rest return their own label.
        switch (category.hashCode()) {
            case -1422498253:
                if (!category.equals(StringDecoder.decode(new byte[]{}, "", "aes"))) {
                    break;
                }
                return StringDecoder.decode(new byte[]{}, "", "aes");
            case -1002647880:
                if (!category.equals(StringDecoder.decode(new byte[]{}, "", "aes"))) {
                    break;
                }
                return StringDecoder.decode(new byte[]{}, "", "aes");
            case 3344023:
                if (!category.equals(StringDecoder.decode(new byte[]{}, "", "aes"))) {
                    break;
                }
                return "Map";
            case 109496982:
                if (!category.equals(StringDecoder.decode(new byte[]{}, "", "aes"))) {
                    break;
                }
                return StringDecoder.decode(new byte[]{}, "", "aes");
            case 2053801262:
                if (!category.equals(StringDecoder.decode(new byte[]{}, "", "aes"))) {
                    break;
                }
                return StringDecoder.decode(new byte[]{}, "", "aes");
            default:
                break;
        }

        // Any other category, including a hash match whose text differs, gets the default label.
        return StringDecoder.decode(new byte[]{}, "", "aes");
    }

    // --- Companion Object ---
    public static final class Companion {
        /**
         * The marker argument is ignored; this constructor simply delegates to the no-argument
         * one.
         */
        public Companion(DefaultMarker marker) {
            this();
        }

        public Companion() {}
    }
}
