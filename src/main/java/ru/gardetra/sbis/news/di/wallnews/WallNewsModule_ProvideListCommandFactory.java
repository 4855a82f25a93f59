/*
 * Supplies the wall's list command by combining the wall repository with the list mapper. get()
 * pulls both dependencies from their providers and calls the module's provideListCommand through
 * the static helper, which rejects a null result. The factory itself caches nothing;
 * DaggerWallNewsComponent wraps it in DoubleCheck, so the command is created once per component.
 */
package ru.gardetra.sbis.news.di.wallnews;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Provider;

import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.gardetra.sbis.news.data.repository.wall.WallFilterExt;
import ru.gardetra.sbis.news.data.repository.wall.WallRepository;
import ru.gardetra.sbis.service.generated.ListResult;
import ru.gardetra.sbis.socnet.generated.DataRefreshedWallControllerCallback;
import ru.gardetra.sbis.socnet.generated.Feed;

/**
 * The scope metadata names WallNewsScope, which matches the DoubleCheck wrapping the component
 * applies to this factory.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.news.di.wallnews.WallNewsScope")
public final class WallNewsModule_ProvideListCommandFactory implements Factory<BaseListObservableCommand<PagedListResult<UniversalBindingItem>, WallFilterExt, DataRefreshedWallControllerCallback>> {
  private final WallNewsModule module;

  private final Provider<WallRepository> repositoryProvider;

  private final Provider<Function<ListResult<Feed, HashMap<String, String>>, PagedListResult<UniversalBindingItem>>> mapperProvider;

  public WallNewsModule_ProvideListCommandFactory(WallNewsModule module,
      Provider<WallRepository> repositoryProvider,
      Provider<Function<ListResult<Feed, HashMap<String, String>>, PagedListResult<UniversalBindingItem>>> mapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BaseListObservableCommand<PagedListResult<UniversalBindingItem>, WallFilterExt, DataRefreshedWallControllerCallback> get() {
    // Repository and mapper are fetched on every call; with the DoubleCheck-backed providers the
    // component passes in, both are the shared per-component instances.
    return provideListCommand(module, repositoryProvider.get(), mapperProvider.get());
  }

  public static WallNewsModule_ProvideListCommandFactory create(WallNewsModule module,
      Provider<WallRepository> repositoryProvider,
      Provider<Function<ListResult<Feed, HashMap<String, String>>, PagedListResult<UniversalBindingItem>>> mapperProvider) {
    return new WallNewsModule_ProvideListCommandFactory(module, repositoryProvider, mapperProvider);
  }

  public static BaseListObservableCommand<PagedListResult<UniversalBindingItem>, WallFilterExt, DataRefreshedWallControllerCallback> provideListCommand(
      WallNewsModule instance, WallRepository repository,
      Function<ListResult<Feed, HashMap<String, String>>, PagedListResult<UniversalBindingItem>> mapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null command never reaches the presenter.
    return Preconditions.checkNotNullFromProvides(instance.provideListCommand(repository, mapper));
  }
}
