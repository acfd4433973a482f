package unnamed

import com.bullfrog.particle.particle.configuration.RotationDirection

class RotationConfig(
    @JvmField
    var angle: Int = 0,
    @JvmField
    var direction: RotationDirection = RotationDirection.ClockWise
)
