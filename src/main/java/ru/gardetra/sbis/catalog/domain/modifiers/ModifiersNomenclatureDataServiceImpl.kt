/*
 * Fetches the modifiers attached to one nomenclature by turning a callback-based controller task
 * into a suspending call, then converts each returned model. The controller is created lazily on
 * first use. getModifiers switches to the IO dispatcher, suspends until the task reports ready,
 * and maps the results in their original order.
 */
package ru.gardetra.sbis.catalog.domain.modifiers

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import ru.gardetra.sbis.catalog.contents.generated.ContentController
import ru.gardetra.sbis.catalog.contents.generated.ContentFilter
import ru.gardetra.sbis.catalog.contents.generated.ContentModel
import ru.gardetra.sbis.catalog.contents.generated.ContentType
import ru.gardetra.sbis.catalog.data.convertModifierModel
import ru.gardetra.sbis.catalog_common.data.modifiers.ModifiersNomenclature
import ru.gardetra.sbis.model.generated.AsyncTaskOnReadyCb

/**
 * Service for modifiers data interaction.
 */
class ModifiersNomenclatureDataServiceImpl : ModifiersNomenclatureDataService  {
    private val controller by lazy { ContentController.instance() }

    override suspend fun getModifiers(nomenclatureUUID: Long): List<ModifiersNomenclature> =
        withContext(Dispatchers.IO) {
            // The coroutine stays suspended until onReady resumes it, so the callback must fire
            // exactly once per task.
            val models = suspendCoroutine<ArrayList<ContentModel>> {
                val filter = ContentFilter()
                filter.byNomenclatureIds = arrayListOf(nomenclatureUUID)
                filter.withHierarchy = true
                // The filter matches modifier content for the single given id, with hierarchy
                // enabled.
                filter.byType = arrayListOf(ContentType.MODIFIER)
                val task = controller.getNomenclatureModifiersAsync(filter)
                task.addOnReadyCallback(object : AsyncTaskOnReadyCb {
                    override fun onReady() {
                        // The value is read inside the callback, after the task has signalled
                        // completion.
                        it.resume(task.getValue())
                    }
                })
            }
            models.map { convertModifierModel(it) }
        }
}
