/*
 * Narrows AsyncResultCallBack to results of type CreateFrameParams and adds no members.
 */
package ru.gardetra.sbis.saby_menu.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.AsyncResultCallBack

@Keep
interface CreateFrameCB : AsyncResultCallBack<CreateFrameParams> { }
