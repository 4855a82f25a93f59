package ru.gardetra.sbis.mvp.fragment.selection

import androidx.annotation.CallSuper
import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Презентер содержимого окна выбора: хранит привязанную вью [view].
 */
abstract class SelectionWindowPresenter<VIEW> : BasePresenter<VIEW> {

    /** Привязанная вью (null - вью нет). */
    protected var view: VIEW? = null
        private set

    @CallSuper
    override fun attachView(view: VIEW) {
        this.view = view
    }

    @CallSuper
    override fun detachView() {
        view = null
    }

    override fun onDestroy() = Unit
}
