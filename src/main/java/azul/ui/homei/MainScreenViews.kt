package azul.ui.homei

import app.databinding.DrawerWebBaseBinding
import app.databinding.MainScreenBinding
import app.databinding.RecyclerPanelBinding

// The views of fragment_main, drawer_web_base and the server panel under the names the screen code
// uses; the bindings hold them by position.
val MainScreenBinding.contentBlock get() = bottomLayout
val MainScreenBinding.clBtn get() = cardLayout
val MainScreenBinding.lottieConnect get() = animation
val MainScreenBinding.btnConnect get() = shadow
val MainScreenBinding.ivConnect get() = imageOne
val MainScreenBinding.tvConnect get() = textTwo
val MainScreenBinding.tvConnectStatus get() = textThirteen
val MainScreenBinding.tvConnectCountdown get() = textThirteen
val MainScreenBinding.tvWait get() = textEight
val MainScreenBinding.tvCountDownTimer get() = textSeven
val MainScreenBinding.tvTimer get() = textSeven
val MainScreenBinding.pbConnect get() = progressView
val MainScreenBinding.tvDays get() = textThree
val MainScreenBinding.ivStar get() = imageFour
val MainScreenBinding.btnAccount get() = actionTwo
val MainScreenBinding.btnChange get() = actionThree
val MainScreenBinding.ivMainFlagRoot get() = imageThree
val MainScreenBinding.tvConfigName get() = textTwelve
val MainScreenBinding.tvIp get() = textFour
val MainScreenBinding.pbIp get() = syncBar
val MainScreenBinding.pbCurrentConfig get() = loadingBar
val MainScreenBinding.layoutBottomSheet get() = header
val RecyclerPanelBinding.toggle get() = actionButton
val RecyclerPanelBinding.actionOne get() = actionButton
val RecyclerPanelBinding.rootBottomSheet get() = contentLayout
val DrawerWebBaseBinding.laPreToday get() = loadingAnimation
