/*
 * Entry points that drive the Dsl classes: `_initializequickCapabilities` builds a message from
 * scratch, the three `copy` overloads derive a modified message from an existing one, and the
 * `OrNull` readers return a sub-message only when its field is set. Each builder-based function
 * follows the same order: obtain a builder, wrap it with `_create`, run the caller's block, then
 * call `_build`.
 */
package quasavel.v1;

import kotlin.Unit;
import kotlin.jvm.JvmName;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;
import app.resources.Nullable;

@SourceDebugExtension("SMAP\nQuickCapabilitiesKt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 QuickCapabilitiesKt.kt\nquasavel/v1/QuickCapabilitiesKtKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,266:1\n1#2:267\n*E\n")
public final class QuickCapabilitiesKtKt {
  @NotNull
  public static final InitializationRequestOuterClass.QuickCapabilities copy(@NotNull InitializationRequestOuterClass.QuickCapabilities message, @NotNull Function1<? super QuickCapabilitiesKt.Dsl, Unit> block) {
    Intrinsics.checkNotNullParameter(message, "<this>");
    Intrinsics.checkNotNullParameter(block, "block");
    // `toBuilder` starts from the message's current field values; protobuf messages are immutable,
    // so the original is left unchanged and the edited result is a new message.
    InitializationRequestOuterClass.QuickCapabilities.Builder builder = message.toBuilder();
    Intrinsics.checkNotNullExpressionValue(builder, "toBuilder(...)");
    QuickCapabilitiesKt.Dsl dsl = QuickCapabilitiesKt.Dsl.Companion._create(builder);
    block.invoke(dsl);
    return dsl._build();
  }

  @NotNull
  public static final InitializationRequestOuterClass.QuickCapabilities.Android copy(@NotNull InitializationRequestOuterClass.QuickCapabilities.Android message, @NotNull Function1<? super QuickCapabilitiesKt.AndroidKt.Dsl, Unit> block) {
    Intrinsics.checkNotNullParameter(message, "<this>");
    Intrinsics.checkNotNullParameter(block, "block");
    // Same copy flow for Android; for example, a block that clears capabilities returns a copy
    // with an empty list while the source keeps its entries.
    InitializationRequestOuterClass.QuickCapabilities.Android.Builder builder = message.toBuilder();
    Intrinsics.checkNotNullExpressionValue(builder, "toBuilder(...)");
    QuickCapabilitiesKt.AndroidKt.Dsl dsl = QuickCapabilitiesKt.AndroidKt.Dsl.Companion._create(builder);
    block.invoke(dsl);
    return dsl._build();
  }

  @NotNull
  public static final InitializationRequestOuterClass.QuickCapabilities.Ios copy(@NotNull InitializationRequestOuterClass.QuickCapabilities.Ios message, @NotNull Function1<? super QuickCapabilitiesKt.IosKt.Dsl, Unit> block) {
    Intrinsics.checkNotNullParameter(message, "<this>");
    Intrinsics.checkNotNullParameter(block, "block");
    InitializationRequestOuterClass.QuickCapabilities.Ios.Builder builder = message.toBuilder();
    Intrinsics.checkNotNullExpressionValue(builder, "toBuilder(...)");
    QuickCapabilitiesKt.IosKt.Dsl dsl = QuickCapabilitiesKt.IosKt.Dsl.Companion._create(builder);
    block.invoke(dsl);
    return dsl._build();
  }

  @JvmName(name = "-initializequickCapabilities")
  @NotNull
  public static final InitializationRequestOuterClass.QuickCapabilities _initializequickCapabilities(@NotNull Function1<? super QuickCapabilitiesKt.Dsl, Unit> block) {
    Intrinsics.checkNotNullParameter(block, "block");
    // A fresh builder means all fields begin at defaults, so only what the block sets ends up in
    // the result.
    InitializationRequestOuterClass.QuickCapabilities.Builder newBuilder = InitializationRequestOuterClass.QuickCapabilities.newBuilder();
    Intrinsics.checkNotNullExpressionValue(newBuilder, "newBuilder(...)");
    QuickCapabilitiesKt.Dsl dsl = QuickCapabilitiesKt.Dsl.Companion._create(newBuilder);
    block.invoke(dsl);
    return dsl._build();
  }

  @Nullable
  public static final InitializationRequestOuterClass.QuickCapabilities.Android getAndroidOrNull(@NotNull InitializationRequestOuterClass.QuickCapabilitiesOrBuilder capabilities) {
    Intrinsics.checkNotNullParameter(capabilities, "<this>");
    // Checks `hasAndroid` first because `getAndroid` alone would return a default instance for an
    // unset field; here an unset field becomes null.
    if (capabilities.hasAndroid()) {
      return capabilities.getAndroid();
    }
    return null;
  }

  @Nullable
  public static final InitializationRequestOuterClass.QuickCapabilities.Ios getIosOrNull(@NotNull InitializationRequestOuterClass.QuickCapabilitiesOrBuilder capabilities) {
    Intrinsics.checkNotNullParameter(capabilities, "<this>");
    // Same presence check for ios, returning null rather than the default instance when the field
    // is unset.
    if (capabilities.hasIos()) {
      return capabilities.getIos();
    }
    return null;
  }
}
