package azul.network.repositories

import callbacks.ApiCallback
import app.network.ApiClient
import request.CommentRequest

// Sends the given comment request and maps the response.
internal suspend fun ConfigRepositoryImpl.runComment(request: CommentRequest): Any? = safeApiCall(
    request,
    { ApiClient(context).apiService.addDeviceComment(request) },
    ApiCallback(26),
)
