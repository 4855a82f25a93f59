/*
 * Turns each quick-reply item into a bound list row and sets its click and swipe behavior from
 * params.isEditSearch. Clicks and swipe actions do not change anything themselves. They push
 * events into two subjects that outside code subscribes to: chosenReplies for picked replies, and
 * intents for folder navigation and pin toggling. Because these are PublishSubjects, a subscriber
 * only gets events emitted after it subscribes. The swipe menu shows a pin or unpin icon only for
 * pinnable items outside edit search.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.data.mappers

import androidx.recyclerview.widget.RecyclerView
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.communicator.crm.conversation.R
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.data.QuickReplyViewModelBindingModel
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.store.QuickReplyStore
import ru.gardetra.sbis.communicator.declaration.crm.model.QuickReplyParams
import ru.gardetra.sbis.consultations.generated.QuickReplyViewModel
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.section.SectionOptions
import ru.gardetra.sbis.swipeablelayout.api.menu.IconItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeItemStyle
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm

/**
 * Маппер для преобразования из [QuickReplyViewModel] в [BindingItem].
 *
 *  @param params Параметры для отображения.
 */
internal class QuickReplyMapper(
    private val params: QuickReplyParams
) : ItemInSectionMapper<QuickReplyViewModel, Item<*, *>> {

    /**
     * The click handler is picked once, when the row is mapped, from params.isEditSearch. showDrag
     * is true only for a pinned, non-title item outside edit search, so a pinned title row gets
     * false. Options allow dragging, swiping and clicking on every row, and each item's flags
     * narrow this.
     */
    override fun map(
        item: QuickReplyViewModel,
        defaultClickAction: (QuickReplyViewModel) -> Unit
    ): Item<*, out RecyclerView.ViewHolder> =
        BindingItem<QuickReplyViewModelBindingModel>(
            data = QuickReplyViewModelBindingModel(
                id = item.id,
                text = item.text,
                isGroup = item.isGroup,
                isPinned = item.isPinned,
                isSeparator = item.isSeparator,
                isTitle = item.isTitle,
                searchResult = item.searchResult,
                path = item.path,
                hasAttachments = item.hasAttachments,
                folderId = item.folderId,
                showDrag = item.isPinned && !params.isEditSearch && item.isTitle.not(),
                onClick = if (params.isEditSearch) {
                    { editSearchClick(item) }
                } else {
                    { defaultClick(item) }
                }
            ).apply {
                // swipeableVm is set after the binding model is built, not passed to its
                // constructor. It comes from the item's canPin and isPinned.
                swipeableVm = item.getSwipeableVm()
            },
            layoutId = R.layout.communicator_crm_quick_reply_item,
            options = Options(
                isDraggable = true,
                isSwipeable = true,
                allowClick = true
            )
        )

    /** Выбранные быстрые ответы: их текст уходит в панель сообщений. */
    val chosenReplies: PublishSubject<QuickReplyViewModel> = PublishSubject.create()

    /** Действия над списком: переход в папку, закрепление и открепление. */
    val intents: PublishSubject<QuickReplyStore.Intent> = PublishSubject.create()

    /** Нажатие вне поиска по тексту: папка открывается, ответ выбирается. */
    private fun defaultClick(item: QuickReplyViewModel) {
        // The group check comes first, so a group opens as a folder even if it is also flagged as
        // a separator or title.
        if (item.isGroup) {
            // The group's text becomes the folder title, and its id becomes the folder uuid.
            intents.onNext(QuickReplyStore.Intent.FolderChanged(item.text, item.id))
        } else if (!item.isSeparator && !item.isTitle) {
            // Separator and title rows do nothing here. Only a plain reply is emitted, as the
            // whole item.
            chosenReplies.onNext(item)
        }
    }

    /** Нажатие в поиске по тексту: найденный ответ выбирается. */
    private fun editSearchClick(item: QuickReplyViewModel) {
        // In edit search, tapping a group does not navigate. Only plain reply rows emit.
        if (!item.isGroup && !item.isSeparator && !item.isTitle) chosenReplies.onNext(item)
    }

    private fun QuickReplyViewModel.pinAction() {
        // isPinned = false asks for pinning, as the OnPinClick property doc describes.
        intents.onNext(QuickReplyStore.Intent.OnPinClick(id, isPinned = false))
    }

    private fun QuickReplyViewModel.unpinAction() {
        // isPinned = true asks for unpinning.
        intents.onNext(QuickReplyStore.Intent.OnPinClick(id, isPinned = true))
    }

    /**
     * Every section gets the same options: no sticky header and no dividers.
     */
    override fun mapSection(item: QuickReplyViewModel): SectionOptions =
        ru.gardetra.sbis.list.view.section.Options(isSticky = false, hasDividers = false)

    /**
     * The swipe id is the item id as a string. Dragging is disabled whenever the item cannot be
     * pinned.
     */
    private fun QuickReplyViewModel.getSwipeableVm(): SwipeableVm =
        SwipeableVm(
            id = id.toString(),
            disableDrag = !canPin,
            swipeStartMenuItems = if (canPin && params.isEditSearch.not()) {
                // The icon is the opposite of the current state, so a pinned item offers unpin.
                if (isPinned) {
                    listOf(
                        IconItem(
                            icon = SwipeIcon(SbisMobileIcon.Icon.smi_Unpin),
                            style = SwipeItemStyle.BLUE,
                            onClick = { unpinAction() }
                        )
                    )
                } else {
                    // An unpinned item offers the pin icon and action.
                    listOf(
                        IconItem(
                            icon = SwipeIcon(SbisMobileIcon.Icon.smi_PinNull),
                            style = SwipeItemStyle.BLUE,
                            onClick = { pinAction() }
                        )
                    )
                }
            } else {
                // The start menu is empty when the item cannot be pinned or edit search is on.
                emptyList()
            }
        )
}
