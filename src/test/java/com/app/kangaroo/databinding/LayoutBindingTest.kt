/*
 * Inflates every generated binding class found under two package directories and reports each one
 * that throws. Class names come from listing the .java files in the source tree, so the working
 * directory must be the module directory. Failures are collected rather than thrown, so one run
 * lists every broken layout.
 */
package com.app.kangaroo.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import com.app.kangaroo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LayoutBindingTest {

    /**
     * The getter builds a new inflater on each access, with AppTheme so theme attributes in
     * layouts resolve.
     */
    private val inflater
        get() = LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    /** bind() throws for a missing id or a view of the wrong type, so every layout is checked against its binding. */
    @Test
    fun everyBindingFindsItsViewsInItsLayout() {
        val failures = bindingClasses().mapNotNull { name ->
            runCatching {
                val type = Class.forName(name)
                // A <merge> layout's binding inflates into a parent it is given.
                val binding = (runCatching { type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) }
                    .getOrElse { type.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                        .invoke(null, inflater, FrameLayout(inflater.context)) }) as ViewBinding
                assertNotNull(binding.root as View)
            }.exceptionOrNull()?.let { "$name: ${(it.cause ?: it)}" }
        }
        // The joined failure list is the message, so a failing run prints each layout's error.
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }

    /**
     * Slashes serve as the file path, then become dots to form the class name.
     */
    private fun bindingClasses() = listOf("com/app/kangaroo/databinding", "com/hyphenate/easeim/databinding").flatMap { dir ->
        File("src/main/java/$dir").listFiles()!!.map { dir.replace('/', '.') + "." + it.name.removeSuffix(".java") }
    }
}
