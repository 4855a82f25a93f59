/*
 * An AsyncResultCallBack specialised to PositionData results, with no members of its own.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.AsyncResultCallBack

@Keep
public interface PositionDataAsync : AsyncResultCallBack<PositionData>
