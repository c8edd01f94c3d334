package aqidetail;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentTransaction;

import com.fenvaro.weather.R;

import java.lang.ref.WeakReference;

/**
 * The detail of one pollutant row of the AQI card: the pollutant (by its row index, in the card's
 * order PM2.5, PM10, SO2, NO2, O3, CO) and its reading. Closes on a tap outside.
 */
public class AqiDetailDialog extends DialogFragment {
    /** The pollutants in the order of the AQI card's rows. */
    public static final String[] POLLUTANTS = {"PM2.5", "PM10", "SO2", "NO2", "O3", "CO"};

    private static final String KEY_INDEX = "index";
    private static final String KEY_VALUE = "value";

    /**
     * The reference must hold an AppCompatActivity that is not destroyed; otherwise nothing is
     * shown.
     */
    public static void show(WeakReference<Context> context, int index, int value) {
        Context ctx = context.get();
        if (!(ctx instanceof AppCompatActivity) || ((AppCompatActivity) ctx).isDestroyed()) {
            return;
        }
        AqiDetailDialog dialog = new AqiDetailDialog();
        Bundle args = new Bundle();
        args.putInt(KEY_INDEX, index);
        args.putInt(KEY_VALUE, value);
        dialog.setArguments(args);
        FragmentTransaction transaction = ((AppCompatActivity) ctx).getSupportFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        dialog.show(transaction, "AqiDetailDialog");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(true);
        }
        View root = inflater.inflate(R.layout.dialog_aqi_detail, container, false);
        Bundle args = requireArguments();
        int index = args.getInt(KEY_INDEX);
        ((TextView) root.findViewById(R.id.aqi_detail_name))
                .setText(index >= 0 && index < POLLUTANTS.length ? POLLUTANTS[index] : "");
        ((TextView) root.findViewById(R.id.aqi_detail_value)).setText(String.valueOf(args.getInt(KEY_VALUE)));
        return root;
    }
}
