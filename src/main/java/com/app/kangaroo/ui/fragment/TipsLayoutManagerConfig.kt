/*
 * Configures the tips gallery with an item spacing of 10 and a TipsScrollListener that shares the
 * same tips list and fragment.
 */
package com.app.kangaroo.ui.fragment

import com.app.kangaroo.bean.TipsTitle
import com.lorvalia.x.gallerylayoutmanager.GalleryLayoutManager

class TipsLayoutManagerConfig(private val tipsList: ArrayList<TipsTitle>, private val fragment: MainServiceFragment) :
    (GalleryLayoutManager.Builder) -> Unit {
    override fun invoke(builder: GalleryLayoutManager.Builder) {
        builder.setItemSpace(10)
        builder.setOnScrollListener(TipsScrollListener(tipsList, fragment))
    }
}
