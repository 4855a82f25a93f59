/*
 * Binds the footer item's two counter badges and their divider to the view model's LiveData
 * values. Each view gets the current value at once and then follows changes while the lifecycle
 * owner is active.
 */
package ru.gardetra.sbis.design.navigation.view

import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import ru.gardetra.sbis.design.navigation.databinding.NavigationMenuFooterItemBinding
import ru.gardetra.sbis.design.navigation.view.model.NavigationFooterViewModel

@Suppress("LongMethod")
internal fun NavigationMenuFooterItemBinding.bindViewModel(
    vm: NavigationFooterViewModel,
    lifecycleOwner: LifecycleOwner
) {
    vm.newCounter.initAndObserve(lifecycleOwner) { counter ->
        badgeLeft.text = counter
        // A null or empty counter hides the badge rather than showing blank text.
        badgeLeft.isVisible = counter.isNullOrEmpty().not()
    }
    // A null visibility value is treated as hidden.
    vm.countersDividerVisible.initAndObserve(lifecycleOwner) { visible ->
        badgeDivider.isVisible = visible == true
    }
    vm.totalCounter.initAndObserve(lifecycleOwner) { counter ->
        badgeRight.text = counter
        badgeRight.isVisible = counter.isNullOrEmpty().not()
    }
}

/**
 * Метод-помощник для инициализации и подписки.
 * Сразу передаёт текущее значение, затем подписывается на изменения.
 */
internal fun <T> LiveData<T>.initAndObserve(lifecycleOwner: LifecycleOwner, onChanged: (T?) -> Unit) {
    // Fills the view at once, before the owner is started; the value may be null if nothing was
    // set yet.
    onChanged(value)
    // LiveData may deliver the same current value again when the owner becomes active, so
    // onChanged must tolerate repeats.
    observe(lifecycleOwner) { onChanged(it) }
}
