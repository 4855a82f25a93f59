package ru.gardetra.sbis.base_components.adapter.universal;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder;

/**
 * Адаптер универсального списка: тип представления задаёт сам элемент.
 *
 * @param <T>  тип элемента
 * @param <VH> тип холдера
 */
public abstract class UniversalBindingAdapter<T extends UniversalBindingItem, VH extends AbstractViewHolder<? extends T>>
        extends RecyclerView.Adapter<VH> {

    @NonNull
    protected List<T> mContent = new ArrayList<>();

    /**
     * Заменить содержимое и оповестить список целиком.
     */
    public void setContent(@Nullable List<T> content) {
        setContent(content, true);
    }

    /**
     * Заменить содержимое.
     *
     * @param notifyDataSetChanged оповестить ли список целиком
     */
    public void setContent(@Nullable List<T> content, boolean notifyDataSetChanged) {
        List<T> newContent = content == null ? new ArrayList<>() : new ArrayList<>(content);
        // The callback compares against the content still shown, so it is made before the swap.
        DiffUtil.Callback diffCallback = notifyDataSetChanged ? createDiffUtilCallback(newContent) : null;
        DiffUtil.DiffResult diff = diffCallback != null ? DiffUtil.calculateDiff(diffCallback) : null;
        mContent = newContent;
        if (diff != null) {
            diff.dispatchUpdatesTo(this);
        } else if (notifyDataSetChanged) {
            notifyDataSetChanged();
        }
    }

    /**
     * Сравнение текущего содержимого с новым {@code newItems}, чтобы оповестить список только об изменившихся
     * элементах; null - оповещать список целиком.
     */
    @Nullable
    protected DiffUtil.Callback createDiffUtilCallback(@NonNull List<T> newItems) {
        return null;
    }

    @NonNull
    public List<T> getContent() {
        return mContent;
    }

    @Nullable
    public T getItem(int position) {
        return position >= 0 && position < mContent.size() ? mContent.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return mContent.size();
    }

    @Override
    public int getItemViewType(int position) {
        T item = getItem(position);
        return item != null ? item.getViewType() : 0;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        ((AbstractViewHolder<T>) holder).bind(getItem(position));
    }

    @Override
    public void onViewRecycled(@NonNull VH holder) {
        super.onViewRecycled(holder);
        holder.recycle();
    }

    /**
     * Создать привязку разметки {@code layoutId} в {@code parent}.
     */
    @NonNull
    protected ViewDataBinding createBinding(@LayoutRes int layoutId, @NonNull ViewGroup parent) {
        return DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
    }
}
