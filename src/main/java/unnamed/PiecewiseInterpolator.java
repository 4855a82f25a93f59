/*
 * Maps input in 0..1 onto evenly spaced sample values.
 */
package unnamed;

import android.view.animation.Interpolator;

/**
 * {@link android.view.animation.Interpolator} based on list of points, with linear between-point steps
 */
public abstract class PiecewiseInterpolator implements Interpolator {
    public final float[] values;
    public final float step;

    public PiecewiseInterpolator(float[] values) {
        this.values = values;
        // step is the input width of one segment; five values give 0.25.
        this.step = 1f / (values.length - 1);
    }

    @Override
    public float getInterpolation(float input) {
        // Inputs at or beyond the ends return exactly 1 or 0, not the last or first sample.
        if (input >= 1) return 1;
        if (input <= 0) return 0;
        // With five values and input 0.6, 2.4 truncates to index 2, across becomes
        // (0.6-0.5)/0.25=0.4, and the result is values[2]+0.4*(values[3]-values[2]); the min keeps
        // index+1 in bounds.
        int index = Math.min((int) (input * (values.length - 1)), values.length - 2);
        float across = (input - index * step) / step;
        return values[index] + across * (values[index + 1] - values[index]);
    }
}
