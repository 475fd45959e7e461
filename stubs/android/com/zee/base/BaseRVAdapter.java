// Stand-in for the unserved com.zee library's list adapter base (shared by BaseZAdapter, Z1RecyclerAdapter, MultiItemAdapter).
package com.zee.base;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zee.adapter.OnItemClickListener;
import com.zee.utils.UIUtils;
import com.zee.view.ZxRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over a list. Each item's layout is inflated and bound by the subclass;
 * while an item is bound, the view helpers (setText, setVisible, findViewById ...) act on that
 * item's views.
 */
public abstract class BaseRVAdapter<T> extends RecyclerView.Adapter<BaseRVAdapter.ItemHolder> {

    private List<T> mList;
    private Context mContext;
    private View mItemView;
    private int mPosition;
    private OnItemClickListener<T> mItemClickListener;

    public BaseRVAdapter() {
        this(null);
    }

    public BaseRVAdapter(List<T> list) {
        mList = list != null ? list : new ArrayList<>();
    }

    /** The layout of items of this view type. */
    protected abstract int itemLayout(int viewType);

    /** Binds the item at position to its views (the current item while this runs). */
    protected abstract void bindItem(View itemView, int position);

    public List<T> getList() {
        return mList;
    }

    /** Shows this list (the adapter keeps the list given, so later changes show on the next notify). */
    public void setList(List<T> list) {
        mList = list != null ? list : new ArrayList<>();
        notifyDataSetChanged();
    }

    public void addAll(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }
        List<T> grown = new ArrayList<>(mList);
        grown.addAll(list);
        mList = grown;
        notifyDataSetChanged();
    }

    public T get(int position) {
        return mList.get(position);
    }

    public Context getContext() {
        if (mContext != null) {
            return mContext;
        }
        Context activity = UIUtils.getCurActivity();
        return activity != null ? activity : UIUtils.getApplication();
    }

    public void startActivity(Intent intent) {
        Context context = getContext();
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** Called with the item and its position when an item's row is clicked. */
    public void setItemClickListener(OnItemClickListener<T> listener) {
        mItemClickListener = listener;
        notifyDataSetChanged();
    }

    int currentPosition() {
        return mPosition;
    }

    // ---- views of the item being bound ----

    @SuppressWarnings("unchecked")
    public <V extends View> V findViewById(int id) {
        return (V) mItemView.findViewById(id);
    }

    public <V extends View> V findViewByIdK(int id) {
        return findViewById(id);
    }

    public View viewById(int id) {
        return mItemView.findViewById(id);
    }

    public TextView textViewById(int id) {
        return findViewById(id);
    }

    public ImageView imageViewById(int id) {
        return findViewById(id);
    }

    public ImageView findImageViewById(int id) {
        return findViewById(id);
    }

    public ZxRecyclerView recyclerViewById(int id) {
        return findViewById(id);
    }

    public ZxRecyclerView findZxRecyclerViewById(int id) {
        return findViewById(id);
    }

    public void setText(int id, CharSequence text) {
        TextView view = findViewById(id);
        view.setText(text);
    }

    public void setVisibility(int id, int visibility) {
        viewById(id).setVisibility(visibility);
    }

    public void setVisible(int id) {
        setVisibility(id, View.VISIBLE);
    }

    public void setGone(int id) {
        setVisibility(id, View.GONE);
    }

    public void setInVisible(int id) {
        setVisibility(id, View.INVISIBLE);
    }

    public void setVisibleOrGone(boolean visible, int id) {
        setVisibility(id, visible ? View.VISIBLE : View.GONE);
    }

    public void setImageResource(int id, @DrawableRes int resId) {
        imageViewById(id).setImageResource(resId);
    }

    public void setOnClickListener(int id, View.OnClickListener listener) {
        viewById(id).setOnClickListener(listener);
    }

    public void setRootViewOnClickListener(View.OnClickListener listener) {
        mItemView.setOnClickListener(listener);
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        mContext = recyclerView.getContext();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        return new ItemHolder(LayoutInflater.from(mContext).inflate(itemLayout(viewType), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        mItemView = holder.itemView;
        mPosition = position;
        bindItem(holder.itemView, position);
        final OnItemClickListener<T> listener = mItemClickListener;
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> {
                int p = holder.getBindingAdapterPosition();
                if (p != RecyclerView.NO_POSITION && p < mList.size()) {
                    listener.onItemClick(mList.get(p), p);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public ItemHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
