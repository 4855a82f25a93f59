/*
 * Marker interface that fixes HierarchyCollectionObserver's type parameters to cart item view
 * models and one-UUID tuple keys, adding no members.
 */
package ru.gardetra.saby.clients.cart.generated

import androidx.annotation.Keep
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.service.generated.HierarchyCollectionObserver

@Keep
interface HierarchyCollectionObserverOfCartItemViewModel : HierarchyCollectionObserver<CartItemViewModel, ParcelableTuple1<UUID>>
