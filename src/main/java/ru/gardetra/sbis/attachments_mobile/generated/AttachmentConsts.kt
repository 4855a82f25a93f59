package ru.gardetra.sbis.attachments_mobile.generated

import androidx.annotation.Keep

/**
 * Holds no state. The dummy field only gives the data class a constructor parameter; the keys live
 * in the companion.
 */
@Keep
data class AttachmentConsts(

    val dummy: Unit? = null

) {
    /**
     * JvmField makes each key a static field on AttachmentConsts, so Java callers read it directly
     * without a getter.
     */
    companion object {

        /**
         * Ключ "Признак указанной первой папки в запросе каталога"
         */
        @kotlin.jvm.JvmField
        val ANCHOR_CHANGED = "AnchorChanged"

        /**
         * ключ "Признак наличия во всем дереве как наверх, так и вниз"
         */
        @kotlin.jvm.JvmField
        val HAS_MORE = "HasMore"

        /**
         * Признак наличия записей вверх от указанной записи
         */
        @kotlin.jvm.JvmField
        val HAS_MORE_BACKWARD = "HasMoreBackward"

        /**
         * Признак наличия записей снизу от указанной записи
         */
        @kotlin.jvm.JvmField
        val HAS_MORE_FORWARD = "HasMoreForward"

        /**
         * Ключ свойтсва синкрогизации папки
         */
        @kotlin.jvm.JvmField
        val IS_SYNCED_FOLDER = "SyncedFolder"

    }
}
