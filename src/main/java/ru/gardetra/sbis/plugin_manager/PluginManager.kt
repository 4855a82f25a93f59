package ru.gardetra.sbis.plugin_manager

import android.app.Application
import ru.gardetra.sbis.plugin_manager.resolver.FeatureResolver
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.Plugin
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Регистрирует плагины, передаёт каждому фичи, которые ему нужны, от плагинов, которые их предоставляют,
 * и инициализирует плагины так, что поставщики фич инициализируются раньше своих потребителей.
 */
class PluginManager(
    private val featureResolver: FeatureResolver = SimpleFeatureResolver()
) {

    private val plugins = LinkedHashSet<Plugin<*>>()

    /** Плагины в порядке инициализации, после [initializePlugins]. */
    private var initializationOrder: List<Plugin<*>> = emptyList()

    fun registerPlugin(plugin: Plugin<*>) {
        plugins.add(plugin)
    }

    fun registerPlugins(vararg plugins: Plugin<*>) {
        plugins.forEach(::registerPlugin)
    }

    fun registerPlugins(plugins: List<Plugin<*>>) {
        plugins.forEach(::registerPlugin)
    }

    /**
     * Передать плагинам приложение и их зависимости, затем инициализировать их в порядке зависимостей.
     *
     * @throws IllegalStateException если обязательную фичу не предоставляет ни один плагин
     */
    fun initializePlugins(application: Application, themedAppContext: SbisThemedContext) {
        plugins.forEach { it.attach(application, themedAppContext) }
        val available = mutableListOf<FeatureWrapper<out Feature>>()
        val owners = HashMap<FeatureWrapper<out Feature>, Plugin<*>>()
        plugins.forEach { plugin ->
            plugin.api.forEach { wrapper ->
                available.add(wrapper)
                owners[wrapper] = plugin
            }
        }

        val providersOf = LinkedHashMap<Plugin<*>, MutableSet<Plugin<*>>>()
        plugins.forEach { plugin ->
            val providers = LinkedHashSet<Plugin<*>>()
            plugin.dependency.requirements.forEach { requirement ->
                val found = featureResolver.resolve(requirement.featureClass, available)
                check(found.isNotEmpty() || !requirement.isRequired) {
                    "Plugin ${plugin.javaClass.name} requires ${requirement.featureClass.name}, but no plugin provides it"
                }
                requirement.deliver(found)
                found.forEach { wrapper -> owners[wrapper]?.takeIf { it !== plugin }?.let(providers::add) }
            }
            providersOf[plugin] = providers
        }

        initializationOrder = dependencyOrder(providersOf)
        initializationOrder.forEach { it.initialize() }
    }

    /**
     * Сообщить плагинам, что инициализация всех плагинов завершена, в том же порядке.
     */
    fun doAfterInitialize() {
        initializationOrder.forEach { it.doAfterInitialize() }
    }

    /**
     * Поставщики раньше потребителей; при циклической зависимости плагины цикла идут в порядке обхода.
     */
    private fun dependencyOrder(providersOf: Map<Plugin<*>, Set<Plugin<*>>>): List<Plugin<*>> {
        val ordered = LinkedHashSet<Plugin<*>>()
        val visiting = HashSet<Plugin<*>>()
        fun visit(plugin: Plugin<*>) {
            if (plugin in ordered || !visiting.add(plugin)) return
            providersOf[plugin].orEmpty().forEach(::visit)
            visiting.remove(plugin)
            ordered.add(plugin)
        }
        providersOf.keys.forEach(::visit)
        return ordered.toList()
    }
}
