package dialogs

/** The dialog helper under the name some callers use. */
typealias DialogHelper = dialog.DialogHelper
