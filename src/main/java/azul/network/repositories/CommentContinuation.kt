package azul.network.repositories

import mapping.ResultMapper
import app.network.ApiClient
import request.CommentRequest

// Sends the given comment request and maps the response.
internal suspend fun ConfigRepository.ConfigRepositoryImpl.runComment(request: CommentRequest): Any? = safeApiCall(
    request,
    { ApiClient(context).apiService.comment(request) },
    ResultMapper(26),
)
