package databinding

/** The account screen's name for the binding of activity_account. */
typealias ActivityAccountBinding = app.databinding.CardToolbarBaseBinding
