package holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A row that only shows its layout. */
public final class ForecastViewHolder extends RecyclerView.ViewHolder {
    public ForecastViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
