package azul.base

/**
 * The view model a DataBindingActivity shows. Kotlin screens override it as a property, as in
 * `override val viewModel: LoginViewModel by viewModels()`.
 */
interface ViewModelOwner {
    val viewModel: BaseViewModel?
}
