/*
 * Builds the favorite-companies dependency graph from a required CommonSingletonComponent and a
 * fresh FavoritesModule. A manager feeds the repository, and a Context read from the common
 * component feeds the list mapper. The repository and mapper feed the list command, and the
 * repository and list command feed the command wrapper. Every link except the Context is wrapped
 * in DoubleCheck, so each is built once per component on first demand. The list command and the
 * wrapper therefore share one repository instance. The filter comes uncached from the module on
 * every getFilter call.
 */
package ru.obnera.domain.favorite_companies.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import ru.obnera.domain.favorite_companies.command.FavoritesCommandWrapper;
import ru.obnera.domain.favorite_companies.command.FavoritesListFilter;
import ru.gardetra.sbis.common.di.CommonSingletonComponent;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerFavoritesComponent {
  public static FavoritesComponent.Builder builder() {
    return new FavoritesComponentBuilder();
  }

  public static final class FavoritesComponentBuilder implements FavoritesComponent.Builder {
    public CommonSingletonComponent component;

    @Override
    public FavoritesComponentBuilder commonSingletonComponent(
        CommonSingletonComponent component) {
      // Null is rejected here with NullPointerException. Calling this again replaces the stored
      // component.
      this.component = Preconditions.checkNotNull(component);
      return this;
    }

    @Override
    public FavoritesComponent build() {
      // Fails with IllegalStateException when commonSingletonComponent was not set, before any
      // module or provider is created.
      Preconditions.checkBuilderRequirement(component, CommonSingletonComponent.class);
      return new FavoritesComponentImpl(new FavoritesModule(), component);
    }
  }

  public static final class FavoritesComponentImpl implements FavoritesComponent {
    public final FavoritesModule favoritesModule;

    public final FavoritesComponentImpl component = this;

    public Provider manager;

    public Provider repository;

    /**
     * Not wrapped in DoubleCheck, so every get() asks the common component for its Context again.
     */
    public Provider<Context> contextProvider;

    public Provider listMapper;

    public Provider listCommand;

    public Provider commandWrapper;

    public FavoritesComponentImpl(FavoritesModule favoritesModuleParam,
        CommonSingletonComponent commonSingletonComponentParam) {
      this.favoritesModule = favoritesModuleParam;

      initialize(favoritesModuleParam, commonSingletonComponentParam);

    }

    @SuppressWarnings("unchecked")
    public final void initialize(final FavoritesModule favoritesModuleParam,
        final CommonSingletonComponent commonSingletonComponentParam) {
      this.manager = DoubleCheck.provider(FavoritesModule_ProvideManager$syroria_favorite_companies_releaseFactory.create(favoritesModuleParam));
      this.repository = DoubleCheck.provider(FavoritesModule_ProvideRepository$syroria_favorite_companies_releaseFactory.create(favoritesModuleParam, manager));
      // contextProvider must be assigned before listMapper, and repository and listMapper before
      // listCommand. Each factory keeps the provider value that exists when it is created, so a
      // later assignment would leave it holding null.
      this.contextProvider = new ContextProvider(commonSingletonComponentParam);
      this.listMapper = DoubleCheck.provider(FavoritesModule_ProvideListMapper$syroria_favorite_companies_releaseFactory.create(favoritesModuleParam, contextProvider));
      this.listCommand = DoubleCheck.provider(FavoritesModule_ProvideListCommand$syroria_favorite_companies_releaseFactory.create(favoritesModuleParam, repository, listMapper));
      // The wrapper gets the same cached repository provider as listCommand, so both see a single
      // repository instance.
      this.commandWrapper = DoubleCheck.provider(FavoritesModule_ProvideFavoritesCommandWrapper$syroria_favorite_companies_releaseFactory.create(favoritesModuleParam, repository, listCommand));
    }

    @Override
    public FavoritesListFilter getFilter() {
      return FavoritesModule_ProvideFilter$syroria_favorite_companies_releaseFactory.provideFilter$syroria_favorite_companies_release(favoritesModule);
    }

    @Override
    public FavoritesCommandWrapper getWrapper() {
      return (FavoritesCommandWrapper) commandWrapper.get();
    }

    /**
     * Adapts CommonSingletonComponent.getContext to a Provider. Every get throws
     * NullPointerException if the common component returns null.
     */
    public static final class ContextProvider implements Provider<Context> {
      public final CommonSingletonComponent commonSingletonComponent;

      public ContextProvider(CommonSingletonComponent commonSingletonComponent) {
        this.commonSingletonComponent = commonSingletonComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(commonSingletonComponent.getContext());
      }
    }
  }
}
