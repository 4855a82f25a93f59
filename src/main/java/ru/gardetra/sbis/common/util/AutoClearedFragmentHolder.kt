/*
 * Wraps a fragment as an AndroidComponent and ViewModelStoreOwner, holding it only until its
 * lifecycle reports ON_DESTROY. From then on, getFragment and getActivity return null, and the
 * three getters that must return a non-null value throw IllegalStateException.
 */
package ru.gardetra.sbis.common.util

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.android_ext_decl.AndroidComponent

class AutoClearedFragmentHolder(fragment: Fragment) : AndroidComponent, ViewModelStoreOwner {

    /**
     * This is the only mutable state, and only the observer registered in init clears it.
     */
    private var fragment: Fragment? = fragment

    init {
        // Drop the fragment reference once it is destroyed to avoid leaking it
        fragment.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Removing the observer inside its own callback makes it run once and stops
                    // the lifecycle from keeping a reference to this holder.
                    source.lifecycle.removeObserver(this)
                    this@AutoClearedFragmentHolder.fragment = null
                }
            }
        })
    }

    override fun getFragment(): Fragment? = fragment

    override fun getActivity(): FragmentActivity? = fragment?.activity

    /**
     * View models obtained through this owner are scoped to the fragment, not to its activity.
     */
    override fun getViewModelStore(): ViewModelStore {
        return fragment?.viewModelStore ?: throw IllegalStateException(
            "Attempting to retrieve ViewModelStore after a fragment has been destroyed."
        )
    }

    /**
     * The manager returned here is the fragment's child manager, so fragments added through it are
     * nested inside this one.
     */
    override fun getSupportFragmentManager(): FragmentManager {
        return fragment?.childFragmentManager ?: throw IllegalStateException(
            "Attempting to retrieve FragmentManager after a fragment has been destroyed."
        )
    }

    /**
     * This is the manager that hosts this fragment itself.
     */
    override fun requireFragmentManagerFromParent(): FragmentManager {
        return fragment?.parentFragmentManager ?: throw IllegalStateException(
            "Attempting to retrieve FragmentManager after a fragment has been destroyed."
        )
    }
}
