/*
 * An AsyncResultCallBack specialised to PositionId results, with no members of its own; @Keep
 * protects it from shrinking.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import ru.gardetra.saby.clients.cart.generated.PositionId
import ru.gardetra.sbis.common.generated.AsyncResultCallBack

@Keep
public interface PositionIdAsync : AsyncResultCallBack<PositionId>
