/*
 * Popup that lists the children in KMConfig.multiple_baby, marks the selected one and switches to
 * a child when its row is tapped. initViews binds each MultipleBaby row through an anonymous
 * adapter. A tap rewrites the name, sex and photo in the shared KMConfig.userInfo and updates the
 * title views of the owning MainServiceFragment. It then stores the child's access token and name
 * in preferences and asks the presenters to reload user, follow-up, team and menu data before the
 * popup closes.
 */
package com.app.kangaroo.ui.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.app.core.bean.MultipleBaby
import com.app.core.common.KMConfig
import com.app.core.utils.SharedPreferencesUtils
import com.app.kangaroo.R
import com.app.kangaroo.presenter.CountDataPresenter
import com.app.kangaroo.presenter.MainPresenter
import com.app.kangaroo.presenter.UserPresenter
import com.zee.base.BaseZAdapter
import com.zee.dialog.BindViewAdapter
import com.zee.view.ZxRecyclerView

class ChildListPopup(val fragment: MainServiceFragment) : BindViewAdapter(R.layout.pop_child_list) {
    lateinit var recyclerView: ZxRecyclerView
    override fun initViews(paView: View) {
        recyclerView = paView.findViewById(com.app.core.R.id.recycler)
        recyclerView.setAdapter(object : BaseZAdapter<MultipleBaby>() {
            override fun initViews(parentView: View, location: Int) {
                val bean = bean
                setText(R.id.tv_baby, bean.baby_name)
                setImageResource(
                    R.id.iv_user,
                    if (bean.sex == 2) R.drawable.ic_home_user_girl else R.drawable.ic_home_user
                )
                val baby_name = bean.baby_name
                // The check mark shows when the row's name equals the saved selection name. With
                // no selection saved, the current user's baby_name is used instead, so the row
                // matching KMConfig.userInfo.baby_name is the one marked.
                setVisibility(
                    R.id.iv_user_select,
                    if (baby_name == SharedPreferencesUtils.getString(
                            "multiple_baby_select_name",
                            KMConfig.userInfo?.baby_name ?: ""
                        )
                    ) View.VISIBLE else View.GONE
                )
                //点击选择孩子
                parentView.setOnClickListener {
                    KMConfig.userInfo?.baby_name = bean.baby_name
                    KMConfig.userInfo?.sex = bean.sex
                    KMConfig.userInfo?.profile_photo = bean.profile_photo
                    fragment.view?.findViewById<TextView>(R.id.tv_title)!!.text = bean.baby_name
                    bean.baby_name
                    fragment.view?.findViewById<ImageView>(R.id.iv_title)!!
                        .setImageResource(if (bean.sex == 2) R.drawable.ic_home_user_girl else R.drawable.ic_home_user)
                    fragment.view?.findViewById<TextView>(R.id.tv_flex_title)!!.text =
                        KMConfig.userInfo?.baby_name
                    recyclerView.notifyItemChanged()
                    // Both values are written before the presenter calls below, so any of those
                    // calls that reads preferences sees the chosen child.
                    SharedPreferencesUtils.saveString("access_token", bean.access_token)
                    SharedPreferencesUtils.saveString(
                        "multiple_baby_select_name",
                        bean.baby_name
                    )
                    UserPresenter.getUserInfoOnly()
                    MainPresenter.next_followup()
                    // This reads the pregnancy_stage already held in KMConfig.userInfo, which this
                    // handler does not change. A null userInfo also differs from 1, so the call
                    // still runs.
                    if (KMConfig.userInfo?.pregnancy_stage != 1) {
                        CountDataPresenter.followup_appoint()
                    }
                    MainPresenter.teamInfo()
                    MainPresenter.getMainMenuData()
                    dismiss()
                }
            }

            override fun getLayoutResID(): Int {
                return R.layout.pop_child_list_item
            }

        })
        recyclerView.setList(KMConfig.multiple_baby)
        recyclerView.notifyItemChanged()
    }

}
