/*
 * Converts a recipient selection result into one flat list of repost entries, with all persons
 * first and then all departments, each wrapped in RecipientSelectionResultDataForRepost with its
 * item type. Departments become folder entries that carry their chief and employee count, while
 * persons become non-folder entries with a joined full name and a photo.
 */
package ru.gardetra.sbis.news.ui.repost.selection

import ru.gardetra.sbis.communication_decl.employeeselection.result.RecipientSelectionForRepostItemType
import ru.gardetra.sbis.communication_decl.employeeselection.result.RecipientSelectionResultDataForRepostContract
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientDepartment
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientPerson
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResult

/**
 * Функция-метод для получения данных для репоста.
 */
fun RecipientSelectionResult.getDataForRepost(): List<RecipientSelectionResultDataForRepostContract> =
    data.persons.map { mapPerson(it) } +
        data.departments.map { mapDepartment(it) }

/**
 * Departments get no image, and their chief goes in the slot where persons put their company or
 * department.
 */
private fun mapDepartment(department: RecipientDepartment): RecipientSelectionResultDataForRepostContract {
    return RecipientSelectionResultDataForRepost(
        department.uuid,
        department.name,
        department.chief,
        imageUrl = null,
        isFolder = true,
        department.employeeCount,
        RecipientSelectionForRepostItemType.FOLDER
    )
}

/**
 * The name is built in last, first, patronymic order with empty parts dropped, so the parts "A",
 * "B" and "" join to "A B" with no trailing space. The employee count slot is fixed at 0 for
 * persons.
 */
private fun mapPerson(person: RecipientPerson): RecipientSelectionResultDataForRepostContract {
    return RecipientSelectionResultDataForRepost(
        person.uuid,
        with(person.name) { listOf(last, first, patronymic).filter(String::isNotEmpty).joinToString(" ") },
        person.companyOrDepartment,
        person.photoUrl,
        isFolder = false,
        0,
        RecipientSelectionForRepostItemType.PERSON
    )
}
