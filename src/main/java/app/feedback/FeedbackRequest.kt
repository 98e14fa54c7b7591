package app.feedback

import azul.network.base.BaseRequest

/** The body of jhjhriijdaa (sendFeedback). */
class FeedbackRequest : BaseRequest()
