/*
 * Combines MVIKotlin's DiffBuilder with ViewRenderer so that one render call hands the state to
 * every binder registered through the builder.
 */
package ru.gardetra.sbis.design.topNavigation.view

import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore

/**
 * Custom [DiffBuilder] over [TopNavigationStore.State].
 */
internal class MviViewDiffRenderer: DiffBuilder<TopNavigationStore.State>(), ViewRenderer<TopNavigationStore.State> {

    override fun render(model: TopNavigationStore.State) {
        // Binders are called in the order they were registered.
        binders.forEach {
            it.render(model)
        }
    }
}
