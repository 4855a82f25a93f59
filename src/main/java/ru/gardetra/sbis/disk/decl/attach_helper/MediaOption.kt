/*
 * Eight ways to add an attachment, from snapshots and videos to disk and clipboard documents.
 */
package ru.gardetra.sbis.disk.decl.attach_helper

/**
 * Способ добавить вложение.
 */
enum class MediaOption {
    MAKE_SNAPSHOT,
    MAKE_VIDEO,
    PHOTO_FROM_GALERY,
    VIDEO_FROM_GALERY,
    FILE_FROM_STORE,
    SCAN_DOCUMENT,
    DOCUMENT_FROM_DISK,
    DOCUMENT_FROM_CLIPBOARD
}
