package ru.gardetra.sbis.attachments_mobile.generated

import androidx.annotation.Keep

/**
 * Like AttachmentConsts, carries no data and only groups string constants: event names and the
 * keys of their payloads.
 */
@Keep
data class AttachmentEvents(

    val dummy: Unit? = null

) {
    /**
     * The string value, not the constant name, is the actual key or event name. Several constants
     * hold the same string. ATTACH_ID, ON_READ_ATTACHMENT_ATTACH_ID and REDACTIONS_SYNC_ATTACH_ID
     * are all "AttachId". ON_READ_ATTACHMENT_REDACTION_ID and SIGNS_SYNC_REDACTION_ID are both
     * "RedactionId". Constants sharing a value cannot be told apart by value, and a map keyed by
     * these strings keeps one entry for each group. Changing one of them changes only that
     * constant, not the others with the same string.
     */
    companion object {

        /**
         * Ключ "Тип уровня доступа прав" для события AttachmentsRpcError
         */
        @kotlin.jvm.JvmField
        val ACCESS_RIGHT_TYPE = "AccessRightType"

        /**
         * Ключ "Список уидишников добавленных файлов"
         */
        @kotlin.jvm.JvmField
        val ATTACHMENT_REFRESH_ADDED_FILE_IDS = "AddedFileIds"

        /**
         * Ключ "Идишник у которого поменялось "примечание", или поменялась синхронизация"
         */
        @kotlin.jvm.JvmField
        val ATTACHMENT_REFRESH_CATALOG_ID = "CatalogId"

        /**
         * Ключ "Список уидишников пар идишников и их вложений у которых поменялись примечания"
         */
        @kotlin.jvm.JvmField
        val ATTACHMENT_REFRESH_CATALOG_IDS = "CatalogIds"

        /**
         * Ключ "Список уидишников удаленных файлов"
         */
        @kotlin.jvm.JvmField
        val ATTACHMENT_REFRESH_DELETED_FILE_IDS = "DeletedFileIds"

        /**
         * Ключ с кодом ошибки
         */
        @kotlin.jvm.JvmField
        val ATTACHMENT_REFRESH_ERROR_CODE = "OnRefrashError"

        /**
         * Ключ "Идишник котликта синхронизации папки "
         */
        @kotlin.jvm.JvmField
        val ATTACHMENT_REFRESH_FOLDER_ID = "FolderId"

        /**
         * Ключ "Список уидишников измененных файлов"
         */
        @kotlin.jvm.JvmField
        val ATTACHMENT_REFRESH_UPDATED_FILE_IDS = "UpdatedFileIds"

        /**
         * Ключ, определеющий attach_id подписанного аттача
         */
        @kotlin.jvm.JvmField
        val ATTACH_ID = "AttachId"

        /**
         * Ключ "Код ошибки" для события AttachmentsRpcError
         */
        @kotlin.jvm.JvmField
        val ERROR_CODE = "ErrorCode"

        /**
         * Ключ "Сообщение об ошибке" для события AttachmentsRpcError
         */
        @kotlin.jvm.JvmField
        val ERROR_MESSAGE = "ErrorMessage"

        /**
         * Сообщение об ошибке ядра вложений
         */
        @kotlin.jvm.JvmField
        val ON_ATTACHMENTS_RPC_ERROR = "AttachmentsRpcError"

        /**
         * Сообщение о завершении ядра вложений
         */
        @kotlin.jvm.JvmField
        val ON_ATTACHMENTS_RPC_SUCCESS = "AttachmentsRpcSuccess"

        /**
         * Ключ "Подписанный аттач у аттача без подписи"
         */
        @kotlin.jvm.JvmField
        val ON_ATTACH_SIGNED = "OnAttachSigned"

        /**
         * Сообщение об ошибке привязки
         */
        @kotlin.jvm.JvmField
        val ON_BIND_ATTACHMENTS_ERROR = "OnBindAttachmentsError"

        /**
         * Ключ "Идишник вложения"
         */
        @kotlin.jvm.JvmField
        val ON_READ_ATTACHMENT_ATTACH_ID = "AttachId"

        /**
         * Событие "Код ошибки запроса о вложениях"
         */
        @kotlin.jvm.JvmField
        val ON_READ_ATTACHMENT_ERROR_CODE = "OnReadAttachmentErrorCode"

        /**
         * Имя события оповещающее об ошибке получения информации отдельного файла
         */
        @kotlin.jvm.JvmField
        val ON_READ_ATTACHMENT_INFO_ERROR = "OnReadAttachmentInfoError"

        /**
         * Имя события оповещающее о получении информации отдельного файла
         */
        @kotlin.jvm.JvmField
        val ON_READ_ATTACHMENT_INFO_SUCCESS = "OnReadAttachmentInfoSuccess"

        /**
         * Ключ "Признак внутреннего вложения"
         */
        @kotlin.jvm.JvmField
        val ON_READ_ATTACHMENT_INT_ATTACH_ID = "IntAttachId"

        /**
         * Событие "Ошибка сети"
         */
        @kotlin.jvm.JvmField
        val ON_READ_ATTACHMENT_NETWORK_ERROR = "NetworkError"

        /**
         * Ключ "Идишник редакции"
         */
        @kotlin.jvm.JvmField
        val ON_READ_ATTACHMENT_REDACTION_ID = "RedactionId"

        /**
         * Ключ "Идишник вложения у редакции которого поменялся список файлов"
         */
        @kotlin.jvm.JvmField
        val REDACTIONS_SYNC_ATTACH_ID = "AttachId"

        /**
         * Ключ "Список успешно подписанных файлов"
         */
        @kotlin.jvm.JvmField
        val SIGNED_FILE_IDS = "SignedFileIds"

        /**
         * Ключ "Идишник редакции у которой поменялся признак синхронизации вложений или поменяслась привязка к вложению"
         */
        @kotlin.jvm.JvmField
        val SIGNS_SYNC_REDACTION_ID = "RedactionId"

    }
}
