/*
 * Declares the options screen's store: its single intent is Switch, its state is the full list of
 * options with their current values, and its label type is Nothing, so it emits no labels.
 */
package ru.gardetra.sbis.localfeaturetoggle.presentation.store

import com.arkivanov.mvikotlin.core.store.Store
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.localfeaturetoggle.presentation.store.LocalFeatureToggleStore.Intent
import ru.gardetra.sbis.localfeaturetoggle.presentation.store.LocalFeatureToggleStore.State
import ru.gardetra.sbis.toolbox_decl.localfeaturetoggle.LocalFeature

/**
 * Стор экрана локальных опций фич.
 */
internal interface LocalFeatureToggleStore : Store<Intent, State, Nothing> {

    sealed interface Intent {
        /** Пользователь переключил опцию [id]. */
        data class Switch(val id: LocalFeature.Id, val isActivated: Boolean) : Intent
    }

    /** Опции, по группам, с их текущими значениями. */
    data class State(val items: List<Item>)

    /**
     * The factory sorts by scope, so options that share a scope end up next to each other.
     */
    data class Item(val id: LocalFeature.Id, val title: SbisString, val scope: String, val isActivated: Boolean)
}
