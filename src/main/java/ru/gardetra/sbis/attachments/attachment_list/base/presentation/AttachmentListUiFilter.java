/*
 * Holds the screen's filter state: the catalog whose attachments are shown and the applied filter
 * params. It converts that state into the controller's AttachmentFilter. queryBuilder copies both
 * current references into a Builder. build then maps a document to its id and optional cloud
 * object, and a folder to its disk uuid. Either field may still be null when build runs, and each
 * null is skipped.
 */
package ru.gardetra.sbis.attachments.attachment_list.base.presentation;

import java.util.ArrayList;
import java.util.Collections;

import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParams;
import ru.gardetra.sbis.attachments.decl.attachment_list.data.AppliedFilterParamsKt;
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CatalogParams;
import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudDataSource;
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams;
import ru.gardetra.sbis.attachments.decl.attachment_list.data.FolderParams;
import ru.gardetra.sbis.attachments.generated.AttachmentFilter;
import ru.gardetra.sbis.mvp.interactor.crudinterface.filter.ListFilter;

/**
 * Фильтр экрана списка вложений: каталог, вложения которого показываются, и применённые фильтры.
 * Параметры каталога до {@link #setCatalogParams} не заданы ({@link #isCatalogParamsExists()}).
 */
public class AttachmentListUiFilter extends ListFilter {

    private CatalogParams catalogParams;
    private AppliedFilterParams appliedFilterParams;

    public CatalogParams getCatalogParams() {
        return catalogParams;
    }

    public void setCatalogParams(CatalogParams catalogParams) {
        this.catalogParams = catalogParams;
    }

    public AppliedFilterParams getAppliedFilterParams() {
        return appliedFilterParams;
    }

    public void setAppliedFilterParams(AppliedFilterParams appliedFilterParams) {
        this.appliedFilterParams = appliedFilterParams;
    }

    public boolean isCatalogParamsExists() {
        return catalogParams != null;
    }

    /**
     * The builder keeps the references it was given, so later setter calls do not change a builder
     * that already exists.
     */
    @Override
    public Builder queryBuilder() {
        return new Builder(catalogParams, appliedFilterParams);
    }

    /**
     * Фильтр контроллера вложений: вложения документа (и его облачного объекта) или папки.
     */
    public static class Builder extends ListFilter.Builder<AttachmentFilter, Builder> {

        private final CatalogParams catalogParams;
        private final AppliedFilterParams appliedFilterParams;

        Builder(CatalogParams catalogParams, AppliedFilterParams appliedFilterParams) {
            this.catalogParams = catalogParams;
            this.appliedFilterParams = appliedFilterParams;
        }

        @Override
        public AttachmentFilter build() {
            AttachmentFilter filter = new AttachmentFilter();
            // Without catalog params, the filter gets no object name, catalog or folder. Only the
            // additional parameters can still be filled.
            if (catalogParams != null) {
                filter.setObjectName(catalogParams.getBlObjectName());
            }
            if (catalogParams instanceof DocumentParams) {
                DocumentParams document = (DocumentParams) catalogParams;
                // singletonList is immutable. Copying it into an ArrayList gives the filter a
                // modifiable list that holds the one document id.
                filter.setCatalogIds(new ArrayList<>(Collections.singletonList(document.getId())));
                CloudDataSource cloudDataSource = document.getCloudDataSource();
                if (cloudDataSource != null) {
                    // The cloud source id is sent in its string form. A document without a cloud
                    // source leaves cloudObjectId unset.
                    filter.setCloudObjectId(cloudDataSource.getId().toString());
                }
            } else if (catalogParams instanceof FolderParams) {
                // For a folder, only the disk uuid part of its id is sent. Catalog params of any
                // other type set just the object name.
                filter.setFolderId(((FolderParams) catalogParams).getId().getDiskUuid());
            }
            if (appliedFilterParams != null) {
                filter.setAdditionalParameters(AppliedFilterParamsKt.toControllerAdditionalParameters(appliedFilterParams));
            }
            return filter;
        }
    }
}
