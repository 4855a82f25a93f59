package ru.gardetra.sbis.link_share.ui.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Параметры внутреннего шаринга.
 *
 * @property links список ссылок, которыми делятся
 * @property title заголовок
 * @property mode режим шаринга
 * @property customMenuItem дополнительные пункты меню
 * @property withQRTab показывать ли вкладку с QR-кодом
 * @property customBackButtonAction кастомное поведение при нажатии кнопки "Назад".
 * @property customCloseContainerAction действие, выполняемое при закрытии контейнера с меню шаринга.
 */
@Parcelize
data class SbisLinkShareParams(
    val links: List<SbisLinkShareLink>,
    val title: String = "",
    val mode: SbisLinkShareMode = SbisLinkShareMode.ON_MOVABLE_PANEL,
    val customMenuItem: List<SbisLinkShareCustomMenuItem> = emptyList(),
    val withQRTab: Boolean = true,
    val customBackButtonAction: (() -> Unit)? = null,
    val customCloseContainerAction: (() -> Unit)? = null
) : Parcelable
