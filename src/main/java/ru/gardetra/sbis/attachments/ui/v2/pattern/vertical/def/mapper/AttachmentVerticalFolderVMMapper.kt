/*
 * Builds a vertical list item for a folder attachment. It creates a folder view model that carries
 * a swipe menu, the click handler and the state provider, and binds it to the folder layout with
 * clicks allowed. Unlike the file mapper, it takes no preview factory and never looks at the
 * model's state, so every folder gets the same kind of item.
 */
package ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.mapper

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentClickHandler
import ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.AttachmentVerticalItemVM
import ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def.vm.AttachmentVerticalFolderVM
import ru.gardetra.sbis.attachments.ui.v2.state.AttachmentStateProvider
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.AttachmentSwipeConfig
import ru.gardetra.sbis.attachments.ui.v2.swipe_menu.swipeMenu
import ru.gardetra.sbis.attachments.ui.v2.utils.AttachmentBindingItem
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/** @SelfDocumented */
internal class AttachmentVerticalFolderVMMapper(
    private val context: SbisThemedContext,
) {

    /**
     * Преобразует данные в [AttachmentVerticalFolderVM].
     *
     * @param model модель вложения.
     * @param attachmentClickHandler обработчик нажатий.
     * @param stateProvider провайдер состояний вложений.
     * @param swipeConfig конфиг вложения для свайп-меню.
     *
     * @return готовый элемент списка.
     */
    fun map(
        model: AttachmentModel,
        attachmentClickHandler: AttachmentClickHandler,
        stateProvider: AttachmentStateProvider,
        swipeConfig: AttachmentSwipeConfig? = null,
    ): AttachmentBindingItem<AttachmentVerticalItemVM> {
        // The swipe menu comes from the model and the optional config, which defaults to null when
        // the caller leaves it out.
        val viewModel = AttachmentVerticalFolderVM(
            model = model,
            themedContext = context,
            swipeMenu = model.swipeMenu(swipeConfig),
            clickHandler = attachmentClickHandler,
            stateProvider = stateProvider
        )
        // No binding-variable map is passed, so the handler and state provider reach the item only
        // through the view model. The same view model fills both leading parameters.
        return AttachmentBindingItem(
            viewModel,
            viewModel,
            R.layout.attachmentsui_vertical_item_folder,
            options = Options(allowClick = true)
        )
    }
}
