/*
 * A non-null device response triggers a config request, and a null one is reported as an error
 * instead.
 */
package azul.ui.homei

import azul.checker.ErrorReporter
import app.device.ActiveDeviceRes

// Handles the device response
internal fun MainFragment.handleDeviceResponse(response: ActiveDeviceRes?) {
    if (response!=null) {
        viewModel.requestConfig("bbbb")
    }else{
        ErrorReporter.report(Throwable("Device Response is Null"))
    }
}
