/*
 * A property delegate that builds a fragment's view binding on first read and caches it until the
 * view lifecycle is destroyed.
 */
package ru.gardetra.sbis.design.view_ext.viewbinding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Привязка вью фрагмента, создаваемая [bind] по его корневой вью и сбрасываемая при уничтожении вью.
 */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): ReadOnlyProperty<Fragment, T> =
    object : ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {
        private var binding: T? = null

        override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
            binding?.let { return it }
            // Reading before the fragment has a view fails, since both viewLifecycleOwner and
            // requireView need one.
            val lifecycle = thisRef.viewLifecycleOwner.lifecycle
            return bind(thisRef.requireView()).also {
                binding = it
                lifecycle.addObserver(this)
            }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            // Cleared so that the next read after a recreated view binds the new view.
            binding = null
        }
    }
