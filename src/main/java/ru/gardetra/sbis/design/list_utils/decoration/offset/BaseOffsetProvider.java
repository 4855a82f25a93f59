/*
 * Holds four fixed pixel offsets for a list item and copies them into a caller-supplied Rect on
 * each getOffsets call. The setters change what later calls write.
 */
package ru.gardetra.sbis.design.list_utils.decoration.offset;

import android.graphics.Rect;

import androidx.annotation.NonNull;

/**
 * Постоянные отступы элемента списка, в пикселях.
 */
public class BaseOffsetProvider {

    private int left;
    private int top;
    private int right;
    private int bottom;

    public BaseOffsetProvider() {
        // With no arguments every side is 0, so getOffsets then sets outRect to an empty
        // rectangle.
        this(0, 0, 0, 0);
    }

    public BaseOffsetProvider(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Записать отступы в {@code outRect}.
     */
    public void getOffsets(@NonNull Rect outRect) {
        // Rect.set overwrites all four sides, so any values already in outRect are replaced rather
        // than added to.
        outRect.set(left, top, right, bottom);
    }

    public int getLeft() {
        return left;
    }

    public void setLeft(int left) {
        this.left = left;
    }

    public int getTop() {
        return top;
    }

    public void setTop(int top) {
        this.top = top;
    }

    public int getRight() {
        return right;
    }

    public void setRight(int right) {
        this.right = right;
    }

    public int getBottom() {
        return bottom;
    }

    public void setBottom(int bottom) {
        this.bottom = bottom;
    }
}
