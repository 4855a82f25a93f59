package ru.gardetra.sbis.crud

import kotlinx.coroutines.flow.SharedFlow

/**
 * [ScrollManager] отвечает за прокрутку списков. Позволяет просит
 * прокрутку к элементу в данный момент, или заранее.
 *
 * @param ITEM - тип данных из списка.
 * @param FILTER - тип фильтра по списку.
 */
interface ScrollManager<ITEM, FILTER> {

    /**
     * Flow для плавной прокрутки.
     */
    val smoothScrollToPosition: SharedFlow<Pair<Int, Boolean>>

    /**
     * Flow для прокрутки на заданную позицию.
     */
    val jumpToPosition: SharedFlow<Int>

    /**
     * Запросить перемещение к элементу.
     *
     * Для использования пользователем через UI, может вызываться только из UI потока.
     *
     * @param position Позиция элемента.
     */
    fun requestJumpToPosition(position: Int)

    /**
     * Запросить перемещение к элементу, после обновления списка.
     *
     * Для использования пользователем через UI, может вызываться только из UI потока.
     *
     * @param jumpRequest запрос.
     */
    fun requestJumpOnUpdate(jumpRequest: JumpRequest<ITEM>)

    /**
     * Запросить перемещение к элементу c фильтрацией. Можно использовать для добавления данных в список, который еще
     * не загружен в клиенте.
     *
     * Для использования пользователем через UI, может вызываться только из UI потока.
     *
     * @param filter фильтр для поиска данных.
     * @param predicate предикат для интересующих данных.
     */
    fun scrollWithPredicate(filter: FILTER?, predicate: (ITEM) -> Boolean)

    /**
     * Оповестить о прокрутке списка пользователем.
     */
    fun scrollUpdate()

    /**
     * Класс для создания отложенного запроса скролла.
     */
    data class JumpRequest<ITEM>(
        /**
         * [JumpPolicy] при котором будет выполнен перескок.
         */
        val jumpPolicy: JumpPolicy = JumpPolicy.ON_END_UPDATE,
        /**
         * [DiscardPolicy] при котором будет сброшен запрос на перескок.
         */
        val discardPolicy: DiscardPolicy = DiscardPolicy.DISCARD_AFTER_UPDATE,
        /**
         * Позиция для скролла.
         */
        val positionProvider: (List<ITEM>) -> Int,
    )

    /**
     * Enum классы обработки запроса на прокрутку.
     */
    enum class DiscardPolicy {

        /**
         * После обновления.
         */
        DISCARD_AFTER_UPDATE,

        /**
         * После первого взаимодействия пользователя с экраном.
         */
        DISCARD_AFTER_USER_SCROLL
    }

    /**
     * Enum классы обработки окончания сбора данных.
     */
    enum class JumpPolicy {

        /**
         * По окончанию обновления с хранилища.
         */
        ON_END_UPDATE,

        /**
         * По сбросу фильтра.
         */
        ON_RESET
    }
}
