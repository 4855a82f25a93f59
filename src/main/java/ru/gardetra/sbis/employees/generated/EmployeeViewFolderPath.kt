package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Each instance starts with two separate new empty lists.
 */
@Keep
data class EmployeeViewFolderPath(
    //Папки
    var folders: ArrayList<EmployeeViewFolder> = ArrayList(),

    //Полный путь, включая текущую папку
    var fullPath: ArrayList<EmployeeViewFolder> = ArrayList(),

)
