// Stand-in for the unserved com.zee library's RecyclerView: list, header/footer rows, pull-down refresh.
package com.zee.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zee.adapter.RecyclerViewViewAdapter;
import com.zee.base.BaseRVAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView (vertical list unless a layout manager is set) whose adapter may be wrapped with
 * header and footer rows; setList / getList reach the list of the adapter set. A downward drag
 * past the top calls the refresh listener.
 */
public class ZxRecyclerView extends RecyclerView {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private Adapter<?> mAdapter;
    private final List<Adapter<?>> mHeaders = new ArrayList<>();
    private final List<Adapter<?>> mFooters = new ArrayList<>();
    private OnRefreshListener mRefreshListener;
    private float mDownY = -1;

    public ZxRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public ZxRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZxRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        mAdapter = adapter;
        attach();
    }

    /** The adapter set (not the header/footer wrapper), as the list adapter it is; null for another kind. */
    @SuppressWarnings("rawtypes")
    public BaseRVAdapter getBaseRVAdapter() {
        return mAdapter instanceof BaseRVAdapter ? (BaseRVAdapter) mAdapter : null;
    }

    @SuppressWarnings("rawtypes")
    public List getList() {
        BaseRVAdapter adapter = getBaseRVAdapter();
        return adapter == null ? new ArrayList<>() : adapter.getList();
    }

    /** Gives the list to the adapter set and shows it. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setList(List list) {
        BaseRVAdapter adapter = getBaseRVAdapter();
        if (adapter == null) {
            throw new IllegalStateException("ZxRecyclerView.setList needs a com.zee list adapter set first");
        }
        adapter.setList(list);
    }

    /** Rebinds every row of the adapter set. */
    @SuppressLint("NotifyDataSetChanged")
    public void notifyItemChanged() {
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
    }

    public void addHeaderView(RecyclerViewViewAdapter header) {
        mHeaders.add(header);
        attach();
    }

    public void addFooterView(RecyclerViewViewAdapter footer) {
        mFooters.add(footer);
        attach();
    }

    /** Adds an empty footer row of this height in dp. */
    public void addFootEmptyView(int heightDp) {
        mFooters.add(new SpaceAdapter(Math.round(heightDp * getResources().getDisplayMetrics().density)));
        attach();
    }

    public void setRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    private void attach() {
        if (mHeaders.isEmpty() && mFooters.isEmpty()) {
            super.setAdapter(mAdapter);
            return;
        }
        List<Adapter<? extends ViewHolder>> parts = new ArrayList<>();
        for (Adapter<?> a : mHeaders) {
            parts.add(a);
        }
        if (mAdapter != null) {
            parts.add(mAdapter);
        }
        for (Adapter<?> a : mFooters) {
            parts.add(a);
        }
        super.setAdapter(new ConcatAdapter(parts));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (mRefreshListener != null) {
            switch (e.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mDownY = canScrollVertically(-1) ? -1 : e.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    float threshold = 64 * getResources().getDisplayMetrics().density;
                    if (mDownY >= 0 && !canScrollVertically(-1) && e.getY() - mDownY > threshold) {
                        mRefreshListener.onRefresh();
                    }
                    mDownY = -1;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    mDownY = -1;
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(e);
    }

    /** An empty row of fixed height. */
    private static final class SpaceAdapter extends Adapter<ViewHolder> {
        private final int mHeight;

        SpaceAdapter(int height) {
            mHeight = height;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View space = new View(parent.getContext());
            space.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, mHeight));
            return new ViewHolder(space) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return 1;
        }
    }
}
