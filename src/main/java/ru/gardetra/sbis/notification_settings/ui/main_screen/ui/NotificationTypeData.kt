package ru.gardetra.sbis.notification_settings.ui.main_screen.ui

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Категория (тип) уведомлений, для которой открыт экран настроек.
 *
 * @property uuid идентификатор типа.
 * @property name название типа.
 */
@Parcelize
internal data class NotificationTypeData(
    val uuid: UUID,
    val name: String
) : Parcelable
