/*
 * Runs the additional-fields check on the order form. The models from the additional fields
 * component either go to the presenter's navigation step, or, on a validation failure, the
 * subtitle list is refreshed and scrolled to the item that failed.
 */
package ru.gardetra.sbis.showcase.orderflow.presentation.view

import ru.gardetra.sbis.edo.additional_fields.decl.service.validation.AdditionalFieldsGetModelsResult

/**
 * Обработка результата получения полей формы
 */
internal suspend fun OrderFlowFragment.handleAdditionalFieldsResult() {
    when (val result = additionalFieldsComponent.getModels()) {

        is AdditionalFieldsGetModelsResult.Success -> {
            component.presenter.onNavigationButtonClicked(models = result.models)
        }

        is AdditionalFieldsGetModelsResult.ValidationFail -> {
            component.presenter.updateSubtitleList()
            // indexOfFirst gives -1 when no subtitle's data equals the failing item, and takeIf
            // turns that into null, so in that case nothing is scrolled.
            val subtitlePosition = subtitleAdapter.content
                .indexOfFirst { it.data == result.itemToScroll }
                .takeIf { it >= 0 }
            subtitlePosition?.also { position ->
                binding.orderFlowSubtitleList.scrollToPosition(position)
            }
        }
    }
}
