package nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

/**
 * Stands in for the maker's ad SDK's native ad slot view (not served): it keeps the colours that a
 * bound ad's text and background views would take, by view id; no ad is ever bound into it.
 */
public class NativeAdSlotView extends FrameLayout {
    public final Map<Integer, Integer> textIdAndColorMap = new HashMap<>();
    public final Map<Integer, Integer> bgIdAndColorMap = new HashMap<>();

    public NativeAdSlotView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextIdAndColorMap(Map<Integer, Integer> map) {
        textIdAndColorMap.clear();
        textIdAndColorMap.putAll(map);
    }

    public void setBgIdAndColorMap(Map<Integer, Integer> map) {
        bgIdAndColorMap.clear();
        bgIdAndColorMap.putAll(map);
    }
}
