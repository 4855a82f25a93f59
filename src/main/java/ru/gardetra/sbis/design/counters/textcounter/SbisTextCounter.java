/*
 * Hosts an SbisTextCounterDrawable and sizes itself to the drawable's intrinsic size plus padding.
 * The setters forward to the drawable and request layout, since the text width may change. The
 * drawable's own invalidateSelf calls reach this view through the callback registered in the
 * constructor, which verifyDrawable accepts. getBaseline adds the top padding to the drawable's
 * baseline, so parents that align by baseline line up the text.
 */
package ru.gardetra.sbis.design.counters.textcounter;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Текстовый счётчик: вью над {@link SbisTextCounterDrawable}.
 */
public class SbisTextCounter extends View {

    private final SbisTextCounterDrawable counter;

    public SbisTextCounter(@NonNull Context context) {
        this(context, null);
    }

    public SbisTextCounter(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        counter = new SbisTextCounterDrawable(context, attrs);
        // Without this callback, the drawable's invalidateSelf calls would not redraw this view.
        counter.setCallback(this);
    }

    public void setAccentedCounter(int value) {
        counter.setAccentedCounter(value);
        requestLayout();
    }

    public void setUnaccentedCounter(int value) {
        counter.setUnaccentedCounter(value);
        requestLayout();
    }

    public float getCounterSize() {
        return counter.getCounterSize();
    }

    /**
     * Размер текста, в пикселях.
     */
    public void setCounterSize(float size) {
        counter.setCounterSize(size);
        requestLayout();
    }

    @Override
    public int getBaseline() {
        return getPaddingTop() + counter.getBaseline();
    }

    @Override
    protected boolean verifyDrawable(@NonNull android.graphics.drawable.Drawable who) {
        return who == counter || super.verifyDrawable(who);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int width = getPaddingLeft() + getPaddingRight() + counter.getIntrinsicWidth();
        final int height = getPaddingTop() + getPaddingBottom() + counter.getIntrinsicHeight();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        // The bounds are reset before each draw from the intrinsic size, anchored at the top-left
        // padding corner. If the view is measured wider or taller than needed, the text stays at
        // the start and top.
        counter.setBounds(getPaddingLeft(), getPaddingTop(),
                getPaddingLeft() + counter.getIntrinsicWidth(), getPaddingTop() + counter.getIntrinsicHeight());
        counter.draw(canvas);
    }
}
