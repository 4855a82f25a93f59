/*
 * Builds the display data for one folder attachment in a vertical attachment list, using the
 * folder preview and the raw model title. Unlike the file item, it reads the state from the model
 * itself, so signs and attributes may be missing. All values are fixed at construction, and clicks
 * and state lookups go through Kotlin delegation to the injected handler and provider.
 */
package ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.vm

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentState
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.AttachmentVerticalItemVM
import ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.signs
import ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.uiAttributes
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider
import ru.gardetra.sbis.attachments.ui.v2.utils.folderPreviewVM
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem

/**
 * Представление вложения типа "папка" в паттерне вертикального отображения вложений.
 *
 * Вью-модель предоставляет основные параметры отображения: название, данные для превью,
 * признаки, атрибуты.
 */
class AttachmentVerticalFolderVM(
    val model: AttachmentModel,
    themedContext: SbisThemedContext,
    val swipeMenu: List<SwipeMenuItem>,
    clickHandler: AttachmentClickHandler,
    stateProvider: AttachmentStateProvider
) : AttachmentVerticalItemVM,
    ComparableItem<AttachmentVerticalFolderVM>,
    AttachmentClickHandler by clickHandler,
    AttachmentStateProvider by stateProvider {

    /**
     * Any state other than AttachmentState.Default yields null here, which makes both signs and
     * attributes empty strings below and so hides both rows.
     */
    private val defaultState = model.state as? AttachmentState.Default

    /**
     * Uses model.title as it is, without the themed uiTitle formatting that the file item applies.
     */
    val title: CharSequence = model.title

    val previewVM: AttachmentPreviewVM = model.folderPreviewVM(context = themedContext)

    val signs: CharSequence = defaultState?.signs(themedContext) ?: ""

    val attributes: CharSequence = defaultState?.uiAttributes(themedContext) ?: ""

    val isSignsVisible: Boolean = !signs.isBlank()

    val isAttributesVisible: Boolean = !attributes.isBlank()

    /**
     * Matches list items by attachment id alone.
     */
    override fun areTheSame(otherItem: AttachmentVerticalFolderVM): Boolean = model.id == otherItem.model.id

}
