/*
 * Implements ChatUnreadCounterComponent with two bindings, each a SwitchingProvider chosen by id
 * and wrapped in DoubleCheck so its module method runs at most once per component. Reading the
 * wrapper first pulls the manager provider, then builds the wrapper around it; later reads return
 * the cached wrapper. The factory creates a fresh module for every component it builds, so two
 * components never share instances.
 */
package ru.obnera.domain.syroria_chat_unread_counter.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.evlaria.clients.common.generated.ChatUnreadCounterManager;
import ru.obnera.domain.syroria_chat_unread_counter.command.ChatUnreadCounterCommandWrapper;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerChatUnreadCounterComponent {
  private DaggerChatUnreadCounterComponent() {
  }

  public static ChatUnreadCounterComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ChatUnreadCounterComponent.Factory {
    @Override
    public ChatUnreadCounterComponent create(CommonSingletonComponent commonSingletonComponent) {
      // A null argument fails immediately with a NullPointerException.
      Preconditions.checkNotNull(commonSingletonComponent);
      return new ChatUnreadCounterComponentImpl(new ChatUnreadCounterModule(), commonSingletonComponent);
    }
  }

  private static final class ChatUnreadCounterComponentImpl implements ChatUnreadCounterComponent {
    private final ChatUnreadCounterModule module;

    private final CommonSingletonComponent commonSingletonComponent;

    /**
     * Lets the static SwitchingProvider reach the module and the sibling provider fields.
     */
    private final ChatUnreadCounterComponentImpl componentImpl = this;

    private Provider<DependencyProvider<ChatUnreadCounterManager>> provideManagerProvider;

    private Provider<ChatUnreadCounterCommandWrapper> provideWrapperProvider;

    private ChatUnreadCounterComponentImpl(ChatUnreadCounterModule moduleParam,
        CommonSingletonComponent commonSingletonComponentParam) {
      this.module = moduleParam;
      this.commonSingletonComponent = commonSingletonComponentParam;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // The SwitchingProviders touch these fields only when get() runs, after both are assigned,
      // so this order carries no constraint.
      this.provideManagerProvider = DoubleCheck.provider(new SwitchingProvider<DependencyProvider<ChatUnreadCounterManager>>(componentImpl, 0));
      this.provideWrapperProvider = DoubleCheck.provider(new SwitchingProvider<ChatUnreadCounterCommandWrapper>(componentImpl, 1));
    }

    @Override
    public ChatUnreadCounterCommandWrapper getWrapper() {
      return provideWrapperProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ChatUnreadCounterComponentImpl componentImpl;

      private final int id;

      SwitchingProvider(ChatUnreadCounterComponentImpl componentImpl, int id) {
        this.componentImpl = componentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
        case 0: // DependencyProvider<ChatUnreadCounterManager>
          // checkNotNullFromProvides turns a null from the module into an immediate
          // NullPointerException.
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideManager$brand());

        case 1: // ChatUnreadCounterCommandWrapper
          // Uses the cached manager provider, so the wrapper shares the DependencyProvider stored
          // in this component.
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideWrapper$brand(componentImpl.provideManagerProvider.get()));

          // Only ids 0 and 1 are assigned in initialize.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
