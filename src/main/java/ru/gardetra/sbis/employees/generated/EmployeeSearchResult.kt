/*
 * Carries what one employee search returns: the matched items, the parent folder, paging and sync
 * markers, and a command status.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.common.generated.CommandStatus

/**
 * The defaults give an empty result list, with hasMore false and showOurCompany true.
 */
@Keep
data class EmployeeSearchResult(
    var result: kotlin.collections.ArrayList<EmployeeSearchResultItem> = kotlin.collections.ArrayList(),
    var parent: EmployeeFolderItem? = null,
    var hasMore: Boolean = false,
    var folderSyncCompleted: Boolean = false,
    var showOurCompany: Boolean = true,
    var status: CommandStatus = CommandStatus(),
    var companyType: EmployeeCompanyTypeSetting? = null
)
