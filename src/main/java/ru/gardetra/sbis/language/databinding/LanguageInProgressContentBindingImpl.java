/*
 * Fills the in-progress layout from a LanguageMessage, copying its title into the title TextView
 * and its message text into the description TextView. The constructor collects the root's views
 * into a four-slot array, clears their tags and calls invalidateAll so the first pass always runs.
 * setMessage and invalidateAll set bits in mDirtyFlags under the binding's own lock and request a
 * rebind. executeBindings later takes those bits and resets them under the same lock, then writes
 * both texts if any bit was set. Bit 0x1 marks a new message and bit 0x2 a full invalidation.
 */
package ru.gardetra.sbis.language.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ru.gardetra.sbis.language.BR;
import ru.gardetra.sbis.language.R;
import ru.gardetra.sbis.toolbox_decl.language.LanguageMessage;

public class LanguageInProgressContentBindingImpl extends LanguageInProgressContentBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the image is found by resource id, at slot 3; the container, title and description
        // occupy slots 0, 1 and 2, as the casts in the private constructor show.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.language_in_progress_image, 3);
    }

    public LanguageInProgressContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, one for each view the layout binds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LanguageInProgressContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (AppCompatImageView) bindings[3]
            , (TextView) bindings[1]
            );
        // The image is skipped here because it was mapped by id rather than by tag.
        this.languageInProgressContainer.setTag(null);
        this.languageInProgressDescription.setTag(null);
        this.languageInProgressTitle.setTag(null);
        // Links the root view to this binding so a later bind call on that view finds this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending 0x1; 0x2 alone still passes the
                // 0x3 mask in executeBindings, so both texts are rewritten.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example after setMessage and before executeBindings
            // runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.message is accepted; any other id returns false, and a non-LanguageMessage value
        // makes the cast throw ClassCastException.
        if (BR.message == variableId) {
            setMessage((LanguageMessage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable LanguageMessage Message) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself that the message property changed.
        notifyPropertyChanged(BR.message);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them in one locked step means a setMessage arriving
        // mid-pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LanguageMessage Message = mMessage;
        String messageMessage = null;
        String messageTitle = null;
        // The mask covers both bits: after setMessage the flags are 0x1 and 0x1 & 0x3 is 1, so the
        // block runs.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null message leaves both strings null, so both TextViews are cleared rather than
            // keeping old text.
            if (Message != null) {
                // read message.message
                messageMessage = Message.getMessage();
                // read message.title
                messageTitle = Message.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.languageInProgressDescription, messageMessage);
            TextViewBindingAdapter.setText(this.languageInProgressTitle, messageTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
