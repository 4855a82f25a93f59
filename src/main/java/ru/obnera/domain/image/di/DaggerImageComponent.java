/*
 * Builds ImageComponent. The factory checks the CommonSingletonComponent and creates a component
 * with a fresh ImageModule. Two caching providers hand out one ImageManager DependencyProvider and
 * one ImageCommandWrapper per component instance. A single SwitchingProvider class picks the
 * module method by id, and the wrapper id pulls the manager from the cached manager provider.
 */
package ru.obnera.domain.image.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.gardetra.sbis.common.data.DependencyProvider;
import ru.gardetra.electronic.queue.mobile.generated.ImageManager;
import ru.obnera.domain.image.command.ImageCommandWrapper;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerImageComponent {
  private DaggerImageComponent() {
  }

  public static ImageComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements ImageComponent.Factory {
    @Override
    public ImageComponent create(CommonSingletonComponent commonSingletonComponent) {
      // A null dependency fails here with a NullPointerException instead of on first use.
      Preconditions.checkNotNull(commonSingletonComponent);
      return new ImageComponentImpl(new ImageModule(), commonSingletonComponent);
    }
  }

  private static final class ImageComponentImpl implements ImageComponent {
    private final ImageModule module;

    private final CommonSingletonComponent commonSingletonComponent;

    /**
     * Self reference passed to each SwitchingProvider so it can reach the module and the manager
     * provider.
     */
    private final ImageComponentImpl componentImpl = this;

    private Provider<DependencyProvider<ImageManager>> provideManagerProvider;

    private Provider<ImageCommandWrapper> provideWrapperProvider;

    private ImageComponentImpl(ImageModule moduleParam,
        CommonSingletonComponent commonSingletonComponentParam) {
      this.module = moduleParam;
      this.commonSingletonComponent = commonSingletonComponentParam;
      initialize();
    }

    @SuppressWarnings("unchecked")
    private void initialize() {
      // DoubleCheck caches the first result, so each provider returns the same object for the life
      // of the component.
      this.provideManagerProvider = DoubleCheck.provider(new SwitchingProvider<DependencyProvider<ImageManager>>(componentImpl, 0));
      this.provideWrapperProvider = DoubleCheck.provider(new SwitchingProvider<ImageCommandWrapper>(componentImpl, 1));
    }

    @Override
    public ImageCommandWrapper getWrapper() {
      return provideWrapperProvider.get();
    }

    private static final class SwitchingProvider<T> implements Provider<T> {
      private final ImageComponentImpl componentImpl;

      private final int id;

      SwitchingProvider(ImageComponentImpl componentImpl, int id) {
        this.componentImpl = componentImpl;
        this.id = id;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
        case 0: // DependencyProvider<ImageManager>
          // checkNotNullFromProvides throws if the module method returns null.
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideManager$brand());

        case 1: // ImageCommandWrapper
          // The wrapper receives the cached manager, so both share one DependencyProvider.
          return (T) Preconditions.checkNotNullFromProvides(componentImpl.module.provideWrapper$brand(componentImpl.provideManagerProvider.get()));

          // Only ids 0 and 1 are created in initialize; any other id throws an AssertionError.
          default: throw new AssertionError(id);
        }
      }
    }
  }
}
