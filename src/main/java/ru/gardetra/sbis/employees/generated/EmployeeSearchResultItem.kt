/*
 * One search hit, with nullable employee, folder and folder-path slots.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

@Keep
data class EmployeeSearchResultItem(
    var employee: EmployeeItem? = null,
    var folder: EmployeeFolderItem? = null,
    var folderPath: EmployeePath? = null
)
