/*
 * Declares an empty class with no members, constructor parameters or behavior.
 */
package ru.gardetra.sbis.delivery_area.generated

class ListResultOfDeliveryAreaBoolKt
