package ru.gardetra.sbis.attachments.decl.v2

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.attachments.decl.v2.params.AttachmentListFolder
import java.util.UUID

/**
 * Контракт с описанием сущности по которой разворачивается список вложений.
 * Базовым полем является: blObjectName - название таблицы в абстрактной БД, где хранятся данные
 */
sealed interface DefAttachmentListEntity : Parcelable {
    /**
     * Название таблицы в абстрактной БД, где хранятся данные
     */
    val blObjectName: String

    /**
     * Папка списка вложений
     */
    val folder: AttachmentListFolder?

    /**
     * Имя обьекта
     */
    var name: String

    /**
     * ID корневого вложения
     */
    val rootId: UUID

    /**
     * Является ли каталог диском.
     */
    val isDisk: Boolean

    /**
     * Описание для вложения, хранящегося в облаке
     */
    @Parcelize
    data class CloudObject(
        val catalogId: UUID,
        val cloudObjectId: String,
        override val blObjectName: String,
        override var name: String = "",
        override val folder: AttachmentListFolder? = null,
        override val isDisk: Boolean = false
    ) : DefAttachmentListEntity {
        /**
         * The root is the catalog, not the cloud object: cloudObjectId is a String and cannot
         * serve as the UUID root. Being a getter with no backing field, rootId is not parcelled
         * and does not affect equals or hashCode.
         */
        override val rootId: UUID
            get() = catalogId
    }

    /**
     * Описание для вложения, хранящегося в папке на устройстве (файл или папка)
     */
    @Parcelize
    data class LocalFolder(
        val catalogId: UUID?,
        val cloudObjectId: String?,
        val id: UUID,
        val localId: Long,
        val localRedactionId: Long?,
        override val blObjectName: String,
        override var name: String = "",
        override val folder: AttachmentListFolder? = null,
        override val isDisk: Boolean = false
    ) : DefAttachmentListEntity {
        /**
         * The root is the entry's own id, because catalogId may be null here while rootId must not
         * be.
         */
        override val rootId: UUID
            get() = id
    }

    /**
     * Описание каталога, находящего в облаке
     */
    @Parcelize
    data class CloudFolder(
        val id: UUID,
        override val blObjectName: String,
        override var name: String = "",
        override val folder: AttachmentListFolder? = null,
        override val isDisk: Boolean = false
    ) : DefAttachmentListEntity {
        /**
         * A cloud folder is its own root.
         */
        override val rootId: UUID
            get() = id
    }
}
