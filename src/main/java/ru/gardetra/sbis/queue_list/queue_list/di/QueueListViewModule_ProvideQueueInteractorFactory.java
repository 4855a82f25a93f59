/*
 * Factory for the QueueInteractor that QueueListViewModule builds from a
 * QueueDomainCommandProvider and a LoginInterface. Its get reads both dependencies from their
 * providers at call time and passes them, together with the module, to the static
 * provideQueueInteractor, which rejects a null result. This class keeps no instance between calls.
 */
package ru.gardetra.sbis.queue_list.queue_list.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.queue_domain.QueueDomainCommandProvider;
import ru.gardetra.sbis.queue_list.queue_list.contract.QueueInteractor;
import ru.gardetra.sbis.verification_decl.login.LoginInterface;

@ScopeMetadata("ru.gardetra.sbis.queue_list.queue_list.di.QueueListViewScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class QueueListViewModule_ProvideQueueInteractorFactory implements Factory<QueueInteractor> {
  private final QueueListViewModule module;

  // Read once per get call, not at construction.
  private final Provider<QueueDomainCommandProvider> queueDomainCommandProviderProvider;

  private final Provider<LoginInterface> loginInterfaceProvider;

  public QueueListViewModule_ProvideQueueInteractorFactory(QueueListViewModule module, Provider<QueueDomainCommandProvider> queueDomainCommandProviderProvider, Provider<LoginInterface> loginInterfaceProvider) {
    this.module = module;
    this.queueDomainCommandProviderProvider = queueDomainCommandProviderProvider;
    this.loginInterfaceProvider = loginInterfaceProvider;
  }

  @Override
  public QueueInteractor get() {
    // The providers are resolved in argument order: first the queue domain provider, then the
    // login interface.
    return provideQueueInteractor(module, queueDomainCommandProviderProvider.get(), loginInterfaceProvider.get());
  }

  public static QueueListViewModule_ProvideQueueInteractorFactory create(QueueListViewModule module, Provider<QueueDomainCommandProvider> queueDomainCommandProviderProvider, Provider<LoginInterface> loginInterfaceProvider) {
    return new QueueListViewModule_ProvideQueueInteractorFactory(module, queueDomainCommandProviderProvider, loginInterfaceProvider);
  }

  public static QueueInteractor provideQueueInteractor(QueueListViewModule instance, QueueDomainCommandProvider queueDomainCommandProvider, LoginInterface loginInterface) {
    // A null from provideQueueInteractor becomes a NullPointerException here rather than a null
    // binding.
    return Preconditions.checkNotNullFromProvides(instance.provideQueueInteractor(queueDomainCommandProvider, loginInterface));
  }
}
