/*
 * Builds QuickCapabilities messages and their Android and Ios parts through Kotlin-style builder
 * blocks. Each Dsl class wraps one protobuf builder, and every accessor reads or writes that
 * builder directly. The Companion `_create` method pairs a builder with a new Dsl, the caller's
 * block mutates it, and `_build` turns the accumulated state into an immutable message. The
 * top-level Dsl exposes the android and ios fields plus the platform-specific selector.
 * AndroidKt.Dsl manages a repeated capabilities list through DslList extension-style methods.
 * IosKt.Dsl offers only creation and building.
 */
package quasavel.v1;

import com.google.protobuf.kotlin.DslList;
import com.google.protobuf.kotlin.DslProxy;
import com.google.protobuf.kotlin.ProtoDslMarker;

import java.util.List;

import kotlin.PublishedApi;
import kotlin.Unit;
import kotlin.jvm.JvmName;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;
import org.jetbrains.annotations.NotNull;

/**
 * Provides DSL construction for protobuf messages.
 */
@SourceDebugExtension("SMAP\nQuickCapabilitiesKt.kt\nKotlin\n*S Kotlin\n*F\n+ 1 QuickCapabilitiesKt.kt\nquasavel/v1/QuickCapabilitiesKt\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,266:1\n1#2:267\n*E\n")
public final class QuickCapabilitiesKt {
  /**
   * Shared singleton through which the `_initializeandroid` and `_initializeios` helpers are
   * reached; the private constructor keeps it the only instance.
   */
  @NotNull
  public static final QuickCapabilitiesKt INSTANCE = new QuickCapabilitiesKt();

  private QuickCapabilitiesKt() {
  }

  @ProtoDslMarker
  public static final class Dsl {

    @NotNull
    public static final Companion Companion = new Companion(null);

    /**
     * The one mutable state of this Dsl, supplied by `_create` and used as given, so edits made
     * inside a block land in the same builder that `_build` later builds.
     */
    @NotNull
    private final InitializationRequestOuterClass.QuickCapabilities.Builder _builder;

    private Dsl(InitializationRequestOuterClass.QuickCapabilities.Builder builder) {
      this._builder = builder;
    }

    public /* synthetic */ Dsl(InitializationRequestOuterClass.QuickCapabilities.Builder builder, DefaultConstructorMarker defaultConstructorMarker) {
      this(builder);
    }

    @PublishedApi
    @NotNull
    public final InitializationRequestOuterClass.QuickCapabilities _build() {
      // Each call builds a new message from the builder's current state, so a later setter does
      // not alter a message already returned.
      InitializationRequestOuterClass.QuickCapabilities built = this._builder.build();
      Intrinsics.checkNotNullExpressionValue(built, "build(...)");
      return built;
    }

    @JvmName(name = "getAndroid")
    @NotNull
    public final InitializationRequestOuterClass.QuickCapabilities.Android getAndroid() {
      // An unset android field yields the protobuf default instance rather than null, so use
      // `hasAndroid` to tell unset from empty.
      InitializationRequestOuterClass.QuickCapabilities.Android android = this._builder.getAndroid();
      Intrinsics.checkNotNullExpressionValue(android, "getAndroid(...)");
      return android;
    }

    @JvmName(name = "setAndroid")
    public final void setAndroid(@NotNull InitializationRequestOuterClass.QuickCapabilities.Android value) {
      Intrinsics.checkNotNullParameter(value, "value");
      // Replaces the whole android value; fields are not merged with what was there before.
      this._builder.setAndroid(value);
    }

    public final void clearAndroid() {
      this._builder.clearAndroid();
    }

    public final boolean hasAndroid() {
      return this._builder.hasAndroid();
    }

    @JvmName(name = "getIos")
    @NotNull
    public final InitializationRequestOuterClass.QuickCapabilities.Ios getIos() {
      // As with android, an unset ios field comes back as the default instance, not null.
      InitializationRequestOuterClass.QuickCapabilities.Ios ios = this._builder.getIos();
      Intrinsics.checkNotNullExpressionValue(ios, "getIos(...)");
      return ios;
    }

    @JvmName(name = "setIos")
    public final void setIos(@NotNull InitializationRequestOuterClass.QuickCapabilities.Ios value) {
      Intrinsics.checkNotNullParameter(value, "value");
      this._builder.setIos(value);
    }

    public final void clearIos() {
      this._builder.clearIos();
    }

    public final boolean hasIos() {
      return this._builder.hasIos();
    }

    /**
     * Clears whichever member of the platform-specific choice is set, so afterwards
     * `getPlatformSpecificCase` reports that none is set.
     */
    public final void clearPlatformSpecific() {
      this._builder.clearPlatformSpecific();
    }

    @JvmName(name = "getPlatformSpecificCase")
    @NotNull
    public final InitializationRequestOuterClass.QuickCapabilities.PlatformSpecificCase getPlatformSpecificCase() {
      // Reports which member of the platform-specific choice the builder currently holds, letting
      // callers branch without probing each `has` method.
      InitializationRequestOuterClass.QuickCapabilities.PlatformSpecificCase platformSpecificCase = this._builder.getPlatformSpecificCase();
      Intrinsics.checkNotNullExpressionValue(platformSpecificCase, "getPlatformSpecificCase(...)");
      return platformSpecificCase;
    }

    public static final class Companion {
      private Companion() {
      }

      public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
        this();
      }

      /**
       * Callers pass either a fresh `newBuilder()` (to create a message) or `toBuilder()` of an
       * existing message (to copy one); the Dsl then edits exactly that builder.
       */
      @PublishedApi
      public final Dsl _create(InitializationRequestOuterClass.QuickCapabilities.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        return new Dsl(builder, null);
      }
    }
  }

  /**
   * Starts from an empty Android builder, runs the block against it, then builds. For example, a
   * block that adds one capability yields an Android message whose capabilities list has exactly
   * one element.
   */
  @JvmName(name = "-initializeandroid")
  @NotNull
  public final InitializationRequestOuterClass.QuickCapabilities.Android _initializeandroid(@NotNull Function1<? super AndroidKt.Dsl, Unit> block) {
    Intrinsics.checkNotNullParameter(block, "block");
    InitializationRequestOuterClass.QuickCapabilities.Android.Builder newBuilder = InitializationRequestOuterClass.QuickCapabilities.Android.newBuilder();
    Intrinsics.checkNotNullExpressionValue(newBuilder, "newBuilder(...)");
    AndroidKt.Dsl dsl = AndroidKt.Dsl.Companion._create(newBuilder);
    block.invoke(dsl);
    return dsl._build();
  }

  @JvmName(name = "-initializeios")
  @NotNull
  public final InitializationRequestOuterClass.QuickCapabilities.Ios _initializeios(@NotNull Function1<? super IosKt.Dsl, Unit> block) {
    Intrinsics.checkNotNullParameter(block, "block");
    // A fresh builder means every Ios field starts at its default before the block runs.
    InitializationRequestOuterClass.QuickCapabilities.Ios.Builder newBuilder = InitializationRequestOuterClass.QuickCapabilities.Ios.newBuilder();
    Intrinsics.checkNotNullExpressionValue(newBuilder, "newBuilder(...)");
    IosKt.Dsl dsl = IosKt.Dsl.Companion._create(newBuilder);
    block.invoke(dsl);
    return dsl._build();
  }

  /**
   * Groups the DSL for the Android sub-message; INSTANCE is its single, privately constructed
   * instance.
   */
  public static final class AndroidKt {
    @NotNull
    public static final AndroidKt INSTANCE = new AndroidKt();

    private AndroidKt() {
    }

    @ProtoDslMarker
    public static final class Dsl {

      @NotNull
      public static final Companion Companion = new Companion(null);

      /**
       * The Android builder that every capabilities method below reads from and appends to.
       */
      @NotNull
      private final InitializationRequestOuterClass.QuickCapabilities.Android.Builder _builder;

      private Dsl(InitializationRequestOuterClass.QuickCapabilities.Android.Builder builder) {
        this._builder = builder;
      }

      @PublishedApi
      @NotNull
      public final InitializationRequestOuterClass.QuickCapabilities.Android _build() {
        InitializationRequestOuterClass.QuickCapabilities.Android built = this._builder.build();
        Intrinsics.checkNotNullExpressionValue(built, "build(...)");
        return built;
      }

      /**
       * Serves only as a type tag in `DslList<Capability, CapabilitiesProxy>`, so the capabilities
       * methods apply to this list alone; its private constructor means it is never instantiated.
       */
      public static final class CapabilitiesProxy extends DslProxy {
        private CapabilitiesProxy() {
        }
      }

      public /* synthetic */ Dsl(InitializationRequestOuterClass.QuickCapabilities.Android.Builder builder, DefaultConstructorMarker defaultConstructorMarker) {
        this(builder);
      }

      /**
       * Wraps the builder's current capabilities list for reading; changes go through the add, set
       * and clear methods, which write to the builder and not to this wrapper.
       */
      public final DslList getCapabilities() {
        List<InitializationRequestOuterClass.QuickCapabilities.Android.Capability> capabilitiesList = this._builder.getCapabilitiesList();
        Intrinsics.checkNotNullExpressionValue(capabilitiesList, "getCapabilitiesList(...)");
        return new DslList(capabilitiesList);
      }

      /**
       * The DslList receiver is checked for null and otherwise unused; it only scopes the call to
       * `capabilities.add(...)` syntax, while the value is appended to the end of the builder's
       * list.
       */
      @JvmName(name = "addCapabilities")
      public final void addCapabilities(DslList dslList, InitializationRequestOuterClass.QuickCapabilities.Android.Capability value) {
        Intrinsics.checkNotNullParameter(dslList, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        this._builder.addCapabilities(value);
      }

      @JvmName(name = "plusAssignCapabilities")
      public final void plusAssignCapabilities(DslList<InitializationRequestOuterClass.QuickCapabilities.Android.Capability, CapabilitiesProxy> capabilities, InitializationRequestOuterClass.QuickCapabilities.Android.Capability value) {
        Intrinsics.checkNotNullParameter(capabilities, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        // Delegates to `addCapabilities` so `capabilities += value` and `capabilities.add(value)`
        // behave identically.
        addCapabilities(capabilities, value);
      }

      @JvmName(name = "addAllCapabilities")
      public final void addAllCapabilities(DslList dslList, Iterable iterable) {
        Intrinsics.checkNotNullParameter(dslList, "<this>");
        Intrinsics.checkNotNullParameter(iterable, "values");
        // Appends the elements in iteration order after any existing ones; an empty iterable
        // leaves the list unchanged.
        this._builder.addAllCapabilities(iterable);
      }

      @JvmName(name = "plusAssignAllCapabilities")
      public final void plusAssignAllCapabilities(DslList<InitializationRequestOuterClass.QuickCapabilities.Android.Capability, CapabilitiesProxy> capabilities, Iterable<? extends InitializationRequestOuterClass.QuickCapabilities.Android.Capability> iterable) {
        Intrinsics.checkNotNullParameter(capabilities, "<this>");
        Intrinsics.checkNotNullParameter(iterable, "values");
        addAllCapabilities(capabilities, iterable);
      }

      @JvmName(name = "setCapabilities")
      public final void setCapabilities(DslList dslList, int i, InitializationRequestOuterClass.QuickCapabilities.Android.Capability value) {
        Intrinsics.checkNotNullParameter(dslList, "<this>");
        Intrinsics.checkNotNullParameter(value, "value");
        // Overwrites the element at index `i`, which must lie in 0 to size−1; the list length does
        // not change.
        this._builder.setCapabilities(i, value);
      }

      @JvmName(name = "clearCapabilities")
      public final void clearCapabilities(DslList dslList) {
        Intrinsics.checkNotNullParameter(dslList, "<this>");
        // Empties the list entirely; a later `getCapabilities` call returns an empty wrapper.
        this._builder.clearCapabilities();
      }

      public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
          this();
        }

        @PublishedApi
        public final Dsl _create(InitializationRequestOuterClass.QuickCapabilities.Android.Builder builder) {
          Intrinsics.checkNotNullParameter(builder, "builder");
          return new Dsl(builder, null);
        }
      }
    }
  }

  /**
   * Groups the DSL for the Ios sub-message, whose Dsl exposes no field accessors, so a message
   * built here keeps whatever fields its starting builder already had.
   */
  public static final class IosKt {
    @NotNull
    public static final IosKt INSTANCE = new IosKt();

    private IosKt() {
    }

    @ProtoDslMarker
    public static final class Dsl {

      @NotNull
      public static final Companion Companion = new Companion(null);

      @NotNull
      private final InitializationRequestOuterClass.QuickCapabilities.Ios.Builder _builder;

      private Dsl(InitializationRequestOuterClass.QuickCapabilities.Ios.Builder builder) {
        this._builder = builder;
      }

      public /* synthetic */ Dsl(InitializationRequestOuterClass.QuickCapabilities.Ios.Builder builder, DefaultConstructorMarker defaultConstructorMarker) {
        this(builder);
      }

      @PublishedApi
      @NotNull
      public final InitializationRequestOuterClass.QuickCapabilities.Ios _build() {
        // Builds the Ios message from the builder's current state; for a builder from
        // `newBuilder()` this is the default instance's contents.
        InitializationRequestOuterClass.QuickCapabilities.Ios built = this._builder.build();
        Intrinsics.checkNotNullExpressionValue(built, "build(...)");
        return built;
      }

      public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
          this();
        }

        @PublishedApi
        public final Dsl _create(InitializationRequestOuterClass.QuickCapabilities.Ios.Builder builder) {
          // As with the other Companions, the builder is wrapped without copying.
          Intrinsics.checkNotNullParameter(builder, "builder");
          return new Dsl(builder, null);
        }
      }
    }
  }
}
