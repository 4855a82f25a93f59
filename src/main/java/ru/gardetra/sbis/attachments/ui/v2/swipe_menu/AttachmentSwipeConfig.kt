package ru.gardetra.sbis.attachments.ui.v2.swipe_menu

import java.util.EnumSet

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.ui.v2.handler.AttachmentSwipeItemClickHandler
import ru.gardetra.sbis.swipeablelayout.api.menu.IconItem
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeMenuItem

/**
 * Настройка свайп-меню вложений.
 *
 * @property swipeItemsType пункты меню в порядке показа.
 * @property swipeActionHandler обработчик нажатий на пункты.
 */
class AttachmentSwipeConfig(
    val swipeItemsType: EnumSet<AttachmentSwipeItemType>,
    val swipeActionHandler: AttachmentSwipeItemClickHandler
)

/**
 * Пункты свайп-меню вложения; без настройки меню пустое.
 */
fun AttachmentModel.swipeMenu(config: AttachmentSwipeConfig?): List<SwipeMenuItem> =
    config?.swipeItemsType?.map { type ->
        IconItem(SwipeIcon(type.icon), type.style) { config.swipeActionHandler.onSwipeItemClick(this, type) }
    }.orEmpty()
