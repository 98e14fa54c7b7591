package request

/** The support form's message, sent to the device-comment endpoint. */
data class CommentRequest(
    val androidId: String?,
    val userId: String?,
    val email: String?,
    val message: String?
)
