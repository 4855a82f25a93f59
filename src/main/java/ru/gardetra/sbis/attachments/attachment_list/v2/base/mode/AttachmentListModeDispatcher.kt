package ru.gardetra.sbis.attachments.attachment_list.v2.base.mode

import kotlin.reflect.KClass

import ru.gardetra.sbis.attachments.attachment_list.v2.base.mode.additional.AdditionalAttachmentListMode
import ru.gardetra.sbis.attachments.decl.v2.mode.list.AttachmentListModeConfig
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams

/**
 * Диспетчер режимов списка вложений: режим отображения и стэк дополнительных режимов.
 */
interface AttachmentListModeDispatcher<PARAMS : AttachmentListParams> {

    /** Режим отображения списка. */
    val viewMode: AttachmentListViewMode<PARAMS>

    /** Активировать дополнительный режим по [modeConfig]. */
    fun activateMode(modeConfig: AttachmentListModeConfig)

    /** Деактивировать дополнительный режим [mode]. */
    fun deactivateMode(mode: AdditionalAttachmentListMode<PARAMS>)

    /** Заменить последний дополнительный режим режимом по [modeConfig]. */
    fun replaceMode(modeConfig: AttachmentListModeConfig)

    /** Активен ли дополнительный режим класса [modeClass]. */
    fun <T : AdditionalAttachmentListMode<*>> isModeActive(modeClass: KClass<T>): Boolean
}
