/*
 * Builds a component that wires three providers in a chain: a manager created from the module, a
 * repository built from that manager's provider, and a command wrapper built from the repository's
 * provider. Both builder() and create() construct the module with no arguments, and getWrapper is
 * where callers get the wired result.
 */
package ru.obnera.domain.utils.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import ru.obnera.domain.utils.command.UtilsCommandWrapper;
import ru.obnera.domain.utils.command.UtilsRepository;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerUtilsComponent {
  public static UtilsComponent.Builder builder() {
    return new UtilsComponentBuilder();
  }

  public static UtilsComponent create() {
    return new UtilsComponentBuilder().build();
  }

  public static final class UtilsComponentBuilder implements UtilsComponent.Builder {
    @Override
    public UtilsComponent build() {
      return new UtilsComponentImpl(new UtilsModule());
    }
  }

  public static final class UtilsComponentImpl implements UtilsComponent {
    public final UtilsComponentImpl self = this;

    public Provider<UtilsRepository> repositoryProvider;

    public Provider managerProvider;

    public Provider<UtilsCommandWrapper> wrapperProvider;

    public UtilsComponentImpl(UtilsModule utilsModuleParam) {

      initialize(utilsModuleParam);

    }

    public final void initialize(final UtilsModule utilsModuleParam) {
      // The order matters because each provider is passed to the next factory; assigning them in a
      // different order would hand a null field along. DoubleCheck makes each provider return one
      // cached instance per component.
      this.managerProvider = DoubleCheck.provider(UtilsModule_ProvideManager$syroria_utils_releaseFactory.create(utilsModuleParam));
      this.repositoryProvider = DoubleCheck.provider(UtilsModule_ProvideRepository$syroria_utils_releaseFactory.create(utilsModuleParam, managerProvider));
      this.wrapperProvider = DoubleCheck.provider(UtilsModule_ProvideUtilsCommandWrapper$syroria_utils_releaseFactory.create(utilsModuleParam, repositoryProvider));

    }

    @Override
    public UtilsCommandWrapper getWrapper() {
      // The first call creates the wrapper, and through it the repository and manager; later calls
      // return that same instance.
      return wrapperProvider.get();
    }
  }
}
