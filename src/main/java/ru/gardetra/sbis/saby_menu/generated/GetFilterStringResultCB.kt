/*
 * Specializes AsyncResultCallBack to a String result type.
 */
package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.AsyncResultCallBack

@Keep
interface GetFilterStringResultCB: AsyncResultCallBack<String>
