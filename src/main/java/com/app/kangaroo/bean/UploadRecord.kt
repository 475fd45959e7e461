/*
 * Collects one record for upload: the template from mainItem, a time, picture URLs, video, extra
 * text and answers. Answer helpers add, replace or look up UpdateMedicine entries in inputs, keyed
 * by subject id and, for multiple choice, also by option id. getHashMap turns this state into
 * request parameters with inputs as JSON under "inputs", while getUpHashMap sends inputslist as
 * JSON under "options" instead. The setters ignore empty or non-positive values, so an earlier
 * value survives them.
 */
package com.app.kangaroo.bean

import android.text.TextUtils
import com.google.gson.Gson

class UploadRecord {
    var mainItem: MainItem = MainItem()
    var record_date: Long = 0
    var pics: ArrayList<String> = ArrayList()
    var videos = ""
    var additional_text = ""
    var options = ""
    val inputs: MutableList<UpdateMedicine> = mutableListOf()
    public var inputslist :MutableList<UpdateOptions> = mutableListOf()



    /**
     * Keeps only rows with some text: a row whose input and input_more are both blank is dropped,
     * and kept rows are stored under the given subject id.
     */
    fun addMedicine(medicineList: ArrayList<RecordMedicine>, mSubject_id: String) {
        for (medicine in medicineList) {
            if (medicine.input.isNotBlank() || medicine.input_more.isNotBlank()) {
                inputs.add(UpdateMedicine(mSubject_id, medicine.input, medicine.input_more))
            }
        }
    }


    //添加多选题答案
    fun addOption(upLoadEntity: OptionsEntity,isCheck:Boolean=false){
        // Drops the first entry with this subject and option id before adding it again, so
        // repeating an option does not duplicate it but moves it to the end.
        var bean = inputs.filter { updateMedicine -> updateMedicine.subject_id == upLoadEntity.subject_id && updateMedicine.input == upLoadEntity.option_id}
            if (bean.isNotEmpty()){
                inputs.remove(bean[0])
            }
            if (upLoadEntity.option_id != null) {
                inputs.add(UpdateMedicine(upLoadEntity.subject_id,upLoadEntity.option_id))
            }

    }


    //添加多选题答案
    fun newAddOption(upLoadEntity: OptionsEntity){
        var bean = inputs.filter { updateMedicine -> updateMedicine.subject_id == upLoadEntity.subject_id && updateMedicine.input == upLoadEntity.option_id}
        if (bean.isNotEmpty()){
            inputs.remove(bean[0])
        }
        if (upLoadEntity.option_id != null) {
            // Unlike addOption, passes an empty string as the third argument explicitly.
            inputs.add(UpdateMedicine(upLoadEntity.subject_id,upLoadEntity.option_id,""))
        }

    }

    //获取
    fun getBysubject_idOption( subject_id: String) : List<UpdateMedicine>{
        // Returns a new list built by filter, so changing it leaves inputs untouched.
        var bean = inputs.filter { updateMedicine -> updateMedicine.subject_id == subject_id}

        return bean

    }

    //添加维药体质单选题答案
    fun AddWYTyoeOption(upLoadEntity: OptionsEntity){
        // Matches on subject only, so a new choice replaces the subject's earlier answer instead
        // of sitting beside it.
        var bean = inputs.filter { updateMedicine -> updateMedicine.subject_id == upLoadEntity.subject_id}
        if (bean.isNotEmpty()){
            inputs.remove(bean[0])
        }
        if (upLoadEntity.option_id != null) {
            inputs.add(UpdateMedicine(upLoadEntity.subject_id,upLoadEntity.option_id,""))
        }

    }





    fun getHashMap(): HashMap<String, Any> {
        val map: HashMap<String, Any> = HashMap()
        map["template_id"] = mainItem.template_id
        if (record_date > 0) {
            // Milliseconds to seconds, e.g. 1700000000123 becomes 1700000000.
            map["record_time"] = record_date / 1000
        }
        if (pics.size > 0) {
            val newLineStr = StringBuilder()
            for (net in pics) {
                newLineStr.append(net).append(",") //"," 隔开接口的判断字符
            }
            // Drops the trailing comma: ["a","b"] builds "a,b," and sends "a,b".
            map["pics"] = newLineStr.substring(0, newLineStr.length - 1)
        }
        // Empty fields are left out of the map entirely rather than sent blank.
        if (!TextUtils.isEmpty(videos)) {
            map["videos"] = videos
        }
        if (!TextUtils.isEmpty(additional_text)) {
            map["additional_text"] = additional_text
        }
        if (inputs.size > 0) {
            // Gson turns the whole UpdateMedicine list into one JSON string.
            val newLineStr = Gson().toJson(inputs)
            map["inputs"] = newLineStr
        }
        return map
    }


    fun getUpHashMap(): HashMap<String, Any> {
        val map: HashMap<String, Any> = HashMap()
        map["template_id"] = mainItem.template_id
        if (record_date > 0) {
            map["record_time"] = record_date / 1000
        }
        if (pics.size > 0) {
            val newLineStr = StringBuilder()
            for (net in pics) {
                newLineStr.append(net).append(",") //"," 隔开接口的判断字符
            }
            map["pics"] = newLineStr.substring(0, newLineStr.length - 1)
        }else{
            // Unlike getHashMap, the pics key is always present, holding "" when there are no
            // pictures.
            map["pics"] = ""
        }
        if (!TextUtils.isEmpty(videos)) {
            map["videos"] = videos
        }
        if (!TextUtils.isEmpty(additional_text)) {
            map["additional_text"] = additional_text
        }
        // Sends inputslist, not inputs, under the "options" key.
        if (inputslist.size > 0) {
            val newLineStr = Gson().toJson(inputslist)
            map["options"] = newLineStr
        }
        return map
    }


    fun setOtherText(str: String) {
        // TextUtils.isEmpty treats null and "" as empty, so this cannot clear existing text.
        if (!TextUtils.isEmpty(str))
            additional_text = str
    }

    /** Replaces the image URLs: each submit hands in its whole list. */
    fun putImageUrl(list: List<String>) {
        pics.clear()
        pics.addAll(list)
    }

    fun setRecorddata(recorddata:Long){
        // Zero or negative times are ignored, and a zero record_date also keeps record_time out of
        // both maps.
        if (recorddata > 0){
            record_date = recorddata
        }
    }



}
