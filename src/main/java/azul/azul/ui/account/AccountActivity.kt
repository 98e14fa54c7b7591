/*
 * Fills the account screen from the stored login and plan responses. It shows the user's e-mail,
 * an account-type label, the plan status with remaining days, and a verified or not-verified card.
 * A plan is active only when daysRemaining is above zero. That flag picks between the plan row and
 * the subscribe card and is passed to the cancel-plan listener.
 */
package azul.azul.ui.account

import azul.R
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import azul.ui.login.LoginViewModel
import databinding.ActivityAccountBinding

class AccountActivity : BaseAccountActivity<ActivityAccountBinding>() {

    companion object{
        const val CLOSE_ACTION=0
    }
    override val viewModel: LoginViewModel by viewModels()
    override fun getLayoutId(): Int = R.layout.activity_account

    override fun setupViews() {

        // A missing plan response or daysRemaining falls back to 0, so the plan counts as
        // inactive: 3 days gives true, 0 gives false.
        val isActive =
            (preferenceManager.getPlanRes()?.daysRemaining ?: 0) > (0)
        val remainingDays = preferenceManager.getPlanRes()?.daysRemaining ?: 0

        val account = preferenceManager.getLoginRes()
        val user = account?.user

        var accountType = ""
        // Alert unless the e-mail was verified or it is a Google account
        var showAlert = user?.emailVerifiedAt.isNullOrEmpty() && user?.googleId != 1
        var username = ""
        if (user  != null) {
            username = user .email.toString()
            // Google accounts (googleId 1) get the email_account label and never show the alert.
            if (user.googleId == 1) {
                accountType = getString(R.string.email_account)
            } else if (user.emailVerifiedAt.isNullOrEmpty()) {
                accountType = if(user.isActive==true){
                    getString(R.string.email_verified)
                }else{
                    getString(R.string.submitted_email)
                }
            } else {
                // A verified non-Google user keeps an empty accountType.
                showAlert = false
            }
        } else {
            // finish() does not return from setupViews, so the bindings below still run with an
            // empty username and accountType.
            finish()
        }

        
        getBinding().emailText.text=username
        getBinding().accountTypeText.text=accountType
        getBinding().planStatusText.text =  getString(if(isActive){R.string.active} else {R.string.deactive})

        if(isActive){
            getBinding().planRow.visibility=View.VISIBLE
            getBinding().subscribeCard.visibility=View.GONE
            // Fewer than 10 days turns the status red: 9 gives red, 10 gives green.
            if(remainingDays<10){
                getBinding().planStatusText.setTextColor(ContextCompat.getColor(this, R.color.red_500))
            }else{
                getBinding().planStatusText.setTextColor(ContextCompat.getColor(this, R.color.green_500))
            }

            getBinding().remainingDaysText.text = "$remainingDays days"
        }else{
            getBinding().planRow.visibility=View.GONE
            getBinding().subscribeCard.visibility=View.VISIBLE

        }


        // Not verified gives red text on a translucent red card. Otherwise only the card turns
        // translucent green, and the text colour is left as it was.
        if (showAlert) {
            getBinding().verificationText.text  = getString(R.string.not_verified)
            getBinding().verificationText.setTextColor(Color.parseColor("#FF5252"))
            getBinding().accountCard.setCardBackgroundColor(Color.parseColor("#1AFF5252"))
        } else {
            getBinding().verificationText.text = getString(R.string.verified)
            getBinding().accountCard.setCardBackgroundColor(Color.parseColor("#1A00E676"))
        }

        // CLOSE_ACTION and 1 tell AccountClickListener which of the two buttons was pressed.
        getBinding().toolbar.setOnClickListener(AccountClickListener(this, CLOSE_ACTION))

        getBinding().subscribeButton.setOnClickListener(AccountClickListener(this, 1))

        // isActive is read once here, so the dialog uses the plan state from setup time.
        getBinding().cancelPlanButton.setOnClickListener(AccountClickListener2(this, isActive))
    }

    override fun onConnectivityChanged(isAvailable: Pair<Boolean, Boolean>) {
    }
}
