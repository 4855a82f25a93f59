package ru.gardetra.sbis.webviewer_decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Класс настроек отображения тулбара.
 *
 * @property title                    Заголовок тулбара.
 * @property subTitle                 Подзаголовок тулбара.
 * @property shouldShowSubtitle       Признак видимости подзаголовка тулбара.
 * @property backButtonType           Тип кнопки "назад" на тулбаре.
 * @property shouldShowShareButton    Признак видимости кнопки "поделиться" на тулбаре.
 * @property showToolbar              Признак видимости тулбара.
 * @property hideToolbarWithContent   Прятать тулбар при прокрутке содержимого.
 *
 * @see BackButtonType
 */
@Parcelize
data class WebViewToolbarConfiguration(
    val title: String? = null,
    val subTitle: String? = null,
    val shouldShowSubtitle: Boolean = true,
    val backButtonType: BackButtonType = BackButtonType.ARROW,
    val shouldShowShareButton: Boolean = false,
    val showToolbar: Boolean = true,
    val hideToolbarWithContent: Boolean = false
) : Parcelable
