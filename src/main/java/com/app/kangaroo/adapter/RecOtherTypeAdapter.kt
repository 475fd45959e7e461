/*
 * setList fills or extends the backing list and fixes the measure for all rows,
 * proxyNotifyDataSetChanged redraws it, and removeDataByPosition drops a row once a delete has
 * been sent. Binding formats each record from the single type field, and taps go out through
 * RecAdapter.OnClickItemListener, so one adapter shows one measure at a time.
 */
package com.app.kangaroo.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.we.swipe.helper.WeSwipe
import com.app.kangaroo.R
import com.app.kangaroo.bean.StatisticRecordBean
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * One growth measure's records (weight, height or head circumference) as rows of
 * item_record_weight_list: date, value with unit, corrected age and percentile, with a delete
 * button behind the row that WeSwipe reveals.
 */
class RecOtherTypeAdapter(private val activity: Activity?) :
    RecyclerView.Adapter<RecOtherTypeAdapter.Holder>() {

    private val list = ArrayList<StatisticRecordBean>()

    /** 0 weight, 1 height, 2 head circumference; picks the value and unit shown. */
    private var type = 0

    private var onClickItemListener: RecAdapter.OnClickItemListener? = null

    /**
     * The swipe helper attached to this adapter's RecyclerView; swiping is driven by it, the
     * adapter only keeps the reference.
     */
    private var weSwipe: WeSwipe? = null

    fun setOnClickItemListener(listener: RecAdapter.OnClickItemListener) {
        onClickItemListener = listener
    }

    fun setWeSwipe(weSwipe: WeSwipe) {
        this.weSwipe = weSwipe
    }

    /**
     * With clear true the rows are replaced by the given records, otherwise they are appended;
     * the caller refreshes with proxyNotifyDataSetChanged.
     */
    fun setList(records: List<StatisticRecordBean>, clear: Boolean, type: Int) {
        // Without clear, the records follow the existing rows, but type is overwritten for all of
        // them, old rows included.
        if (clear) list.clear()
        list.addAll(records)
        this.type = type
    }

    fun proxyNotifyDataSetChanged() {
        // Posting when the activity is gone would touch a dead view tree.
        if (activity != null && activity.isFinishing) return
        notifyDataSetChanged()
    }

    /**
     * Removes one row and lets the rows below it take their new positions.
     */
    fun removeDataByPosition(position: Int) {
        // A stale index such as NO_POSITION (-1), or one past the end, is ignored rather than
        // throwing.
        if (position < 0 || position >= list.size) return
        list.removeAt(position)
        notifyItemRemoved(position)
        // Rebinds the rows that moved up: with 5 rows, removing position 1 leaves 4 and rebinds
        // positions 1 to 3.
        notifyItemRangeChanged(position, list.size - position)
    }

    override fun getItemCount(): Int = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // Uses the parent's context when the adapter was built with a null activity.
        val view = LayoutInflater.from(activity ?: parent.context)
            .inflate(R.layout.item_record_weight_list, parent, false)
        return Holder(view)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val bean = list[position]
        // record_date is in seconds.
        holder.date.text = DATE_FORMAT.format(Date(bean.record_date * 1000))
        holder.value.text = valueText(bean)
        holder.age.text = (bean.corrected_age as String?).orEmpty()
        holder.percentage.text = percentageText(bean)
        holder.delete.text = "删除"
        // Positions are read at click time, so rows moved up by an earlier delete report their
        // current place.
        holder.itemView.setOnClickListener {
            // The edit callback keeps the record bound here; a rebind after the data changes
            // installs a listener with the new record.
            onClickItemListener?.edit(bean)
        }
        holder.delete.setOnClickListener {
            // While a row is being removed or is not bound, this is NO_POSITION and the tap is
            // dropped.
            val current = holder.bindingAdapterPosition
            if (current != RecyclerView.NO_POSITION) {
                onClickItemListener?.deleted(list[current], current)
            }
        }
    }

    /**
     * Type 0 shows weight in kg, 1 height in cm and any other value head circumference in cm, e.g.
     * a weight of 3.2 shows as 3.2kg.
     */
    private fun valueText(bean: StatisticRecordBean): String = when (type) {
        0 -> "${bean.weight}kg"
        1 -> "${bean.height}cm"
        else -> "${bean.head_circumference}cm"
    }

    /**
     * A null, empty or blank percentile shows nothing; otherwise the label is prefixed, e.g. 50
     * becomes 百分位 50.
     */
    private fun percentageText(bean: StatisticRecordBean): String {
        val value = when (type) {
            0 -> bean.weight_percentage
            1 -> bean.height_percentage
            else -> bean.head_circumference_percentage
        }
        // Gson may leave a missing field null despite the declared type.
        return if ((value as String?).isNullOrBlank()) "" else "百分位 $value"
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        /** The button revealed by swiping the row. */
        val delete: TextView = view.findViewById(R.id.item_slide)
        val date: TextView = view.findViewById(R.id.tv_1)
        val value: TextView = view.findViewById(R.id.tv_2)
        val age: TextView = view.findViewById(R.id.tv_3)
        val percentage: TextView = view.findViewById(R.id.tv_4)
    }

    companion object {
        /**
         * Shared by all rows and using the device's default time zone, so the day shown follows
         * the device's zone.
         */
        private val DATE_FORMAT = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    }
}
