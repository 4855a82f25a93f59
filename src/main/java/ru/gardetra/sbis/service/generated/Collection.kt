package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.CXX.SbisException

/**
 * Загруженная из хранилища страница данных иерархического списка.
 *
 * @param VIEW_MODEL - тип данных элемента коалесцирования.
 */
@Keep
interface Collection<VIEW_MODEL> {

    /**
     * Навигация вверх по страницам данных.
     *
     * @param anchorIndex id VIEW_MODEL, относительно которого нужно произвести навигацию.
     */
    @Throws(SbisException::class)
    fun prev(anchorIndex: Long)

    /**
     * Навигация вниз по страницам данных.
     *
     * @param anchorIndex id VIEW_MODEL, относительно которого нужно произвести навигацию.
     */
    @Throws(SbisException::class)
    fun next(anchorIndex: Long)

    /**
     * Обновление данных.
     */
    fun refresh()

    /**
     * Метод для установки слушателя событий.
     *
     * @param observer - Наблюдатель событий
     */
    fun setObserver(observer: CollectionObserver<VIEW_MODEL>?)

    /**
     * Освободить ресурсы.
     */
    fun dispose()
}
