/*
 * Robolectric test that inflates a real alert row layout and checks that AlertViewHolder's binding
 * refers to that same row and its child views.
 */
package app.alerts;

import static org.junit.Assert.assertSame;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.fenvaro.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An alert row's holder binds the row's own views once, when it is made. */
@RunWith(RobolectricTestRunner.class)
public class AlertViewHolderTest {

    @Test
    public void holderBindsTheViewsOfItsRow() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        // The parent only supplies layout params, and attachToRoot is false, so the row stays
        // detached for the holder.
        View row = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.smart_alert_remind_list_item, parent, false);

        AlertViewHolder holder = new AlertViewHolder(row);

        // assertSame checks identity: the binding must wrap this very row, not a second inflation
        // of the layout.
        assertSame(row, holder.itemView);
        assertSame(row, holder.getBinding().getRoot());
        assertSame(row.findViewById(R.id.tv_title), holder.getBinding().tvTitle);
        assertSame(row.findViewById(R.id.tv_btn_right), holder.getBinding().tvBtnRight);
    }
}
