package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

/**
 * Every field has a default, so it can be built with no arguments. Each instance gets its own new
 * empty path and highlight lists.
 */
@Keep
data class EmployeeViewFolder(
    //Идентификатор папки
    var id: UUID = UUID(0,0),

    //Наименование папки
    var name: String = "",

    //Идентификатор родительской папки
    var parentId: UUID? = null,

    //Путь к папке
    var path: ArrayList<String> = ArrayList(),

    //Руководитель папки
    var chiefName: String = "",

    //Количество сотрудников в папке
    var employeesCount: Long = 0,

    var highlight: ArrayList<Int> = ArrayList(),

    //Дата увольнения папки. Если отсутствует, то папка не уволена
    var dismissalDate: Date? = null,

    //Признак наличие вложенных папок
    var hasSubfolders: Boolean = false,

    var faceId: Long = 0
)
