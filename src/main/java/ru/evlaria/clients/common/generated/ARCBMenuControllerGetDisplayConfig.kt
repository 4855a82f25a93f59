/*
 * Specializes AsyncResultCallBack to a DisplayConfigModel result and adds no members, while @Keep
 * stops shrinkers from removing it.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.catalog.multitenancy.generated.DisplayConfigModel
import ru.gardetra.sbis.common.generated.AsyncResultCallBack

@Keep
interface ARCBMenuControllerGetDisplayConfig : AsyncResultCallBack<DisplayConfigModel>
