package com.teltavan.main

import com.teltavan.api.AuthorizationAPIs
import com.teltavan.data.social.EditProfileBody
import com.teltavan.data.social.Social
import kotlinx.coroutines.flow.FlowCollector

// Flow body: sends the profile edit and emits the returned social data.
internal class MainRepositoryPutUsersSocialClosure2(
    private val save: String,
    private val body: EditProfileBody,
) : suspend (FlowCollector<Social>) -> Unit {
    /**
     * Emits exactly one value per collection, and only after putUsersSocial returns; if the call
     * throws, the exception ends the flow without any emission.
     */
    override suspend fun invoke(collector: FlowCollector<Social>) {
        val socialApi = AuthorizationAPIs.socialApi
        collector.emit(socialApi.putUsersSocial(save, body))
    }
}
