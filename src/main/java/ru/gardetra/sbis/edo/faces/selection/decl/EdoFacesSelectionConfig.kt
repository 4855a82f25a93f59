package ru.gardetra.sbis.edo.faces.selection.decl

import ru.gardetra.sbis.docface.generated.DocFace

/**
 * Конфигурация выбора лиц ЭДО.
 *
 * @property type вид выбираемых лиц.
 * @property singleSelectionOnly можно выбрать только одно лицо.
 * @property selected уже выбранные лица.
 * @property atomId идентификатор элемента, от которого открывается окно выбора на планшете.
 */
class EdoFacesSelectionConfig(
    val type: EdoFacesSelectionType,
    val singleSelectionOnly: Boolean,
    val selected: List<DocFace>,
    val atomId: String? = null
)
