// Stand-in for the unserved com.zee library's titled item (tab titles of ZxTabLayout).
package com.zee.bean

interface ITitle {
    val title: String
}
