/*
 * Keeps a LifecycleAttendant in an owner's ViewModelStore so it survives recreation, and adds a
 * Fragment shortcut that creates it lazily. The store keys the holder by its class, so one store
 * yields one holder.
 */
package ru.gardetra.sbis.mvvm.utils.retain

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.get
import androidx.lifecycle.lifecycleScope

@Deprecated("Устаревший подход, переходим на mvi_extension")
val Fragment.isCreated: Boolean
    get() = lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)

/**
 * Forces the lazy value at once if the fragment is already CREATED, or else when lifecycleScope
 * reaches CREATED. The fragment itself is the component.
 */
inline fun <reified OWNER : Fragment> OWNER.retain(): Lazy<LifecycleAttendant<OWNER>> =
    lazy { retain { this } }.also { lazyAttendant ->
        if (isCreated) lazyAttendant.value
        else lifecycleScope.launchWhenCreated { lazyAttendant.value }
    }

/**
 * _Устарело. Для подключения к lifecycle необходимо использовать mvi_extensions_
 */
@Deprecated("Устаревший подход, переходим на mvi_extension")
fun <OWNER : LifecycleOwner> ViewModelStoreOwner.retain(
    factory: () -> OWNER,
): LifecycleAttendant<OWNER> {
    // An existing holder is reused. If its wrapper has no component, factory() attaches a new one.
    return (ViewModelProvider(
        viewModelStore,
        object : ViewModelProvider.Factory {
            // The cast holds because only the holder type is ever requested.
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return LifecycleAttendantRetainHolder(
                    LifecycleAttendantImpl(factory())
                ) as T
            }
        }
    ).get<LifecycleAttendantRetainHolder<OWNER>>().wrapper as LifecycleAttendantImpl<OWNER>).also { wrapper ->
        if (wrapper.component == null) wrapper.attach(factory())
    }
}
