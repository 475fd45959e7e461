/*
 * Builds a form where the user picks feeding methods, complementary foods and trace elements from
 * three tag groups, enters a value for each pick, and submits them all as one request. Each tag
 * group adds to or removes from its own list (mFoodListA, mFoodListB or mFoodListC), and a
 * recycler below the group shows that list. Tapping a row opens a dialog that writes back into
 * that row's bean. On save, all three lists are flattened into one map with the plan id. The
 * activity closes only when the "family_feeding_success" event arrives.
 */
package com.app.kangaroo.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView
import android.widget.TextView

import com.app.core.base.BarBaseActivity
import com.app.kangaroo.R
import com.app.kangaroo.bean.AssistedFoodBean
import com.app.kangaroo.bean.FoodName
import com.app.kangaroo.bean.MustFoodAddBean
import com.app.kangaroo.bean.TinyFoodBean
import com.app.kangaroo.presenter.Service2Present
import com.zee.adapter.TagAdapter
import com.zee.base.Z1RecyclerAdapter
import com.zee.dialog.BindViewAdapter
import com.zee.dialog.MyDialog
import com.zee.dialog.MyDialogK
import com.zee.extendobject.eventBusRegisterThis
import com.zee.extendobject.postDelayed
import com.zee.extendobject.setGone
import com.zee.extendobject.setOnNoDoubleClickListener
import com.zee.extendobject.setTextColorEx
import com.zee.extendobject.setVisible
import com.zee.extendobject.setVisibleOrGone
import com.zee.extendobject.showKeyboard
import com.zee.extendobject.showToastShort
import com.zee.utils.UIUtils
import com.zee.view.ZxTagLayout

import kotlinx.android.synthetic.main.activity_must_input.*

import org.greenrobot.eventbus.SubscribeSimple

/**
 * 描述：诊前必填
 */
class MustInputActivity : BarBaseActivity() {


    /**
     * The position of each entry is the index stored in mFoodType and bean.foodType, and rows read
     * it back with mFoodTypeList[bean.foodType], so reordering this list changes the meaning of
     * values already chosen.
     */
    val mFoodTypeList = arrayListOf("泥", "沫", "碎", "指","丁块", "其他")
    /**
     * The position picked here is stored in mFoodCycl and then in bean.cycle; positions 0, 1 and 2
     * give the unit suffixes 天, 周 and 月 in the cycle picker.
     */
    val mFoodTypeCycle = arrayListOf("每天", "每周", "每月")
    /**
     * This id is sent as "followup_plan_id" on save; it stays empty when the intent has no
     * "planId" extra.
     */
    var mPlanId = ""

    /**
     * All food-intake dialogs share this field; each dialog resets it to -1, so this starting 0 is
     * never the value saved.
     */
    private var mFoodCycl = 0//周期
    /**
     * -1 means no eating state has been chosen yet, and the dialog's confirm step refuses to save
     * while it is below zero.
     */
    private var mFoodType = -1//种类

    override fun getLayoutID(): Int {
        return R.layout.activity_must_input
    }

    /**
     * The EventBus registration comes first so that the success event posted after submission can
     * reach upResult; sure() only attaches the save listener, so nothing is sent until the user
     * taps it.
     */
    override fun initViews(savedInstanceState: Bundle?) {
        eventBusRegisterThis()
        setBarTitle("诊前必填")
        mPlanId = intent.getStringExtra("planId") ?: ""
        initFoodWayData()
        initFoodGetData()
        initFoodOtherData()
        sure()
    }

    /**
     * Each of the three lists must be non-empty before anything is sent; the first empty list
     * stops the save with its own toast.
     */
    private fun sure() {
        tv_save.setOnClickListener {
            if (mFoodListA.isEmpty()) {
                showToastShort("请选择一个喂养方式")
                return@setOnClickListener
            }
            if (mFoodListB.isEmpty()) {
                showToastShort("请选择一个辅食摄入")
                return@setOnClickListener
            }
            if (mFoodListC.isEmpty()) {
                showToastShort("请选择一个")
                return@setOnClickListener
            }
            // The keys come from the beans themselves. Each complementary-food bean adds three
            // entries: key maps to cycle, character maps to foodType, and frequency maps to value.
            // For example, a bean with cycle 1, foodType 2 and value "3" adds 1, 2 and "3" under
            // its three keys. A repeated key overwrites the earlier entry in the HashMap.
            val map = hashMapOf<String, Any?>()
            map.put("followup_plan_id", mPlanId)
            mFoodListA.forEach { map.put(it.getKey(), it.value) }
            mFoodListB.forEach {
                map.put(it.key, it.cycle)
                map.put(it.character, it.foodType)
                map.put(it.frequency, it.value)
            }
            mFoodListC.forEach { map.put(it.key, it.value) }
            // The call does not wait for a result here; leaving the screen happens only in
            // upResult, when the success event arrives.
            Service2Present().onFamilyFeeding(map)
        }
    }

    /**
     * Runs when the "family_feeding_success" event is received; it finishes the activity and then
     * shows the success toast.
     */
    @SubscribeSimple("family_feeding_success")
    fun upResult() {
        finish()
        showToastShort("提交成功")
    }

    //喂养方式
    private val mFoodListA = arrayListOf<MustFoodAddBean>()

    //辅食摄入
    private val mFoodListB = arrayListOf<AssistedFoodBean>()

    //微量元素摄入
    private val mFoodListC = arrayListOf<TinyFoodBean>()

    /**
     * 微量元素摄入
     */
    private fun initFoodOtherData() {
        // The index of each bean matches its tag position, and the key is the name used in the
        // submitted map.
        val titleList = listOf(
                TinyFoodBean("钙", "calcium",0),
                TinyFoodBean("VitD", "vitd",1),
                TinyFoodBean("铁", "iron",2),
                TinyFoodBean("锌", "zinc",3)
        )
        // Selecting a tag adds a fresh copy of the template bean, so values typed into rows never
        // change titleList. Unselecting removes the list entry with the same title.
        setTagAdapter(tabLayout_food_other, titleList) { type, position ->
            if (type == 1) {
                mFoodListC.add(TinyFoodBean(titleList[position].title, titleList[position].key, titleList[position].index))
            } else {
                // The lookup by title relies on the entry added when this tag was selected, and
                // only the first match is removed.
                mFoodListC.remove(mFoodListC.filter { it.title == titleList[position].title }[0])
            }
            recyclerView_food_other.setList(mFoodListC)
            // The whole section is hidden while no trace element is selected.
            layout_food_other.setVisibleOrGone(mFoodListC.size > 0)
            // The 100 ms delay lets the list and visibility change lay out before the scroll view
            // jumps to the bottom.
            postDelayed(100) {
                scrollview_must.fullScroll(ScrollView.FOCUS_DOWN)
            }
        }
        recyclerView_food_other.setAdapter(object : Z1RecyclerAdapter<TinyFoodBean>(R.layout.item_must_input_c) {
            override fun initViews(parentView: View, location: Int, bean: TinyFoodBean) {
                setText(com.app.core.R.id.tv_title, bean.title)
                // Only VitD is measured in iu/天; every other trace element is shown in mg/天.
                val unit = if (bean.title == "VitD") "iu/天" else "mg/天"
                // A row with no value yet shows an empty value field instead of a bare unit.
                if (!bean.value.isBlank()) {
                    setText(R.id.tv_food_value, bean.value + " " + unit)
                } else {
                    setText(R.id.tv_food_value, "")
                }
                setOnClickListener(R.id.tv_edit) {
                    // The edit button goes through the tag layout's doSelect rather than changing
                    // the list directly, so list changes still flow through the tag callbacks.
                    tabLayout_food_other.doSelect(location)
                }
                setOnNoDoubleClickListener(parentView) {
                   MyDialogK.init(R.layout.dialog_mustinput_food_add) {
                       setText(com.app.core.R.id.tv_title, "微量元素摄入")
                       textViewById(R.id.tv_food_name).text = bean.title
                       textViewById(R.id.tv_unit).text = unit
                       val textValue = editTextById(R.id.tv_food_value)
                       textValue.showKeyboard()

                       setOnClickListenerAndDismiss(R.id.tv_cancel) {
                           UIUtils.hideKeyboard(textValue)
                       }
                       setOnClickListenerAndDismiss(com.yubinglabs.kangaroo.R.id.tv_sure) {
                           // The typed text is checked for blank before it is stored on the
                           // bean, so a blank entry keeps the old value.
                           val inputValue = textValue.text.toString()
                           if (inputValue.isBlank()) {
                               showToastShort("请输入")
                               return@setOnClickListenerAndDismiss
                           }
                           // bean is the same object held in mFoodListC, so this assignment is
                           // what sure() later submits.
                           bean.value = inputValue
                           UIUtils.hideKeyboard(textValue)
                           // notifyItemChanged is called without a position, so the recycler
                           // redraws to show the new value and unit.
                           recyclerView_food_other.notifyItemChanged()
                       }
                   }.show()
                }

            }

        })
        recyclerView_food_other.setList(mFoodListC)
    }

    private fun initFoodGetData() {
        // Each bean's second argument is its tag position, which the row's edit button passes back
        // to doSelect.
        val titleList = listOf(
                AssistedFoodBean("谷类", 0),
                AssistedFoodBean("肉类", 1),
                AssistedFoodBean("蛋", 2),
                AssistedFoodBean("蔬菜", 3),
                AssistedFoodBean("水果", 4)
        )
        // Complementary foods follow the same add-copy or remove-by-title pattern as the other
        // groups, without the scroll step.
        setTagAdapter(tabLayout_food_get, titleList) { type, position ->
            if (type == 1) {
                mFoodListB.add(AssistedFoodBean(titleList[position].title, titleList[position].type))
            } else {
                val select = mFoodListB.filter { it.title == titleList[position].title }
                mFoodListB.remove(select[0])
            }
            recyclerview_food_get.setList(mFoodListB)
            layout_food_get.setVisibleOrGone(mFoodListB.size > 0)
        }

        recyclerview_food_get.setAdapter(object : Z1RecyclerAdapter<AssistedFoodBean>(R.layout.item_must_input_b) {
            override fun initViews(parentView: View, location: Int, bean: AssistedFoodBean) {
                setText(com.app.core.R.id.tv_title, bean.title)
                // Value and cycle name are joined with no separator, and the result is empty until
                // the dialog has saved both.
                setText(R.id.tv_value, bean.value + bean.cycleName)
                // foodType -1 is the "not chosen" marker, and any other value indexes
                // mFoodTypeList.
                if (bean.foodType != -1) setText(R.id.tv_way, mFoodTypeList[bean.foodType])
                else setText(R.id.tv_way, "")

                setOnClickListener(R.id.tv_edit) {
                    tabLayout_food_get.doSelect(bean.type)
                }

                // This row uses a plain click listener, unlike the other two groups, which use
                // setOnNoDoubleClickListener.
                parentView.setOnClickListener {
                    MyDialog.init(object : BindViewAdapter(R.layout.dialog_add_food) {
                        override fun initViews(paView: View?) {
                            // Resetting both shared fields makes each dialog start unchosen, so a
                            // confirm cannot reuse picks from an earlier dialog for another food.
                            mFoodCycl = -1
                            mFoodType = -1
                            val name = textViewById(R.id.tv_food_name)
                            val cycle = textViewById(R.id.tv_food_cycle)
                            val textValue = editTextById(R.id.tv_food_value)
                            val selectFood = viewById(R.id.ll_select)
                            val selectCycle = viewById(R.id.ll_select_cycle)
                            val unitValue = textViewById(R.id.tv_food_unit)
                            textValue.showKeyboard()

                            // The name and cycle fields act as toggles that reveal their pickers.
                            name.setOnClickListener { setVisible(R.id.ll_select) }

                            cycle.setOnClickListener { setVisible(selectCycle) }

                            // A tap anywhere on the dialog's root view closes both pickers.
                            setOnClickListener(R.id.rootView) {
                                setGone(R.id.ll_select)
                                setGone(R.id.ll_select_cycle)
                            }

                            setOnClickListenerAndDismiss(R.id.tv_cancel) {
                                UIUtils.hideKeyboard(textValue)
                            }

                            setOnClickListenerAndDismiss(com.yubinglabs.kangaroo.R.id.tv_sure) {
                                UIUtils.hideKeyboard(textValue)
                                // Eating state is checked before cycle, so when both are missing
                                // only the eating-state toast appears.
                                if (mFoodType < 0) {
                                    showToastShort("请选择进食状态")
                                    return@setOnClickListenerAndDismiss
                                }
                                if (mFoodCycl < 0) {
                                    showToastShort("请选择进食周期")
                                    return@setOnClickListenerAndDismiss
                                }
                                bean.foodType = mFoodType
                                bean.cycle = mFoodCycl
                                // Unlike the other two dialogs, this one stores the typed text
                                // without a blank check.
                                bean.value = textValue.text.toString()
                                recyclerview_food_get.notifyItemChanged()
                            }

                            recyclerViewById(R.id.recycler_cycle).setAdapter(
                                    object : Z1RecyclerAdapter<String>(R.layout.dialog_add_medicine_item) {
                                        override fun initViews(parentView: View, location: Int, title: String) {
                                            setText(R.id.tv_medicine_name, title)
                                            parentView.setOnClickListener {
                                                cycle.text = title
                                                mFoodCycl = location
                                                // The unit label follows the chosen cycle; for
                                                // example, picking "每周" at location 1 shows "次/周".
                                                unitValue.text = "次/" + when (location) {
                                                    0 -> "天"
                                                    1 -> "周"
                                                    2 -> "月"
                                                    else -> "月"
                                                }
                                                // Picking a cycle closes its picker straight away;
                                                // the dialog stays open for the value.
                                                setGone(selectCycle)
                                            }
                                        }

                                    })
                            recyclerViewById(R.id.recycler_cycle).setList(mFoodTypeCycle)


                            recyclerViewById(R.id.recycler_food).setAdapter(
                                    object : Z1RecyclerAdapter<String>(R.layout.dialog_add_medicine_item) {
                                        override fun initViews(parentView: View, location: Int, bean: String) {
                                            setText(R.id.tv_medicine_name, bean)
                                            parentView.setOnClickListener {
                                                name.text = bean
                                                // location is the index into mFoodTypeList, which is
                                                // later used to show the chosen state in the row.
                                                mFoodType = location
                                                setGone(selectFood)
                                            }
                                        }

                                    })
                            recyclerViewById(R.id.recycler_food).setList(mFoodTypeList)

                        }

                    }).show()
                }
            }

        })
        // The list starts empty, so the recycler shows nothing until a tag is selected.
        recyclerview_food_get.setList(mFoodListB)
    }

    /**
     * 喂养方式
     */
    private fun initFoodWayData() {
        // Each bean's index matches its tag position and is passed to doSelect by the row's edit
        // button.
        val titleList = listOf(
                MustFoodAddBean("母乳瓶喂", 0),
                MustFoodAddBean("母乳亲喂", 1),
                MustFoodAddBean("全剂量强化", 2),
                MustFoodAddBean("配方奶粉", 3),
                MustFoodAddBean("早产配方奶粉", 4),
                MustFoodAddBean("牛奶", 5),
                MustFoodAddBean("酸奶", 6)
        )
        // Both branches refresh the recycler from the updated list before the section's visibility
        // is recomputed.
        setTagAdapter(tabLayout_food_way, titleList) { type, position ->
            val tag = titleList[position]
            if (type == 1) {
                mFoodListA.add(MustFoodAddBean(tag.title, tag.index))
                recyclerview_food_way.setList(mFoodListA)
            } else {
                mFoodListA.remove(mFoodListA.filter { it.title == tag.title }[0])
                recyclerview_food_way.setList(mFoodListA)
            }
            layout_food_way.setVisibleOrGone(mFoodListA.size > 0)
        }
        recyclerview_food_way.setAdapter(object : Z1RecyclerAdapter<MustFoodAddBean>(R.layout.item_must_input_a) {
            override fun initViews(parentView: View, location: Int, bean: MustFoodAddBean) {
                setText(com.app.core.R.id.tv_title, bean.title)
                // Only direct breastfeeding is counted in 次/天; every other feeding method is
                // measured in ml/天.
                val unit = if (bean.title == "母乳亲喂") "次/天" else "ml/天"
                if (!bean.value.isBlank()) {
                    setText(R.id.tv_value, bean.value + " " + unit)
                } else {
                    setText(R.id.tv_value, "")
                }
                setOnClickListener(R.id.tv_edit) {
                    tabLayout_food_way.doSelect(bean.index)
                }
                setOnNoDoubleClickListener(parentView) {
                    MyDialogK.init(R.layout.dialog_mustinput_food_add) {
                        textViewById(R.id.tv_food_name).text = bean.title
                        textViewById(R.id.tv_unit).text = unit
                        val textValue = editTextById(R.id.tv_food_value)
                        textValue.showKeyboard()
                        setOnClickListenerAndDismiss(R.id.tv_cancel) {
                            UIUtils.hideKeyboard(textValue)
                        }
                        setOnClickListenerAndDismiss(com.yubinglabs.kangaroo.R.id.tv_sure) {
                            UIUtils.hideKeyboard(textValue)
                            // As above, the value is checked for blank before it is assigned.
                            val inputValue = textValue.text.toString()
                            if (inputValue.isBlank()) {
                                showToastShort("请输入")
                                return@setOnClickListenerAndDismiss
                            }
                            // The bean comes from mFoodListA, so the entered amount is stored on
                            // the entry that save later reads through getKey() and value.
                            bean.value = inputValue
                            recyclerview_food_way.notifyItemChanged()
                        }
                    }.show()

                }

            }

        })
    }

    /**
     * 标签选择：select(1, position) 为选中，select(0, position) 为取消选中
     */
    private fun setTagAdapter(tabLayout: ZxTagLayout, list: List<FoodName>, select: (Int, Int) -> Unit) {
        // One TagAdapter drives each tag group, turning the layout's select and unselect events
        // into select(1, position) or select(0, position) for the caller.
        tabLayout.setAdapter(object : TagAdapter<FoodName>(list) {
            override fun getView(parent: ZxTagLayout, position: Int, name: FoodName): View {
                // Each tag view is inflated without a parent and shows the text from
                // FoodName.getTag().
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_select_tag, null)
                view.findViewById<TextView>(R.id.item_option).text = name.getTag()
                return view
            }

            override fun unSelected(position: Int, view: View) {
                // The caller's list is updated before the tag is restyled, so the list change
                // happens even though the styling only affects the tag itself.
                select(0, position)
                view.findViewById<TextView>(R.id.item_option).apply {
                    setBackgroundResource(R.drawable.bg_color_normal)
                    setTextColorEx(R.color.color_333)
                }
            }

            override fun onSelected(position: Int, view: View) {
                // The selected style uses its own background and text colour, and unSelected
                // restores the normal ones.
                select(1, position)
                view.findViewById<TextView>(R.id.item_option).apply {
                    setBackgroundResource(R.drawable.bg_color_select)
                    setTextColorEx(R.color.color_43b)
                }
            }

            // Results are left empty because each selection is already handled one at a time
            // through select.
            override fun onResult(list: ArrayList<FoodName>) {}
        })
    }
}
