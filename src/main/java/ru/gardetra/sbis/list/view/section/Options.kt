package ru.gardetra.sbis.list.view.section

/**
 * Настройки секции списка.
 *
 * @property spacing расстояние между элементами, px.
 * @property hasTopMargin есть ли отступ над секцией.
 * @property hasBottomMargin есть ли отступ под секцией.
 * @property hasCollapsibleItems есть ли в секции сворачиваемые элементы.
 * @property canEditUnderKeyboard можно ли редактировать элементы секции под клавиатурой.
 * @property showHeader показывать ли заголовок секции.
 * @property animatable анимировать ли изменения элементов секции.
 * @property staticHeaders неподвижны ли заголовки секции.
 * @property additionalHeaderViewShouldScrollWithContent прокручивается ли дополнительная шапка списка вместе с содержимым.
 * @property hasStubView показывает ли секция заглушку, когда она пуста.
 */
data class Options(
    override val isSticky: Boolean = false,
    val spacing: Int = 0,
    override val hasDividers: Boolean = true,
    override val span: CardOption? = null,
    val hasTopMargin: Boolean = true,
    val hasBottomMargin: Boolean = true,
    val hasCollapsibleItems: Boolean = false,
    val canEditUnderKeyboard: Boolean = false,
    val showHeader: Boolean = true,
    val animatable: Boolean = true,
    val staticHeaders: Boolean = false,
    val additionalHeaderViewShouldScrollWithContent: Boolean = true,
    val hasStubView: Boolean = true
) : SectionOptions
