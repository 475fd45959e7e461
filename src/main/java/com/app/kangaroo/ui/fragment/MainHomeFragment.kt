/*
 * Sets up the home page. It fills seven summary views through HomeDataUtils and attaches
 * HomeAdapter to the recycler, adding a header of shortcut buttons and an empty footer, then
 * requests menu data from MainPresenter. The "main_home_data" event later replaces the adapter's
 * list with the received items.
 */
package com.app.kangaroo.ui.fragment

import android.os.Bundle
import android.widget.TextView
import com.app.core.base.BaseFragment
import com.app.kangaroo.R
import com.app.kangaroo.adapter.HomeAdapter
import com.app.kangaroo.bean.MainBean
import com.app.kangaroo.presenter.MainPresenter
import com.app.kangaroo.ui.activity.CourtDataAllActivity
import com.app.kangaroo.ui.activity.FeedingRecordsActivity
import com.app.kangaroo.ui.activity.RecordBaseActivity
import com.app.kangaroo.ui.activity.RecordFoodActivity
import com.app.kangaroo.ui.activity.StatureRecordActivity
import com.app.kangaroo.ui.activity.old.RecordRelieveOneSelfActivity
import com.app.kangaroo.utils.HomeDataUtils
import com.zee.adapter.RecyclerViewViewAdapter
import com.zee.extendobject.eventBusRegister
import com.zee.extendobject.startActivityEx
import com.zee.view.ZxRecyclerView
import org.greenrobot.eventbus.SubscribeSimple

class MainHomeFragment : BaseFragment() {
    override fun initViews(savedInstanceState: Bundle?) {
        eventBusRegister()
        // The type given on the first element fixes the list as nullable TextViews, and any
        // missing view is filtered out before the list reaches HomeDataUtils.
        val listData = arrayListOf(
            view?.findViewById<TextView>(R.id.temp_id_0_a),
            view?.findViewById(R.id.temp_id_1_a),
            view?.findViewById(R.id.temp_id_2_a),
            view?.findViewById(R.id.temp_id_3_a),
            view?.findViewById(R.id.temp_id_4_a),
            view?.findViewById(R.id.temp_id_5_a),
            view?.findViewById(R.id.temp_id_6_a),
        )
        HomeDataUtils.showDataViews(ArrayList(listData.filterNotNull()))
        val homeAdapter = HomeAdapter()
        val recycelr = view?.findViewById<ZxRecyclerView>(R.id.recycler_data)!!
        recycelr.adapter = homeAdapter
        // The header layout's title opens the full data screen, and each of the five shortcut ids
        // opens its own record screen.
        recycelr.addHeaderView(object : RecyclerViewViewAdapter() {
            override fun getLayoutResID(): Int {
                return R.layout.item_home_title
            }

            override fun initViews() {
                setOnClickListener(R.id.titleLayout) {
                    startActivityEx(CourtDataAllActivity::class.java)
                }
                setOnClickListener(R.id.tv_a1) {
                    startActivityEx(FeedingRecordsActivity::class.java)
                }
                setOnClickListener(R.id.tv_a2) {
                    startActivityEx(RecordFoodActivity::class.java)
                }
                setOnClickListener(R.id.tv_a3) {
                    // Opens the base record screen with code 3 and the label passed here.
                    RecordBaseActivity.openActivity(3, "用药")
                }
                setOnClickListener(R.id.tv_a4) {
                    this@MainHomeFragment.startActivity(RecordRelieveOneSelfActivity::class.java)
                }
                setOnClickListener(R.id.tv_a5) {
                    startActivityEx(StatureRecordActivity::class.java)
                }

            }
        })
        recycelr.addFootEmptyView(16)
        // Requested last, so the adapter and header already exist when the reply arrives.
        MainPresenter.getMainMenuData()
    }

    @SubscribeSimple("main_home_data")
    fun onEventData(mainBean: List<MainBean>) {
        // Replaces the whole list on the recycler's adapter. This relies on the fragment's view
        // still existing when the event is delivered.
        view?.findViewById<ZxRecyclerView>(R.id.recycler_data)!!.baseRVAdapter.list = mainBean
    }

    override fun getLayoutID(): Int {
        return R.layout.fragment_main_home
    }
}
