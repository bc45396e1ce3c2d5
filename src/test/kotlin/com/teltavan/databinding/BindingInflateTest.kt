package com.teltavan.databinding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.test.core.app.ApplicationProvider
import androidx.viewbinding.ViewBinding
import com.teltavan.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.ParameterizedRobolectricTestRunner

/**
 * Every layout whose binding class is in the build inflates through that binding: each view the
 * binding looks up is found with its class, and a data binding comes back from DataBindingUtil as the
 * layout's ...BindingImpl.
 */
@RunWith(ParameterizedRobolectricTestRunner::class)
class BindingInflateTest(private val layout: String, private val bindingName: String) {

    companion object {
        @JvmStatic
        @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
        fun layouts(): List<Array<Any>> = R.layout::class.java.fields.mapNotNull { field ->
            val name = "com.teltavan.databinding." +
                field.name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "Binding"
            // only probed here (loaded, not initialised): bindings run inside the Robolectric sandbox
            val loader = BindingInflateTest::class.java.classLoader!!
            val binding = runCatching { Class.forName(name, false, loader) }.getOrNull()
            val bindable = binding != null && (!ViewDataBinding::class.java.isAssignableFrom(binding) ||
                loader.getResource(name.replace('.', '/') + "Impl.class") != null)
            // activity layouts (a navigation host inside) inflate in their activity: MainActivityTest
            if (bindable && !field.name.startsWith("activity_")) arrayOf<Any>(field.name, name) else null
        }.sortedBy { it[0] as String }
    }

    @Test
    fun inflatesThroughItsBinding() {
        // what MainActivity sets up before any screen inflates (binding adapters read the app's preferences)
        com.teltavan.main.MainActivity.appInfoPrefs = com.teltavan.util.AppInfoPreferenceUtil(ApplicationProvider.getApplicationContext())
        com.teltavan.main.MainActivity.prefs = com.teltavan.util.AccountPreferenceUtil(ApplicationProvider.getApplicationContext())
        val binding = Class.forName(bindingName)
        val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.Theme_TeltaVan)
        val inflater = LayoutInflater.from(context)
        val parent = FrameLayout(context)
        val inflate = binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        val result = inflate.invoke(null, inflater, parent, false) as ViewBinding
        assertNotNull(result.root)
        for (field in binding.fields) {
            // a tab bar turns a TabItem child into its tab and keeps no view of it, so that field stays null
            if (field.declaringClass == binding && field.type != com.google.android.material.tabs.TabItem::class.java)
                assertNotNull(field.name, field.get(result))
        }
        if (result is ViewDataBinding) {
            val id = R.layout::class.java.getField(layout).getInt(null)
            val bound = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, parent, false)
            assertSame(binding, bound.javaClass.superclass)
        }
    }
}
