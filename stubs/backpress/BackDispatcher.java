package backpress;

import androidx.activity.OnBackPressedCallback;

import java.util.ArrayList;
import java.util.List;

/** Stands in for AndroidX activity's OnBackPressedDispatcher of a later release (not served: 1.6.0 has neither field): its callbacks and the one of a back gesture in progress. */
public class BackDispatcher {
    public final List<OnBackPressedCallback> callbacks = new ArrayList<>();
    public OnBackPressedCallback inProgressCallback;
}
