/*
 * Merges OpenLinkController.Provider and WebViewFeature into one dependency type, adding no
 * members of its own.
 */
package ru.gardetra.sbis.richtext.contract;

import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController;
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature;

public interface DecoratedLinkOpenDependency extends OpenLinkController.Provider, WebViewFeature {}
