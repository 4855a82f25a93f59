package ru.gardetra.sbis.linkdecorator.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Объект представления ссылки.
 *
 * @property href Ссылка превью.
 * @property image Ссылка на изображение превью.
 * @property title Заголовок превью.
 * @property subtitle Подзаголовок превью.
 * @property urlType Тип ссылки.
 * @property docType Тип документа.
 * @property docSubtype Подтип документа.
 * @property fullRef Полная ссылка.
 * @property parameters Дополнительные параметры ссылки.
 * @property id Уид превью ссылки.
 * @property details Детали превью.
 * @property secondDetails Вторые детали превью.
 * @property size Размер.
 * @property date Дата документа превью.
 * @property dateTime Время документа превью.
 * @property descriptionIcon Иконка описания.
 */
@Keep
@Parcelize
data class LinkPreview(
    var href: String = "",
    var image: String? = null,
    var title: String = "",
    var subtitle: String = "",
    var urlType: Int = 0,
    var docType: Int = 0,
    var docSubtype: String = "",
    var fullRef: String = "",
    var parameters: HashMap<String, String> = HashMap(),
    var id: UUID? = null,
    var details: String? = null,
    var secondDetails: String? = null,
    var size: String = "",
    var date: String? = null,
    var dateTime: String? = null,
    var descriptionIcon: String? = null,
) : Parcelable {
    companion object {
        /**
         * Ключ для хранения информации о том, как редиректить при нажатии на ссылку.
         */
        const val REDIRECT_TYPE_KEY: String = "REDIRECT_TYPE"
        /**
         * Значение для ключа [REDIRECT_TYPE_KEY].
         */
        const val DYNAMIC_LINK_REDIRECT: String = "DYNAMIC_LINK"

        /**
         * Значение для ключа [REDIRECT_TYPE_KEY].
         */
        const val OTHER_LINK_REDIRECT: String = "OTHER"
    }
}
