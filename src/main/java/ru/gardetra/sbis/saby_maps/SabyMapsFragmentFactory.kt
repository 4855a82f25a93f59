package ru.gardetra.sbis.saby_maps

import android.os.Bundle
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.saby_maps.api.model.plugin.SabyMapsPlugin
import ru.gardetra.sbis.saby_maps.impl.screen.SabyMapsComponentFragment

/**
 * Фабрика для создания [SabyMapsFragment].
 */
object SabyMapsFragmentFactory {

    /**
     * These keys are shared by newInstance and the getters below. Both sides must use the same
     * constants.
     */
    private const val ARG_PLUGINS_FACTORY = "ARG_PLUGINS_FACTORY"

    private const val ARG_DEPRECATE_MODE = "ARG_DEPRECATE_MODE"

    private const val ARG_DISABLE_FOR_X86_EMULATOR = "ARG_DISABLE_FOR_X86_EMULATOR"

    private const val ARG_COPYRIGHT_ANCHOR = "ARG_COPYRIGHT_ANCHOR"

    private const val ARG_DEPRECATE_MODE_DEFAULT = false

    private const val ARG_DISABLE_FOR_X86_EMULATOR_DEFAULT = true

    private val ARG_COPYRIGHT_ANCHOR_DEFAULT: SabyMapsParams.Anchor = SabyMapsParams.Anchor.RIGHT

    /**
     * Создание [SabyMapsFragment] с плагинами [plugins].
     * @param plugins - список [SabyMapsPluginFactory]
     * @param deprecateMode - для включения функционала
     * разработанного при старой архитектуре приложения от которого мы пытаемся избавиться
     */
    fun createFragment(plugins: List<SabyMapsPluginFactory>, deprecateMode: Boolean = false): SabyMapsFragment =
        newInstance(plugins, deprecateMode)

    /**
     * Создание [SabyMapsFragment] с плагинами [plugins].
     * @param plugins - фабрика для создания плагинов [SabyMapsPluginFactory]
     * @param deprecateMode - для включения функционала
     * разработанного при старой архитектуре приложения от которого мы пытаемся избавиться
     */
    fun createFragment(plugins: SabyMapsPluginFactory, deprecateMode: Boolean = false): SabyMapsFragment =
        newInstance(listOf(plugins), deprecateMode)

    /**
     * Создание [SabyMapsFragment] по настройкам [params].
     */
    fun createFragment(params: SabyMapsParams): SabyMapsFragment =
        newInstance(params.plugins, params.deprecateMode, params.copyrightButtonAnchor, params.disableForX86Emulator)

    /**
     * Настройки [SabyMapsFragment].
     * @param copyrightButtonAnchor - привязка кнопки с информацией об авторских правах
     * @param deprecateMode - для включения функционала
     * разработанного при старой архитектуре приложения от которого мы пытаемся избавиться
     * @param plugins - список [SabyMapsPluginFactory]
     * @param disableForX86Emulator - отключение карт для x86 эмуляторов
     */
    @Parcelize
    data class SabyMapsParams(
        val copyrightButtonAnchor: Anchor = ARG_COPYRIGHT_ANCHOR_DEFAULT,
        val deprecateMode: Boolean = ARG_DEPRECATE_MODE_DEFAULT,
        val plugins: List<SabyMapsPluginFactory>,
        val disableForX86Emulator: Boolean = ARG_DISABLE_FOR_X86_EMULATOR_DEFAULT
    ) : Parcelable {

        /** Позиция кнопки с информацией об авторских правах */
        @Parcelize
        sealed class Anchor : Parcelable {

            /** Правый угол */
            @Parcelize
            data object RIGHT : Anchor()

            /** Левый угол */
            @Parcelize
            data object LEFT : Anchor()
        }
    }

    /**
     * Фабрика для создания плагинов [SabyMapsPlugin].
     */
    interface SabyMapsPluginFactory : Parcelable {

        /**
         * Функция создания плагинов [SabyMapsPlugin].
         */
        fun create(): List<SabyMapsPlugin>
    }

    /**
     * The list and single-factory overloads always take the default anchor and x86 flag. Only
     * SabyMapsParams can change them.
     */
    private fun newInstance(
        plugins: List<SabyMapsPluginFactory>,
        deprecateMode: Boolean,
        copyrightButtonAnchor: SabyMapsParams.Anchor = ARG_COPYRIGHT_ANCHOR_DEFAULT,
        disableForX86Emulator: Boolean = ARG_DISABLE_FOR_X86_EMULATOR_DEFAULT
    ): SabyMapsFragment =
        SabyMapsComponentFragment().apply {
            arguments = Bundle().apply {
                // The getter below reads this key back as CompositeSabyMapsPluginFactory, so the
                // list must stay wrapped in that type and not be stored as a bare factory.
                putParcelable(ARG_PLUGINS_FACTORY, CompositeSabyMapsPluginFactory(plugins))
                // The getters read both flags with getBoolean, so the stored value must stay a
                // Boolean.
                putSerializable(ARG_DEPRECATE_MODE, deprecateMode)
                putSerializable(ARG_DISABLE_FOR_X86_EMULATOR, disableForX86Emulator)
                putParcelable(ARG_COPYRIGHT_ANCHOR, copyrightButtonAnchor)
            }
        }

    /**
     * Составная фабрика для создания плагинов [SabyMapsPlugin].
     */
    @Parcelize
    internal data class CompositeSabyMapsPluginFactory(val plugins: List<SabyMapsPluginFactory>) : SabyMapsPluginFactory {

        /**
         * Plugins are joined in list order, each factory's output in turn. Duplicates are kept,
         * and an empty list gives no plugins.
         */
        override fun create(): List<SabyMapsPlugin> = mutableListOf<SabyMapsPlugin>().apply {
            plugins.forEach { addAll(it.create()) }
        }
    }

    /**
     * Throws when arguments are missing or lack the factory, so the fragment must be built through
     * newInstance.
     */
    @get:JvmSynthetic
    internal val SabyMapsComponentFragment.pluginsFactory: SabyMapsPluginFactory
        get() = arguments?.getParcelableUniversally<CompositeSabyMapsPluginFactory>(ARG_PLUGINS_FACTORY)
            ?: throw IllegalStateException("SabyMapsPluginFactory does not set!")

    /**
     * Falls back to false when arguments are null or the key is absent.
     */
    @get:JvmSynthetic
    internal val SabyMapsComponentFragment.isDeprecateMode: Boolean
        get() = arguments?.getBoolean(ARG_DEPRECATE_MODE, ARG_DEPRECATE_MODE_DEFAULT) ?: ARG_DEPRECATE_MODE_DEFAULT

    /**
     * Falls back to true when absent, meaning maps stay disabled on x86 emulators unless a caller
     * turns this off.
     */
    @get:JvmSynthetic
    internal val SabyMapsComponentFragment.isDisableForX86Emulator: Boolean
        get() = arguments?.getBoolean(ARG_DISABLE_FOR_X86_EMULATOR, ARG_DISABLE_FOR_X86_EMULATOR_DEFAULT)
            ?: ARG_DISABLE_FOR_X86_EMULATOR_DEFAULT

    /**
     * Falls back to RIGHT, the same default SabyMapsParams uses.
     */
    @get:JvmSynthetic
    internal val SabyMapsComponentFragment.copyrightButtonAnchor: SabyMapsParams.Anchor
        get() = arguments?.getParcelableUniversally(ARG_COPYRIGHT_ANCHOR) ?: ARG_COPYRIGHT_ANCHOR_DEFAULT
}
