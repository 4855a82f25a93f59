package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * A struct for describing department's and organization's tree.
 */
@Keep
data class EmployeePath(
    var folders: ArrayList<EmployeeFolderItem> = ArrayList(),

    var fullPath: ArrayList<EmployeeFolderItem> = ArrayList()
)
