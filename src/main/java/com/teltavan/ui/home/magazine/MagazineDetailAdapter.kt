package com.teltavan.ui.home.magazine

/**
 * Non-greedy match strips each tag separately, so "<b>hi</b>" becomes "hi".
 */
private fun removeHtmlTags(htmlString: String): String {
    // Regex to remove HTML tags
    val htmlRegex = Regex("<.*?>")
    // Replace HTML tags with empty string
    return htmlRegex.replace(htmlString, "")
}
