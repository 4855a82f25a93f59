/*
 * Holds one page of list items, whether more items follow, optional string metadata from the
 * response and a flag that the whole result came from cache. Every constructor leads to the
 * four-argument one. It swaps a null list for an empty ArrayList, so getDataList and isEmpty never
 * see null. The shorter constructors leave metadata null and fullyCached false.
 */
package ru.gardetra.sbis.mvp.data.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Страница списка: элементы, есть ли ещё страницы, метаданные ответа и признак полностью
 * закэшированного результата.
 *
 * @param <T> тип элемента
 */
public class PagedListResult<T> {

    @NonNull
    private final List<T> mDataList;
    private final boolean mHaveMore;
    @Nullable
    private final HashMap<String, String> mMetadata;
    private final boolean mFullyCached;

    /**
     * An empty page with haveMore false.
     */
    public PagedListResult() {
        this(new ArrayList<>(), false);
    }

    public PagedListResult(@Nullable List<T> dataList, boolean haveMore) {
        this(dataList, null, haveMore, false);
    }

    public PagedListResult(@Nullable List<T> dataList, boolean haveMore, @Nullable HashMap<String, String> metadata) {
        this(dataList, metadata, haveMore, false);
    }

    public PagedListResult(@Nullable List<T> dataList, @Nullable HashMap<String, String> metadata,
                           boolean haveMore, boolean fullyCached) {
        // A non-null list is kept as given, not copied, so later changes by the caller show
        // through getDataList.
        mDataList = dataList == null ? new ArrayList<>() : dataList;
        mHaveMore = haveMore;
        mMetadata = metadata;
        mFullyCached = fullyCached;
    }

    @NonNull
    public List<T> getDataList() {
        return mDataList;
    }

    /**
     * hasMore and getHaveMore return the same flag.
     */
    public boolean hasMore() {
        return mHaveMore;
    }

    public boolean getHaveMore() {
        return mHaveMore;
    }

    @Nullable
    public HashMap<String, String> getMetadata() {
        return mMetadata;
    }

    public boolean isFullyCached() {
        return mFullyCached;
    }

    public boolean isEmpty() {
        return mDataList.isEmpty();
    }
}
