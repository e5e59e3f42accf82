/*
 * Shows a list of Content items, including subclasses such as news and videos, as one text row per
 * item. Each bound row gets a click handler that reads the listener field only when tapped. A
 * listener set after binding therefore still receives taps, and with no listener set, taps do
 * nothing.
 */
package com.prilano.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ilovelibrary.v3.patch1.semamuang.R;
import com.prilano.services.model.Content;

import java.util.ArrayList;

/** One row per item, showing its title; a tap goes to the item click listener, if one is set. */
public class EbookAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position, Content item);
    }

    private final Context context;
    private final ArrayList<? extends Content> items;
    /**
     * Null until setItemClickListener is called; it is read on every tap.
     */
    private OnItemClickListener itemClickListener;

    // The int is taken as the callers pass it; nothing says what it selects.
    public EbookAdapter(Context context, ArrayList<? extends Content> items, int type) {
        this.context = context;
        this.items = items;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // onBindViewHolder casts the row's root view to TextView, so item_title must have a
        // TextView as its root.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_title, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Content item = items.get(position);
        ((TextView) holder.itemView).setText(item.getTitle());
        // The lambda captures the position and item from this bind. A holder is rebound each time
        // it shows another item, so the captured pair is the one the row displays.
        holder.itemView.setOnClickListener(view -> {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(position, item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
