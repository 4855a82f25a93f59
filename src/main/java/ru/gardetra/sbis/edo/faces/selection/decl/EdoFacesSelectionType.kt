package ru.gardetra.sbis.edo.faces.selection.decl

import android.os.Parcelable

import java.io.Serializable
import java.util.UUID

import kotlinx.parcelize.Parcelize

/**
 * Описание типов селекторов лиц.
 */
sealed class EdoFacesSelectionType : Parcelable, Serializable {

    /**
     * Экран выбора представителя со стороны контрагента.
     */
    @Parcelize
    class Contractors : EdoFacesSelectionType() {
        /**
         * A plain class gets no generated toString, so this fixed text replaces the default
         * name-and-hash output in logs.
         */
        override fun toString(): String = "EdoFacesSelectionType.Contractors"
    }

    /**
     * Экран выбора сотрудника ответственного за документ.
     */
    @Parcelize
    class DocumentExecutors : EdoFacesSelectionType() {
        override fun toString(): String = "EdoFacesSelectionType.DocumentExecutors"
    }

    /**
     * Экран выбора сотрудника исполнителя этапа согласования.
     *
     * @param regulationId UUID регламента.
     * @param passageId UUID текущего этапа согласования.
     */
    @Parcelize
    class PassageExecutors(
        val regulationId: UUID?,
        val passageId: UUID?,
        val documentUuid: UUID?,
        val edoContext: String?
    ) : EdoFacesSelectionType() {
        /**
         * Prints all four constructor values in order, with nulls shown as "null"; equality stays
         * by identity.
         */
        override fun toString(): String =
            "EdoFacesSelectionType.PassageExecutors($regulationId, $passageId, $documentUuid, $edoContext)"
    }
}
