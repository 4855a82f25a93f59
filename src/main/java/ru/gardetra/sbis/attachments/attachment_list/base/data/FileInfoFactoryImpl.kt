/*
 * Fills the data of a FileInfo from a local file, a content URI, a disk document or a list of
 * picked items. Each create method makes a new FileInfo and passes it to the matching fill method.
 * For files and image content URIs, the dimensions come from a bounds-only bitmap decode and are
 * then swapped for EXIF rotations of 90 or 270 degrees. createFromSbisFiles sorts the picked items
 * by type. Local files may be compressed and fall back to content URIs, while items that cannot be
 * resolved are dropped.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.data

import android.graphics.BitmapFactory
import android.net.Uri

import androidx.exifinterface.media.ExifInterface

import dagger.Reusable

import java.io.File
import java.io.IOException

import javax.inject.Inject

import ru.gardetra.sbis.attachments.attachment_list.base.data.interactor.ImageCompressor
import ru.gardetra.sbis.attachments.decl.FileInfoFactory
import ru.gardetra.sbis.attachments.generated.EncryptedType
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.generated.SignStateEnum
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedItem
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams

/**
 * Фабрика по созданию [FileInfo].
 */
@Reusable
internal class FileInfoFactoryImpl @Inject constructor(private val fileUriUtil: FileUriUtil) :
    FileInfoFactory {

    override fun createFromFile(file: File): FileInfo {
        return FileInfo().also { fillFromFile(it, file) }
    }

    /**
     * localUrl must be set before fillWithImageSizes, because the EXIF lookup reads it from the
     * same data.
     */
    override fun fillFromFile(attachmentInfo: FileInfo, file: File) {
        attachmentInfo.data.localUrl = file.absolutePath
        attachmentInfo.data.size = file.length()
        attachmentInfo.data.fileName = file.name
        fillWithImageSizes(attachmentInfo, getBitmapOptions(file))
    }

    /**
     * With inJustDecodeBounds, decodeFile loads no pixels and only fills outWidth and outHeight,
     * which stay -1 when the file is not a decodable image.
     */
    private fun getBitmapOptions(file: File): BitmapFactory.Options =
        BitmapFactory.Options().also {
            it.inJustDecodeBounds = true
            BitmapFactory.decodeFile(file.absolutePath, it)
        }

    private fun fillWithImageSizes(attachmentInfo: FileInfo, bitmapOptions: BitmapFactory.Options) {
        var width: Int = bitmapOptions.outWidth
        var height: Int = bitmapOptions.outHeight
        // ORIENTATION_NORMAL is kept when EXIF is missing or unreadable.
        var orientation = ExifInterface.ORIENTATION_NORMAL
        // Only IOException is caught, and in that case orientation stays normal and the decoded
        // sizes are used unswapped.
        try {
            val localUrl = attachmentInfo.data.localUrl
            // Для content-ссылок EXIF читается из потока, для путей к файлам - напрямую по пути
            val exif: ExifInterface? = when {
                localUrl == null -> null
                // Any string without the content scheme is treated as a file system path.
                !localUrl.startsWith("content://") -> ExifInterface(localUrl)
                else -> fileUriUtil.openInputSteam(Uri.parse(localUrl))?.use { inputStream ->
                    ExifInterface(inputStream)
                }
            }

            if (exif != null) {
                orientation =
                    exif.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION,
                        ExifInterface.ORIENTATION_NORMAL
                    )
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // The sizes are swapped for rotated photos. For example, a 4000x3000 decode with ROTATE_90
        // is stored as width 3000 and height 4000.
        if (orientation == ExifInterface.ORIENTATION_ROTATE_90 || orientation == ExifInterface.ORIENTATION_ROTATE_270) {
            val temp: Int = height
            height = width
            width = temp
        }
        // -1 means the bounds could not be read, so it is stored as null rather than as a size.
        attachmentInfo.data.imageWidth = width.takeIf(predicate = { it != -1 })
        attachmentInfo.data.imageHeight = height.takeIf(predicate = { it != -1 })
    }

    override fun createFromContentUri(contentUri: String): FileInfo {
        return FileInfo().also { fillFromContentUri(it, contentUri) }
    }

    /**
     * localUrl is always set to the URI, but size and name are set only when getFileInfo returns a
     * result, and a missing name becomes an empty string.
     */
    override fun fillFromContentUri(attachmentInfo: FileInfo, contentUri: String) {
        val fileInfo = fileUriUtil.getFileInfo(contentUri, true, true, true)
        attachmentInfo.data.localUrl = contentUri
        if (fileInfo != null) {
            attachmentInfo.data.size = fileInfo.size
            attachmentInfo.data.fileName = fileInfo.name ?: ""
        }
        // Dimensions are read only for an image MIME type. Otherwise imageWidth and imageHeight
        // keep whatever they held before.
        if (fileInfo?.mimeType?.contains("image", ignoreCase = true) == true) {
            getBitmapOptions(contentUri)?.let { fillWithImageSizes(attachmentInfo, it) }
        }
    }

    /**
     * Returns null when the stream cannot be opened, and then no dimensions are written.
     */
    private fun getBitmapOptions(contentUri: String): BitmapFactory.Options? =
        fileUriUtil.openInputSteam(Uri.parse(contentUri))?.use { inputStream ->
            BitmapFactory.Options().also {
                it.inJustDecodeBounds = true
                BitmapFactory.decodeStream(inputStream, null, it)
            }
        }

    override fun createFromDiskDocument(diskDocumentParams: DiskDocumentParams): FileInfo =
        FileInfo().also { fillFromDiskDocument(it, diskDocumentParams) }.apply {
            data.title = diskDocumentParams.name
        }

    override fun fillFromDiskDocument(
        attachmentInfo: FileInfo,
        diskDocumentParams: DiskDocumentParams
    ) {
        // A local uuid takes priority as attachId, and sbisDiskId is used only when there is none.
        if (diskDocumentParams.localIds.uuid != null) {
            attachmentInfo.data.attachId = diskDocumentParams.localIds.uuid
        } else {
            attachmentInfo.data.sbisDiskId = diskDocumentParams.id
        }
        attachmentInfo.data.fileName = diskDocumentParams.name
        attachmentInfo.data.title = diskDocumentParams.name
        attachmentInfo.data.isFolder = diskDocumentParams.attributes.isFolder
        // A size of 0 leaves the existing size as it is.
        if (diskDocumentParams.attributes.size != 0L) {
            attachmentInfo.data.size = diskDocumentParams.attributes.size
        }
        if (diskDocumentParams.attributes.encrypted) {
            attachmentInfo.data.encrypted = EncryptedType.CANNOT_DECRYPT
        }
        // A file signed by me and by others gets BOTH_SIGNS, by me alone MY_SIGN, by others alone
        // FOREIGN_SIGN, and with no signs signState is untouched.
        val hasForeignSigns = diskDocumentParams.attributes.foreignSignsCount != 0
        if (diskDocumentParams.attributes.signedByMe) {
            attachmentInfo.data.signState =
                if (hasForeignSigns) SignStateEnum.BOTH_SIGNS else SignStateEnum.MY_SIGN
        } else if (hasForeignSigns) {
            attachmentInfo.data.signState = SignStateEnum.FOREIGN_SIGN
        }
        if (hasForeignSigns) {
            attachmentInfo.data.foreignSignsCount =
                diskDocumentParams.attributes.foreignSignsCount
        }
        // && binds tighter than ||, so this is !(dummyRequired || (isFromBuffer && !isLink)). For
        // example, a buffer item that is not a link and has no dummy gives isLink false.
        attachmentInfo.data.isLink = !(
            attachmentInfo.data
                .dummyRequired || diskDocumentParams.attributes
                .isFromBuffer && !diskDocumentParams.attributes.isLink
            )
        // The disk document's dimensions are copied without the -1 check or EXIF handling used for
        // files.
        attachmentInfo.data.imageWidth = diskDocumentParams.attributes.imageWidth
        attachmentInfo.data.imageHeight = diskDocumentParams.attributes.imageHeight
    }

    override fun createFromSbisFiles(
        files: List<SbisPickedItem>,
        compressImages: Boolean
    ): ArrayList<FileInfo> =
        ArrayList(
            files.mapNotNull {
                // For a LocalFile, a readable file is used first, compressed when requested and
                // when its name is an image. Failing that, a content URI is used, and anything
                // else is reported.
                when (it) {
                    is SbisPickedItem.LocalFile -> convertUriToFile(it.uri)?.let { file ->
                        val image = file.takeIf { file ->
                            compressImages && FileUtil.isImage(file.name)
                        }?.let { image ->
                            ImageCompressor.compressImage(image)
                        } ?: file
                        createFromFile(image)
                    } ?: it.uri.takeIf { uri ->
                        uri.startsWith(prefix = "content://")
                    }?.let { uri ->
                        createFromContentUri(uri)
                    } ?: run {
                        // Neither a readable file nor a content URI: the error is passed to
                        // safeThrow and the item yields null, so mapNotNull leaves it out.
                        IllegalStateException("Unsupported Uri ${it.uri}").safeThrow()
                        null
                    }
                    is SbisPickedItem.DiskDocument -> createFromDiskDocument(it.params)
                    is SbisPickedItem.Uri, is SbisPickedItem.Barcode -> null
                }
            }
        )

    /**
     * Null when getPath cannot resolve the URI or the file is missing or unreadable, which sends
     * the caller on to the content-URI fallback.
     */
    private fun convertUriToFile(uri: String): File? =
        fileUriUtil.getPath(uri)?.let { File(it) }?.takeIf { it.exists() && it.canRead() }
}
