// Stand-ins for Firebase Remote Config rollout types under invented names (rollouts.*).
package rollouts

class RolloutAssignment(
    @JvmField val rolloutId: String,
    @JvmField val parameterKey: String,
    @JvmField val parameterValue: String,
    @JvmField val variantId: String,
    @JvmField val templateVersion: Long,
)

class RolloutsState(@JvmField val assignments: Set<RolloutAssignment>)
