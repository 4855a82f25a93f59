package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.profiles.generated.PersonDecoration

/**
 * Событие мотивации в ленте.
 */
@Keep
data class FeedMotivationDto(
        /**
         * Идентификатор события.
         */
        var eventId: UUID,

        /**
         * Дата и время события.
         */
        var dateTime: Date,

        /**
         * Заголовок.
         */
        var title: String = "",

        /**
         * Короткий текст.
         */
        var subtitle: String? = null,

        /**
         * Идентификатор автора события.
         */
        var author: UUID? = null,

        /**
         * URL фотографии автора события.
         */
        var authorPhotoUrl: String = "",

        /**
         * Декорация фотографии автора события.
         */
        var photoDecoration: PersonDecoration? = null,

        /**
         * Имя автора события.
         */
        var authorName: String = "",

        /**
         * Должность автора события.
         */
        var authorPosition: String? = null,

        /**
         * Список получателей мотивации.
         */
        var motivationRecipients: ArrayList<MotivationRecipient> = ArrayList(),

        /**
         * URL логотипа.
         */
        var logoUrl: String? = null,

        /**
         * Краткое описание в формате JSON.
         */
        var briefJson: String? = null,

        /**
         * Внешняя ссылка.
         */
        var externalUrl: String? = null,

        /**
         * Признак автоматического документа.
         */
        var isAutoDoc: Boolean = false,

        /**
         * Признак позитивной/негативной мотивации: TRUE - позитивная.
         */
        var isPositive: Boolean = false,

        /**
         * Идентификатор фотографии автора события.
         */
        var photoId: String = ""
)
