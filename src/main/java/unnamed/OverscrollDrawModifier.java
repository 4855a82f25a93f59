/*
 * Draws Android EdgeEffect overscroll glows on top of composed content. draw reports the current
 * size to the overscroll effect and draws the content. Then, for each edge that the shared
 * EdgeEffectState marks for drawing, it rotates and translates the native canvas so that the
 * effect's origin sits on that edge, inset by the configured draw padding. If any EdgeEffect
 * reports that it still needs drawing, the overscroll effect is invalidated so another frame
 * follows. The remaining Modifier methods forward to helper functions.
 */
package unnamed;

import android.graphics.Canvas;
import android.widget.EdgeEffect;

import androidx.compose.foundation.AndroidEdgeEffectOverscrollEffect;
import androidx.compose.foundation.OverscrollConfiguration;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.DrawModifier;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.geometry.OffsetKt;
import androidx.compose.ui.geometry.Size;
import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.platform.InspectorValueInfo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class OverscrollDrawModifier extends InspectorValueInfo implements DrawModifier {
    public final AndroidEdgeEffectOverscrollEffect overscrollEffect;
    /**
     * Decides which edges are drawn and supplies the EdgeEffect for each one.
     */
    public final EdgeEffectState edgeEffectState;
    public final OverscrollConfiguration overscrollConfiguration;

    public OverscrollDrawModifier(
            final AndroidEdgeEffectOverscrollEffect overscrollEffect,
            final EdgeEffectState edgeEffectState,
            final OverscrollConfiguration overscrollConfiguration,
            final Function1 inspectorInfo
    ) {
        super(inspectorInfo);

        this.overscrollEffect = overscrollEffect;
        this.edgeEffectState = edgeEffectState;
        this.overscrollConfiguration = overscrollConfiguration;
    }

    @Override
    public final void draw(final ContentDrawScope drawScope) {
        // The size is updated even when it is empty.
        this.overscrollEffect.updateSize_uvyYCjk$foundation_release(drawScope.getSize_NH_jbRc());
        // With an empty size there is no area for an edge, so only the content is drawn.
        if (Size.isEmpty_impl(drawScope.getSize_NH_jbRc())) {
            drawScope.drawContent();
            return;
        }

        // Content is drawn before the edges so the glows appear above it.
        drawScope.drawContent();

        // Reading the redraw signal subscribes this draw to its changes.
        this.overscrollEffect.getRedrawSignal$foundation_release().getValue();

        final Canvas canvas = AndroidCanvas_androidKt.getNativeCanvas(drawScope.getDrawContext().getCanvas());
        boolean invalidate = false;
        final EdgeEffectState edgeEffectState = this.edgeEffectState;

        // Edges are drawn in the order left, top, right, bottom, each with its own EdgeEffect
        // taken from the state.
        if (edgeEffectState.shouldDrawLeft()) {
            invalidate = drawLeftEdge(
                    drawScope,
                    edgeEffectState.getLeftEffect(),
                    canvas
            );
        }

        if (edgeEffectState.shouldDrawTop()) {
            final boolean drawn = drawTopEdge(
                    drawScope,
                    edgeEffectState.getTopEffect(),
                    canvas
            );
            // The edge is drawn before its result is ORed in, so every enabled edge still draws
            // after an earlier one has already asked for invalidation.
            invalidate = invalidate || drawn;
        }
        if (edgeEffectState.shouldDrawRight()) {
            final boolean drawn = drawRightEdge(
                    drawScope,
                    edgeEffectState.getRightEffect(),
                    canvas
            );
            invalidate = invalidate || drawn;
        }
        if (edgeEffectState.shouldDrawBottom()) {
            final boolean drawn = drawBottomEdge(
                    drawScope,
                    edgeEffectState.getBottomEffect(),
                    canvas
            );

            invalidate = invalidate || drawn;
        }

        // invalidate is true when at least one EdgeEffect.draw returned true, meaning that effect
        // wants more frames.
        if (invalidate) {
            this.overscrollEffect.invalidateOverscroll$foundation_release();
        }
    }

    public final boolean drawTopEdge(final DrawScope drawScope, final EdgeEffect edgeEffect, final Canvas canvas) {
        // With no rotation, the translation only moves the origin down by the top padding; for
        // example, 8px of padding puts it at (0, 8).
        return drawEdge(
                0f,
                OffsetKt.Offset(0f, drawScope.toPx_0680j_4(this.overscrollConfiguration.getDrawPadding().calculateTopPadding_D9Ej5fM())),
                edgeEffect,
                canvas
        );
    }

    public final boolean drawRightEdge(final DrawScope drawScope, final EdgeEffect edgeEffect, final Canvas canvas) {
        // Rotating by 90 degrees maps (x, y) to (-y, x), so translating by (0, padding - width)
        // puts the origin at (width - padding, 0), the top-right corner inset by the right
        // padding. Width is rounded to whole pixels first: a width of 100.4 with padding 8 gives
        // (92, 0).
        return drawEdge(
                90f,
                OffsetKt.Offset(
                        0f,
                        -(float) MathUtilsKt.roundToInt(Size.getWidth_impl(drawScope.getSize_NH_jbRc())) +
                            drawScope.toPx_0680j_4(
                                    this.overscrollConfiguration.getDrawPadding()
                                            .calculateRightPadding_u2uoSUM(drawScope.getLayoutDirection())
                            )
                ),
                edgeEffect,
                canvas
        );
    }

    public final boolean drawLeftEdge(final DrawScope drawScope, final EdgeEffect edgeEffect, final Canvas canvas) {
        // Rotating by 270 degrees maps (x, y) to (y, -x), so the translation (-height, padding)
        // puts the origin at (padding, height), the bottom-left corner, with the effect's x axis
        // pointing up; a height of 200 with padding 4 gives (4, 200).
        return drawEdge(
                270f,
                OffsetKt.Offset(
                        -Size.getHeight_impl(drawScope.getSize_NH_jbRc()),
                        drawScope.toPx_0680j_4(
                                this.overscrollConfiguration.getDrawPadding()
                                        .calculateLeftPadding_u2uoSUM(drawScope.getLayoutDirection())
                        )
                ),
                edgeEffect,
                canvas
        );
    }

    public final boolean drawBottomEdge(final DrawScope drawScope, final EdgeEffect edgeEffect, final Canvas canvas) {
        // Rotating by 180 degrees maps (x, y) to (-x, -y), so the translation (-width, padding -
        // height) puts the origin at (width, height - padding), the bottom-right corner raised by
        // the bottom padding; 100 by 200 with padding 8 gives (100, 192).
        final float yPadding = drawScope.toPx_0680j_4(this.overscrollConfiguration.getDrawPadding().calculateBottomPadding_D9Ej5fM());

        return drawEdge(
                180f,
                OffsetKt.Offset(
                        -Size.getWidth_impl(drawScope.getSize_NH_jbRc()),
                        -Size.getHeight_impl(drawScope.getSize_NH_jbRc()) + yPadding
                ),
                edgeEffect,
                canvas
        );
    }

    /**
     * Rotation is applied before translation, so the offset is measured in the rotated frame; each
     * edge method picks its own angle and offset to match.
     */
    public final boolean drawEdge(final float degrees, final long rotateToTranslate, final EdgeEffect edgeEffect, final Canvas canvas) {
        // Restoring to this count undoes the rotation and translation, so each edge and any later
        // drawing start from the unchanged canvas.
        final int saveCount = canvas.save();
        canvas.rotate(degrees);
        canvas.translate(
                Offset.getX_impl(rotateToTranslate),
                Offset.getY_impl(rotateToTranslate)
        );
        // True means this EdgeEffect still needs drawing, which draw turns into an invalidation.
        final boolean didDraw = edgeEffect.draw(canvas);
        canvas.restoreToCount(saveCount);

        return didDraw;
    }

    /**
     * The Modifier element methods pass this instance and their arguments to helper functions and
     * return their results.
     */
    @Override
    public boolean all(Function1 predicate) {
        return ModifierElementKt.a(this, predicate);
    }

    @Override
    public boolean any(Function1 predicate) {
        return ModifierElementKt.b(this, predicate);
    }

    @Override
    public Object foldIn(Object initial, Function2 operation) {
        return ModifierElementKt.c(this, initial, operation);
    }

    @Override
    public Object foldOut(Object initial, Function2 operation) {
        return ModifierElementKt.d(this, initial, operation);
    }

    @Override
    public Modifier then(Modifier other) {
        return ModifierThenKt.a(this, other);
    }
}
