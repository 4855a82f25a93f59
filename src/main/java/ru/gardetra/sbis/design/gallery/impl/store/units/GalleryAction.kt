package ru.gardetra.sbis.design.gallery.impl.store.units

/**
 * Действия с контроллером медиа-файлов для работы сущности "Галерея".
 */
internal sealed interface GalleryAction {
    /**
     * Чек разрешений на запись и чтение.
     */
    data object CheckPermissions : GalleryAction
}
