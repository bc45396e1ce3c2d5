package com.teltavan.util.customview

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.autofill.AutofillManager
import android.widget.CompoundButton
import android.widget.RadioButton

import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout

import com.teltavan.R

/**
 * A radio group whose buttons can be laid out with constraints. Only direct RadioButton children
 * get the checked-state tracker, but checking by id uses findViewById and so reaches nested views
 * too.
 */
class ConstraintRadioGroup @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Interface definition for a callback to be invoked when the checked
     * radio button changed in this group.
     */
    interface OnCheckedChangeListener {
        /**
         * Called when the checked radio button has changed. When the
         * selection is cleared, checkedId is [.NO_ID].
         *
         * @param group the group in which the checked radio button has changed
         * @param checkedId the unique identifier of the newly checked radio button
         */
        fun onCheckedChanged(group: ConstraintRadioGroup, @IdRes checkedId: Int)
    }

    var onCheckedChangeListener: OnCheckedChangeListener? = null

    private var mProtectFromCheckedChange = false

    @IdRes
    private var mCheckedId = View.NO_ID
    private val mChildOnCheckedChangeListener = CheckedStateTracker()
    private var mPassThroughListener: PassThroughHierarchyChangeListener? = null

    // holds the checked id; necessary in case mChildOnCheckedChangeListener is
    // called when adding views in the layout.

    init {
        // Only AUTO is raised to YES, so an explicit setting from XML is kept.
        if (importantForAutofill == IMPORTANT_FOR_AUTOFILL_AUTO) {
            importantForAutofill = IMPORTANT_FOR_AUTOFILL_YES
        }
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        val attributes = context.obtainStyledAttributes(
            attrs, R.styleable.ConstraintRadioGroup, 0,
            android.R.style.Widget_Material_CompoundButton_RadioButton
        )
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                saveAttributeDataForStyleable(
                    context,
                    R.styleable.ConstraintRadioGroup,
                    attrs,
                    attributes,
                    0,
                    android.R.style.Widget_Material_CompoundButton_RadioButton
                )
            }
            // retrieve selected radio button as requested by the user in the
            // XML layout file
            mCheckedId = attributes.getResourceId(0, View.NO_ID)
        } finally {
            attributes.recycle()
        }
        mPassThroughListener = PassThroughHierarchyChangeListener()
        // This calls super because the override below routes listeners into the pass-through.
        // Calling our own would register the pass-through with itself.
        super.setOnHierarchyChangeListener(mPassThroughListener)
    }

    override fun setOnHierarchyChangeListener(listener: OnHierarchyChangeListener?) {
        /*
         * The user listener is delegated to our pass-through listener.
         */
        mPassThroughListener?.setOnHierarchyChangeListener(listener)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // checks the appropriate radio button as requested in the XML file
        if (mCheckedId != View.NO_ID) {
            // The flag keeps the tracker from reacting while the button is checked. setCheckedId
            // then reports the selection once.
            mProtectFromCheckedChange = true
            setCheckedStateForView(mCheckedId, true)
            mProtectFromCheckedChange = false
            setCheckedId(mCheckedId)
        }
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child is RadioButton) {
            val button = child
            if (button.isChecked) {
                // A newly added checked button takes over the selection. The previous one is
                // unchecked under the flag so its tracker does not re-enter.
                mProtectFromCheckedChange = true
                if (mCheckedId != View.NO_ID) {
                    setCheckedStateForView(mCheckedId, false)
                }
                mProtectFromCheckedChange = false
                // This runs before super.addView, so the listener hears the id before the view is
                // attached.
                setCheckedId(button.id)
            }
        }
        super.addView(child, index, params)
    }

    /**
     * Sets the selection to the radio button whose identifier is passed in
     * parameter. Using -1 as the selection identifier clears the selection;
     * such an operation is equivalent to invoking [.clearCheck].
     *
     * @param id the unique id of the radio button to select in this group
     *
     * @see .getCheckedId
     * @see .clearCheck
     */
    fun check(@IdRes id: Int) {
        // don't even bother
        if (id != View.NO_ID && id == mCheckedId) {
            // Re-checking the current id does nothing. check(NO_ID) always falls through and
            // notifies, even when nothing was selected.
            return
        }
        if (mCheckedId != View.NO_ID) {
            setCheckedStateForView(mCheckedId, false)
        }
        if (id != View.NO_ID) {
            setCheckedStateForView(id, true)
        }
        setCheckedId(id)
    }

    private fun setCheckedStateForView(viewId: Int, checked: Boolean) {
        val checkedView = findViewById<View?>(viewId)
        // Unknown ids and non-RadioButton views are ignored, yet the caller still records the id.
        if (checkedView != null && checkedView is RadioButton) {
            checkedView.isChecked = checked
        }
    }

    private fun setCheckedId(@IdRes id: Int) {
        val changed = id != mCheckedId
        mCheckedId = id
        // The listener fires on every call, even with an unchanged id. Autofill is told only when
        // the id actually changes.
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener!!.onCheckedChanged(this, mCheckedId)
        }
        if (changed) {
            context.getSystemService(AutofillManager::class.java)
                ?.notifyValueChanged(this)
        }
    }

    /**
     * @return the identifier of the selected radio button in this group.
     * Upon empty selection, the returned value is [.NO_ID].
     *
     * @see .check
     * @see .clearCheck
     */
    @get:IdRes
    val checkedId: Int
        get() = mCheckedId

    override fun getAccessibilityClassName(): CharSequence {
        return ConstraintRadioGroup::class.java.name
    }

    /**
     *
     *
     * This listener is used to dispatch events fired by the
     * ConstraintRadioGroup's children (aka RadioButton) up to the user. Add this listener to
     * each RadioButton to get notifications of onCheckedChanged
     * callback for the ConstraintRadioGroup's children.
     *
     *
     *
     * Note that if you change a child's ID, this listener should be called
     * again.
     *
     */
    private inner class CheckedStateTracker : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
            // prevents from infinite recursion
            if (mProtectFromCheckedChange) {
                // Unchecking the previous button below fires this tracker again. The flag makes
                // that nested call return.
                return
            }
            mProtectFromCheckedChange = true
            if (mCheckedId != View.NO_ID) {
                setCheckedStateForView(mCheckedId, false)
            }
            mProtectFromCheckedChange = false
            val id = buttonView.id
            setCheckedId(id)
        }
    }

    /**
     * Gives child radio buttons an id and the checked-state listener, then
     * forwards hierarchy events to the user's listener.
     */
    private inner class PassThroughHierarchyChangeListener :
        OnHierarchyChangeListener {
        private var mOnHierarchyChangeListener: OnHierarchyChangeListener? =
            null

        override fun onChildViewAdded(parent: View, child: View) {
            if ((parent === this@ConstraintRadioGroup) && (child is RadioButton)) {
                var id = child.getId()
                // generates an id if it's missing
                if (id == View.NO_ID) {
                    // Buttons need an id because selection is tracked and restored by id only.
                    id = generateViewId()
                    child.id = id
                }
                child.setOnCheckedChangeListener(mChildOnCheckedChangeListener)
            }
            if (mOnHierarchyChangeListener != null) {
                mOnHierarchyChangeListener!!.onChildViewAdded(parent, child)
            }
        }

        override fun onChildViewRemoved(parent: View, child: View) {
            if ((parent === this@ConstraintRadioGroup) && (child is RadioButton)) {
                // This detaches the tracker so a removed button can no longer change the group's
                // selection.
                child.setOnCheckedChangeListener(null)
            }
            if (mOnHierarchyChangeListener != null) {
                mOnHierarchyChangeListener!!.onChildViewRemoved(parent, child)
            }
        }

        /**
         * Register a callback to be invoked when a child is added to or removed
         * from this view.
         *
         * @param listener the callback to invoke on hierarchy change
         */
        fun setOnHierarchyChangeListener(listener: OnHierarchyChangeListener?) {
            mOnHierarchyChangeListener = listener
        }
    }

    /**
     * Wraps a Kotlin lambda in the listener interface. Passing null clears the listener.
     */
    fun setOnCheckedChangeListener(listener: ((ConstraintRadioGroup, checkedId: Int) -> Unit)?) {
        onCheckedChangeListener = listener?.let {
            object : OnCheckedChangeListener {
                override fun onCheckedChanged(group: ConstraintRadioGroup, checkedId: Int) {
                    it.invoke(group, checkedId)
                }
            }
        }
    }

    fun clearCheck() {
        check(View.NO_ID)
    }
}
