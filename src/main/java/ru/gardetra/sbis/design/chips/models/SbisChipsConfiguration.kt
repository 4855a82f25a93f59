package ru.gardetra.sbis.design.chips.models

import androidx.annotation.Px
import ru.gardetra.sbis.design.theme.global_variables.InlineHeight

/**
 * Конфигурация чипсов.
 *
 * @property selectionMode - выделение элементов списка, можно выбрать один или несколько [SbisChipsSelectionMode.Multiple].
 * @property multiline - разрешить/запретить многострочный список. В противном случае заголовки чипсов могут быть сжаты.
 * @property allowEmptySelection - разрешить отсутствие выделения в списке.
 * @property style - внешний вид чипсов. См.[SbisChipsBackgroundStyle].
 * @property viewMode - режим отображения.
 * @property size - высота чипсов [InlineHeight].
 * @property maxItemWidth - максимальная ширина одного элемента списка.
 * @property hasShadow - наличие тени.
 */
@Suppress("unused")
data class SbisChipsConfiguration(
    val selectionMode: SbisChipsSelectionMode = SbisChipsSelectionMode.Single,
    val multiline: Boolean = false,
    val allowEmptySelection: Boolean = true,
    val style: SbisChipsBackgroundStyle = SbisChipsBackgroundStyle.Accented(SbisChipsStyle.DEFAULT),
    val viewMode: SbisChipsViewMode = SbisChipsViewMode.FILLED,
    val size: InlineHeight = InlineHeight.X3S,
    @Px val maxItemWidth: Int? = null,
    val hasShadow: Boolean = false
)
