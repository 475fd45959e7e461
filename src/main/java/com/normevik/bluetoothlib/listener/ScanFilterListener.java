/*
 * Scan filter hooks whose defaults keep every result, since onFilter returns true, and do nothing
 * in onScanRecord.
 */
package com.normevik.bluetoothlib.listener;

import com.normevik.bluetoothlib.bean.BleValueBean;

public interface ScanFilterListener {
    /**
     * 是否过滤 返回false过滤，true不过滤
     */
    default  boolean onFilter(BleValueBean bleValueBean) {
        return true;
    }
    /**
     * 过滤完成，加入扫描列表前可进行再次过滤和设置数据
     */
    default  void  onScanRecord(BleValueBean bleValueBean) {

    }
}
