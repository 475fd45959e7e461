/*
 * Holds a default address as province, city and district ids plus names, all defaulting to empty
 * strings.
 */
package com.app.kangaroo.bean

class AreaDefaultBean {
    var province_id: String = ""
    var city_id: String = ""
    var district_id: String = ""
    var address: String = ""
    var province_name: String = ""
    var city_name: String = ""
    var district_name: String = ""

    //拼接的省市
    var default_address: String = ""
}
