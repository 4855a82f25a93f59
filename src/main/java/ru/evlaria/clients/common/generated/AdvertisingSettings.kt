package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

/**
 * Рекламный ресурс или баннеры для отображения рекламной информации по организации.
 *
 * @property title                  Заголовок.
 * @property text                   Простой текст.
 * @property richText               HTML формат.
 * @property image                  Ссылка на изображение.
 * @property imageColor             Цвет изображения, RGB.
 * @property imageType              Расположение изображения.
 * @property formatType             Вид блока в списке, формат.
 * @property backgroundColor        Цвет фона, RGB.
 * @property backgroundGradient     Градиент фона.
 * @property isLinkView             Вид ссылки, `false` - кнопка.
 */
@Keep
@Suppress("SpellCheckingInspection")
data class AdvertisingSettings(
    var title: String? = null,
    var text: String? = null,
    var richText: String? = null,
    var image: String? = null,
    var imageColor: String? = null,
    var imageType: AdvertisingImageType = AdvertisingImageType.TOP,
    var formatType: AdvertisingFormatType = AdvertisingFormatType.RECTANGLE,
    var backgroundColor: String? = null,
    var backgroundGradient: Gradient? = null,
    var isLinkView: Boolean = false
)
