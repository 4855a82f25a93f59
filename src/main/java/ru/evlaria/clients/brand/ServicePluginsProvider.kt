/*
 * Supplies extra plugins for this build type; here the array is empty.
 */
package ru.evlaria.clients.brand

import ru.gardetra.sbis.plugin_struct.Plugin

fun getBuildTypeSpecificPlugins(): Array<Plugin<*>> = emptyArray()
