// Stand-in for the unserved com.zee library's single-view adapter (ZxRecyclerView header / footer).
package com.zee.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** One row: getLayoutResID() inflated, initViews() called when it is bound. */
public abstract class RecyclerViewViewAdapter extends RecyclerView.Adapter<RecyclerViewViewAdapter.ViewHolder> {

    private View mView;

    public RecyclerViewViewAdapter() {
    }

    public abstract int getLayoutResID();

    public abstract void initViews();

    @SuppressWarnings("unchecked")
    public <T extends View> T findViewById(int id) {
        return (T) mView.findViewById(id);
    }

    public void setOnClickListener(int id, View.OnClickListener listener) {
        mView.findViewById(id).setOnClickListener(listener);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutResID(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        mView = holder.itemView;
        initViews();
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
