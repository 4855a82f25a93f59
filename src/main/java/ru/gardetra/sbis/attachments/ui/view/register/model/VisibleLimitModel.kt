package ru.gardetra.sbis.attachments.ui.view.register.model

/**
 * Ограничение видимых вложений по ширине списка.
 *
 * @property lastItemWidth ширина последнего видимого элемента со счетчиком.
 * @property remainCount число не поместившихся вложений.
 */
data class VisibleLimitModel(
    val lastItemWidth: Int,
    val remainCount: Int
)
