package ru.gardetra.sbis.saby_maps.impl.ui

/**
 * Менеджер для управления видимыми отступами контейнера.
 */
internal interface UiContainerInsetManager {

    /**
     * Пересчитывает видимые отступы.
     */
    fun invalidateVisibleInsets()

    /**
     * Обновляет видимые отступы.
     * @param left Значение отступа слева в пикселях.
     * @param top Значение отступа сверху в пикселях.
     * @param right Значение отступа справа в пикселях.
     * @param bottom Значение отступа снизу в пикселях.
     */
    fun updateVisibleInsets(
        left: Int? = null,
        top: Int? = null,
        right: Int? = null,
        bottom: Int? = null
    )
}
