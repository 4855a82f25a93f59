package ru.gardetra.sbis.settings_screen_decl

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.LifecycleOwner

/**
 * Пункт экрана настроек. Свою вью пункт создаёт в [getView]; состояние, которое вью показывает,
 * держит [viewModel].
 */
interface Item {

    /** Модель пункта, которую вью показывает; null у пунктов без состояния. */
    val viewModel: ItemViewModel?
        get() = null

    /** Вью пункта. */
    fun getView(inflater: LayoutInflater, resources: Resources, delegate: Delegate): View

    /** Пункт показан: загрузить данные на время жизни [lifecycleOwner]. */
    fun initialize(lifecycleOwner: LifecycleOwner, resources: Resources, delegate: Delegate) = Unit

    /** Экран обновлён жестом: перечитать данные. */
    fun onForceUpdate(lifecycleOwner: LifecycleOwner, resources: Resources) = Unit

    /** Нажатие на пункт. */
    fun onClick(resources: Resources, delegate: Delegate) = Unit

    /** Долгое нажатие на пункт. */
    fun onLongClick(resources: Resources, delegate: Delegate) = Unit

    /** Реагирует ли пункт на нажатие. */
    fun clickable(): Boolean = viewModel?.isEnabled?.value != false

    /** Подсвечивается ли пункт при выборе. */
    fun highlightable(): Boolean = true

    /** Сделать пункт доступным. */
    fun enable() {
        viewModel?.isEnabled?.value = true
    }

    /** Сделать пункт недоступным. */
    fun disable() {
        viewModel?.isEnabled?.value = false
    }

    /** Экран закрыт: освободить ресурсы пункта. */
    fun dispose() = Unit
}

/** Пункт, который рисует свой фон сам: список не кладёт его в карточку. */
interface CustomBackgroundItem
