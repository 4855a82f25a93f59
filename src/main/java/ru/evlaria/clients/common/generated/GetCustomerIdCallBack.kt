/*
 * Narrows AsyncResultCallBack to Long results without adding any members of its own.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.AsyncResultCallBack

@Keep
interface GetCustomerIdCallBack : AsyncResultCallBack<Long> {
}
