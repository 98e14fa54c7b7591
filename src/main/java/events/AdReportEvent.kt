package events

typealias AdReportEvent = ads.AdReportEvent
