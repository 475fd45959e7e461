/*
 * Last step of the region picker: it shows the districts of the city passed in the intent and
 * returns the full choice. It requests level-"3" regions for city_id and fills the list when the
 * "main_child_county_list" event arrives. Tapping a district builds a result intent with the
 * province, city and district ids and names, sets RESULT_OK and finishes. CityListActivity then
 * forwards that result to its own caller.
 */
package com.app.kangaroo.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.app.core.base.BarBaseActivity
import com.app.kangaroo.R
import com.app.kangaroo.adapter.ProvinceListAdapter
import com.app.kangaroo.bean.RegionBean
import com.app.kangaroo.presenter.RegionPresenter
import com.zee.extendobject.eventBusRegister
import com.zee.view.ZxRecyclerView
import org.greenrobot.eventbus.SubscribeSimple

/**
 * 地区
 */
class CountryListActivity : BarBaseActivity() {
    var province_id: String = ""
    var city_id: String = ""
    var province_name: String = ""

    var city_name: String = ""
    /**
     * Holds the last tapped district; it is set only inside the click listener before being read
     * there.
     */
    var regionBean: RegionBean? = null
    override fun getLayoutID() = R.layout.activity_country_list
    override fun initViews(savedInstanceState: Bundle?) {
        eventBusRegister(this)
        setBarTitle("设置地区")
        province_id = intent.getStringExtra("province_id") ?: ""
        province_name = intent.getStringExtra("province_name") ?: ""
        // city_id and city_name come from CityListActivity and are only echoed back in the result.
        city_id = intent.getStringExtra("city_id") ?: ""
        city_name = intent.getStringExtra("city_name") ?: ""
        val recyclerView = findViewById<ZxRecyclerView>(R.id.recycler_country)
        recyclerView.setAdapter(ProvinceListAdapter())
        (recyclerView.getAdapter() as ProvinceListAdapter).selected_id = intent.getStringExtra("district_id") ?: ""
        (recyclerView.getAdapter() as ProvinceListAdapter).setItemClickListener { data, position ->
            (recyclerView.getAdapter() as ProvinceListAdapter).selected_id = (data as RegionBean).id
            regionBean = (data as RegionBean)
            val intent1 = Intent()
            intent1.putExtra("province_id", province_id)
            intent1.putExtra("city_id", city_id)
            intent1.putExtra("district_id", regionBean!!.id)

            intent1.putExtra("province_name", province_name)
            intent1.putExtra("city_name", city_name)
            intent1.putExtra("district_name", regionBean!!.name)
            // Setting the result before finish() is what lets CityListActivity see RESULT_OK with
            // this intent.
            setResult(Activity.RESULT_OK, intent1)
            finish()
        }
        initData()
    }

    /**
     * 获取区域列表信息
     */
    fun initData() {
        // "3" asks for the district level under city_id; results arrive through the event handler
        // below.
        RegionPresenter.getRegionList("3", city_id)
    }

    /**
     * 获取区域列表成功
     */
    @SubscribeSimple("main_child_county_list")
    fun onEventRegionListData(mainBean: List<RegionBean>) {
        findViewById<ZxRecyclerView>(R.id.recycler_country).getBaseRVAdapter().setList(mainBean)
    }
}
