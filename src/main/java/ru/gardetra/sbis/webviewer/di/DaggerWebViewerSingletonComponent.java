/*
 * Builds the web viewer singleton component. The static factory() returns a Factory, and its
 * create method checks the WebViewerDependency and wraps it in a new component that returns that
 * same object from getDependency. Nothing else is stored, so each create call gives a separate
 * component around the dependency it was given.
 */
package ru.gardetra.sbis.webviewer.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Preconditions;

import ru.gardetra.sbis.webviewer.contract.WebViewerDependency;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerWebViewerSingletonComponent {
  private DaggerWebViewerSingletonComponent() {
  }

  public static WebViewerSingletonComponent.Factory factory() {
    return new Factory();
  }

  public static final class Factory implements WebViewerSingletonComponent.Factory {
    private Factory() {
    }

    @Override
    public WebViewerSingletonComponent create(WebViewerDependency dependency) {
      // Null fails here with NullPointerException, so getDependency never returns null.
      Preconditions.checkNotNull(dependency);
      return new WebViewerSingletonComponentImpl(dependency);
    }
  }

  public static final class WebViewerSingletonComponentImpl implements WebViewerSingletonComponent {
    private final WebViewerDependency dependency;

    private final WebViewerSingletonComponentImpl webViewerSingletonComponentImpl = this;

    private WebViewerSingletonComponentImpl(WebViewerDependency dependencyParam) {

      this.dependency = dependencyParam;
    }

    @Override
    public WebViewerDependency getDependency() {
      return dependency;
    }
  }
}
