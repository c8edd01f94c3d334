/*
 * Holder for divider rows; it keeps no binding or other state.
 */
package evvaren;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class DividerViewHolder extends RecyclerView.ViewHolder {
   public DividerViewHolder(View view) {
      super(view);
   }
}
