package ru.gardetra.sbis.catalog.domain.contents

import ru.gardetra.sbis.catalog_common.data.certificate.CertificateIncludedProducts
import ru.gardetra.sbis.catalog_common.data.contents.ContentsNomenclature

/**
 * Интерфейс сервиса для получения информации о составе номенклатуры.
 */
interface ContentsNomenclatureDataService {
    /**
     * Предоставляет данные о содержимом комплекта номенклатуры.
     */
    suspend fun getContents(nomenclatureUUID: Long): List<ContentsNomenclature>

    /**
     * Предоставляет данные о товарах, связанных с сертификатом.
     */
    suspend fun getCertificateRelatedProducts(nomenclatureUUID: Long): CertificateIncludedProducts?
}
