/*
 * Specializes AsyncResultCallBack to a CatalogDetailsModel result and adds no members, while @Keep
 * stops shrinkers from removing it.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.AsyncResultCallBack
import ru.gardetra.sbis.saby_menu.generated.CatalogDetailsModel

@Keep
interface ARCBMenuControllerGetCatalogDetailsModelResult : AsyncResultCallBack<CatalogDetailsModel>
