/*
 * Turns a TextView's text changes into an observable stream of TextViewTextChangeEvent.
 * getInitialValue supplies the current text as an event with zero start, before and count.
 * subscribeListener creates one Listener per subscriber, hands it to the observer as its
 * disposable, and only then registers it as a TextWatcher. Each Listener forwards onTextChanged
 * calls until it is disposed, and disposing removes it from the view.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.widget.TextViewTextChangeEvent;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

public final class TextViewInitialValueObservable extends InitialValueObservable<TextViewTextChangeEvent> {
  public final TextView textView;

  public TextViewInitialValueObservable(TextView textView) {
    this.textView = textView;
  }

  @Override public TextViewTextChangeEvent getInitialValue() {
    return TextViewTextChangeEvent.create(textView, textView.getText(), 0, 0, 0);
  }

  @Override public void subscribeListener(Observer<? super TextViewTextChangeEvent> observer) {
    Listener listener = new Listener(textView, observer);
    // onSubscribe comes before registration, so the observer holds its disposable before any
    // change event can arrive.
    observer.onSubscribe(listener);
    textView.addTextChangedListener(listener);
  }

  public static final class Listener extends MainThreadDisposable implements TextWatcher {
    public final TextView view;
    public final Observer<? super TextViewTextChangeEvent> observer;

    public Listener(TextView view, Observer<? super TextViewTextChangeEvent> observer) {
      this.view = view;
      this.observer = observer;
    }

    @Override public void onDispose() {
      view.removeTextChangedListener(this);
    }

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
      if (!isDisposed()) {
        observer.onNext(TextViewTextChangeEvent.create(view, s, start, before, count));
      }
    }

    @Override public void afterTextChanged(Editable s) {
    }
  }
}
