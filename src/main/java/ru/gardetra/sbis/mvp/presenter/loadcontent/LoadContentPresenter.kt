package ru.gardetra.sbis.mvp.presenter.loadcontent

import ru.gardetra.sbis.mvp.presenter.BasePresenter

/**
 * Презентер, загружающий содержимое экрана.
 */
interface LoadContentPresenter<VIEW> : BasePresenter<VIEW> {

    /** Загрузить содержимое; [force] - с обновлением с сервера. */
    fun loadContent(force: Boolean)
}
