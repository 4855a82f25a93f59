package ru.gardetra.sbis.design.topNavigation.api.footer

/**
 * Элемент под шапкой.
 *
 * @property id идентификатор элемента
 * @property content содержимое
 * @property behavior поведение при прокрутке
 * @property placement положение относительно графического фона
 */
data class SbisTopNavigationFooterItem(
    val id: String? = null,
    val content: SbisTopNavigationFooterContent,
    val behavior: SbisTopNavigationFooterBehavior = SbisTopNavigationFooterBehavior.FIXED,
    val placement: SbisTopNavigationFooterPlacement = SbisTopNavigationFooterPlacement.ON_GRAPHIC_BACKGROUND
)
