/*
 * Declares a view model with no members of its own beyond BaseViewModel.
 */
package azul.ui.tools.profiledownloader;

import azul.base.BaseViewModel;

public final class ComponentViewModel extends BaseViewModel {}
