/*
 * Internal alias fixing ItemWithIndexOfDecoratedOfCourseModel's type argument to Int, visible only
 * in this module.
 */
package ru.evlaria.clients.common.generated

internal typealias ItemWithIndexOfDecoratedOfCourseModelInt = ItemWithIndexOfDecoratedOfCourseModel<Int>
