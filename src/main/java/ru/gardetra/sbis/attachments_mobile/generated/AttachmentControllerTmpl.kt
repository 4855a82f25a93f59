package ru.gardetra.sbis.attachments_mobile.generated

import androidx.annotation.Keep

import java.util.ArrayList

import ru.gardetra.sbis.CXX.EnumFlags
import ru.gardetra.sbis.attachments.generated.CommandResult
import ru.gardetra.sbis.attachments.generated.CommandResults
import ru.gardetra.sbis.attachments.generated.FileInfoRec

/**
 * Выгрузка и чтение вложений из облака. Также позволяет
 * удалять файл, создавать каталог и переименовывать.
 */
@Keep
interface AttachmentControllerTmpl<ID_TYPE,MODEL_TYPE> {

    /**
     * Привязать объект к вложениями
     */
    fun bindAttachments(attachments: ArrayList<FileInfoRec>, params: BindParams): CommandResults<ID_TYPE>

    /**
     * Создать каталог
     */
    fun createFolder(blObject: String, parentId: ID_TYPE, folderName: String): CommandResult<ID_TYPE, MODEL_TYPE>

    /**
     * Создать каталог асинхронно
     */
    fun createFolderAsync(folder: FileInfoRec): CommandResult<ID_TYPE, MODEL_TYPE>

    /**
     * Удалить файл
     */
    fun delete(blObject: String?, attachIds: ArrayList<ID_TYPE>, params: EnumFlags<DeleteParamsFlags>?): CommandResults<ID_TYPE>

    /**
     * Переместить файл
     */
    fun move(blObject: String, attachIds: ArrayList<ID_TYPE>, to: ID_TYPE): CommandResults<ID_TYPE>

    /**
     * Прочитать файл
     */
    fun read(attachId: ID_TYPE, redactionId: ID_TYPE?): CommandResult<ID_TYPE, MODEL_TYPE>

    /**
     * Прочитать файл по уидишникуп
     */
    fun readByDiskIdAsync(fileId: java.util.UUID, redactionId: String?): CommandResult<ID_TYPE, MODEL_TYPE>

    /**
     * Прочитать файл по юрлу из облака
     */
    fun readByUrlAsync(url: String): CommandResult<ID_TYPE, MODEL_TYPE>

    /**
     * Прочитать файл из облака
     */
    fun readCloud(attachId: ID_TYPE, redactionId: ID_TYPE?, async: Boolean = true): CommandResult<ID_TYPE, MODEL_TYPE>

    /**
     * Переименовать файл
     */
    fun rename(blObject: String, attachId: ID_TYPE, newName: String): CommandResult<ID_TYPE, MODEL_TYPE>

    /**
     * Перезапустить бинд объекта
     */
    fun restartBind(attachId: ID_TYPE): CommandResult<ID_TYPE, MODEL_TYPE>

}
