package ru.obnera.company_details_host

import ru.obnera.declaration.feature.beautymasterdetails.ui.QueueDetailsFragmentProvider
import ru.obnera.declaration.feature.orderflow.ui.OrderFlowHostFragmentProvider
import ru.gardetra.sbis.feature_ctrl.SbisFeatureServiceProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.queue_list_decl.QueueListFragmentProvider
import ru.gardetra.sbis.viper.informer.GlobalInformerInterface

/**
 * Плагин общей части карточки компании: отдает ей зависимости, которые она берет напрямую у
 * плагина, и настройки внешнего вида. Своих фич не предоставляет.
 */
object BaseCompanyDetailsHostPlugin : BasePlugin<BaseCompanyDetailsHostPlugin.BaseCompanyDetailsHostCustomizationOptions>() {

    internal lateinit var sbisFeatureServiceProvider: FeatureProvider<SbisFeatureServiceProvider>
    internal lateinit var globalInformerInterface: FeatureProvider<GlobalInformerInterface>
    internal lateinit var queueListFragmentProvider: FeatureProvider<QueueListFragmentProvider>
    internal lateinit var queueDetailsFragmentProvider: FeatureProvider<QueueDetailsFragmentProvider>
    internal lateinit var orderFlowHostFragmentProvider: FeatureProvider<OrderFlowHostFragmentProvider>

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    override val dependency: Dependency = Dependency.Builder()
        .require(SbisFeatureServiceProvider::class.java) { sbisFeatureServiceProvider = it }
        .require(GlobalInformerInterface::class.java) { globalInformerInterface = it }
        .require(QueueListFragmentProvider::class.java) { queueListFragmentProvider = it }
        .require(QueueDetailsFragmentProvider::class.java) { queueDetailsFragmentProvider = it }
        .require(OrderFlowHostFragmentProvider::class.java) { orderFlowHostFragmentProvider = it }
        .build()

    override val customizationOptions: BaseCompanyDetailsHostCustomizationOptions =
        BaseCompanyDetailsHostCustomizationOptions()

    /**
     * Параметры настройки внешнего вида карточки компании.
     *
     * @param isBackgroundColorDark темный фон под логотипом компании, по умолчанию - не задано
     * (тогда цвет иконок шапки выбирается по стилю шапки).
     */
    data class BaseCompanyDetailsHostCustomizationOptions(
        var isBackgroundColorDark: Boolean? = null
    )
}
