/*
 * Second step of a region picker: it shows the cities of the province passed in the intent. It
 * requests level-"2" regions for that province and fills the list when the "main_child_city_list"
 * event arrives. Tapping a city starts CountryListActivity with request code 200, passing along
 * the province, the chosen city and the previously chosen district. When that screen returns
 * RESULT_OK, this screen hands the same data back to its own caller and finishes.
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
class CityListActivity : BarBaseActivity() {
    /**
     * Kept as fields so the click listener can forward them to the next screen.
     */
    var province_id: String = ""
    var province_name: String = ""

    override fun getLayoutID() = R.layout.activity_city_list
    override fun initViews(savedInstanceState: Bundle?) {
        eventBusRegister(this)
        setBarTitle("设置地区")
        province_id = intent.getStringExtra("province_id") ?: ""
        province_name = intent.getStringExtra("province_name") ?: ""
        // Only passed on to CountryListActivity, so it can mark the district chosen before.
        val district_id = intent.getStringExtra("district_id")
        val recyclerView = findViewById<ZxRecyclerView>(R.id.recycler_city)
        // The intent's city_id becomes the adapter's selected_id, marking the city chosen before.
        recyclerView.setAdapter(ProvinceListAdapter())
        (recyclerView.getAdapter() as ProvinceListAdapter).selected_id = intent.getStringExtra("city_id") ?: ""
        (recyclerView.getAdapter() as ProvinceListAdapter).setItemClickListener { data, position ->
            var intent = Intent(recyclerView.context, CountryListActivity::class.java)
            intent.putExtra("province_id", province_id)
            intent.putExtra("province_name", province_name)
            intent.putExtra("city_id", (data as RegionBean).id)
            intent.putExtra("city_name", (data as RegionBean).name)
            intent.putExtra("district_id", district_id)
            startActivityForResult(intent, 200)
        }
        initData()
    }

    /**
     * 获取区域列表信息
     */
    fun initData() {
        // "2" asks for the city level under province_id; the list comes back through the event
        // below, not as a return value.
        RegionPresenter.getRegionList("2", province_id)
    }

    /**
     * 获取区域列表成功
     */
    @SubscribeSimple("main_child_city_list")
    fun onEventRegionListData(mainBean: List<RegionBean>) {
        findViewById<ZxRecyclerView>(R.id.recycler_city).getBaseRVAdapter().setList(mainBean)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or other result leaves this screen open on the city list.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            // The district screen's intent is passed up unchanged, so the caller receives all six
            // province, city and district ids and names.
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }
}
