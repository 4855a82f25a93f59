/*
 * Builds HostInteractor instances for Dagger from four providers. get() resolves a repository, a
 * controller, a HostEvent subject and a dispatcher provider, then passes them to newInstance,
 * which calls the constructor in that argument order. The factory keeps no instance of its own, so
 * every get() yields a new interactor. The PerApp scope recorded in @ScopeMetadata takes effect
 * only where a component wraps this factory in DoubleCheck.
 */
package ru.gardetra.sbis.login.common.host.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.subjects.Subject;

import javax.inject.Provider;

import ru.gardetra.sbis.login.common.data.controllers.HostController;
import ru.gardetra.sbis.login.common.host.data.HostRepository;
import ru.gardetra.sbis.login.common.utils.coroutines.DispatcherProvider;
import ru.gardetra.sbis.verification_decl.login.event.HostEvent;

/**
 * Сборщик зависимостей для {@link HostInteractor}.
 */
@ScopeMetadata("ru.gardetra.sbis.common.util.di.PerApp")
@QualifierMetadata
@DaggerGenerated
public final class HostInteractor_Factory implements Factory<HostInteractor> {
  private final Provider<HostRepository> repositoryProvider;

  private final Provider<HostController> controllerProvider;

  private final Provider<Subject<HostEvent>> hostSubjectProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  public HostInteractor_Factory(Provider<HostRepository> repositoryProvider,
      Provider<HostController> controllerProvider,
      Provider<Subject<HostEvent>> hostSubjectProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    this.repositoryProvider = repositoryProvider;
    this.controllerProvider = controllerProvider;
    this.hostSubjectProvider = hostSubjectProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public HostInteractor get() {
    // Every provider is queried on each call, so whether the repository or the subject is shared
    // depends only on how the component built those providers.
    return newInstance(repositoryProvider.get(), controllerProvider.get(), hostSubjectProvider.get(), dispatchersProvider.get());
  }

  public static HostInteractor_Factory create(Provider<HostRepository> repositoryProvider,
      Provider<HostController> controllerProvider,
      Provider<Subject<HostEvent>> hostSubjectProvider,
      Provider<DispatcherProvider> dispatchersProvider) {
    return new HostInteractor_Factory(repositoryProvider, controllerProvider, hostSubjectProvider, dispatchersProvider);
  }

  /**
   * Works without providers: it takes already resolved values and only forwards them to the
   * constructor.
   */
  public static HostInteractor newInstance(HostRepository repository, HostController controller,
      Subject<HostEvent> hostSubject, DispatcherProvider dispatchers) {
    return new HostInteractor(repository, controller, hostSubject, dispatchers);
  }
}
