package ru.gardetra.sbis.communication_decl.selection

import java.io.Serializable
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Элемент, отображающий тип отображаемых во фрагменте выбора объектов сверху.
 *
 * Element representing some objects types that could be selected at selection screen.
 */
data class SelectionType(
    val typeId: SelectionTypeId,
    val text: PlatformSbisString? = null,
    val icon: SbisMobileIcon.Icon
) : Serializable
