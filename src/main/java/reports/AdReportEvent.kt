package reports

typealias AdReportEvent = ads.AdReportEvent
