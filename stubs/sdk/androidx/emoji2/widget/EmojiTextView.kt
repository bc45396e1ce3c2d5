// Stand-in for androidx.emoji2:emoji2-views' EmojiTextView (not served): an AppCompat text view, which already
// renders emoji through emoji2.
package androidx.emoji2.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class EmojiTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr)
