package ru.gardetra.sbis.user_service.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Each new instance gets its own empty lists, but copy() hands the same list objects to the copy.
 */
@Keep
data class ClientFilter(
  /**
   * ID клиента
   */
   var clientId: Int? = null ,
  /**
   * ID клиентов
   */
   var clientIds: ArrayList<Int> = ArrayList<Int>() ,
  /**
   * ID клиента
   */
   var id: UUID? = null ,
  /**
   * ID клиентов
   */
   var ids: ArrayList<UUID> = ArrayList<UUID>() ,
  /**
   * Логин
   */
   var login: String? = null ,
  /**
   * Название организации
   */
   var name: String? = null ,
  /**
   * ID в системе билинга
   */
   var billingId: Int? = null ,
  /**
   * SearchFilter
   */
   var searchFilter: String? = null )
