package ru.gardetra.sbis.info_decl.news.ui;

import ru.gardetra.sbis.plugin_struct.feature.Feature;

/**
 * Поставщик контейнера, в котором экраны новостей открываются в иерархии главной активности.
 */
public interface NewsHierarchyContainerIdProvider extends Feature {

    /** Идентификатор контейнера для фрагментов. */
    int getContainerFrameId();
}
