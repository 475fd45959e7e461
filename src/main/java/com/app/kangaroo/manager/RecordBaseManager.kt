/*
 * Runs two bottom-sheet dialogs for entering a medicine, linked through event-bus events. An
 * "addMedicineDialog" post opens the add dialog. That dialog prefills the name and splits the dose
 * into amount and unit. Name edits call MainPresenter.medicine_search, and matches arriving as
 * "medicine_search" show in a list. The unit row opens the wheel dialog, which posts the chosen
 * unit back as "medicine_select". Confirming posts "addMedicine" with the name, the joined
 * amount-plus-unit string and the unchanged index.
 */
package com.app.kangaroo.manager

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.app.kangaroo.R
import com.app.kangaroo.bean.Medicine
import com.app.kangaroo.presenter.MainPresenter
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.zee.base.BaseZAdapter
import com.zee.dialog.BindViewAdapter
import com.zee.dialog.MyDialog
import com.zee.extendobject.eventBusPost
import com.zee.extendobject.eventBusRegister
import com.zee.extendobject.eventBusRegisterThisAndBindCurActivity
import com.zee.extendobject.eventBusUnRegister
import com.zee.extendobject.keepDecimal
import com.zee.extendobject.postDelayed
import com.zee.extendobject.setInVisible
import com.zee.extendobject.setVisible
import com.zee.extendobject.showToastShort
import com.zee.utils.ZListUtils
import com.zee.view.ZxEditText
import com.zee.view.ZxRecyclerView

import org.greenrobot.eventbus.EventParams
import org.greenrobot.eventbus.SubscribeSimple

import java.util.ArrayList

class RecordBaseManager {
    /**
     * Unit labels shared by the dose parser and the unit wheel; their order decides which label
     * matches first.
     */
    val nuit = listOf("片", "粒", "袋 ", "支", "毫升", "克", "毫克", "滴")
    /**
     * While false, name edits skip the search, so a name set from a picked result does not trigger
     * a new search.
     */
    var isSearch = true


    init {
        // Registers this manager so showMedicine receives "addMedicineDialog" posts.
        eventBusRegisterThisAndBindCurActivity()
    }

    @SubscribeSimple("addMedicineDialog")
    fun showMedicine(eventParams: EventParams) {
        val name = eventParams.getString("name") as String
        val number = eventParams.getString("number")
        val index = eventParams.getInt("index")
        // The dialog adapter subscribes to events itself between initViews and onDestroy.
        MyDialog.initBottom(object : BindViewAdapter(R.layout.dialog_add_medicine) {
            lateinit var nmedicineNumber: ZxEditText
            lateinit var recyclerView: ZxRecyclerView
            lateinit var danwei_texe: TextView

            override fun initViews(paView: View) {
                eventBusRegister()
                val text = findViewById<EditText>(R.id.tv_medicine_name)


                // danwei_texe is assigned further down, but always before any click can reach this
                // listener.
                setOnClickListener(R.id.danwei_lin) {
                    showDanwei(danwei_texe.text.toString())
                }

                // An empty name leaves the field blank.
                if (name.isNotEmpty()) {
                    text.setText(name)
                }
                nmedicineNumber = findTextViewById(R.id.et_medicine_value) as ZxEditText

                danwei_texe = findTextViewById(R.id.danwei_texe)
                // Finds the unit at the end of the dose. For "5毫克", the first label that matches
                // is "克", which the 毫克 branch below turns into unit "毫克" and amount "5".
                if (number.isNotEmpty()) {
                    for (i in nuit) {
                        // Takes at most the last three characters; maxOf keeps the start at zero
                        // for short doses such as "5片".
                        val timeUnit =
                            number.subSequence(maxOf(0, number.length - 3), number.length).toString()
                        if (timeUnit.contains(i)) {
                            // Needed because "克" comes before "毫克" in nuit and also matches inside
                            // "毫克".
                            if (timeUnit.contains("毫克")) {
                                danwei_texe.setText("毫克")
                                nmedicineNumber.setText(number.replace("毫克", ""))
                            } else {
                                danwei_texe.setText(i)
                                nmedicineNumber.setText(number.replace(i, ""))
                            }
                            break
                        }
                    }
                }


                recyclerView = findViewById(R.id.recycler_medicine)
                // Fills the lateinit field declared further down before any result can arrive.
                ll_search = findViewById(R.id.ll_search)

                // Tapping outside hides the result list.
                findViewByIdK<View>(R.id.rootView).setOnClickListener {
                    setGone(R.id.recycler_medicine)
                }

                recyclerView.setAdapter(object : BaseZAdapter<Medicine>() {
                    override fun getLayoutResID(): Int {
                        return R.layout.dialog_add_medicine_item
                    }

                    override fun initViews(parentView: View, location: Int) {
                        val medicine = bean
                        setText(R.id.tv_medicine_name, medicine.name_ch)
                        // Turns the search off, sets the name, then turns it back on 500 ms later,
                        // so the setText below does not start a new search.
                        setOnClickListener(R.id.tv_medicine_name) {
                            postDelayed(500) {
                                isSearch = true
                            }
                            isSearch = false
                            text.setText(medicine.name_ch)
                            ll_search.setInVisible()
                        }
                    }
                })
                setOnClickListenerAndDismiss(R.id.tv_cancel)
                // Keeps the dialog open with a toast if the name or amount is empty.
                setOnClickListener(com.yubinglabs.kangaroo.R.id.tv_sure) {
                    if (text.text.toString().isEmpty()) {
                        "请输入药品名称".showToastShort()
                        return@setOnClickListener
                    }
                    if (nmedicineNumber.text.toString().isEmpty()) {
                        "请输入药品用量".showToastShort()
                        return@setOnClickListener
                    }
                    // Joins amount and unit, e.g. "5" and "毫克" give "5毫克", the same shape the
                    // prefill above splits.
                    medicineValue = "" + nmedicineNumber.text + danwei_texe.text
                    val params = EventParams()
                    params.put("name", text.text.toString())
                    params.put("number", medicineValue)
                    params.put("index", index)
                    params.eventBusPost("addMedicine")
                    dismiss()
                }
                // Attached after the name is prefilled, so the prefill never starts a search.
                text.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        if (isSearch)
                            MainPresenter.medicine_search(s.toString())
                    }

                    override fun afterTextChanged(s: Editable?) {
                    }
                })
            }

            override fun onDestroy() {
                // Undoes the eventBusRegister from initViews.
                eventBusUnRegister()
            }

            lateinit var ll_search: LinearLayout

            @SubscribeSimple("medicine_search")
            fun medicine(list :ArrayList<Medicine>) {
                // An empty result list leaves the current list and its visibility unchanged.
                if (ZListUtils.isNoEmpty(list)  ) {
                    recyclerView.setList(list)
                    recyclerView.setVisible()
                    ll_search.setVisible()
                }
            }

            var medicineValue = ""

            @SubscribeSimple("medicine_select")
            fun selectValue(value: String) {
                // Receives the unit confirmed in showDanwei's wheel.
                danwei_texe.text = value
            }
        }).show()
    }

    /**
     * Opens a wheel of the nuit labels that starts on the current unit. Confirming posts the
     * selected label as "medicine_select", and cancelling posts nothing.
     */
    fun showDanwei(danwei: String) {
        MyDialog.initBottom(object : BindViewAdapter(R.layout.dialog_select_value_unit) {


            override fun initViews(paView: View) {
                val listA = ArrayList<String>()
                val listB = ArrayList<String>()
                for (i in 0..200)
                    listA.add(i.toString())
                for (i in 0..10) {
                    listB.add((i * 0.1).keepDecimal(1).toString())
                }
                val wheelviewC = findViewById<WheelView>(R.id.wheelviewC)
                // Defaults to the first label when the given unit matches no entry exactly.
                var value: String = nuit.get(0)
                if (danwei.isNotEmpty()) {
                    for (date in nuit) {
                        if (danwei == date) {
                            value = date
                            wheelviewC.currentItem = nuit.indexOf(value)
                            break
                        }
                    }
                }
                wheelviewC.isCyclic = false
                wheelviewC.adapter = ArrayWheelAdapter<String>(nuit)
                wheelviewC.setOnItemSelectedListener {
                    // Tracks the label under the wheel so the confirm button sends the last one
                    // scrolled to.
                    value = nuit.get(it)
                }
                setOnClickListenerAndDismiss(R.id.tv_cancel)
                setOnClickListenerAndDismiss(com.yubinglabs.kangaroo.R.id.tv_sure) {
                    value.eventBusPost("medicine_select")
                }
            }
        }).show()
    }

}
