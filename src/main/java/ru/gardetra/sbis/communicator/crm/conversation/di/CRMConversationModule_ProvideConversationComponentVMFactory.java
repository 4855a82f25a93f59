/*
 * Obtains the ComponentViewModel behind the CRM conversation's message list through
 * CRMConversationModule.provideConversationComponentVM. Its inputs are a ViewModelStoreOwner, a
 * CRMMessageMapper and the CRMCoreConversationInfo. Its output type is exactly the input type of
 * the component-wrapper factory in this package, which makes this factory the first link of the
 * view model, wrapper and presenter chain. Inputs are resolved only inside get(), in constructor
 * order, on each call.
 */
package ru.gardetra.sbis.communicator.crm.conversation.di;

import androidx.lifecycle.ViewModelStoreOwner;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;
import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.CXX.ParcelableTuple2;
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.MessageCollectionFilter;
import ru.gardetra.sbis.communicator.crm.conversation.data.CRMCoreConversationInfo;
import ru.gardetra.sbis.communicator.crm.conversation.data.mapper.CRMMessageMapper;
import ru.gardetra.sbis.communicator.crm.conversation.data.model.CRMConversationMessage;
import ru.gardetra.sbis.communicator.generated.Message;
import ru.gardetra.sbis.crud4.ComponentViewModel;
import ru.gardetra.sbis.service.generated.PathModel;

@ScopeMetadata("ru.gardetra.sbis.communicator.crm.conversation.di.CRMConversationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CRMConversationModule_ProvideConversationComponentVMFactory implements Factory<ComponentViewModel<CRMConversationMessage, MessageCollectionFilter, Message, PathModel<ParcelableTuple2<UUID, Boolean>, HashMap<String, String>>, ParcelableTuple2<UUID, Boolean>>> {
  private final CRMConversationModule module;

  // An androidx ViewModelStoreOwner, passed through unchanged. Whatever the module method keeps in
  // its store is tied to that owner, not to this factory.
  private final Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider;

  private final Provider<CRMMessageMapper> mapperProvider;

  private final Provider<CRMCoreConversationInfo> coreConversationInfoProvider;

  public CRMConversationModule_ProvideConversationComponentVMFactory(
      CRMConversationModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<CRMMessageMapper> mapperProvider,
      Provider<CRMCoreConversationInfo> coreConversationInfoProvider) {
    this.module = module;
    this.viewModelStoreOwnerProvider = viewModelStoreOwnerProvider;
    this.mapperProvider = mapperProvider;
    this.coreConversationInfoProvider = coreConversationInfoProvider;
  }

  @Override
  public ComponentViewModel<CRMConversationMessage, MessageCollectionFilter, Message, PathModel<ParcelableTuple2<UUID, Boolean>, HashMap<String, String>>, ParcelableTuple2<UUID, Boolean>> get(
      ) {
    // Resolution order is store owner, mapper, then core conversation info. If one of them throws,
    // the later ones are not requested and no view model is built.
    return provideConversationComponentVM(module, viewModelStoreOwnerProvider.get(), mapperProvider.get(), coreConversationInfoProvider.get());
  }

  public static CRMConversationModule_ProvideConversationComponentVMFactory create(
      CRMConversationModule module,
      Provider<ViewModelStoreOwner> viewModelStoreOwnerProvider,
      Provider<CRMMessageMapper> mapperProvider,
      Provider<CRMCoreConversationInfo> coreConversationInfoProvider) {
    return new CRMConversationModule_ProvideConversationComponentVMFactory(module, viewModelStoreOwnerProvider, mapperProvider, coreConversationInfoProvider);
  }

  // The five type arguments, including the nested PathModel and ParcelableTuple2 parameters, must
  // match the wrapper factory's listComponentProvider exactly, because Dagger keys bindings by the
  // full generic type.
  public static ComponentViewModel<CRMConversationMessage, MessageCollectionFilter, Message, PathModel<ParcelableTuple2<UUID, Boolean>, HashMap<String, String>>, ParcelableTuple2<UUID, Boolean>> provideConversationComponentVM(
      CRMConversationModule instance, ViewModelStoreOwner viewModelStoreOwner,
      CRMMessageMapper mapper, CRMCoreConversationInfo coreConversationInfo) {
    // checkNotNullFromProvides turns a null from the module method into a NullPointerException at
    // this point.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationComponentVM(viewModelStoreOwner, mapper, coreConversationInfo));
  }
}
