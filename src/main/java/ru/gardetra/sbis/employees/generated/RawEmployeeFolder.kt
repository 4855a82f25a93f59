/*
 * Mutable record for one employee folder. Every property has a default, so an instance can be
 * built empty and filled later; only parentId and dismissalDate may be null.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
data class RawEmployeeFolder(
    var id: UUID = UUID(0L, 0L),
    var name: String = String(),
    var parentId: UUID? = null,
    var path: ArrayList<String> = ArrayList(),
    var chiefName: String = String(),
    var employeesCount: Long = 0L,
    var highlight: ArrayList<Int> = ArrayList(),
    var dismissalDate: Date? = null,
    var hasSubfolders: Boolean = false,
    var faceId: Long = 0L
) {}
