package azul.provider

/**
 * The default state listener of InterstitialAdManager (kind 19): until a screen sets its own,
 * state changes reach only stateLiveData.
 */
class AdStateListener(val kind: Int) : (AdState) -> Unit {
    override fun invoke(state: AdState) {}
}
