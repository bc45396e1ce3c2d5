/*
 * Empty abstract base that serves as DefaultWebMessage's payload type.
 */
package com.teltavan.data.web_message

abstract class WebMessageData
