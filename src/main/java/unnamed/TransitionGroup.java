/*
 * On construction, sets ordering 1 and adds three children in order: FadeEffect(2), BoundsChange,
 * then FadeEffect(1).
 */
package unnamed;

public class TransitionGroup extends SeekableTransitionSet {
  public TransitionGroup() {
    setupTransitions();
  }

  public final void setupTransitions() {
    setOrdering(1);
    SeekableTransitionSet withFirstFade = addTransition(new FadeEffect(2));
    SeekableTransitionSet withBounds = withFirstFade.addTransition(new BoundsChange());
    withBounds.addTransition(new FadeEffect(1));
  }
}
