package ru.gardetra.sbis.attachments.ui.v2.swipe_menu

import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.swipeablelayout.api.menu.SwipeItemStyle

/**
 * Пункт свайп-меню вложения.
 */
enum class AttachmentSwipeItemType(val icon: SbisMobileIcon.Icon, val style: SwipeItemStyle) {
    MOVE(SbisMobileIcon.Icon.smi_moveToFolder, SwipeItemStyle.BLUE),
    RENAME(SbisMobileIcon.Icon.smi_navBarRename, SwipeItemStyle.BLUE),
    DOWNLOAD(SbisMobileIcon.Icon.smi_download, SwipeItemStyle.BLUE),
    COPY_URL(SbisMobileIcon.Icon.smi_link, SwipeItemStyle.BLUE),
    DELETE(SbisMobileIcon.Icon.smi_delete, SwipeItemStyle.RED),
    MORE(SbisMobileIcon.Icon.smi_navBarMore, SwipeItemStyle.BLUE),
}
