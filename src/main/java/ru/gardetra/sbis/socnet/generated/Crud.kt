/*
 * Generic store contract over models T: create, read, update and delete keyed by UUID, plus
 * listing or refreshing by filter F, returning ListResult<T, K>.
 */
package ru.gardetra.sbis.socnet.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
interface Crud<T, F, K> {
  fun create(): T 
  fun read(id: UUID): T? 
  fun update(model: T): T 
  fun delete(id: UUID): Boolean 
  fun list(filter: F): ListResult<T, K> 
  fun refresh(filter: F): ListResult<T, K> 
  fun setDataRefreshCallback(callback: DataRefreshCallbackSocnet?): SubscriptionSocnet 
}
