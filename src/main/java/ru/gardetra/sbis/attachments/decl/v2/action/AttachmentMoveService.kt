package ru.gardetra.sbis.attachments.decl.v2.action

import android.os.Parcelable
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListParams
import ru.gardetra.sbis.attachments.generated.CommandErrorDetails
import ru.gardetra.sbis.plugin_struct.feature.Feature
import java.util.UUID

/**
 * Сервис перемещения файлов.
 *
 * @param PARAMS тип параметров списка файлов.
 */
public interface AttachmentMoveService<PARAMS : AttachmentListParams> : Parcelable, Feature {

    /**
     * Выполнить перемещение.
     */
    @Suppress("LongParameterList")
    public suspend fun move(
        blObjectName: String,
        attachmentLocalIds: List<UUID>,
        targetEntityId: UUID
    ): List<CommandErrorDetails<UUID>>

    /**
     * Фабрика вызова экрана перемещения файлов.
     */
    public fun createMoveScreenIntentFactory(params: PARAMS): AttachmentMoveScreenIntentFactory?
}
