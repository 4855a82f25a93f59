/*
 * Supplies the CommentListUiFilter by calling the module's provideFilter. The filter is mutable.
 * Its query builder fails with "The comment list has no document" unless documentUuid has been
 * set, so code that receives the filter from here must fill in the document before requesting
 * pages.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentlist.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import ru.gardetra.sbis.socnet_comment.ui.commentlist.CommentListUiFilter;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("ru.gardetra.sbis.socnet_comment.ui.commentlist.di.CommentListScope")
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class CommentListModule_ProvideFilterFactory implements Factory<CommentListUiFilter> {
  private final CommentListModule module;

  public CommentListModule_ProvideFilterFactory(CommentListModule module) {
    this.module = module;
  }

  @Override
  public CommentListUiFilter get() {
    return provideFilter(module);
  }

  public static CommentListModule_ProvideFilterFactory create(CommentListModule module) {
    return new CommentListModule_ProvideFilterFactory(module);
  }

  public static CommentListUiFilter provideFilter(CommentListModule instance) {
    // A null from the module fails here with NullPointerException instead of later, while the list
    // is loading.
    return Preconditions.checkNotNullFromProvides(instance.provideFilter());
  }
}
