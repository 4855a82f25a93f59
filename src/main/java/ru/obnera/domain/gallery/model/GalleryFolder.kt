package ru.obnera.domain.gallery.model

import java.util.UUID
import ru.evlaria.clients.common.generated.CompanyFolder
import ru.evlaria.clients.common.generated.Image
import ru.gardetra.sbis.common.util.PreviewerUrlUtil

/**
 * Папка галереи компании: альбом с фотографиями и вложенными альбомами.
 */
data class GalleryFolder(
    val id: UUID,
    val name: String,
    val companyFolderType: CompanyFolderType,
    val photoCount: Int,
    val albumCount: Int,
    val dominantImageColor: String?,
    val photo: Image?
) {

    /** Адрес превью обложки размером [width] x [height]; пустой, если обложки нет. */
    fun getPreviewUrl(width: Int, height: Int): String =
        PreviewerUrlUtil.formatImageUrl(photo?.imageUrl ?: photo?.thumbUrl, width, height).orEmpty()
}

/** Папка галереи из папки компании контроллера. */
fun map(folder: CompanyFolder): GalleryFolder = GalleryFolder(
    id = folder.id,
    name = folder.name,
    companyFolderType = CompanyFolderType.valueOf(folder.type.name),
    photoCount = folder.fileCount ?: 0,
    albumCount = folder.folderCount ?: 0,
    dominantImageColor = folder.dominantImageColor,
    photo = folder.photo
)
