/*
 * Plugin object that publishes UserSettingsCommandProvider and owns the user settings Dagger
 * component. The require callback stores the CommonSingletonComponent provider in featureProvider.
 * getComponent builds the component from it on the first call and returns the same instance
 * afterwards. The provider published in api holds no state: its default wrapper getter calls
 * getComponent each time.
 */
package ru.evlaria.clients.domain.user_settings

import ru.evlaria.clients.domain.user_settings.di.UserSettingsComponent
import ru.evlaria.clients.domain.user_settings.di.DaggerUserSettingsComponent
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин домена: настройки пользователя. Отдаёт [UserSettingsCommandProvider].
 */
object UserSettingsPlugin : BasePlugin<Unit>() {

    private val componentLazy = lazy { DaggerUserSettingsComponent.factory().create(featureProvider.get()) }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(UserSettingsCommandProvider::class.java) { object : UserSettingsCommandProvider {} }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { featureProvider = it }
        .build()

    override val customizationOptions: Unit = Unit

    internal lateinit var featureProvider: FeatureProvider<CommonSingletonComponent>

    /**
     * Throws UninitializedPropertyAccessException if called before the require callback has set
     * featureProvider; a later call then retries the build.
     */
    fun getComponent(): UserSettingsComponent = componentLazy.value
}
