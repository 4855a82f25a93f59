/*
 * Shows the items of a RecyclerView adapter as children of a LinearLayout, creating and binding a
 * new view holder for every item with no recycling. An observer registered in setAdapter passes
 * adapter notifications through the static dispatch methods. A whole-data change, a removal or a
 * move rebuilds every child, a range change rebinds holders in place, and an insertion adds new
 * children. Holders are kept in a sparse array keyed by position, which is cleared on release and
 * on rebuild. With the focusable_item attribute set, the index of the focused child is saved with
 * the instance state, and focus and the soft keyboard are requested again when that child is
 * rebuilt.
 */
package ru.gardetra.sbis.news.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ru.gardetra.sbis.news.R;

/**
 *
 * Представление для отображения группы элементов с использованием адаптера. Реализует подход по аналогии с представлением в RecyclerView, но не поддерживает
 * переиспользуемость.
 *
 *
 */
public class DataLinearLayout extends LinearLayout {

    /**
     * Restored state waiting for the child at its lastFocusedPosition to be added; it is set to
     * null once that child gets focus, so focus is restored at most once.
     */
    private SavedState mPendingSavedState;
    /**
     * Read from the focusable_item attribute; it stays false with the one-argument constructor,
     * which turns off saving and restoring focus.
     */
    private boolean mFocusableItem;

    private RecyclerView.Adapter mAdapter;
    /**
     * Lets release unregister the observer only when setAdapter registered it.
     */
    private boolean mObserverRegistered;
    /**
     * Holders keyed by adapter position; insertToSparseArray shifts keys up on insertion, while
     * removals and moves rebuild the whole array through reloadContent.
     */
    private final SparseArray<RecyclerView.ViewHolder> mHolderArray = new SparseArray<>();

    /**
     * Removals and moves are handled like onChanged, with a full reload, since neither children
     * nor holders are shifted down for them.
     */
    private final RecyclerView.AdapterDataObserver mAdapterDataObserver = new RecyclerView.AdapterDataObserver() {

        @Override
        public void onChanged() {
            super.onChanged();
            dispatchDataChanged(DataLinearLayout.this);
        }

        @Override
        public void onItemRangeChanged(final int positionStart, final int itemCount) {
            super.onItemRangeChanged(positionStart, itemCount);

            dispatchItemChanged(DataLinearLayout.this, positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(final int positionStart, final int itemCount) {
            super.onItemRangeInserted(positionStart, itemCount);

            dispatchItemInserted(DataLinearLayout.this, positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(final int positionStart, final int itemCount) {
            super.onItemRangeRemoved(positionStart, itemCount);

            dispatchDataChanged(DataLinearLayout.this);
        }

        @Override
        public void onItemRangeMoved(final int fromPosition, final int toPosition, final int itemCount) {
            super.onItemRangeMoved(fromPosition, toPosition, itemCount);

            dispatchDataChanged(DataLinearLayout.this);
        }
    };

    public DataLinearLayout(final Context context) {
        super(context);
    }

    public DataLinearLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        initAttrs(attrs);
    }

    public DataLinearLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttrs(attrs);
    }

    public DataLinearLayout(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initAttrs(attrs);
    }

    /**
     * The previous adapter is released first so its observer is gone before the new one registers;
     * a null adapter leaves the layout empty, because reloadContent removes all children and
     * returns early.
     */
    public void setAdapter(final RecyclerView.Adapter adapter) {
        release();
        this.mAdapter = adapter;

        if (adapter != null) {
            adapter.registerAdapterDataObserver(mAdapterDataObserver);
            mObserverRegistered = true;
        }

        reloadContent();
    }

    @Nullable
    public RecyclerView.Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * After detaching, the observer stays unregistered until setAdapter is called again, so
     * adapter changes in the meantime do not reach the children.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }

    @Override
    public void onRestoreInstanceState(final Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        // Kept rather than applied at once because the children may not exist yet; addViewInternal
        // applies it when the matching child is built.
        mPendingSavedState = (SavedState) state;
        super.onRestoreInstanceState(mPendingSavedState.getSuperState());
    }

    @Override
    public Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());

        // Without focusable_item, lastFocusedPosition stays -1, which matches no child index.
        if (!mFocusableItem) return state;

        // Saves the first child whose subtree holds focus, e.g. 2 when a field inside the third
        // child is focused.
        for (int i = 0; i < getChildCount(); ++i) {
            final View child = getChildAt(i);
            if (child.findFocus() != null) {
                state.lastFocusedPosition = i;
                break;
            }
        }

        return state;
    }

    /**
     * Does nothing when no adapter is set, and never removes child views.
     */
    public void release() {
        if (mAdapter != null) {
            if (mObserverRegistered) {
                mAdapter.unregisterAdapterDataObserver(mAdapterDataObserver);
                mObserverRegistered = false;
            }
            mHolderArray.clear();
        }
    }

    /**
     * Default style attribute and resource are passed as 0, so only values from the given
     * attributes and theme are read.
     */
    private void initAttrs(AttributeSet attrs) {
        final Resources.Theme theme = getContext().getTheme();
        final TypedArray array = theme.obtainStyledAttributes(attrs, R.styleable.DataLinearLayout, 0, 0);

        mFocusableItem = array.getBoolean(R.styleable.DataLinearLayout_focusable_item, false);

        array.recycle();
    }

    public static void dispatchDataChanged(final DataLinearLayout layout) {
        layout.reloadContent();
    }

    public static void dispatchItemChanged(final DataLinearLayout layout, final int positionStart, final int itemCount) {
        layout.updateItem(positionStart, itemCount);
    }

    public static void dispatchItemInserted(final DataLinearLayout layout, final int positionStart, final int itemCount) {
        layout.insertItem(positionStart, itemCount);
    }

    /**
     * Builds children in order, e.g. an adapter with 3 items yields children 0, 1 and 2.
     */
    private void reloadContent() {
        removeAllViews();
        mHolderArray.clear();

        if (mAdapter == null) {
            return;
        }

        final int itemCount = mAdapter.getItemCount();

        for (int i = 0; i < itemCount; ++i) {
            addViewInternal(i);
        }
    }

    private void updateItem(int positionStart, int itemCount) {
        for (int i = 0; i < itemCount; ++i) {
            updateViewInternal(positionStart + i);
        }
    }

    /**
     * Adds positions in ascending order, so inserting 2 items at position 1 into [A, B] gives [A,
     * X, Y, B].
     */
    private void insertItem(int positionStart, int itemCount) {
        for (int i = 0; i < itemCount; ++i) {
            addViewInternal(positionStart + i);
        }
    }

    /**
     * Creates a holder of the item's view type, binds it, and inserts its view at the index;
     * addView with an index shifts later children, matching the shift done in the sparse array.
     */
    private void addViewInternal(final int index){
        final int number = mAdapter.getItemViewType(index);
        final RecyclerView.ViewHolder holder = mAdapter.createViewHolder(this, number);

        mAdapter.bindViewHolder(holder, index);
        insertToSparseArray(index, holder);

        addView(holder.itemView, index);

        // Focus is restored only with focusable_item set and state still pending.
        if (!mFocusableItem || mPendingSavedState == null) return;

        if (index == mPendingSavedState.lastFocusedPosition) {
            mPendingSavedState = null;

            // Passing false takes the showSoftInput branch for this view.
            requestFocusInternal(holder.itemView, false);
        }
    }

    /**
     * Rebinds the holder stored for the position in place, then asks the existing child to lay out
     * again because its content size may have changed.
     */
    private void updateViewInternal(final int index) {
        RecyclerView.ViewHolder holder = mHolderArray.get(index);

        if (holder == null) {
            final int number = mAdapter.getItemViewType(index);
            holder = mAdapter.createViewHolder(this, number);
        }

        mAdapter.bindViewHolder(holder, index);

        final View child = getChildAt(index);

        if (child != null) {
            child.requestLayout();
        }
    }

    /**
     * Walks from the top key down so each entry is copied before it is overwritten; e.g. keys 0..2
     * with index 1 move 2 to 3, then 1 to 2, then the new holder goes to 1. It relies on keys 0 to
     * size-1 being present.
     */
    private void insertToSparseArray(final int index, final RecyclerView.ViewHolder holder) {
        for (int i = mHolderArray.size(); i > index; --i) {
            mHolderArray.put(i, mHolderArray.get(i - 1));
        }

        mHolderArray.put(index, holder);
    }

    /**
     * In fullscreen mode the keyboard is toggled only when the input method is not already
     * accepting text; otherwise it is asked to show for this view.
     */
    private void requestFocusInternal(final View view, final boolean isViewInFullscreenMode) {
        view.requestFocus();

        final InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);

        if (isViewInFullscreenMode) {
            if (!imm.isAcceptingText()) {
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
            }
        } else {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Adds the focused child index to the parent state; -1 means no child had focus, and
     * writeToParcel writes the int after the parent state, the same order the Parcel constructor
     * reads it.
     */
    public static class SavedState extends BaseSavedState {
        int lastFocusedPosition = -1;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            lastFocusedPosition = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(lastFocusedPosition);
        }

        public static final ClassLoaderCreator<SavedState> CREATOR = new ClassLoaderCreator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel parcel, ClassLoader loader) {
                return new SavedState(parcel);
            }

            @Override
            public SavedState createFromParcel(Parcel parcel) {
                // Delegates with a null loader, which the private constructor does not use.
                return createFromParcel(parcel, null);
            }

            @Override
            public SavedState[] newArray(int i) {
                return new SavedState[i];
            }
        };
    }
}
