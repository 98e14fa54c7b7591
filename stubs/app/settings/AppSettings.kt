// Stand-in for Crashlytics' fetched app settings under an invented name.
package app.settings

class AppSettings
