/*
 * Feeds a RecyclerView one dot view per banner and marks only the dot at the chosen position as
 * selected, so a drawable with a selected state can show the current page. The selected index is
 * final and is set at construction. To move the highlight, a new adapter with the new index has to
 * be built.
 */
package com.prilano.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ilovelibrary.v3.patch1.semamuang.R;
import com.prilano.services.model.Banner;

import java.util.ArrayList;

/** One dot per banner; the dot of the selected page is marked as selected. */
public class BannerIndicatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Context context;
    private final ArrayList<Banner> banners;
    private final int selected;

    public BannerIndicatorAdapter(Context context, ArrayList<Banner> banners, int selected) {
        this.context = context;
        this.banners = banners;
        this.selected = selected;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_dot, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // With three banners and selected 1, positions 0 and 2 get false and position 1 gets true.
        // An index outside 0 to size-1 leaves every dot unselected.
        holder.itemView.setSelected(position == selected);
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }
}
