package ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card

import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewer
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Options

/**
 * Список вложений в виде карточек, встраиваемый в чужой список секцией.
 */
interface AttachmentCardListViewer : AttachmentListViewer {

    /**
     * Секция списка с карточками вложений.
     */
    fun asAttachmentSection(options: Options? = null): BindingItem<*>

    /**
     * Привязывает список к компоненту Android.
     */
    fun attachToAndroidComponent(androidComponent: AndroidComponent)
}
