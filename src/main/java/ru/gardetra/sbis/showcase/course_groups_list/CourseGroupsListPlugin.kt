/*
 * Registers the course groups list screen with the plugin system. Its API holds one FeatureWrapper
 * that creates a CourseGroupsListFeature for CourseGroupsListFragmentProvider. The plugin declares
 * no dependencies and takes no customization options.
 */
package ru.gardetra.sbis.showcase.course_groups_list

import ru.obnera.declaration.feature.course_groups_list.CourseGroupsListFragmentProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.showcase.course_groups_list.contract.CourseGroupsListFeature

/**
 * Плагин списка групп курса: публикует экран выбора группы для оформления заказа курса.
 */
object CourseGroupsListPlugin : BasePlugin<Unit>() {

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CourseGroupsListFragmentProvider::class.java) { CourseGroupsListFeature() }
    )

    override val dependency: Dependency = Dependency.Builder().build()

    override val customizationOptions: Unit = Unit
}
