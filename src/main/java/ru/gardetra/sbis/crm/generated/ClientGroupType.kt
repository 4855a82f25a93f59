/*
 * Lists the three kinds a ClientGroup can have; ClientGroup defaults to TAG.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

@Keep
enum class ClientGroupType {
    TAG,
    FOLDER,
    BLACK_LIST
}
