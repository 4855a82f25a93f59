package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.EnumFlags

@Keep
data class ConsultationViewModel(
        /**
         * id чата
         */
        var id: UUID = UUID(0, 0) /* 00000000-0000-0000-0000-000000000000 */,
        /**
         * Картинка аватара автора
         */
        var authorCollage: PersonPhotoData? = null,
        /**
         * Источник чата
         */
        var source: SourceViewModel? = null,
        /**
         * Имя автора
         */
        var authorName: String? = null,
        /**
         * Картинка аватара безопасника
         */
        var operatorCollage: PersonPhotoData? = null,
        /**
         * Заголовок чата
         */
        var name: String = "",
        /**
         * Подзаголовок чата
         */
        var subTitle: String? = null,
        /**
         * Является ли чат закрытым
         */
        var isClosed: Boolean = false,
        /**
         * Оценка чата
         */
        var rate: RateInfo? = null,
        /**
         * Признак истекшей консультаций.
         */
        var isExpired: Boolean = false,
        /**
         * Последнее сообщение
         */
        var relevantMessage: RelevantMessageViewModel? = null,
        /**
         * Действия, доступные для пользователя в этом чате
         */
        var allowedActions: EnumFlags<ConsultationActionsFlags> = EnumFlags(0),
        /**
         * Результат поиска
         */
        var searchResult: ArrayList<ConsultationSearchResult> = ArrayList(),
        /**
         * Ид клиента
         */
        var clientId: UUID? = null,
        var folderId: UUID? = null
)
