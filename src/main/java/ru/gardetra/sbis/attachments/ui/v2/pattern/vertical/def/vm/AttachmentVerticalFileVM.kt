/*
 * Builds the display data for one file attachment in a vertical attachment list: the title, an
 * image-only preview, and the signs and attributes with their visibility flags. Every value is
 * computed once in the constructor from the model and the passed default state, so a changed model
 * needs a new instance. Clicks and state lookups are forwarded by Kotlin interface delegation to
 * the injected handler and provider.
 */
package ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.vm

import java.util.EnumSet

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentState
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentPreviewSourcesFactory
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.AttachmentVerticalItemVM
import ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.signs
import ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.uiAttributes
import ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.uiTitle
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider
import ru.gardetra.sbis.attachments.ui.v2.utils.filePreviewVM
import ru.gardetra.sbis.attachments.ui.viewmodel.base.preview.AttachmentPreviewVM
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem

/**
 * Представление вложения типа "файл" в паттерне вертикального отображения вложений.
 *
 * Вью-модель предоставляет основные параметры отображения: название, данные для превью,
 * признаки, атрибуты.
 */
class AttachmentVerticalFileVM(
    val model: AttachmentModel,
    defaultState: AttachmentState.Default,
    themedContext: SbisThemedContext,
    previewSourcesFactory: AttachmentPreviewSourcesFactory,
    val swipeMenu: List<SwipeMenuItem>,
    clickHandler: AttachmentClickHandler,
    stateProvider: AttachmentStateProvider
) : AttachmentVerticalItemVM,
    ComparableItem<AttachmentVerticalFileVM>,
    AttachmentClickHandler by clickHandler,
    AttachmentStateProvider by stateProvider {

    val title: CharSequence = model.uiTitle(themedContext)

    /**
     * Only images get a real preview here, because supportedPreviewTypes is limited to
     * FileUtil.FileType.IMAGE.
     */
    val previewVM: AttachmentPreviewVM = model.filePreviewVM(
        context = themedContext,
        previewSourcesFactory = previewSourcesFactory,
        supportedPreviewTypes = EnumSet.of(FileUtil.FileType.IMAGE)
    )

    /**
     * Signs and attributes come from the defaultState argument, not from model.state, so the
     * caller must pass the state that matches this model.
     */
    val signs: CharSequence = defaultState.signs(themedContext)

    val attributes: CharSequence = defaultState.uiAttributes(themedContext)

    /**
     * isBlank treats whitespace-only text as empty, so signs of "  " hide the row just as an empty
     * string does.
     */
    val isSignsVisible: Boolean = !signs.isBlank()

    val isAttributesVisible: Boolean = !attributes.isBlank()

    /**
     * Matching is by id only, so two items with the same id but different titles or states count
     * as the same item.
     */
    override fun areTheSame(otherItem: AttachmentVerticalFileVM): Boolean = model.id == otherItem.model.id

}
