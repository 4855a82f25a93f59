/*
 * Moves the given nomenclatures into a folder through the controller. It returns the controller's
 * Boolean wrapped in a Result.
 */
package ru.gardetra.sbis.catalog.domain

import java.util.UUID

import kotlinx.coroutines.CoroutineScope

import ru.gardetra.sbis.catalog_common.wrapException
import ru.gardetra.sbis.common.util.ArrayListExt

internal class MoveNomenclaturesLambda(
    private val service: CatalogDataServiceImpl,
    private val uuids: List<UUID>,
    private val folder: UUID
) {

    suspend operator fun invoke(scope: CoroutineScope): Result<Boolean> {
        return runCatching {
            try {
                // Any throwable is rethrown through wrapException, so runCatching stores the
                // wrapped form as Result.failure rather than the raw error.
                service.controller.moveNomenclatures(ArrayListExt.asArrayList(uuids), folder)
            } catch (e: Throwable) {
                throw wrapException(e)
            }
        }
    }
}
