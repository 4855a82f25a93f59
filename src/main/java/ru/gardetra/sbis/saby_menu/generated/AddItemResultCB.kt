package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.AsyncResultCallBack

/**
 * Коллбек для результата добавления в корзину.
 */
@Keep
interface AddItemResultCB : AsyncResultCallBack<AddItemResult>
