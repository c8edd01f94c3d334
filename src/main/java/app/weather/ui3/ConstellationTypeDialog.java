package app.weather.ui3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaro.weather.base.bean.ConstellationDivine;
import com.fenvaro.weather.base.ui.activity.ActivityConstellationBase;

import java.util.ArrayList;

import app.zodiac.ConstellationInfo;
import app.zodiac.Zodiac;
import lists.ConstellationListAdapter;

/**
 * The constellation picker of the constellation screen: the twelve signs in a list. A pick goes
 * through the rows' listener to {@link #callback}, the screen, and closes the dialog.
 */
public class ConstellationTypeDialog extends DialogFragment {
    /** The screen told of the pick; set before the dialog is shown. */
    @Nullable
    public ActivityConstellationBase.ConstellationCallback callback;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        // The signs in id order; a sign's type is its position, 0 being aries.
        Zodiac.initSigns();
        ArrayList<ConstellationDivine> items = new ArrayList<>();
        for (ConstellationInfo info : Zodiac.signs) {
            String birth = info.getStartMonth() + "-" + info.getStartDay() + " ~ " + info.getEndMonth() + "-" + info.getEndDay();
            items.add(new ConstellationDivine(info.getId() - 1, getString(info.getName()), birth, Zodiac.signIconRes(info.getId())));
        }
        list.setAdapter(new ConstellationListAdapter(new ConstellationListAdapter.Host(this), items));
        return list;
    }

    /** Closes the dialog; with allowStateLoss it may close after the screen saved its state. */
    public void dismissDialog(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
