package com.teltavan.util.customview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.CompoundButton
import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton

/**
 * A single-choice group of checkable children (check boxes, radio or material buttons) laid out
 * with constraints: checking one unchecks the others, and the listener gets the checked ids.
 */
class ConstraintCheckableGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var onCheckedStateChangeListener: ((ConstraintCheckableGroup, List<Int>) -> Unit)? = null

    private var protectFromCheckedChange = false

    @IdRes
    var checkedId: Int = View.NO_ID
        private set

    init {
        setOnHierarchyChangeListener(object : OnHierarchyChangeListener {
            override fun onChildViewAdded(parent: View?, child: View?) {
                when (child) {
                    is MaterialButton -> child.addOnCheckedChangeListener { button, isChecked -> onChildChecked(button, isChecked) }
                    is CompoundButton -> child.setOnCheckedChangeListener { button, isChecked -> onChildChecked(button, isChecked) }
                }
                if (child != null && isChecked(child)) onChildChecked(child, true)
            }

            override fun onChildViewRemoved(parent: View?, child: View?) {
                if (child != null && child.id == checkedId) setCheckedId(View.NO_ID)
            }
        })
    }

    fun setOnCheckedStateChangeListener(listener: ((ConstraintCheckableGroup, List<Int>) -> Unit)?) {
        onCheckedStateChangeListener = listener
    }

    /**
     * Checks the child with this id as a touch on it does: the others unchecked, checkedId set, the
     * listener called. NO_ID clears the choice.
     */
    fun check(@IdRes id: Int) {
        if (id == checkedId) return
        if (id == View.NO_ID) {
            findViewById<View>(checkedId)?.let { setChecked(it, false) }
            setCheckedId(View.NO_ID)
        } else {
            findViewById<View>(id)?.let { setChecked(it, true); onChildChecked(it, true) }
        }
    }

    private fun onChildChecked(child: View, isChecked: Boolean) {
        if (protectFromCheckedChange) return
        if (isChecked) {
            if (checkedId != View.NO_ID && checkedId != child.id) {
                findViewById<View>(checkedId)?.let { setChecked(it, false) }
            }
            setCheckedId(child.id)
        } else if (child.id == checkedId) {
            setCheckedId(View.NO_ID)
        }
    }

    private fun setCheckedId(@IdRes id: Int) {
        checkedId = id
        onCheckedStateChangeListener?.invoke(this, if (id == View.NO_ID) emptyList() else listOf(id))
    }

    private fun isChecked(view: View): Boolean = when (view) {
        is MaterialButton -> view.isChecked
        is CompoundButton -> view.isChecked
        else -> false
    }

    private fun setChecked(view: View, checked: Boolean) {
        protectFromCheckedChange = true
        when (view) {
            is MaterialButton -> view.isChecked = checked
            is CompoundButton -> view.isChecked = checked
        }
        protectFromCheckedChange = false
    }
}
