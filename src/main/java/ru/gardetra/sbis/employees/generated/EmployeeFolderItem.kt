package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

/**
 * Only id has no default, so callers must always supply it; parentId and dismissalDate may be
 * null.
 */
@Keep
data class EmployeeFolderItem (
      var id: UUID,
      var name: String = "",
      var parentId: UUID? = null,
      var path: ArrayList<String> = arrayListOf(),
      var chiefName: String = "",
      var employeesCount: Int = 0,
      var highlight: ArrayList<Int> = arrayListOf(),
      var dismissalDate: Date? = null,
      var hasSubfolders: Boolean = false,
      var faceId: Long = 0
)
