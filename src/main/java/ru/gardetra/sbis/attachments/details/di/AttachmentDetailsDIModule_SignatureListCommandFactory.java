/*
 * Supplies the signature list command to the dependency graph of the attachment details scope by
 * delegating to AttachmentDetailsDIModule.signatureListCommand. Each call to get pulls two things
 * from their providers. The first is a list repository filtered by SignFilter that yields
 * ListResult pages of SignInfo. The second is a mapper that turns such a page into a
 * PagedListResult of SignatureVM. Both are then passed to the module. The mapper provider has the
 * same type as the value produced by the signatureListVMMapper factory in this package.
 */
package ru.gardetra.sbis.attachments.details.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import io.reactivex.functions.Function;

import java.util.HashMap;

import javax.inject.Provider;

import ru.gardetra.sbis.attachments.generated.DataRefreshedSignDataSourceCallback;
import ru.gardetra.sbis.attachments.generated.SignFilter;
import ru.gardetra.sbis.attachments.generated.SignInfo;
import ru.gardetra.sbis.attachments.signature_list.presentaton.viewmodel.SignatureVM;
import ru.gardetra.sbis.mvp.data.model.PagedListResult;
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository;
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand;
import ru.gardetra.sbis.service.generated.ListResult;

/**
 * Records the module method's scope annotation by name; this class itself keeps no cached
 * instance, only the module and the two providers.
 */
@ScopeMetadata("ru.gardetra.sbis.attachments.details.di.AttachmentDetailsDIScope")
@QualifierMetadata
@DaggerGenerated
public final class AttachmentDetailsDIModule_SignatureListCommandFactory implements Factory<BaseListObservableCommand<PagedListResult<SignatureVM>, SignFilter, DataRefreshedSignDataSourceCallback>> {
  private final AttachmentDetailsDIModule module;

  /**
   * Yields ListResult pages parametrised by SignInfo and a HashMap of strings, filtered by
   * SignFilter and tied to a DataRefreshedSignDataSourceCallback; it is queried anew on every get
   * call.
   */
  private final Provider<BaseListRepository<ListResult<SignInfo, HashMap<String, String>>, SignFilter, DataRefreshedSignDataSourceCallback>> listRepositoryProvider;

  private final Provider<Function<ListResult<SignInfo, HashMap<String, String>>, PagedListResult<SignatureVM>>> mapperProvider;

  public AttachmentDetailsDIModule_SignatureListCommandFactory(AttachmentDetailsDIModule module,
      Provider<BaseListRepository<ListResult<SignInfo, HashMap<String, String>>, SignFilter, DataRefreshedSignDataSourceCallback>> listRepositoryProvider,
      Provider<Function<ListResult<SignInfo, HashMap<String, String>>, PagedListResult<SignatureVM>>> mapperProvider) {
    this.module = module;
    this.listRepositoryProvider = listRepositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public BaseListObservableCommand<PagedListResult<SignatureVM>, SignFilter, DataRefreshedSignDataSourceCallback> get(
      ) {
    // Both providers are invoked on each call, so whether the repository and mapper are shared or
    // new depends on how those providers are bound.
    return signatureListCommand(module, listRepositoryProvider.get(), mapperProvider.get());
  }

  /**
   * Static constructor used when the graph is wired; it only stores the module and the providers,
   * and resolves nothing until get runs.
   */
  public static AttachmentDetailsDIModule_SignatureListCommandFactory create(
      AttachmentDetailsDIModule module,
      Provider<BaseListRepository<ListResult<SignInfo, HashMap<String, String>>, SignFilter, DataRefreshedSignDataSourceCallback>> listRepositoryProvider,
      Provider<Function<ListResult<SignInfo, HashMap<String, String>>, PagedListResult<SignatureVM>>> mapperProvider) {
    return new AttachmentDetailsDIModule_SignatureListCommandFactory(module, listRepositoryProvider, mapperProvider);
  }

  public static BaseListObservableCommand<PagedListResult<SignatureVM>, SignFilter, DataRefreshedSignDataSourceCallback> signatureListCommand(
      AttachmentDetailsDIModule instance,
      BaseListRepository<ListResult<SignInfo, HashMap<String, String>>, SignFilter, DataRefreshedSignDataSourceCallback> listRepository,
      Function<ListResult<SignInfo, HashMap<String, String>>, PagedListResult<SignatureVM>> mapper) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get never receive null.
    return Preconditions.checkNotNullFromProvides(instance.signatureListCommand(listRepository, mapper));
  }
}
