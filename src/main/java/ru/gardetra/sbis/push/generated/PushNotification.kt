package ru.gardetra.sbis.push.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Класс, контейнер полей push-уведомления.
 *
 * @property guid           идентификатор уведомления.
 * @property addresseeId    идентификатор получателя уведомления.
 * @property type           тип уведомления.
 * @property subType        подтип уведомления.
 * @property data           дополнительные данные, предоставляемые сервером.
 * @property extraData      данные, используемые клиентом для отображения приватного контента.
 * @property documentTime   время события в серверных часах.
 * @property sendTime       системное время получения пуша в мс.
 * @property alert          текст push-уведомления.
 * @property documentId     идентификатор документа в рамках вкладки "Новое".
 * @property sendDocId      идентификатор документа в рамках вкладки "Отправленные".
 * @property title          заголовок push-уведомления.
 * @property message        сообщение push-уведомления.
 * @property pushNotifyMeta метаданные push-уведомления.
 */
@Keep
@Parcelize
data class PushNotification(
    var guid: UUID,
    var addresseeId: Long,
    var type: Int,
    var subType: Int,
    var data: String = "",
    var extraData: String = "",
    var documentTime: Long = 0,
    var sendTime: Long = 0,
    var documentId: String? = null,
    var sendDocId: Int? = null,
    var title: String = "",
    var message: String = "",
    var alert: String = "",
    var pushNotifyMeta: PushNotifyMeta? = null
): Parcelable
