/*
 * Applies optional offsets and an optional divider drawer to list items that pass an optional
 * predicate; with no predicate, every item passes. getItemOffsets asks the offset provider to fill
 * the rectangle for passing items and empties it for the rest. onDraw asks the drawer to paint
 * each attached child that passes. A predicate can be replaced outright or combined with the
 * current one, which builds a condition step by step.
 */
package ru.gardetra.sbis.design.list_utils.decoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ru.gardetra.sbis.design.list_utils.decoration.drawer.divider.SolidDividerDrawer;
import ru.gardetra.sbis.design.list_utils.decoration.offset.BaseOffsetProvider;

/**
 * Декорация элементов списка: отступы {@link #getOffsets()} и отрисовка {@link #getDrawer()}
 * применяются к элементам, для которых выполняется условие {@link #getPredicate()}
 * (без условия - ко всем).
 */
public class Decoration extends RecyclerView.ItemDecoration {

    /**
     * Условие применения декорации к элементу.
     */
    public interface Predicate {

        /**
         * Called once per item view in getItemOffsets and once per attached child in every onDraw
         * pass.
         */
        boolean apply(@NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state);

        /**
         * Способ объединения нового условия с уже заданным.
         */
        enum Strategy {
            AND,
            OR
        }
    }

    @Nullable
    private Predicate predicate;
    @Nullable
    private BaseOffsetProvider offsets;
    @Nullable
    private SolidDividerDrawer drawer;

    @Nullable
    public Predicate getPredicate() {
        return predicate;
    }

    /**
     * Заменить условие на {@code predicate}.
     */
    public void setPredicate(@Nullable Predicate predicate) {
        this.predicate = predicate;
    }

    /**
     * Объединить {@code predicate} с уже заданным условием по {@code strategy}.
     */
    public void setPredicate(@NonNull Predicate predicate, @NonNull Predicate.Strategy strategy) {
        // The current predicate is captured now, so each call wraps the earlier result. Example:
        // setPredicate(a, AND), then (b, OR), then (c, AND) evaluates as (a || b) && c, left to
        // right with short-circuiting.
        final Predicate current = this.predicate;
        // With nothing set yet, the strategy is ignored and the new predicate becomes the whole
        // condition.
        if (current == null) {
            this.predicate = predicate;
        } else if (strategy == Predicate.Strategy.AND) {
            this.predicate = (view, parent, state) ->
                    current.apply(view, parent, state) && predicate.apply(view, parent, state);
        } else {
            this.predicate = (view, parent, state) ->
                    current.apply(view, parent, state) || predicate.apply(view, parent, state);
        }
    }

    @Nullable
    public BaseOffsetProvider getOffsets() {
        return offsets;
    }

    public void setOffsets(@Nullable BaseOffsetProvider offsets) {
        this.offsets = offsets;
    }

    @Nullable
    public SolidDividerDrawer getDrawer() {
        return drawer;
    }

    public void setDrawer(@Nullable SolidDividerDrawer drawer) {
        this.drawer = drawer;
    }

    private boolean matches(@NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        return predicate == null || predicate.apply(view, parent, state);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (offsets != null && matches(view, parent, state)) {
            offsets.getOffsets(outRect);
        } else {
            // Items with no offset provider, or that fail the predicate, get a zero rectangle and
            // so no extra space.
            outRect.setEmpty();
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (drawer == null) {
            return;
        }
        // Only children currently attached to the list are visited. onDraw paints before the
        // items, so dividers sit behind item content.
        for (int i = 0; i < parent.getChildCount(); i++) {
            final View child = parent.getChildAt(i);
            if (matches(child, parent, state)) {
                drawer.draw(canvas, child);
            }
        }
    }
}
