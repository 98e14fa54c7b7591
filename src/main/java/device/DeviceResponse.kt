package device

/** The answer of activatedevice. */
typealias DeviceResponse = app.device.ActiveDeviceRes
