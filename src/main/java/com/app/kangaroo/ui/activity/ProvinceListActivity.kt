/*
 * Lists provinces for choosing a region and hands the choice on to CityListActivity. The list
 * stays empty until RegionPresenter.getRegionList answers with a "main_child_province_list" event.
 * Province, city and district ids come in as extras and default to an empty string when absent.
 * The province id goes to the adapter, and the city and district ids are passed through to the
 * next screen. When the city screen returns RESULT_OK, its result is passed back unchanged and
 * this screen closes.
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
import kotlinx.android.synthetic.main.activity_province_list.*
import org.greenrobot.eventbus.SubscribeSimple

class ProvinceListActivity : BarBaseActivity() {

    override fun initViews(savedInstanceState: Bundle?) {
        // Registration happens before initData sends the request, so the reply event can reach
        // onEventRegionListData.
        eventBusRegister(this)

        setBarTitle("设置地区")
        val provinceId = intent.getStringExtra("province_id") ?:""
        val cityId = intent.getStringExtra("city_id")?:""
        val districtId = intent.getStringExtra("district_id")?:""
        recycler.let {
            it.adapter = ProvinceListAdapter()
            (it.adapter as ProvinceListAdapter).selected_id = provinceId
            (it.adapter as ProvinceListAdapter).setItemClickListener { item, childPosition ->
                val intent = Intent(it.context, CityListActivity::class.java)
                val mainBean = item as RegionBean
                intent.putExtra("province_id", mainBean.id)
                intent.putExtra("province_name", mainBean.name)
                intent.putExtra("city_id", cityId)
                intent.putExtra("district_id", districtId)
                // Request code 200 is the value onActivityResult checks for.
                startActivityForResult(intent,200)
            }
        }
        initData()
    }

    fun initData(){
        RegionPresenter.getRegionList("1","")
    }

    @SubscribeSimple("main_child_province_list")
    fun onEventRegionListData(mainBean: List<RegionBean>){
        // Each time the event arrives, the whole list is replaced with the reply.
        recycler.baseRVAdapter.setList(mainBean)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code, or a canceled city pick, leaves this screen open for another
        // choice.
        if(requestCode == 200 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK,data)
            finish()
        }
    }

    override fun getLayoutID() = R.layout.activity_province_list
}
