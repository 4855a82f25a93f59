/*
 * Holds two mutable lists of employee folders, folders and fullPath, which are empty by default.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

@Keep
data class RawEmployeeFolderPath(
    var folders: ArrayList<RawEmployeeFolder> = ArrayList(),
    var fullPath: ArrayList<RawEmployeeFolder> = ArrayList()
) {}
