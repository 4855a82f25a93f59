// Stand-in for androidx.databinding.DataBindingComponent, the interface that the data binding compiler
// generates into an app at build time (no registry serves it, and that compiler doesn't run here).
package androidx.databinding;

/** Holds the app's instance binding adapters; the app's bindings call none, so it has no members. */
public interface DataBindingComponent {
}
