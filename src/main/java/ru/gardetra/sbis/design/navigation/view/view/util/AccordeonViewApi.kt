package ru.gardetra.sbis.design.navigation.view.view.util

import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import ru.gardetra.sbis.design.navigation.view.model.NavigationCounters
import ru.gardetra.sbis.design.navigation.view.model.NavigationHeaderData
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.view.NavigationView

/**
 * API аккордеона для настройки хедера и футера навигации.
 */
interface AccordeonViewApi : NavigationView {

    /** @SelfDocumented */
    val header: View?

    /** @SelfDocumented */
    val footerSelectionLiveData: LiveData<Boolean>

    /** @SelfDocumented */
    val headerSelectionLiveData: LiveData<Boolean>

    /** @SelfDocumented */
    fun showIgnoreInitializationState()

    /** @SelfDocumented */
    fun showOnInitialization()

    /** @SelfDocumented */
    fun setHeaderEnabled(enabled: Boolean)

    /** @SelfDocumented */
    fun setHeaderSelected(selected: Boolean)

    /** @SelfDocumented */
    fun setHeaderCounterVisibility(enabled: Boolean)

    /** @SelfDocumented */
    fun setFooterSelected(selected: Boolean)

    /** @SelfDocumented */
    fun setFooterVisible(visible: Boolean)

    /** @SelfDocumented */
    fun updateCounters(counters: Map<String, NavigationCounters>)

    /**
     * Конфигурирует хедер по умолчанию.
     */
    fun configureDefaultHeader(lifecycleOwner: LifecycleOwner)

    /**
     * Устаревшая перегрузка [configureDefaultHeader], параметр [data] игнорируется.
     */
    @Deprecated(
        message = "Используйте перегрузку без параметра data",
        replaceWith = ReplaceWith("configureDefaultHeader(lifecycleOwner)")
    )
    /**
     * Default body that drops data and calls the one-argument overload, so both overloads
     * configure the same header whatever LogoData is passed. Implementations should override only
     * configureDefaultHeader(lifecycleOwner); overriding this overload too would let the two calls
     * behave differently and break the ReplaceWith migration.
     */
    fun configureDefaultHeader(data: NavigationHeaderData.LogoData, lifecycleOwner: LifecycleOwner) =
        configureDefaultHeader(lifecycleOwner)

    /**
     * Конфигурирует футер по умолчанию на основе переданного [item].
     *
     * @param item данные, из которых сконфигурируется футер
     * @param lifecycleOwner владелец жизненного цикла для подписки на данные
     */
    fun configureDefaultFooter(
        item: NavigationItem?,
        lifecycleOwner: LifecycleOwner
    )

    /**
     * Конфигурирует футер с помощью переданного [bindingDelegate].
     *
     * @param bindingDelegate делегат байндинга футера.
     * @param lifecycleOwner владелец жизненного цикла для подписки на данные
     */
    fun configureFooter(
        bindingDelegate: NavigationFooterBindingDelegate<*>,
        lifecycleOwner: LifecycleOwner
    )
}
