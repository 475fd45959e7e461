/*
 * Fetches record statistics and growth measurement lists from the server, passes each parsed
 * result to eventBusPost, and builds the AAOptions for an area-chart growth curve.
 * configureAreaChartThreshold reads and rewrites shared object state (sex, mType, dataType,
 * currentMin, currentMax, lastDataType, sBodyInfoList). It loads reference curves through
 * getGrowthData, takes Y bounds from reference points inside the visible X window, and adds the
 * user's series after the reference series. Growth-list requests can carry a number from
 * beginGrowthRequest, and a response whose number is no longer current is dropped. All state is
 * shared, so callers set mType and load sBodyInfoList before building the chart.
 */
package com.app.kangaroo.presenter

import android.graphics.Color
import android.util.Log
import com.app.core.common.KMConfig
import com.app.core.http.KMHttpManager
import com.app.core.http.KMStringResult
import com.app.core.http.get_KMRequest
import com.app.kangaroo.bean.BodyInfo
import com.app.kangaroo.bean.Defecation
import com.app.kangaroo.bean.FoodBean
import com.app.kangaroo.bean.JsonData
import com.app.kangaroo.bean.MedicineData
import com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator.AAChartModel
import com.example.anan.AAChartCore.AAChartCoreLib.AAChartCreator.AASeriesElement
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AALabels
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AAMarker
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AAOptions
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AAPosition
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AAResetZoomButton
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AAStyle
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AATooltip
import com.example.anan.AAChartCore.AAChartCoreLib.AAOptionsModel.AAYAxis
import com.example.anan.AAChartCore.AAChartCoreLib.AATools.AAGradientColor
import com.example.anan.AAChartCore.AAChartCoreLib.AATools.AALinearGradientDirection
import com.zee.extendobject.eventBusPost
import com.zee.http.request.GsonTools
import com.zee.utils.FileUtil
import java.io.IOException

object CountDataPresenter {

    //统计用药次数
    fun record_medicine_count(start_date: Long, end_date: Long) {
        // Both dates go into the request exactly as given. Their unit and order are left to the
        // caller and the server.
        val map = HashMap<String, Any>()
        map["start_date"] = start_date
        map["end_date"] = end_date
        // Only onSuccess is overridden on the KMStringResult callback. Any failure is handled by
        // whatever KMStringResult does by default.
        get_KMRequest(url = "record/record_medicine_count", paramsMap = map)
            .execute(object : KMStringResult() {
                override fun onSuccess() {
                    // A null parse result is dropped, so subscribers listening on the
                    // "record_medicine" tag receive nothing for this request.
                    val timeData = optObject("result", MedicineData::class.java)
                    if (timeData != null) {
                        timeData.eventBusPost("record_medicine")
                    }
                }
            })
    }


    /**
     * sBodyInfoList holds the latest list stored by the parameterless followup_appoint or by a
     * versioned response with is_fenton_or_cn == 1. configureAreaChartThreshold reads it for the
     * user's points. sBodyInfoList2 holds the list for any other is_fenton_or_cn value; nothing in
     * this object reads it.
     */
    var sBodyInfoList: MutableList<BodyInfo>? = null
    var sBodyInfoList2: MutableList<BodyInfo>? = null
    /**
     * A compile-time switch for debugGrowthLog. While it is false, no chart debug line reaches
     * Logcat.
     */
    private const val ENABLE_GROWTH_CHART_LOG = false
    /**
     * A shared counter for both is_fenton_or_cn variants. Starting a request for one variant
     * therefore makes a still-pending response for the other variant stale too.
     */
    private var growthRequestVersion = 0
    /**
     * Keyed as "sex_mtype_dataType". For example, "1_0_1" means sex 1, curve type 0 (weight) and
     * dataType 1. Entries are never removed in this object, so each asset set is parsed at most
     * once per process unless its read fails.
     */
    private val growthDataCache = HashMap<String, Array<Any>>()

    /**
     * Drops both stored lists so that a chart built next shows no user points until a new response
     * arrives. The sBodyInfoList?.forEach calls simply add nothing while the list is null. The
     * request counter and the reference-curve cache are left as they are.
     */
    fun clearGrowthBodyInfo() {
        sBodyInfoList = null
        sBodyInfoList2 = null
    }

    /**
     * Call this before the two-argument followup_appoint and pass it the returned number. For
     * example, two calls return 1 and then 2. If response 1 arrives after that, it is ignored
     * because 1 no longer equals growthRequestVersion.
     */
    fun beginGrowthRequest(): Int {
        growthRequestVersion++
        return growthRequestVersion
    }

    //生长曲线记录
    fun followup_appoint() {
        // This request sends no is_fenton_or_cn and is not versioned. Its response always replaces
        // sBodyInfoList, even if a versioned request has started since.
        KMHttpManager.getZxRequestAndAddHeaders(url = "record/record_posture")
            .get()
            .execute(object : KMStringResult() {
                override fun onSuccess() {
                    // If optList yields null, sBodyInfoList becomes null and nothing is posted,
                    // which also clears any list stored earlier.
                    sBodyInfoList = optList("result", BodyInfo::class.java)
                    sBodyInfoList?.let {
                        it.eventBusPost("record_posture")
                    }
                }
            })
    }

    /**
     * Reuses the current number without incrementing it. The response is therefore accepted unless
     * beginGrowthRequest is called before it arrives.
     */
    fun followup_appoint(is_fenton_or_cn: Int) {
        followup_appoint(is_fenton_or_cn, growthRequestVersion)
    }

    /**
     * requestVersion is captured by the callback and compared only when the response arrives, not
     * when the request is sent.
     */
    fun followup_appoint(is_fenton_or_cn: Int, requestVersion: Int) {
        val map = HashMap<String, Any>()
        map["is_fenton_or_cn"] = is_fenton_or_cn
        KMHttpManager.getZxRequestAndAddHeaders(url = "record/record_posture")
            .get(map)
            .execute(object : KMStringResult() {
                override fun onSuccess() {
                    // 只处理最新一次请求的结果
                    if (requestVersion != growthRequestVersion) {
                        return
                    }
                    //根据是否是中国类型，区别储存到2个数组
                    if (is_fenton_or_cn == 1) {
                        // Only the value 1 fills sBodyInfoList and posts "record_posture". Every
                        // other value, including 0, fills sBodyInfoList2 and posts
                        // "record_posture2".
                        sBodyInfoList = optList("result", BodyInfo::class.java)
                        sBodyInfoList?.let {
                            it.eventBusPost("record_posture")
                        }
                    } else {
                        sBodyInfoList2 = optList("result", BodyInfo::class.java)
                        sBodyInfoList2?.let {
                            it.eventBusPost("record_posture2")
                        }
                    }
                }
            })
    }


    //统计大便次数
    fun record_faeces_count(start_date: Long, end_date: Long) {
        val map = HashMap<String, Any>()
        map["start_date"] = start_date
        map["end_date"] = end_date
        get_KMRequest(url = "record/record_faeces_count", paramsMap = map)
            .execute(object : KMStringResult() {
                override fun onSuccess() {
                    // Unlike the medicine count, the parsed Defecation is passed to eventBusPost
                    // without a tag.
                    val timeData = optObject("result", Defecation::class.java)
                    timeData.eventBusPost()
                }
            })
    }

    /**
     * Same flow as record_faeces_count, with the "result" field parsed as FoodBean and posted
     * without a tag.
     */
    fun record_food_count(start_date: Long, end_date: Long) {
        val map = HashMap<String, Any>()
        map["start_date"] = start_date
        map["end_date"] = end_date
        get_KMRequest(url = "record/record_food_count", paramsMap = map)
            .execute(object : KMStringResult() {
                override fun onSuccess() {
                    val timeData = optObject("result", FoodBean::class.java)
                    timeData.eventBusPost()
                }
            })
    }

    /**
     * Read once, when the object is first used. A later change to KMConfig.userInfo is not seen
     * unless this is reassigned. In getGrowthData, 1 selects the boy assets and any other value
     * selects the girl assets.
     */
    var sex = KMConfig.userInfo?.sex ?: 1 //默认男孩

    //默认周龄
    var dataType = 0

    //曲线类型：0 体重 1 身长 2 头围
    var mType = 0

    /**
     * A snapshot of the due date taken at object initialisation. It is 0 when user info is not yet
     * loaded.
     */
    var due_date = KMConfig.userInfo?.due_date ?: 0

    //最小值
    var currentMin = 0

    //最大值
    var currentMax = 36

    //曲线 月龄和周龄切换。需要重置currentMin和currentMax
    var lastDataType = -1

    /**
     * @param dataType 0 周龄，1 月龄
     * @param mtype 身高 体重 头围曲线
     */
    fun getGrowthData(dataType: Int, mtype: Int): Array<Any> {
        // 生成缓存键
        val cacheKey = "${sex}_${mtype}_${dataType}"
        // On a cache hit the method still sets mType. This keeps the one-argument getGrowthData
        // and configureAreaChartThreshold on the same curve type as this call.
        val cachedData = growthDataCache[cacheKey]
        if (cachedData != null) {
            mType = mtype
            return cachedData
        }
        
        // mType is set before the asset read, so it changes even if the read fails and an empty
        // array is returned.
        mType = mtype
        val growthPointList = mutableListOf<Any>()
        try {
            // 根据性别、mtype和dataType读取对应的JSON文件
            val fileName = if (sex == 1) { // 男孩
                // mtype 1 selects height and 2 selects head circumference; any other value falls
                // through to weight. dataType 0 picks the asset without the "zn_" prefix, and any
                // other value picks the "zn_" asset. The value stored in fileName is the text
                // returned by FileUtil.getAssetsString, and that text is what GsonTools parses.
                when (mtype) {
                    1 -> if (dataType == 0) { // 身高 周龄
                        FileUtil.getAssetsString("growth/boy_height.json")
                    } else {
                        FileUtil.getAssetsString("growth/zn_boy_height.json")
                    }
                    2 -> if (dataType == 0) { // 头围
                        FileUtil.getAssetsString("growth/boy_head.json")
                    } else {
                        FileUtil.getAssetsString("growth/zn_boy_head.json")
                    }
                    else -> if (dataType == 0) { // 体重
                        FileUtil.getAssetsString("growth/boy_weight.json")
                    } else {
                        FileUtil.getAssetsString("growth/zn_boy_weight.json")
                    }
                }
            } else { // 女孩
                // This is the same mtype and dataType mapping as the boy branch, using the girl
                // assets.
                when (mtype) {
                    1 -> if (dataType == 0) { // 身高
                        FileUtil.getAssetsString("growth/girl_height.json")
                    } else {
                        FileUtil.getAssetsString("growth/zn_girl_height.json")
                    }
                    2 -> if (dataType == 0) { // 头围
                        FileUtil.getAssetsString("growth/girl_head.json")
                    } else {
                        FileUtil.getAssetsString("growth/zn_girl_head.json")
                    }
                    else -> if (dataType == 0) { // 体重
                        FileUtil.getAssetsString("growth/girl_weight.json")
                    } else {
                        FileUtil.getAssetsString("growth/zn_girl_weight.json")
                    }
                }
            }
            
            // 解析JSON数据
            val jsonDataList = GsonTools.getDataList(fileName, JsonData::class.java)
            // Both branches do the same thing: each JsonData entry's data is copied into a new
            // array and becomes one curve. The result's length therefore equals the number of
            // entries in the asset. The chart code later expects each point to be an ArrayList of
            // at least [x, y].
            for (jsonData in jsonDataList) {
                if (dataType == 1) { // 月龄
                    val dataPoints = jsonData.data.toList().toTypedArray()
                    growthPointList.add(dataPoints)
                } else { // 周龄
                    val dataPoints = jsonData.data.toList().toTypedArray()
                    growthPointList.add(dataPoints)
                }
            }

            // The cache holds this same array instance. Anything that mutates the returned array
            // also changes what later calls receive.
            val result = growthPointList.toTypedArray()
            // 缓存结果
            growthDataCache[cacheKey] = result
            return result
        } catch (e: IOException) {
            // The empty array is not cached, so the next call with the same key tries the asset
            // read again.
            e.printStackTrace()
            return arrayOf()
        }
    }

    /**
     * The key and asset selection follow the stored mType rather than a parameter, and this
     * overload never changes mType. It shares the cache with the two-argument overload, so either
     * can fill an entry for the other.
     */
    fun getGrowthData(dataType: Int): Array<Any> {
        // 生成缓存键
        val cacheKey = "${sex}_${mType}_${dataType}"
        val cachedData = growthDataCache[cacheKey]
        if (cachedData != null) {
            return cachedData
        }
        
        val growthPointList = mutableListOf<Any>()
        try {
            // 根据性别、mType和dataType读取对应的JSON文件
            val fileName = if (sex == 1) { // 男孩
                when (mType) {
                    1 -> if (dataType == 0) { // 身高 周龄
                        FileUtil.getAssetsString("growth/boy_height.json")
                    } else {
                        FileUtil.getAssetsString("growth/zn_boy_height.json")
                    }
                    2 -> if (dataType == 0) { // 头围
                        FileUtil.getAssetsString("growth/boy_head.json")
                    } else {
                        FileUtil.getAssetsString("growth/zn_boy_head.json")
                    }
                    else -> if (dataType == 0) { // 体重
                        FileUtil.getAssetsString("growth/boy_weight.json")
                    } else {
                        FileUtil.getAssetsString("growth/zn_boy_weight.json")
                    }
                }
            } else { // 女孩
                when (mType) {
                    1 -> if (dataType == 0) { // 身高
                        FileUtil.getAssetsString("growth/girl_height.json")
                    } else {
                        FileUtil.getAssetsString("growth/zn_girl_height.json")
                    }
                    2 -> if (dataType == 0) { // 头围
                        FileUtil.getAssetsString("growth/girl_head.json")
                    } else {
                        FileUtil.getAssetsString("growth/zn_girl_head.json")
                    }
                    else -> if (dataType == 0) { // 体重
                        FileUtil.getAssetsString("growth/girl_weight.json")
                    } else {
                        FileUtil.getAssetsString("growth/zn_girl_weight.json")
                    }
                }
            }
            
            // 解析JSON数据
            val jsonDataList = GsonTools.getDataList(fileName, JsonData::class.java)
            // index exists only so the logging below can pick the first curve; it does not affect
            // the result.
            var index = 0
            for (jsonData in jsonDataList) {
                if (dataType == 1) { // 月龄
                    val dataPoints = jsonData.data.toList().toTypedArray()
                    growthPointList.add(dataPoints)
                    if (index == 0 && dataPoints.size >= 3) {
                        debugGrowthLog("getGrowthData - dataType=$dataType, endLabel=${jsonData.endLabel}")
                        debugGrowthLog("第${index}条曲线 ${jsonData.endLabel} 前3个点: ${dataPoints.take(3).joinToString()}")
                    }
                } else { // 周龄
                    val dataPoints = jsonData.data.toList().toTypedArray()
                    growthPointList.add(dataPoints)
                    if (index == 0 && dataPoints.size >= 3) {
                        debugGrowthLog("getGrowthData - dataType=$dataType (矫正胎龄), endLabel=${jsonData.endLabel}")
                        debugGrowthLog("第${index}条曲线 ${jsonData.endLabel} 前3个点: ${dataPoints.take(3).joinToString()}")
                        debugGrowthLog("数据类型: ${dataPoints.javaClass.name}, 第一个元素类型: ${if (dataPoints.isNotEmpty()) dataPoints[0]?.javaClass?.name else "empty"}")
                    }
                }
                index++
            }

            val result = growthPointList.toTypedArray()
            // 缓存结果
            growthDataCache[cacheKey] = result
            return result
        } catch (e: IOException) {
            e.printStackTrace()
            return arrayOf()
        }
    }

    /**
     * Steps run in this order: settle the X window (currentMin..currentMax), pick dataType from
     * corrected_age, load the reference curves for the current mType, and collect the user's
     * positive measurements as [seriesX, value] points. It then derives the Y bounds and assembles
     * the options. The reference series are read by direct index, so the loaded curves must number
     * at least five for weeks and seven for months.
     */
    fun configureAreaChartThreshold(): AAOptions {
        debugGrowthLog("==================================================")
        debugGrowthLog("===== configureAreaChartThreshold 被调用 =====")
        debugGrowthLog("==================================================")
        debugGrowthLog("全局变量 - currentMin=$currentMin, currentMax=$currentMax")
        debugGrowthLog("图表类型 - dataType=$dataType (0=周龄,1=月龄), mType=$mType (0=体重,1=身长,2=头围)")
        debugGrowthLog("上次图表类型 - lastDataType=$lastDataType")
        debugGrowthLog("用户信息 - KMConfig.userInfo=${KMConfig.userInfo}, corrected_age=${KMConfig.userInfo?.corrected_age}")

        // 根据 corrected_age 设置月龄范围

        // 处理 dataType 切换时重置范围
        if (lastDataType != -1 && lastDataType != dataType) {
            debugGrowthLog("*** 检测到 dataType 切换: $lastDataType -> $dataType，重置范围 ***")
            // Runs only when a previous call has already recorded a dataType and the unit has
            // changed since. For example, lastDataType 0 with dataType now 1 resets the window to
            // 0–36, and the block below then re-initialises it from corrected_age.
            currentMin = 0
            currentMax = 36
        }
        // This check uses the dataType left by the previous call or set by the caller, because the
        // corrected_age override happens further down in this same call.
        lastDataType = dataType

        // The pair 0 and 36 acts as the "not yet initialised" marker. Any other window, including
        // the 0–6 this block produces, is kept on later calls until a unit switch resets it.
        if (currentMin == 0 && currentMax == 36) {
            val age = KMConfig.userInfo?.corrected_age ?: ""
            // With no corrected_age, the window becomes 0–6 months or weeks, whatever the log text
            // says.
            if (age.isEmpty()) {
                debugGrowthLog("*** 用户信息未加载，保持默认范围 0-36 ***")
                currentMin = 0
                currentMax = 6
            } else {
                debugGrowthLog("*** 检测到使用默认范围 0-36，触发自动初始化 ***")
                debugGrowthLog("corrected_age='$age'")
                // Only the number before "月" is parsed. For example, a value starting "14月" gives
                // 14 and a window of 8–14. A value starting "40月" is capped at 36, giving 30–36.
                // "5月" gives 0–6. A non-numeric prefix parses as 0 and also gives 0–6.
                if (age.contains("月")) {
                    // 月龄格式
                    var currentAge = age.split("月")[0].toIntOrNull() ?: 0
                    if (currentAge > 36) currentAge = 36
                    debugGrowthLog("按月龄初始化 - 解析得到=$currentAge 月")
                    if (currentAge > 6) {
                        currentMin = currentAge - 6  // 最小范围
                        currentMax = currentAge       // 最大到当前月龄
                        debugGrowthLog("月龄>6，范围设为 ${currentMin}-${currentMax}")
                    } else {
                        currentMin = 0  // 最小范围
                        currentMax = 6
                        debugGrowthLog("月龄<=6，范围设为 0-6")
                    }
                } else if (age.contains("周")) {
                    // 周龄格式
                    var currentAge = age.split("周")[0].toIntOrNull() ?: 0
                    // Weeks are capped at 41, and the window spans three weeks before to two weeks
                    // after. For example, "20周" gives 17–22, "50周" is capped and gives 38–43, and
                    // "3周" gives 0–6.
                    if (currentAge > 41) currentAge = 41
                    debugGrowthLog("按周龄初始化 - 解析得到=$currentAge 周")
                    if (currentAge > 6) {
                        currentMin = currentAge - 3
                        currentMax = currentAge + 2
                        debugGrowthLog("周龄>6，范围设为 ${currentMin}-${currentMax}")
                    } else {
                        currentMin = 0
                        currentMax = 6
                        debugGrowthLog("周龄<=6，范围设为 0-6")
                    }
                } else {
                    // A corrected_age containing neither unit marker still falls back to a 0–6
                    // window.
                    debugGrowthLog("未识别年龄格式，使用默认范围 0-6")
                    currentMin = 0
                    currentMax = 6
                }
                debugGrowthLog("*** 自动初始化完成 - currentMin=$currentMin, currentMax=$currentMax ***")
            }

        } else {
            debugGrowthLog("跳过自动初始化 - 范围已设置 (currentMin=$currentMin, currentMax=$currentMax)")
        }

        // 用户实际数据点
        val bodyInfoListData = mutableListOf<Any>()
        val bodyInfoList = sBodyInfoList?.toMutableList()
        bodyInfoList?.size

        // 根据 corrected_age 判断使用周龄还是月龄
        val correctedAge = KMConfig.userInfo?.corrected_age ?: ""
        // The unit is decided from the same corrected_age text: "周" means weeks, and anything
        // else, including an empty string, means months. This overwrite also feeds lastDataType on
        // the next call.
        if (correctedAge.contains("周")) {
            //选择周龄
            dataType = 0
            debugGrowthLog("corrected_age包含'周'，设置 dataType=0 (周龄) - corrected_age='$correctedAge'")
        } else {
            //选择月龄
            dataType = 1
            debugGrowthLog("corrected_age不包含'周'，设置 dataType=1 (月龄) - corrected_age='$correctedAge'")
        }

        // 调试：检查基准线数据结构
        val growthData = getGrowthData(dataType)
        debugGrowthLog("基准线数据加载完成 - dataType=$dataType, 曲线数量: ${growthData.size}")
        // Debug inspection only; it reads growthData without changing it.
        growthData.firstOrNull()?.let {
            val firstLine = it as? Array<*>
            debugGrowthLog("第一条曲线数据点数量: ${firstLine?.size ?: 0}")
            if (firstLine != null && firstLine.isNotEmpty()) {
                val firstPoint = firstLine[0]
                debugGrowthLog("第一个数据点类型: ${firstPoint?.javaClass?.name}")
                when (firstPoint) {
                    is ArrayList<*> -> {
                        debugGrowthLog("第一个数据点内容: [${firstPoint.getOrNull(0)}, ${firstPoint.getOrNull(1)}]")
                    }
                }
            }
        }

        // 身长、头围以外的类型都按体重处理
        if (mType != 1 && mType != 2) {
            debugGrowthLog("开始添加体重数据 - dataType=$dataType, 记录总数: ${sBodyInfoList?.size ?: 0}")
            // Any mType other than 1 or 2 plots weight. A record is plotted only when its weight
            // is above 0, so missing (zero) measurements leave a gap instead of a point at the
            // axis.
            sBodyInfoList?.forEach { item ->
                if (item.weight > 0) {
                    val point = arrayOf(item.seriesX, item.weight)
                    bodyInfoListData.add(point)
                    debugGrowthLog("添加体重数据点: X=${item.seriesX}, Y=${item.weight}, record_date=${item.record_date}")
                }
            }
            debugGrowthLog("体重数据点添加完成 - 总数: ${bodyInfoListData.size}")
            
            // 添加日志输出用户体重数据点
            if (bodyInfoListData.isNotEmpty()) {
                val xValues = bodyInfoListData.map { ((it as Array<*>)[0] as? Number)?.toDouble() ?: 0.0 }
                val yValues = bodyInfoListData.map { ((it as Array<*>)[1] as? Number)?.toDouble() ?: 0.0 }
                
                debugGrowthLog("用户体重数据点总数: ${bodyInfoListData.size}")
                debugGrowthLog("X轴(周数)范围: ${xValues.minOrNull()} ~ ${xValues.maxOrNull()}")
                debugGrowthLog("Y轴(体重kg)范围: ${yValues.minOrNull()} ~ ${yValues.maxOrNull()}")
            }
        } else if (mType == 1) {
            // Height points use the same seriesX as the X value, and records without a positive
            // height are skipped.
            sBodyInfoList?.forEach { item ->
                if (item.height > 0) {
                    val point = arrayOf(item.seriesX, item.height)
                    bodyInfoListData.add(point)
                }
            }

        } else if (mType == 2) {
            // Head circumference follows the same rule: seriesX as X, and only positive values are
            // kept.
            sBodyInfoList?.forEach { item ->
                if (item.head_circumference > 0) {
                    val point = arrayOf(item.seriesX, item.head_circumference)
                    bodyInfoListData.add(point)
                }
            }
        }

        // 调试：检查基准线数据结构
        debugGrowthLog("调试基准线数据结构 - dataType=$dataType, mType=$mType")
        if (growthData.isNotEmpty()) {
            val firstLine = growthData[0] as Array<*>
            debugGrowthLog("第一条基准线类型: ${firstLine::class.java.name}, 长度: ${firstLine.size}")
            if (firstLine.isNotEmpty()) {
                val firstPoint = firstLine[0]
                debugGrowthLog("第一个数据点类型: ${firstPoint?.javaClass?.name}")
                when (firstPoint) {
                    is ArrayList<*> -> {
                        debugGrowthLog("第一条基准线第一个点(ArrayList): [${firstPoint.getOrNull(0)}, ${firstPoint.getOrNull(1)}]")
                    }

                    is Array<*> -> {
                        debugGrowthLog("第一条基准线第一个点(Array): ${firstPoint.contentToString()}")
                    }

                    else -> {
                        debugGrowthLog("第一条基准线第一个点(未知类型): $firstPoint")
                    }
                }
            }
        }

        // 定义颜色和线条样式
        val uu = arrayOf("#ACABAE", "#ACABAE", "#ACABAE", "#ACABAE", "#ACABAE", "#05C2CB")
        // The monthly palette has fourteen entries, with the accent colour first. The weekly
        // palette has six, with the accent colour last.
        val himeGalaxyColors = if (dataType == 1) {
            arrayOf("#05C2CBFF", "#ACABAE", "#ACABAE", "#ACABAE", "#ACABAE", "#ACABAE", "#ACABAE", "#ACABAE",
                "#ACABAE", "#ACABAE", "#ACABAE", "#ACABAE", "#ACABAE", "#ACABAE")
        } else {
            arrayOf("#ACABAE", "#ACABAE", "#ACABAE", "#ACABAE", "#ACABAE", "#05C2CB")
        }

        // 定义 X 轴标签
        val categoriesList: MutableList<String?> = ArrayList()
        if (dataType == 0) {
            //周龄
            for (i in 0..40) {
                if (i == 0) {
                    categoriesList.add("矫正胎龄")
                } else {

                    categoriesList.add(i.toString() + "周")
                }
            }
        } else {
            //月龄
            for (i in 0..36) {
                if (i == 0) {
                    categoriesList.add("矫正月龄")
                } else {
                    categoriesList.add(i.toString() + "个月")
                }
            }
        }

        // 计算Y轴范围
        debugGrowthLog("开始计算Y轴范围 - dataType=$dataType, currentMin=$currentMin, currentMax=$currentMax, mType=$mType")
        
        // 根据可视范围计算最小值
        val minValue = calculateMinYInVisibleRange(
            growthData,
            currentMin,
            currentMax
        )
        // Both Y bounds come only from the reference curves, never from the user's points, and
        // they consider reference points with X in currentMin..currentMax inclusive.
        debugGrowthLog("可视范围内最小Y值: $minValue")
        
        // 根据可视范围计算最大值
        val maxValue = calculateMaxYInVisibleRange(
            growthData,
            currentMin,
            currentMax
        )
        debugGrowthLog("可视范围内最大Y值: $maxValue")

        // Y 轴最小值 = 最小值 * 0.9，Y 轴最大值 = 最大值 * 1.1 向下取整
        var yAxisMinValue: Double? = null
        var yAxisMaxValue: Double? = null
        
        // The lower bound is 90% of the smallest visible reference value and is not rounded. For
        // example, 3.2 gives 2.88. Without any visible point, a fixed default is used per curve
        // type and age unit.
        if (minValue != null) {
            // 设置为最小值的0.9倍
            yAxisMinValue = minValue * 0.9
            debugGrowthLog("使用动态计算的Y轴最小值: $yAxisMinValue (原始值: $minValue - 10%)")
        } else {
            // 如果数据点为空，使用默认值
            yAxisMinValue = when (mType) {
                0 -> if (dataType == 1) 2.0 else 1.0      // 体重
                1 -> if (dataType == 1) 40.0 else 25.0  // 身长
                2 -> if (dataType == 1) 30.0 else 25.0  // 头围
                else -> if (dataType == 1) 2.0 else 1.0
            }
            debugGrowthLog("使用默认Y轴最小值: $yAxisMinValue (未找到可视范围内的数据点)")
        }
        
        // The upper bound is 110% of the largest visible value, rounded down. For example, 10.4 ×
        // 1.1 = 11.44, which becomes 11.0. When no positive visible point exists, no maximum is
        // set anywhere below.
        if (maxValue != null) {
            // 设置为最大值的1.1倍
            yAxisMaxValue = kotlin.math.floor(maxValue * 1.1)
            debugGrowthLog("设置Y轴最大值: $yAxisMaxValue (原始值: $maxValue + 10%)")
        } else {
            debugGrowthLog("警告 - 未找到可视范围内的数据点")
        }
        
        debugGrowthLog("Y轴范围 - Min: $yAxisMinValue, Max: ${yAxisMaxValue ?: "自动"}")


        // 创建和配置图表模型
        val aaChartModel = AAChartModel()
            .chartType("area")
            .colorsTheme(himeGalaxyColors)
            .backgroundColor("#FFFFFF")
            .tooltipValueSuffix(
                when (mType) {
                    // The suffix follows the same mType mapping as getGrowthData: 1 and 2 are
                    // centimetres, and everything else is kilograms.
                    0 -> "kg"
                    1 -> "cm"
                    2 -> "cm"
                    else -> "kg"
                }
            )
            .yAxisLineWidth(0)
            .yAxisMin(yAxisMinValue)  // 设置 Y 轴最小值

        // 如果设置了最大值，则应用
        if (yAxisMaxValue != null) {
            debugGrowthLog("在 aaChartModel 上设置 yAxisMax($yAxisMaxValue)")
            aaChartModel.yAxisMax(yAxisMaxValue)
        }
        // 配置图表选项
        val aaOptions = aaChartModel
            .subtitle(
                when (mType) {
                    // The subtitle text uses the same mType mapping, with leading spaces added.
                    0 -> "&nbsp&nbsp&nbsp&nbsp&nbsp千克(kg)"
                    1 -> "&nbsp&nbsp&nbsp&nbsp&nbsp身长(cm)"
                    2 -> "&nbsp&nbsp&nbsp&nbsp&nbsp头围(cm)"
                    else -> "&nbsp&nbsp&nbsp&nbsp&nbsp千克(kg)"
                }
            )
            .markerRadius(0)
            .dataLabelsEnabled(false)
            .legendEnabled(false) // 隐藏图例
            .subtitleStyle(AAStyle().color("#13ADB4").fontSize(12).fontWeight("thin"))
            .subtitleAlign("left")
            //配置是否可以缩放
            .zoomType("x") // Setting "x" will allow the user to zoom along the x axis only Setting "xy" allows for zooming on both axes. When undefined (default), the chart can be zoomed either horizontally or vertically, but not both at the same time. This allows for panning on either axis.
            .aa_toAAOptions()

        // 工具提示中显示的曲线名称
        val typeName = arrayOf("体重", "身长", "头围")[mType]

        // 定义工具提示
        val tooltip = AATooltip()
        tooltip.useHTML(true)
            .formatter(
                """
        function () {
                var s = '当前$typeName:' + '<b>' +  this.y + '</b>' + '<br/>';
                return s;
            }
                     """.trimIndent()
            )

        tooltip.borderColor = "#05C2CB"
        // 配置工具提示

        aaOptions.tooltip(
            AATooltip()
                .useHTML(true)
                .shared(false)
                .followTouchMove(false)
                .borderRadius(30)
                .padding(2)
                .formatter(
                    """
        function () {
                var s = '当前$typeName:' + '<b>' +  this.y + '</b>' + '<br/>';
                return s;
            }
                     """.trimIndent()
                )
                .backgroundColor("#13ADB4") // 工具提示背景颜色
                .borderWidth(0) // 去掉边框
                .shadow(false) // 去掉阴影
                .valueDecimals(1) // 小数点后保留一位
                .style(
                    AAStyle()
                        .color("#FFFFFF") // 白色文字
                        .fontSize(10) // 字体大小（单位：px）
                )
        )


        // 配置 X 轴
        aaOptions.xAxis.tickmarkPlacement("on") // 图表关键点（节点）处于顶点位置还是两点之间


        // 设置图表缩放按钮位置
        aaOptions.chart.resetZoomButton(
            AAResetZoomButton().position(
                AAPosition()
                    .y(900)
            )
        )


        // 创建透明渐变颜色
        val linearGradientColor: Any =
            AAGradientColor.linearGradient(
                AALinearGradientDirection.ToBottom,
                "#00000000",  // 开始颜色
                "#00000000"
            )

        // 创建 Transparent 颜色
        Color.argb(0, 255, 255, 255) // 完全透明

        // 配置标记
        val mk = AAMarker()
        // This single marker instance is shared by every reference series, with markers disabled
        // on all of them.
        mk
            .lineWidth(0f)
            .symbol("circle")
            .enabled(false)
            .radius(1f)
            .fillColor("#ACABAE")


        // 根据数据类型定义百分比标签
        val percentageLabels = if (dataType == 1) {
            // These labels become the series names. The monthly set has seven entries and the
            // weekly set five, matching how many reference curves are added for each unit.
            arrayOf("3%", "10%", "25%", "50%", "75%", "90%", "97%")
        } else {
            arrayOf("3%", "10%", "50%", "90%", "97%")
        }
        
        debugGrowthLog("准备添加基准线到 series - dataType=$dataType, 基准线数量: ${growthData.size}, 标签: ${percentageLabels.joinToString()}")
        
        // Logs at most five curves; this block does not affect the chart.
        val minDataSize = minOf(growthData.size, 5)
        if (minDataSize > 0) {
            for (i in 0 until minDataSize) {
                val lineData = growthData[i] as? Array<*>
                debugGrowthLog("基准线 $i (${percentageLabels.getOrNull(i)}) 数据点数: ${lineData?.size ?: 0}")
            }
        }
        
        // The reference curves are added first and the user's series last. Series order follows
        // their position in this list.
        val aaElementList = mutableListOf<AASeriesElement>()
        
        // 添加基准线数据
        // 使用 growthData 作为基准线
        aaElementList.add(AASeriesElement().marker(mk).name(percentageLabels[0]).data(growthData[0] as Array<Any>)
            .lineWidth(1f).dashStyle("Dash").color("#ACABAE").enableMouseTracking(false)
            .fillColor(linearGradientColor))
        aaElementList.add(AASeriesElement().marker(mk).name(percentageLabels[0]).data(growthData[0] as Array<Any>)
            .lineWidth(1f).dashStyle("Dash").color("#ACABAE").enableMouseTracking(false)
            .fillColor(linearGradientColor))
        aaElementList.add(AASeriesElement().marker(mk).name(percentageLabels[1]).data(growthData[1] as Array<Any>)
            .lineWidth(1f).dashStyle("Dash").color("#ACABAE").enableMouseTracking(false)
            .fillColor(linearGradientColor))
        aaElementList.add(AASeriesElement().marker(mk).name(percentageLabels[2]).data(growthData[2] as Array<Any>)
            .lineWidth(1f).dashStyle("Dash").color("#ACABAE").enableMouseTracking(false)
            .fillColor(linearGradientColor))
        aaElementList.add(AASeriesElement().marker(mk).name(percentageLabels[3]).data(growthData[3] as Array<Any>)
            .lineWidth(1f).dashStyle("Dash").color("#ACABAE").enableMouseTracking(false)
            .fillColor(linearGradientColor))
        aaElementList.add(AASeriesElement().marker(mk).name(percentageLabels[4]).data(growthData[4] as Array<Any>)
            .lineWidth(1f).dashStyle("Dash").color("#ACABAE").enableMouseTracking(false)
            .fillColor(linearGradientColor))
        // 如果是月龄，添加额外的数据（使用 growthData 索引5和6）
        if (dataType == 1) {
            // Only the monthly unit adds curves 5 and 6. A weekly asset set therefore needs just
            // five curves.
            aaElementList.add(AASeriesElement().marker(mk).name(percentageLabels[5]).data(growthData[5] as Array<Any>)
                .lineWidth(1f).dashStyle("Dash").color("#ACABAE").enableMouseTracking(false)
                .fillColor(linearGradientColor))
            aaElementList.add(AASeriesElement().marker(mk).name(percentageLabels[6]).data(growthData[6] as Array<Any>)
                .lineWidth(1f).dashStyle("Dash").color("#ACABAE").enableMouseTracking(false)
                .fillColor(linearGradientColor))
        }

        // 用户数据线的标记
        val markerThester = AAMarker().radius(2)
            .symbol("Circle")
            .enabled(true)


        // A transparent fill means the user's area series shows only its line and point markers.
        val linearGradientColor2: Any =
            AAGradientColor.linearGradient(
                AALinearGradientDirection.ToBottom,
                "#00000000",  // 开始颜色
                "#00000000"
            )


        val linearGradientColor4: Any =
            AAGradientColor.linearGradient(
                AALinearGradientDirection.ToBottom,
                "#05C2CB",  // 开始颜色
                "#05C2CB"
            )
        // 将数据列表转换为数组
        val yourHighestDataSeries = bodyInfoListData.toTypedArray()
        // 用户数据线
        aaElementList.add(
            AASeriesElement()
                .dashStyle("Solid")
                .data(yourHighestDataSeries)
                .lineWidth(1.5)
                .borderWidth(0)
                .color("#05C2CB")
                .allowPointSelect(false)
                .showInLegend(true)
                .fillColor(linearGradientColor2)
                .marker(markerThester)
        )

        // yLabels is applied to the X axis below. Its formatter rounds each tick value. Tick 0
        // reads "矫正胎龄" for weeks or "矫正月龄" for months, and any other value n reads as n followed
        // by "周" or "个月". For example, 5 becomes "5个月".
        val defautFonSize = 10
        val labelStyle = AAStyle()
            .background("#00000044")
            .fontSize(defautFonSize)
            .fontWeight("bold") // 设置标签字体加粗
        // 设置 X 轴标签样式
        val yLabels: AALabels = AALabels()
            .enabled(true)
            .rotation(-45)
            .align("right")
            .formatter("""
        function() {
            var value = Math.round(this.value);
            if (value == 0) {
                return '${if (dataType == 0) "矫正胎龄" else "矫正月龄"}';
            }
            return value + '${if (dataType == 0) "周" else "个月"}';
        }
            """.trimIndent()).style(labelStyle)


        // These labels are used on the Y axis and carry only the shared bold style.
        val labels = AALabels()
            .enabled(true)
            .style(labelStyle) // 设置标签字体加粗


        // 配置 Y 轴
        val aaYAxis: AAYAxis = aaOptions.yAxis
            .gridLineDashStyle("Solid")
            .gridLineColor("#F6F7F8")
            .gridLineWidth(1.5)
            .labels(labels)
        // 如果 yAxisMaxValue 有值，则设置最大值
        if (yAxisMaxValue != null) {
            // The maximum is set on both the chart model and the Y axis, so both carry the same
            // bound.
            debugGrowthLog("正在设置 yAxis.max($yAxisMaxValue)")
            aaYAxis.max(yAxisMaxValue)
            debugGrowthLog("yAxis.max 设置完成")
        } else {
            debugGrowthLog("yAxisMaxValue 为 null，不设置最大值")
        }
        aaOptions.yAxis(aaYAxis)


        // 配置 X 轴
        // 使用 currentMin 和 currentMax 设置 X 轴范围
        val xAxisMin = currentMin.toDouble()
        // The visible X window is exactly the range settled above. For example, a corrected age of
        // 14 months shows 8–14.
        val xAxisMax = currentMax.toDouble()
        debugGrowthLog("设置 X 轴范围: min=$xAxisMin, max=$xAxisMax")
        // tickInterval 1 puts a tick on every week or month inside the window.
        aaOptions.xAxis(
            aaOptions.xAxis
                .gridLineDashStyle("Solid")
                .gridLineColor("#F6F7F8")
                .gridLineWidth(1.5)
                .tickmarkPlacement("on")
                .tickInterval(1)
                .min(xAxisMin) // 设置 X 轴最小值
                .max(xAxisMax) // 设置 X 轴最大值
                .labels(yLabels)
        )

        // 应用所有 series
        aaOptions.series(aaElementList.toTypedArray())


        return aaOptions
    }

    /**
     * 计算可视范围内的最大Y值
     * @param growthData 身高、头围、体重基准线，多条线
     * @param minX X轴最小值
     * @param maxX X轴最大值
     * @return 可视范围内的最大Y值，没有大于0的数据点时返回 null
     */
    private fun calculateMaxYInVisibleRange(growthData: Array<Any>, minX: Int, maxX: Int): Double? {
        // maxY starts at 0.0, so only reference points with y above 0 can set hasData. A point is
        // skipped when it is not an ArrayList with at least two entries. A non-numeric x or y
        // counts as 0.0.
        var maxY = 0.0
        var hasData = false
        var validPointCount = 0

        try {
            // If a curve is not an Array, the cast throws. The catch below then keeps whatever
            // maximum was found before that curve.
            growthData.forEachIndexed { index, lineDataArray ->
                val pointList = lineDataArray as Array<*>
                pointList.forEachIndexed { pointIndex, point ->
                    // 使用安全转换避免 ClassCastException
                    val pointArray = point as? ArrayList<*> ?: return@forEachIndexed
                    // 确保 ArrayList 有足够的元素
                    if (pointArray.size < 2) {
                        // This return@forEachIndexed leaves only the inner lambda, so it behaves
                        // like continue for the current point.
                        return@forEachIndexed
                    }
                    val x = (pointArray[0] as? Number)?.toDouble() ?: 0.0
                    val y = (pointArray[1] as? Number)?.toDouble() ?: 0.0

                    // 检查 X 坐标是否在可视范围内
                    if (x >= minX && x <= maxX) {
                        // The X test is inclusive. In a window of 8–14, x = 14 counts and x = 14.5
                        // does not.
                        validPointCount++
                        if (y > maxY) {
                            // Both branches store y. They differ only in logging, which happens
                            // for the first three in-range points.
                            if (validPointCount > 3) {
                                maxY = y
                            } else {
                                maxY = y
                                debugGrowthLog("找到数据点 - 线$index, X=$x, Y=$y")
                            }
                            hasData = true
                        }
                    }
                }
            }
            debugGrowthLog("可视范围内共找到 $validPointCount 个数据点，最大Y值: $maxY")
        } catch (e: Exception) {
            debugGrowthLog("计算最大Y值出错: ${e.message}")
            e.printStackTrace()
        }
        
        return if (hasData) maxY else null
    }
    
    /**
     * 计算可视范围内的最小Y值
     * @param growthData 身高、头围、体重基准线，多条线
     * @param minX X轴最小值
     * @param maxX X轴最大值
     * @return 可视范围内的最小Y值
     */
    private fun calculateMinYInVisibleRange(growthData: Array<Any>, minX: Int, maxX: Int): Double? {
        // Starting at Double.MAX_VALUE means any finite in-range y, including 0 or a negative
        // value, sets hasData. This differs from the maximum search. For example, in-range values
        // 3.1 and 2.9 return 2.9.
        var minY: Double = Double.MAX_VALUE
        var hasData = false
        var validPointCount = 0
        
        try {
            for (lineIndex in 0 until growthData.size) {
                val lineDataArray = growthData[lineIndex]
                val pointList = lineDataArray as Array<*>
                for (pointIndex in pointList.indices) {
                    val point = pointList[pointIndex]
                    // 使用安全转换避免 ClassCastException
                    val pointArray = point as? ArrayList<*> ?: continue
                    // 确保 ArrayList 有足够的元素
                    if (pointArray.size < 2) {
                        // As in the maximum search, malformed points are skipped rather than
                        // counted as 0.
                        continue
                    }
                    val x = (pointArray[0] as? Number)?.toDouble() ?: 0.0
                    val y = (pointArray[1] as? Number)?.toDouble() ?: 0.0
                    
                    // 检查 X 坐标是否在可视范围内
                    if (x >= minX && x <= maxX) {
                        validPointCount++
                        if (y < minY) {
                            minY = y
                            hasData = true
                        }
                    }
                }
            }
            if (hasData) {
                debugGrowthLog("可视范围内最小Y值: $minY (共 $validPointCount 个数据点)")
            }
        } catch (e: Exception) {
            debugGrowthLog("计算最小Y值出错: ${e.message}")
            e.printStackTrace()
        }
        
        return if (hasData) minY else null
    }

    /**
     * Callers build their message strings before this check, so the template work still happens
     * while logging is off.
     */
    private fun debugGrowthLog(message: String) {
        if (ENABLE_GROWTH_CHART_LOG) {
            Log.d("GrowthChart", message)
        }
    }
}
