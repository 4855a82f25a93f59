/*
 * Wires the object graph for the quick-reply screen. factory() returns a Factory whose create
 * checks its three inputs for null and builds a QuickReplyComponentImpl. Its initialize links
 * every provider once, in dependency order, during construction. The component exposes two entry
 * points: getViewFactory, which yields a function turning an Android View into a QuickReplyView,
 * and injector, backed by the QuickReplyController factory. Providers wrapped in DoubleCheck give
 * one instance per component, so for example a single filter holder feeds both the collection
 * wrapper and the store factory.
 */
package ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.di;

import android.view.View;

import androidx.lifecycle.ViewModelStoreOwner;

import com.arkivanov.mvikotlin.core.store.StoreFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlin.jvm.functions.Function1;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.data.QuickReplyCollectionWrapper;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.data.QuickReplyFilterHolder;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.data.mappers.QuickReplyMapper;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.store.QuickReplyStoreFactory;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.store.QuickReplyStoreFactory_Factory;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.ui.QuickReplyController_Factory;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.ui.QuickReplyListComponentFactory;
import ru.gardetra.sbis.communicator.crm.conversation.presentation.ui.quick_reply.ui.QuickReplyView;
import ru.gardetra.sbis.communicator.declaration.crm.model.QuickReplyParams;
import ru.gardetra.sbis.consultations.generated.QuickReplyCollectionProvider;

@DaggerGenerated
public final class DaggerQuickReplyComponent {
  /**
   * Never instantiated; factory() is the only way in.
   */
  private DaggerQuickReplyComponent() {
  }

  public static QuickReplyComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Holds no state. Each create call builds an independent component with its own fresh
   * QuickReplyModule.
   */
  public static final class Factory implements QuickReplyComponent.Factory {
    private Factory() {
    }

    @Override
    public QuickReplyComponent create(CommonSingletonComponent commonSingletonDependencies,
        ViewModelStoreOwner viewModelStore, QuickReplyParams quickReplyParams) {
      // Null inputs fail here with a NullPointerException before any provider is wired, instead of
      // surfacing later when a provider is resolved.
      Preconditions.checkNotNull(commonSingletonDependencies);
      Preconditions.checkNotNull(viewModelStore);
      Preconditions.checkNotNull(quickReplyParams);
      // A new module per component means module-provided objects, cached or not, are never shared
      // between two components.
      return new QuickReplyComponentImpl(new QuickReplyModule(), commonSingletonDependencies, viewModelStore, quickReplyParams);
    }
  }

  public static final class QuickReplyComponentImpl implements QuickReplyComponent {
    private final QuickReplyComponentImpl quickReplyComponentImpl = this;

    private Provider<StoreFactory> provideStoreFactoryProvider;

    private Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

    private Provider<DependencyProvider<QuickReplyCollectionProvider>> provideQuickReplyCollectionProvider;

    private Provider<QuickReplyParams> quickReplyParamsProvider;

    private Provider<QuickReplyFilterHolder> provideFilterHolderProvider;

    private Provider<QuickReplyCollectionWrapper> provideQuickReplyCollectionWrapperProvider;

    private Provider<QuickReplyMapper> provideQuickReplyMapperProvider;

    private Provider<QuickReplyListComponentFactory> provideQuickReplyListComponentFactoryProvider;

    private Provider<QuickReplyStoreFactory> quickReplyStoreFactoryProvider;

    /**
     * Held as the concrete factory type, not as a Provider field, and passed in that form to the
     * injector's factory provider.
     */
    private QuickReplyController_Factory quickReplyControllerProvider;

    private Provider<QuickReplyComponent.Injector> injectorProvider;

    private Provider<Function1<View, QuickReplyView>> provideViewFactoryProvider;

    private QuickReplyComponentImpl(QuickReplyModule quickReplyModule,
        CommonSingletonComponent commonSingletonDependencies, ViewModelStoreOwner viewModelStore,
        QuickReplyParams quickReplyParams) {

      initialize(quickReplyModule, commonSingletonDependencies, viewModelStore, quickReplyParams);
    }

    private void initialize(final QuickReplyModule quickReplyModule,
        final CommonSingletonComponent commonSingletonDependencies,
        final ViewModelStoreOwner viewModelStore, final QuickReplyParams quickReplyParams) {
      // Fields are assigned in dependency order because each create call receives the provider
      // currently stored in a field. For example, the filter holder factory needs
      // quickReplyParamsProvider, which is assigned just above it. Reading a field before its
      // assignment would hand null to that factory.
      this.provideStoreFactoryProvider = DoubleCheck.provider(QuickReplyModule_ProvideStoreFactoryFactory.create(quickReplyModule));
      // InstanceFactory wraps the exact object given, so every consumer in this component sees the
      // same ViewModelStoreOwner, and below the same QuickReplyParams.
      this.viewModelStoreOwnerProvider = InstanceFactory.create(viewModelStore);
      this.provideQuickReplyCollectionProvider = DoubleCheck.provider(QuickReplyModule_ProvideQuickReplyCollectionProviderFactory.create(quickReplyModule));
      this.quickReplyParamsProvider = InstanceFactory.create(quickReplyParams);
      this.provideFilterHolderProvider = DoubleCheck.provider(QuickReplyModule_ProvideFilterHolderFactory.create(quickReplyModule, quickReplyParamsProvider));
      // Shares the cached collection provider and filter holder with the store factory wired
      // further down, so the wrapper and the store work on the same filter holder instance.
      this.provideQuickReplyCollectionWrapperProvider = DoubleCheck.provider(QuickReplyModule_ProvideQuickReplyCollectionWrapperFactory.create(quickReplyModule, provideQuickReplyCollectionProvider, provideFilterHolderProvider));
      this.provideQuickReplyMapperProvider = DoubleCheck.provider(QuickReplyModule_ProvideQuickReplyMapperFactory.create(quickReplyModule, quickReplyParamsProvider));
      this.provideQuickReplyListComponentFactoryProvider = DoubleCheck.provider(QuickReplyModule_ProvideQuickReplyListComponentFactoryFactory.create(quickReplyModule, viewModelStoreOwnerProvider, provideQuickReplyCollectionWrapperProvider, provideQuickReplyMapperProvider));
      // Not wrapped in DoubleCheck, so this component does not cache the store factory. Four of
      // its five inputs are cached per component, and the fifth is the fixed params instance.
      this.quickReplyStoreFactoryProvider = QuickReplyStoreFactory_Factory.create(provideStoreFactoryProvider, provideQuickReplyListComponentFactoryProvider, provideFilterHolderProvider, provideQuickReplyCollectionProvider, quickReplyParamsProvider);
      this.quickReplyControllerProvider = QuickReplyController_Factory.create(quickReplyStoreFactoryProvider, quickReplyParamsProvider);
      // No DoubleCheck here, so whether injector() returns the same object on every call depends
      // on QuickReplyComponent_Injector_Impl, not on this component.
      this.injectorProvider = QuickReplyComponent_Injector_Impl.createFactoryProvider(quickReplyControllerProvider);
      // Receives the same cached list component factory that the store factory gets, so views and
      // store use one list component factory per component.
      this.provideViewFactoryProvider = DoubleCheck.provider(QuickReplyModule_ProvideViewFactoryFactory.create(quickReplyModule, provideQuickReplyListComponentFactoryProvider, quickReplyParamsProvider));
    }

    @Override
    public Function1<View, QuickReplyView> getViewFactory() {
      // Backed by DoubleCheck, so repeated calls return the same function object for the life of
      // this component.
      return provideViewFactoryProvider.get();
    }

    @Override
    public QuickReplyComponent.Injector injector() {
      return injectorProvider.get();
    }
  }
}
