/*
 * Defines a singleton plugin that publishes no features and needs three components from the plugin
 * framework. When the framework resolves its dependency, each require callback stores the resolved
 * object in a lateinit field. Any of these fields read before that resolution throws
 * UninitializedPropertyAccessException.
 */
package ru.obnera.application.presentation.settings

import android.content.SharedPreferences
import ru.obnera.domain.utils.UtilsCommandProvider
import ru.obnera.domain.utils.command.UtilsCommandWrapper
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface

/** property модального окна настройки
 * @property globalInformerInterface поставщик графических компонентов интерфейса
 * @property sharedPreferences key-value хранилище
 * */
object BrandSettingsPlugin : BasePlugin<Unit>() {

    // dependency
    internal lateinit var globalInformerInterface: GlobalInformerInterface
    /**
     * Taken from the common singleton component, not created here.
     */
    internal lateinit var sharedPreferences: SharedPreferences

    /** exposed property для доступа к всякого рода тулам */
    internal lateinit var utilsCommandWrapper: UtilsCommandWrapper

    /**
     * Each require pairs a component class with a callback that fills one field. A field stays
     * uninitialized until its own callback has run.
     */
    private val pluginDependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) {
            sharedPreferences = it.get().sharedPreferences
        }
        .require(UtilsCommandProvider::class.java) {
            utilsCommandWrapper = it.get().wrapper
        }
        .require(GlobalInformerInterface::class.java){
            globalInformerInterface = it.get()
        }
        .build()

    /**
     * The set is empty, so other plugins cannot get any feature from this plugin.
     */
    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    override val dependency: Dependency
        get() = pluginDependency

    /**
     * The plugin has no customization, which is why the type parameter is Unit.
     */
    override val customizationOptions: Unit = Unit
}
