/*
 * Lists saved conversations, one row per Conversation in the caller-owned items list.
 * onBindViewHolder fills each row's title, preview, time and message count, and sends row taps and
 * delete taps to the caller's lambdas. A delete tap only reports the Conversation. The row goes
 * away only when the caller then calls removeAt.
 */
package com.app.kangaroo.ui.voice.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.kangaroo.R
import com.app.kangaroo.ui.voice.model.Conversation

/**
 * 聊天历史记录 RecyclerView 适配器
 *
 * @param items 历史记录列表
 * @param onItemClick 点击回调
 * @param onItemDelete 删除回调
 */
class ChatHistoryAdapter(
    private val items: MutableList<Conversation>,
    private val onItemClick: (Conversation) -> Unit,
    private val onItemDelete: (Conversation) -> Unit
) : RecyclerView.Adapter<ChatHistoryAdapter.ViewHolder>() {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val titleText: TextView = view.findViewById(R.id.tv_title)
        val timeText: TextView = view.findViewById(R.id.tv_time)
        val previewText: TextView = view.findViewById(R.id.tv_preview)
        val msgCount: TextView = view.findViewById(R.id.tv_msg_count)
        val btnDelete: ImageButton = view.findViewById(R.id.btn_delete)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_chat_history, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.titleText.text = ChatTimeFormatter.truncate(item.title, 30)
        holder.previewText.text = ChatTimeFormatter.truncate(item.getPreview(), 50)
        holder.timeText.text = ChatTimeFormatter.formatTime(item.timestamp)
        holder.msgCount.text = "${item.getMessageCount()} 条"

        // The listeners capture the Conversation object rather than the position, so the callback
        // still receives the right item after a row above this one is removed.
        holder.itemView.setOnClickListener { onItemClick(item) }
        holder.btnDelete.setOnClickListener { onItemDelete(item) }
    }

    override fun getItemCount(): Int = items.size

    /** 从列表中移除指定位置的项 */
    fun removeAt(position: Int) {
        // The list shrinks before notifyItemRemoved so that getItemCount already matches when
        // RecyclerView reacts; an out-of-range position throws from removeAt before any
        // notification is sent.
        items.removeAt(position)
        notifyItemRemoved(position)
    }
}
