/*
 * Request lifecycle states, each pairing a wire string with a Korean label; findByState maps null
 * or unknown strings to UNDEFINED.
 */
package com.teltavan.data.ai_profile

enum class RequestState(val state: String, val stateKorean: String) {
    UNDEFINED("", ""),
    EDITED("edited", "작성중"),
    PAYED("payed", "결제완료"),
    CHECKED("checked", "진행중"),
    CANCELED("canceled", "취소"),
    COMPLETED("completed", "완료");

    companion object {
        fun findByState(state: String?): RequestState = entries.firstOrNull { it.state == state } ?: UNDEFINED
    }
}
