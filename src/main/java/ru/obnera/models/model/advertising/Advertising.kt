package ru.obnera.models.model.advertising

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.obnera.models.model.gradient.Gradient

/**
 * Рекламная запись компании с оформлением для списка [listSettings] и детальной [detailsSettings].
 */
@Parcelize
data class Advertising(
    val id: Int,
    val url: String,
    val listSettings: AdvertisingSettings,
    val detailsSettings: AdvertisingSettings
) : Parcelable {

    companion object {
        val stub = Advertising(0, "", AdvertisingSettings.stub, AdvertisingSettings.stub)
    }
}

/**
 * Оформление рекламного блока.
 *
 * @property descriptionRichText описание в формате HTML.
 * @property imageColor цвет изображения, RGB.
 * @property backgroundColor цвет фона, RGB.
 * @property isLinkView ссылка показывается текстом, а не кнопкой.
 */
@Parcelize
data class AdvertisingSettings(
    val title: String,
    val descriptionRichText: String,
    val image: String,
    val imageColor: String,
    val imageType: AdvertisingImageType,
    val formatType: AdvertisingFormatType,
    val backgroundColor: String,
    val backgroundGradient: Gradient?,
    val isLinkView: Boolean
) : Parcelable {

    companion object {
        val stub = AdvertisingSettings(
            "", "", "", "", AdvertisingImageType.TOP, AdvertisingFormatType.RECTANGLE, "", null, false
        )
    }
}

/**
 * Изображение не занимает весь блок, и текст показывается.
 */
val AdvertisingSettings.isNotFullScreenImageType: Boolean
    get() = imageType != AdvertisingImageType.FULL_SCREEN

@JvmName("checkNotFullScreenImageType")
fun isNotFullScreenImageType(settings: AdvertisingSettings): Boolean = settings.isNotFullScreenImageType
