/*
 * Presenter of the language screen; the view reports each clicked list item to it.
 */
package ru.gardetra.sbis.language.presentation

import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Презентер экрана выбора языка.
 */
interface ChangeLanguagePresenter : BasePresenter<ChangeLanguageView> {

    fun onLanguageClick(item: LanguageItemVM)
}
