/*
 * Dagger component for the city chooser that depends on CommonSingletonComponent and exposes the
 * dependency contract, a Context and NetworkUtils. Its builder needs the common component plus two
 * bound instances: the CityChooserDependency and a PublishSubject<City> event subject.
 */
package ru.gardetra.showcase.citychooser.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import io.reactivex.subjects.PublishSubject
import ru.obnera.models.model.City
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.showcase.citychooser.contract.CityChooserDependency

@Component(dependencies=[CommonSingletonComponent::class])
@CityChooserScope
interface CityChooserComponent {
    val dependency: CityChooserDependency
    val context: Context
    val networkUtils: NetworkUtils

    @Component.Builder
    interface Builder {
        fun build(): CityChooserComponent
        fun commonSingletonComponent(commonSingletonComponent: CommonSingletonComponent): CityChooserComponent.Builder
        @BindsInstance
        fun dependency(dependency: CityChooserDependency): CityChooserComponent.Builder
        /**
         * Binding the subject as an instance means anything in this component that injects
         * PublishSubject<City> receives this very object.
         */
        @BindsInstance
        fun cityChooserCityEventSubject(cityChooserCityEventSubject: PublishSubject<City>): CityChooserComponent.Builder
    }
}
