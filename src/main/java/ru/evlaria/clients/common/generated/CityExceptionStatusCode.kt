/*
 * Lists three error codes: database read, cloud read and network failure.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep

@Keep
enum class CityExceptionStatusCode {
    READ_DB_ERROR,
    READ_CLOUD_ERROR,
    NETWORK_ERROR
}
