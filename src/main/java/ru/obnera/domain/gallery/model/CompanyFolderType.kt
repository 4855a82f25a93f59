package ru.obnera.domain.gallery.model

/**
 * Вид папки галереи компании: альбом или фотография.
 */
enum class CompanyFolderType {
    ALBUM,
    PHOTO
}
