/*
 * Subclasses LinearSnapHelper without overriding anything, so it snaps exactly like its parent.
 */
package com.app.kangaroo.ui.weight

import androidx.recyclerview.widget.LinearSnapHelper

class MiddleLinearSnapHelper : LinearSnapHelper()
