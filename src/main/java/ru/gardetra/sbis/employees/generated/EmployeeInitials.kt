package ru.gardetra.sbis.employees.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class EmployeeInitials (
      var initials: String = "",
      var backgroundColorHex: String = ""
) : Parcelable
