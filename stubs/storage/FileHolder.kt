// Stand-in for Crashlytics' file store under an invented name (storage.FileHolder): its directory.
package storage

class FileHolder(@JvmField val directory: Any?)
