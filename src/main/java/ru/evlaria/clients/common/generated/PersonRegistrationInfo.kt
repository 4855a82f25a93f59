/*
 * Mutable record of a person's registration details. Every field is nullable and defaults to null,
 * so an instance can start empty and be filled in one field at a time.
 */
package ru.evlaria.clients.common.generated

import androidx.annotation.Keep
import java.util.UUID

@Keep
public data class PersonRegistrationInfo(
  public var id: String? = null,
  public var faceId: Long? = null,
  public var kind: PersonRegistrationKind? = null,
  public var firstName: String? = null,
  public var lastName: String? = null,
  public var patronymic: String? = null,
  public var phone: String? = null,
  public var email: String? = null,
  public var city: String? = null,
  public var company: String? = null,
  public var companyInn: String? = null,
  public var position: String? = null,
  public var photoId: String? = null,
  public var secret: UUID? = null,
)
