/*
 * Shares the on-map screen's results through a ViewModel scoped to the activity: the fragment
 * pushes results with emitResult and listeners collect resultSource. The shared flow has no
 * replay, so a result emitted while nothing is collecting is lost.
 */
package ru.gardetra.sbis.address_chooser.impl.map.content.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Хранитель результата диалога [AddressChooserOnMapContentFragment]
 */
class AddressChooserFragmentResultHolder: ViewModel(),
    AddressChooserOnMapContentResultApi {

    /**
     * Результат работы экрана
     */
    private val _resultSource = MutableSharedFlow<AddressChooserOnMapContentContract.Result>()

    /**
     * Отсылает результат работы
     */
    fun emitResult(result: AddressChooserOnMapContentContract.Result) {
        // Emit suspends until every collector takes the value, so it runs in viewModelScope and
        // the caller never waits.
        viewModelScope.launch(Dispatchers.Default) {
            _resultSource.emit(result)
        }
    }

    /**
     * Exposed as a read-only Flow, so subscribers cannot emit.
     */
    override val resultSource: Flow<AddressChooserOnMapContentContract.Result>
        get() = _resultSource

    companion object {
        /**
         * Доступ к хранителю результатов из активити
         */
        fun from(activity: FragmentActivity) = ViewModelProvider(
            activity
        ).get(AddressChooserFragmentResultHolder::class.java)
    }
}
