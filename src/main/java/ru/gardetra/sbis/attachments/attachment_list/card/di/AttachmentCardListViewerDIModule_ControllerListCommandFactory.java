/*
 * Supplies the paged attachment list command to Dagger. On each get call it reads a list
 * repository and an RxJava mapping function from their providers and passes both to the module's
 * controllerListCommand method. The repository yields AttachmentListResult pages for an
 * AttachmentFilter with a refresh callback, and the mapper turns each such result into a
 * PagedListResult of AttachmentVM. The resulting command is typed on the mapped view models, not
 * on the raw repository result.
 */
package ru.gardetra.sbis.attachments.attachment_list.card.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import io.reactivex.functions.Function;
import javax.inject.Provider;
import ru.gardetra.sbis.attachments.attachment_list.base.data.AttachmentListResult;
import ru.gardetra.sbis.attachments.generated.AttachmentFilter;
import ru.gardetra.sbis.attachments.generated.DataRefreshedAttachmentViewModelDataSourceCallback;
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;

@ScopeMetadata("ru.gardetra.sbis.attachments.attachment_list.card.di.AttachmentCardListViewerDIScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AttachmentCardListViewerDIModule_ControllerListCommandFactory implements Factory<BaseListObservableCommand<PagedListResult<AttachmentVM>, AttachmentFilter, DataRefreshedAttachmentViewModelDataSourceCallback>> {
  private final AttachmentCardListViewerDIModule module;

  // Repository provider whose result type matches the input type of mapperProvider's function; the
  // module joins the two through that shared AttachmentListResult type.
  private final Provider<BaseListRepository<AttachmentListResult, AttachmentFilter, DataRefreshedAttachmentViewModelDataSourceCallback>> repositoryProvider;

  // Converts a raw AttachmentListResult into a PagedListResult of AttachmentVM, the item type of
  // the command that is returned.
  private final Provider<Function<AttachmentListResult, PagedListResult<AttachmentVM>>> mapperProvider;

  public AttachmentCardListViewerDIModule_ControllerListCommandFactory(
      AttachmentCardListViewerDIModule module,
      Provider<BaseListRepository<AttachmentListResult, AttachmentFilter, DataRefreshedAttachmentViewModelDataSourceCallback>> repositoryProvider,
      Provider<Function<AttachmentListResult, PagedListResult<AttachmentVM>>> mapperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BaseListObservableCommand<PagedListResult<AttachmentVM>, AttachmentFilter, DataRefreshedAttachmentViewModelDataSourceCallback> get() {
    // Both providers are read on each get call, before the module is called, so the command is
    // built from whatever repository and mapper they supply at that moment.
    return controllerListCommand(module, repositoryProvider.get(), mapperProvider.get());
  }

  public static AttachmentCardListViewerDIModule_ControllerListCommandFactory create(
      AttachmentCardListViewerDIModule module,
      Provider<BaseListRepository<AttachmentListResult, AttachmentFilter, DataRefreshedAttachmentViewModelDataSourceCallback>> repositoryProvider,
      Provider<Function<AttachmentListResult, PagedListResult<AttachmentVM>>> mapperProvider) {
    return new AttachmentCardListViewerDIModule_ControllerListCommandFactory(module, repositoryProvider, mapperProvider);
  }

  public static BaseListObservableCommand<PagedListResult<AttachmentVM>, AttachmentFilter, DataRefreshedAttachmentViewModelDataSourceCallback> controllerListCommand(
      AttachmentCardListViewerDIModule instance,
      BaseListRepository<AttachmentListResult, AttachmentFilter, DataRefreshedAttachmentViewModelDataSourceCallback> repository,
      Function<AttachmentListResult, PagedListResult<AttachmentVM>> mapper) {
    // The module builds the command from the repository and mapper, and checkNotNullFromProvides
    // throws if the module hands back null.
    return Preconditions.checkNotNullFromProvides(instance.controllerListCommand(repository, mapper));
  }
}
