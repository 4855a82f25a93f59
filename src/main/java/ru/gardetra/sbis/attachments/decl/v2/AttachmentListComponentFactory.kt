package ru.gardetra.sbis.attachments.decl.v2

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика компонентов списка вложений.
 */
interface AttachmentListComponentFactory : Feature {

    /**
     * Компонент списка вложений по умолчанию, живущий в [fragment].
     */
    fun createDefAttachmentListComponent(
        fragment: Fragment,
        settings: DefAttachmentListComponentSetting,
        config: DefAttachmentListComponentConfig
    ): DefAttachmentListComponent
}
