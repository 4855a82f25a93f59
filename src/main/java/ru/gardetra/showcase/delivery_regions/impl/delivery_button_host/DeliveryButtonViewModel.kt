/*
 * Keeps the visibility state of the storefront delivery button and turns clicks into dialog
 * events. Each invalidate() pushes into a BehaviorSubject whose switchMap re-queries the
 * interactor for the company and drops any earlier inner query, so only the latest result sets
 * state to Visible or Hidden. A click reads the current state and emits an event only when it is
 * Visible. The Rx subscription lives in a CompositeDisposable cleared in onCleared.
 */
package ru.gardetra.showcase.delivery_regions.impl.delivery_button_host

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import ru.obnera.models.model.Company
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.showcase.delivery_regions.api.DeliveryAddressButtonInteractor

/**
 * [DeliveryButtonViewModel] - модель вьюшки для показа кнопки "Доставка" на витрине.
 */
internal class DeliveryButtonViewModel(company: Company, interactor: DeliveryAddressButtonInteractor) :
    ViewModel() {

    private val disposer = CompositeDisposable()
    private val invalidateEvent = BehaviorSubject.create<Unit>()

    private val _state = MutableStateFlow<DeliveryButtonViewState>(DeliveryButtonViewState.Hidden)
    val state: Flow<DeliveryButtonViewState> = _state.asStateFlow()

    /**
     * With no active collector an emitted event is dropped; with one, a single extra event can
     * wait in the buffer without suspending emit.
     */
    private val _event = MutableSharedFlow<DeliveryButtonViewEvent>(extraBufferCapacity = 1)
    val event: Flow<DeliveryButtonViewEvent> = _event

    init {
        val disposable = invalidateEvent
            .switchMap { interactor.getDeliveryButtonTitle(company) }
            .subscribe { buttonState ->
                _state.value = if (buttonState.isVisibleForCompany)
                    DeliveryButtonViewState.Visible(buttonState) else DeliveryButtonViewState.Hidden
            }
        disposer += disposable
        // Starts the first query, so state stays Hidden only until the interactor answers.
        invalidate()
    }

    fun invalidate() {
        invalidateEvent.onNext(Unit)
    }

    fun onButtonClicked() {
        viewModelScope.launch {
            when (val currentState = _state.value) {
                is DeliveryButtonViewState.Visible -> _event.emit(DeliveryButtonViewEvent.ShowDeliveryDialog(currentState.buttonState))
                is DeliveryButtonViewState.Hidden -> Unit
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        disposer.clear()
    }
}
