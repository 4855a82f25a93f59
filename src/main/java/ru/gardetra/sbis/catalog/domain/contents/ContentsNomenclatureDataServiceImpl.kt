/*
 * Reads content data for one nomenclature id through the content controller, turning its
 * callback-based async tasks into suspend functions. Each method builds a ContentFilter and starts
 * a task. It then suspends until the task's ready callback resumes the coroutine with the task's
 * value, and converts the resulting models, all on the IO dispatcher. getContents returns every
 * converted composition entry, while getCertificateRelatedProducts maps only the first certificate
 * model or returns null.
 */
package ru.gardetra.sbis.catalog.domain.contents

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.catalog.contents.generated.ContentController
import ru.gardetra.sbis.catalog.contents.generated.ContentFilter
import ru.gardetra.sbis.catalog.contents.generated.ContentModel
import ru.gardetra.sbis.catalog.contents.generated.ContentType
import ru.gardetra.sbis.catalog.data.convertContentModel
import ru.gardetra.sbis.catalog.data.mapToCertificateIncludes
import ru.gardetra.sbis.catalog_common.data.certificate.CertificateIncludedProducts
import ru.gardetra.sbis.catalog_common.data.contents.ContentsNomenclature
import ru.gardetra.sbis.model.generated.AsyncTaskOnReadyCb

/**
 * Имплементация сервиса для получения информации о составе номенклатуры, основанная на контроллерах контента.
 */
class ContentsNomenclatureDataServiceImpl() : ContentsNomenclatureDataService {

    /**
     * The controller is obtained on first use, so creating the service does not touch
     * ContentController.
     */
    private val controller: ContentController by lazy {
        ContentController.instance()
    }

    override suspend fun getContents(nomenclatureUUID: Long): List<ContentsNomenclature> {
        return withContext(Dispatchers.IO) {
            // The coroutine stays suspended until onReady resumes it with the task's value, so the
            // callback must be registered inside this block where the continuation is available.
            val models: ArrayList<ContentModel> = suspendCoroutine {
                val filter = ContentFilter().also { filter ->
                    filter.byNomenclatureIds = arrayListOf(nomenclatureUUID)
                    filter.withHierarchy = true
                    filter.byType = arrayListOf(ContentType.COMPOSITION)
                }
                val task = controller.getNomenclatureContentAsync(filter)
                task.addOnReadyCallback(
                    object : AsyncTaskOnReadyCb {
                        override fun onReady() {
                            it.resume(task.getValue())
                        }
                    }
                )
            }

            // Each model becomes one ContentsNomenclature in order, and an empty task result gives
            // an empty list.
            models.map { model ->
                convertContentModel(model)
            }
        }
    }

    override suspend fun getCertificateRelatedProducts(nomenclatureUUID: Long): CertificateIncludedProducts? {
        return withContext(Dispatchers.IO) {
            val models: ArrayList<ContentModel> = suspendCoroutine {
                val filter = ContentFilter().also { filter ->
                    filter.byNomenclatureIds = arrayListOf(nomenclatureUUID)
                    // Include and exclude certificate types are requested together, without the
                    // hierarchy flag used by getContents.
                    filter.byType = arrayListOf(ContentType.CERTIFICATES_INCLUDE, ContentType.CERTIFICATES_EXCLUDE)
                }
                val task = controller.getNomenclatureCompositeSaleIeAsync(filter)
                task.addOnReadyCallback(
                    object : AsyncTaskOnReadyCb {
                        override fun onReady() {
                            it.resume(task.getValue())
                        }
                    }
                )
            }
            // Only the first returned model is mapped and any others are ignored; if none come
            // back, the result is null.
            models.firstOrNull()?.mapToCertificateIncludes()
        }
    }
}
