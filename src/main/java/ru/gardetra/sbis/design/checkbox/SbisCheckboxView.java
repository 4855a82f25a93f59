/*
 * Draws a square checkbox with optional text to its right, measuring and painting both itself
 * instead of using child views. State lives in value, size, innerSpacing and text; each setter
 * redraws, and setters that change the footprint also request layout. A click flips the value
 * between checked and unchecked in performClick before the click listener runs, so an undefined
 * value becomes checked. Spacing, text size, text color and stroke width come from theme variables
 * read in the constructor.
 */
package ru.gardetra.sbis.design.checkbox;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxSize;
import ru.gardetra.sbis.design.checkbox.models.SbisCheckboxValue;
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness;
import ru.gardetra.sbis.design.theme.global_variables.FontSize;
import ru.gardetra.sbis.design.theme.global_variables.IconColor;
import ru.gardetra.sbis.design.theme.global_variables.Offset;
import ru.gardetra.sbis.design.theme.global_variables.TextColor;

/**
 * Флажок с текстом справа. Нажатие переключает {@link #getValue()} до вызова обработчика нажатия.
 */
public class SbisCheckboxView extends View {

    /**
     * Starts unchecked, so an untouched box draws only its outline.
     */
    private SbisCheckboxValue value = SbisCheckboxValue.UNCHECKED;
    private SbisCheckboxSize size = SbisCheckboxSize.DEFAULT;
    private int innerSpacing;
    @Nullable
    private CharSequence text;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();

    public SbisCheckboxView(@NonNull Context context) {
        this(context, null);
    }

    public SbisCheckboxView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // These theme values are read once here; after construction only the spacing has a setter.
        innerSpacing = Offset.S.getDimenPx(context);
        textPaint.setTextSize(FontSize.M.getScaleOnDimen(context));
        textPaint.setColor(TextColor.DEFAULT.getValue(context));
        boxPaint.setStrokeWidth(BorderThickness.M.getDimen(context));
        // Clickable so that taps reach performClick, which toggles the value.
        setClickable(true);
    }

    @NonNull
    public SbisCheckboxValue getValue() {
        return value;
    }

    public void setValue(@NonNull SbisCheckboxValue value) {
        // An equal value is ignored, so setting the same state twice causes no redraw.
        if (this.value != value) {
            this.value = value;
            invalidate();
        }
    }

    public boolean isCheckBoxChecked() {
        return value == SbisCheckboxValue.CHECKED;
    }

    public void setCheckBoxChecked(boolean checked) {
        setValue(checked ? SbisCheckboxValue.CHECKED : SbisCheckboxValue.UNCHECKED);
    }

    /** Атрибут checked разметок с data binding: то же, что {@link #setCheckBoxChecked}. */
    public void setChecked(boolean checked) {
        setCheckBoxChecked(checked);
    }

    @NonNull
    public SbisCheckboxSize getSize() {
        return size;
    }

    public void setSize(@NonNull SbisCheckboxSize size) {
        this.size = size;
        // The size sets the box side, so the view must be measured again, not only redrawn.
        requestLayout();
        invalidate();
    }

    public int getInnerSpacing() {
        return innerSpacing;
    }

    /**
     * Отступ между флажком и текстом, в пикселях.
     */
    public void setInnerSpacing(int innerSpacing) {
        this.innerSpacing = innerSpacing;
        requestLayout();
        invalidate();
    }

    @Nullable
    public CharSequence getContentText() {
        return text;
    }

    public void setContentText(@Nullable CharSequence text) {
        this.text = text;
        requestLayout();
        invalidate();
    }

    @Override
    public boolean performClick() {
        // The toggle runs before super.performClick, so the click listener already sees the new
        // value; UNDEFINED does not count as checked, so a click turns it into CHECKED.
        setCheckBoxChecked(!isCheckBoxChecked());
        return super.performClick();
    }

    private boolean hasText() {
        return !TextUtils.isEmpty(text);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is horizontal padding plus the box side, plus the spacing and the rounded-up text
        // width when there is text; height is the taller of box and text line plus vertical
        // padding. Example: box 24, no padding, spacing 8 and text 50.2 wide give width 24 + 8 +
        // 51 = 83.
        final int boxSize = size.getCheckboxSizeDimen(getContext());
        int width = getPaddingLeft() + getPaddingRight() + boxSize;
        int height = boxSize;
        if (hasText()) {
            width += innerSpacing + (int) Math.ceil(textPaint.measureText(text, 0, text.length()));
            height = Math.max(height, (int) Math.ceil(textPaint.descent() - textPaint.ascent()));
        }
        height += getPaddingTop() + getPaddingBottom();
        // resolveSize lets an exact or at-most spec cut the wanted size, which is why onDraw
        // ellipsizes the text to whatever width is left.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        final int boxSize = size.getCheckboxSizeDimen(getContext());
        // Box and text are both centered vertically in the content area, whatever height the
        // parent gave.
        final float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // Half the stroke width is inset on each side so the stroke stays within boxSize. Example:
        // side 24 and stroke 2 give a rect from 1 to 23.
        final float inset = boxPaint.getStrokeWidth() / 2;
        box.set(getPaddingLeft() + inset, centerY - boxSize / 2f + inset,
                getPaddingLeft() + boxSize - inset, centerY + boxSize / 2f - inset);
        final int accent = isEnabled() ? IconColor.PRIMARY.getValue(getContext()) : IconColor.READ_ONLY.getValue(getContext());
        boxPaint.setStyle(Paint.Style.STROKE);
        // The outline uses the unaccented color only when unchecked; checked and undefined
        // outlines take the accent, which is the read-only color while disabled.
        boxPaint.setColor(value == SbisCheckboxValue.UNCHECKED ? IconColor.UNACCENTED.getValue(getContext()) : accent);
        canvas.drawRect(box, boxPaint);
        if (value != SbisCheckboxValue.UNCHECKED) {
            boxPaint.setStyle(Paint.Style.FILL);
            boxPaint.setColor(accent);
            // The inner square is inset by a quarter of the side when checked and by a third when
            // undefined, so the undefined mark is smaller. Example: side 24 and stroke 2 give a
            // box 1 to 23; inset 6 leaves 7 to 17, inset 8 leaves 9 to 15.
            final float mark = value == SbisCheckboxValue.CHECKED ? boxSize / 4f : boxSize / 3f;
            canvas.drawRect(box.left + mark, box.top + mark, box.right - mark, box.bottom - mark, boxPaint);
        }
        if (hasText()) {
            final float textX = getPaddingLeft() + boxSize + innerSpacing;
            final float available = getWidth() - getPaddingRight() - textX;
            // Text is cut with an ellipsis to the width left after box and spacing; a negative
            // remainder is clamped to 0.
            final CharSequence shown = TextUtils.ellipsize(text, textPaint, Math.max(0f, available), TextUtils.TruncateAt.END);
            // Ascent is negative, so subtracting half of descent plus ascent puts the middle of
            // the text line on centerY.
            final float baseline = centerY - (textPaint.descent() + textPaint.ascent()) / 2;
            canvas.drawText(shown, 0, shown.length(), textX, baseline, textPaint);
        }
    }
}
