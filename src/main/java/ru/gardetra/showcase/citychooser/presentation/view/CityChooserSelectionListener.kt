/*
 * Acts on a chosen city by either making it the default or reading it, then closing the chooser.
 * onComplete picks the command observable from the setAsDefaultNeeded flag and subscribes to it.
 * Its handlers pop the activity back stack, publish the city to the event subject in the read
 * path, and show a network informer for network failures.
 */
package ru.gardetra.showcase.citychooser.presentation.view

import androidx.appcompat.app.AppCompatActivity
import io.reactivex.disposables.Disposable
import java.util.UUID
import ru.evlaria.clients.common.generated.CityException
import ru.evlaria.clients.common.generated.CityExceptionStatusCode
import ru.obnera.models.model.City
import ru.obnera.models.model.CityChooserModel
import ru.gardetra.sbis.design.selection.ui.contract.listeners.SelectionListener
import ru.gardetra.showcase.citychooser.CityChooserPlugin

/**
 * Слушатель выбора региона
 */
class CityChooserSelectionListener(
    private val setAsDefaultNeeded: Boolean,
    private val sppUuid: UUID?
) : SelectionListener<CityChooserModel, AppCompatActivity> {

    override fun onComplete(context: AppCompatActivity, result: CityChooserModel) {
        with(CityChooserPlugin.cityCommandProvider.get()) {
            // Declared before the chain so the handlers can reach the subscription through it once
            // subscribe has returned.
            var disposer: Disposable? = null
            // With setAsDefaultNeeded, the city is set as the default by id; otherwise it is read
            // by id together with sppUuid.
            val observable = if (setAsDefaultNeeded) {
                wrapper.setDefaultCityById(result.id)
            } else {
                wrapper.readCity(result.id, null, sppUuid)
            }

            disposer = observable
                .doOnNext { city ->
                    if (city != City.stub()) {
                        context.supportFragmentManager.popBackStack()
                    }
                    // Only the read path publishes the city and ends the subscription right away;
                    // the default path keeps listening until the stream completes or fails.
                    if (!setAsDefaultNeeded && city != City.stub()) {
                        CityChooserPlugin.cityChooserCityEventProvider.get().cityChooserCityEventSubject.onNext(
                            city
                        )
                        disposer?.dispose()
                    }
                }
                .doOnError { throwable ->
                    if ((throwable as? CityException)?.errorStatus == CityExceptionStatusCode.NETWORK_ERROR) {
                        CityChooserPlugin.globalInformerInterface.get().showNetworkErrorInformer()
                    }
                    context.supportFragmentManager.popBackStack()
                }
                .doFinally {
                    // Runs on completion, error or disposal, and clears the reference afterwards.
                    disposer?.dispose()
                    disposer = null
                }
                .subscribe({ }, { })
        }
    }

}
