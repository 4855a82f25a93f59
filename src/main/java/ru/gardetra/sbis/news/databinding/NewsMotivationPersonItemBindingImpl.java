/*
 * Fills a person row's three text views from a MotivationPersonItem. The setter stores the item
 * and marks a dirty bit. executeBindings later copies the name, position and note from the item's
 * model onto the views. The constructor sorts the inflated views into slots, passes the three text
 * views to the parent class and requests a first full pass. mDirtyFlags is the only state the
 * methods share, and each read or write of it happens while holding the lock on this binding.
 */
package ru.gardetra.sbis.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.gardetra.sbis.news.BR;
import ru.gardetra.sbis.news.R;

/**
 * generated: One recipient of a motivation: name, position and note.
 */
public class NewsMotivationPersonItemBindingImpl extends NewsMotivationPersonItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings fills: slots 1 to 3 receive the
        // name, position and note views, and slot 0 receives the root layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.news_motivation_person_name, 1);
        sViewsWithIds.put(R.id.news_motivation_person_position, 2);
        sViewsWithIds.put(R.id.news_motivation_person_note, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NewsMotivationPersonItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private NewsMotivationPersonItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first pass. Until a view model is set, that pass gives every text view null
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 belongs to the view model. Bit 0x2 is set only here, so a full invalidate
            // still leaves a nonzero flag when no variable changed.
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any other id, which tells the caller the variable is not in this
        // layout. A value of the wrong type fails the cast with ClassCastException; null passes
        // the cast.
        boolean variableSet = true;
        if (BR.ViewModel == variableId) {
            setViewModel((ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationPersonItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationPersonItem viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // The bit is set before the rebind request, so the pass that runs next sees a nonzero
            // flag and rewrites the texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setter that runs during
            // the pass sets its bit for the next pass rather than losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationPersonItem viewModel = mViewModel;
        if (dirtyFlags != 0) {
            // Any dirty bit rewrites all three texts. A null view model or a null model gives null
            // on every view; for example, setViewModel(null) followed by a pass clears name,
            // position and note.
            ru.gardetra.sbis.news.ui.newscard.adapter.viewmodel.motivation.MotivationPersonData model = viewModel != null ? viewModel.getModel() : null;
            newsMotivationPersonName.setText(model != null ? model.getName() : null);
            newsMotivationPersonPosition.setText(model != null ? model.getPosition() : null);
            newsMotivationPersonNote.setText(model != null ? model.getNote() : null);
        }
    }

    /**
     * The all-ones initializer runs after the parent constructor returns, and invalidateAll in
     * this class's constructor then replaces it with 0x3.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
