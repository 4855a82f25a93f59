package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.AsyncResultCallBack

/**
 * Коллбэк для асинхронного получения CatalogDetailsModel.
 */
@Keep
interface CatalogDetailsModelAsyncResultCB : AsyncResultCallBack<CatalogDetailsModel>
