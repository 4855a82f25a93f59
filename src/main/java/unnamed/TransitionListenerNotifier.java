package unnamed;

import androidx.transition.Transition;

/**
 * Notifies a {@link Transition.TransitionListener} of cancel, pause and resume events.
 */
public abstract class TransitionListenerNotifier {

  static {
    // Initializes Transition.h when this class is loaded.
    Transition.h constant = Transition.h.a;
  }

  /**
   * isReversed is ignored here and in the pause and resume methods; the callback is the same in
   * either direction.
   */
  public static void notifyTransitionCancel(Transition.TransitionListener listener, Transition transition,
          boolean isReversed) {
    listener.onTransitionCancel(transition);
  }

  public static void notifyTransitionPause(Transition.TransitionListener listener, Transition transition,
          boolean isReversed) {
    listener.onTransitionPause(transition);
  }

  public static void notifyTransitionResume(Transition.TransitionListener listener, Transition transition,
          boolean isReversed) {
    listener.onTransitionResume(transition);
  }
}
