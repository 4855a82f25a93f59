package ru.gardetra.sbis.saby_maps.api.model.ui

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.saby_maps.api.model.map.SabyMapCameraState

/**
 * Контейнер для [UiItem] всех возможных видов.
 *
 * Позволяет задавать любой [UiItem] и обрабатывать полученные от него [UiItemAction].
 * */
interface UiItemContainer {

    /** Поток действий с UI компонентами. */
    val actionFlow: Flow<UiItemAction>

    /**
     * Добавить [UiItem] в число возможных для показа пользователю. Появление на экране произойдет при вызове [show].
     * Если [UiItem.id] уже был прежде, то @throws [IllegalArgumentException] и ничего не происходит.
     * */
    fun addUiItem(uiItem: UiItem)

    /**
     * Проверяет наличие [UiItem] с указанным [id] в контейнере.
     * */
    fun contains(id: String): Boolean

    /**
     * Обновить [UiItem] который уже имеет такой же id, как [newUiItem].
     * Если такого id сейчас нет - то ничего не происходит.
     *
     * @param newUiItem - любой UiItem.
     * */
    fun updateUiItem(
        id: String,
        newUiItem: UiItem
    )

    /**
     * Отправить [uiItem] на экран, если это ещё не было выполнено.
     * @param uiItem - показываемый элемент.
     * */
    fun show(uiItem: UiItem)

    /**
     * Скрыть [uiItem] с экрана, если это ещё не было выполнено.
     * @param uiItem - скрываемый элемент.
     * */
    fun hide(uiItem: UiItem)

    /**
     * Удалить [UiItem] из ранее внесённых в контейнер.
     * @param id - уникальный идентификатор [UiItem.id].
     * */
    fun removeUiItem(id: String)

    /**
     * Удалить [UiItem] из ранее внесённых в контейнер.
     * @param uiItem - удаляемый элемент.
     * */
    fun removeUiItem(uiItem: UiItem)

    /**
     * Включить/выключить [UiItem].
     */
    fun setUiItemEnabled(id: String, enabled: Boolean)

    /**
     * Обновить отступы видимой области карты.
     * Используется для того, чтобы метод #onMapStateChanged в [UiItem] мог учесть
     * реальный видимый для пользователя размер карты. Все значения в пикселях. Если не используется - обнулить.
     * */
    fun updateVisibleInsets(
        left: Int? = null,
        top: Int? = null,
        right: Int? = null,
        bottom: Int? = null
    )

    /** Очистка контейнера. */
    fun clear()

    /**
     * Передаёт данные о состоянии карты всем элементам на ней.
     * */
    fun onMapStateChanged(mapCameraState: SabyMapCameraState) {}
}
