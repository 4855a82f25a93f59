package ru.gardetra.sbis.my_profile.features.contacts.store

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.employee_common.common_controller_wrapper.model.VisibilityStatus
import ru.gardetra.sbis.my_profile.features.contacts.ui.view.ContactsMviView

/**
 * Состояние видимости для видеозвонков.
 *
 * @property isAvailable доступна ли настройка по конфигурации
 * @property visibility кому доступны видеозвонки
 */
@Parcelize
data class VideoCallState(
    val isAvailable: Boolean = false,
    val visibility: VisibilityStatus = VisibilityStatus.NONE
) : Parcelable {

    /** Модель строки видеозвонков. */
    fun toVideoCallModel(context: Context): ContactsMviView.VideoCallModel =
        ContactsMviView.VideoCallModel(isAvailable, visibility.toUiString(context.resources))
}
