/*
 * Carries the id of the view container that the filter routers place content fragments into.
 */
package ru.gardetra.sbis.design.filter

import androidx.annotation.IdRes

class FilterContainerIdProvider(@IdRes val containerId: Int)
