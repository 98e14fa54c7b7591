package azul.checker.workmanager

import azul.SagerNet

/** The running application, for work that starts services outside a worker's own context. */
object App {
    val shared: SagerNet
        get() = SagerNet.application
}
