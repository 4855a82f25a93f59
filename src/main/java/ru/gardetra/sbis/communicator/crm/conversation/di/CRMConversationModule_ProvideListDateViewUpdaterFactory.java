/*
 * Dagger factory for the ListDateViewUpdater at conversation scope. get() takes a
 * DateTimeWithTodayStandard formatter from its provider and passes it through the static method of
 * the same name to the module's provideListDateViewUpdater. The result is checked for null, and
 * this class caches nothing.
 */
package ru.gardetra.sbis.communicator.crm.conversation.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import javax.inject.Provider;
import ru.gardetra.sbis.design.list_header.ListDateViewUpdater;
import ru.gardetra.sbis.design.list_header.format.ListDateFormatter;

@ScopeMetadata("ru.gardetra.sbis.communicator.crm.conversation.di.CRMConversationScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CRMConversationModule_ProvideListDateViewUpdaterFactory implements Factory<ListDateViewUpdater> {
  private final CRMConversationModule module;

  private final Provider<ListDateFormatter.DateTimeWithTodayStandard> formatterProvider;

  public CRMConversationModule_ProvideListDateViewUpdaterFactory(CRMConversationModule module,
      Provider<ListDateFormatter.DateTimeWithTodayStandard> formatterProvider) {
    this.module = module;
    this.formatterProvider = formatterProvider;
  }

  @Override
  public ListDateViewUpdater get() {
    return provideListDateViewUpdater(module, formatterProvider.get());
  }

  public static CRMConversationModule_ProvideListDateViewUpdaterFactory create(CRMConversationModule module,
      Provider<ListDateFormatter.DateTimeWithTodayStandard> formatterProvider) {
    return new CRMConversationModule_ProvideListDateViewUpdaterFactory(module, formatterProvider);
  }

  public static ListDateViewUpdater provideListDateViewUpdater(CRMConversationModule instance,
      ListDateFormatter.DateTimeWithTodayStandard formatter) {
    // The updater gets the DateTimeWithTodayStandard variant, not the DateTimeWithToday or
    // DateTimeWithTodayCellsWithTime formatters the singleton component also exposes; a null from
    // the module throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideListDateViewUpdater(formatter));
  }
}
