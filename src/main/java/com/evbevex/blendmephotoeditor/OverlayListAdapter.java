/*
 * Shows drawable-resource thumbnails in a RecyclerView and reports taps to a callback by position.
 * Each row is the inflated overlay_item layout, which must be an ImageView because binding casts
 * it. Each holder registers itself as its view's click listener once, when created, so rebinding a
 * recycled row needs no new listener.
 */
package com.evbevex.blendmephotoeditor;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.evbevex.blendmephotoeditor.Util.ThumbnailCallback;

import java.util.ArrayList;

public class OverlayListAdapter extends RecyclerView.Adapter<OverlayListAdapter.Holder> {

    private final ArrayList<Integer> thumbnails;
    private final ThumbnailCallback callback;

    public OverlayListAdapter(ArrayList<Integer> thumbnails, ThumbnailCallback callback) {
        this.thumbnails = thumbnails;
        this.callback = callback;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.overlay_item, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(thumbnails.get(position));
    }

    @Override
    public int getItemCount() {
        return thumbnails.size();
    }

    class Holder extends RecyclerView.ViewHolder implements View.OnClickListener {
        Holder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the row's current position, which can be
            // RecyclerView.NO_POSITION while the layout is changing; the filter argument is passed
            // as null.
            callback.onThumbnailClick(null, getAdapterPosition());
        }
    }
}
