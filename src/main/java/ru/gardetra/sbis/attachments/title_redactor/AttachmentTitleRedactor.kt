package ru.gardetra.sbis.attachments.title_redactor

import androidx.fragment.app.FragmentManager

import ru.gardetra.sbis.design.editingPanel.SbisTitleEditingPanel
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelActionHandler
import ru.gardetra.sbis.design.editingPanel.api.TitleEditingPanelModel
import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Панель редактирования названия вложения или папки.
 */
object AttachmentTitleRedactor {

    /**
     * Показать панель с заголовком [title], подсказкой [hint] и текущим названием [text] в
     * [fragmentManager]; ввод обрабатывает обработчик из [editingPanelActionHandlerProvider].
     */
    fun show(
        fragmentManager: FragmentManager,
        title: PlatformSbisString,
        hint: PlatformSbisString,
        text: String? = null,
        editingPanelActionHandlerProvider: TitleEditingPanelActionHandler.Provider
    ) {
        SbisTitleEditingPanel.show(
            fragmentManager,
            TitleEditingPanelModel(
                header = title,
                placeholder = hint,
                editingText = text?.let { PlatformSbisString.Value(it) } ?: PlatformSbisString.EMPTY
            ),
            editingPanelActionHandlerProvider
        )
    }
}
