package ru.gardetra.sbis.viewer.decl.viewer

import android.content.Intent
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фасад просмотровика: узнаёт свои аргументы и отдаёт для них контракт.
 */
interface ViewerFacade : Feature {

    /**
     * Контракт для [args] или null, если аргументы не для этого просмотровика.
     */
    fun evaluateArgs(args: ViewerArgs): ViewerContract?

    /**
     * Подготовка просмотра файла, загруженного как вложение.
     */
    fun interface PrepareAttachmentHelper {

        /**
         * Результат подготовки просмотра [file].
         */
        fun prepare(file: PreparingFile): PrepareResult

        /**
         * Файл, готовящийся к просмотру.
         *
         * @property attachment вложение файла.
         * @property previewMetadata метаданные превью, null пока не пришли.
         */
        class PreparingFile(val attachment: PreparedAttachment, val previewMetadata: String?)

        /**
         * Вложение файла с его строковым идентификатором [stringId].
         */
        class PreparedAttachment(val stringId: String)

        /**
         * Результат подготовки.
         */
        sealed interface PrepareResult {

            /**
             * Просмотр готов: [intent] открывает его, [previewMetadata] описывает превью.
             */
            class Success(val intent: Intent, val previewMetadata: String) : PrepareResult
        }
    }
}
