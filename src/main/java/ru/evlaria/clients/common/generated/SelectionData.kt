package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.service.generated.SelectionTypeFlags

/**
 * Отмеченные элементы списка.
 */
@Keep
data class SelectionData<IDENT>(
    var selected: ArrayList<IDENT> = ArrayList(),
    var excluded: ArrayList<IDENT> = ArrayList(),
    var isRecursive: Boolean = false,
    var types: EnumFlags<SelectionTypeFlags> = EnumFlags(0L)
)
