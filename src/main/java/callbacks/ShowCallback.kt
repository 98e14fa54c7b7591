package callbacks

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import azul.provider.AdState
import azul.provider.AdmobRewarded
import azul.ui.login.LoginActivity
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.tasks.OnSuccessListener

/**
 * The callback that the SDKs call back into the app with:
 * - kind 20: a task's success listener that hands the result to its function (the FCM token);
 * - kind 19: the login screen's Google sign-in result; a signed-in account's id token goes into
 *   the login state as its Google token and the login is submitted, as the register screen does
 *   with its profile; a failed sign-in changes nothing;
 * - with an ad manager: the rewarded ad's reward, published as the clicked state, the state on
 *   which the main screen adds the rewarded time.
 */
class ShowCallback private constructor(private val target: Any?, private val kind: Int) :
    OnSuccessListener<Any?>, ActivityResultCallback<ActivityResult>, OnUserEarnedRewardListener {

    constructor(onResult: (Any?) -> Any?, kind: Int) : this(onResult as Any?, kind)
    constructor(activity: LoginActivity, kind: Int) : this(activity as Any?, kind)
    constructor(adManager: AdmobRewarded) : this(adManager as Any?, -1)

    @Suppress("UNCHECKED_CAST")
    override fun onSuccess(result: Any?) {
        (target as (Any?) -> Any?).invoke(result)
    }

    override fun onActivityResult(result: ActivityResult) {
        val viewModel = (target as LoginActivity).getLoginViewModel()
        GoogleSignIn.getSignedInAccountFromIntent(result.data).addOnSuccessListener { account ->
            viewModel.submitLogin(viewModel.loginStateData.value?.copy(googleToken = account.idToken))
        }
    }

    override fun onUserEarnedReward(reward: RewardItem) {
        AdmobRewarded.adState.value = AdState.ClickedState
        (target as AdmobRewarded).onStateChanged(AdState.ClickedState)
    }
}
