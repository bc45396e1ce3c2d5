// Stand-in for androidx.emoji2:emoji2-views' EmojiEditText (not served): an AppCompat edit text, which already
// renders emoji through emoji2.
package androidx.emoji2.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class EmojiEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = androidx.appcompat.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr)
