/*
 * Holds a payment response's jsConfig as one string, empty until set.
 */
package com.app.kangaroo.bean

class VipAliPayBean {
    var jsConfig: String = "";
}
