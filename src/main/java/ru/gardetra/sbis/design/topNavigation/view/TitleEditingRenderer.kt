/*
 * Forwards the store's title-editing flag to the title view, only on the first render or when the
 * flag changes.
 */
package ru.gardetra.sbis.design.topNavigation.view

import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.design.topNavigation.mvi.TopNavigationStore

/**
 * Рендерер для параметра, включающего и выключающего редактирование Title
 */
internal class TitleEditingRenderer(private val view: SbisTopNavigationView) : ViewRenderer<TopNavigationStore.State> {

    private var oldValue: Boolean? = null

    override fun render(model: TopNavigationStore.State) {
        val newValue = model.titleTextParams.isEditingEnabled
        val prevValue = oldValue
        oldValue = newValue
        if (prevValue == null || newValue != prevValue) {
            // The flag is passed inverted, so enabling editing calls setOnHideKeyboard(false) and
            // disabling it calls setOnHideKeyboard(true). If titleView is null, nothing is set but
            // the flag is still cached.
            view.titleView?.setOnHideKeyboard(!newValue)
        }
    }
}
