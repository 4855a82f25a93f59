/*
 * Internal alias fixing ListResultOfCompanyOnMapMapOfStringString's type arguments to a
 * single-UUID tuple and String.
 */
package ru.evlaria.clients.common.generated

import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1

internal typealias ListResultOfCompanyOnMapMapOfStringStringParcelableTuple1UuidString = ListResultOfCompanyOnMapMapOfStringString<ParcelableTuple1<UUID>, String>
