/*
 * Routes validation failures from the external validator into the ModeHandler and reacts to
 * automatic fails: if the card is collapsed and the last invalid item is not shown, it expands the
 * card and pauses before emitting an AutoValidationFail for the first invalid item.
 */
package ru.gardetra.sbis.edo.additional_fields.mode

import kotlinx.coroutines.delay

import ru.gardetra.sbis.edo.additional_fields.decl.service.validation.AdditionalFieldsExternalValidator
import ru.gardetra.sbis.edo.additional_fields.decl.service.validation.AutoValidationFail

/**
 * Собирать ошибки валидации доп. полей от внешнего валидатора.
 */
internal suspend fun ModeHandler.collectPassageFailures(validator: AdditionalFieldsExternalValidator) {
    // Suspends until the flow completes.
    validator
        .additionalFieldsValidationFailures
        .collect(PassageFailedCollector(this))
}

/**
 * Обработать автоматическую ошибку валидации доп. полей.
 */
internal suspend fun ModeHandler.handleAutoValidationFail(invalidEdgeItems: ModeHandler.InvalidEdgeItems) {
    val visibleItems = when (val state = contentStateFlow.value) {
        ModeHandler.ContentState.Empty -> emptyList()
        is ModeHandler.ContentState.Items -> state.visibleItems
    }

    val isLCollapsed = collapseVM.isCollapsed.value
    // Null when there is no last invalid item, which also skips expanding; items are matched by
    // identity.
    val isLastInvalidItemVisible =
        invalidEdgeItems.lastInvalidItem?.let { last -> visibleItems.any { it === last } }

    // Разворачиваем карточку, если последний невалидный элемент не виден в свернутом состоянии.
    if (isLCollapsed && isLastInvalidItemVisible == false) {
        collapseVM.onClick()
        delay(300L)
    }

    _autoValidationFails.emit(
        AutoValidationFail(
            invalidEdgeItems.firstInvalidItem
        )
    )
}
