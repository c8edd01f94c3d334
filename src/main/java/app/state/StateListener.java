package app.state;

/**
 * Listens to state updates.
 *
 * @param <StateT> The type of the observed state.
 */
public interface StateListener<StateT> {
  /**
   * Called when the state is updated.
   *
   * @param value The new state value.
   */
  void onStateUpdate(StateT value);
}
