package unnamed;

import android.graphics.drawable.Drawable;

import coil.target.Target;

/**
 * Provides static, no-op versions of the start, error and success hooks of a coil Target, plus
 * dispatch methods that forward to them. Each dispatch call reaches only the matching empty hook,
 * so none of these calls changes the target or uses the drawable.
 */
public abstract class TargetCallbacks {

    public static void onStart(final Target target, final Drawable placeholder) {
    }

    public static void onError(final Target target, final Drawable error) {
    }

    public static void onSuccess(final Target target, final Drawable result) {
    }

    public static void dispatchStart(final Target target, final Drawable placeholder) {
        onStart(target, placeholder);
    }

    public static void dispatchError(final Target target, final Drawable error) {
        onError(target, error);
    }

    public static void dispatchSuccess(final Target target, final Drawable result) {
        onSuccess(target, result);
    }
}
