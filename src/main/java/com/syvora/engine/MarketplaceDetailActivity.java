/*
 * Shows the detail screen for one marketplace item: it reads the launch intent's extras, gets an
 * auth token, downloads the item's detail JSON with Volley and binds it to the views. onCreate
 * finds the views and disables the action buttons. MarketplaceAuth.requestToken then calls
 * onTokenReady, which runs loadItem; its DetailRequest response goes through onDetailResponse to
 * bindItem. bindItem fills the text views, builds the image list for showThumbnails and calls
 * bindActionButtons, whose click handlers pass a URL, the author name and a ProductCategory to the
 * shared MarketplaceImportManager. All network requests share one RequestQueue, which onDestroy
 * cancels by tag and stops; token, detail and parsing failures end in showError.
 */
package com.syvora.engine;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.WindowInsetsControllerCompat;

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
import java.util.Objects;

import org.json.JSONObject;

import app.resources.AddonApi;
import app.resources.ProductCategory;
import app.resources.MarketplaceAuth;
import app.resources.MarketplaceItem;
import app.resources.StabilityInferred;
import app.resources.StringDecoder;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.SourceDebugExtension;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension("SMAP\nMarketplaceDetailActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MarketplaceDetailActivity.kt\ncom/godot/engine/MarketplaceDetailActivity\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n+ 3 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,265:1\n1#2:266\n774#3:267\n865#3,2:268\n1869#3,2:270\n1878#3,3:272\n*S KotlinDebug\n*F\n+ 1 MarketplaceDetailActivity.kt\ncom/godot/engine/MarketplaceDetailActivity\n*L\n122#1:267\n122#1:268,2\n122#1:270,2\n133#1:272,3\n*E\n")
@StabilityInferred(parameters = 0)
public final class MarketplaceDetailActivity extends AppCompatActivity {
   /**
    * Intent extra keys for starting this screen with an item's title, id, images, category and
    * detail data.
    */
   @NotNull
   public static final String EXTRA_ITEM_TITLE = "pasaraddon_item_title";
   @NotNull
   public static final String EXTRA_DETAIL_DATA = "pasaraddon_detail_data";
   @NotNull
   public static final String EXTRA_ITEM_ID = "pasaraddon_item_id";
   @NotNull
   public static final String EXTRA_ITEM_THUMBNAIL = "pasaraddon_item_thumbnail";
   @NotNull
   public static final String EXTRA_DETAIL_IMAGE = "pasaraddon_detail_image";
   @NotNull
   public static final String EXTRA_ITEM_CATEGORY = "pasaraddon_item_category";
   @NotNull
   public static final MarketplaceDetailActivity.Companion COMPANION = new MarketplaceDetailActivity.Companion((DefaultConstructorMarker) null);
   public static final int STABLE_FLAGS = 8;
   /**
    * Created in onCreate and shut down in onDestroy; every enabled action button hands its
    * download to this manager.
    */
   public MarketplaceImportManager importManager;
   /**
    * One queue for the whole activity, built on the application context; detail and image requests
    * are all added here.
    */
   public RequestQueue requestQueue;
   public ProgressBar loadingIndicator;
   public ImageView previewImage;
   public LinearLayout galleryContainer;
   public TextView primaryButton;
   public TextView rentButton;
   public TextView secondaryButton;
   /**
    * Null until a detail response has been parsed, then holds the item that the views and buttons
    * were bound from.
    */
   @Nullable
   public MarketplaceItem item;

   @Override
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The bars are hidden again in onWindowFocusChanged, because the swipe behaviour set here
      // lets them reappear.
      this.configureSystemBars();
      this.setContentView(R.layout.activity_marketplace_detail);
      this.requestQueue = Volley.newRequestQueue(this.getApplicationContext());
      this.importManager = new MarketplaceImportManager(this, null, 2, null);
      this.previewImage = (ImageView) this.findViewById(R.id.detail_image);
      this.galleryContainer = (LinearLayout) this.findViewById(R.id.gallery_container);
      this.loadingIndicator = (ProgressBar) this.findViewById(R.id.loading_indicator);
      this.primaryButton = (TextView) this.findViewById(R.id.primary_button);
      this.rentButton = (TextView) this.findViewById(R.id.rent_button);
      this.secondaryButton = (TextView) this.findViewById(R.id.secondary_button);
      // The back control just finishes the activity; no request is cancelled here, since onDestroy
      // does that.
      this.findViewById(R.id.back_button).setOnClickListener(view -> onBackClicked(this, view));
      TextView title = (TextView) this.findViewById(R.id.title_text);
      String titleExtra = this.getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, "", "aes"));
      // A missing title extra shows an empty title rather than null; bindItem later overwrites
      // this text with the item's author name.
      title.setText(titleExtra != null ? titleExtra : "");
      String previewUrl = this.getIntent().getStringExtra(StringDecoder.decode(new byte[]{}, "", "aes"));
      if (previewUrl == null) {
         previewUrl = "";
      }

      // A blank or missing preview URL sends no request. A present one loads at up to 1000x650 so
      // something shows before the details arrive; showThumbnails later replaces it with the
      // gallery's first image.
      if (!StringsKt.isBlank(previewUrl)) {
         this.loadImage(previewUrl, this.previewImage, 1000, 650);
      }

      // All buttons stay disabled until bindActionButtons decides, per item, which ones have a
      // download URL.
      this.setButtonsEnabled(false);
      // A missing id extra reads as 0, so only positive ids reach the network; zero or negative
      // ids go straight to the error toast.
      int itemId = this.getIntent().getIntExtra(StringDecoder.decode(new byte[]{}, "", "aes"), 0);
      if (itemId > 0) {
         // The token is fetched before the detail request because DetailRequest adds
         // MarketplaceAuth's headers; on failure, ShowErrorAdapter routes the message into
         // showError.
         MarketplaceAuth.INSTANCE.requestToken(this, this.requestQueue, () -> onTokenReady(this, itemId),
               new ShowErrorAdapter(this));
      } else {
         this.showError(StringDecoder.decode(new byte[]{}, "", "aes"));
      }

   }

   @Override
   public void onDestroy() {
      // Pending requests are cancelled by tag and the queue is stopped before the import manager
      // shuts down, so Volley delivers no late callbacks to the destroyed activity.
      this.requestQueue.cancelAll(StringDecoder.decode(new byte[]{}, "", "aes"));
      this.requestQueue.cancelAll(StringDecoder.decode(new byte[]{}, "", "aes"));
      this.requestQueue.stop();
      this.importManager.shutdown();
      super.onDestroy();
   }

   @Override
   public void onWindowFocusChanged(boolean hasFocus) {
      super.onWindowFocusChanged(hasFocus);
      // Regaining focus, for example after returning from another window, re-applies the hidden
      // system bars.
      if (hasFocus) {
         this.configureSystemBars();
      }

   }

   private final void configureSystemBars() {
      // Content is drawn edge to edge, both bar types are hidden, and a swipe only shows them
      // temporarily.
      WindowCompat.setDecorFitsSystemWindows(this.getWindow(), false);
      WindowInsetsControllerCompat controller = new WindowInsetsControllerCompat(this.getWindow(), this.getWindow().getDecorView());
      controller.hide(WindowInsetsCompat.Type.statusBars() | WindowInsetsCompat.Type.navigationBars());
      controller.setSystemBarsBehavior(WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE);
   }

   public final void loadItem(int itemId) {
      String detailUrl = AddonApi.INSTANCE.buildPageUrl(itemId);
      // A blank URL from AddonApi ends in the error toast without a request and without showing
      // the spinner.
      if (StringsKt.isBlank(detailUrl)) {
         this.showError(StringDecoder.decode(new byte[]{}, "", "aes"));
      } else {
         this.loadingIndicator.setVisibility(View.VISIBLE);
         Request<String> request = new DetailRequest(detailUrl,
               response -> onDetailResponse(this, response),
               error -> onDetailError(this, error));
         // The tag lets onDestroy cancel this request, and disabling the cache makes every opening
         // of the screen fetch fresh details.
         request.setTag(StringDecoder.decode(new byte[]{}, "", "aes"));
         request.setShouldCache(false);
         this.requestQueue.add(request);
      }
   }

   public final void bindItem(MarketplaceItem item) {
      ((TextView) this.findViewById(R.id.title_text)).setText(item.getAuthorName());
      TextView categoryView = (TextView) this.findViewById(R.id.category_text);
      String categoryLabel = this.mapCategoryLabel(item.getPriceValue());
      Locale locale = Locale.ROOT;
      // Locale.ROOT keeps the upper-casing independent of the device language, so letters such as
      // i do not turn into locale-specific forms.
      String upperCategoryLabel = categoryLabel.toUpperCase(locale);
      categoryView.setText(upperCategoryLabel);
      TextView descriptionView = (TextView) this.findViewById(R.id.description_text);
      String description = item.getDescriptionText();
      // Blank description and category name fall back to a placeholder string, while blank icon
      // and preview text show "-".
      descriptionView.setText(StringsKt.isBlank(description) ? StringDecoder.decode(new byte[]{}, "", "aes") : description);
      TextView iconView = (TextView) this.findViewById(R.id.icon_text);
      String iconText = item.getIcon();
      iconView.setText(StringsKt.isBlank(iconText) ? "-" : iconText);
      TextView previewView = (TextView) this.findViewById(R.id.preview_text);
      String previewText = item.getPreviewUrl();
      previewView.setText(StringsKt.isBlank(previewText) ? "-" : previewText);
      ((TextView) this.findViewById(R.id.rating_text)).setText(String.valueOf(item.getRatingValue()));
      TextView categoryNameView = (TextView) this.findViewById(R.id.category_name_text);
      String categoryName = item.getCategoryName();
      categoryNameView.setText(StringsKt.isBlank(categoryName) ? StringDecoder.decode(new byte[]{}, "", "aes") : categoryName);
      TextView summaryBadge = (TextView) this.findViewById(R.id.summary_badge);
      // The badge is upper-cased like the category, but it is hidden when the original summary is
      // blank.
      String summary = item.getSummary().toUpperCase(locale);
      summaryBadge.setText(summary);
      summaryBadge.setVisibility(StringsKt.isBlank(item.getSummary()) ? View.GONE : View.VISIBLE);
      List<String> images = CollectionsKt.createListBuilder();
      // The version string, when not blank, becomes the first gallery image and so the main
      // preview.
      if (!StringsKt.isBlank(item.getVersion())) {
         images.add(item.getVersion());
      }

      // Further images, skipping blank entries and the one already added
      Iterable<String> tags = item.getTags();
      ArrayList<String> extraImages = new ArrayList<>();
      for (String tag : tags) {
         // The version is excluded here so it appears only once. With version "a" and tags ["",
         // "a", "b", "b"], the list becomes ["a", "b", "b"]: repeated tags other than the version
         // are kept.
         if (!StringsKt.isBlank(tag) && !Objects.equals(tag, item.getVersion())) {
            extraImages.add(tag);
         }
      }

      Iterator<String> iterator = extraImages.iterator();

      while (iterator.hasNext()) {
         String tag = iterator.next();
         images.add(tag);
      }

      // The built list is handed to the gallery, then the buttons are bound from the same item.
      this.showThumbnails(CollectionsKt.build(images));
      this.bindActionButtons(item);
   }

   public final void showThumbnails(List<String> thumbnails) {
      // The gallery is cleared first so binding again does not append duplicate thumbnails; an
      // empty list leaves the gallery empty and keeps whatever preview the intent loaded.
      this.galleryContainer.removeAllViews();
      if (!thumbnails.isEmpty()) {
         String first = CollectionsKt.first(thumbnails);
         // The first image fills the large preview at up to 1100x700, the same size a thumbnail
         // click uses.
         this.loadImage(first, this.previewImage, 1100, 700);
         int index = 0;

         for (String thumbnail : thumbnails) {
            // Positions are 1-based, so the third thumbnail gets a content description ending in
            // 3.
            int position = index + 1;
            ImageView thumbnailView = new ImageView(this);
            // Each thumbnail is 116x70 dp with a 9 dp end margin; at density 2.75 that is 319x192
            // px with a 24 px margin.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(this.dpToPx(116), this.dpToPx(70));
            params.setMarginEnd(this.dpToPx(9));
            thumbnailView.setLayoutParams(params);
            thumbnailView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The placeholder shows until the image request finishes; the thumbnail itself is
            // decoded at only 250x150.
            thumbnailView.setImageResource(R.drawable.thumbnail_placeholder);
            thumbnailView.setBackgroundResource(R.drawable.thumbnail_background);
            thumbnailView.setClipToOutline(true);
            thumbnailView.setClickable(true);
            thumbnailView.setContentDescription(StringDecoder.decode(new byte[]{}, "", "aes") + position);
            // Each listener captures its own URL, so tapping a thumbnail reloads that image into
            // the large preview.
            thumbnailView.setOnClickListener(view -> onThumbnailClicked(this, thumbnail, view));
            this.galleryContainer.addView(thumbnailView);
            this.loadImage(thumbnail, thumbnailView, 250, 150);
            index = position;
         }
      }
   }

   private final void loadImage(String url, ImageView target, int maxWidth, int maxHeight) {
      // Blank URLs are skipped, so no request is made for missing images.
      if (!StringsKt.isBlank(url)) {
         Request<Bitmap> request = new ThumbnailRequest(url, maxWidth, maxHeight,
               bitmap -> onImageLoaded(target, bitmap),
               ImageView.ScaleType.CENTER_CROP, Bitmap.Config.RGB_565,
               error -> onImageError(error));
         request.setTag(StringDecoder.decode(new byte[]{}, "", "aes"));
         // A 10 second timeout with one retry and multiplier 1.0, so the retry keeps the same
         // timeout.
         request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F));
         // Unlike the detail request, images may come from Volley's cache when the same URL is
         // requested again.
         request.setShouldCache(true);
         this.requestQueue.add(request);
      }
   }

   public final void bindActionButtons(MarketplaceItem item) {
      // When the price value matches this one value, the screen shows the rent and secondary
      // buttons and hides the primary one; any other value shows only the primary button.
      boolean isFavoritePack = Objects.equals(item.getPriceValue(), StringDecoder.decode(new byte[]{}, "", "aes"));
      this.primaryButton.setVisibility(isFavoritePack ? View.GONE : View.VISIBLE);
      this.rentButton.setVisibility(isFavoritePack ? View.VISIBLE : View.GONE);
      this.secondaryButton.setVisibility(isFavoritePack ? View.VISIBLE : View.GONE);
      if (isFavoritePack) {
         // Labels join a prefix with AddonApi's formatted size of the start time, end time or
         // duration value.
         this.rentButton.setText(this.formatPriceLabel(StringDecoder.decode(new byte[]{}, "", "aes"), item.getStartTime()));
         this.secondaryButton.setText(this.formatPriceLabel(StringDecoder.decode(new byte[]{}, "", "aes"), item.getEndTime()));
         this.rentButton.setOnClickListener(view -> onRentClicked(this, item, view));
         this.secondaryButton.setOnClickListener(view -> onPurchaseClicked(this, item, view));
         // A button whose URL field is blank is dimmed to 0.45 alpha and disabled; this overrides
         // the earlier setButtonsEnabled(false) for buttons that have a URL.
         this.rentButton.setAlpha(StringsKt.isBlank(item.getPlatformName()) ? 0.45F : 1.0F);
         this.secondaryButton.setAlpha(StringsKt.isBlank(item.getExpiryValue()) ? 0.45F : 1.0F);
         this.rentButton.setEnabled(!StringsKt.isBlank(item.getPlatformName()));
         this.secondaryButton.setEnabled(!StringsKt.isBlank(item.getExpiryValue()));
      } else {
         // The primary button downloads the URL held in the license text, and its category is
         // chosen later in onPrimaryClicked.
         this.primaryButton.setText(this.formatPriceLabel(StringDecoder.decode(new byte[]{}, "", "aes"), item.getDurationValue()));
         this.primaryButton.setOnClickListener(view -> onPrimaryClicked(item, this, view));
         this.primaryButton.setAlpha(StringsKt.isBlank(item.getLicenseText()) ? 0.45F : 1.0F);
         this.primaryButton.setEnabled(!StringsKt.isBlank(item.getLicenseText()));
      }

   }

   public final void showError(String message) {
      // Hides the spinner and disables every button, so a failed load leaves no action that could
      // import a half-bound item.
      this.loadingIndicator.setVisibility(View.GONE);
      this.setButtonsEnabled(false);
      Toast.makeText(this, message, Toast.LENGTH_LONG).show();
   }

   public final String formatPriceLabel(String prefix, long value) {
      String formatted = AddonApi.INSTANCE.formatSize(value);
      // A blank formatted size gives the prefix alone; otherwise a separator string sits between
      // the prefix and the size.
      if (StringsKt.isBlank(formatted)) {
         return prefix;
      } else {
         return prefix + StringDecoder.decode(new byte[]{}, "", "aes") + formatted;
      }
   }

   private final String mapCategoryLabel(String priceValue) {
      // hashCode picks a case and equals confirms it, since different strings can share a hash;
      // any value matching no case falls through to the default label.
      switch (priceValue.hashCode()) {
      case -1422498253:
         if (priceValue.equals(StringDecoder.decode(new byte[]{}, "", "aes"))) {
            return StringDecoder.decode(new byte[]{}, "", "aes");
         }
         break;
      case -1002647880:
         if (priceValue.equals(StringDecoder.decode(new byte[]{}, "", "aes"))) {
            return StringDecoder.decode(new byte[]{}, "", "aes");
         }
         break;
      case 3344023:
         if (priceValue.equals(StringDecoder.decode(new byte[]{}, "", "aes"))) {
            return "Map";
         }
         break;
      case 109496982:
         if (priceValue.equals(StringDecoder.decode(new byte[]{}, "", "aes"))) {
            return StringDecoder.decode(new byte[]{}, "", "aes");
         }
         break;
      case 2053801262:
         if (priceValue.equals(StringDecoder.decode(new byte[]{}, "", "aes"))) {
            return StringDecoder.decode(new byte[]{}, "", "aes");
         }
      }

      return StringDecoder.decode(new byte[]{}, "", "aes");
   }

   private final int dpToPx(int dp) {
      // The product is truncated toward zero, so 70 dp at density 2.75 gives 192, not 193.
      return (int) (dp * this.getResources().getDisplayMetrics().density);
   }

   public static final void onBackClicked(MarketplaceDetailActivity activity, View view) {
      activity.finish();
   }

   /**
    * Returns Unit so it can serve as the Kotlin callback passed to requestToken.
    */
   public static final Unit onTokenReady(MarketplaceDetailActivity activity, int itemId) {
      activity.loadItem(itemId);
      return Unit.INSTANCE;
   }

   public static final void showErrorMessage(MarketplaceDetailActivity activity, String message) {
      activity.showError(message);
   }

   public static final void onDetailResponse(MarketplaceDetailActivity activity, String response) {
      try {
         // Surrounding whitespace is trimmed before the body is parsed as a JSON object.
         String json = StringsKt.removePrefix(StringsKt.trim(response).toString(), "");
         JSONObject data = (new JSONObject(json)).optJSONObject(StringDecoder.decode(new byte[]{}, "", "aes"));
         // A missing nested object is thrown as an exception, so it shares the catch path with
         // JSON syntax errors and parseItem failures.
         if (data == null) {
            String message = StringDecoder.decode(new byte[]{}, "", "aes").toString();
            throw new IllegalStateException(message);
         }

         MarketplaceItem item = AddonApi.INSTANCE.parseItem(data);
         // The item is stored before binding, and the spinner is hidden only on this success path;
         // failures hide it through showError.
         activity.item = item;
         activity.loadingIndicator.setVisibility(View.GONE);
         activity.bindItem(item);
      } catch (Exception error) {
         String errorMessage = error.getMessage();
         // A null exception message is replaced by a fallback, so the toast never shows "null".
         String detail = errorMessage != null ? errorMessage : StringDecoder.decode(new byte[]{}, "", "aes");
         activity.showError(StringDecoder.decode(new byte[]{}, "", "aes") + detail);
      }

   }

   public static final void onDetailError(MarketplaceDetailActivity activity, VolleyError error) {
      NetworkResponse networkResponse = error.networkResponse;
      // The status code exists only when the server answered. A 404 gives a prefix followed by
      // "404)", while a timeout or no connection gives the generic message.
      Integer code = networkResponse != null ? Integer.valueOf(networkResponse.statusCode) : null;
      activity.showError(code != null
            ? StringDecoder.decode(new byte[]{}, "", "aes") + code + ")"
            : StringDecoder.decode(new byte[]{}, "", "aes"));
   }

   public static final void onThumbnailClicked(MarketplaceDetailActivity activity, String thumbnail, View view) {
      activity.loadImage(thumbnail, activity.previewImage, 1100, 700);
   }

   private static final void onImageLoaded(ImageView target, Bitmap bitmap) {
      target.setImageBitmap(bitmap);
   }

   // A failed image load leaves the current image in place.
   private static final void onImageError(VolleyError error) {
   }

   public static final void onRentClicked(MarketplaceDetailActivity activity, MarketplaceItem item, View view) {
      // The rent button imports the URL in the platform name field as a behavior pack.
      activity.importManager.importTrustedUrl(item.getPlatformName(), item.getAuthorName(), ProductCategory.BEHAVIOR_PACK);
   }

   public static final void onPurchaseClicked(MarketplaceDetailActivity activity, MarketplaceItem item, View view) {
      // The secondary button imports the URL in the expiry value field as a resource pack.
      activity.importManager.importTrustedUrl(item.getExpiryValue(), item.getAuthorName(), ProductCategory.RESOURCE_PACK);
   }

   public static final void onPrimaryClicked(MarketplaceItem item, MarketplaceDetailActivity activity, View view) {
      String priceValue = item.getPriceValue();
      ProductCategory action;
      // Each case maps the price value to the category the import manager should use. Values
      // outside these four cases return without importing.
      switch (priceValue.hashCode()) {
      case -1002647880:
         if (!priceValue.equals(StringDecoder.decode(new byte[]{}, "", "aes"))) {
            return;
         }

         action = ProductCategory.TEXTURE_PACK;
         break;
      case 3344023:
         if (!priceValue.equals(StringDecoder.decode(new byte[]{}, "", "aes"))) {
            return;
         }

         // This value splits further: free items import as WORLD, others as WORLD_TEMPLATE.
         action = item.isFree() ? ProductCategory.WORLD : ProductCategory.WORLD_TEMPLATE;
         break;
      case 109496982:
         if (!priceValue.equals(StringDecoder.decode(new byte[]{}, "", "aes"))) {
            return;
         }

         action = ProductCategory.SKIN_PACK;
         break;
      case 2053801262:
         if (!priceValue.equals(StringDecoder.decode(new byte[]{}, "", "aes"))) {
            return;
         }

         action = ProductCategory.SHADER_PACK;
         break;
      default:
         return;
      }

      activity.importManager.importTrustedUrl(item.getLicenseText(), item.getAuthorName(), action);
   }

   public final void setButtonsEnabled(boolean enabled) {
      // Applies to all three buttons whether or not they are visible; bindActionButtons sets each
      // one's final state.
      this.primaryButton.setEnabled(enabled);
      this.rentButton.setEnabled(enabled);
      this.secondaryButton.setEnabled(enabled);
   }

   public static final class Companion {
      public Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   @SourceDebugExtension("SMAP\nMarketplaceDetailActivity.kt\nKotlin\n*S Kotlin\n*F\n+ 1 MarketplaceDetailActivity.kt\ncom/godot/engine/MarketplaceDetailActivity$loadItem$request$1\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,265:1\n1#2:266\n*E\n")
   public static final class DetailRequest extends StringRequest {
      public DetailRequest(String url, Response.Listener<String> listener,
            Response.ErrorListener errorListener) {
         // Method 0 is a GET request, and the response body is delivered as a String.
         super(0, url, listener, errorListener);
      }

      @Override
      public Map<String, String> getHeaders() {
         // Headers are rebuilt on each call, so they use the auth state at send time rather than
         // at construction.
         HashMap headers = MapsKt.hashMapOf(
               TuplesKt.to(StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes")),
               TuplesKt.to(StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes")),
               TuplesKt.to(StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes")));
         // The auth headers are added last, so any auth header with the same name as a fixed one
         // replaces it.
         headers.putAll(MarketplaceAuth.INSTANCE.getAuthHeaders());
         return headers;
      }
   }

   /**
    * Wraps showError as a one-argument Kotlin function whose receiver is the activity, so
    * requestToken can report failures into this screen.
    */
   public static final class ShowErrorAdapter extends FunctionReferenceImpl implements Function1 {
      public ShowErrorAdapter(Object owner) {
         super(1, owner, MarketplaceDetailActivity.class, StringDecoder.decode(new byte[]{}, "", "aes"), StringDecoder.decode(new byte[]{}, "", "aes"), 0);
      }

      @Override
      public Object invoke(Object value) {
         // The argument is cast to String, and Unit is returned to satisfy Function1.
         this.onError((String) value);
         return Unit.INSTANCE;
      }

      public final void onError(String message) {
         MarketplaceDetailActivity.showErrorMessage((MarketplaceDetailActivity) this.receiver, message);
      }
   }

   public static final class ThumbnailRequest extends ImageRequest {
      /**
       * The URL is kept because headers are chosen per image URL rather than shared with the
       * detail request.
       */
      public final String imageUrl;

      public ThumbnailRequest(String url, int maxWidth, int maxHeight, Response.Listener<Bitmap> listener,
            ImageView.ScaleType scaleType, Bitmap.Config decodeConfig, Response.ErrorListener errorListener) {
         super(url, listener, maxWidth, maxHeight, scaleType, decodeConfig, errorListener);
         this.imageUrl = url;
      }

      @Override
      public Map<String, String> getHeaders() {
         return MarketplaceAuth.INSTANCE.getHeadersForUrl(this.imageUrl);
      }
   }
}
