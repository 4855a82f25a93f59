package ru.gardetra.sbis.push.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

/**
 * Класс, хранящий метаданные push-уведомления.
 *
 * @property tag тэг уведомления.
 * @property notifyId идентификатор уведомления.
 * @property isGrouped логическая переменная сохраняющая значения, когда происходит прием пакета push-уведомлений.
 */
@Keep
@Parcelize
data class PushNotifyMeta(
        var tag: String = "",
        var notifyId: Int = 0,
        var isGrouped: Boolean = false
) : Parcelable
