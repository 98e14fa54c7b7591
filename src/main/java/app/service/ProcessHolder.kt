package app.service

/** The plugin process a profile test runs, kept so it can be destroyed after the probe. */
class ProcessHolder {
    var process: Process? = null
}
