package ru.gardetra.sbis.design.confirmation_dialog

import ru.gardetra.sbis.design.container.DimType

/**
 * Параметры контейнера диалога подтверждения.
 *
 * @property dimType затемнение под диалогом
 * @property isAnimated анимировать появление
 * @property isCancelable можно ли закрыть диалог кнопкой "назад" или касанием вне его
 * @property closeOnTouchOutside закрывается ли диалог касанием вне его
 */
data class ContainerParameters(
    val dimType: DimType? = null,
    val isAnimated: Boolean? = null,
    val isCancelable: Boolean = true,
    val closeOnTouchOutside: Boolean = isCancelable
)
