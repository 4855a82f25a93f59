package ru.gardetra.sbis.widget_player.converter.attributes.resource

import java.util.UUID

/**
 * Интерфейс ресурса [WidgetResource].
 *
 * @param VALUE Тип значения ресурса.
 */
sealed interface ResourceValue<out VALUE> {
    /**
     * Источник (идентификатор, путь и т.п.) к ресурсу.
     */
    val source: VALUE

    /**
     * Ресурс виджета отсутствует.
     */
    data object Empty : ResourceValue<String> {
        /**
         * Empty is told apart from the other String-valued kinds only by its type, not by source.
         * The factory returns Empty for any null or empty value, so the path kinds never hold an
         * empty source there.
         */
        override val source: String = ""
    }

    /**
     * Идентификатор ресурса в SBIS Disk.
     */
    @JvmInline
    value class SbisDisk(override val source: UUID) : ResourceValue<UUID>

    /**
     * Путь к ресурсу во внешнем хранилище.
     */
    @JvmInline
    value class External(override val source: String) : ResourceValue<String>

    /**
     * Путь к ресурсу во внутреннем хранилище приложения.
     */
    @JvmInline
    value class Internal(override val source: String) : ResourceValue<String>

    /**
     * Путь к ресурсу предоставляемому сервисом FileTransfer.
     */
    @JvmInline
    value class FileTransfer(override val source: String) : ResourceValue<String>

    /**
     * Бинарные данные ресурса.
     */
    @JvmInline
    value class Blob(override val source: String) : ResourceValue<String>
}
