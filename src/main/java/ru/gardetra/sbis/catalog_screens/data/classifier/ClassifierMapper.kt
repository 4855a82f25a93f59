/*
 * Converts MuViewModel records from the controller into Classifier objects, copying id, parent id,
 * names and code, and turning each search highlight's two fields into an Int pair. A Classifier
 * can then become Packs: its base pack carries the unit's names and code, with no quantity and no
 * outer pack. isFolder is never null here, because a null nodeType compares unequal to true and
 * gives false.
 */
package ru.gardetra.sbis.catalog_screens.data.classifier

import ru.gardetra.sbis.catalog.mu.crud.generated.MuViewModel
import ru.gardetra.sbis.catalog.mu.crud.generated.MuViewModelSearchFields
import ru.gardetra.sbis.catalog_decl.catalog.Packs

/**
 * Маппер услуг из классификатора услуг.
 */
internal object ClassifierMapper {

    /**
     * Преобразует услугу из контроллера во фронтовый вид.
     */
    fun toData(classifier: MuViewModel) = Classifier(
        id = classifier.id,
        parent = classifier.parent?.field0,
        fullUnitName = classifier.name,
        shortUnitName = classifier.shortName,
        isFolder = classifier.nodeType == true,
        code = classifier.code,
        searchRange = classifier.searchHighlights[MuViewModelSearchFields.NAME]?.map {
            // With no NAME entry in the highlights map, the range list is empty rather than null.
            Pair(it.field0, it.field1)
        } ?: emptyList(),
        shortNameSearchRange = classifier.searchHighlights[MuViewModelSearchFields.SHORT_NAME]?.map {
            Pair(it.field0, it.field1)
        } ?: emptyList()
    )
}

/** Единица из классификатора как базовая единица упаковки (без упаковки). */
internal fun Classifier.toPacks(): Packs = Packs(
    base = Packs.Pack(
        originalName = fullUnitName,
        localizedName = fullUnitName,
        qty = null,
        originalAbbr = shortUnitName,
        localizedAbbr = shortUnitName,
        code = code
    ),
    pack = null
)
