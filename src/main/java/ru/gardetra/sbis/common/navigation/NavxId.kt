/*
 * Known navigation items, each matched by a set of string ids. of scans entries in declaration
 * order and returns the first one whose matches finds the id in its set, or null when none does;
 * forceEnabled defaults to false for each entry.
 */
package ru.gardetra.sbis.common.navigation

import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Известные пункты навигации.
 *
 * @property ids строковые идентификаторы пункта.
 */
enum class NavxId(override val ids: Set<String>, override val forceEnabled: Boolean = false) : NavxIdDecl {
    CASHBOX(setOf("cashbox")),
    CASHBOX_SALE(setOf("cashbox_sale")),
    PRESTO_CASHBOX(setOf("presto_cashbox")),
    PRESTO_CASHBOX_SALE(setOf("presto_cashbox_sale")),
    MOTIVATION_DASHBOARD(setOf("motivation_dashboard")),
    MOTIVATION_SALARY(setOf("motivation_salary"));

    /**
     * Returns the first id of the set; setOf keeps insertion order, so CASHBOX.id is "cashbox".
     */
    @Deprecated("Строковых идентификаторов может быть несколько.", ReplaceWith("ids"))
    override val id: String
        get() = ids.first()

    override fun matches(id: String): Boolean = id in ids

    companion object {
        /** Пункт навигации с идентификатором [id] (null - неизвестный пункт). */
        @JvmStatic
        @JvmOverloads
        fun of(id: String, parentId: String? = null): NavxId? = entries.firstOrNull { it.matches(id) }
    }
}
