package ru.gardetra.sbis.catalog.data

import ru.gardetra.sbis.catalog.contents.generated.ContentElementModel
import ru.gardetra.sbis.catalog.contents.generated.ContentModel
import ru.gardetra.sbis.catalog.contents.generated.ContentType
import ru.gardetra.sbis.catalog_common.data.certificate.CertificateIncludedProducts
import ru.gardetra.sbis.catalog_common.data.contents.ContentElement
import ru.gardetra.sbis.catalog_common.data.contents.ContentsNomenclature

/**
 * Long ids are narrowed with toInt(), so values outside the Int range wrap around. When parentId
 * is null, the element takes the content's own id as its nomenclatureId.
 */
fun convertContentElementsModel(m: ContentElementModel, contentId: Long): ContentElement =
    ContentElement(
        id = m.originalId.toInt(),
        nomenclatureId = (m.parentId ?: contentId).toInt(),
        nomenclatureName = m.nomenclatureName,
        isDeleted = m.nomenclatureDeleted,
        qty = m.qty,
        eiu = m.eiu?.let {
            // The unit label is taken in order: pack abbreviation, pack name, base abbreviation,
            // base name. It is null when eiu is null.
            it.pack?.abbr
                ?: it.pack?.name
                ?: it.base.abbr
                ?: it.base.name
        }
    )

fun convertContentModel(m: ContentModel): ContentsNomenclature = ContentsNomenclature(
    id = m.originalId.toInt(),
    nomenclatureName = m.name,
    elements = m.elements.map { convertContentElementsModel(it, m.originalId) }
)

/**
 * isActionInCertificateOnly is true only for CERTIFICATES_EXCLUDE. Every other content type gives
 * false.
 */
fun ContentModel.mapToCertificateIncludes(): CertificateIncludedProducts =
    CertificateIncludedProducts(
        items = elements.map { element ->
            CertificateIncludedProducts.Item(
                nomenclatureName = element.nomenclatureName,
                qty = element.qty,
                cost = element.cost
            )
        },
        isActionInCertificateOnly = type == ContentType.CERTIFICATES_EXCLUDE
    )
