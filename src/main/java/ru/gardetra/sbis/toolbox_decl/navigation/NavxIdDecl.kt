package ru.gardetra.sbis.toolbox_decl.navigation

/**
 * Идентификатор пункта навигации.
 */
interface NavxIdDecl {

    /** Показывать пункт, даже если его нет в навигации. */
    val forceEnabled: Boolean

    /** Строковые идентификаторы пункта. */
    val ids: Set<String>

    /** Строковый идентификатор пункта. */
    @Deprecated("Строковых идентификаторов может быть несколько.", ReplaceWith("ids"))
    val id: String

    /** Соответствует ли пункт строковому идентификатору [id]. */
    fun matches(id: String): Boolean
}
