package ru.gardetra.sbis.our_organisations.feature.data

import android.os.Parcelable

import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Описывает класс позволяющий идентифицировать организации по нескольким типам параметров
 */
@Parcelize
sealed class OrgIdentifier : Parcelable {

    companion object {
        /**
         * Создает по ид
         * Пустой список иденификаторов - эквивалент отсутсвию идентификаторов
         */
        fun createIdentifierByInt(id: List<Int>?): OrgIdentifier {
            // Both null and an empty list map to the single OrgIdentifierEmpty, so callers need
            // not tell them apart.
            return if (id.isNullOrEmpty()) OrgIdentifierEmpty else OrgIdentifierId(id)
        }

        /**
         * Создает по ид
         * Пустой список иденификаторов - эквивалент отсутсвию идентификаторов
         */
        fun createIdentifierByLong(id: List<Long>?): OrgIdentifier {
            return if (id.isNullOrEmpty()) {
                OrgIdentifierEmpty
            } else {
                // toInt keeps the low 32 bits, so an id above Int range changes, e.g. 4294967297
                // becomes 1.
                OrgIdentifierId(id.map { it.toInt() })
            }
        }

        /**
         * Создает по uuid
         * Пустой список иденификаторов - эквивалент отсутсвию идентификаторов
         */
        fun createIdentifierByUUID(id: List<UUID>?): OrgIdentifier {
            return if (id.isNullOrEmpty()) OrgIdentifierEmpty else OrgIdentifierUUID(id)
        }

        /**
         * Создает по ид
         * Null - эквивалент отсутсвию идентификатора
         */
        fun createIdentifierByInt(id: Int?): OrgIdentifier {
            // A single id is wrapped in a one-element list, matching what the list factory builds.
            return if (id == null) OrgIdentifierEmpty else OrgIdentifierId(listOf(id))
        }

        /**
         * Создает по uuid
         * Null - эквивалент отсутсвию идентификатора
         */
        fun createIdentifierByUUID(id: UUID?): OrgIdentifier {
            return if (id == null) OrgIdentifierEmpty else OrgIdentifierUUID(listOf(id))
        }
    }

    @Parcelize
    data class OrgIdentifierId(val id: List<Int>) : OrgIdentifier()
    @Parcelize
    data class OrgIdentifierUUID(val uuid: List<UUID>) : OrgIdentifier()
    @Parcelize
    object OrgIdentifierEmpty : OrgIdentifier()
}
