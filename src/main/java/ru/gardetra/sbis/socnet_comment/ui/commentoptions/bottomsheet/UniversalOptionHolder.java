/*
 * Wraps one option row's data binding and fills it from the option. bind reads the option's map of
 * variable ids to values, sets each entry on the binding, and then forces the bindings to run. A
 * click listener, if one is given, reports the holder's adapter position at the time of the click
 * rather than the position it was bound at.
 */
package ru.gardetra.sbis.socnet_comment.ui.commentoptions.bottomsheet;

import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ru.gardetra.sbis.modalwindows.bottomsheet.OnOptionClickListener;

/**
 * Переиспользуемый холдер, хранящий ссылку на биндинг {@link ViewDataBinding} с разметкой контрола.
 */
public class UniversalOptionHolder<T extends UniversalBottomSheetOption> extends RecyclerView.ViewHolder {

    @NonNull
    protected final ViewDataBinding mBinding;

    public UniversalOptionHolder(@NonNull final ViewDataBinding binding,
                                 @Nullable final OnOptionClickListener onOptionClickListener) {
        super(binding.getRoot());
        mBinding = binding;
        if (onOptionClickListener != null) {
            itemView.setOnClickListener(v -> onOptionClickListener.onOptionClick(getAdapterPosition()));
        }
    }

    public void bind(@NonNull final T option) {
        final SparseArray<Object> viewModels = option.getBindingVariables();
        setBindingVariables(viewModels);
        // Applies the new values now rather than on the next frame, so the row is not drawn with
        // stale data.
        mBinding.executePendingBindings();
    }

    /**
     * The cast is unchecked, so the caller must ask for the binding class that was actually
     * inflated. Otherwise a ClassCastException is thrown where the result is used.
     */
    @SuppressWarnings("unchecked")
    public <B> B getBinding() {
        return (B) mBinding;
    }

    /**
     * Метод для задания переменных для подстановки в разметку
     */
    public void setBindingVariables(@NonNull final SparseArray<Object> viewModels) {
        // Each key is a binding variable id. An empty map sets nothing.
        for (int i = 0; i < viewModels.size(); i++) {
            final int key = viewModels.keyAt(i);
            Object value = viewModels.get(key);
            mBinding.setVariable(key, value);
        }
    }
}
