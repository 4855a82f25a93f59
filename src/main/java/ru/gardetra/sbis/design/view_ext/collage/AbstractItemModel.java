/*
 * Holds a mutable width and height for a collage item, with equality based on both sizes.
 */
package ru.gardetra.sbis.design.view_ext.collage;

/**
 * Элемент коллажа: размеры, по которым коллаж раскладывает элементы.
 */
public abstract class AbstractItemModel {

    private int mWidth;
    private int mHeight;

    public AbstractItemModel() {
        this(0, 0);
    }

    public AbstractItemModel(int width, int height) {
        mWidth = width;
        mHeight = height;
    }

    public int getWidth() {
        return mWidth;
    }

    public void setWidth(int width) {
        mWidth = width;
    }

    public int getHeight() {
        return mHeight;
    }

    public void setHeight(int height) {
        mHeight = height;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact runtime classes are compared, so instances of different subclasses are never
        // equal, even when their sizes match.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        AbstractItemModel that = (AbstractItemModel) o;
        return mWidth == that.mWidth && mHeight == that.mHeight;
    }

    @Override
    public int hashCode() {
        // For example, width 10 and height 20 hash to 31 * 10 + 20 = 330. Because the fields are
        // mutable, changing a size changes the hash.
        return 31 * mWidth + mHeight;
    }
}
