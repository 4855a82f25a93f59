/*
 * Runs the data request for a card action and reports the outcome to the reducer as messages
 * dispatched on the UI dispatcher. Create and Show results become Created or ReadDone messages. A
 * missing item, a network failure or any other error becomes OpenFailed with a matching stub. A
 * successful open or create also notifies the optional review feature.
 */
package ru.gardetra.sbis.catalog_card.nom.store

import java.util.concurrent.CancellationException

import kotlinx.coroutines.withContext

import ru.gardetra.sbis.catalog.generated.CatalogStatistics
import ru.gardetra.sbis.catalog_card.CatalogCardReviewEvent
import ru.gardetra.sbis.catalog_card.nom.model.NomenclatureCardStub
import ru.gardetra.sbis.catalog_common.data.NetworkException
import ru.gardetra.sbis.catalog_common.data.NotFoundException
import ru.gardetra.sbis.catalog_decl.nomenclature.model.NomenclatureCardParams

import timber.log.Timber

/**
 * Выполнить действие.
 *
 * @param action действие
 */
internal suspend fun NomenclatureCardExecutor.runAction(action: NomenclatureCardExecutor.Action) {
    try {
        when (val params = action.params) {
            is NomenclatureCardParams.Create -> {
                val result = dataSource.createNomenclature(
                    params.parentId,
                    params.name,
                    params.vat,
                    params.category
                )
                // The request runs in the caller's context, and only the message dispatch is
                // switched to dispatchers.ui.
                withContext(dispatchers.ui) {
                    // A null result throws NotFoundException here, and the catch below turns it
                    // into OpenFailed with NotExists.
                    dispatchMessage(NomenclatureCardReducer.Msg.Created(result ?: throw NotFoundException()))
                }
            }
            is NomenclatureCardParams.Show -> {
                val result = dataSource.fetchNomenclature(params.nomId, false)
                withContext(dispatchers.ui) {
                    // A deleted item is treated the same as a missing one, so the card shows
                    // NotExists.
                    if (result == null || result.isDeleted == true) {
                        dispatchMessage(NomenclatureCardReducer.Msg.OpenFailed(NomenclatureCardStub.NotExists))
                    } else {
                        dispatchMessage(NomenclatureCardReducer.Msg.ReadDone(result))
                    }
                }

                // The open statistic is sent for every Show that reaches this point, even when the
                // item was missing or deleted.
                sendStatistic(CatalogStatistics.NOMENCLATURE_OPEN)
                // Returning here leaves the function before the also block. The else Unit keeps
                // the when branch typed as Unit.
                if (result == null || result.isDeleted == true) return else Unit
            }
            else -> Unit
        }.also {
            // Reached only when the branch finishes without throwing, for both Create and Show,
            // excluding a missing or deleted item.
            reviewFeature?.onEvent(CatalogCardReviewEvent.ON_SUCCESS_SHOW_CATALOG_CARD)
        }
    } catch (e: CancellationException) {
        // Rethrown so that coroutine cancellation propagates instead of being caught by the
        // Throwable branch and shown as an error.
        throw e
    } catch (e: NotFoundException) {
        withContext(dispatchers.ui) {
            dispatchMessage(NomenclatureCardReducer.Msg.OpenFailed(NomenclatureCardStub.NotExists))
        }
    } catch (e: NetworkException) {
        withContext(dispatchers.ui) {
            dispatchMessage(NomenclatureCardReducer.Msg.OpenFailed(NomenclatureCardStub.NoNetwork))
        }
    } catch (e: Throwable) {
        // Any other failure is logged and shown with the exception's localized message, which may
        // be null.
        Timber.d(e)
        withContext(dispatchers.ui) {
            dispatchMessage(NomenclatureCardReducer.Msg.OpenFailed(NomenclatureCardStub.Error(e.localizedMessage)))
        }
    }
}
