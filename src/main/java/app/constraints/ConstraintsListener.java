/*
 * Callback taking a WorkManager WorkSpec and the ConstraintsState reported for it.
 */
package app.constraints;

import androidx.work.impl.model.WorkSpec;

public interface ConstraintsListener {
    void onConstraintsChanged(WorkSpec spec, ConstraintsState state);
}
