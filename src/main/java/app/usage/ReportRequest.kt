package app.usage

import azul.network.base.BaseRequest

/** The body of kkdookjfjpdu (submitReport). */
class ReportRequest : BaseRequest()
