/*
 * Combines the conversation's ComponentViewModel with a ConversationCollectionStorage into the
 * ConversationListComponent<CRMConversationMessage> that the messages presenter factory consumes.
 * It does this by calling CRMConversationModule.provideConversationComponentWrapper. It is the
 * middle link between the component-VM factory and the presenter factory in this package. Both
 * inputs are resolved inside get(), the view model first and then the storage, once per call.
 */
package ru.gardetra.sbis.communicator.crm.conversation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import java.util.HashMap;
import java.util.UUID;

import javax.inject.Provider;

import ru.gardetra.sbis.CXX.ParcelableTuple2;
import ru.gardetra.sbis.communicator.base.conversation.presentation.crud.ConversationCollectionStorage;
import ru.gardetra.sbis.communicator.base.conversation.presentation.crud.ConversationListComponent;
import ru.gardetra.sbis.communicator.base.conversation.presentation.presenter.MessageCollectionFilter;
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
public final class CRMConversationModule_ProvideConversationComponentWrapperFactory implements Factory<ConversationListComponent<CRMConversationMessage>> {
  private final CRMConversationModule module;

  // Its full generic type must equal the output type of the component-VM factory, or the binding
  // will not match. Changing a type argument there means changing it here, in the constructor and
  // in both static methods.
  private final Provider<ComponentViewModel<CRMConversationMessage, MessageCollectionFilter, Message, PathModel<ParcelableTuple2<UUID, Boolean>, HashMap<String, String>>, ParcelableTuple2<UUID, Boolean>>> listComponentProvider;

  // ConversationCollectionStorage is the second input, and it goes only to the wrapper, not to the
  // view model.
  private final Provider<ConversationCollectionStorage> storageProvider;

  public CRMConversationModule_ProvideConversationComponentWrapperFactory(
      CRMConversationModule module,
      Provider<ComponentViewModel<CRMConversationMessage, MessageCollectionFilter, Message, PathModel<ParcelableTuple2<UUID, Boolean>, HashMap<String, String>>, ParcelableTuple2<UUID, Boolean>>> listComponentProvider,
      Provider<ConversationCollectionStorage> storageProvider) {
    this.module = module;
    this.listComponentProvider = listComponentProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public ConversationListComponent<CRMConversationMessage> get() {
    // Calling listComponentProvider may itself run the VM factory's get(), so requesting a wrapper
    // can trigger a view-model lookup through the ViewModelStoreOwner.
    return provideConversationComponentWrapper(module, listComponentProvider.get(), storageProvider.get());
  }

  public static CRMConversationModule_ProvideConversationComponentWrapperFactory create(
      CRMConversationModule module,
      Provider<ComponentViewModel<CRMConversationMessage, MessageCollectionFilter, Message, PathModel<ParcelableTuple2<UUID, Boolean>, HashMap<String, String>>, ParcelableTuple2<UUID, Boolean>>> listComponentProvider,
      Provider<ConversationCollectionStorage> storageProvider) {
    return new CRMConversationModule_ProvideConversationComponentWrapperFactory(module, listComponentProvider, storageProvider);
  }

  public static ConversationListComponent<CRMConversationMessage> provideConversationComponentWrapper(
      CRMConversationModule instance,
      ComponentViewModel<CRMConversationMessage, MessageCollectionFilter, Message, PathModel<ParcelableTuple2<UUID, Boolean>, HashMap<String, String>>, ParcelableTuple2<UUID, Boolean>> listComponent,
      ConversationCollectionStorage storage) {
    // Returns the module's wrapper after a null check that throws NullPointerException on null.
    return Preconditions.checkNotNullFromProvides(instance.provideConversationComponentWrapper(listComponent, storage));
  }
}
