package azul.provider

import androidx.lifecycle.MutableLiveData

/** The connect screen's interstitial: its load state, as its load callback reports it. */
object AdStateStore {
    val interstitialState = MutableLiveData<AdState?>()
}

/** The ad the connect screen has loaded; cleared once it is shown or dismissed. */
object AdLoader {
    val loadedAd = MutableLiveData<Any?>()
}
