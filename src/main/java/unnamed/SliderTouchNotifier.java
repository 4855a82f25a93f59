/*
 * Forwards touch start and stop events to a Material slider touch listener. The untyped slider
 * argument is cast to Slider, so any other object fails with ClassCastException.
 */
package unnamed;

import com.google.android.material.slider.Slider;

public abstract class SliderTouchNotifier {
    public static void notifyStartTracking(Slider.OnSliderTouchListener onSliderTouchListener, Object slider) {
        onSliderTouchListener.onStartTrackingTouch((Slider) slider);
    }

    public static void notifyStopTracking(Slider.OnSliderTouchListener onSliderTouchListener, Object slider) {
        onSliderTouchListener.onStopTrackingTouch((Slider) slider);
    }
}
