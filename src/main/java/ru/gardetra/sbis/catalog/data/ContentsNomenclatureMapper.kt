/*
 * Converts generated catalog content models into the common content and certificate types.
 * convertContentModel turns each element with convertContentElementsModel and passes its own
 * originalId down as the fallback folder. mapToCertificateIncludes reads the same model as a
 * certificate's product list.
 */
package ru.gardetra.sbis.catalog.data

import ru.gardetra.sbis.catalog.contents.generated.ContentElementModel
import ru.gardetra.sbis.catalog.contents.generated.ContentModel
import ru.gardetra.sbis.catalog.contents.generated.ContentType
import ru.gardetra.sbis.catalog_common.data.certificate.CertificateIncludedProducts
import ru.gardetra.sbis.catalog_common.data.contents.ContentElement
import ru.gardetra.sbis.catalog_common.data.contents.ContentsNomenclature

/**
 * Elements with no parentId are placed in the content itself through contentId. Both ids are
 * narrowed from Long with toInt.
 */
fun convertContentElementsModel(m: ContentElementModel, contentId: Long): ContentElement =
    ContentElement(
        id = m.originalId.toInt(),
        folder = (m.parentId ?: contentId).toInt(),
        nomenclatureName = m.nomenclatureName,
        nomenclatureDeleted = m.nomenclatureDeleted,
        qty = m.qty,
        measurementUnitName = m.eiu?.let {
            // The unit name falls back in order: pack abbreviation, pack name, base abbreviation,
            // base name. It is null when eiu is null or all four are null.
            it.pack?.abbr
                ?: it.pack?.name
                ?: it.base.abbr
                ?: it.base.name
        }
    )

fun convertContentModel(m: ContentModel): ContentsNomenclature = ContentsNomenclature(
    id = m.originalId.toInt(),
    name = m.name,
    elements = m.elements.map { convertContentElementsModel(it, m.originalId) }
)

/**
 * isAllExceptItems is true only for CERTIFICATES_EXCLUDE; any other type gives false.
 */
fun ContentModel.mapToCertificateIncludes(): CertificateIncludedProducts =
    CertificateIncludedProducts(
        items = elements.map { element ->
            CertificateIncludedProducts.Item(
                name = element.nomenclatureName,
                count = element.qty,
                price = element.cost
            )
        },
        isAllExceptItems = type == ContentType.CERTIFICATES_EXCLUDE
    )
