package azul.ui.homei

import azul.R
import dialog.DialogHelper

// Shows the error message in a dialog when it asks the user to act
internal fun MainFragment.handleError(e: Throwable?) {
    // The match is case-sensitive, so "Please" alone shows no dialog.
    if (e != null && e.message.toString().contains("please")) {
        DialogHelper.show(
            requireActivity(),
            getString(R.string.no_thank_you),
            e.message.toString(),
            getString(R.string.prompt_agree),
            null,
            { },
            { },
        )
    }
}
