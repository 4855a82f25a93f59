/*
 * Immutable value for one editor action on a TextView, holding the view, the action id and an
 * optional key event. The constructor rejects a null view, and equals and hashCode cover all three
 * fields, so events compare by content rather than by identity.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent;

public final class TextViewEditorActionValue extends TextViewEditorActionEvent {
    public final int actionId;
    public final KeyEvent keyEvent;
    public final TextView view;

    /**
     * Only the view is required; keyEvent may be null, which equals and hashCode both handle.
     */
    public TextViewEditorActionValue(TextView view, int actionId, KeyEvent keyEvent) {
        if (view != null) {
            this.view = view;
            this.actionId = actionId;
            this.keyEvent = keyEvent;
            return;
        }
        throw new NullPointerException("Null view");
    }

    @Override // com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent
    public TextView view() {
        return this.view;
    }

    @Override // com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent
    public int actionId() {
        return this.actionId;
    }

    @Override // com.jakewharton.rxbinding2.widget.TextViewEditorActionEvent
    public KeyEvent keyEvent() {
        return this.keyEvent;
    }

    @Override
    public String toString() {
        return "TextViewEditorActionEvent{view=" + this.view + ", actionId=" + this.actionId + ", keyEvent=" + this.keyEvent + "}";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Matches any TextViewEditorActionEvent by comparing view, then actionId, then keyEvent,
        // and two null key events count as equal.
        if (obj instanceof TextViewEditorActionEvent) {
            TextViewEditorActionEvent textViewEditorActionEvent = (TextViewEditorActionEvent) obj;
            if (this.view.equals(textViewEditorActionEvent.view()) && this.actionId == textViewEditorActionEvent.actionId()) {
                KeyEvent keyEvent = this.keyEvent;
                if (keyEvent == null) {
                    if (textViewEditorActionEvent.keyEvent() == null) {
                        return true;
                    }
                } else if (keyEvent.equals(textViewEditorActionEvent.keyEvent())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The hash starts from the view's hash XOR 1000003, multiplies by 1000003, XORs in
        // actionId and multiplies again, then XORs in the key event's hash, or 0 when there is
        // none; int overflow simply wraps.
        int hashCode = (((this.view.hashCode() ^ 1000003) * 1000003) ^ this.actionId) * 1000003;
        KeyEvent keyEvent = this.keyEvent;
        return hashCode ^ (keyEvent == null ? 0 : keyEvent.hashCode());
    }
}
