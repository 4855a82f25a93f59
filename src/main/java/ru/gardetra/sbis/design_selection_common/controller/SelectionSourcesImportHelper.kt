package ru.gardetra.sbis.design_selection_common.controller

import ru.gardetra.sbis.recipients.generated.RecipientController
import ru.gardetra.sbis.recipients.generated.RecipientId

/**
 * Переносит в контроллер выбора заранее выбранных получателей [preselected], когда экран выбора
 * открывается.
 */
class SelectionSourcesImportHelper(private val preselected: List<RecipientId>) {

    /** Выбрать [preselected] в [controller]. */
    fun importTo(controller: RecipientController) {
        preselected.forEach { controller.select(it) }
    }
}
