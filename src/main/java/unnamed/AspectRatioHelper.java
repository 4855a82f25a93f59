/*
 * Scales a fixed source size into a resizable view. setSize stores the view dimensions and calls
 * updateLayout only when they differ from the stored ones; updateLayout then recomputes scale and
 * the centering offsets, which the synchronized getters read back. All of these methods lock the
 * same instance, so a single getter call never sees a layout that is only partly updated.
 */
package unnamed;

public class AspectRatioHelper {
    public int viewWidth;
    public int viewHeight;
    public float scale = 1.0f;
    public float offsetX = 0.0f;
    public float offsetY = 0.0f;
    public final int sourceWidth;
    public final int sourceHeight;

    public AspectRatioHelper(int sourceWidth, int sourceHeight) {
        this.sourceWidth = sourceWidth;
        this.sourceHeight = sourceHeight;
    }

    // Fits the source aspect ratio into the view and derives the scale and centering offsets.
    public final synchronized void updateLayout() {
        int sourceWidth = this.sourceWidth;
        float sourceRatio = (float) sourceWidth / this.sourceHeight;
        int viewWidth = this.viewWidth;
        int viewHeight = this.viewHeight;
        float viewRatio = (float) viewWidth / viewHeight;
        int fittedWidth;
        int fittedHeight;
        // A view wider than the source keeps the full height and leaves bars at the sides. A
        // narrower view keeps the full width and leaves bars above and below. For example, a
        // 1920x1080 source in a 1000x1000 view has a ratio of 1.78 against 1.0, which gives
        // fittedHeight (int)(1000/1.78) = 562.
        if (viewRatio > sourceRatio) {
            fittedWidth = (int) (viewHeight * sourceRatio);
            fittedHeight = viewHeight;
        } else if (viewRatio < sourceRatio) {
            fittedHeight = (int) (viewWidth / sourceRatio);
            fittedWidth = viewWidth;
        } else {
            fittedWidth = viewWidth;
            fittedHeight = viewHeight;
        }
        // Scale compares only the widths and is the smaller width over the larger one. For 1920
        // against 1000 it is 1000/1920 ≈ 0.52.
        if (viewWidth > sourceWidth) {
            this.scale = (float) sourceWidth / viewWidth;
        } else if (sourceWidth > viewWidth) {
            this.scale = (float) viewWidth / sourceWidth;
        } else {
            this.scale = 1.0f;
        }
        // The leftover space is halved to center the content, then divided by scale. In the
        // 1000x1000 example, offsetY = (1000-562)/2/0.52 ≈ 420 and offsetX = 0.
        this.offsetX = ((viewWidth - fittedWidth) / 2.0f) / this.scale;
        this.offsetY = ((viewHeight - fittedHeight) / 2.0f) / this.scale;
    }

    public synchronized float getOffsetX() {
        return this.offsetX;
    }

    public synchronized float getScale() {
        return this.scale;
    }

    public synchronized float getOffsetY() {
        return this.offsetY;
    }

    public synchronized void setSize(int width, int height) {
        if (this.viewWidth == width && this.viewHeight == height) {
            return;
        }
        this.viewWidth = width;
        this.viewHeight = height;
        updateLayout();
    }
}
