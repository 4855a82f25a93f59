/*
 * Pairs a compilation's filter with an optional heading and a mutable list of menu items, which
 * starts empty.
 */
package ru.gardetra.sbis.saby_menu_compilation.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.saby_menu.generated.MenuListItem

@Keep
data class CompilationResult (

    /** Параметры фильтрации */
    var filter: CompilationFilter = CompilationFilter(),

    /** Заголовок */
    var heading: String? = null,

    /** Список результатов */
    var result: ArrayList<MenuListItem> = ArrayList()

)
