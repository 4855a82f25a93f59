/*
 * Lets a modifier list screen report whether back navigation may proceed.
 */
package ru.gardetra.sbis.common_catalog_items_decl.screen_feature

interface ModifierListActions {
    fun canToBack(): Boolean
}
