package ru.gardetra.sbis.design.chips.models

/**
 * Чипс.
 *
 * @property id идентификатор, по нему чипс выбирается
 * @property caption заголовок
 * @property unreadContentCount акцентный счётчик
 * @property totalContentCount неакцентный счётчик
 * @property icon иконка
 * @property readOnly чипс нельзя выбрать
 */
data class SbisChipsItem(
    val id: Int,
    val caption: SbisChipsCaption? = null,
    val unreadContentCount: Int? = null,
    val totalContentCount: Int? = null,
    val icon: SbisChipsIcon? = null,
    val readOnly: Boolean = false
)
