/*
 * Shows the voice preference screen as one RecyclerView of seven fixed rows: section headers, a
 * theme swatch picker, two input-mode choices and an auto-sync switch, each reading and writing
 * through VoiceSettings. The color helpers re-read the stored theme on every call. After a theme
 * change, applyPageTheme therefore repaints the window chrome and the adapter is rebound so rows
 * pick up the new colors. Each change is persisted first and then announced with an
 * ACTION_SETTINGS_CHANGED broadcast that carries no extras. ThemeVH builds its swatch views in
 * code once per holder and afterwards only updates their selection state.
 */
package com.app.kangaroo.ui.voice

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.app.core.base.BarBaseActivity
import com.app.kangaroo.R

class VoiceSettingsActivity : BarBaseActivity() {
    companion object {
        /**
         * Broadcast with no extras after the theme, the input mode or the sync switch is changed
         * on this screen; receivers must re-read VoiceSettings themselves.
         */
        const val ACTION_SETTINGS_CHANGED = "com.app.kangaroo.VOICE_SETTINGS_CHANGED"

        /**
         * Starts the screen with no extras, since everything it shows is read from VoiceSettings.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context, VoiceSettingsActivity::class.java))
        }

        // Colors — page background
        private val COLOR_PAGE_BG_LIGHT = 0xFFFFFFFF.toInt()
        private val COLOR_PAGE_BG_DARK = 0xFF12131E.toInt()

        // Colors — section background
        private val COLOR_SECTION_BG_LIGHT = 0xFFF7F7F9.toInt()
        private val COLOR_SECTION_BG_DARK = 0xFF1F2033.toInt()

        // Colors — text
        private val COLOR_PRIMARY_TEXT_LIGHT = 0xFF1A1A1A.toInt()
        private val COLOR_SECONDARY_TEXT_LIGHT = 0x801A1A1A.toInt()   // 50%
        private val COLOR_SECONDARY_TEXT_DARK = 0x73FFFFFF.toInt()    // 45%
        private val COLOR_ACCENT = 0xFF04C1CC.toInt()
    }

    /**
     * The page theme is applied before the adapter is attached, so the list and its containers
     * already carry the page color when the first rows bind.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        setBarTitle("偏好设置")
        applyPageTheme()

        val rv = findViewById<RecyclerView>(R.id.rv_settings)
        rv.layoutManager = LinearLayoutManager(this)
        rv.adapter = SettingsAdapter()
    }

    // ===== Theme helpers =====

    private fun isLightTheme(): Boolean = VoiceSettings.isLightTheme(this)

    /**
     * These helpers call isLightTheme each time instead of caching it, so calls made after
     * VoiceSettings.setTheme return the new theme's colors.
     */
    private fun pageBgColor(): Int = if (isLightTheme()) COLOR_PAGE_BG_LIGHT else COLOR_PAGE_BG_DARK

    private fun sectionBgColor(): Int = if (isLightTheme()) COLOR_SECTION_BG_LIGHT else COLOR_SECTION_BG_DARK

    /**
     * In dark themes primary text is plain opaque white, the same literal used for selected swatch
     * labels.
     */
    private fun primaryTextColor(): Int = if (isLightTheme()) COLOR_PRIMARY_TEXT_LIGHT else 0xFFFFFFFF.toInt()

    private fun secondaryTextColor(): Int = if (isLightTheme()) COLOR_SECONDARY_TEXT_LIGHT else COLOR_SECONDARY_TEXT_DARK

    private fun applyPageTheme() {
        // Use page background for the outer shell
        val bgColor = pageBgColor()
        val textColor = primaryTextColor()

        // Root layout
        findViewById<View>(R.id.relayout_root)?.setBackgroundColor(bgColor)
        // Inner content area background
        findViewById<View>(R.id.id_base_layout)?.setBackgroundColor(bgColor)
        // Settings list container
        findViewById<View>(R.id.ll_settings_root)?.setBackgroundColor(bgColor)
        // RecyclerView itself
        findViewById<View>(R.id.rv_settings)?.setBackgroundColor(bgColor)

        // Title text — matches topbar back button color
        findViewById<TextView>(R.id.id_base_title)?.setTextColor(textColor)
        findViewById<TextView>(com.yubinglabs.kangaroo.R.id.tv_right_txt)?.setTextColor(textColor)

        // Back button text + icon tint
        val backBtn = findViewById<TextView>(com.yubinglabs.kangaroo.R.id.id_left_btn_finish)
        backBtn?.setTextColor(textColor)
        // Only the first relative compound drawable, the start side, is tinted; the re-set call
        // passes null for top, end and bottom, so any other drawables on the back button are
        // cleared.
        backBtn?.compoundDrawablesRelative?.firstOrNull()?.let { drawable ->
            val wrapped = DrawableCompat.wrap(drawable.mutate())
            DrawableCompat.setTint(wrapped, textColor)
            backBtn?.setCompoundDrawablesRelativeWithIntrinsicBounds(wrapped, null, null, null)
        }

        // The status bar takes the page color; on API 23 and above the light-status-bar bit is set
        // for light themes and cleared otherwise, and other visibility bits keep their current
        // values.
        window.statusBarColor = pageBgColor()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            var flags = window.decorView.systemUiVisibility
            if (isLightTheme()) {
                flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                flags = flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
            window.decorView.systemUiVisibility = flags
        }
    }

    override fun getLayoutID(): Int = R.layout.activity_voice_settings

    // ===================== RecyclerView =====================

    private data class SettingsItem(
        val type: Int,
        val label: String = "",
        val index: Int = 0,
        val section: Int = 0
    )

    /**
     * Serves a fixed list whose positions never change at runtime, so positional refreshes below
     * can rely on the list order.
     */
    inner class SettingsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val TYPE_HEADER = 0
        private val TYPE_THEME = 1
        private val TYPE_OPTION = 2
        private val TYPE_TOGGLE = 3

        /**
         * The order here is relied on: positions 3 and 4 must stay the two option rows for
         * notifyItemRangeChanged(3, 2), and each option's index picks its mode from
         * InputMode.values() in declaration order.
         */
        private val items: List<SettingsItem> = listOf(
            SettingsItem(TYPE_HEADER, "背景主题"),
            SettingsItem(TYPE_THEME),
            SettingsItem(TYPE_HEADER, "输入模式"),
            SettingsItem(TYPE_OPTION, VoiceSettings.InputMode.VOICE_ONLY.label, 0, 2),
            SettingsItem(TYPE_OPTION, VoiceSettings.InputMode.VOICE_TEXT.label, 1, 2),
            SettingsItem(TYPE_HEADER, "同步设置"),
            SettingsItem(TYPE_TOGGLE, "语音记录自动同步到生长记录", 0, 3)
        )

        override fun getItemCount() = items.size

        override fun getItemViewType(position: Int): Int = items[position].type

        /**
         * The else branch inflates the option layout for TYPE_OPTION and for any other type value.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return when (viewType) {
                TYPE_HEADER -> {
                    val v = inflater.inflate(R.layout.item_voice_settings_header, parent, false)
                    HeaderVH(v)
                }
                TYPE_THEME -> {
                    val v = inflater.inflate(R.layout.item_voice_settings_theme, parent, false)
                    ThemeVH(v)
                }
                TYPE_TOGGLE -> {
                    val v = inflater.inflate(R.layout.item_voice_settings_toggle, parent, false)
                    ToggleVH(v)
                }
                else -> {
                    val v = inflater.inflate(R.layout.item_voice_settings_option, parent, false)
                    OptionVH(v)
                }
            }
        }

        /**
         * Colors are computed at bind time rather than stored in items, so a full
         * notifyDataSetChanged after a theme switch repaints every row.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            val light = isLightTheme()
            // Headers get the page background while other rows get the section background, so
            // headers sit flush with the page between grouped blocks.
            when (holder) {
                is HeaderVH -> holder.bind(item.label, pageBgColor(), secondaryTextColor())
                is ThemeVH -> holder.bind(light, sectionBgColor(), secondaryTextColor())
                is ToggleVH -> holder.bind(
                    item.label, "开启后自动同步体重、身长、头围",
                    VoiceSettings.getAutoSaveGrowth(this@VoiceSettingsActivity),
                    light, sectionBgColor(), primaryTextColor(), secondaryTextColor()
                ) { checked ->
                    VoiceSettings.setAutoSaveGrowth(this@VoiceSettingsActivity, checked)
                    // This runs only on user toggles, because ToggleVH detaches the listener while
                    // it sets the initial checked state.
                    sendBroadcast(Intent(ACTION_SETTINGS_CHANGED))
                }
                is OptionVH -> {
                    // An index of 0 or 1 selects the first or second InputMode constant; the row's
                    // title and description come from that mode, not from item.label.
                    val mode = VoiceSettings.InputMode.values()[item.index]
                    val selected = VoiceSettings.getInputMode(this@VoiceSettingsActivity) == mode
                    holder.bind(
                        mode.label, mode.desc, selected,
                        light, sectionBgColor(), primaryTextColor(), secondaryTextColor()
                    ) {
                        VoiceSettings.setInputMode(this@VoiceSettingsActivity, mode)
                        sendBroadcast(Intent(ACTION_SETTINGS_CHANGED))
                        // Rebinds positions 3 and 4, the two option rows, so the check mark moves
                        // from the old mode to the new one without touching other rows.
                        notifyItemRangeChanged(3, 2)
                    }
                }
            }
        }
    }

    // ===================== Section Header =====================

    class HeaderVH(view: View) : RecyclerView.ViewHolder(view) {
        private val tv: TextView = view.findViewById(R.id.tv_section_header)
        fun bind(label: String, bgColor: Int, textColor: Int) {
            itemView.setBackgroundColor(bgColor)
            tv.text = label
            tv.setTextColor(textColor)
        }
    }

    // ===================== Theme Selector =====================

    inner class ThemeVH(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Theme swatches are added to this container in code rather than declared in the layout.
         */
        private val container: LinearLayout = view.findViewById(R.id.ll_theme_buttons)
        /**
         * Guards buildViews, which appends one column per theme to the container; running it on
         * every bind would add a duplicate set of swatches each time the holder is rebound.
         */
        private var built = false
        /**
         * The three arrays are indexed by each theme's position in Theme.values(); buildViews
         * fills them and updateSelection reads them.
         */
        private val buttons = arrayOfNulls<View>(VoiceSettings.Theme.values().size)
        private val checkmarks = arrayOfNulls<TextView>(VoiceSettings.Theme.values().size)
        private val nameLabels = arrayOfNulls<TextView>(VoiceSettings.Theme.values().size)

        /**
         * Converts dp to pixels by truncation: at density 2.75, 52 dp gives 143 px and 3 dp gives
         * 8.25, which becomes 8.
         */
        private fun getDp(dp: Int): Int =
            (dp * this@VoiceSettingsActivity.resources.displayMetrics.density).toInt()

        fun bind(isLight: Boolean, rowBgColor: Int, labelColor: Int) {
            itemView.setBackgroundColor(rowBgColor)

            if (!built) {
                buildViews()
                built = true
            }
            // The selection is re-read from VoiceSettings on every bind, so a rebind after a theme
            // change shows the stored theme.
            updateSelection(VoiceSettings.getTheme(this@VoiceSettingsActivity), isLight, labelColor)
        }

        private fun buildViews() {
            val btnSize = getDp(52)
            val gap = getDp(20)

            VoiceSettings.Theme.values().forEachIndexed { i, theme ->
                // Vertical container: [circle+checkmark] + [name label]
                val col = LinearLayout(this@VoiceSettingsActivity).apply {
                    orientation = LinearLayout.VERTICAL
                    gravity = Gravity.CENTER_HORIZONTAL
                    // Each column is 8 dp wider than its circle to leave room for the label, and
                    // every column after the first gets a 20 dp start margin; at density 2.0 that
                    // is 120 px columns with 40 px gaps.
                    layoutParams = LinearLayout.LayoutParams(
                        btnSize + getDp(8), LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply { if (i > 0) marginStart = gap }
                }

                // 圆形色块
                val circle = View(this@VoiceSettingsActivity).apply {
                    val size = btnSize; layoutParams = LinearLayout.LayoutParams(size, size)
                    // The swatch is an oval gradient from theme.topColor to theme.bottomColor, and
                    // updateSelection later adds its selection ring to this same drawable
                    // instance.
                    background = GradientDrawable(
                        GradientDrawable.Orientation.TOP_BOTTOM,
                        intArrayOf(theme.topColor, theme.bottomColor)
                    ).apply { shape = GradientDrawable.OVAL }
                    // The theme must be saved first, because applyPageTheme and the color helpers
                    // read it back. The steps then broadcast the change, repaint the chrome and
                    // schedule a rebind of every row.
                    setOnClickListener {
                        VoiceSettings.setTheme(this@VoiceSettingsActivity, theme)
                        this@VoiceSettingsActivity.sendBroadcast(Intent(ACTION_SETTINGS_CHANGED))
                        applyPageTheme()
                        this@VoiceSettingsActivity.findViewById<RecyclerView>(R.id.rv_settings)?.adapter?.notifyDataSetChanged()
                        // notifyDataSetChanged only schedules a rebind, so this holder's swatches
                        // are refreshed right away with the new theme's label color.
                        updateSelection(theme, isLightTheme(), secondaryTextColor())
                    }
                }

                // 勾选标记
                val check = TextView(this@VoiceSettingsActivity).apply {
                    // The check mark is a text glyph sized like the circle and centered over it;
                    // it stays GONE until its theme is selected.
                    text = "✓"; textSize = 18f; setTextColor(0xFFFFFFFF.toInt())
                    gravity = Gravity.CENTER
                    layoutParams = LinearLayout.LayoutParams(btnSize, btnSize)
                    visibility = View.GONE
                }

                // 名称标注
                val nameLabel = TextView(this@VoiceSettingsActivity).apply {
                    text = theme.label; textSize = 10f
                    setTextColor(secondaryTextColor())
                    gravity = Gravity.CENTER
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply { topMargin = getDp(6) }
                }

                buttons[i] = circle
                checkmarks[i] = check
                nameLabels[i] = nameLabel

                // 叠加：circle + checkmark 用 FrameLayout
                val frame = FrameLayout(this@VoiceSettingsActivity).apply {
                    layoutParams = LinearLayout.LayoutParams(btnSize, btnSize)
                    addView(circle)
                    // The check is added after the circle, so the FrameLayout draws it on top of
                    // the swatch.
                    addView(check)
                }
                col.addView(frame)
                col.addView(nameLabel)
                container.addView(col)
            }
        }

        /**
         * Every theme is visited, not only the old and new choice, so afterwards exactly the
         * selected swatch shows a ring and a check.
         */
        private fun updateSelection(selected: VoiceSettings.Theme, light: Boolean, textColor: Int) {
            VoiceSettings.Theme.values().forEachIndexed { i, theme ->
                val isSel = theme == selected
                // 描边：仅选中项显示
                (buttons[i]?.background as? GradientDrawable)?.apply {
                    // A stroke width of 0 removes the ring from unselected swatches, and the
                    // selected one gets a 3 dp ring in COLOR_ACCENT.
                    setStroke(if (isSel) getDp(3) else 0, COLOR_ACCENT)
                }
                checkmarks[i]?.visibility = if (isSel) View.VISIBLE else View.GONE
                // Pure white swatch → dark check mark; all others → white check mark
                checkmarks[i]?.setTextColor(
                    if (theme == VoiceSettings.Theme.PURE_WHITE) 0xFF1A1A1A.toInt()
                    else 0xFFFFFFFF.toInt()
                )
                // The selected label uses the current theme's primary text color, dark on light
                // themes and white on dark ones; unselected labels use the passed secondary color.
                nameLabels[i]?.setTextColor(when {
                    isSel && light -> COLOR_PRIMARY_TEXT_LIGHT
                    isSel -> 0xFFFFFFFF.toInt()
                    else -> textColor
                })
            }
        }
    }

    // ===================== Option Row =====================

    class OptionVH(view: View) : RecyclerView.ViewHolder(view) {
        private val tvTitle: TextView = view.findViewById(R.id.tv_option_title)
        private val tvDesc: TextView = view.findViewById(R.id.tv_option_desc)
        private val ivCheck: ImageView = view.findViewById(R.id.iv_check)
        /**
         * The click listener is replaced on every bind, so a recycled row always runs the closure
         * for the mode it currently shows.
         */
        fun bind(
            title: String, desc: String, selected: Boolean,
            isLight: Boolean, rowBgColor: Int, titleColor: Int, descColor: Int,
            onClick: () -> Unit
        ) {
            itemView.setBackgroundColor(rowBgColor)
            tvTitle.text = title
            tvTitle.setTextColor(titleColor)
            tvDesc.text = desc
            tvDesc.setTextColor(descColor)
            ivCheck.visibility = if (selected) View.VISIBLE else View.GONE
            // The check icon is tinted dark on light themes and in COLOR_ACCENT on dark ones,
            // matching the switch thumb in ToggleVH.
            ivCheck.setColorFilter(if (isLight) COLOR_PRIMARY_TEXT_LIGHT else COLOR_ACCENT)
            itemView.setOnClickListener { onClick() }
        }
    }

    // ===================== Toggle Row =====================

    class ToggleVH(view: View) : RecyclerView.ViewHolder(view) {
        private val tvTitle: TextView = view.findViewById(R.id.tv_toggle_title)
        private val tvDesc: TextView = view.findViewById(R.id.tv_toggle_desc)
        private val switch: SwitchCompat = view.findViewById(R.id.switch_toggle)
        fun bind(
            title: String, desc: String, checked: Boolean,
            isLight: Boolean, rowBgColor: Int, titleColor: Int, descColor: Int,
            onChanged: (Boolean) -> Unit
        ) {
            itemView.setBackgroundColor(rowBgColor)
            tvTitle.text = title
            tvTitle.setTextColor(titleColor)
            tvDesc.text = desc
            tvDesc.setTextColor(descColor)
            switch.thumbTintList = ColorStateList.valueOf(
                if (isLight) COLOR_PRIMARY_TEXT_LIGHT else COLOR_ACCENT
            )
            // The listener is cleared before isChecked is set, so restoring the stored state on a
            // recycled row does not fire a previous binding's callback and write or broadcast
            // again; it is reattached afterwards.
            switch.setOnCheckedChangeListener(null)
            switch.isChecked = checked
            switch.setOnCheckedChangeListener { _, isChecked -> onChanged(isChecked) }
        }
    }
}
