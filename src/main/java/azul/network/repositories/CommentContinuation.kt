package azul.network.repositories

import callbacks.ApiCallback as ResultMapper
import app.network.ApiClient
import request.CommentRequest

// Sends the given comment request and maps the response.
internal suspend fun ConfigRepositoryImpl.runComment(request: CommentRequest): Any? = safeApiCall(
    request,
    { ApiClient(context).apiService.addDeviceComment(request) },
    ResultMapper(26),
)
