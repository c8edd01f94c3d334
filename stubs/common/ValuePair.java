package common;

import androidx.core.util.Pair;

/** Stands in for AndroidX core's Pair under the name that the renamed copies use (common.ValuePair). */
public class ValuePair<F, S> extends Pair<F, S> {
    public ValuePair(F first, S second) {
        super(first, second);
    }
}
