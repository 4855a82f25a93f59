/*
 * Builds one item for the horizontal attachment strip from a file model. It makes a preview view
 * model limited to the supported file types and wraps it, with the title, in an
 * AttachmentHorizontalFileVM. It then packs that view model with the file layout, binding
 * variables and list options. The click handler and state provider arrive with each call rather
 * than being held, so one mapper instance can serve callers with different handlers. The only
 * state kept between calls is the supported-types set, computed once when the mapper is built.
 */
package ru.gardetra.sbis.attachments.ui.v2.pattern.horizontal.def.mapper

import java.util.EnumSet

import ru.gardetra.sbis.attachments.models.IGNORED_PREVIEW_FORMAT
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.ui.BR
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentPreviewSourcesFactory
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.pattern.horizontal.AttachmentHorizontalItemVM
import ru.gardetra.sbis.attachments.ui.v2.pattern.horizontal.def.vm.AttachmentHorizontalFileVM
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider
import ru.gardetra.sbis.attachments.ui.v2.utils.AttachmentBindingItem
import ru.gardetra.sbis.attachments.ui.v2.utils.filePreviewVM
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Маппер для данных в строке в иконку файла.
 *
 * @param context контекст с темой.
 * @param previewSourcesFactory фабрика для превью вложения.
 */
internal class AttachmentHorizontalFileVMMapper(
    private val context: SbisThemedContext,
    private val previewSourcesFactory: AttachmentPreviewSourcesFactory,
) {

    /**
     * Holds every FileType not in IGNORED_PREVIEW_FORMAT, so an enum value added later counts as
     * supported unless it is also added to that set.
     */
    private val supportedPreviewTypes: EnumSet<FileUtil.FileType> = EnumSet.complementOf(IGNORED_PREVIEW_FORMAT)

    /**
     * Преобразует данные в [AttachmentHorizontalFileVM].
     *
     * @return готовый элемент списка.
     */
    fun map(
        model: AttachmentModel,
        attachmentClickHandler: AttachmentClickHandler,
        stateProvider: AttachmentStateProvider,
    ): AttachmentBindingItem<AttachmentHorizontalItemVM> {
        val title = model.title
        // The preview view model receives the themed context, the preview factory and the
        // supported-types set computed above.
        val vm = model.filePreviewVM(
            context = context,
            previewSourcesFactory = previewSourcesFactory,
            supportedPreviewTypes = supportedPreviewTypes,
        )
        val viewModel = AttachmentHorizontalFileVM(
            model = model,
            title = title,
            filePreviewVM = vm
        )
        val layoutId = R.layout.attachmentsui_horizontal_item_file
        // The keys are generated BR ids, so the layout must declare variables named clickHandler
        // and stateProvider for these values to bind.
        val contentBindingVariables = mapOf(
            BR.clickHandler to attachmentClickHandler,
            BR.stateProvider to stateProvider
        )
        // Vertical items set only allowClick, but this item also turns on long taps and
        // consumeEndActions.
        val options = Options(
            allowClick = true,
            isLongTapEnabled = true,
            consumeEndActions = true
        )
        // The same view model object fills both of the first two parameters.
        return AttachmentBindingItem(viewModel, viewModel, layoutId, contentBindingVariables, options)
    }
}
