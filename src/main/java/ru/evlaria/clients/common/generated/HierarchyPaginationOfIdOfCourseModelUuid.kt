/*
 * Internal alias for HierarchyPaginationOfIdOfCourseModel with its type argument fixed to
 * ParcelableUuid.
 */
package ru.evlaria.clients.common.generated

internal typealias HierarchyPaginationOfIdOfCourseModelUuid = HierarchyPaginationOfIdOfCourseModel<ParcelableUuid>
