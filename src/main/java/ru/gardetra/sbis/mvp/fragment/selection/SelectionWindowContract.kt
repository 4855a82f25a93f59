package ru.gardetra.sbis.mvp.fragment.selection

import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Контракт содержимого окна выбора (панели поверх экрана).
 */
interface SelectionWindowContract {

    /** Вью содержимого окна выбора. */
    interface View

    /** Презентер содержимого окна выбора. */
    interface Presenter<VIEW : View> : BasePresenter<VIEW>
}
