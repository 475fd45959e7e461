/*
 * Base callback for string responses. It checks the success flag or the status, keeps the result
 * field on success, and otherwise toasts the error message and may post a login event. onStart
 * shows an optional loading dialog that onEnd dismisses.
 */
package com.app.core.http

import com.zee.dialog.LoadingDialog
import com.zee.extendobject.eventBusPostTagNoParam
import com.zee.extendobject.showToastShort
import com.zee.http.request.GsonTools
import com.zee.http.request.ZStringResult

abstract class KMStringResult(isShowDialog: Boolean = false) : ZStringResult() {

    var isShowDialog = false

    //不需要特殊处理只需要子线程返回的String
    var sResult = ""

    init {
        this.isShowDialog = isShowDialog
    }

    private var mLoadingDialog: LoadingDialog? = null

    override fun onStart() {
        super.onStart()
        if (isShowDialog) {
            mLoadingDialog = LoadingDialog.newLoadDialog().show()
        }
    }

    abstract fun onSuccess()


    //子线程方法
    override fun onSuccessAsyncThread(data: String) {

        val success = optBoolean("success")

        val status = optInt("status")

        // Either check is enough: a body with success false but status 200 still counts as
        // success.
        if(success || status == 200){

            sResult = optString("result")

        }else{

            //显示错误提示
            val messsage = (optObject("errors", Message::class.java) as Message).message

            showToastShort(messsage)
            //token 过期 跳转到登陆界面
            val code = optJSONObject("errors").optInt("code")

            if(code == 20101 || code == 20102){
                eventBusPostTagNoParam("UserLogin")
            }
        }


        // onSuccess runs on both branches, so a subclass must call isSuccess() itself; after a
        // failure, sResult keeps its earlier value.
        onSuccess()
    }

    override fun onEnd() {
        super.onEnd()
        mLoadingDialog?.dismiss()
    }

    //解析对象
    fun <T> fromJson(clazz: Class<*>, isListType: Boolean = false): T {

        // isListType asks GsonTools for a list of clazz; because the cast is unchecked, a wrong T
        // fails only where the caller uses the value.
        var bean: Any = GsonTools.getObject(sResult, clazz, isListType)

        return bean as T
    }

    //判断是否成功
    fun isSuccess(): Boolean{
        val success = optBoolean("success")
        val status = optInt("status")
        return success || status == 200
    }

    //展示错误信息
    fun showErrorMessage(){
        val messsage = optJSONObject("errors").optString("message")
        showToastShort(messsage)
    }


}
