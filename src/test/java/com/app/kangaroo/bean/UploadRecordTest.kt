/*
 * Plain JUnit tests of how UploadRecord builds its maps. The first sets every field and checks
 * each key. The second checks that empty text and zero time leave their keys out.
 */
package com.app.kangaroo.bean

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class UploadRecordTest {

    @Test
    fun theHashMapCarriesWhatARecordScreenSet() {
        val record = UploadRecord()
        record.mainItem.template_id = 3
        record.setRecorddata(1_700_000_000_123L)
        record.putImageUrl(listOf("http://a/1.jpg", "http://a/2.jpg"))
        record.setOtherText("吐奶一次")
        record.addMedicine(arrayListOf(RecordMedicine("维生素D", "1粒"), RecordMedicine("", "")), "31")
        val map = record.getHashMap()
        assertEquals(3, map["template_id"])
        // record_time is the millis divided by 1000: 1_700_000_000_123 becomes 1_700_000_000, and
        // the 123 ms are dropped.
        assertEquals(1_700_000_000L, map["record_time"])
        assertEquals("http://a/1.jpg,http://a/2.jpg", map["pics"])
        assertEquals("吐奶一次", map["additional_text"])
        // The medicine with an empty name and amount is left out, and subject_id "31" is attached
        // to the remaining entry.
        assertEquals("""[{"subject_id":"31","input":"维生素D","input_more":"1粒"}]""", map["inputs"])
    }

    @Test
    fun blankTextAndNoTimeLeaveTheirKeysOut() {
        val record = UploadRecord()
        record.setOtherText("")
        record.setRecorddata(0)
        val map = record.getHashMap()
        assertFalse(map.containsKey("additional_text"))
        assertFalse(map.containsKey("record_time"))
        // With no images set, getUpHashMap still carries pics as an empty string.
        assertEquals("", record.getUpHashMap()["pics"])
    }
}
