package ru.gardetra.sbis.base_components.adapter.universal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.gardetra.sbis.base_components.R;
import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder;

/**
 * Адаптер универсального списка с двусторонней пагинацией: перед элементами может стоять индикатор загрузки
 * более новых элементов, после них - индикатор загрузки более старых и пустой отступ внизу списка.
 * Служебные строки включаются флагами {@link #mShowOlderLoadingProgress}, {@link #mShowNewerLoadingProgress} и
 * {@link #mWithBottomEmptyHolder}; холдеры элементов создают наследники, передавая служебные типы в super.
 *
 * @param <T> тип элемента
 */
public abstract class UniversalTwoWayPaginationAdapter<T extends UniversalBindingItem>
        extends UniversalBindingAdapter<T, AbstractViewHolder<T>> {

    protected static final int VIEW_TYPE_NEWER_PROGRESS = -1001;
    protected static final int VIEW_TYPE_OLDER_PROGRESS = -1002;
    protected static final int VIEW_TYPE_BOTTOM_EMPTY_HOLDER = -1003;

    /** Показывать ли загрузку более старых элементов. */
    protected boolean mShowOlderLoadingProgress = true;
    /** Показывать ли загрузку более новых элементов. */
    protected boolean mShowNewerLoadingProgress = true;
    /** Добавлять ли пустой отступ в конец списка. */
    protected boolean mWithBottomEmptyHolder = true;

    private boolean mOlderProgressVisible;
    private boolean mNewerProgressVisible;
    /** Позиция первого элемента во всём списке. */
    private int mOffset;

    /** Показать элементы {@code content}; {@code offset} - позиция первого из них во всём списке. */
    public void setData(@Nullable List<T> content, int offset) {
        mOffset = offset;
        mContent = content == null ? new ArrayList<>() : new ArrayList<>(content);
        notifyDataSetChanged();
    }

    /** Позиция первого элемента во всём списке. */
    public int getOffset() {
        return mOffset;
    }

    /** Показать или скрыть загрузку более старых элементов в конце списка. */
    public void showOlderLoadingProgress(boolean show) {
        if (!mShowOlderLoadingProgress || mOlderProgressVisible == show) {
            return;
        }
        mOlderProgressVisible = show;
        int position = getNewerRowCount() + mContent.size();
        if (show) {
            notifyItemInserted(position);
        } else {
            notifyItemRemoved(position);
        }
    }

    /** Показать или скрыть загрузку более новых элементов в начале списка. */
    public void showNewerLoadingProgress(boolean show) {
        if (!mShowNewerLoadingProgress || mNewerProgressVisible == show) {
            return;
        }
        mNewerProgressVisible = show;
        if (show) {
            notifyItemInserted(0);
        } else {
            notifyItemRemoved(0);
        }
    }

    /** Элементы с позиции {@code position} (среди элементов) в числе {@code count} изменились. */
    public void notifyContentItemsChanged(int position, int count) {
        notifyItemRangeChanged(position + getNewerRowCount(), count);
    }

    @Nullable
    @Override
    public T getItem(int position) {
        return super.getItem(position - getNewerRowCount());
    }

    @Override
    public int getItemCount() {
        return getNewerRowCount() + mContent.size() + (mOlderProgressVisible ? 1 : 0) + (mWithBottomEmptyHolder ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        int contentPosition = position - getNewerRowCount();
        if (contentPosition < 0) {
            return VIEW_TYPE_NEWER_PROGRESS;
        }
        if (contentPosition < mContent.size()) {
            return super.getItemViewType(position);
        }
        if (contentPosition == mContent.size() && mOlderProgressVisible) {
            return VIEW_TYPE_OLDER_PROGRESS;
        }
        return VIEW_TYPE_BOTTOM_EMPTY_HOLDER;
    }

    @NonNull
    @Override
    public AbstractViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_NEWER_PROGRESS:
            case VIEW_TYPE_OLDER_PROGRESS:
                return new AbstractViewHolder<>(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.base_components_progress_list_item, parent, false));
            case VIEW_TYPE_BOTTOM_EMPTY_HOLDER:
                View space = new View(parent.getContext());
                space.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        parent.getResources().getDimensionPixelSize(R.dimen.base_components_pagination_bottom_empty_holder_height)));
                return new AbstractViewHolder<>(space);
            default:
                throw new IllegalArgumentException("Unsupported view type " + viewType);
        }
    }

    private int getNewerRowCount() {
        return mNewerProgressVisible ? 1 : 0;
    }
}
