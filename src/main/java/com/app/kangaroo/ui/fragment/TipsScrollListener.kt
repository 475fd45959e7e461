/*
 * Reacts when the tips gallery settles. It requests the tip for the snapped title from
 * MainPresenter, marks only that title as selected in the shared list, and redraws the titles
 * RecyclerView. Scrolling progress is ignored.
 */
package com.app.kangaroo.ui.fragment

import com.app.kangaroo.R
import com.app.kangaroo.bean.TipsTitle
import com.app.kangaroo.presenter.MainPresenter
import com.app.kangaroo.ui.weight.FadingEdgeRecyclerView
import com.lorvalia.x.gallerylayoutmanager.OnScrollListener

class TipsScrollListener(private val tipsList: ArrayList<TipsTitle>, private val fragment: MainServiceFragment) : OnScrollListener {
    override fun onScrolling(
        scrollingPercentage: Float,
        fromPosition: Int,
        toPosition: Int
    ) {

    }

    override fun onIdle(snapViewPosition: Int) {
        // snapViewPosition indexes tipsList directly, so the list must stay in step with the
        // gallery's items.
        MainPresenter.pregnancy_tips(tipsList[snapViewPosition].id)
        for (index in 0 until tipsList.size) {
            tipsList[index].isSelect = false
        }
        tipsList[snapViewPosition].isSelect = true
        (fragment.view!!.findViewById<FadingEdgeRecyclerView>(R.id.rv_titles).adapter!!).notifyDataSetChanged()
    }

}
