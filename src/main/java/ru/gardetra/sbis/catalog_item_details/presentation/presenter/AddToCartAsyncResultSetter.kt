/*
 * Stores each AsyncResult it is called with into a shared mutable holder, overwriting any earlier
 * value, so later steps can read it.
 */
package ru.gardetra.sbis.catalog_item_details.presentation.presenter

import kotlin.jvm.internal.Ref
import ru.gardetra.sbis.common.generated.AsyncResult

internal class AddToCartAsyncResultSetter(
    private val asyncResult: Ref.ObjectRef<AsyncResult?>
): (AsyncResult) -> Unit {
    override fun invoke(asyncResultInner: AsyncResult) {
        asyncResult.element = asyncResultInner
    }
}
