/*
 * Fills a RecyclerView with item_poster rows from the adapter's own item list. Subclasses supply
 * an item's text and poster string, setItems replaces the list and redraws the rows, and each
 * bound row reports its position to the subclass's listener.
 */
package com.britetro.reviptv.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.britetro.reviptv.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/** A row of posters, each with its name; a click hands on the item's view and position. */
public abstract class PosterAdapter<T> extends RecyclerView.Adapter<PosterAdapter.ViewHolder> {

    interface ItemClick {
        void onClick(View view, int position);
    }

    private final Context context;
    private final ItemClick itemClick;
    /**
     * Owned by the adapter: setItems copies into it, so later changes to the caller's list do not
     * show until setItems is called again.
     */
    private final List<T> items = new ArrayList<>();

    PosterAdapter(Context context, ItemClick itemClick) {
        this.context = context;
        this.itemClick = itemClick;
    }

    abstract String getName(T item);

    abstract String getPoster(T item);

    public void setItems(List<T> newItems) {
        items.clear();
        items.addAll(newItems);
        // Redraws every row, because no finer change is reported.
        notifyDataSetChanged();
    }

    public T getItemAt(int position) {
        // Throws IndexOutOfBoundsException outside 0 to getItemCount() - 1.
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_poster, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        T item = items.get(position);
        holder.name.setText(getName(item));
        // Glide loads the getPoster string into the row's image view, and a recycled row's earlier
        // load on that view is replaced.
        Glide.with(context).load(getPoster(item)).into(holder.poster);
        // The position is read when the click happens, not at bind time. A click after rows shift
        // reports the item's current position, or RecyclerView.NO_POSITION while the row is being
        // removed.
        holder.itemView.setOnClickListener(v -> itemClick.onClick(v, holder.getAdapterPosition()));
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        final ImageView poster;
        final TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            poster = itemView.findViewById(R.id.iv_poster);
            name = itemView.findViewById(R.id.tv_name);
        }
    }
}
