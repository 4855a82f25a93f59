/*
 * Declares a feature that builds FileInfo records for attaching files from a local File, a content
 * Uri, a disk document or items picked in the file picker. For the first three sources there is a
 * create method that returns a new record and a fill method that writes into an existing one.
 */
package ru.gardetra.sbis.attachments.decl

import java.io.File
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Создаёт и заполняет [FileInfo] для прикрепления файлов.
 */
interface FileInfoFactory : Feature {

    fun createFromFile(file: File): FileInfo

    fun fillFromFile(attachmentInfo: FileInfo, file: File)

    fun createFromContentUri(contentUri: String): FileInfo

    fun fillFromContentUri(attachmentInfo: FileInfo, contentUri: String)

    fun createFromDiskDocument(diskDocumentParams: DiskDocumentParams): FileInfo

    fun fillFromDiskDocument(attachmentInfo: FileInfo, diskDocumentParams: DiskDocumentParams)

    /**
     * Turns the whole batch of picked items into one list, with a flag for image compression.
     */
    fun createFromSbisFiles(sbisFiles: List<SbisPickedItem>, compressImages: Boolean): ArrayList<FileInfo>
}
