/*
 * Tells a person apart from a folder among repost recipients.
 */
package ru.gardetra.sbis.communication_decl.employeeselection.result

/** Тип получателя репоста. */
enum class RecipientSelectionForRepostItemType {
    PERSON,
    FOLDER
}
