/*
 * Deprecated enum of two search color kinds, each carrying a numeric id.
 */
package ru.gardetra.sbis.design.view.input.searchinput

@Deprecated(
    "Не использовать, разработано новое API",
    ReplaceWith("SearchInputStyle")
)
enum class SearchColorType(val id: Int) {
    BASE(0x01),
    ADDITIONAL(0x02)
}
