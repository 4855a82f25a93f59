/*
 * Uploads an image file from a path for a nomenclature id through the controller. It returns the
 * reply mapped to ImageInfo inside a Result.
 */
package ru.gardetra.sbis.catalog.domain

import kotlinx.coroutines.CoroutineScope

import ru.gardetra.sbis.catalog_common.data.ImageInfo
import ru.gardetra.sbis.catalog_common.data.items.CatalogMapper
import ru.gardetra.sbis.catalog_common.wrapException

internal class UploadNomenclatureImageLambda(
    private val service: CatalogDataServiceImpl,
    private val nomId: Long,
    private val path: String
) {

    suspend operator fun invoke(scope: CoroutineScope): Result<ImageInfo> {
        return runCatching {
            try {
                // with(CatalogMapper) brings the convertImage extension into scope. Failures from
                // the upload or the conversion pass through wrapException and become
                // Result.failure.
                with(CatalogMapper) { service.controller.nomenclatureUploadImage(nomId, path).convertImage() }
            } catch (e: Throwable) {
                throw wrapException(e)
            }
        }
    }
}
