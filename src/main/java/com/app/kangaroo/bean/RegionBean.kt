package com.app.kangaroo.bean

/**
 * 区域
 * @ClassName:      RegionBean
 */
class RegionBean {
    var id: String = ""//id
    var name: String = ""//名称
    /**
     * Holds the parent region's id, linking regions into a tree.
     */
    var pid: String = ""//父类id
    var level: String = ""//级别
    var code: String = ""//代码
}
