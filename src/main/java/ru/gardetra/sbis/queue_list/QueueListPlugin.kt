/*
 * Entry point of the queue list module. It declares the fragment provider it offers, receives
 * three feature providers through the require callbacks of its dependency, and assembles from them
 * the QueueListComponent used by the screens. The lateinit fields are set only in those callbacks,
 * and each component method reads its field when called. Calling one of these methods before the
 * callbacks have run therefore throws UninitializedPropertyAccessException.
 */
package ru.gardetra.sbis.queue_list

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.queue_domain.QueueDomainCommandProvider
import ru.gardetra.sbis.queue_list.di.QueueListComponent
import ru.gardetra.sbis.queue_list_decl.QueueListFragmentProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Плагин списка очередей.
 */
object QueueListPlugin : BasePlugin<QueueListCustomizationOptions>() {

    /**
     * Set only by the require callbacks in dependency and read inside the methods of
     * queueListComponent.
     */
    private lateinit var commonSingletonComponent: FeatureProvider<CommonSingletonComponent>
    private lateinit var queueDomainCommandProvider: FeatureProvider<QueueDomainCommandProvider>
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>

    /** Общие зависимости экранов модуля; поставщики читаются при каждом обращении. */
    internal val queueListComponent: QueueListComponent by lazy {
        // Each method asks its provider again, so the component holds no resolved instances of its
        // own.
        object : QueueListComponent {
            override fun getResourceProvider(): ResourceProvider =
                commonSingletonComponent.get().getResourceProvider()

            override fun getQueueDomainCommandProvider(): QueueDomainCommandProvider =
                queueDomainCommandProvider.get()

            /**
             * The LoginInterface comes from the provider's loginInterface property, not from the
             * provider itself.
             */
            override fun getLoginInterface(): LoginInterface = loginInterfaceProvider.get().loginInterface
        }
    }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(QueueListFragmentProvider::class.java) { QueueListFeature() }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponent = it }
        .require(QueueDomainCommandProvider::class.java) { queueDomainCommandProvider = it }
        .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
        .build()

    override val customizationOptions: QueueListCustomizationOptions = QueueListCustomizationOptions()
}
