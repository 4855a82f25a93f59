/*
 * Bridges the validator flow to ModeHandler: each emitted failure list is applied to the handler,
 * and auto-fail handling is launched only when that yields a first invalid item.
 */
package ru.gardetra.sbis.edo.additional_fields.mode

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.edo.additional_fields.decl.service.validation.AdditionalFieldsValidationFailure
import ru.gardetra.sbis.edo.additional_fields.decl.service.validation.AdditionalFieldsValidator

/**
 * Применяет полученные ошибки валидации доп. полей и, если есть невалидный элемент,
 * запускает обработку автоматической ошибки валидации.
 */
internal class PassageFailedCollector(
    private val handler: ModeHandler
) : FlowCollector<List<AdditionalFieldsValidationFailure>> {
    override suspend fun emit(failures: List<AdditionalFieldsValidationFailure>) {
        val invalid = handler
            .applyValidationFailure(
                AdditionalFieldsValidator.Result.Error(failures)
            )
            .takeIf { it.firstInvalidItem != null } ?: return

        // Launched in mainScope and not awaited, so emit returns without waiting for the expand
        // delay.
        handler.mainScope.launch {
            handler.handleAutoValidationFail(invalid)
        }
    }
}
