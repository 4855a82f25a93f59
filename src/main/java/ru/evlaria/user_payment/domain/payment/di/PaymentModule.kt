/*
 * Provides the payment chain: a DependencyProvider handle for PaymentManager, a repository over it
 * and a command wrapper over the repository. All three are PaymentScope-scoped, so one component
 * shares one of each.
 */
package ru.evlaria.user_payment.domain.payment.di

import dagger.Module
import dagger.Provides
import ru.evlaria.payment.component.generated.PaymentManager
import ru.evlaria.user_payment.domain.payment.command.PaymentCommandWrapper
import ru.evlaria.user_payment.domain.payment.command.PaymentCommandWrapperImpl
import ru.evlaria.user_payment.domain.payment.command.PaymentRepository
import ru.evlaria.user_payment.domain.payment.command.PaymentRepositoryImpl
import ru.gardetra.sbis.common.data.DependencyProvider

/**
 * Marked internal, so only code in the same Kotlin module, including the generated component, can
 * construct it.
 */
@Module
internal class PaymentModule {

    @PaymentScope
    @Provides
    fun provideManager(): DependencyProvider<PaymentManager> =
        DependencyProvider.create { PaymentManager.instance() }

    @PaymentScope
    @Provides
    fun provideRepository(manager: DependencyProvider<PaymentManager>): PaymentRepository =
        PaymentRepositoryImpl(manager)

    @PaymentScope
    @Provides
    fun provideWrapper(repository: PaymentRepository): PaymentCommandWrapper =
        PaymentCommandWrapperImpl(repository)
}
