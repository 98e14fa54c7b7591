package request

typealias ConfigRequest = app.v2ray.ConfigRequest
