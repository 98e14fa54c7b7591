package app.service

import android.service.quicksettings.TileService

/** The quick-settings tile of the VPN. */
class QSTileService : TileService()
