/*
 * Builds the dependency graph for the code host fragment. factory().create checks four inputs for
 * null and constructs HostFragmentComponentImpl. That class returns the given context, delegate
 * and config directly. The command runner, router and resources are each created once on first use
 * and then shared. The router is built from the context and the command runner, while the error
 * handler is built afresh on each request from the shared resources and router.
 */
package ru.gardetra.sbis.auth_request_code.host.di;

import android.content.Context;
import android.content.res.Resources;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.auth_request_code.code.RequestDelegate;
import ru.gardetra.sbis.auth_request_code.host.presentation.CodeHostFragment;
import ru.gardetra.sbis.auth_request_code.host.presentation.RequestCodeConfig;
import ru.gardetra.sbis.auth_request_code.host.presentation.router.CodeHostRouter;
import ru.gardetra.sbis.login.common.utils.ErrorHandler;
import ru.gardetra.sbis.login.common.utils.safety.FragmentCommandRunner;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerHostFragmentComponent {
  private DaggerHostFragmentComponent() {
  }

  public static HostFragmentComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements HostFragmentComponent.Factory {
    private Factory() {
    }

    @Override
    public HostFragmentComponent create(Context context, RequestDelegate requestDelegate,
        RequestCodeConfig config, HostModule hostModule) {
      // Each argument is checked here, so a null fails at creation with NullPointerException
      // rather than later when a provider first uses it.
      Preconditions.checkNotNull(context);
      Preconditions.checkNotNull(requestDelegate);
      Preconditions.checkNotNull(config);
      Preconditions.checkNotNull(hostModule);
      return new HostFragmentComponentImpl(hostModule, context, requestDelegate, config);
    }
  }

  public static final class HostFragmentComponentImpl implements HostFragmentComponent {
    private final Context context;

    private final RequestDelegate requestDelegate;

    private final RequestCodeConfig config;

    private final HostModule hostModule;

    private final HostFragmentComponentImpl hostFragmentComponentImpl = this;

    private Provider<Context> contextProvider;

    private Provider<FragmentCommandRunner<CodeHostFragment>> provideCommandRunnerProvider;

    private Provider<CodeHostRouter> provideCodeHostRouterProvider;

    private Provider<Resources> provideResourcesProvider;

    private HostFragmentComponentImpl(HostModule hostModuleParam, Context contextParam,
        RequestDelegate requestDelegateParam, RequestCodeConfig configParam) {
      this.context = contextParam;
      this.requestDelegate = requestDelegateParam;
      this.config = configParam;
      this.hostModule = hostModuleParam;
      initialize(hostModuleParam, contextParam, requestDelegateParam, configParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(HostModule hostModuleParam, Context contextParam,
        RequestDelegate requestDelegateParam, RequestCodeConfig configParam) {
      // Wraps the given context in a provider so that the factories below can take it as a
      // dependency.
      this.contextProvider = InstanceFactory.create(contextParam);
      // Order matters here: contextProvider and this provider must exist before the router and
      // resources factories are created from them. DoubleCheck makes each wrapped provider create
      // its value on the first get and return that same instance afterwards.
      this.provideCommandRunnerProvider = DoubleCheck.provider(HostModule_ProvideCommandRunnerFactory.create(hostModuleParam));
      this.provideCodeHostRouterProvider = DoubleCheck.provider(HostModule_ProvideCodeHostRouterFactory.create(hostModuleParam, contextProvider, provideCommandRunnerProvider));
      this.provideResourcesProvider = DoubleCheck.provider(HostModule_ProvideResourcesFactory.create(hostModuleParam, contextProvider));
    }

    @Override
    public CodeHostRouter hostRouter() {
      return provideCodeHostRouterProvider.get();
    }

    @Override
    public Context context() {
      return context;
    }

    @Override
    public ErrorHandler errorHandler() {
      // Not cached: each call builds a new ErrorHandler, though the resources and router passed to
      // it are the shared instances.
      return HostModule_ProvideErrorHandlerFactory.provideErrorHandler(hostModule, provideResourcesProvider.get(), provideCodeHostRouterProvider.get());
    }

    @Override
    public RequestCodeConfig requestCodeConfig() {
      return config;
    }

    @Override
    public RequestDelegate requestDelegate() {
      return requestDelegate;
    }

    @Override
    public Resources resources() {
      return provideResourcesProvider.get();
    }

    @Override
    public boolean provideCloseOnBackPress() {
      // Asked of the module on every call rather than stored in a provider.
      return hostModule.provideCloseOnBackPress();
    }
  }
}
