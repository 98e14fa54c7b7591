// Stand-ins for AndroidX Fragment's transition effects under invented names (app.transition.*).
package app.transition

class TransitionEffect(@JvmField val operation: Operation) {
    class Operation(@JvmField val controller: Any)
}

interface EffectController {
    fun onEffectEnded(effect: TransitionEffect)
}
