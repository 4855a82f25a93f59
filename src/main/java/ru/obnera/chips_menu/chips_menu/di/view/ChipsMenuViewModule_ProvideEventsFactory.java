/*
 * A factory for the subject that carries EventType values, which the module builds without inputs.
 * The binding is declared in ChipsMenuViewScope.
 */
package ru.obnera.chips_menu.chips_menu.di.view;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import io.reactivex.subjects.Subject;
import ru.obnera.chips_menu.chips_menu.domain.command.EventType;

@ScopeMetadata("ru.obnera.chips_menu.chips_menu.di.view.ChipsMenuViewScope")
@QualifierMetadata
@DaggerGenerated
public final class ChipsMenuViewModule_ProvideEventsFactory implements Factory<Subject<EventType>> {
  public final ChipsMenuViewModule module;

  public ChipsMenuViewModule_ProvideEventsFactory(ChipsMenuViewModule module) {
    this.module = module;
  }

  @Override
  public Subject<EventType> get() {
    // get() asks the module each time, so this factory by itself does not reuse one subject.
    return provideEvents(module);
  }

  public static ChipsMenuViewModule_ProvideEventsFactory create(ChipsMenuViewModule module) {
    return new ChipsMenuViewModule_ProvideEventsFactory(module);
  }

  public static Subject<EventType> provideEvents(ChipsMenuViewModule instance) {
    // A null subject from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.provideEvents());
  }
}
