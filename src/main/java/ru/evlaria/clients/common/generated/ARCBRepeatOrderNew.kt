/*
 * Fixes AsyncResultCallBack's type argument to OrderRepeatInfo and declares nothing more.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.AsyncResultCallBack

@Keep
interface ARCBRepeatOrderNew : AsyncResultCallBack<OrderRepeatInfo>
