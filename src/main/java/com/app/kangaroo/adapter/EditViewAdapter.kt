/*
 * Base TextWatcher with empty before and after callbacks, so subclasses implement only
 * onTextChanged.
 */
package com.app.kangaroo.adapter

import android.text.Editable
import android.text.TextWatcher

abstract class EditViewAdapter : TextWatcher {

	override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
	}

	override fun afterTextChanged(s: Editable?) {}
}
