/*
 * Internal alias fixing IdOfCourseModel's type argument to ParcelableUuid, visible only within
 * this module.
 */
package ru.evlaria.clients.common.generated

internal typealias IdOfCourseModelUuid = IdOfCourseModel<ParcelableUuid>
