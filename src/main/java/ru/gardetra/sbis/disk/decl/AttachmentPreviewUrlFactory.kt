package ru.gardetra.sbis.disk.decl

import java.util.UUID

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фабрика ссылок для отображения превью вложений.
 */
interface AttachmentPreviewUrlFactory : Feature {

    /**
     * Создаёт ссылку для получения превью.
     *
     * @param attachId      Id основного вложения
     * @param redactionId   id вложения, из которого брать данные для отображения превью.
     *
     * @return ссылка для отображения превью файла
     */
    fun getPreviewUrl(attachId: UUID, redactionId: String?): String

}
