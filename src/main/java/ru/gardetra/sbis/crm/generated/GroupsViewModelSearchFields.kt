/*
 * Lists the group fields that search highlighting can refer to.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

@Keep
enum class GroupsViewModelSearchFields {

    NAME
}
