/*
 * Pairs an optional result with an optional error code, both null by default.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep data class CallbackResult<RESULT_TYPE,ERROR_TYPE> (
    var data: RESULT_TYPE? = null,
    var errorCode: ERROR_TYPE? = null,
) {}
