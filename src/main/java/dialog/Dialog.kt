package dialog

/** The dialog helper under the name some callers use. */
typealias Dialog = DialogHelper
