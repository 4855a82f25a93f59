package ru.gardetra.sbis.attachments.attachment_list.viewer

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Состояние экрана просмотра вложений.
 *
 * @property title заголовок: открытая папка или сущность.
 * @property isHasStack открыта вложенная папка, назад ведёт к родительской.
 * @property isMenuButtonVisible доступно меню (детали открытой папки).
 * @property isAddButtonVisible можно добавить вложение.
 */
@Parcelize
data class AttachmentListViewerState(
    val title: String,
    val isHasStack: Boolean = false,
    val isMenuButtonVisible: Boolean = false,
    val isAddButtonVisible: Boolean = false
) : Parcelable
