package ru.gardetra.sbis.attachments.decl.v2.mode.list

import androidx.annotation.IdRes
import androidx.annotation.StringRes

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.design.SbisMobileIcon

/**
 * Массовая операция над выбранными вложениями списка.
 */
interface AttachmentListMassOperation<PARAMS : AttachmentListParams> {

    /** Идентификатор кнопки операции. */
    @get:IdRes
    val id: Int

    val icon: SbisMobileIcon.Icon

    @get:StringRes
    val text: Int

    /** События завершения: функция отвечает, завершена ли операция для вложения. */
    val completionEvent: Flow<(AttachmentModel) -> Boolean>

    /** Доступна ли операция для вложения. */
    fun isAllowed(model: AttachmentModel): Boolean

    suspend fun execute(params: PARAMS, models: List<AttachmentModel>)
}
