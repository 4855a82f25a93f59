/*
 * Binds the local feature toggle store to its view for one fragment. The store is obtained once,
 * when the controller is built. Each time the fragment gets a new view lifecycle, a fresh view is
 * made from the fragment's root and bound both ways: view events go into the store and store
 * states go back into the view.
 */
package ru.gardetra.sbis.localfeaturetoggle.presentation.ui

import android.view.View
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.bind
import com.arkivanov.mvikotlin.extensions.coroutines.events
import com.arkivanov.mvikotlin.extensions.coroutines.states
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import ru.gardetra.sbis.localfeaturetoggle.presentation.LocalFeatureToggleFragment
import ru.gardetra.sbis.localfeaturetoggle.presentation.store.LocalFeatureToggleStore
import ru.gardetra.sbis.localfeaturetoggle.presentation.store.LocalFeatureToggleStoreFactory
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Связывает стор экрана локальных опций фич с его view.
 */
internal class LocalFeatureToggleController @AssistedInject constructor(
    @Assisted private val fragment: LocalFeatureToggleFragment,
    private val viewFactory: (View) -> @JvmWildcard LocalFeatureToggleView,
    private val storeFactory: LocalFeatureToggleStoreFactory
) {

    private val store: LocalFeatureToggleStore = fragment.provideStore { storeFactory.create() }

    init {
        fragment.viewLifecycleOwnerLiveData.observe(fragment) { owner ->
            owner ?: return@observe
            // A non-null owner means the fragment has a view, so requireView returns it instead of
            // throwing.
            val view = viewFactory(fragment.requireView())
            // The binding is attached to the view lifecycle in CREATE_DESTROY mode, so it follows
            // this view rather than the fragment, and a recreated view gets its own binding.
            bind {
                view.events bindTo store
                store.states bindTo view
            }.attachTo(owner.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
        }
    }
}
