/*
 * Handles a failed add-to-cart by reporting the error to the presenter under the method name
 * addToCart, then handing the shared result holder to addToCartDoFinally.
 */
package ru.gardetra.sbis.catalog_item_details.presentation.presenter

import kotlin.jvm.internal.Ref
import ru.gardetra.sbis.common.generated.AsyncResult
import ru.gardetra.sbis.common.generated.ErrorInfo

internal class AddToCartErrorAction(
    private val presenter: CatalogItemDetailsPresenter,
    private val errorInfo: ErrorInfo,
    private val asyncResult: Ref.ObjectRef<AsyncResult?>
): () -> Unit {
    override fun invoke() {
        presenter.addToCartError(errorInfo, "addToCart")
        CatalogItemDetailsPresenter.addToCartDoFinally(asyncResult)
    }
}
