/*
 * Builds and drives a popup that shows one marketplace item. The constructor inflates the layout,
 * finds its views, shows the passed title and image, and disables the buttons. When the id is
 * positive, it first asks MarketplaceAuth for a token and only then fetches the item page with
 * loadItem. A parsed response is stored in item and bound to the views by bindItem, which fills
 * the screenshot strip and then configures the buttons through updateButtons. Every network call
 * goes through this popup's own Volley queue. Every failure path ends in showErrorToast, which
 * hides the spinner and leaves all buttons disabled.
 */
package com.syvora.engine;

import android.app.Activity;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import kotlin.jvm.functions.Function0;

import app.resources.AddonApi;
import app.resources.ArgCallback;
import app.resources.BoundFunctionReference;
import app.resources.Callback;
import app.resources.CollectionJoiner;
import app.resources.ConstructorMarker;
import app.resources.GeneratedMarker;
import app.resources.ProductCategory;
import app.resources.IndexGuard;
import app.resources.ListFactory;
import app.resources.MapFactory;
import app.resources.MarketplaceAuth;
import app.resources.MarketplaceItem;
import app.resources.NonNull;
import app.resources.Nullable;
import app.resources.Preconditions2;
import app.resources.ResponseFactory;
import app.resources.SourceMap;
import app.resources.StringDecoder;
import app.resources.StringUtils;
import app.resources.UnitValue;

/**
 * The popup is a ContextWrapper around the host activity, so it can serve as the Context for
 * toasts, views and Volley. The host takes the view from getRootView and must call
 * cancelAllRequests when the popup goes away.
 */
@SourceMap("SMAP\nMarketplacePopupDetail.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MarketplacePopupDetail.kt\ncom/godot/engine/MarketplacePopupDetail\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,254:1\n1#2:255\n774#3:256\n865#3,2:257\n1869#3,2:259\n1878#3,3:261\n*S KotlinDebug\n*F\n+ 1 MarketplacePopupDetail.kt\ncom/godot/engine/MarketplacePopupDetail\n*L\n134#1:256\n134#1:257,2\n134#1:259,2\n145#1:261,3\n*E\n")
@GeneratedMarker(parameters=0)
public final class MarketplacePopupDetail extends ContextWrapper {

        public static final class Companion {
                public Companion(ConstructorMarker marker) {
                        this();
                }

                public Companion() {
                }
        }

        @NonNull
        public static final String DETAIL_IMAGE_KEY = "pasaraddon_detail_image";

        @NonNull
        public static final String DETAIL_DATA_KEY = "pasaraddon_detail_data";

        @NonNull
        public static final Companion Companion = new Companion(null);

        public static final int $stable = 8;

        @NonNull
        public final Activity activity;

        /**
         * Receives the chosen download URL, the item's author name and a ProductCategory when any
         * of the three buttons is clicked.
         */
        @NonNull
        public final MarketplaceImportManager importManager;
        public final int itemId;

        @NonNull
        public final String title;

        @NonNull
        public final String imageUrl;

        @NonNull
        public final Function0<UnitValue> onDismiss;

        @NonNull
        public final View rootView;

        /**
         * Each popup creates its own queue in the constructor. cancelAllRequests cancels and stops
         * only this queue.
         */
        public RequestQueue requestQueue;

        public ImageView imageView;

        public LinearLayout screenshotContainer;

        public ProgressBar progressBar;

        public TextView actionButton;

        public TextView secondaryButton;

        public TextView tertiaryButton;

        /**
         * Stays null until onDetailResponse parses a response successfully. It is not cleared when
         * a later error occurs.
         */
        @Nullable
        public MarketplaceItem item;

        /**
         * The five object parameters are checked for null first, then the fields are assigned, and
         * the views are looked up only after rootView exists. Any later step that uses the queue
         * or the views therefore depends on this order.
         */
        public MarketplacePopupDetail(@NonNull Activity activity, @NonNull MarketplaceImportManager importManager, int itemId, @NonNull String title, @NonNull String imageUrl, @NonNull Function0<UnitValue> onDismiss) {
                super(activity);
                Preconditions2.checkParameterNotNull(activity, StringDecoder.decode(new byte[]{}, "", "aes"));
                Preconditions2.checkParameterNotNull(importManager, StringDecoder.decode(new byte[]{}, "", "aes"));
                Preconditions2.checkParameterNotNull(title, StringDecoder.decode(new byte[]{}, "", "aes"));
                Preconditions2.checkParameterNotNull(imageUrl, StringDecoder.decode(new byte[]{}, "", "aes"));
                Preconditions2.checkParameterNotNull(onDismiss, StringDecoder.decode(new byte[]{}, "", "aes"));
                this.activity = activity;
                this.importManager = importManager;
                this.itemId = itemId;
                this.title = title;
                this.imageUrl = imageUrl;
                this.onDismiss = onDismiss;
                // A null parent with attachToRoot false returns the inflated root itself,
                // detached. Layout params from the XML root are not applied until the host adds
                // the view to a container.
                View viewInflate = LayoutInflater.from(activity).inflate(R.layout.popup_marketplace_detail, (ViewGroup) null, false);
                Preconditions2.checkResultNotNull(viewInflate, StringDecoder.decode(new byte[]{}, "", "aes"));
                this.rootView = viewInflate;
                // The application context is used, so the queue's cache and dispatchers are not
                // tied to the activity instance.
                RequestQueue requestQueueNewRequestQueue = Volley.newRequestQueue(getApplicationContext());
                Preconditions2.checkResultNotNull(requestQueueNewRequestQueue, StringDecoder.decode(new byte[]{}, "", "aes"));
                this.requestQueue = requestQueueNewRequestQueue;
                this.imageView = (ImageView) findViewOrThrow(R.id.detail_image);
                this.screenshotContainer = (LinearLayout) findViewOrThrow(R.id.detail_screenshots);
                this.progressBar = (ProgressBar) findViewOrThrow(R.id.detail_progress);
                this.actionButton = (TextView) findViewOrThrow(R.id.detail_action_button);
                this.secondaryButton = (TextView) findViewOrThrow(R.id.detail_secondary_button);
                this.tertiaryButton = (TextView) findViewOrThrow(R.id.detail_tertiary_button);
                // Collapse the header row so that only the progress indicator stays visible.
                ViewParent parent = findViewOrThrow(R.id.detail_header_item).getParent();
                // If the header item's parent is not a ViewGroup, the collapse step is skipped and
                // the header keeps its layout.
                ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
                if (viewGroup != null) {
                        int childCount = viewGroup.getChildCount();
                        for (int index = 0; index < childCount; index++) {
                                View childAt = viewGroup.getChildAt(index);
                                if (childAt.getId() != R.id.detail_progress) {
                                        childAt.setVisibility(View.GONE);
                                }
                        }
                        // The row height is set in pixels through dpToPx. For example, 24 dp at
                        // density 3.0 becomes 72 px, which leaves room for the spinner only.
                        ViewGroup.LayoutParams layoutParams = viewGroup.getLayoutParams();
                        layoutParams.height = dpToPx(24);
                        viewGroup.setLayoutParams(layoutParams);
                        viewGroup.setPadding(0, 0, 0, 0);
                }
                ((TextView) findViewOrThrow(R.id.detail_title)).setText(this.title);
                // A blank URL skips the early image load. The hero view then keeps its layout
                // image until showScreenshots loads a screenshot.
                if (!StringUtils.isBlank(this.imageUrl)) {
                        ImageView imageView = this.imageView;
                        if (imageView == null) {
                                Preconditions2.throwUninitialized(StringDecoder.decode(new byte[]{}, "", "aes"));
                                imageView = null;
                        }
                        loadImage(this.imageUrl, imageView, 1000, 650);
                }
                // The buttons stay disabled until updateButtons enables them from the parsed
                // item's fields. On error, showErrorToast disables them again.
                setButtonsEnabled(false);
                // Only a positive id leads to a network call. For example, an id of 0 or -5 goes
                // straight to the error toast below.
                if (itemId > 0) {
                        MarketplaceAuth marketplaceAuth = MarketplaceAuth.INSTANCE;
                        RequestQueue requestQueue = this.requestQueue;
                        if (requestQueue == null) {
                                Preconditions2.throwUninitialized(StringDecoder.decode(new byte[]{}, "", "aes"));
                                requestQueue = null;
                        }
                        // Loading the item is deferred until the token request succeeds. A token
                        // failure reaches showErrorToast through ErrorMessageReference. The return
                        // keeps the error toast below from also firing.
                        marketplaceAuth.requestToken(this, requestQueue, () -> loadItemCallback(this, itemId), new ErrorMessageReference(this));
                        return;
                }
                // This is reached only for a non-positive id, so no request is queued and the
                // spinner is hidden by showErrorToast.
                showErrorToast(StringDecoder.decode(new byte[]{}, "", "aes"));
        }

        @NonNull
        public final View getRootView() {
                // Returns the detached inflated view. The host is responsible for attaching it to
                // a window or container.
                return this.rootView;
        }

        /**
         * The cast to T is unchecked, so a wrong type shows up as a ClassCastException at the
         * caller's own cast. A missing id is passed to checkResultNotNull.
         */
        public final <T extends View> T findViewOrThrow(int id) {
                View viewFindViewById = this.rootView.findViewById(id);
                Preconditions2.checkResultNotNull(viewFindViewById, StringDecoder.decode(new byte[]{}, "", "aes"));
                return (T) viewFindViewById;
        }

        /**
         * Fills the detail views from a parsed item, builds the screenshot list and sets up the
         * buttons. It runs once per successful detail response. The title view is overwritten here
         * with the item's author name, replacing the title passed to the constructor.
         */
        public final void bindItem(MarketplaceItem item) {
                ((TextView) findViewOrThrow(R.id.detail_title)).setText(item.getAuthorName());
                ((TextView) findViewOrThrow(R.id.detail_type)).setText(mapTypeLabel(item.getPriceValue()).toUpperCase(Locale.ROOT));
                ((TextView) findViewOrThrow(R.id.detail_description)).setText(StringUtils.isBlank(item.getDescriptionText()) ? StringDecoder.decode(new byte[]{}, "", "aes") : item.getDescriptionText());
                ((TextView) findViewOrThrow(R.id.detail_icon)).setText(StringUtils.isBlank(item.getIcon()) ? "-" : item.getIcon());
                ((TextView) findViewOrThrow(R.id.detail_preview)).setText(StringUtils.isBlank(item.getPreviewUrl()) ? "-" : item.getPreviewUrl());
                ((TextView) findViewOrThrow(R.id.detail_rating)).setText(String.valueOf(item.getRatingValue()));
                ((TextView) findViewOrThrow(R.id.detail_category)).setText(StringUtils.isBlank(item.getCategoryName()) ? StringDecoder.decode(new byte[]{}, "", "aes") : item.getCategoryName());
                TextView textView = (TextView) findViewOrThrow(R.id.detail_summary);
                // The summary is uppercased with Locale.ROOT, so the result does not depend on the
                // device language.
                String upperCase = item.getSummary().toUpperCase(Locale.ROOT);
                Preconditions2.checkResultNotNull(upperCase, StringDecoder.decode(new byte[]{}, "", "aes"));
                textView.setText(upperCase);
                // Visibility is decided from the original summary. A blank summary hides the view
                // even though its uppercased text was already set.
                textView.setVisibility(!StringUtils.isBlank(item.getSummary()) ? View.VISIBLE : View.GONE);
                // The version value, when present, becomes the first entry. It is therefore the
                // image that showScreenshots loads into the hero view.
                List<String> imageUrls = ListFactory.create();
                if (!StringUtils.isBlank(item.getVersion())) {
                        imageUrls.add(item.getVersion());
                }
                Iterable<String> tags = item.getTags();
                ArrayList arrayList = new ArrayList();
                Iterator it = tags.iterator();
                while (it.hasNext()) {
                        String tag = (String) it.next();
                        // Tags are kept when they are not blank and not equal to the version. Tags
                        // are not deduplicated against each other. For example, version "a" with
                        // tags "", "a", "b", "b" yields the list a, b, b.
                        if (!StringUtils.isBlank(tag) && !Preconditions2.areEqual(tag, item.getVersion())) {
                                arrayList.add(tag);
                        }
                }
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                        imageUrls.add((String) it2.next());
                }
                // The list is handed on through ListFactory.build. An empty list leaves the hero
                // image unchanged and the strip empty.
                showScreenshots(ListFactory.build(imageUrls));
                // Buttons are configured last, after the text and images are bound.
                updateButtons(item);
        }

        /**
         * Converts dp to pixels by multiplying by the display density and truncating toward zero.
         * For example, at density 2.75, 70 dp becomes 192 px and 9 dp becomes 24 px.
         */
        public final int dpToPx(int dp) {
                return (int) (dp * getResources().getDisplayMetrics().density);
        }

        /**
         * Rebuilds the thumbnail strip and swaps the hero image to the first entry. Each thumbnail
         * gets its own click handler that reloads the hero image at full size.
         */
        public final void showScreenshots(List<String> screenshots) {
                LinearLayout linearLayout = this.screenshotContainer;
                if (linearLayout == null) {
                        Preconditions2.throwUninitialized(StringDecoder.decode(new byte[]{}, "", "aes"));
                        linearLayout = null;
                }
                // The old thumbnails are removed first, so calling this again replaces the strip
                // instead of appending to it.
                linearLayout.removeAllViews();
                // An empty list returns after clearing, leaving the hero image as it was.
                if (screenshots.isEmpty()) {
                        return;
                }
                String firstScreenshot = CollectionJoiner.first(screenshots);
                ImageView imageView2 = this.imageView;
                if (imageView2 == null) {
                        Preconditions2.throwUninitialized(StringDecoder.decode(new byte[]{}, "", "aes"));
                        imageView2 = null;
                }
                // The hero image is requested again at 1100 by 700 without cancelling the
                // constructor's 1000 by 650 request. Whichever response arrives last is the one
                // shown.
                loadImage(firstScreenshot, imageView2, 1100, 700);
                Iterator<String> it = screenshots.iterator();
                int index = 0;
                while (true) {
                        if (!it.hasNext()) {
                                return;
                        }
                        // position is the 1-based number used in the content description. For
                        // example, the third URL gets position 3.
                        int position = index + 1;
                        // A negative index can only come from int overflow. In that case
                        // IndexGuard.throwIndexOverflow is called before the item is used.
                        if (index < 0) {
                                IndexGuard.throwIndexOverflow();
                        }
                        String url = it.next();
                        ImageView imageView3 = new ImageView(this);
                        // Each thumbnail is 116 by 70 dp with a 9 dp end margin. The placeholder
                        // drawable shows until its image request succeeds.
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(dpToPx(116), dpToPx(70));
                        layoutParams.setMarginEnd(dpToPx(9));
                        imageView3.setLayoutParams(layoutParams);
                        imageView3.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        imageView3.setImageResource(R.drawable.screenshot_placeholder);
                        imageView3.setBackgroundResource(R.drawable.screenshot_background);
                        imageView3.setClipToOutline(true);
                        imageView3.setClickable(true);
                        // The accessibility label is a fixed prefix followed by the 1-based
                        // position.
                        imageView3.setContentDescription(StringDecoder.decode(new byte[]{}, "", "aes") + position);
                        // The lambda captures this thumbnail's own url. A tap reloads that image
                        // into the hero view at the full 1100 by 700 size.
                        imageView3.setOnClickListener(view -> onScreenshotClick(this, url, view));
                        LinearLayout linearLayout2 = this.screenshotContainer;
                        if (linearLayout2 == null) {
                                Preconditions2.throwUninitialized(StringDecoder.decode(new byte[]{}, "", "aes"));
                                linearLayout2 = null;
                        }
                        linearLayout2.addView(imageView3);
                        // Thumbnails are requested at most 250 by 150 px, far smaller than the
                        // hero, which keeps decoded bitmaps small.
                        loadImage(url, imageView3, 250, 150);
                        index = position;
                }
        }

        /**
         * Chooses between two layouts. One shows the single action button. The other shows the
         * secondary and tertiary pair. The choice depends only on whether priceValue equals one
         * specific value. Each visible button is enabled and fully opaque only when the URL it
         * would import is not blank. Otherwise it is disabled and drawn at 0.45 alpha.
         */
        public final void updateButtons(MarketplaceItem item) {
                boolean showsSecondaryButtons = Preconditions2.areEqual(item.getPriceValue(), StringDecoder.decode(new byte[]{}, "", "aes"));
                View view = this.actionButton;
                if (view == null) {
                        Preconditions2.throwUninitialized(StringDecoder.decode(new byte[]{}, "", "aes"));
                        view = null;
                }
                int tertiaryVisibility = View.VISIBLE;
                // The action button and the pair are shown in opposite states, so exactly one
                // layout is visible after this call.
                view.setVisibility(showsSecondaryButtons ? View.GONE : View.VISIBLE);
                View view2 = this.secondaryButton;
                if (view2 == null) {
                        Preconditions2.throwUninitialized(StringDecoder.decode(new byte[]{}, "", "aes"));
                        view2 = null;
                }
                view2.setVisibility(showsSecondaryButtons ? View.VISIBLE : View.GONE);
                View view3 = this.tertiaryButton;
                if (view3 == null) {
                        Preconditions2.throwUninitialized(StringDecoder.decode(new byte[]{}, "", "aes"));
                        view3 = null;
                }
                // The tertiary button starts as VISIBLE and becomes GONE in the single-button
                // layout, so it always matches the secondary button.
                if (!showsSecondaryButtons) {
                        tertiaryVisibility = View.GONE;
                }
                view3.setVisibility(tertiaryVisibility);
                if (showsSecondaryButtons) {
                        TextView textView = this.secondaryButton;
                        if (textView == null) {
                                Preconditions2.throwUninitialized(StringDecoder.decode(new byte[]{}, "", "aes"));
                                textView = null;
                        }
                        // The secondary label uses startTime and the tertiary label uses endTime,
                        // each formatted through appendPrice.
                        textView.setText(appendPrice(StringDecoder.decode(new byte[]{}, "", "aes"), item.getStartTime()));
                        TextView textView2 = this.tertiaryButton;
                        if (textView2 == null) {
                                Preconditions2.throwUninitialized(StringDecoder.decode(new byte[]{}, "", "aes"));
                                textView2 = null;
                        }
                        textView2.setText(appendPrice(StringDecoder.decode(new byte[]{}, "", "aes"), item.getEndTime()));
                        View view4 = this.secondaryButton;
                        if (view4 == null) {
                                Preconditions2.throwUninitialized(StringDecoder.decode(new byte[]{}, "", "aes"));
                                view4 = null;
                        }
                        // A secondary button tap runs onTertiaryClick, which imports platformName
                        // as BEHAVIOR_PACK. The enabled and alpha checks below use that same
                        // platformName.
                        view4.setOnClickListener(clicked -> onTertiaryClick(this, item, clicked));
                        View view5 = this.tertiaryButton;
                        if (view5 == null) {
                                Preconditions2.throwUninitialized(StringDecoder.decode(new byte[]{}, "", "aes"));
                                view5 = null;
                        }
                        // A tertiary button tap runs onSecondaryClick, which imports expiryValue
                        // as RESOURCE_PACK, matching the checks on expiryValue below.
                        view5.setOnClickListener(clicked -> onSecondaryClick(this, item, clicked));
                        View view6 = this.secondaryButton;
                        if (view6 == null) {
                                Preconditions2.throwUninitialized(StringDecoder.decode(new byte[]{}, "", "aes"));
                                view6 = null;
                        }
                        // A blank platformName dims the secondary button to 0.45 alpha and
                        // disables it on the next step. Any other value leaves it fully opaque and
                        // enabled.
                        view6.setAlpha(StringUtils.isBlank(item.getPlatformName()) ? 0.45f : 1.0f);
                        View view7 = this.tertiaryButton;
                        if (view7 == null) {
                                Preconditions2.throwUninitialized(StringDecoder.decode(new byte[]{}, "", "aes"));
                                view7 = null;
                        }
                        view7.setAlpha(StringUtils.isBlank(item.getExpiryValue()) ? 0.45f : 1.0f);
                        TextView textView3 = this.secondaryButton;
                        if (textView3 == null) {
                                Preconditions2.throwUninitialized(StringDecoder.decode(new byte[]{}, "", "aes"));
                                textView3 = null;
                        }
                        textView3.setEnabled(!StringUtils.isBlank(item.getPlatformName()));
                        TextView textView4 = this.tertiaryButton;
                        if (textView4 == null) {
                                Preconditions2.throwUninitialized(StringDecoder.decode(new byte[]{}, "", "aes"));
                                textView4 = null;
                        }
                        textView4.setEnabled(!StringUtils.isBlank(item.getExpiryValue()));
                        // The return keeps the single-button setup below from running in the
                        // two-button layout.
                        return;
                }
                TextView textView5 = this.actionButton;
                if (textView5 == null) {
                        Preconditions2.throwUninitialized(StringDecoder.decode(new byte[]{}, "", "aes"));
                        textView5 = null;
                }
                // The action button label uses durationValue, formatted through appendPrice.
                textView5.setText(appendPrice(StringDecoder.decode(new byte[]{}, "", "aes"), item.getDurationValue()));
                View view8 = this.actionButton;
                if (view8 == null) {
                        Preconditions2.throwUninitialized(StringDecoder.decode(new byte[]{}, "", "aes"));
                        view8 = null;
                }
                // In this layout, onPrimaryClick decides the import category from priceValue and
                // imports licenseText.
                view8.setOnClickListener(clicked -> onPrimaryClick(item, this, clicked));
                View view9 = this.actionButton;
                if (view9 == null) {
                        Preconditions2.throwUninitialized(StringDecoder.decode(new byte[]{}, "", "aes"));
                        view9 = null;
                }
                // The button is enabled and opaque only when licenseText is not blank. Otherwise
                // it stays disabled at 0.45 alpha.
                view9.setAlpha(StringUtils.isBlank(item.getLicenseText()) ? 0.45f : 1.0f);
                TextView textView6 = this.actionButton;
                if (textView6 == null) {
                        Preconditions2.throwUninitialized(StringDecoder.decode(new byte[]{}, "", "aes"));
                        textView6 = null;
                }
                textView6.setEnabled(!StringUtils.isBlank(item.getLicenseText()));
        }

        /**
         * Maps the item's priceValue to a display label, which bindItem uppercases. The switch on
         * hashCode selects a candidate, and the equals check guards against a different string
         * that happens to share the same hash. Any unmatched value, including a hash match that
         * fails equals, falls through to the default label at the end.
         */
        public final String mapTypeLabel(String priceValue) {
                switch (priceValue.hashCode()) {
                        case -1422498253:
                                if (!priceValue.equals(StringDecoder.decode(new byte[]{}, "", "aes"))) {
                                        break;
                                } else {
                                        return StringDecoder.decode(new byte[]{}, "", "aes");
                                }
                        case -1002647880:
                                if (!priceValue.equals(StringDecoder.decode(new byte[]{}, "", "aes"))) {
                                        break;
                                } else {
                                        return StringDecoder.decode(new byte[]{}, "", "aes");
                                }
                        case 3344023:
                                if (!priceValue.equals(StringDecoder.decode(new byte[]{}, "", "aes"))) {
                                        break;
                                } else {
                                        // This is the only label given as a literal. bindItem
                                        // still uppercases it.
                                        return "Map";
                                }
                        case 109496982:
                                if (!priceValue.equals(StringDecoder.decode(new byte[]{}, "", "aes"))) {
                                        break;
                                } else {
                                        return StringDecoder.decode(new byte[]{}, "", "aes");
                                }
                        case 2053801262:
                                if (!priceValue.equals(StringDecoder.decode(new byte[]{}, "", "aes"))) {
                                        break;
                                } else {
                                        return StringDecoder.decode(new byte[]{}, "", "aes");
                                }
                }
                // This default label is returned for every value not matched by the five cases
                // above.
                return StringDecoder.decode(new byte[]{}, "", "aes");
        }

        /**
         * Appends a human-readable form of size to prefix, with a separator between them. When
         * AddonApi.formatSize returns a blank string, the plain prefix is used with no separator.
         */
        public final String appendPrice(String prefix, long size) {
                String formatted = AddonApi.INSTANCE.formatSize(size);
                if (StringUtils.isBlank(formatted)) {
                        return prefix;
                }
                return prefix + StringDecoder.decode(new byte[]{}, "", "aes") + formatted;
        }

        /**
         * Runs only after a token has been obtained. It shows the spinner and queues a GET for the
         * item page. The result arrives through onDetailResponse or onDetailRequestError.
         */
        public final void loadItem(int itemId) {
                String pageUrl = AddonApi.INSTANCE.buildPageUrl(itemId);
                // A blank page URL stops here with an error toast. No request is made and the
                // spinner stays hidden.
                if (StringUtils.isBlank(pageUrl)) {
                        showErrorToast(StringDecoder.decode(new byte[]{}, "", "aes"));
                        return;
                }
                View view = this.progressBar;
                if (view == null) {
                        Preconditions2.throwUninitialized(StringDecoder.decode(new byte[]{}, "", "aes"));
                        view = null;
                }
                view.setVisibility(View.VISIBLE);
                // The request uses the subclass so that getHeaders can add the auth headers. The
                // listeners receive this popup and the response or error.
                DetailStringRequest detailStringRequest = new DetailStringRequest(pageUrl, response -> onDetailResponse(this, response), error -> onDetailRequestError(this, error));
                detailStringRequest.setTag(StringDecoder.decode(new byte[]{}, "", "aes"));
                // Caching is disabled, so every opening fetches the page fresh instead of reusing
                // a stored response.
                detailStringRequest.setShouldCache(false);
                RequestQueue requestQueue = this.requestQueue;
                if (requestQueue == null) {
                        Preconditions2.throwUninitialized(StringDecoder.decode(new byte[]{}, "", "aes"));
                        requestQueue = null;
                }
                requestQueue.add((Request<?>) detailStringRequest);
        }

        /**
         * Cancels everything in this popup's queue, then stops its dispatchers. After stop, no
         * newly added request is processed, so this should be the popup's final call.
         */
        public final void cancelAllRequests() {
                RequestQueue requestQueue = this.requestQueue;
                if (requestQueue == null) {
                        Preconditions2.throwUninitialized(StringDecoder.decode(new byte[]{}, "", "aes"));
                        requestQueue = null;
                }
                // The predicate accepts every request regardless of tag, so both the detail and
                // image requests are dropped.
                requestQueue.cancelAll(request -> acceptAnyRequest(request));
                RequestQueue requestQueue2 = this.requestQueue;
                if (requestQueue2 == null) {
                        Preconditions2.throwUninitialized(StringDecoder.decode(new byte[]{}, "", "aes"));
                        requestQueue2 = null;
                }
                requestQueue2.stop();
        }

        /**
         * Sets all three buttons to the same enabled state, whether or not they are visible.
         */
        public final void setButtonsEnabled(boolean enabled) {
                TextView textView = this.actionButton;
                if (textView == null) {
                        Preconditions2.throwUninitialized(StringDecoder.decode(new byte[]{}, "", "aes"));
                        textView = null;
                }
                textView.setEnabled(enabled);
                TextView textView2 = this.secondaryButton;
                if (textView2 == null) {
                        Preconditions2.throwUninitialized(StringDecoder.decode(new byte[]{}, "", "aes"));
                        textView2 = null;
                }
                textView2.setEnabled(enabled);
                TextView textView3 = this.tertiaryButton;
                if (textView3 == null) {
                        Preconditions2.throwUninitialized(StringDecoder.decode(new byte[]{}, "", "aes"));
                        textView3 = null;
                }
                textView3.setEnabled(enabled);
        }

        /**
         * Acts as the shared failure path. The spinner is hidden, every button is disabled, and
         * the message is shown as a long toast. Nothing is retried and item is left as it was.
         */
        public final void showErrorToast(String message) {
                View view = this.progressBar;
                if (view == null) {
                        Preconditions2.throwUninitialized(StringDecoder.decode(new byte[]{}, "", "aes"));
                        view = null;
                }
                view.setVisibility(View.GONE);
                setButtonsEnabled(false);
                Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        }

        /**
         * A blank URL returns without a request, leaving the target view unchanged. Otherwise, the
         * decoded bitmap is written to imageView on success, and failures are ignored.
         */
        public final void loadImage(String url, ImageView imageView, int width, int height) {
                if (StringUtils.isBlank(url)) {
                        return;
                }
                // RGB_565 uses 2 bytes per pixel with no alpha, half of ARGB_8888. CENTER_CROP
                // with the width and height tells Volley how to scale the decoded image.
                ImageRequestWithHeaders imageRequestWithHeaders = new ImageRequestWithHeaders(url, width, height, bitmap -> applyBitmap(imageView, bitmap), ImageView.ScaleType.CENTER_CROP, Bitmap.Config.RGB_565, error -> onImageLoadError(error));
                imageRequestWithHeaders.setTag(StringDecoder.decode(new byte[]{}, "", "aes"));
                // The timeout is 10 s with one retry. With a backoff multiplier of 1.0, Volley
                // grows the timeout to 20 s for the retry.
                imageRequestWithHeaders.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0f));
                // Unlike the detail page, images may be served from Volley's cache when the same
                // URL is opened again.
                imageRequestWithHeaders.setShouldCache(true);
                RequestQueue requestQueue = this.requestQueue;
                if (requestQueue == null) {
                        Preconditions2.throwUninitialized(StringDecoder.decode(new byte[]{}, "", "aes"));
                        requestQueue = null;
                }
                requestQueue.add((Request<?>) imageRequestWithHeaders);
        }

    /**
     * Tap handler for a thumbnail. It reloads the tapped URL into the hero view at the same 1100
     * by 700 size used by showScreenshots.
     */
    public static final void onScreenshotClick(MarketplacePopupDetail marketplacePopupDetail, String url, View view) {
        ImageView imageView = marketplacePopupDetail.imageView;
        if (imageView == null) {
            Preconditions2.throwUninitialized(StringDecoder.decode(new byte[]{}, "", "aes"));
            imageView = null;
        }
        marketplacePopupDetail.loadImage(url, imageView, 1100, 700);
    }

    /**
     * Tap handler for the single action button. It maps priceValue to a ProductCategory and
     * imports licenseText under the item's author name. Only four hashes are handled here,
     * compared with five in mapTypeLabel. Any other value, or a hash match that fails equals,
     * returns without importing.
     */
    public static final void onPrimaryClick(MarketplaceItem marketplaceItem, MarketplacePopupDetail marketplacePopupDetail, View view) {
        ProductCategory kind;
        String priceValue = marketplaceItem.getPriceValue();
        switch (priceValue.hashCode()) {
            case -1002647880:
                if (!priceValue.equals(StringDecoder.decode(new byte[]{}, "", "aes"))) {
                    return;
                }
                kind = ProductCategory.TEXTURE_PACK;
                break;
            case 3344023:
                if (!priceValue.equals(StringDecoder.decode(new byte[]{}, "", "aes"))) {
                    return;
                }
                // For the priceValue handled by this case, isFree picks WORLD and anything else
                // picks WORLD_TEMPLATE.
                kind = marketplaceItem.isFree() ? ProductCategory.WORLD : ProductCategory.WORLD_TEMPLATE;
                break;
            case 109496982:
                if (!priceValue.equals(StringDecoder.decode(new byte[]{}, "", "aes"))) {
                    return;
                }
                kind = ProductCategory.SKIN_PACK;
                break;
            case 2053801262:
                if (!priceValue.equals(StringDecoder.decode(new byte[]{}, "", "aes"))) {
                    return;
                }
                kind = ProductCategory.SHADER_PACK;
                break;
            // The hash -1422498253, which mapTypeLabel does label, also ends up here, so tapping
            // does nothing for that priceValue.
            default:
                return;
        }
        // This is reached only through a matched case, so kind is always assigned. The button was
        // enabled only when licenseText was not blank.
        marketplacePopupDetail.importManager.importTrustedUrl(marketplaceItem.getLicenseText(), marketplaceItem.getAuthorName(), kind);
    }

    /**
     * Wired to the secondary button by updateButtons. It imports platformName as BEHAVIOR_PACK.
     */
    public static final void onTertiaryClick(MarketplacePopupDetail marketplacePopupDetail, MarketplaceItem marketplaceItem, View view) {
        marketplacePopupDetail.importManager.importTrustedUrl(marketplaceItem.getPlatformName(), marketplaceItem.getAuthorName(), ProductCategory.BEHAVIOR_PACK);
    }

    /**
     * Wired to the tertiary button by updateButtons. It imports expiryValue as RESOURCE_PACK.
     */
    public static final void onSecondaryClick(MarketplacePopupDetail marketplacePopupDetail, MarketplaceItem marketplaceItem, View view) {
        marketplacePopupDetail.importManager.importTrustedUrl(marketplaceItem.getExpiryValue(), marketplaceItem.getAuthorName(), ProductCategory.RESOURCE_PACK);
    }

    /**
     * Volley delivers the response on the main thread, so the view can be updated directly here.
     */
    public static final void applyBitmap(ImageView imageView, Bitmap bitmap) {
        imageView.setImageBitmap(bitmap);
    }

    /**
     * Image failures are dropped without a toast. Thumbnails keep their placeholder, and the hero
     * keeps its previous image.
     */
    public static final void onImageLoadError(VolleyError volleyError) {
    }

    // Matches every request, so cancelAll drops all pending ones.
    public static final boolean acceptAnyRequest(Request request) {
        return true;
    }

    /**
     * Parses the page body and binds it. The body is trimmed and read as JSON, and one nested
     * object is required. Any failure, whether a JSONException, a missing object or an exception
     * from parseItem or bindItem, is caught, and its message is shown after a fixed prefix.
     */
    public static final void onDetailResponse(MarketplacePopupDetail marketplacePopupDetail, String response) {
        try {
            Preconditions2.checkNotNull(response);
            String body = StringUtils.removePrefix(StringUtils.trim(response).toString(), "");
            JSONObject optJSONObject = new JSONObject(body).optJSONObject(StringDecoder.decode(new byte[]{}, "", "aes"));
            // optJSONObject returns null when the key is missing or not an object. The
            // IllegalStateException thrown here is caught by the handler below.
            if (optJSONObject == null) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}, "", "aes").toString());
            }
            MarketplaceItem parsedItem = AddonApi.INSTANCE.parseItem(optJSONObject);
            marketplacePopupDetail.item = parsedItem;
            View view = marketplacePopupDetail.progressBar;
            if (view == null) {
                Preconditions2.throwUninitialized(StringDecoder.decode(new byte[]{}, "", "aes"));
                view = null;
            }
            view.setVisibility(View.GONE);
            // item is stored and the spinner hidden before binding, so an exception from bindItem
            // still leaves item set.
            marketplacePopupDetail.bindItem(parsedItem);
        } catch (Exception e) {
            String message = e.getMessage();
            // Some exceptions carry no message, so a fixed fallback text is used to avoid showing
            // "null".
            if (message == null) {
                message = StringDecoder.decode(new byte[]{}, "", "aes");
            }
            marketplacePopupDetail.showErrorToast(StringDecoder.decode(new byte[]{}, "", "aes") + message);
        }
    }

    /**
     * Shows the HTTP status code when the server answered, for example 404 gives the prefix, then
     * 404, then a closing parenthesis. Timeouts and connection failures have no networkResponse
     * and get a fixed message.
     */
    public static final void onDetailRequestError(MarketplacePopupDetail marketplacePopupDetail, VolleyError volleyError) {
        NetworkResponse networkResponse = volleyError.networkResponse;
        Integer statusCode = networkResponse != null ? Integer.valueOf(networkResponse.statusCode) : null;
        marketplacePopupDetail.showErrorToast(statusCode != null ? StringDecoder.decode(new byte[]{}, "", "aes") + statusCode + ")" : StringDecoder.decode(new byte[]{}, "", "aes"));
    }

    /**
     * This is the token-success callback from the constructor. It runs loadItem for the captured
     * id and returns UnitValue to satisfy Function0.
     */
    public static final UnitValue loadItemCallback(MarketplacePopupDetail marketplacePopupDetail, int itemId) {
        marketplacePopupDetail.loadItem(itemId);
        return UnitValue.INSTANCE;
    }

    /**
     * The target of ErrorMessageReference. It forwards the token error text unchanged to
     * showErrorToast.
     */
    public static final void onErrorMessage(MarketplacePopupDetail marketplacePopupDetail, String message) {
        marketplacePopupDetail.showErrorToast(message);
    }

    /**
     * GET request for the item page. It merges fixed headers with the current auth headers each
     * time Volley asks for them.
     */
    @SourceMap("SMAP\nMarketplacePopupDetail.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MarketplacePopupDetail.kt\ncom/godot/engine/MarketplacePopupDetail$loadItem$request$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,254:1\n1#2:255\n*E\n")
    public static final class DetailStringRequest extends StringRequest {
        public DetailStringRequest(String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
            // Method 0 is Volley's Request.Method.GET.
            super(0, url, listener, errorListener);
        }

        @Override
        public Map<String, String> getHeaders() {
            // Three fixed header pairs are placed in a new HashMap first.
            HashMap headers = MapFactory.newHashMap(ResponseFactory.pair(StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes")), ResponseFactory.pair(StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes")), ResponseFactory.pair(StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes")));
            // Auth headers are added last, so any auth header with the same name replaces the
            // fixed one. They are read each time Volley asks for headers, including when it
            // retries.
            headers.putAll(MarketplaceAuth.INSTANCE.getAuthHeaders());
            return headers;
        }
    }

    /**
     * A one-argument callback bound to a popup. MarketplaceAuth.requestToken calls it with an
     * error message, which ends in that popup's showErrorToast.
     */
    public static final class ErrorMessageReference extends BoundFunctionReference implements ArgCallback {
        public ErrorMessageReference(Object receiver) {
            // Arity 1 with the popup as receiver. invokeErrorMessage later casts this.receiver
            // back to the popup.
            super(1, receiver, MarketplacePopupDetail.class, StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes"), 0);
        }

        @Override
        public Object invoke(Object message) {
            invokeErrorMessage((String) message);
            return UnitValue.INSTANCE;
        }

        /**
         * The message must not be null before it is forwarded to the receiver popup.
         */
        public final void invokeErrorMessage(String message) {
            Preconditions2.checkParameterNotNull(message, "");
            MarketplacePopupDetail.onErrorMessage((MarketplacePopupDetail) this.receiver, message);
        }
    }

    /**
     * ImageRequest that remembers its URL so it can supply headers chosen for that URL.
     */
    public static final class ImageRequestWithHeaders extends ImageRequest {
        public final String url;

        public ImageRequestWithHeaders(String imageUrl, int maxWidth, int maxHeight, Response.Listener<Bitmap> listener, ImageView.ScaleType scaleType, Bitmap.Config config, Response.ErrorListener errorListener) {
            super(imageUrl, listener, maxWidth, maxHeight, scaleType, config, errorListener);
            // The URL is kept because getHeaders needs it to pick the right headers.
            this.url = imageUrl;
        }

        @Override
        public Map<String, String> getHeaders() {
            // Headers come from MarketplaceAuth for this specific URL. The same request can
            // therefore carry different headers for different hosts.
            return MarketplaceAuth.INSTANCE.getHeadersForUrl(this.url);
        }
    }
}
