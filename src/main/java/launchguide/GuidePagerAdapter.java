/*
 * Gives ViewPager2 one page per GuidePage, where each page is a plain ImageView built in code and
 * bound by position to that page's picture.
 */
package launchguide;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The pictures of a guide's pages, one page each, for its ViewPager2.
 */
public class GuidePagerAdapter extends RecyclerView.Adapter<GuidePagerAdapter.PageHolder> {
    private final List<GuidePage> pages;

    public GuidePagerAdapter(List<GuidePage> pages) {
        this.pages = pages;
    }

    @NonNull
    @Override
    public PageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(parent.getContext());
        // ViewPager2 requires its pages to fill it.
        image.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // CENTER_CROP keeps the picture's aspect ratio while filling the whole page and crops
        // whatever overflows, so no picture shape leaves bars.
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new PageHolder(image);
    }

    /**
     * Holders are recycled, so each bind replaces the image. The position indexes the list
     * directly, so the list must not change unless the adapter is notified.
     */
    @Override
    public void onBindViewHolder(@NonNull PageHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(pages.get(position).imageRes);
    }

    @Override
    public int getItemCount() {
        return pages.size();
    }

    public static class PageHolder extends RecyclerView.ViewHolder {
        public PageHolder(@NonNull ImageView itemView) {
            super(itemView);
        }
    }
}
