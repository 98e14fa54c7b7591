package app.service

import android.service.quicksettings.TileService

/** The quick-settings tile type that ServiceUtil names; the manifest declares no tile, since no code gives it behaviour. */
class QSTileService : TileService()
