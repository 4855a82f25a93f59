/*
 * Configures the recipient picker. Selection mode, done-button mode, department unfolding and
 * department selectability default to the values held by useCase. For example, NewChat gives
 * unfoldDepartments true unless the caller overrides it. The header, theme, swipe-back and request
 * key have defaults of their own.
 */
package ru.gardetra.sbis.communication_decl.selection.recipient

import androidx.annotation.StyleRes
import ru.gardetra.sbis.communication_decl.selection.SelectionConfig
import ru.gardetra.sbis.communication_decl.selection.SelectionDoneButtonVisibilityMode
import ru.gardetra.sbis.communication_decl.selection.SelectionHeaderMode
import ru.gardetra.sbis.communication_decl.selection.SelectionMode

/**
 * Конфигурация экрана выбора получателей.
 */
data class RecipientSelectionConfig(
    val useCase: RecipientSelectionUseCase,
    override val requestKey: String = DEFAULT_REQUEST_KEY,
    val headerMode: SelectionHeaderMode = SelectionHeaderMode.VISIBLE,
    @StyleRes val themeRes: Int? = null,
    val isSwipeBackEnabled: Boolean = true,
    val selectionMode: SelectionMode = useCase.selectionMode,
    val doneButtonMode: SelectionDoneButtonVisibilityMode = useCase.doneButtonMode,
    val unfoldDepartments: Boolean = useCase.unfoldDepartments,
    val isDepartmentsSelectable: Boolean = useCase.isDepartmentsSelectable
) : SelectionConfig {

    companion object {
        /**
         * This is the same string that RecipientSelectionResult uses as its default requestKey.
         */
        const val DEFAULT_REQUEST_KEY = "EMPTY_REQUEST_KEY"
    }
}
