package app.databinding

/** The register screen's binding under the name RegisterFragment uses. */
typealias RegisterFragmentBinding = EditProfileBaseBinding
