package app.model

/** The Google sign-in profile of the register screen, sent as a login. */
typealias UserProfile = model.LoginRequest
