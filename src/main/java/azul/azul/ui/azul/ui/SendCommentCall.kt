package azul.azul.ui.azul.ui

import azul.network.repositories.ConfigRepositoryBase
import kotlinx.coroutines.flow.Flow
import request.CommentRequest

/** The repository's sendComment under the argument name the support screen passes. */
fun ConfigRepositoryBase.sendComment(vpnRequest: CommentRequest): Flow<Any?>? = sendComment(vpnRequest)
