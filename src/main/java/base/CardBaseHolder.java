package base;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.weather.holder.BaseMainHolder;
import dimen.DimenUtils;

/**
 * A main-screen card whose content is laid out once, when the holder is made (bindContent).
 * rootView is the row's view; expanded says whether the card shows its extra part; cardMode makes
 * setupCard give the card an elevation.
 */
public abstract class CardBaseHolder<T extends ViewBinding> extends BaseMainHolder<T> {
    public View rootView;
    public RecyclerView.Adapter<?> cardAdapter;
    public boolean cardMode;
    public boolean expanded;

    public CardBaseHolder(@NonNull View itemView) {
        this(itemView, null);
    }

    public CardBaseHolder(@NonNull View itemView, RecyclerView.Adapter<?> cardAdapter) {
        super(itemView);
        this.rootView = itemView;
        this.cardAdapter = cardAdapter;
    }

    @Override
    public void initViews() {
        bindContent();
    }

    /** Sets up the card's views; runs once, from initViews. */
    public abstract void bindContent();

    /** Padding (left, top, right, bottom, in px) inside the card. */
    public int[] getContentPadding() {
        return new int[]{0, 0, 0, 0};
    }

    public void setupCard(CardView card) {
        int[] padding = getContentPadding();
        card.setContentPadding(padding[0], padding[1], padding[2], padding[3]);
        card.setCardElevation(cardMode ? DimenUtils.dpToPx(2) : 0);
    }
}
