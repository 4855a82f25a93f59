/*
 * Holds one client record in a mutable data class; every field has a default, so it can be built
 * with no arguments.
 */
package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

@Keep
data class Client(
  /**
   * ID
   */
   var clientId: Int = 0 ,   var id: UUID? = null ,   var folder: Int? = null ,   var login: String = "" ,   var name: String = "" ,   var billingId: Int? = null ,   var createDateTime: Date? = null ,   var blockedDateTime: Date? = null ,   var activeUsersCount: Long = 0 ,   var usersCount: Long = 0 ,   var isTestClient: Boolean = false ,   var type: String = "" )
