package androidx.databinding;

/**
 * The app's binding component, in the shape that the data binding compiler gives it. Every
 * {@code @BindingAdapter} of the app is a static function, so no adapter instance is asked for here.
 */
public interface DataBindingComponent {
}
