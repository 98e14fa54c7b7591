package report

typealias AdReportEvent = ads.AdReportEvent
