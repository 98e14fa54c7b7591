package requests

typealias RegistrationRequest = fcm.RegisterFcmRequest
