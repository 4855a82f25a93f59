package ru.gardetra.sbis.attachments.decl.v2

import android.os.Parcelable
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import java.util.UUID

/**
 * Сервис для получения данных файла и моментах их обновления.
 */
public interface ReadAttachmentModelService : Parcelable {

    /**
     * Получить модель данных файла.
     *
     * @param id - идентификатор файла
     * @param fromCache - получить ли данные из кэша
     */
    public suspend fun readAttachmentModel(id: AttachmentId, fromCache: Boolean): AttachmentModel?

    /**
     * Обнаружение обновления файлов в БД.
     *
     * Эмитит идентификаторы файлов, для которых были изменены данные
     */
    public fun createUpdateEvent(): Flow<UUID>
}
