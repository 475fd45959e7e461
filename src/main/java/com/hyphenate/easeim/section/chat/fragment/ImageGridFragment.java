/*
 * Lists the device's videos in a three-column grid and returns the one tapped to the hosting
 * activity. onViewCreated sets up the title bar and the grid, then loadVideos queries the media
 * store on a worker thread and posts the list to the adapter on the main thread, so the adapter's
 * list is only changed on the main thread. Tapping a cell calls pick, which sets RESULT_OK with
 * the video's content uri string and duration and finishes the activity. Going back finishes
 * without setting a result, so the caller gets RESULT_CANCELED.
 */
package com.hyphenate.easeim.section.chat.fragment;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hyphenate.easeim.R;
import com.hyphenate.easeui.widget.EaseTitleBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The video picker of the chat (layout demo_image_grid_fragment): the device's videos in a grid,
 * newest first, with length and size. Picking one ends the activity with the video's uri ("uri")
 * and length in milliseconds ("dur").
 */
public class ImageGridFragment extends Fragment {
    /**
     * Result extra keys: the uri is stored as a String and the duration as a long, so the caller
     * must read them with getStringExtra and getLongExtra.
     */
    public static final String EXTRA_URI = "uri";
    public static final String EXTRA_DURATION = "dur";
    private static final int COLUMNS = 3;

    /**
     * Lives as long as the fragment, not its view, and each loadVideos replaces its whole content.
     */
    private final VideoAdapter adapter = new VideoAdapter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.demo_image_grid_fragment, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EaseTitleBar titleBar = view.findViewById(R.id.title_bar);
        titleBar.setTitle("选择视频");
        // No result is set here, so the caller sees the activity as cancelled.
        titleBar.setOnBackPressListener(v -> requireActivity().finish());
        RecyclerView grid = view.findViewById(R.id.rv_video_grid);
        grid.setLayoutManager(new GridLayoutManager(requireContext(), COLUMNS));
        grid.setAdapter(adapter);
        // Runs after the adapter is attached, so the posted list lands in the grid that is already
        // showing.
        loadVideos();
    }

    /** Reads the device's videos off the main thread and shows them when the view still exists. */
    private void loadVideos() {
        // Fetched on the main thread before the worker starts, because requireContext throws if
        // the fragment has been detached by the time the query ends.
        android.content.ContentResolver resolver = requireContext().getContentResolver();
        new Thread(() -> {
            List<Video> videos = queryVideos(resolver);
            // getView returns null once the view is destroyed, and then the result is dropped
            // instead of being posted to a dead view.
            View view = getView();
            if (view != null) {
                view.post(() -> adapter.setVideos(videos));
            }
        }, "ImageGridFragment-query").start();
    }

    private static List<Video> queryVideos(android.content.ContentResolver resolver) {
        List<Video> videos = new ArrayList<>();
        // The projection order fixes the column indexes 0, 1 and 2 that the loop reads below.
        String[] columns = {MediaStore.Video.Media._ID, MediaStore.Video.Media.DURATION, MediaStore.Video.Media.SIZE};
        try (Cursor cursor = resolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, columns, null, null,
                MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            // A null cursor means the provider gave nothing back, and the grid stays empty.
            if (cursor == null) {
                return videos;
            }
            while (cursor.moveToNext()) {
                long id = cursor.getLong(0);
                // Appends the row id to the collection uri, e.g. id 42 gives a uri ending in
                // "/42", which both Glide and the caller can open.
                videos.add(new Video(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, id),
                        cursor.getLong(1), cursor.getLong(2)));
            }
        } catch (RuntimeException e) {
            // No media access (permission refused): the grid stays empty.
        }
        // If an exception stops the loop partway, the videos read before it are still returned.
        return videos;
    }

    /**
     * Runs on a cell tap; if the fragment is no longer attached to an activity, the tap is
     * ignored.
     */
    private void pick(Video video) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.setResult(Activity.RESULT_OK, new Intent()
                .putExtra(EXTRA_URI, video.uri.toString())
                .putExtra(EXTRA_DURATION, video.durationMillis));
        activity.finish();
    }

    /**
     * Immutable row of one query result: the content uri, the length in milliseconds and the size
     * in bytes.
     */
    private static final class Video {
        final Uri uri;
        final long durationMillis;
        final long sizeBytes;

        Video(Uri uri, long durationMillis, long sizeBytes) {
            this.uri = uri;
            this.durationMillis = durationMillis;
            this.sizeBytes = sizeBytes;
        }
    }

    private final class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.Holder> {
        private final List<Video> videos = new ArrayList<>();

        /**
         * Replaces the list rather than appending to it, so a repeated load does not duplicate
         * cells; every cell is redrawn.
         */
        void setVideos(List<Video> newVideos) {
            videos.clear();
            videos.addAll(newVideos);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.demo_choose_griditem, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            Video video = videos.get(position);
            // Integer division drops the fraction: 125000 ms gives 125 s and shows "2:05", and
            // 59999 ms shows "0:59". Minutes are not capped, so 3725 s shows "62:05".
            long seconds = video.durationMillis / 1000;
            holder.length.setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
            // Formats as a short, locale-dependent size such as "1.2 MB".
            holder.size.setText(Formatter.formatShortFileSize(holder.itemView.getContext(), video.sizeBytes));
            // Glide decodes a frame of the local video at this uri to use as the thumbnail.
            Glide.with(holder.thumbnail).load(video.uri).into(holder.thumbnail);
            // The listener captures this bound video, and rebinding a recycled holder replaces it.
            holder.itemView.setOnClickListener(v -> pick(video));
        }

        @Override
        public int getItemCount() {
            return videos.size();
        }

        /**
         * Looks up the cell's views once per holder so that binding does no view search.
         */
        final class Holder extends RecyclerView.ViewHolder {
            final ImageView thumbnail;
            final TextView length;
            final TextView size;

            Holder(View itemView) {
                super(itemView);
                thumbnail = itemView.findViewById(R.id.imageView);
                length = itemView.findViewById(R.id.chatting_length_iv);
                size = itemView.findViewById(R.id.chatting_size_iv);
                // Recording a new video is not offered here.
                itemView.findViewById(R.id.ll_take_video).setVisibility(View.GONE);
            }
        }
    }
}
