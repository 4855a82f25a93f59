/*
 * Draws maxValue icon glyphs as text in a row. Each icon is drawn as the empty glyph and then
 * overdrawn by the filled glyph, clipped to the filled fraction of that icon. setValue keeps value
 * within 0 to maxValue, shownValue rounds it down to whole or half steps, and filledColor picks
 * the fill color from value / maxValue in DYNAMIC mode. A touch release maps x to an icon index
 * and sets a whole value, or sets 0 when the current value is tapped again, then notifies
 * onRatingSelected and performClick. Setters that change size request a layout, and those that
 * change only the look invalidate.
 */
package ru.gardetra.sbis.design.rating;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import ru.gardetra.sbis.design.rating.model.SbisRatingColorsMode;
import ru.gardetra.sbis.design.rating.model.SbisRatingFilledMode;
import ru.gardetra.sbis.design.rating.model.SbisRatingIconType;
import ru.gardetra.sbis.design.rating.model.SbisRatingPrecision;
import ru.gardetra.sbis.design.theme.global_variables.IconColor;
import ru.gardetra.sbis.design.theme.global_variables.IconSize;
import ru.gardetra.sbis.design.theme.global_variables.Offset;

/**
 * Рейтинг: {@link #getMaxValue()} иконок, из которых заполнено {@link #getValue()}
 * (с точностью {@link #getPrecision()}). Вне режима чтения касание иконки выбирает значение.
 */
public class SbisRatingView extends View {

    /**
     * BORDERED draws empty positions with the empty glyph; any other mode draws the filled glyph
     * in the unaccented color.
     */
    private SbisRatingFilledMode emptyIconFilledMode = SbisRatingFilledMode.BORDERED;
    private SbisRatingColorsMode colorsMode = SbisRatingColorsMode.STATIC;
    private SbisRatingPrecision precision = SbisRatingPrecision.FULL;
    private SbisRatingIconType iconType = SbisRatingIconType.STARS;
    private IconSize iconSize = IconSize.S;
    /**
     * setMaxValue keeps this at 1 or more, which onMeasure's spacing term and filledColor's
     * division rely on.
     */
    private int maxValue = 5;
    /**
     * setValue keeps this clamped to 0 through maxValue.
     */
    private double value = 0.0;
    private boolean readOnly = false;
    private boolean allowUserToResetRating = true;
    @Nullable
    private Function1<Double, Unit> onRatingSelected;

    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final Rect clip = new Rect();
    /**
     * The gap between icons, resolved once from the theme in the constructor.
     */
    private final int spacing;

    public SbisRatingView(@NonNull Context context) {
        this(context, null);
    }

    public SbisRatingView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        spacing = Offset.X3S.getDimenPx(context);
        // The text size equals the icon size in pixels, so one glyph fills one icon cell.
        updateTextSize();
    }

    public SbisRatingFilledMode getEmptyIconFilledMode() {
        return emptyIconFilledMode;
    }

    public void setEmptyIconFilledMode(@NonNull SbisRatingFilledMode emptyIconFilledMode) {
        this.emptyIconFilledMode = emptyIconFilledMode;
        invalidate();
    }

    public SbisRatingColorsMode getColorsMode() {
        return colorsMode;
    }

    public void setColorsMode(@NonNull SbisRatingColorsMode colorsMode) {
        this.colorsMode = colorsMode;
        invalidate();
    }

    public SbisRatingPrecision getPrecision() {
        return precision;
    }

    public void setPrecision(@NonNull SbisRatingPrecision precision) {
        this.precision = precision;
        invalidate();
    }

    public SbisRatingIconType getIconType() {
        return iconType;
    }

    public void setIconType(@NonNull SbisRatingIconType iconType) {
        this.iconType = iconType;
        invalidate();
    }

    public IconSize getIconSize() {
        return iconSize;
    }

    public void setIconSize(@NonNull IconSize iconSize) {
        this.iconSize = iconSize;
        updateTextSize();
        requestLayout();
        invalidate();
    }

    public int getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = Math.max(1, maxValue);
        requestLayout();
        invalidate();
    }

    public double getValue() {
        return value;
    }

    public void setValue(double value) {
        // For example, with maxValue 5, an input of 7 becomes 5 and an input of -1 becomes 0.
        this.value = Math.max(0.0, Math.min(value, maxValue));
        invalidate();
    }

    public boolean isReadOnly() {
        return readOnly;
    }

    public void setReadOnly(boolean readOnly) {
        // Read only in onTouchEvent, so no redraw is needed.
        this.readOnly = readOnly;
    }

    public boolean isAllowUserToResetRating() {
        return allowUserToResetRating;
    }

    public boolean getAllowUserToResetRating() {
        return allowUserToResetRating;
    }

    public void setAllowUserToResetRating(boolean allowUserToResetRating) {
        this.allowUserToResetRating = allowUserToResetRating;
    }

    @Nullable
    public Function1<Double, Unit> getOnRatingSelected() {
        return onRatingSelected;
    }

    /**
     * Обработчик значения, выбранного пользователем.
     */
    public void setOnRatingSelected(@Nullable Function1<Double, Unit> onRatingSelected) {
        this.onRatingSelected = onRatingSelected;
    }

    private void updateTextSize() {
        paint.setTextSize(iconSize.getDimenPx(getContext()));
    }

    private int iconSizePx() {
        return iconSize.getDimenPx(getContext());
    }

    /** Значение с учётом точности: целое или с шагом 0.5. */
    private double shownValue() {
        if (precision == SbisRatingPrecision.HALF) {
            // HALF rounds down to 0.5 steps: 3.7 becomes floor(7.4) / 2 = 3.5, while FULL gives 3.
            return Math.floor(value * 2) / 2;
        }
        return Math.floor(value);
    }

    private int filledColor() {
        if (colorsMode == SbisRatingColorsMode.DYNAMIC) {
            // For example, with maxValue 5: 2 gives 0.4 and DANGER, 3 gives 0.6 and WARNING, and 4
            // gives 0.8 and SUCCESS.
            final double part = value / maxValue;
            if (part < 0.5) {
                return IconColor.DANGER.getValue(getContext());
            } else if (part < 0.8) {
                return IconColor.WARNING.getValue(getContext());
            }
            return IconColor.SUCCESS.getValue(getContext());
        }
        // STATIC mode uses WARNING at every value.
        return IconColor.WARNING.getValue(getContext());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int icon = iconSizePx();
        // For example, 5 icons of 24 px with 4 px spacing give 120 + 16 = 136 px plus horizontal
        // padding.
        final int width = getPaddingLeft() + getPaddingRight() + icon * maxValue + spacing * (maxValue - 1);
        final int height = getPaddingTop() + getPaddingBottom() + icon;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        final int icon = iconSizePx();
        final double shown = shownValue();
        final int filledColor = filledColor();
        final int emptyColor = IconColor.UNACCENTED.getValue(getContext());
        final char emptyChar = emptyIconFilledMode == SbisRatingFilledMode.BORDERED ? iconType.getEmpty() : iconType.getFilled();
        final String filled = String.valueOf(iconType.getFilled());
        final String empty = String.valueOf(emptyChar);
        // The baseline sits at the bottom of the icon cell, raised by half the font descent.
        final float baseline = getPaddingTop() + icon - paint.descent() / 2;
        for (int i = 0; i < maxValue; i++) {
            final int left = getPaddingLeft() + i * (icon + spacing);
            // Both glyphs are centered with the filled glyph's width, so they overlap exactly.
            final float x = left + (icon - paint.measureText(filled)) / 2;
            paint.setColor(emptyColor);
            canvas.drawText(empty, x, baseline, paint);
            // This is the filled fraction of icon i: with shown 3.5, icons 0 to 2 get 1, icon 3
            // gets 0.5, and icon 4 gets -0.5 and is skipped.
            final double fill = Math.min(1.0, shown - i);
            if (fill > 0) {
                canvas.save();
                // The clip covers the rounded filled width, for example 24 × 0.5 = 12 px; save and
                // restore keep it from carrying over to the next icon.
                clip.set(left, 0, left + (int) Math.round(icon * fill), getHeight());
                canvas.clipRect(clip);
                paint.setColor(filledColor);
                canvas.drawText(filled, x, baseline, paint);
                canvas.restore();
            }
        }
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // In read-only or disabled state, touches go to the default View handling.
        if (readOnly || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        // Only the release selects a value; returning true for every other action, DOWN included,
        // keeps the gesture coming to this view.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            final int icon = iconSizePx();
            // Taps in the spacing count toward the icon on their left: for example, x 60 with no
            // padding, 24 px icons and 4 px spacing gives 60 / 28 = 2, so 3 is selected.
            final int index = (int) ((event.getX() - getPaddingLeft()) / (icon + spacing));
            // Taps left of the first icon or past the last are clamped into 1 through maxValue.
            double selected = Math.max(1, Math.min(maxValue, index + 1));
            // The check compares against the raw value, so a fractional value such as 2.5 never
            // matches a tap and is never reset this way.
            if (allowUserToResetRating && selected == value) {
                selected = 0.0;
            }
            setValue(selected);
            if (onRatingSelected != null) {
                onRatingSelected.invoke(selected);
            }
            // Runs the view's click handling, including any click listener, after the value and
            // callback are updated.
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
