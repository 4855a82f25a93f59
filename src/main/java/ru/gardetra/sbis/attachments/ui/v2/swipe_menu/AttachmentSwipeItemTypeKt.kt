package ru.gardetra.sbis.attachments.ui.v2.swipe_menu

import java.util.EnumSet

/**
 * Типы в свайп меню для большинства вложений по умолчанию.
 * */
val defaultAttachmentSwipeItemsType: EnumSet<AttachmentSwipeItemType>
    get() = EnumSet.of(
        AttachmentSwipeItemType.MOVE,
        AttachmentSwipeItemType.RENAME,
        AttachmentSwipeItemType.DELETE,
        AttachmentSwipeItemType.MORE,
    )
