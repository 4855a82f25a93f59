/*
 * Finishes a committed add-to-cart on the presenter. If any cart items are unavailable, the
 * stop-list message is shown; otherwise the screen closes via onBackPressed(true).
 */
package ru.gardetra.sbis.catalog_item_details.presentation.presenter

import kotlin.jvm.internal.Ref
import ru.gardetra.sbis.common.generated.AsyncResult
import ru.gardetra.sbis.saby_menu.generated.MenuFrameCommitResult

internal class AddToCartDoneAction(
    private val result: MenuFrameCommitResult,
    private val presenter: CatalogItemDetailsPresenter,
    private val asyncResult: Ref.ObjectRef<AsyncResult?>
): () -> Unit {
    override fun invoke() {
        if (result.unavailableCartItems.isNotEmpty()) {
            presenter.showStopListErrorMessage(result.unavailableCartItems)
        } else {
            presenter.onBackPressed(true)
        }
        // Runs after either branch, so the shared result holder is handed on whether or not items
        // were unavailable.
        CatalogItemDetailsPresenter.addToCartDoFinally(asyncResult)
    }
}
