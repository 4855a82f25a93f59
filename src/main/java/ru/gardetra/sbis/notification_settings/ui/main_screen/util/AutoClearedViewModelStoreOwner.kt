package ru.gardetra.sbis.notification_settings.ui.main_screen.util

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Владелец вью-моделей, живущий вместе с View фрагмента: при уничтожении View его вью-модели очищаются.
 */
internal fun Fragment.toAutoClearedViewModelStoreOwner(): ViewModelStoreOwner {
    val store = ViewModelStore()
    viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
        override fun onDestroy(owner: LifecycleOwner) = store.clear()
    })
    return ViewModelStoreOwner { store }
}
