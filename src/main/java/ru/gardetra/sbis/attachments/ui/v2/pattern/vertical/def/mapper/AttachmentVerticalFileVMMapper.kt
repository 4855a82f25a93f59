/*
 * Turns a file attachment into a vertical list item, choosing the view model and layout by the
 * model's state. A Default state gets a full file view model with a swipe menu, the general click
 * handler and the state provider. An Uploading state gets an upload view model with the separate
 * upload click handler. That item has no swipe menu and no state provider. Both items allow clicks
 * only and bind the view model in both leading positions.
 */
package ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.mapper

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentState
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentPreviewSourcesFactory
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.handler.UploadFileClickHandler
import ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.AttachmentVerticalItemVM
import ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.vm.AttachmentVerticalFileVM
import ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.vm.AttachmentVerticalUploadFileVM
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.AttachmentSwipeConfig
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.swipeMenu
import ru.gardetra.sbis.attachments.ui.v2.utils.AttachmentBindingItem
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/** @SelfDocumented */
internal class AttachmentVerticalFileVMMapper(
    private val context: SbisThemedContext,
    private val previewSourcesFactory: AttachmentPreviewSourcesFactory,
) {

    /**
     * Преобразует данные в [AttachmentVerticalFileVM].
     *
     * @param model модель вложения.
     * @param attachmentClickHandler обработчик нажатий.
     * @param uploadFileClickHandler обработчик нажатий для загружаемых файлов.
     * @param stateProvider провайдер состояний вложений.
     * @param swipeConfig конфиг вложения для свайп-меню.
     *
     * @return готовый элемент списка.
     */
    fun map(
        model: AttachmentModel,
        attachmentClickHandler: AttachmentClickHandler,
        uploadFileClickHandler: UploadFileClickHandler,
        stateProvider: AttachmentStateProvider,
        swipeConfig: AttachmentSwipeConfig? = null,
    ): AttachmentBindingItem<AttachmentVerticalItemVM> {
        // Binding the state to a val lets each branch pass it smart-cast to its own subtype.
        // Because this when is an expression with no else branch, the compiler requires these two
        // branches to cover every state, so any new state type must get a branch here.
        return when (val fileState = model.state) {
            is AttachmentState.Default -> {
                // The swipe menu comes from the model and the optional config, which is null when
                // the caller omits it.
                val viewModel = AttachmentVerticalFileVM(
                    model = model,
                    defaultState = fileState,
                    themedContext = context,
                    previewSourcesFactory = previewSourcesFactory,
                    swipeMenu = model.swipeMenu(swipeConfig),
                    clickHandler = attachmentClickHandler,
                    stateProvider = stateProvider
                )
                // Only allowClick is set, so the other options keep their defaults.
                AttachmentBindingItem(
                    viewModel,
                    viewModel,
                    R.layout.attachmentsui_vertical_item_file,
                    options = Options(allowClick = true)
                )
            }

            is AttachmentState.Uploading -> {
                // This branch ignores attachmentClickHandler, stateProvider and swipeConfig.
                // Clicks on an uploading file go only to uploadFileClickHandler.
                val viewModel = AttachmentVerticalUploadFileVM(
                    model = model,
                    uploadingState = fileState,
                    themedContext = context,
                    previewSourcesFactory = previewSourcesFactory,
                    clickHandler = uploadFileClickHandler,
                )
                // An uploading file uses its own layout, so switching between states swaps the
                // layout as well as the view model.
                AttachmentBindingItem(
                    viewModel,
                    viewModel,
                    R.layout.attachmentsui_vertical_item_upload_file,
                    options = Options(allowClick = true)
                )
            }
        }
    }
}
