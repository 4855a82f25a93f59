package ru.gardetra.sbis.design.profile.person.feature

import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Компонент view фотографий персон, который модули требуют через [requirePersonViewComponent].
 */
interface PersonViewComponent : Feature

/**
 * Плагин view фотографий персон ([ru.gardetra.sbis.design.profile.person.PersonView]).
 */
object PersonViewPlugin : BasePlugin<Unit>() {

    /**
     * Assigned when a module that requires the component has its dependencies resolved.
     */
    internal var personViewComponentProvider: FeatureProvider<PersonViewComponent>? = null

    private val personViewComponent: PersonViewComponent by lazy { object : PersonViewComponent {} }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(PersonViewComponent::class.java) { personViewComponent }
    )

    override val dependency: Dependency = Dependency.Builder().build()

    override val customizationOptions: Unit = Unit
}

/**
 * Объявить зависимость модуля от компонента view фотографий персон.
 */
fun Dependency.Builder.requirePersonViewComponent(): Dependency.Builder =
    require(PersonViewComponent::class.java) { PersonViewPlugin.personViewComponentProvider = it }
