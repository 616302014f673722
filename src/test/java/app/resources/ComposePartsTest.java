/*
 * Robolectric tests that run the Compose-style copies against real Android objects. A recording
 * canvas turns layer, restore and rect calls into strings, so a draw can be compared as a list.
 * Interaction flows are collected on an unconfined dispatcher. State can therefore be checked
 * straight after each synchronous emit.
 */
package app.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.view.View;
import android.widget.FrameLayout;

import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The Compose copies: icons build and cache their vectors, Painter and the debug indication draw, and the helpers around them. */
@RunWith(RobolectricTestRunner.class)
public class ComposePartsTest {
    /** A canvas that notes what is drawn on it. */
    static final class RecordingCanvas extends Canvas {
        /**
         * Drawing calls in the order made; tests clear it between phases.
         */
        final List<String> ops = new ArrayList<>();

        @Override
        public int saveLayer(float left, float top, float right, float bottom, Paint paint) {
            // The paint's alpha (0 to 255) and whether it has a color filter are how a painter's
            // alpha and filter show up at the canvas. Returning 1 stands in for the save count.
            ops.add("layer " + right + "x" + bottom + " alpha=" + paint.getAlpha() + " filter=" + (paint.getColorFilter() != null));
            return 1;
        }

        @Override
        public void restore() {
            // Logged so a layer can be seen closed after the painter draws into it.
            ops.add("restore");
        }

        @Override
        public void drawRect(float left, float top, float right, float bottom, Paint paint) {
            // The color prints as hex ARGB, so the first two digits are the alpha byte.
            ops.add("rect " + right + "x" + bottom + " #" + Integer.toHexString(paint.getColor()));
        }
    }

    @Test
    public void iconsBuildTheirPathsOnceAndCacheThem() {
        // Each getter builds its vector on the first call. A second call with a new receiver
        // object gives back the same instance, so the cache does not depend on the receiver.
        ImageVector timer = TimerIconKt.getTimer3(new IconSets.Filled());
        ImageVector watermark = BrandingWatermarkKt.getBrandingWatermark(new IconGroups.Filled());
        ImageVector people = SharpNaturePeopleKt.getNaturePeople(Icons.Sharp.INSTANCE);
        ImageVector playlist = PlaylistAddKt.getPlaylistAdd(new Icons.TwoTone());
        assertSame(timer, TimerIconKt.getTimer3(new IconSets.Filled()));
        assertSame(playlist, PlaylistAddKt.getPlaylistAdd(new Icons.TwoTone()));

        // Timer3 keeps the 24 default width, an unspecified tint, a black solid fill, a bevel join
        // and a full trim end.
        assertEquals("Filled.Timer3", timer.name);
        assertEquals(24.0f, timer.defaultWidth, 0.0f);
        assertEquals(Color.Companion.getUnspecified(), timer.tintColor);
        ImageVector.Path path = timer.paths.get(0);
        // A node prints as its command letter followed by its comma-separated arguments.
        assertEquals("M11.61,12.97", path.nodes.get(0).toString());
        assertEquals(Color.Companion.getBlack(), ((SolidColor) path.fill).value);
        assertEquals(StrokeJoin.Companion.getBevel(), path.strokeLineJoin);
        assertEquals(1.0f, path.trimPathEnd, 0.0f);

        // Lower-case commands are relative and upper-case absolute, as in SVG path data, and nodes
        // keep the order the builder added them in.
        assertEquals("[M21.0,3.0, L3.0,3.0, c-1.1,0.0,-2.0,0.9,-2.0,2.0, v14.0]", watermark.paths.get(0).nodes.subList(0, 4).toString());
        assertEquals("Sharp.NaturePeople", people.name);
        assertEquals("[M14.0,10.0, H3.0, v2.0, h11.0, V10.0, Z]", playlist.paths.get(0).nodes.subList(0, 6).toString());
        // The playlist path ends with the close command Z.
        assertEquals('Z', playlist.paths.get(0).nodes.get(playlist.paths.get(0).nodes.size() - 1).command);
    }

    @Test
    public void painterDrawsInsetWithAlphaFilterAndDirection() {
        List<String> seen = new ArrayList<>();
        // Intrinsic size 40x30; onDraw records the size of the scope it is given.
        Painter painter = new Painter() {
            @Override
            public long getIntrinsicSize() {
                return Size.of(40.0f, 30.0f);
            }

            @Override
            public void onDraw(DrawScope scope) {
                seen.add(Size.getWidth(scope.getSize()) + "x" + Size.getHeight(scope.getSize()));
            }
        };
        RecordingCanvas canvas = new RecordingCanvas();
        // A 100x80 right-to-left scope whose content lambda draws nothing.
        CanvasDrawScope scope = new CanvasDrawScope(canvas, 100.0f, 80.0f, LayoutDirection.Rtl, () -> { });
        ColorFilter filter = new ColorFilter(new PorterDuffColorFilter(0xFF00FF00, PorterDuff.Mode.SRC_IN));

        // Alpha 0.5 with a filter draws through a layer of the intrinsic 40x30. The layer paint's
        // alpha is 0.5 * 255 = 127.5, rounded to 128, and the filter is set. onDraw sees 40x30,
        // and the outer scope is back to 100 wide afterwards.
        painter.draw(scope, painter.getIntrinsicSize(), 0.5f, filter);
        assertEquals(Collections.singletonList("40.0x30.0"), seen);
        assertEquals(List.of("layer 40.0x30.0 alpha=128 filter=true", "restore"), canvas.ops);
        // draw stores the scope's layout direction on the painter.
        assertEquals(LayoutDirection.Rtl, painter.layoutDirection);
        assertEquals(100.0f, Size.getWidth(scope.getSize()), 0.0f);

        // Full alpha and no filter draw straight onto the canvas; zero alpha draws nothing.
        canvas.ops.clear();
        Painter.drawDefault$default(painter, scope, painter.getIntrinsicSize(), 0.0f, null, 6, null);
        painter.draw(scope, painter.getIntrinsicSize(), 0.0f, null);
        // seen grows from 1 to 2. The default-argument draw reached onDraw without a layer, and
        // the zero-alpha draw did not call onDraw.
        assertEquals(2, seen.size());
        assertTrue(canvas.ops.isEmpty());
    }

    @Test
    public void debugIndicationCountsInteractionsAndDrawsItsOverlay() {
        MutableInteractionSource source = new MutableInteractionSource();
        DebugIndication.DebugIndicationInstance node =
                (DebugIndication.DebugIndicationInstance) DebugIndication.INSTANCE.createInstance(source);
        int[] redraws = {0};
        // markAsAttached takes the dispatcher that collects interactions and a redraw callback.
        // With unconfined collection, each tryEmit is handled before it returns.
        node.markAsAttached(Dispatchers.getUnconfined(), () -> redraws[0]++);
        RecordingCanvas canvas = new RecordingCanvas();
        CanvasDrawScope scope = new CanvasDrawScope(canvas, 10.0f, 10.0f, LayoutDirection.Ltr, () -> canvas.ops.add("content"));

        PressInteraction.Press first = new PressInteraction.Press();
        source.tryEmit(first);
        source.tryEmit(new PressInteraction.Press());
        source.tryEmit(new PressInteraction.Release(first));
        // Two presses, then the release of the first, still leave a press active. The redraw
        // callback ran once, when pressed first turned true.
        assertTrue(node.getPressed());
        assertEquals(1, redraws[0]);
        node.draw(scope);
        // Content draws first, then the pressed overlay over the full 10x10. Its alpha byte 0x4d
        // is 77 of 255, about 0.3, on black.
        assertEquals(List.of("content", "rect 10.0x10.0 #4d000000"), canvas.ops);

        canvas.ops.clear();
        source.tryEmit(new HoverInteraction.Enter());
        source.tryEmit(new PressInteraction.Cancel(first));
        node.draw(scope);
        // After a hover enter and a cancel, the overlay drawn has alpha byte 0x1a, 26 of 255,
        // about 0.1.
        assertEquals(List.of("content", "rect 10.0x10.0 #1a000000"), canvas.ops);
        node.markAsDetached();
        assertFalse(node.isAttached());
    }

    @Test
    public void composeGroupTakesTheInvalidationsOfItsAnchor() {
        CompositionImpl composition = new CompositionImpl();
        SlotMarker anchor = new SlotMarker(3);
        ScopeRecord scope = new ScopeRecord();
        // Two invalidations are recorded, one for anchor slot 3 with a "state" value and one for
        // slot 4.
        composition.invalidate(anchor, scope, "state");
        composition.invalidate(new SlotMarker(4), new ScopeRecord(), null);
        ComposeGroup group = new ComposeGroup(new ContentSource<>(p -> kotlin.Unit.INSTANCE), null, composition,
                new SlotStorage(), anchor, Collections.emptyList(), new LocalValueMap(Collections.emptyMap()), null);
        group.updateProviders();
        group.updateProviders();
        // After two updateProviders calls, the list holds one pair. The group takes only its own
        // anchor's invalidation and does not add it again on a repeat call.
        assertEquals(Collections.singletonList(new kotlin.Pair<>(scope, "state")), group.getProviders());
    }

    @Test
    public void fadeTransitionFadesAndRestoresAlpha() {
        View view = new View(RuntimeEnvironment.getApplication());
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        FadeTransition fade = new FadeTransition();
        fade.setAlpha(0.5f);
        ValueAnimator appear = (ValueAnimator) fade.createAppear(root, view);
        // A null interpolator means linear timing, so setCurrentFraction gives the animator's raw
        // progress.
        appear.setInterpolator(null);
        appear.setCurrentFraction(0.25f);
        assertEquals(0.5f, view.getAlpha(), 0.001f);
        appear.setCurrentFraction(0.75f);
        assertEquals(1.0f, view.getAlpha(), 0.001f);

        ValueAnimator disappear = (ValueAnimator) fade.createDisappear(root, view);
        disappear.setInterpolator(null);
        disappear.setCurrentFraction(0.25f);
        assertEquals(0.75f, view.getAlpha(), 0.001f);
        // end() finishes the disappear and resets the view's alpha to 1.
        disappear.end();
        assertEquals(1.0f, view.getAlpha(), 0.001f);
    }
}
