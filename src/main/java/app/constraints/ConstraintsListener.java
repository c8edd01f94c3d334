package app.constraints;

import work.TaskSpec;

/**
 * Notified with the task spec and the state its constraints are now in.
 */
public interface ConstraintsListener {
    void onConstraintsChanged(TaskSpec spec, ConstraintsState state);
}
