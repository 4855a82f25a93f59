package ru.gardetra.sbis.edo.faces.selection.decl.event

import ru.gardetra.sbis.docface.generated.DocFace
import ru.gardetra.sbis.edo.faces.selection.decl.EdoFacesSelectionType

/**
 * События выбора лиц.
 */
sealed class EdoFacesSelectionEvent {

    /**
     * Both success and cancel carry the selector type, so a listener can tell which selection
     * screen finished.
     */
    abstract val facesSelectionType: EdoFacesSelectionType

    /**
     * Успешное завершение выбора сотрудника.
     *
     * @param facesSelectionType тип селектора лиц.
     * @param faces [DocFace] сотрудник, выбранный на последнем экране подбора лица.
     */
    class Success(
        override val facesSelectionType: EdoFacesSelectionType,
        val faces: List<DocFace>
    ) : EdoFacesSelectionEvent() {
        /**
         * Logs only the full names, not the DocFace objects; an empty selection prints as [].
         */
        override fun toString(): String =
            "EdoFacesSelectionEvent.Success($facesSelectionType, ${faces.map { it.fullName }})"
    }

    /**
     * Пользователь отменил выбор лица.
     *
     * @param facesSelectionType тип селектора лиц.
     */
    class Cancelled(override val facesSelectionType: EdoFacesSelectionType) : EdoFacesSelectionEvent() {
        override fun toString(): String = "EdoFacesSelectionEvent.Cancelled($facesSelectionType)"
    }
}
